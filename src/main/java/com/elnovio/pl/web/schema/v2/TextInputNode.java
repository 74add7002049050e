/*
 * Declares the concrete TextInput element; it declares no attributes itself and takes all of them
 * from TextInputTypeNode and its parents.
 */
package com.elnovio.pl.web.schema.v2;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

public class TextInputNode extends TextInputTypeNode implements AbstractInputNode {
  static {
    new PCFXMLNodeMetadataBuilder();
  }

  public static String getClassDescription() {
    return "An Input with extra attributes for text fields";
  }

  @Override
  public String getDefaultElementName() {
    return "TextInput";
  }
}
