/*
 * Schema node for a ListView text cell. It adds no attributes of its own to TextCellTypeNode.
 */
package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

public  class TextCellNode extends TextCellTypeNode implements AbstractCellNode{

  /**
   * Holds the same name that getDefaultElementName returns, available without an instance.
   */
  public static final String ELEMENT_NAME = "TextCell";

  static {
    new PCFXMLNodeMetadataBuilder();
  }

  public static String getClassDescription() {
    return "A ListView cell with extra attributes for text field";
  }

  public String getDefaultElementName() {
    return "TextCell";
  }

}
