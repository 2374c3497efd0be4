/*
 * Carries the optional return element of the XML type fTrans_DeleteGet_Task32Response as a
 * JAXBElement wrapping bytes. Callers must null-check the wrapper before calling getValue.
 */
package com.bririren.trans;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "fTrans_DeleteGet_Task32Response", propOrder = {
    "_return"
})
public class FTransDeleteGetTask32Response {

    // required=false allows the element to be missing; the byte array is sent as base64 text.
    @XmlElementRef(name = "return", type = JAXBElement.class, required = false)
    protected JAXBElement<byte[]> _return;

    public JAXBElement<byte[]> getReturn() {
        return _return;
    }

    public void setReturn(JAXBElement<byte[]> value) {
        this._return = value;
    }
}
