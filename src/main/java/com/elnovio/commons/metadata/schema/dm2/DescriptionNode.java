/*
 * Describes a description element that carries a String text value. The value declaration is named
 * fulldescription, while the element name is description.
 */
package com.elnovio.commons.metadata.schema.dm2;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLNodeMetadataBuilder;
import gw.xml.parser2.XMLNodeValueDeclaration;

public class DescriptionNode extends PLXMLNode {
  public static final XMLNodeValueDeclaration VALUE =
      XMLNodeMetadataBuilder.value("fulldescription", String.class).build();

  @Override
  public String getDefaultElementName() {
    return "description";
  }
}
