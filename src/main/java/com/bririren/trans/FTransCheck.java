/*
 * Wraps the single string element sDB_ID of the XML type fTrans_Check for JAXB binding.
 */
package com.bririren.trans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "fTrans_Check", propOrder = {
    "sdbid"
})
public class FTransCheck {

    // The element name differs from the field name that propOrder refers to.
    @XmlElement(name = "sDB_ID")
    protected String sdbid;

    public String getSDBID() {
        return sdbid;
    }

    public void setSDBID(String value) {
        this.sdbid = value;
    }
}
