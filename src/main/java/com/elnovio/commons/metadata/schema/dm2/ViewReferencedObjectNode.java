/*
 * Represents a viewreferencedobject element, one per table or view a view definition refers to,
 * carrying only its required name.
 */
package com.elnovio.commons.metadata.schema.dm2;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

public class ViewReferencedObjectNode extends PLXMLNode {

  public static String getClassDescription() {
    return "Represents a table or view referenced in the body of the view definition. (1 per referenced object, regardless of how many references there are.)";
  }

  @Override
  public String getDefaultElementName() {
    return "viewreferencedobject";
  }

  /**
   * Required and restricted to an XML name token; getName reads it back as a string.
   */
  public static final XMLAttributeDeclaration<String> NAME =
    new XMLNodeMetadataBuilder().attribute("name", String.class).required().asSubType("nmtoken").
      withDescription("name (required) Name of the object").build();

  public String getName() {
    return getAttributeValue(NAME);
  }
}
