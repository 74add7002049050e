/*
 * Declares the DateCell list-view cell, a value cell that adds the date and time format
 * attributes.
 */
package com.elnovio.pl.web.schema.v3;

public class DateCellNode  extends ValueCellTypeNode implements AbstractCellNode, DateTimeFormatAttributes {
  public static String getClassDescription() {
    return "A ListView cell with extra attributes for a Date field";
  }

  @Override
  public String getDefaultElementName() {
    return "DateCell";
  }
}
