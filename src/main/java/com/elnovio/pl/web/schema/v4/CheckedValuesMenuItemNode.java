/*
 * Declares the CheckedValuesMenuItem element. It takes every checked-row action attribute and
 * symbol from CheckedValuesActionType and adds no attributes of its own.
 */
package com.elnovio.pl.web.schema.v4;

public class CheckedValuesMenuItemNode
  extends CheckedValuesActionType
  implements AbstractCheckedValuesMenuItemNode
{
  public static String getClassDescription()
  {
    return "A menu item under a CheckedValuesToolbarButton which handles checked rows in the associated RowIterator";
  }

  @Override
  public String getDefaultElementName()
  {
    return "CheckedValuesMenuItem";
  }
}
