package com.bririren.trans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request wrapper for fGet_Many_REC_KEY_ZIP; same fields and order as fGet_Many_REC_KEY2.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "fGet_Many_REC_KEY_ZIP", propOrder = {
    "sdbid",
    "iCount"
})
public class FGetManyRECKEYZIP {

    // Mapped to the XML element "sDB_ID".
    @XmlElement(name = "sDB_ID")
    protected String sdbid;
    protected int iCount;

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
     * 取得 iCount 特性的值。
     * 
     */
    public int getICount() {
        return iCount;
    }

    /**
     * 設定 iCount 特性的值。
     * 
     */
    public void setICount(int value) {
        this.iCount = value;
    }

}
