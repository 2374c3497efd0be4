package com.bririren.trans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request wrapper for fExcel_Finance_Data22. Like fExcel_Finance_Data2, with a database id added
 * between password and XML.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "fExcel_Finance_Data22", propOrder = {
    "sPassword",
    "sdbid",
    "sxml"
})
public class FExcelFinanceData22 {

    protected String sPassword;
    // Mapped to the XML element "sDB_ID".
    @XmlElement(name = "sDB_ID")
    protected String sdbid;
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
