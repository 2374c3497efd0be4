/*
 * JAXB binding for the fTrans_Send_Task request type. It adds an integer iType to the sPassword,
 * sDB_ID, sSITE_NUM and optional bData fields of fTrans_Send_Group, and propOrder writes iType
 * last.
 */
package com.bririren.trans;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "fTrans_Send_Task", propOrder = {
    "sPassword",
    "sdbid",
    "ssitenum",
    "bData",
    "iType"
})
public class FTransSendTask {

    protected String sPassword;
    @XmlElement(name = "sDB_ID")
    protected String sdbid;
    @XmlElement(name = "sSITE_NUM")
    protected String ssitenum;
    // Null omits bData. The JAXBElement wrapper also lets the payload be sent as nil.
    @XmlElementRef(name = "bData", type = JAXBElement.class, required = false)
    protected JAXBElement<byte[]> bData;
    // Because it is a primitive int, it is always marshalled and reads as 0 when never set. It
    // cannot be left out the way the other fields can.
    protected int iType;

    public String getSPassword() {
        return sPassword;
    }

    public void setSPassword(String value) {
        this.sPassword = value;
    }

    public String getSDBID() {
        return sdbid;
    }

    public void setSDBID(String value) {
        this.sdbid = value;
    }

    public String getSSITENUM() {
        return ssitenum;
    }

    public void setSSITENUM(String value) {
        this.ssitenum = value;
    }

    public JAXBElement<byte[]> getBData() {
        return bData;
    }

    public void setBData(JAXBElement<byte[]> value) {
        this.bData = value;
    }

    public int getIType() {
        return iType;
    }

    public void setIType(int value) {
        this.iType = value;
    }

}
