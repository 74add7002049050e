/*
 * Declares the PreFormattedTextInput input element, which adds no attribute declarations to
 * ValueInputTypeNode and only supplies its tag name and help text.
 */
package com.elnovio.pl.web.schema.v2;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

public class PreFormattedTextInputNode extends ValueInputTypeNode implements AbstractInputNode {


  static {
    PCFXMLNodeMetadataBuilder builder = new PCFXMLNodeMetadataBuilder();
  }


  @Override
  public String getDefaultElementName() {
    return "PreFormattedTextInput";
  }


  public static String getClassDescription() {
    return "An input which renders as preformatted monospaced text";
  }


}
