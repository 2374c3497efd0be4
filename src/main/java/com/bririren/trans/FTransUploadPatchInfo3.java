package com.bririren.trans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>fTrans_Upload_Patch_Info3 complex type的 Java 类。
 *
 * <p>以下模式片段指定包含在此类中的预期内容。
 *
 * <pre>
 * &lt;complexType name="fTrans_Upload_Patch_Info3">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="sPassword" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="sDB_ID" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="sSITE_NUM" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="sMin_Version" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="sMax_Version" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="sSMALL_Min_Version" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="sSMALL_Max_Version" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "fTrans_Upload_Patch_Info3", propOrder = {
    "sPassword",
    "sdbid",
    "ssitenum",
    "sMinVersion",
    "sMaxVersion",
    "ssmallMinVersion",
    "ssmallMaxVersion"
})
public class FTransUploadPatchInfo3 {

    // Seven optional strings; the wire order comes from propOrder.
    protected String sPassword;
    // Maps the field to "sDB_ID".
    @XmlElement(name = "sDB_ID")
    protected String sdbid;
    // Maps the field to "sSITE_NUM".
    @XmlElement(name = "sSITE_NUM")
    protected String ssitenum;
    // The wire names use mixed case ("sMin_Version") that does not match the field name, so the
    // annotation is required.
    @XmlElement(name = "sMin_Version")
    protected String sMinVersion;
    // The max version is a string. This class does not check that min is at most max.
    @XmlElement(name = "sMax_Version")
    protected String sMaxVersion;
    // "sSMALL_" in the element name becomes the "ssmall" prefix on the field. propOrder must use
    // the field name.
    @XmlElement(name = "sSMALL_Min_Version")
    protected String ssmallMinVersion;
    // Sent as "sSMALL_Max_Version"; optional, and omitted when null.
    @XmlElement(name = "sSMALL_Max_Version")
    protected String ssmallMaxVersion;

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
     * 获取sMinVersion属性的值。
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getSMinVersion() {
        // Returns null when absent.
        return sMinVersion;
    }

    /**
     * 设置sMinVersion属性的值。
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setSMinVersion(String value) {
        this.sMinVersion = value;
    }

    /**
     * 获取sMaxVersion属性的值。
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getSMaxVersion() {
        return sMaxVersion;
    }

    /**
     * 设置sMaxVersion属性的值。
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setSMaxVersion(String value) {
        this.sMaxVersion = value;
    }

    /**
     * 获取ssmallMinVersion属性的值。
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getSSMALLMinVersion() {
        // Returns null when absent.
        return ssmallMinVersion;
    }

    /**
     * 设置ssmallMinVersion属性的值。
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setSSMALLMinVersion(String value) {
        this.ssmallMinVersion = value;
    }

    /**
     * 获取ssmallMaxVersion属性的值。
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getSSMALLMaxVersion() {
        return ssmallMaxVersion;
    }

    /**
     * 设置ssmallMaxVersion属性的值。
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setSSMALLMaxVersion(String value) {
        this.ssmallMaxVersion = value;
    }

}
