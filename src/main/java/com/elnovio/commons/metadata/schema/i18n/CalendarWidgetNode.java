/*
 * Typed wrapper for the CalendarWidget element in the localization namespace. It exposes one
 * required attribute, yearMonth, as a raw string with no parsing here.
 */
package com.elnovio.commons.metadata.schema.i18n;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import javax.xml.namespace.QName;

public class CalendarWidgetNode extends PLXMLNode
{
  public static final QName ELEMENT_NAME;
  public static final XMLAttributeDeclaration<String> YEAR_MONTH;

  static
  {
    ELEMENT_NAME = new QName("http://elnovio.com/localization", "CalendarWidget");
    // Marked required, so a CalendarWidget element is expected to carry yearMonth.
    YEAR_MONTH = XMLNodeMetadataBuilder.attribute("yearMonth", String.class).required().build();
  }

  public static String getClassDescription()
  {
    return null;
  }

  @Override
  public QName getDefaultQName()
  {
    return ELEMENT_NAME;
  }

  public String getYearMonthFormat()
  {
    // Returns the attribute text as written; pattern validation is left to the caller.
    return getAttributeValue(YEAR_MONTH);
  }
}
