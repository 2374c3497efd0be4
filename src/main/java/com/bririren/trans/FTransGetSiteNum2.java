/*
 * JAXB binding for the fTrans_GetSiteNum2 request type. It adds sDB_ID to the two fields of
 * fTrans_GetSiteNum, and the elements are written in the order sPassword, sDB_ID, sMAC_KEY.
 */
package com.bririren.trans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "fTrans_GetSiteNum2", propOrder = {
    "sPassword",
    "sdbid",
    "smackey"
})
public class FTransGetSiteNum2 {

    protected String sPassword;
    // Maps to element sDB_ID. The field name differs, so XmlElement supplies the XML name, and a
    // null value omits the element.
    @XmlElement(name = "sDB_ID")
    protected String sdbid;
    @XmlElement(name = "sMAC_KEY")
    protected String smackey;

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

    public String getSMACKEY() {
        return smackey;
    }

    public void setSMACKEY(String value) {
        this.smackey = value;
    }

}
