/*
 * Binds the XML type fTrans_DeleteGet_Task22, four strings written as sPassword, sDB_ID,
 * sSITE_NUM, sLAST_TASK_KEY. JAXB accesses the fields directly, and each get/set pair exposes one
 * field without checks.
 */
package com.bririren.trans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "fTrans_DeleteGet_Task22", propOrder = {
    "sPassword",
    "sdbid",
    "ssitenum",
    "slasttaskkey"
})
public class FTransDeleteGetTask22 {

    protected String sPassword;
    // Second in propOrder, after sPassword and before sSITE_NUM.
    @XmlElement(name = "sDB_ID")
    protected String sdbid;
    @XmlElement(name = "sSITE_NUM")
    protected String ssitenum;
    // Last element of the sequence; its Java name is what propOrder must list.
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
