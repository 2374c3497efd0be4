/*
 * JAXB binding for the fTrans_Upload_Group request type: sPassword and sSITE_NUM strings followed
 * by an optional binary bData element. Unlike fTrans_Send_Group, it has no sDB_ID.
 */
package com.bririren.trans;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "fTrans_Upload_Group", propOrder = {
    "sPassword",
    "ssitenum",
    "bData"
})
public class FTransUploadGroup {

    protected String sPassword;
    // Element sSITE_NUM, second in propOrder.
    @XmlElement(name = "sSITE_NUM")
    protected String ssitenum;
    // Binary payload wrapped in a JAXBElement. A null value omits bData, and the wrapper's name is
    // used when marshalling.
    @XmlElementRef(name = "bData", type = JAXBElement.class, required = false)
    protected JAXBElement<byte[]> bData;

    public String getSPassword() {
        return sPassword;
    }

    public void setSPassword(String value) {
        this.sPassword = value;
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

}
