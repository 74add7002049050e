/*
 * Declares the TextCell list view cell, a text cell type that adds no attributes, only a
 * description and the default name TextCell.
 */
package com.elnovio.pl.web.schema.v1;

import gw.xml.parser2.XMLNodeMetadataBuilder;

public class TextCellNode extends TextCellTypeNode
implements AbstractCellNode {
  static {
    new XMLNodeMetadataBuilder();
  }

  public static String getClassDescription() {
    return "A ListView cell with extra attributes for text field";
  }

  public String getDefaultElementName() {
    return "TextCell";
  }
}
