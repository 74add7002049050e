/*
 * Defines the CheckBoxCell element, a ListView cell bound to a value; it adds no attributes or
 * children, inheriting them all from ValueCellTypeNode, and supplies only its name and
 * description.
 */
package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

public class CheckBoxCellNode extends ValueCellTypeNode implements AbstractCellNode {

  static {
    new PCFXMLNodeMetadataBuilder();
  }

  public static String getClassDescription() {
    return "A ListView cell containing a checkbox which is bound to some value, rather than being used to select rows.";
  }

  public String getDefaultElementName() {
    return "CheckBoxCell";
  }

}
