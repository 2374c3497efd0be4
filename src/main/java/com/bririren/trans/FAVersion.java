/*
 * JAXB type for XML type fAVersion with no fields, so it marshals to an empty element.
 */
package com.bririren.trans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "fAVersion")
public class FAVersion {


}
