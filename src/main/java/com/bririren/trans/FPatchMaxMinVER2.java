/*
 * Maps the XML type fPatch_Max_Min_VER2 onto two string fields for JAXB, in the order sPassword
 * then sSITE_NUM. Field access means JAXB does not use the getters or setters below.
 */
package com.bririren.trans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "fPatch_Max_Min_VER2", propOrder = {
    "sPassword",
    "ssitenum"
})
public class FPatchMaxMinVER2 {

    protected String sPassword;
    // Written as sSITE_NUM; a null value leaves the element out of the marshalled XML.
    @XmlElement(name = "sSITE_NUM")
    protected String ssitenum;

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
}
