/**
 * Sets the XML namespace used by this package's JAXB-mapped types and global elements.
 */
@XmlSchema(namespace = "http://trans.bririren.com/")
package com.bririren.trans;

import javax.xml.bind.annotation.XmlSchema;
