/*
 * Names the OrgCell element, a picker cell type that also implements AbstractCellNode and declares
 * no attributes of its own.
 */
package com.elnovio.pl.web.schema.v2;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLNodeMetadataBuilder;

public class OrgCellNode extends PickerCellTypeNode implements AbstractCellNode {
  static {
    final XMLNodeMetadataBuilder BUILDER = new PCFXMLNodeMetadataBuilder();
  }

  public String getDefaultElementName() {
    return "OrgCell";
  }

  public static String getClassDescription() {
    return "A ListView cell specialized for an Organization.";
  }
}
