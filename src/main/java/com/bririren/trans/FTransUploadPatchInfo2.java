package com.bririren.trans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Same as FTransUploadPatchInfo with sDB_ID added second; propOrder fixes the element sequence the
 * schema expects.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "fTrans_Upload_Patch_Info2", propOrder = {
    "sPassword",
    "sdbid",
    "ssitenum",
    "sMinVersion",
    "sMaxVersion"
})
public class FTransUploadPatchInfo2 {

    protected String sPassword;
    // The wire element is sDB_ID; it comes between sPassword and sSITE_NUM.
    @XmlElement(name = "sDB_ID")
    protected String sdbid;
    @XmlElement(name = "sSITE_NUM")
    protected String ssitenum;
    // The wire elements are sMin_Version and sMax_Version. Both are plain strings, so no version
    // ordering is checked here.
    @XmlElement(name = "sMin_Version")
    protected String sMinVersion;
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
     * Gets the value of the sdbid property.
     * 
     */
    public String getSDBID() {
        return sdbid;
    }

    /**
     * Sets the value of the sdbid property.
     * 
     */
    public void setSDBID(String value) {
        this.sdbid = value;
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
