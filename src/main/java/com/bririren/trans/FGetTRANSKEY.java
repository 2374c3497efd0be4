package com.bririren.trans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>fGet_TRANS_KEY complex type的 Java 类。
 *
 * <p>以下模式片段指定包含在此类中的预期内容。
 *
 * <pre>
 * &lt;complexType name="fGet_TRANS_KEY">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="sDB_ID" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="iCount" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "fGet_TRANS_KEY", propOrder = {
    "sdbid",
    "iCount"
})
public class FGetTRANSKEY {

    // Optional string; null omits the element.
    @XmlElement(name = "sDB_ID")
    protected String sdbid;
    // Required xs:int. It is always serialized and defaults to 0 when never set. The schema places
    // no range limit beyond int.
    protected int iCount;

    /**
     * 获取sdbid属性的值。
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getSDBID() {
        return sdbid;
    }

    /**
     * 设置sdbid属性的值。
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setSDBID(String value) {
        this.sdbid = value;
    }

    /**
     * 获取iCount属性的值。
     *
     */
    public int getICount() {
        // Returns 0 both when 0 was sent and when the field was never set; the two cases cannot be
        // told apart.
        return iCount;
    }

    /**
     * 设置iCount属性的值。
     *
     */
    public void setICount(int value) {
        this.iCount = value;
    }

}
