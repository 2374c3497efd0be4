package com.bririren.trans;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * Same as the Group2 request plus iDB_TYPE, which propOrder places after bData.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "fTrans_Upload_Group3", propOrder = {
    "sPassword",
    "sdbid",
    "ssitenum",
    "bData",
    "idbtype"
})
public class FTransUploadGroup3 {

    protected String sPassword;
    @XmlElement(name = "sDB_ID")
    protected String sdbid;
    @XmlElement(name = "sSITE_NUM")
    protected String ssitenum;
    // A null JAXBElement omits bData; a JAXBElement holding nil sends it as nil.
    @XmlElementRef(name = "bData", type = JAXBElement.class, required = false)
    protected JAXBElement<byte[]> bData;
    // A primitive int is always written, so an unset value goes out as 0, not absent.
    @XmlElement(name = "iDB_TYPE")
    protected int idbtype;

    /**
     * Gets the value of the sPassword property.
     * 
     */
    public String getSPassword() {
        return sPassword;
    }

    /**
     * Sets the value of the sPassword property.
     * 
     */
    public void setSPassword(String value) {
        this.sPassword = value;
    }

    /**
     * Gets the value of the sdbid property.
     * 
     */
    public String getSDBID() {
        return sdbid;
    }

    /**
     * Sets the value of the sdbid property.
     * 
     */
    public void setSDBID(String value) {
        this.sdbid = value;
    }

    /**
     * Gets the value of the ssitenum property.
     * 
     */
    public String getSSITENUM() {
        return ssitenum;
    }

    /**
     * Sets the value of the ssitenum property.
     * 
     */
    public void setSSITENUM(String value) {
        this.ssitenum = value;
    }

    /**
     * Gets the value of the bData property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link byte[]}{@code >}
     */
    public JAXBElement<byte[]> getBData() {
        return bData;
    }

    /**
     * Sets the value of the bData property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link byte[]}{@code >}
     */
    public void setBData(JAXBElement<byte[]> value) {
        this.bData = value;
    }

    /**
     * Gets the value of the idbtype property.
     * 
     */
    public int getIDBTYPE() {
        return idbtype;
    }

    /**
     * Sets the value of the idbtype property.
     * 
     */
    public void setIDBTYPE(int value) {
        // There is no way to leave iDB_TYPE out; 0 is sent when this is never called.
        this.idbtype = value;
    }

}
