package com.bririren.trans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response wrapper of fExcel_Finance_Data2; the reply carries a single String.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "fExcel_Finance_Data2Response", propOrder = {
    "_return"
})
public class FExcelFinanceData2Response {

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
