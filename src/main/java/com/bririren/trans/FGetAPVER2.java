package com.bririren.trans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request wrapper for fGet_AP_VER2: password followed by a database id.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "fGet_AP_VER2", propOrder = {
    "sPassword",
    "sdbid"
})
public class FGetAPVER2 {

    protected String sPassword;
    // Mapped to the XML element "sDB_ID"; the getter and setter use SDBID.
    @XmlElement(name = "sDB_ID")
    protected String sdbid;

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

}
