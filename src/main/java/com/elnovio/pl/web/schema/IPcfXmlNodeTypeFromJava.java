/*
 * Marker interface for PCF node types built from Java classes; it declares no members of its own.
 */
package com.elnovio.pl.web.schema;

import gw.xml.parser2.IXmlNodeTypeFromJava;

public interface IPcfXmlNodeTypeFromJava extends IXmlNodeTypeFromJava {
}
