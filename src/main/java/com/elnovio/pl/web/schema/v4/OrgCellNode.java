/*
 * Declares the OrgCell list view cell, a picker cell whose static block runs new
 * PCFXMLNodeMetadataBuilder() once at class initialization.
 */
package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

public class OrgCellNode extends PickerCellTypeNode implements AbstractCellNode {

  static {
    new PCFXMLNodeMetadataBuilder();
  }

  public static String getClassDescription() {
    return "A ListView cell specialized for an Organization.";
  }

  @Override
  public String getDefaultElementName() {
    return "OrgCell";
  }

}
