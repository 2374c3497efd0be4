/*
 * JAXB-bound request for the weighingetag XML type, carrying a password, a database id and data.
 * They are written as elements in the order sPassword, sdbid, data.
 */
package com.bririren.trans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "weighingetag", propOrder = {
    "sPassword",
    "sdbid",
    "data"
})
public class Weighingetag {

    protected String sPassword;
    // Mapped to the element sDB_ID; its accessors are getSDBID and setSDBID.
    @XmlElement(name = "sDB_ID")
    protected String sdbid;
    // Unlike TransData, data here is plain text, not a binary element.
    protected String data;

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

    public String getData() {
        return data;
    }

    public void setData(String value) {
        this.data = value;
    }

}
