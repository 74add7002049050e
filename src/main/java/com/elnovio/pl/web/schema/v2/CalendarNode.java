/*
 * Declares the Calendar element, a widget with month and week views built on
 * WidgetBaseOptionalIDNode. Its one required attribute, calendarSource, is an expression of any
 * type, and context is an optional expression that must yield a String.
 */
package com.elnovio.pl.web.schema.v2;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

public class CalendarNode extends WidgetBaseOptionalIDNode {
  public static final XMLAttributeDeclaration<String> CONTEXT = new PCFXMLNodeMetadataBuilder().attribute("context", String.class).asSubType("expression").withGosuExpressionType(String.class.getName()).build();
  public static final XMLAttributeDeclaration<String> CALENDAR_SOURCE = new PCFXMLNodeMetadataBuilder().attribute("calendarSource", String.class).required().asSubType("expression").withGosuExpressionType(Object.class.getName()).build();

  public static String getClassDescription() {
    return "A Calendar with month and week views.";
  }

  public String getDefaultElementName() {
    return "Calendar";
  }
}
