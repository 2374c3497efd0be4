/*
 * JAXB binding for the fTrans_Send_GroupResponse type. Its single return element is mapped to a
 * TransMsg object rather than to raw bytes.
 */
package com.bririren.trans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "fTrans_Send_GroupResponse", propOrder = {
    "_return"
})
public class FTransSendGroupResponse {

    // XmlElement maps the field _return to the element named return.
    @XmlElement(name = "return")
    protected TransMsg _return;

    public TransMsg getReturn() {
        return _return;
    }

    public void setReturn(TransMsg value) {
        this._return = value;
    }

}
