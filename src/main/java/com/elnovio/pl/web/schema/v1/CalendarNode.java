/*
 * Schema metadata for the "Calendar" element: two attribute declarations, built once in the static
 * initializer, added to what WidgetBaseOptionalIDNode supplies.
 */
package com.elnovio.pl.web.schema.v1;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

/**
 * A calendar with month and week views.
 */
@SuppressWarnings("UnusedDeclaration")
public class CalendarNode extends WidgetBaseOptionalIDNode {

  public static final XMLAttributeDeclaration<String> CONTEXT;

  public static final XMLAttributeDeclaration<String> CALENDAR_SOURCE;

  public static String getClassDescription() {
    return "A Calendar with month and week views.";
  }

  @Override
  public String getDefaultElementName() {
    return "Calendar";
  }

  static {
    new XMLNodeMetadataBuilder();
    CONTEXT = XMLNodeMetadataBuilder.attribute( "context", String.class ).build();
    // "calendarSource" is required and typed as an expression, while "context" stays optional
    // plain text.
    CALENDAR_SOURCE = XMLNodeMetadataBuilder.attribute( "calendarSource", String.class ).required().asSubType("expression").build();
  }
}
