/*
 * JAXB binding for the fTrans_GetZipResultset2 request type: three strings marshalled in the order
 * sPassword, sDB_ID and sSQL.
 */
package com.bririren.trans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "fTrans_GetZipResultset2", propOrder = {
    "sPassword",
    "sdbid",
    "ssql"
})
public class FTransGetZipResultset2 {

    protected String sPassword;
    // Written as sDB_ID. The XmlElement name is needed because it differs from the field name.
    @XmlElement(name = "sDB_ID")
    protected String sdbid;
    // Holds the SQL string, written as sSQL.
    @XmlElement(name = "sSQL")
    protected String ssql;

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

    public String getSSQL() {
        return ssql;
    }

    public void setSSQL(String value) {
        this.ssql = value;
    }

}
