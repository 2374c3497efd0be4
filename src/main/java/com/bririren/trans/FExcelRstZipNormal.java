package com.bririren.trans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request wrapper for fExcel_RstZip_Normal. Elements are written in propOrder: password, then SQL.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "fExcel_RstZip_Normal", propOrder = {
    "sPassword",
    "ssql"
})
public class FExcelRstZipNormal {

    protected String sPassword;
    // Mapped to the XML element "sSQL".
    @XmlElement(name = "sSQL")
    protected String ssql;

    /**
     * 取得 sPassword 特性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSPassword() {
        return sPassword;
    }

    /**
     * 設定 sPassword 特性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSPassword(String value) {
        this.sPassword = value;
    }

    /**
     * 取得 ssql 特性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSSQL() {
        return ssql;
    }

    /**
     * 設定 ssql 特性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSSQL(String value) {
        this.ssql = value;
    }

}
