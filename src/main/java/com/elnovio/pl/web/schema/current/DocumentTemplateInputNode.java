/*
 * Declares the DocumentTemplateInput element as a picker input that inherits PickerInputNode's
 * declarations. Its static initializer creates a builder that declares nothing new.
 */
package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

public class DocumentTemplateInputNode extends PickerInputNode {

  static {
    new PCFXMLNodeMetadataBuilder<DocumentTemplateInputNode>();
  }

  public static String getClassDescription() {
    return null;
  }

  public String getDefaultElementName() {
    return "DocumentTemplateInput";
  }
}
