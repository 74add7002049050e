/*
 * Holds shared declarations of the dateFormat and timeFormat attributes, available to any node
 * class that implements this interface. Both are basic string attributes built through the static
 * attribute method of the metadata builder rather than a per-class builder instance.
 */
package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

public interface DateTimeFormatAttributes {
  
  /**
   * Lists the three format names that the attribute descriptions advertise. Neither declaration
   * below references this array.
   */
  public static String[] VALID_FORMATS = { "short", "medium", "long" };
  
  public static final XMLAttributeDeclaration<String> DATE_FORMAT = PCFXMLNodeMetadataBuilder.attribute("dateFormat", String.class).
    basic().
    withDescription("The format of the \"day/month/year\" portion of the date. Options are \"short\", \"medium\", and \"long\".  If a date format is specified and a time format is not, only the date will be shown.").build();


  public static final XMLAttributeDeclaration<String> TIME_FORMAT = PCFXMLNodeMetadataBuilder.attribute("timeFormat", String.class).
    basic().
    withDescription("The format of the \"hour/minute/AMorPM\" portion of the date. Options are \"short\", \"medium\", and \"long\".  If a time format is specified and a date format is not, only the time will be shown.").build();
  
}
