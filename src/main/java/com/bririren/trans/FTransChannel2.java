/*
 * Binds the XML type fTrans_Channel2, five values written in the order sPassword, sDB_ID, iType,
 * sSITE_NUM, sUSER_ID. JAXB fills and reads the fields itself using field access. Each get/set
 * pair returns or replaces one field without checks.
 */
package com.bririren.trans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "fTrans_Channel2", propOrder = {
    "sPassword",
    "sdbid",
    "iType",
    "ssitenum",
    "suserid"
})
public class FTransChannel2 {

    protected String sPassword;
    // Placed second by propOrder, ahead of iType, so the XML order does not follow declaration
    // order if fields are moved.
    @XmlElement(name = "sDB_ID")
    protected String sdbid;
    // Being an int, the value defaults to 0 and is emitted even if a caller never sets it; absent
    // input also leaves 0.
    protected int iType;
    @XmlElement(name = "sSITE_NUM")
    protected String ssitenum;
    @XmlElement(name = "sUSER_ID")
    protected String suserid;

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

    public int getIType() {
        return iType;
    }

    public void setIType(int value) {
        this.iType = value;
    }

    public String getSSITENUM() {
        return ssitenum;
    }

    public void setSSITENUM(String value) {
        this.ssitenum = value;
    }

    public String getSUSERID() {
        return suserid;
    }

    public void setSUSERID(String value) {
        this.suserid = value;
    }
}
