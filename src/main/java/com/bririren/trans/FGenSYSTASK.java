package com.bririren.trans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>fGen_SYS_TASK complex type的 Java 类。
 *
 * <p>以下模式片段指定包含在此类中的预期内容。
 *
 * <pre>
 * &lt;complexType name="fGen_SYS_TASK">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="sPassword" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="sDB_ID" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="bAllSite" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="sSITE_NUMS" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="sSQL_ORACLE" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="sSQL_POSTGRESQL" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "fGen_SYS_TASK", propOrder = {
    "sPassword",
    "sdbid",
    "bAllSite",
    "ssitenums",
    "ssqloracle",
    "ssqlpostgresql"
})
public class FGenSYSTASK {

    // No @XmlElement is needed here because the field name already matches the element name
    // "sPassword" under field access.
    protected String sPassword;
    // The Java name differs from the wire name, so this annotation must keep "sDB_ID". The
    // propOrder entry uses the field name "sdbid", not the element name.
    @XmlElement(name = "sDB_ID")
    protected String sdbid;
    // This is the only required element in the sequence. As a primitive it cannot be null, so it
    // is always written, with false when it was never set.
    protected boolean bAllSite;
    // The plural element name "sSITE_NUMS" must stay distinct from the singular "sSITE_NUM" used
    // by other requests.
    @XmlElement(name = "sSITE_NUMS")
    protected String ssitenums;
    // The Oracle and PostgreSQL SQL texts travel as separate optional strings. Either may be null
    // and is then omitted.
    @XmlElement(name = "sSQL_ORACLE")
    protected String ssqloracle;
    // Renaming this field requires the matching propOrder entry to be renamed too, or JAXB rejects
    // the class when the context is built.
    @XmlElement(name = "sSQL_POSTGRESQL")
    protected String ssqlpostgresql;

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
     * 获取bAllSite属性的值。
     *
     */
    public boolean isBAllSite() {
        return bAllSite;
    }

    /**
     * 设置bAllSite属性的值。
     *
     */
    public void setBAllSite(boolean value) {
        this.bAllSite = value;
    }

    /**
     * 获取ssitenums属性的值。
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getSSITENUMS() {
        return ssitenums;
    }

    /**
     * 设置ssitenums属性的值。
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setSSITENUMS(String value) {
        this.ssitenums = value;
    }

    /**
     * 获取ssqloracle属性的值。
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getSSQLORACLE() {
        return ssqloracle;
    }

    /**
     * 设置ssqloracle属性的值。
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setSSQLORACLE(String value) {
        this.ssqloracle = value;
    }

    /**
     * 获取ssqlpostgresql属性的值。
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getSSQLPOSTGRESQL() {
        return ssqlpostgresql;
    }

    /**
     * 设置ssqlpostgresql属性的值。
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setSSQLPOSTGRESQL(String value) {
        this.ssqlpostgresql = value;
    }

}
