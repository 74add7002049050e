/*
 * Declares the ListView checkbox cell element, adding no attributes of its own beyond those
 * inherited, and gives CheckBoxCell as its default element name.
 */
package com.elnovio.pl.web.schema.v3;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

public class CheckBoxCellNode extends ValueCellTypeNode  implements AbstractCellNode {
  static {
    new PCFXMLNodeMetadataBuilder();
  }
  public static String getClassDescription() {
    return "A ListView cell containing a checkbox which is bound to some value, rather than being used to select rows.";
  }

  @Override
  public String getDefaultElementName() {
    return "CheckBoxCell";
  }
  
}
