/*
 * Declares the OrgInput element, a picker input that runs the same class-load
 * PCFXMLNodeMetadataBuilder construction as OrgCellNode.
 */
package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

public class OrgInputNode extends PickerInputNode {

  static {
    new PCFXMLNodeMetadataBuilder();
  }

  public static String getClassDescription() {
    return "An Input for Organizations.";
  }

  @Override
  public String getDefaultElementName() {
    return "OrgInput";
  } 
}
