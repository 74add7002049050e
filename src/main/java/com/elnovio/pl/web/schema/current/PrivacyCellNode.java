package com.elnovio.pl.web.schema.current;

/**
 * Text cell that takes the encryption attribute from PrivacyAttributes.
 */
public class PrivacyCellNode extends TextCellNode implements PrivacyAttributes {
  public static String getClassDescription() {
    return WIDGET_DESC;
  }

  /**
   * default element name for the node.
   */
  public String getDefaultElementName() {
    return "PrivacyCell";
  }

}
