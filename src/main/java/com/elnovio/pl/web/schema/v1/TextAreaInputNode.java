/*
 * Declares the TextAreaInput element, a text input type with an optional Integer numRows attribute
 * and the default name TextAreaInput.
 */
package com.elnovio.pl.web.schema.v1;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

public class TextAreaInputNode extends TextInputTypeNode
implements AbstractInputNode {
  static {
    new XMLNodeMetadataBuilder();
  }

  /**
   * Neither required nor defaulted here, so an input may leave it out.
   */
  public static final XMLAttributeDeclaration<Integer> NUM_ROWS =
      XMLNodeMetadataBuilder.attribute("numRows", Integer.class)
          .withDescription("Number of rows in the text area")
          .build();

  public static String getClassDescription() {
    return "An Input with extra attributes for text areas";
  }

  public String getDefaultElementName() {
    return "TextAreaInput";
  }
}
