package com.bririren.trans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>fResult_SYS_TASK complex type的 Java 类。
 *
 * <p>以下模式片段指定包含在此类中的预期内容。
 *
 * <pre>
 * &lt;complexType name="fResult_SYS_TASK">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="sDB_ID" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="sTASK_ID" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="sRESULT" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "fResult_SYS_TASK", propOrder = {
    "sdbid",
    "staskid",
    "sresult"
})
public class FResultSYSTASK {

    // All three elements are optional, and the propOrder sets their wire order as DB id, task id,
    // result.
    @XmlElement(name = "sDB_ID")
    protected String sdbid;
    // The task id is passed as a string and is not parsed here.
    @XmlElement(name = "sTASK_ID")
    protected String staskid;
    // The result text is free-form, and a null value omits the element.
    @XmlElement(name = "sRESULT")
    protected String sresult;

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
     * 获取staskid属性的值。
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getSTASKID() {
        return staskid;
    }

    /**
     * 设置staskid属性的值。
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setSTASKID(String value) {
        this.staskid = value;
    }

    /**
     * 获取sresult属性的值。
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getSRESULT() {
        // Returns null when no result was sent.
        return sresult;
    }

    /**
     * 设置sresult属性的值。
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setSRESULT(String value) {
        this.sresult = value;
    }

}
