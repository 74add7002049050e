/*
 * Declares the PreFormattedTextInput element as a value-input node with no attribute declarations
 * of its own, supplying only its description and element name.
 */
package com.elnovio.pl.web.schema.v3;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

public class PreFormattedTextInputNode extends ValueInputTypeNode
  implements
  AbstractInputNode
{
  static {
    new PCFXMLNodeMetadataBuilder();
  }

  public static String getClassDescription() {
    return "An input which renders as preformatted monospaced text";
  }

  @Override
  public String getDefaultElementName() {
    return "PreFormattedTextInput";
  }
}
