/*
 * JAXB-bound wrapper for the posliteUploadTaskResponse XML type, carrying a single TransMsg
 * result.
 */
package com.bririren.trans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "posliteUploadTaskResponse", propOrder = {
    "_return"
})
public class PosliteUploadTaskResponse {

    // The underscore is needed because return is a Java keyword, but the XML element keeps the
    // name return.
    @XmlElement(name = "return")
    protected TransMsg _return;

    public TransMsg getReturn() {
        return _return;
    }

    public void setReturn(TransMsg value) {
        this._return = value;
    }

}
