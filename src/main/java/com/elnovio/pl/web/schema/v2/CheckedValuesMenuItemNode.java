/*
 * Declares the checked-values menu item element; its attributes and checked-row symbols come from
 * CheckedValuesActionType, and this class adds only its name and description.
 */
package com.elnovio.pl.web.schema.v2;

public class CheckedValuesMenuItemNode extends CheckedValuesActionType implements AbstractMenuElementNode
{
  public static String getClassDescription() {
    return "A menu item under a CheckedValuesToolbarButton which handles checked rows in the associated RowIterator";
  }


  @Override
  public String getDefaultElementName() {
    return "CheckedValuesMenuItem";
  }
}
