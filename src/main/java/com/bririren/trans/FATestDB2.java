package com.bririren.trans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request wrapper for fATestDB2, carrying a database id.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "fATestDB2", propOrder = {
    "sdbid"
})
public class FATestDB2 {

    // Mapped to the XML element "sDB_ID"; the Java name differs.
    @XmlElement(name = "sDB_ID")
    protected String sdbid;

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
