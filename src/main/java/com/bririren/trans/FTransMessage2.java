/*
 * JAXB binding for the fTrans_Message2 request type: the four fields of fTrans_Message plus
 * sDB_ID. propOrder places sDB_ID second, after sPassword and before sSITE_NUM.
 */
package com.bririren.trans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "fTrans_Message2", propOrder = {
    "sPassword",
    "sdbid",
    "ssitenum",
    "stasknum",
    "sMessage"
})
public class FTransMessage2 {

    protected String sPassword;
    // Written as sDB_ID. A null value leaves the element out.
    @XmlElement(name = "sDB_ID")
    protected String sdbid;
    @XmlElement(name = "sSITE_NUM")
    protected String ssitenum;
    // Held as a string and written as sTASK_NUM.
    @XmlElement(name = "sTASK_NUM")
    protected String stasknum;
    // Its element name is the field name, sMessage, because no XmlElement overrides it.
    protected String sMessage;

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

    public String getSTASKNUM() {
        return stasknum;
    }

    public void setSTASKNUM(String value) {
        this.stasknum = value;
    }

    public String getSMessage() {
        return sMessage;
    }

    public void setSMessage(String value) {
        this.sMessage = value;
    }

}
