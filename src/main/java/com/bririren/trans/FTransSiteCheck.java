/*
 * JAXB binding for the fTrans_Site_Check request type: four string elements, sPassword, sSITE_NUM,
 * sEP_VER_NUM and sMAC_KEY, bound field by field and written in that order.
 */
package com.bririren.trans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "fTrans_Site_Check", propOrder = {
    "sPassword",
    "ssitenum",
    "sepvernum",
    "smackey"
})
public class FTransSiteCheck {

    protected String sPassword;
    @XmlElement(name = "sSITE_NUM")
    protected String ssitenum;
    // The field sepvernum maps to element sEP_VER_NUM. Without XmlElement it would be written
    // under the field name.
    @XmlElement(name = "sEP_VER_NUM")
    protected String sepvernum;
    // The field smackey maps to element sMAC_KEY. A null value omits the element.
    @XmlElement(name = "sMAC_KEY")
    protected String smackey;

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
