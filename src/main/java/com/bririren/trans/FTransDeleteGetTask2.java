/*
 * Holds the same three fields and element order as FTransDeleteGetTask but binds the separate XML
 * type fTrans_DeleteGet_Task2. JAXB fills the fields directly, so the get/set methods matter only
 * to Java code.
 */
package com.bririren.trans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "fTrans_DeleteGet_Task2", propOrder = {
    "sPassword",
    "ssitenum",
    "slasttaskkey"
})
public class FTransDeleteGetTask2 {

    protected String sPassword;
    @XmlElement(name = "sSITE_NUM")
    protected String ssitenum;
    // Written as sLAST_TASK_KEY; left null, the element is omitted from output.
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
