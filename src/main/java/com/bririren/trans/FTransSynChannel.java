package com.bririren.trans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>fTrans_Syn_Channel complex type的 Java 类。
 *
 * <p>以下模式片段指定包含在此类中的预期内容。
 *
 * <pre>
 * &lt;complexType name="fTrans_Syn_Channel">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="sPassword" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="sDB_ID" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="sSITE_NUM" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="sCHANNEL" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="sACTION" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="sREF1" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "fTrans_Syn_Channel", propOrder = {
    "sPassword",
    "sdbid",
    "ssitenum",
    "schannel",
    "saction",
    "sref1"
})
public class FTransSynChannel {

    // Six optional strings in propOrder sequence.
    protected String sPassword;
    // Maps the field to "sDB_ID".
    @XmlElement(name = "sDB_ID")
    protected String sdbid;
    // Maps the field to "sSITE_NUM".
    @XmlElement(name = "sSITE_NUM")
    protected String ssitenum;
    // Channel value sent as "sCHANNEL". It is not validated here.
    @XmlElement(name = "sCHANNEL")
    protected String schannel;
    // Action value sent as "sACTION" as a free string. This class defines no fixed set of allowed
    // values.
    @XmlElement(name = "sACTION")
    protected String saction;
    // The reference is sent as "sREF1"; the field name keeps the digit.
    @XmlElement(name = "sREF1")
    protected String sref1;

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
     * 获取ssitenum属性的值。
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getSSITENUM() {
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

    /**
     * 获取schannel属性的值。
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getSCHANNEL() {
        return schannel;
    }

    /**
     * 设置schannel属性的值。
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setSCHANNEL(String value) {
        this.schannel = value;
    }

    /**
     * 获取saction属性的值。
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getSACTION() {
        // Returns null when no action was sent.
        return saction;
    }

    /**
     * 设置saction属性的值。
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setSACTION(String value) {
        this.saction = value;
    }

    /**
     * 获取sref1属性的值。
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getSREF1() {
        // Returns null when the reference was absent.
        return sref1;
    }

    /**
     * 设置sref1属性的值。
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setSREF1(String value) {
        this.sref1 = value;
    }

}
