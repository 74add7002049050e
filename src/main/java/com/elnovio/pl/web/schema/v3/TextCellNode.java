package com.elnovio.pl.web.schema.v3;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

/**
 * A ListView cell with extra attributes for text field
 */
public class TextCellNode extends TextCellTypeNode implements AbstractCellNode {

  static {
    // Initializes the builder even though this class declares no attributes of its own.
    new PCFXMLNodeMetadataBuilder();
  }

  /**
   * Adds nothing beyond TextCellTypeNode and TextWidgetAttributes.
   */
  public static String getClassDescription() {
    return "A ListView cell with extra attributes for text field";
  }

  public String getDefaultElementName() {
    return "TextCell";
  }
}
