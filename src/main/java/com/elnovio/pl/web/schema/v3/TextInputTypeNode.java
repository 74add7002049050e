package com.elnovio.pl.web.schema.v3;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

/**
 * Base type for all text fields (e.g. textbox, textarea, etc.)
 */
abstract public class TextInputTypeNode extends ValueInputTypeNode implements TextWidgetAttributes {

  static {
    // Initializes the builder before this abstract base is used.
    new PCFXMLNodeMetadataBuilder();
  }

  /**
   * Shared base for text box and text area inputs.
   */
  public static String getClassDescription() {
    return "Base type for all text fields (e.g. textbox, textarea, etc.)";
  }

  public String getDefaultElementName() {
    return "TextInputType";
  }
}
