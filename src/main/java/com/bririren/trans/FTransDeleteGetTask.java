/*
 * Binds the XML type fTrans_DeleteGet_Task: three string elements written as sPassword, sSITE_NUM,
 * sLAST_TASK_KEY. JAXB reads and writes these fields directly; the accessor pairs only pass values
 * to and from Java callers.
 */
package com.bririren.trans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "fTrans_DeleteGet_Task", propOrder = {
    "sPassword",
    "ssitenum",
    "slasttaskkey"
})
public class FTransDeleteGetTask {

    protected String sPassword;
    // Written as sSITE_NUM; the annotation, not the field name, sets the XML name.
    @XmlElement(name = "sSITE_NUM")
    protected String ssitenum;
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
