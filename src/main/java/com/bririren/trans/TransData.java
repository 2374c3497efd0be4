/*
 * JAXB-bound payload for the transData XML type. It holds a password, a database id, a
 * character-set name and optional binary data. These are marshalled as elements in the order
 * sPassword, dbId, charSet, data.
 */
package com.bririren.trans;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "transData", propOrder = {
    "sPassword",
    "dbId",
    "charSet",
    "data"
})
public class TransData {

    protected String sPassword;
    // Serialized under the element name db_id, not the field name.
    @XmlElement(name = "db_id")
    protected String dbId;
    protected String charSet;
    // The JAXBElement wrapper lets an absent element be told apart from a nil one, and required =
    // false allows the element to be left out.
    @XmlElementRef(name = "data", type = JAXBElement.class, required = false)
    protected JAXBElement<byte[]> data;

    public String getSPassword() {
        return sPassword;
    }

    public void setSPassword(String value) {
        this.sPassword = value;
    }

    public String getDbId() {
        return dbId;
    }

    public void setDbId(String value) {
        this.dbId = value;
    }

    public String getCharSet() {
        return charSet;
    }

    public void setCharSet(String value) {
        this.charSet = value;
    }

    // Returns null when no data element was set or unmarshalled; the bytes are read through
    // getValue().
    public JAXBElement<byte[]> getData() {
        return data;
    }

    public void setData(JAXBElement<byte[]> value) {
        this.data = value;
    }

}
