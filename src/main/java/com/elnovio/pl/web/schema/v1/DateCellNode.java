/*
 * Declares the DateCell element, a value-bound ListView cell with two optional String attributes
 * that choose how the date and time parts of the value are formatted.
 */
package com.elnovio.pl.web.schema.v1;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

public class DateCellNode extends ValueCellTypeNode implements AbstractCellNode {
       
  public static final XMLAttributeDeclaration<String> DATE_FORMAT;
  public static final XMLAttributeDeclaration<String> TIME_FORMAT;

  public static String getClassDescription() {
    return "A ListView cell with extra attributes for a Date field";
  }

  @Override
  public String getDefaultElementName() {
    return "DateCell";
  }

  static {
    new XMLNodeMetadataBuilder();

    // Neither format declares a default or restricts its values to the three named options.
    // Example: dateFormat="short" with no timeFormat shows only the date, and setting both shows
    // date and time together.
    DATE_FORMAT            = XMLNodeMetadataBuilder.attribute("dateFormat", String.class)
                             .withDescription("The format of the \"day/month/year\" portion of the date. " +
                             "Options are \"short\", \"medium\", and \"long\".  If a date format is specified and a time format is not, only the date will be shown.")
                             .build();
    TIME_FORMAT            = XMLNodeMetadataBuilder.attribute("timeFormat", String.class)
                             .withDescription("The format of the \"hour/minute/AMorPM\" portion of the date. " +
                             "Options are \"short\", \"medium\", and \"long\".  If a time format is specified and a date format is not, only the time will be shown.")
                             .build();
  }  
}
