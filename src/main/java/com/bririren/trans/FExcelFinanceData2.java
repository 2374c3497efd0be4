package com.bririren.trans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request wrapper for fExcel_Finance_Data2. Elements are written in propOrder: password, then XML.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "fExcel_Finance_Data2", propOrder = {
    "sPassword",
    "sxml"
})
public class FExcelFinanceData2 {

    // Element name "sPassword" comes from the field name, since it has no @XmlElement.
    protected String sPassword;
    // Mapped to the XML element "sXML".
    @XmlElement(name = "sXML")
    protected String sxml;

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
     * 取得 sxml 特性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSXML() {
        return sxml;
    }

    /**
     * 設定 sxml 特性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSXML(String value) {
        this.sxml = value;
    }

}
