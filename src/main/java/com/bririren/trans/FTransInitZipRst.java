package com.bririren.trans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>fTrans_InitZipRst complex type的 Java 类。
 *
 * <p>以下模式片段指定包含在此类中的预期内容。
 *
 * <pre>
 * &lt;complexType name="fTrans_InitZipRst">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="sPassword" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="sDB_ID" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="sTABLE" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="sREC_KEY" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "fTrans_InitZipRst", propOrder = {
    "sPassword",
    "sdbid",
    "stable",
    "sreckey"
})
public class FTransInitZipRst {

    // The element order is fixed by propOrder: password, DB id, table, record key.
    protected String sPassword;
    // The annotation maps the field to the wire name "sDB_ID".
    @XmlElement(name = "sDB_ID")
    protected String sdbid;
    // Optional table name, sent as "sTABLE".
    @XmlElement(name = "sTABLE")
    protected String stable;
    // Optional record key, sent as "sREC_KEY". It stays a string and is never parsed.
    @XmlElement(name = "sREC_KEY")
    protected String sreckey;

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
     * 获取stable属性的值。
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getSTABLE() {
        return stable;
    }

    /**
     * 设置stable属性的值。
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setSTABLE(String value) {
        this.stable = value;
    }

    /**
     * 获取sreckey属性的值。
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getSRECKEY() {
        // Returns null when the record key was absent.
        return sreckey;
    }

    /**
     * 设置sreckey属性的值。
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setSRECKEY(String value) {
        this.sreckey = value;
    }

}
