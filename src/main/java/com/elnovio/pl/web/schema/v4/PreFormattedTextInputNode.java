/*
 * Declares the PreFormattedTextInput element, a value input whose description says it renders as
 * preformatted monospaced text; it adds no attributes of its own.
 */
package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

public class PreFormattedTextInputNode extends ValueInputTypeNode implements AbstractInputNode {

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
