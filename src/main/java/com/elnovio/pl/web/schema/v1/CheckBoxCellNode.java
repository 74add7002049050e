/*
 * Declares the CheckBoxCell element, a ListView cell whose checkbox is bound to a value; it adds
 * no attributes or children to those of ValueCellTypeNode.
 */
package com.elnovio.pl.web.schema.v1;

import gw.xml.parser2.XMLNodeMetadataBuilder;

public class CheckBoxCellNode extends ValueCellTypeNode implements AbstractCellNode {

  public static String getClassDescription() {
    return "A ListView cell containing a checkbox which is bound to some value, " +
      "rather than being used to select rows.";
  }

  @Override
  public String getDefaultElementName() {
    return "CheckBoxCell";
  }

  static {
    new XMLNodeMetadataBuilder();
  }

}
