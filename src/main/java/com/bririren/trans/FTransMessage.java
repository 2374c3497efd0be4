/*
 * JAXB binding for the fTrans_Message request type, carrying four strings. JAXB binds the fields
 * directly and writes them in the order sPassword, sSITE_NUM, sTASK_NUM, sMessage.
 */
package com.bririren.trans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "fTrans_Message", propOrder = {
    "sPassword",
    "ssitenum",
    "stasknum",
    "sMessage"
})
public class FTransMessage {

    protected String sPassword;
    // Written as sSITE_NUM. XmlElement supplies the XML name because it differs from the field
    // name.
    @XmlElement(name = "sSITE_NUM")
    protected String ssitenum;
    @XmlElement(name = "sTASK_NUM")
    protected String stasknum;
    // It has no annotation, so the element takes the field name, sMessage.
    protected String sMessage;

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
