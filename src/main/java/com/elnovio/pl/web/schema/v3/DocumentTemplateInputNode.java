/*
 * Names the DocumentTemplateInput element, a PickerInputNode that adds no attributes and gives a
 * null class description.
 */
package com.elnovio.pl.web.schema.v3;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

public class DocumentTemplateInputNode extends PickerInputNode {
  static {
    new PCFXMLNodeMetadataBuilder();
  }

  public static String getClassDescription(){
    return null;
  }

  public String getDefaultElementName(){ return "DocumentTemplateInput"; }

}
