package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

/**
 * Reuses every PickerInputNode attribute unchanged and only changes the element name.
 */
public class DocumentTemplateInputNode extends PickerInputNode
{
  // Builder instance created when the class is initialized
  static {
    new PCFXMLNodeMetadataBuilder();
  }

  public static String getClassDescription() { return null; }

  @Override
  public String getDefaultElementName() {
    return "DocumentTemplateInput";
  }
}
