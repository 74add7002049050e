/*
 * Represents a validatetypekeynotinset element. It pairs a required column name with a required
 * typecodes child listing values that the typekey column must not hold when loading from staging
 * tables. Both getters read through the base node's accessors.
 */
package com.elnovio.commons.metadata.schema.dm2;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildElementDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

public class ValidateTypekeyNotInSetNode extends PLXMLNode {
  static {
    // Runs before the static declarations below, because static initializers execute in textual
    // order.
    new XMLNodeMetadataBuilder();
  }

  /**
   * Declared required and of subtype nmtoken, so the column name must be an XML name token.
   */
  public static final XMLAttributeDeclaration<String> COLUMNNAME = XMLNodeMetadataBuilder.attribute("columnname", String.class).required().asSubType("nmtoken").build();

  public static final XMLChildElementDeclaration<TypecodesNode> TYPECODES = XMLNodeMetadataBuilder.childElement("typecodes", TypecodesNode.class).required().build();

  public String getDefaultElementName() {
    return "validatetypekeynotinset";
  }

  public static String getClassDescription() {
    return "validatetypekeynotinset Validation that values in a typekey column must not have any of the specified illegal values when loading from the staging tables.";
  }

  public TypecodesNode getTypecodes() {
    // Returns the typecodes child that holds the forbidden values.
    return getChildElement(TYPECODES);
  }

  public String getColumnName() {
    return getAttributeValue(COLUMNNAME);
  }
}
