/*
 * Binds the XML type fTrans_DeleteGet_TaskB: four string elements in the order sPassword, sDB_ID,
 * sSITE_NUM, sLAST_TASK_KEY, the same fields as FTransDeleteGetTask22 under a different type name.
 * JAXB uses the fields directly; the accessors only serve Java code.
 */
package com.bririren.trans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "fTrans_DeleteGet_TaskB", propOrder = {
    "sPassword",
    "sdbid",
    "ssitenum",
    "slasttaskkey"
})
public class FTransDeleteGetTaskB {

    protected String sPassword;
    // Second in propOrder, between sPassword and sSITE_NUM.
    @XmlElement(name = "sDB_ID")
    protected String sdbid;
    @XmlElement(name = "sSITE_NUM")
    protected String ssitenum;
    // Written as sLAST_TASK_KEY; if null, the element is omitted.
    @XmlElement(name = "sLAST_TASK_KEY")
    protected String slasttaskkey;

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

    public String getSLASTTASKKEY() {
        return slasttaskkey;
    }

    public void setSLASTTASKKEY(String value) {
        this.slasttaskkey = value;
    }
}
