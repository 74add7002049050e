/*
 * Describes a RowSetRef element, a row that points to a RowSet by its ID through the required def
 * attribute and may pass a mode expression to choose among RowSets. It declares no children and
 * does not override getOrderedFields, so its field ordering is whatever WidgetBaseOptionalIDNode
 * supplies.
 */
package com.elnovio.pl.web.schema.v3;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

/**
 * A row element that includes a RowSet by reference.
 */
public class RowSetRefNode extends WidgetBaseOptionalIDNode implements AbstractRowNode {
  // Instantiates the metadata builder before the declarations below are built.
  static {
    new PCFXMLNodeMetadataBuilder();
  }

  public static final XMLAttributeDeclaration<String> DEF = PCFXMLNodeMetadataBuilder.attribute("def", String.class).basic().asSubType("locationRef").required()
      .withDescription("The ID of the RowSet to include by reference.")
      .build();
  /**
   * Declared as an Object-typed Gosu expression, so any value may be given here, whereas
   * RowSetNode declares its own mode as a plain String with no expression subtype.
   */
  public static final XMLAttributeDeclaration<String> MODE = PCFXMLNodeMetadataBuilder.attribute("mode", String.class).basic().asSubType("expression")
      .withGosuExpressionType(Object.class.getName())
      .withDescription("If defined, \"mode\" is evaluated and its result is converted to a String; the panel will be loaded whose \"mode\" matches the evaluated \"mode\" of this element.  If no panel is found with a matching \"mode\", then the panel with mode=\"default\" is used; if there is no default a runtime exception is thrown")
      .build();

  public static String getClassDescription() {
    return "Includes a RowSet by reference.";
  }

  @Override
  public String getDefaultElementName() {
    return "RowSetRef";
  }
}
