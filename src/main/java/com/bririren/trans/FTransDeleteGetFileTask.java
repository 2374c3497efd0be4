/*
 * Holds the request values of the XML type fTrans_DeleteGet_FileTask, written as sPassword,
 * sSITE_NUM, sLAST_TASK_KEY in that order. JAXB binds the fields directly, and the accessor pairs
 * only move values for Java code.
 */
package com.bririren.trans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "fTrans_DeleteGet_FileTask", propOrder = {
    "sPassword",
    "ssitenum",
    "slasttaskkey"
})
public class FTransDeleteGetFileTask {

    protected String sPassword;
    @XmlElement(name = "sSITE_NUM")
    protected String ssitenum;
    // Written as sLAST_TASK_KEY; when null, no element is emitted.
    @XmlElement(name = "sLAST_TASK_KEY")
    protected String slasttaskkey;

    public String getSPassword() {
        return sPassword;
    }

    public void setSPassword(String value) {
        this.sPassword = value;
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
