/*
 * Binds the XML type fPatch_Max_Min_VER, whose only element is the string sPassword, read and
 * written by JAXB straight through the field.
 */
package com.bririren.trans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "fPatch_Max_Min_VER", propOrder = {
    "sPassword"
})
public class FPatchMaxMinVER {

    protected String sPassword;

    public String getSPassword() {
        return sPassword;
    }

    public void setSPassword(String value) {
        this.sPassword = value;
    }
}
