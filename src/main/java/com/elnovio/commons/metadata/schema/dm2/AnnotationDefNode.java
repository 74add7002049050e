/*
 * Reads an annotationdef element, which declares an annotation by a required name token and a flag
 * saying whether the annotation is required.
 */
package com.elnovio.commons.metadata.schema.dm2;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

public class AnnotationDefNode extends PLXMLNode
{
  public static String getClassDescription() { return null; }


  @Override
  public String getDefaultElementName()
  {
    return "annotationdef";
  }


  public static final XMLAttributeDeclaration<String> NAME = new XMLNodeMetadataBuilder()
    .attribute("name", String.class)
    .required()
    .asSubType("nmtoken")
    .build();

  public static final XMLAttributeDeclaration<Boolean> REQUIRED = new XMLNodeMetadataBuilder()
    .attribute("required", Boolean.class)
    .withDefault("false")
    .build();


  public String getName()
  {
    return getAttributeValue(NAME);
  }

  public boolean isRequired()
  {
    // The attribute defaults to "false". Boolean.valueOf treats any value other than a
    // case-insensitive "true" as false, so "yes" reads as false.
    return Boolean.valueOf(getAttributeValue(REQUIRED));
  }
}
