package com.bririren.trans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request wrapper for fExcel_RstZip_Normal2: password, database id, then SQL text.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "fExcel_RstZip_Normal2", propOrder = {
    "sPassword",
    "sdbid",
    "ssql"
})
public class FExcelRstZipNormal2 {

    protected String sPassword;
    // Mapped to the XML element "sDB_ID".
    @XmlElement(name = "sDB_ID")
    protected String sdbid;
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
     * 取得 sdbid 特性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSDBID() {
        return sdbid;
    }

    /**
     * 設定 sdbid 特性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSDBID(String value) {
        this.sdbid = value;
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
