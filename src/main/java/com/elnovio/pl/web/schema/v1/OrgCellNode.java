/*
 * Names the "OrgCell" list-view cell, taking all its attributes from the picker-cell parent and
 * declaring none of its own.
 */
package com.elnovio.pl.web.schema.v1;

import gw.xml.parser2.XMLNodeMetadataBuilder;

public class OrgCellNode extends PickerCellTypeNode  implements AbstractCellNode {

  static {
    new XMLNodeMetadataBuilder();
  }

  public static String getClassDescription() {
    return "A ListView cell specialized for an Organization.";
  }


  @Override
  public String getDefaultElementName() {
    return "OrgCell";
  }


}
