package com.bririren.trans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response wrapper of fPatch_Max_Min_VER; the reply carries a single String.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "fPatch_Max_Min_VERResponse", propOrder = {
    "_return"
})
public class FPatchMaxMinVERResponse {

    @XmlElement(name = "return")
    protected String _return;

    /**
     * Gets the value of the return property.
     */
    public String getReturn() {
        return _return;
    }

    /**
     * Sets the value of the return property.
     */
    public void setReturn(String value) {
        this._return = value;
    }

}
