package com.elnovio.pl.web.schema.v2;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

/**
 * Date and time format attributes shared by the date cell and date input.
 */
public interface DateTimeAttributes
{
  /**
   * The format of the "day/month/year" portion of the date. Options are "short", "medium", and "long".
   * <p>
   * If a date format is specified and a time format is not, only the date will be shown.
   */
  public static final XMLAttributeDeclaration<String> DATE_FORMAT = PCFXMLNodeMetadataBuilder.attribute( "dateFormat", String.class )
      .basic()
      .withDescription( "The format of the \"day/month/year\" portion of the date. Options are \"short\", \"medium\", and \"long\".  If a date format is specified and a time format is not, only the date will be shown." )
      .build();

	/**
   * The format of the "hour/minute/AMorPM" portion of the date. Options are "short", "medium", and "long".
   * <p>
   * If a time format is specified and a date format is not, only the time will be shown.
   */
  public static final XMLAttributeDeclaration<String> TIME_FORMAT = PCFXMLNodeMetadataBuilder.attribute( "timeFormat", String.class )
      .basic()
      .withDescription( "The format of the \"hour/minute/AMorPM\" portion of the date. Options are \"short\", \"medium\", and \"long\".  If a time format is specified and a date format is not, only the time will be shown." )
      .build();
}
