package com.bririren.trans;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>posliteUploadTask complex type的 Java 类。
 *
 * <p>以下模式片段指定包含在此类中的预期内容。
 *
 * <pre>
 * &lt;complexType name="posliteUploadTask">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="sPassword" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="sDB_ID" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="sPOS_NO" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="bData" type="{http://www.w3.org/2001/XMLSchema}base64Binary" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "posliteUploadTask", propOrder = {
    "sPassword",
    "sdbid",
    "sposno",
    "bData"
})
public class PosliteUploadTask {

    // The three string elements precede "bData" in propOrder.
    protected String sPassword;
    // Maps the field to "sDB_ID".
    @XmlElement(name = "sDB_ID")
    protected String sdbid;
    // Maps the field to "sPOS_NO".
    @XmlElement(name = "sPOS_NO")
    protected String sposno;
    // The binary payload is base64 on the wire. The JAXBElement wrapper keeps a null field
    // (element left out) distinct from a present element with an empty array.
    @XmlElementRef(name = "bData", type = JAXBElement.class, required = false)
    protected JAXBElement<byte[]> bData;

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
     * 获取bData属性的值。
     *
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link byte[]}{@code >}
     *
     */
    public JAXBElement<byte[]> getBData() {
        // Null means no data element; otherwise read the bytes with getValue().
        return bData;
    }

    /**
     * 设置bData属性的值。
     *
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link byte[]}{@code >}
     *
     */
    public void setBData(JAXBElement<byte[]> value) {
        // The cast is redundant; the same reference is stored.
        this.bData = ((JAXBElement<byte[]> ) value);
    }

}
