package com.bririren.trans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response wrapper of fTrans_Site_Check4; the reply carries a single int.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "fTrans_Site_Check4Response", propOrder = {
    "_return"
})
public class FTransSiteCheck4Response {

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
