package com.bririren.trans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request wrapper for fGet_Many_REC_KEY2: database id, then iCount.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "fGet_Many_REC_KEY2", propOrder = {
    "sdbid",
    "iCount"
})
public class FGetManyRECKEY2 {

    // Mapped to the XML element "sDB_ID".
    @XmlElement(name = "sDB_ID")
    protected String sdbid;
    // A primitive int that defaults to 0 if not set.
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
