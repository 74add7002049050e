/*
 * Shares the dateFormat and timeFormat attribute declarations, and the list of values they accept,
 * with implementers such as DateCellNode and DateInputNode through interface inheritance.
 */
package com.elnovio.pl.web.schema.v3;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

/**
 * Defines the date/time format attributes and their valid values.
 */
public interface DateTimeFormatAttributes {

  public static final XMLAttributeDeclaration<String> DATE_FORMAT= PCFXMLNodeMetadataBuilder.attribute( "dateFormat", String.class )
      .basic()
      .withDescription("The format of the \"day/month/year\" portion of the date. Options are \"short\", \"medium\", and \"long\".  If a date format is specified and a time format is not, only the date will be shown.")
      .build();

  public static final XMLAttributeDeclaration<String> TIME_FORMAT = PCFXMLNodeMetadataBuilder.attribute( "timeFormat", String.class )
      .basic()
      .withDescription("The format of the \"hour/minute/AMorPM\" portion of the date. Options are \"short\", \"medium\", and \"long\".  If a time format is specified and a date format is not, only the time will be shown.")
      .build();
  
  /**
   * Holds the three values named in both attribute descriptions; setting only dateFormat, e.g. to
   * "short", shows just the date.
   */
  public final static String[] VALID_FORMATS = new String[] {
          "short",
          "medium",
          "long"
  };

}
