/*
 * Declares the concrete TextCell list cell element; it declares no attributes itself and takes all
 * of them from TextCellTypeNode and its parents.
 */
package com.elnovio.pl.web.schema.v2;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

public class TextCellNode extends TextCellTypeNode implements AbstractCellNode {
  static {
    new PCFXMLNodeMetadataBuilder();
  }

  public static String getClassDescription() {
    return "A ListView cell with extra attributes for text field";
  }

  @Override
  public String getDefaultElementName() {
    return "TextCell";
  }
}
