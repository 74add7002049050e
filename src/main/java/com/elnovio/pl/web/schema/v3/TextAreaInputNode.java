/*
 * Declares the TextAreaInput element: TextInputTypeNode plus one Integer numRows attribute, with
 * the text-widget attributes reaching it through TextWidgetAttributes on the supertype.
 */
package com.elnovio.pl.web.schema.v3;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

/**
 * An Input with extra attributes for text areas
 */
public class TextAreaInputNode extends TextInputTypeNode implements AbstractInputNode {
  static {
    new PCFXMLNodeMetadataBuilder();
  }

  /**
   * A separate declaration from TextAreaCellNode.NUM_ROWS, although both use the attribute name
   * numRows.
   */
  public static final XMLAttributeDeclaration<Integer> NUM_ROWS = PCFXMLNodeMetadataBuilder.attribute("numRows",
    Integer.class).basic().withDescription("Number of rows in the text area").build();

  public static String getClassDescription() {
    return "An Input with extra attributes for text areas";
  }

  public String getDefaultElementName() {
    return "TextAreaInput";
  }
}
