/*
 * Models an internalfield element, which carries only a required name-token attribute naming one
 * column. getName reads that attribute.
 */
package com.elnovio.commons.metadata.schema.dm2;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

public class InternalFieldNode extends PLXMLNode
{
  /**
   * Simply names a column in the internalonly list of fields
   */
  public static final XMLAttributeDeclaration<String> NAME = XMLNodeMetadataBuilder.attribute("name", String.class).required().asSubType("nmtoken").build();


  public static String getClassDescription()
  {
    return "Simply names a column in the internalonly list of fields";
  }

  public String getDefaultElementName()
  {
    return "internalfield";
  }

  public String getName() {
    return getAttributeValue(NAME);
  }
}
