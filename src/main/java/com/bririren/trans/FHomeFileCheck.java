package com.bririren.trans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request wrapper for fHomeFile_Check: password, then a file version number.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "fHomeFile_Check", propOrder = {
    "sPassword",
    "sfilevernum"
})
public class FHomeFileCheck {

    protected String sPassword;
    // Mapped to the XML element "sFILE_VER_NUM"; it is sent as a string, not a number.
    @XmlElement(name = "sFILE_VER_NUM")
    protected String sfilevernum;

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
     * 取得 sfilevernum 特性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSFILEVERNUM() {
        return sfilevernum;
    }

    /**
     * 設定 sfilevernum 特性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSFILEVERNUM(String value) {
        this.sfilevernum = value;
    }

}
