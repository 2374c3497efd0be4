/*
 * Carries the single optional return element of the XML type fTrans_DeleteGet_FileTask2Response as
 * a JAXBElement of bytes. A caller gets the wrapper from getReturn and must check it for null
 * before reading the bytes with getValue.
 */
package com.bririren.trans;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "fTrans_DeleteGet_FileTask2Response", propOrder = {
    "_return"
})
public class FTransDeleteGetFileTask2Response {

    // required=false lets the element be absent, in which case this stays null; bytes travel in
    // XML as base64 text.
    @XmlElementRef(name = "return", type = JAXBElement.class, required = false)
    protected JAXBElement<byte[]> _return;

    public JAXBElement<byte[]> getReturn() {
        return _return;
    }

    public void setReturn(JAXBElement<byte[]> value) {
        this._return = value;
    }
}
