/*
 * Declares the DocumentDetailsFileInput element as a value input that adds no attributes and
 * returns a null class description.
 */
package com.elnovio.pl.web.schema.v3;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

public class DocumentDetailsFileInputNode extends ValueInputTypeNode implements AbstractInputNode {

  static {
    new PCFXMLNodeMetadataBuilder();
  }

  public static String getClassDescription() {
    return null;
  }

  @Override
  public String getDefaultElementName() {
    return "DocumentDetailsFileInput";
  }

}
