package com.bririren.trans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>fGet_SYS_TASK complex type的 Java 类。
 *
 * <p>以下模式片段指定包含在此类中的预期内容。
 *
 * <pre>
 * &lt;complexType name="fGet_SYS_TASK">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="sDB_ID" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="sSITE_NUM" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "fGet_SYS_TASK", propOrder = {
    "sdbid",
    "ssitenum"
})
public class FGetSYSTASK {

    // Both elements are optional, so either getter may return null after unmarshalling.
    @XmlElement(name = "sDB_ID")
    protected String sdbid;
    // This uses the singular "sSITE_NUM", unlike the plural "sSITE_NUMS" in the generate request.
    @XmlElement(name = "sSITE_NUM")
    protected String ssitenum;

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
     * 获取ssitenum属性的值。
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getSSITENUM() {
        // Returns null when no site number was sent.
        return ssitenum;
    }

    /**
     * 设置ssitenum属性的值。
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setSSITENUM(String value) {
        this.ssitenum = value;
    }

}
