/*
 * ListView cell for dates. It adds no members of its own; its dateFormat and timeFormat attributes
 * come from the DateTimeAttributes interface it implements.
 */
package com.elnovio.pl.web.schema.v2;

public class DateCellNode extends ValueCellTypeNode implements AbstractCellNode, DateTimeAttributes
{

  /**
  *
  * @hide
  *
  */
  @Override
  public String getDefaultElementName()
  {
    return "DateCell";
  }

  /**
  *
  * @hide
  *
  */
  public static String getClassDescription()
  {
    return "A ListView cell with extra attributes for a Date field";
  }
  
}
