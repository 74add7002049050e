/*
 * Declares the DateCell list-view cell, reusing value-cell behaviour from its parent and taking
 * the dateFormat and timeFormat attributes from DateTimeFormatAttributes.
 */
package com.elnovio.pl.web.schema.current;

public class DateCellNode extends ValueCellTypeNode implements AbstractCellNode, DateTimeFormatAttributes {

  public static final String ELEMENT_NAME = "DateCell";
  public static String getClassDescription() {
    return "A ListView cell with extra attributes for a Date field";
  }

  public String getDefaultElementName() {
    return "DateCell";
  }

}
