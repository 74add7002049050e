/*
 * Typed wrapper for the FlexibleDateFormat element in the localization namespace. It holds three
 * required pattern attributes: year-month-day, year-month and month-day. Each getter returns the
 * raw attribute text through the inherited getAttributeValue, with no parsing in this class.
 */
package com.elnovio.commons.metadata.schema.i18n;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import javax.xml.namespace.QName;

public class FlexibleDateFormatNode extends PLXMLNode
{
  public static final QName ELEMENT_NAME;
  public static final XMLAttributeDeclaration<String> YEAR_MONTH_DAY;
  public static final XMLAttributeDeclaration<String> YEAR_MONTH;
  public static final XMLAttributeDeclaration<String> MONTH_DAY;

  static
  {
    ELEMENT_NAME = new QName("http://elnovio.com/localization", "FlexibleDateFormat");
    // The XML attribute names use hyphens, while the Java constants use underscores; a lookup by
    // name must use the hyphenated form.
    YEAR_MONTH_DAY = XMLNodeMetadataBuilder.attribute("year-month-day", String.class).required().build();
    YEAR_MONTH = XMLNodeMetadataBuilder.attribute("year-month", String.class).required().build();
    // All three attributes are required, so a valid element carries all three patterns.
    MONTH_DAY = XMLNodeMetadataBuilder.attribute("month-day", String.class).required().build();
  }

  @Override
  public QName getDefaultQName()
  {
    return ELEMENT_NAME;
  }

  public String getYearMonthDay()
  {
    // Reads the attribute named year-month-day.
    return getAttributeValue(YEAR_MONTH_DAY);
  }

  public String getYearMonth()
  {
    return getAttributeValue(YEAR_MONTH);
  }

  public String getMonthDay()
  {
    return getAttributeValue(MONTH_DAY);
  }
}
