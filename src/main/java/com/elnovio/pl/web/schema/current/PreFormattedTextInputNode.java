/*
 * Declares the "PreFormattedTextInput" input element, which adds no attributes of its own and
 * takes all its declarations from ValueInputTypeNode.
 */
package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

public class PreFormattedTextInputNode extends ValueInputTypeNode implements AbstractInputNode {
  static {
    new PCFXMLNodeMetadataBuilder();
  }

  public static String getClassDescription() {
    return "An input which renders as preformatted monospaced text";
  }

  /**
   * default element name for the node.
   */
  public String getDefaultElementName() {
    return "PreFormattedTextInput";
  }

}
