/*
 * Declares the CheckedValuesMenuItem element, taking every attribute and checked-row symbol from
 * CheckedValuesActionType and adding only its element name and description.
 */
package com.elnovio.pl.web.schema.v3;

public class CheckedValuesMenuItemNode extends CheckedValuesActionType   implements AbstractMenuElementNode {


  public static String getClassDescription() {
    return "A menu item under a CheckedValuesToolbarButton which handles checked rows in the associated RowIterator";
  }

  @Override
  public String getDefaultElementName() {
    return "CheckedValuesMenuItem";
  }
  
}
