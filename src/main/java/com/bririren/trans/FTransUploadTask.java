package com.bririren.trans;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * Task upload request; the element order is sPassword, sSITE_NUM, bData, iType.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "fTrans_Upload_Task", propOrder = {
    "sPassword",
    "ssitenum",
    "bData",
    "iType"
})
public class FTransUploadTask {

    protected String sPassword;
    @XmlElement(name = "sSITE_NUM")
    protected String ssitenum;
    // A null field omits bData; wrap the bytes in a JAXBElement to send them.
    @XmlElementRef(name = "bData", type = JAXBElement.class, required = false)
    protected JAXBElement<byte[]> bData;
    // There is no @XmlElement, so the element is named "iType". As a primitive it is always sent
    // and defaults to 0.
    protected int iType;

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

}
