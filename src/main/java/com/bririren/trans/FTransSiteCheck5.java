package com.bririren.trans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>fTrans_Site_Check5 complex type的 Java 类。
 *
 * <p>以下模式片段指定包含在此类中的预期内容。
 *
 * <pre>
 * &lt;complexType name="fTrans_Site_Check5">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="data" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "fTrans_Site_Check5", propOrder = {
    "data"
})
public class FTransSiteCheck5 {

    // Same single optional "data" element as CheckPatchChannel, but bound to a different XML type
    // name.
    protected String data;

    /**
     * 获取data属性的值。
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getData() {
        // Returns null when the element was absent.
        return data;
    }

    /**
     * 设置data属性的值。
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setData(String value) {
        this.data = value;
    }

}
