/*
 * Holds the three string values of the XML type fHomeFile_Check2 so that JAXB can marshal them
 * into a web-service message and unmarshal them back. Because access is by field, JAXB reads and
 * writes the fields directly and the get/set pairs serve only Java callers. propOrder fixes the
 * elements in the order sPassword, sDB_ID, sFILE_VER_NUM.
 */
package com.bririren.trans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "fHomeFile_Check2", propOrder = {
    "sPassword",
    "sdbid",
    "sfilevernum"
})
public class FHomeFileCheck2 {

    protected String sPassword;
    // The field has no element name of its own in XML; it is written as sDB_ID, while the
    // unannotated sPassword keeps its field name.
    @XmlElement(name = "sDB_ID")
    protected String sdbid;
    // propOrder names this field as sfilevernum, not by its element name, so renaming the field
    // means editing propOrder too.
    @XmlElement(name = "sFILE_VER_NUM")
    protected String sfilevernum;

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

    public String getSFILEVERNUM() {
        return sfilevernum;
    }

    public void setSFILEVERNUM(String value) {
        this.sfilevernum = value;
    }
}
