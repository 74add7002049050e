/*
 * List cell element named DateCell that picks up the constants declared in
 * DateTimeFormatAttributes by implementing it.
 */
package com.elnovio.pl.web.schema.v4;

public class DateCellNode extends ValueCellTypeNode implements AbstractCellNode, DateTimeFormatAttributes {
  public static String getClassDescription() {
    return "A ListView cell with extra attributes for a Date field";
  }

  @Override
  public String getDefaultElementName() {
    return "DateCell";
  }
}
