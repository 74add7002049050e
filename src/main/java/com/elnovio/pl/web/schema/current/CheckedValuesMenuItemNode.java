/*
 * Declares the CheckedValuesMenuItem element, which uses the checked-row attributes without adding
 * fields.
 */
package com.elnovio.pl.web.schema.current;

public class CheckedValuesMenuItemNode extends CheckedValuesActionType implements AbstractCheckedValuesMenuItemNode
{
  public static String getClassDescription()
  {
    return "A menu item under a CheckedValuesToolbarButton which handles checked rows in the associated RowIterator";
  }

  @Override
  public String getDefaultElementName() {
    return "CheckedValuesMenuItem";
  }
}
