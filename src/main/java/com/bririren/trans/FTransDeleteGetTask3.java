/*
 * Binds the XML type fTrans_DeleteGet_Task3, four string elements in the order sPassword,
 * sSITE_NUM, sBIG_TASK_KEY, sLAST_TASK_KEY. JAXB binds the fields directly, so the get/set pairs
 * below serve only Java callers.
 */
package com.bririren.trans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "fTrans_DeleteGet_Task3", propOrder = {
    "sPassword",
    "ssitenum",
    "sbigtaskkey",
    "slasttaskkey"
})
public class FTransDeleteGetTask3 {

    protected String sPassword;
    @XmlElement(name = "sSITE_NUM")
    protected String ssitenum;
    // Written as sBIG_TASK_KEY and placed before sLAST_TASK_KEY by propOrder.
    @XmlElement(name = "sBIG_TASK_KEY")
    protected String sbigtaskkey;
    // Written as sLAST_TASK_KEY, the final element; a null value omits it.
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
