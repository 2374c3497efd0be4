package com.bririren.trans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>fTrans_Opt complex type的 Java 类。
 *
 * <p>以下模式片段指定包含在此类中的预期内容。
 *
 * <pre>
 * &lt;complexType name="fTrans_Opt">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="sPassword" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="sDB_ID" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="sSQL" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "fTrans_Opt", propOrder = {
    "sPassword",
    "sdbid",
    "ssql"
})
public class FTransOpt {

    // Every element is optional, so any getter may return null.
    protected String sPassword;
    // Maps the field to the wire name "sDB_ID"; propOrder uses "sdbid".
    @XmlElement(name = "sDB_ID")
    protected String sdbid;
    // The SQL text is passed as one string, sent as "sSQL".
    @XmlElement(name = "sSQL")
    protected String ssql;

    /**
     * 获取sPassword属性的值。
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getSPassword() {
        return sPassword;
    }

    /**
     * 设置sPassword属性的值。
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setSPassword(String value) {
        this.sPassword = value;
    }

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
     * 获取ssql属性的值。
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getSSQL() {
        // Returns null when no SQL element was sent.
        return ssql;
    }

    /**
     * 设置ssql属性的值。
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setSSQL(String value) {
        this.ssql = value;
    }

}
