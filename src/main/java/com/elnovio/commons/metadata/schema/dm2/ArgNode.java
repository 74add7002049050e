/*
 * Reads an arg element, a name and value pair passed to a delegate. Unlike the annotation
 * elements, neither attribute is declared required, so either getter may return an absent value.
 */
package com.elnovio.commons.metadata.schema.dm2;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

public class ArgNode extends PLXMLNode
{
  public static String getClassDescription()
  {
    return "Argument that can be passed to a delegate";
  }

  @Override
  public String getDefaultElementName()
  {
    return "arg";
  }


  public static final XMLAttributeDeclaration<String> NAME = new XMLNodeMetadataBuilder()
      .attribute("name", String.class)
      .build();

  public static final XMLAttributeDeclaration<String> VALUE = new XMLNodeMetadataBuilder()
      .attribute("value", String.class)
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
