/*
 * Holds the four values of the XML type fTrans_Channel so JAXB can convert them to and from a
 * message. The elements follow propOrder: sPassword, iType, sSITE_NUM, sUSER_ID. JAXB binds the
 * fields directly, so the getters and setters matter only to Java callers.
 */
package com.bririren.trans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "fTrans_Channel", propOrder = {
    "sPassword",
    "iType",
    "ssitenum",
    "suserid"
})
public class FTransChannel {

    protected String sPassword;
    // A primitive int cannot be null: when the element is missing on input this stays 0, and when
    // never set it is still written out with value 0.
    protected int iType;
    @XmlElement(name = "sSITE_NUM")
    protected String ssitenum;
    // Written as sUSER_ID and placed last by propOrder.
    @XmlElement(name = "sUSER_ID")
    protected String suserid;

    public String getSPassword() {
        return sPassword;
    }

    public void setSPassword(String value) {
        this.sPassword = value;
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
