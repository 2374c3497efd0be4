package com.bririren.trans;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response wrapper of fGet_Home_Information2; the reply carries a single List<String>.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "fGet_Home_Information2Response", propOrder = {
    "_return"
})
public class FGetHomeInformation2Response {

    @XmlElement(name = "return")
    protected List<String> _return;

    /**
     * Gets the value of the return property; the live list, never null.
     */
    public List<String> getReturn() {
        if (_return == null) {
            _return = new ArrayList<String>();
        }
        return this._return;
    }

}
