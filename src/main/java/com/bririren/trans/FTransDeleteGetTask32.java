/*
 * Binds the XML type fTrans_DeleteGet_Task32, five string elements written in the order sPassword,
 * sDB_ID, sSITE_NUM, sBIG_TASK_KEY, sLAST_TASK_KEY. JAXB reads and fills the fields itself; each
 * accessor pair returns or replaces one field with no validation.
 */
package com.bririren.trans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "fTrans_DeleteGet_Task32", propOrder = {
    "sPassword",
    "sdbid",
    "ssitenum",
    "sbigtaskkey",
    "slasttaskkey"
})
public class FTransDeleteGetTask32 {

    protected String sPassword;
    // Second in the sequence; the annotation gives sDB_ID while propOrder uses the field name.
    @XmlElement(name = "sDB_ID")
    protected String sdbid;
    @XmlElement(name = "sSITE_NUM")
    protected String ssitenum;
    // Written as sBIG_TASK_KEY, fourth in the sequence.
    @XmlElement(name = "sBIG_TASK_KEY")
    protected String sbigtaskkey;
    // Written as sLAST_TASK_KEY; left null, it does not appear in the output.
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

    public String getSBIGTASKKEY() {
        return sbigtaskkey;
    }

    public void setSBIGTASKKEY(String value) {
        this.sbigtaskkey = value;
    }

    public String getSLASTTASKKEY() {
        return slasttaskkey;
    }

    public void setSLASTTASKKEY(String value) {
        this.slasttaskkey = value;
    }
}
