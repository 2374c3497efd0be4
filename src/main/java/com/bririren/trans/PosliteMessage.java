package com.bririren.trans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>posliteMessage complex type的 Java 类。
 *
 * <p>以下模式片段指定包含在此类中的预期内容。
 *
 * <pre>
 * &lt;complexType name="posliteMessage">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="sPassword" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="sDB_ID" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="sPOS_NO" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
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
@XmlType(name = "posliteMessage", propOrder = {
    "sPassword",
    "sdbid",
    "sposno",
    "data"
})
public class PosliteMessage {

    // The same fields and order as PosliteCheck, but under the "posliteMessage" XML type.
    protected String sPassword;
    // Maps the field to "sDB_ID".
    @XmlElement(name = "sDB_ID")
    protected String sdbid;
    // Maps the field to "sPOS_NO".
    @XmlElement(name = "sPOS_NO")
    protected String sposno;
    // Needs no annotation, because the name matches the element "data".
    protected String data;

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
     * 获取sposno属性的值。
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getSPOSNO() {
        // Returns null when absent.
        return sposno;
    }

    /**
     * 设置sposno属性的值。
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setSPOSNO(String value) {
        this.sposno = value;
    }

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
