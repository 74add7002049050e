/*
 * XML binding for a MatchField element, which has a required name attribute and an optional value
 * attribute, both read and written as strings.
 */
package com.elnovio.pl.domain.contact.config;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

public class MatchFieldNode extends PLXMLNode
{
  public String getDefaultElementName()
  {
    return "MatchField";
  }

  public String getName()
  {
    return getAttributeValue(NAME);
  }
  public void setName(String value)
  {
    setAttributeValue(NAME, value);
  }

  /**
   * Marked required, so parsing checks for the name attribute. VALUE carries no such mark.
   */
  public static final XMLAttributeDeclaration<String> NAME =
  XMLNodeMetadataBuilder.attribute("name", String.class).required().build();

  public String getValue()
  {
    return getAttributeValue(VALUE);
  }
  public void setValue(String value)
  {
    setAttributeValue(VALUE, value);
  }

  public static final XMLAttributeDeclaration<String> VALUE =
  XMLNodeMetadataBuilder.attribute("value", String.class).build();
}
