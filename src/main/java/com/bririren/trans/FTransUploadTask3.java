package com.bririren.trans;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * Like FTransUploadTask2 plus iDB_TYPE last; iType must stay before idbtype in propOrder.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "fTrans_Upload_Task3", propOrder = {
    "sPassword",
    "sdbid",
    "ssitenum",
    "bData",
    "iType",
    "idbtype"
})
public class FTransUploadTask3 {

    protected String sPassword;
    @XmlElement(name = "sDB_ID")
    protected String sdbid;
    @XmlElement(name = "sSITE_NUM")
    protected String ssitenum;
    // A null field omits bData; a JAXBElement holding nil sends an explicit nil.
    @XmlElementRef(name = "bData", type = JAXBElement.class, required = false)
    protected JAXBElement<byte[]> bData;
    // Both ints are primitives, so iType and iDB_TYPE are always present, at 0 when never set.
    protected int iType;
    // The Java name is idbtype; the XML element is iDB_TYPE.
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
     * Gets the value of the iType property.
     * 
     */
    public int getIType() {
        return iType;
    }

    /**
     * Sets the value of the iType property.
     * 
     */
    public void setIType(int value) {
        this.iType = value;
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
        this.idbtype = value;
    }

}
