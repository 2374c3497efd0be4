/*
 * Binds the XML type fPatch_Max_Min_VER22, three string elements in the order sPassword, sDB_ID,
 * sSITE_NUM. JAXB sets and reads the fields itself, and the accessor pairs just expose them to
 * Java code.
 */
package com.bririren.trans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "fPatch_Max_Min_VER22", propOrder = {
    "sPassword",
    "sdbid",
    "ssitenum"
})
public class FPatchMaxMinVER22 {

    protected String sPassword;
    // Annotated so the XML name sDB_ID differs from the Java field name that propOrder uses.
    @XmlElement(name = "sDB_ID")
    protected String sdbid;
    // Same pattern: sSITE_NUM in XML, ssitenum in propOrder.
    @XmlElement(name = "sSITE_NUM")
    protected String ssitenum;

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
}
