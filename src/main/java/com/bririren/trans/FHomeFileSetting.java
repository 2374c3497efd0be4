/*
 * Carries the one string element sPassword of the XML type fHomeFile_Setting for JAXB, which binds
 * the field directly and uses its name as the element name.
 */
package com.bririren.trans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "fHomeFile_Setting", propOrder = {
    "sPassword"
})
public class FHomeFileSetting {

    protected String sPassword;

    public String getSPassword() {
        return sPassword;
    }

    public void setSPassword(String value) {
        this.sPassword = value;
    }
}
