/*
 * Binds the XML type fHomeFile_Setting2: two string elements written in propOrder order, sPassword
 * then sDB_ID. JAXB works on the fields directly; the accessors only pass values in and out for
 * Java code.
 */
package com.bririren.trans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "fHomeFile_Setting2", propOrder = {
    "sPassword",
    "sdbid"
})
public class FHomeFileSetting2 {

    protected String sPassword;
    // The element name comes from this annotation, so renaming the field leaves the XML unchanged,
    // but the propOrder entry must be changed with it.
    @XmlElement(name = "sDB_ID")
    protected String sdbid;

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
}
