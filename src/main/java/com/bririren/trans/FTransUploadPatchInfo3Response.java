package com.bririren.trans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response wrapper of fTrans_Upload_Patch_Info3; the reply carries a single int.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "fTrans_Upload_Patch_Info3Response", propOrder = {
    "_return"
})
public class FTransUploadPatchInfo3Response {

    @XmlElement(name = "return")
    protected int _return;

    /**
     * Gets the value of the return property.
     */
    public int getReturn() {
        return _return;
    }

    /**
     * Sets the value of the return property.
     */
    public void setReturn(int value) {
        this._return = value;
    }

}
