/*
 * JAXB binding for the fTrans_DeleteGet_TaskBResponse type. It holds one optional return element
 * of bytes. JAXB binds it through the field itself, and the accessors serve application code.
 */
package com.bririren.trans;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "fTrans_DeleteGet_TaskBResponse", propOrder = {
    "_return"
})
public class FTransDeleteGetTaskBResponse {

    // Null leaves the element out of the XML. The wrapper also carries the element's name and its
    // nil state.
    @XmlElementRef(name = "return", type = JAXBElement.class, required = false)
    protected JAXBElement<byte[]> _return;

    public JAXBElement<byte[]> getReturn() {
        return _return;
    }

    public void setReturn(JAXBElement<byte[]> value) {
        this._return = value;
    }

}
