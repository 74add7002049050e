/*
 * Schema node for a single-line text input. It adds no attributes of its own to TextInputTypeNode.
 */
package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

public  class TextInputNode extends TextInputTypeNode implements AbstractInputNode{

  /**
   * Holds the same name that getDefaultElementName returns, available without an instance.
   */
  public static final String ELEMENT_NAME = "TextInput";

  static {
    new PCFXMLNodeMetadataBuilder();
  }

  public static String getClassDescription() {
    return "An Input with extra attributes for text fields";
  }

  public String getDefaultElementName() {
    return "TextInput";
  }

}
