/*
 * Models a "typecode" element whose only content is a required nmtoken "typecode" attribute, which
 * getTypecode returns as a string.
 */
package com.elnovio.commons.metadata.schema.dm2;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import static gw.xml.parser2.XMLNodeMetadataBuilder.attribute;

public class TypecodeNode extends PLXMLNode {
  // a builder is instantiated before the declaration below is built
  static {
    new XMLNodeMetadataBuilder();
  }

  public static final XMLAttributeDeclaration<String> TYPECODE = attribute("typecode", String.class).required().asSubType("nmtoken").build();

  public static String getClassDescription() {
    return null;
  }

  @Override
  public String getDefaultElementName() {
    return "typecode";
  }

  public String getTypecode() {
    return getAttributeValue(TYPECODE);
  }
}
