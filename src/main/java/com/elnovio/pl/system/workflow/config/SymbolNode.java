package com.elnovio.pl.system.workflow.config;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import static gw.xml.parser2.XMLNodeMetadataBuilder.attribute;

@SuppressWarnings({"serial"})
public class SymbolNode extends PLXMLNode {

  /**
   * Property attribute "name" [Required] Type: StringType
   * The name of this symbol in the workflow.
   */
  public final static XMLAttributeDeclaration<String> NAME;

  /**
   * Property attribute "type" [Required] Type: StringType
   * The type of this symbol.
   */
  public final static XMLAttributeDeclaration<String> TYPE;

  /**
   * Property attribute "value" [Required] Type: StringType
   * An initial value for this symbol.
   */
  public final static XMLAttributeDeclaration<String> VALUE;

  static {
    XMLNodeMetadataBuilder b = new XMLNodeMetadataBuilder();
    // All three attributes are required and restricted to nmtoken, so they cannot hold spaces.
    NAME = attribute("name", String.class).required().asSubType("nmtoken").withDescription("The name of this symbol in the workflow.").build();
    TYPE = attribute("type", String.class).required().asSubType("nmtoken").withDescription("The type of this symbol.").build();
    VALUE = attribute("value", String.class).required().asSubType("nmtoken").withDescription("An initial value for this symbol.").build();

  }

  public static String getClassDescription() {
    // No description is provided for this element.
    return null;
  }

  public String getDefaultElementName() { return "Symbol"; }

  public String getName() {
    return getAttributeValue(NAME);
  }

  // Returns the raw type string without resolving it.
  public String getStringType() {
    return getAttributeValue(TYPE);
  }

  public String getStringValue() {
    return getAttributeValue(VALUE);
  }

  public void setName(String text) {
    setAttributeValue(NAME, text);
  }

  public void setType(String text) {
    setAttributeValue(TYPE, text);
  }

  public void setValue(String text) {
    setAttributeValue(VALUE, text);
  }
}
