/*
 * JAXB binding for the fTrans_GetZipResultset2Response type. It holds one optional return element
 * whose content is raw bytes, and JAXB accesses it through the field.
 */
package com.bririren.trans;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "fTrans_GetZipResultset2Response", propOrder = {
    "_return"
})
public class FTransGetZipResultset2Response {

    // Stays null when the response carries no return element.
    @XmlElementRef(name = "return", type = JAXBElement.class, required = false)
    protected JAXBElement<byte[]> _return;

    public JAXBElement<byte[]> getReturn() {
        return _return;
    }

    public void setReturn(JAXBElement<byte[]> value) {
        this._return = value;
    }

}
