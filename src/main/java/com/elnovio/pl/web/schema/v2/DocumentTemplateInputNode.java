/*
 * Declares a picker input node named DocumentTemplateInput, inheriting all attributes and
 * returning a null class description.
 */
package com.elnovio.pl.web.schema.v2;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

public class DocumentTemplateInputNode extends PickerInputNode
{
  static {
    new PCFXMLNodeMetadataBuilder();
  }

  public static String getClassDescription()
  {
    return null;
  }

  public String getDefaultElementName() {
    return "DocumentTemplateInput";
  }
}
