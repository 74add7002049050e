/*
 * Reads an annotation element that gives a value for a named annotation. Both the name, a name
 * token, and the value are required attributes, and the getters return them as raw strings.
 */
package com.elnovio.commons.metadata.schema.dm2;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

public class AnnotationNode extends PLXMLNode
{
  public static String getClassDescription() { return null; }


  @Override
  public String getDefaultElementName()
  {
    return "annotation";
  }


  public static final XMLAttributeDeclaration<String> NAME = new XMLNodeMetadataBuilder()
    .attribute("name", String.class)
    .required()
    .asSubType("nmtoken")
    .build();

  /**
   * Not declared with a subtype, so any string is accepted and its meaning is left to whoever
   * reads it.
   */
  public static final XMLAttributeDeclaration<String> VALUE = new XMLNodeMetadataBuilder()
    .attribute("value", String.class)
    .required()
    .build();


  public String getName()
  {
    return getAttributeValue(NAME);
  }

  public String getValue()
  {
    return getAttributeValue(VALUE);
  }
}
