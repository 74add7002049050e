/*
 * Declares the TextAreaInput element, a text input that inherits the shared text-widget attributes
 * through TextInputTypeNode and adds numRows.
 */
package com.elnovio.pl.web.schema.v2;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

public class TextAreaInputNode extends TextInputTypeNode implements AbstractInputNode {
  static {
    new PCFXMLNodeMetadataBuilder();
  }

  /**
   * Matches TextAreaCellNode.NUM_ROWS in name and type, but the two are separate objects, so
   * editing one does not change the other.
   */
  public static final XMLAttributeDeclaration<Integer> NUM_ROWS = PCFXMLNodeMetadataBuilder.attribute("numRows", Integer.class).basic().
      withDescription("Number of rows in the text area").build();

  public static String getClassDescription() {
    return "An Input with extra attributes for text areas";
  }

  @Override
  public String getDefaultElementName() {
    return "TextAreaInput";
  }
}
