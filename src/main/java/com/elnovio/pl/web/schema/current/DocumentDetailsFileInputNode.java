/*
 * Declares the DocumentDetailsFileInput value input with no attributes of its own. Its static
 * initializer creates a metadata builder that declares nothing, and its class description is null.
 */
package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

public class DocumentDetailsFileInputNode extends ValueInputTypeNode implements AbstractInputNode {

  static {
    new PCFXMLNodeMetadataBuilder<DocumentDetailsFileInputNode>();
  }

  public static String getClassDescription() {
    return null;
  }

  public String getDefaultElementName() {
    return "DocumentDetailsFileInput";
  }
}
