/*
 * JAXB binding for the fTrans_Site_Check3 request type: the five strings of fTrans_Site_Check2
 * followed by sMACS, sHOST_NAME and sHOST_IP. JAXB binds the fields directly, so the accessors are
 * for application code. propOrder fixes all eight elements in the order listed.
 */
package com.bririren.trans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "fTrans_Site_Check3", propOrder = {
    "sPassword",
    "sdbid",
    "ssitenum",
    "sepvernum",
    "smackey",
    "smacs",
    "shostname",
    "shostip"
})
public class FTransSiteCheck3 {

    protected String sPassword;
    // Element sDB_ID, second after sPassword.
    @XmlElement(name = "sDB_ID")
    protected String sdbid;
    @XmlElement(name = "sSITE_NUM")
    protected String ssitenum;
    @XmlElement(name = "sEP_VER_NUM")
    protected String sepvernum;
    // Element sMAC_KEY, fifth in order.
    @XmlElement(name = "sMAC_KEY")
    protected String smackey;
    // Element sMACS, sixth in propOrder. XmlElement gives the XML name because it differs from the
    // field name smacs.
    @XmlElement(name = "sMACS")
    protected String smacs;
    // Element sHOST_NAME. A null value omits it from the request.
    @XmlElement(name = "sHOST_NAME")
    protected String shostname;
    // Element sHOST_IP, written last of the eight and held as a plain string.
    @XmlElement(name = "sHOST_IP")
    protected String shostip;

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

    public String getSMACS() {
        return smacs;
    }

    public void setSMACS(String value) {
        this.smacs = value;
    }

    public String getSHOSTNAME() {
        return shostname;
    }

    public void setSHOSTNAME(String value) {
        this.shostname = value;
    }

    public String getSHOSTIP() {
        return shostip;
    }

    public void setSHOSTIP(String value) {
        this.shostip = value;
    }

}
