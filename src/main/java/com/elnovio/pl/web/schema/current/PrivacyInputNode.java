package com.elnovio.pl.web.schema.current;

/**
 * Text input that takes the encryption attribute from PrivacyAttributes.
 */
public class PrivacyInputNode extends TextInputNode implements PrivacyAttributes {
  public static String getClassDescription() {
    return WIDGET_DESC;
  }

  /**
   * default element name for the node.
   */
  public String getDefaultElementName() {
    return "PrivacyInput";
  }

}
