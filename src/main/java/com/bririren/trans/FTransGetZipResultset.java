/*
 * JAXB binding for the fTrans_GetZipResultset request type. It sends a password and an SQL string
 * as sPassword and sSQL, in the order propOrder sets.
 */
package com.bririren.trans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "fTrans_GetZipResultset", propOrder = {
    "sPassword",
    "ssql"
})
public class FTransGetZipResultset {

    // The element name defaults to the field name, since no XmlElement is given.
    protected String sPassword;
    @XmlElement(name = "sSQL")
    protected String ssql;

    public String getSPassword() {
        return sPassword;
    }

    public void setSPassword(String value) {
        this.sPassword = value;
    }

    public String getSSQL() {
        return ssql;
    }

    public void setSSQL(String value) {
        this.ssql = value;
    }

}
