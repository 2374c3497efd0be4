package com.bririren.trans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request with only string fields, and no sDB_ID, unlike FTransUploadPatchInfo2; any null field is
 * left out of the XML.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "fTrans_Upload_Patch_Info", propOrder = {
    "sPassword",
    "ssitenum",
    "sMinVersion",
    "sMaxVersion"
})
public class FTransUploadPatchInfo {

    protected String sPassword;
    @XmlElement(name = "sSITE_NUM")
    protected String ssitenum;
    // The Java name has no underscore, but the wire element is sMin_Version.
    @XmlElement(name = "sMin_Version")
    protected String sMinVersion;
    // The Java name has no underscore, but the wire element is sMax_Version.
    @XmlElement(name = "sMax_Version")
    protected String sMaxVersion;

    /**
     * Gets the value of the sPassword property.
     * 
     */
    public String getSPassword() {
        return sPassword;
    }

    /**
     * Sets the value of the sPassword property.
     * 
     */
    public void setSPassword(String value) {
        this.sPassword = value;
    }

    /**
     * Gets the value of the ssitenum property.
     * 
     */
    public String getSSITENUM() {
        return ssitenum;
    }

    /**
     * Sets the value of the ssitenum property.
     * 
     */
    public void setSSITENUM(String value) {
        this.ssitenum = value;
    }

    /**
     * Gets the value of the sMinVersion property.
     * 
     */
    public String getSMinVersion() {
        return sMinVersion;
    }

    /**
     * Sets the value of the sMinVersion property.
     * 
     */
    public void setSMinVersion(String value) {
        this.sMinVersion = value;
    }

    /**
     * Gets the value of the sMaxVersion property.
     * 
     */
    public String getSMaxVersion() {
        return sMaxVersion;
    }

    /**
     * Sets the value of the sMaxVersion property.
     * 
     */
    public void setSMaxVersion(String value) {
        this.sMaxVersion = value;
    }

}
