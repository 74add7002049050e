/*
 * Declares the schema for a DateInput element: two optional string attributes, dateFormat and
 * timeFormat, added to what the ValueInputTypeNode parent declares, together with the element's
 * default name and description.
 */
package com.elnovio.pl.web.schema.v1;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

/**
 * An Input with extra attributes for Date fields
 */
public class DateInputNode extends ValueInputTypeNode implements AbstractInputNode
{
  static
  {
    // Builder instance created once before the declarations below are built
    new XMLNodeMetadataBuilder();
  }

  /**
   * Optional and without a default; the value is kept as plain text, and nothing here checks it
   * against short, medium or long.
   */
  public static final XMLAttributeDeclaration<String> DATE_FORMAT = XMLNodeMetadataBuilder.attribute("dateFormat", String.class).withDescription("The format of the \"day/month/year\" portion of the date. Options are \"short\", \"medium\", and \"long\".  If a date format is specified and a time format is not, only the date will be shown.").build();
  /**
   * Read together with dateFormat: per its description, setting only one of the two limits the
   * display to that part of the date.
   */
  public static final XMLAttributeDeclaration<String> TIME_FORMAT = XMLNodeMetadataBuilder.attribute("timeFormat", String.class).withDescription("The format of the \"hour/minute/AMorPM\" portion of the date. Options are \"short\", \"medium\", and \"long\".  If a time format is specified and a date format is not, only the time will be shown.").build();

  public static String getClassDescription()
  {
    return "An Input with extra attributes for Date fields";
  }
  
  public String getDefaultElementName()
  {
    return "DateInput";
  }
}
