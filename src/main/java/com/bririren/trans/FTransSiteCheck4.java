package com.bririren.trans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>fTrans_Site_Check4 complex type的 Java 类。
 *
 * <p>以下模式片段指定包含在此类中的预期内容。
 *
 * <pre>
 * &lt;complexType name="fTrans_Site_Check4">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="sPassword" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="sDB_ID" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="sSITE_NUM" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="sEP_VER_NUM" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="sMAC_KEY" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="sMACS" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="sHOST_NAME" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="sHOST_IP" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="sFILE_VER_NUM" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "fTrans_Site_Check4", propOrder = {
    "sPassword",
    "sdbid",
    "ssitenum",
    "sepvernum",
    "smackey",
    "smacs",
    "shostname",
    "shostip",
    "sfilevernum"
})
public class FTransSiteCheck4 {

    // Nine optional string elements, written in the order listed in propOrder. Reordering the
    // fields does not change the wire order, but renaming one requires updating propOrder.
    protected String sPassword;
    // Maps the field to "sDB_ID".
    @XmlElement(name = "sDB_ID")
    protected String sdbid;
    // Maps the field to "sSITE_NUM".
    @XmlElement(name = "sSITE_NUM")
    protected String ssitenum;
    // The version number is kept as a string, so no numeric comparison happens here.
    @XmlElement(name = "sEP_VER_NUM")
    protected String sepvernum;
    // "sMAC_KEY" and "sMACS" are separate elements and must not be merged.
    @XmlElement(name = "sMAC_KEY")
    protected String smackey;
    // A single string element; any list inside it is not split here.
    @XmlElement(name = "sMACS")
    protected String smacs;
    // Host name, sent as "sHOST_NAME".
    @XmlElement(name = "sHOST_NAME")
    protected String shostname;
    // Host IP as plain text, with no format check.
    @XmlElement(name = "sHOST_IP")
    protected String shostip;
    // File version string, sent as "sFILE_VER_NUM".
    @XmlElement(name = "sFILE_VER_NUM")
    protected String sfilevernum;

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
     * 获取sepvernum属性的值。
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getSEPVERNUM() {
        // Returns null when absent.
        return sepvernum;
    }

    /**
     * 设置sepvernum属性的值。
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setSEPVERNUM(String value) {
        this.sepvernum = value;
    }

    /**
     * 获取smackey属性的值。
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getSMACKEY() {
        return smackey;
    }

    /**
     * 设置smackey属性的值。
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setSMACKEY(String value) {
        this.smackey = value;
    }

    /**
     * 获取smacs属性的值。
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getSMACS() {
        // Returns the raw string as received.
        return smacs;
    }

    /**
     * 设置smacs属性的值。
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setSMACS(String value) {
        this.smacs = value;
    }

    /**
     * 获取shostname属性的值。
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getSHOSTNAME() {
        return shostname;
    }

    /**
     * 设置shostname属性的值。
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setSHOSTNAME(String value) {
        this.shostname = value;
    }

    /**
     * 获取shostip属性的值。
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getSHOSTIP() {
        return shostip;
    }

    /**
     * 设置shostip属性的值。
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setSHOSTIP(String value) {
        this.shostip = value;
    }

    /**
     * 获取sfilevernum属性的值。
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getSFILEVERNUM() {
        return sfilevernum;
    }

    /**
     * 设置sfilevernum属性的值。
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setSFILEVERNUM(String value) {
        this.sfilevernum = value;
    }

}
