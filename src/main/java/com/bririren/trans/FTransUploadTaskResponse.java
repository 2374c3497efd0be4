package com.bririren.trans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response wrapper for the Task upload; the reply carries a single TransMsg.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "fTrans_Upload_TaskResponse", propOrder = {
    "_return"
})
public class FTransUploadTaskResponse {

    // The field is named _return because return is a Java keyword; the XML element is still
    // "return".
    @XmlElement(name = "return")
    protected TransMsg _return;

    /**
     * Gets the value of the return property.
     * 
     * @return
     *     possible object is
     *     {@link TransMsg }
     */
    public TransMsg getReturn() {
        return _return;
    }

    /**
     * Sets the value of the return property.
     * 
     * @param value
     *     allowed object is
     *     {@link TransMsg }
     */
    public void setReturn(TransMsg value) {
        this._return = value;
    }

}
