/*
 * Models an implementsEntity element that names a delegate an entity implements, with an optional
 * adapter; the getters return the attribute text as read.
 */
package com.elnovio.commons.metadata.schema.dm2;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

public class ImplementsEntityNode extends PLXMLNode
{

  public static String getClassDescription() {
    return "Indicates that this element implements the specified delegate";
  }
  /**
   * name is required and must be an XML name token; adapter is optional and unrestricted, so
   * getAdapter returns null when it is absent.
   */
  public static final XMLAttributeDeclaration<String> NAME = XMLNodeMetadataBuilder.attribute("name",      String.class).asSubType("nmtoken").required().build();
  public static final XMLAttributeDeclaration<String> ADAPTER = XMLNodeMetadataBuilder.attribute("adapter", String.class).build();

  @Override
  public String getDefaultElementName() {
    return "implementsEntity";
  }

  public String getName() {
    return getAttributeValue(NAME);
  }

  public String getAdapter()
  {
    return getAttributeValue( ADAPTER );
  }
}
