/*
 * JAXB type for XML type fGet_Many_REC_KEY carrying one int, iCount, bound by field access.
 */
package com.bririren.trans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "fGet_Many_REC_KEY", propOrder = {
    "iCount"
})
public class FGetManyRECKEY {

    // A primitive int, so an unset value marshals as 0 rather than being left out.
    protected int iCount;

    /**
     * 取得 iCount 特性的值。
     * 
     */
    public int getICount() {
        return iCount;
    }

    /**
     * 設定 iCount 特性的值。
     * 
     */
    public void setICount(int value) {
        this.iCount = value;
    }

}
