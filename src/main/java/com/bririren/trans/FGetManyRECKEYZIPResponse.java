package com.bririren.trans;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * Response wrapper for fGet_Many_REC_KEY_ZIP; the result is a byte array.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "fGet_Many_REC_KEY_ZIPResponse", propOrder = {
    "_return"
})
public class FGetManyRECKEYZIPResponse {

    // Held in a JAXBElement because the element is optional. A null field means the element was
    // absent, which differs from an empty array.
    @XmlElementRef(name = "return", type = JAXBElement.class, required = false)
    protected JAXBElement<byte[]> _return;

    /**
     * 取得 return 特性的值。
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link byte[]}{@code >}
     *     
     */
    public JAXBElement<byte[]> getReturn() {
        return _return;
    }

    /**
     * 設定 return 特性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link byte[]}{@code >}
     *     
     */
    public void setReturn(JAXBElement<byte[]> value) {
        this._return = value;
    }

}
