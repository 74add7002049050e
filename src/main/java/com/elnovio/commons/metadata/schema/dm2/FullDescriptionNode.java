/*
 * Models a fulldescription element whose content is carried as its String text value, declared
 * through VALUE, rather than as attributes.
 */
package com.elnovio.commons.metadata.schema.dm2;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLNodeMetadataBuilder;
import gw.xml.parser2.XMLNodeValueDeclaration;

public class FullDescriptionNode extends PLXMLNode
{
  public final static XMLNodeValueDeclaration VALUE = XMLNodeMetadataBuilder.value("fulldescription", String.class).build();
  
  public String getDefaultElementName() { return "fulldescription"; }
}
