/*
 * JAXB binding for the fTrans_GetSiteNum request type: two strings, written as sPassword and then
 * sMAC_KEY, in the order propOrder fixes.
 */
package com.bririren.trans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "fTrans_GetSiteNum", propOrder = {
    "sPassword",
    "smackey"
})
public class FTransGetSiteNum {

    // It has no annotation, so its element name is the field name, sPassword.
    protected String sPassword;
    @XmlElement(name = "sMAC_KEY")
    protected String smackey;

    public String getSPassword() {
        return sPassword;
    }

    public void setSPassword(String value) {
        this.sPassword = value;
    }

    public String getSMACKEY() {
        return smackey;
    }

    public void setSMACKEY(String value) {
        this.smackey = value;
    }

}
