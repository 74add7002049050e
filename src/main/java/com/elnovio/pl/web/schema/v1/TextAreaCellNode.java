/*
 * Declares the TextAreaCell list view cell, a text cell type with an optional Integer numRows
 * attribute and the default element name TextAreaCell.
 */
package com.elnovio.pl.web.schema.v1;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

public class TextAreaCellNode extends TextCellTypeNode
implements AbstractCellNode {
  static {
    new XMLNodeMetadataBuilder();
  }

  /**
   * Neither required nor given a default here, so a cell may omit it.
   */
  public static final XMLAttributeDeclaration<Integer> NUM_ROWS =
      XMLNodeMetadataBuilder.attribute("numRows", Integer.class)
          .withDescription("The number of rows in the text area.")
          .build();

  public static String getClassDescription() {
    return "A ListView cell containing a multi-line text area";
  }

  public String getDefaultElementName() {
    return "TextAreaCell";
  }
}
