package com.bririren.trans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Result shared by every upload response; both fields are strings and either may be null if the
 * element is absent.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "transMsg", propOrder = {
    "mStatus",
    "mMessage"
})
public class TransMsg {

    // The wire names carry underscores, m_Status and m_Message, which differ from the Java field
    // names.
    @XmlElement(name = "m_Status")
    protected String mStatus;
    @XmlElement(name = "m_Message")
    protected String mMessage;

    /**
     * Gets the value of the mStatus property.
     * 
     */
    public String getMStatus() {
        return mStatus;
    }

    /**
     * Sets the value of the mStatus property.
     * 
     */
    public void setMStatus(String value) {
        this.mStatus = value;
    }

    /**
     * Gets the value of the mMessage property.
     * 
     */
    public String getMMessage() {
        return mMessage;
    }

    /**
     * Sets the value of the mMessage property.
     * 
     */
    public void setMMessage(String value) {
        this.mMessage = value;
    }

}
