/*
 * JAXB binding for the fTrans_Site_Check2 request type: the four strings of fTrans_Site_Check plus
 * sDB_ID. propOrder puts sDB_ID after sPassword, giving the order sPassword, sDB_ID, sSITE_NUM,
 * sEP_VER_NUM, sMAC_KEY.
 */
package com.bririren.trans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "fTrans_Site_Check2", propOrder = {
    "sPassword",
    "sdbid",
    "ssitenum",
    "sepvernum",
    "smackey"
})
public class FTransSiteCheck2 {

    // It has no annotation, so the element is named sPassword after the field.
    protected String sPassword;
    // Element sDB_ID, renamed by XmlElement because the field is sdbid.
    @XmlElement(name = "sDB_ID")
    protected String sdbid;
    @XmlElement(name = "sSITE_NUM")
    protected String ssitenum;
    // Element sEP_VER_NUM, fourth in the written order.
    @XmlElement(name = "sEP_VER_NUM")
    protected String sepvernum;
    // Element sMAC_KEY, written last. A null value leaves it out.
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

    public String getSSITENUM() {
        return ssitenum;
    }

    public void setSSITENUM(String value) {
        this.ssitenum = value;
    }

    public String getSEPVERNUM() {
        return sepvernum;
    }

    public void setSEPVERNUM(String value) {
        this.sepvernum = value;
    }

    public String getSMACKEY() {
        return smackey;
    }

    public void setSMACKEY(String value) {
        this.smackey = value;
    }

}
