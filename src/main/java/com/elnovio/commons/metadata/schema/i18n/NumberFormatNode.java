/*
 * Maps the NumberFormat element: required decimal and thousands separator symbols plus an optional
 * negativeEntryPattern, each returned as raw attribute text.
 */
package com.elnovio.commons.metadata.schema.i18n;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLAttributeDeclaration;

import javax.xml.namespace.QName;

import static gw.xml.parser2.XMLNodeMetadataBuilder.attribute;

public class NumberFormatNode extends PLXMLNode {
  public static final QName ELEMENT_NAME = new QName("http://elnovio.com/localization", "NumberFormat");
  public static final XMLAttributeDeclaration<String> DECIMAL_SYMBOL = attribute("decimalSymbol", String.class).required().build();
  public static final XMLAttributeDeclaration<String> THOUSANDS_SYMBOL = attribute("thousandsSymbol", String.class).required().build();
  public static final XMLAttributeDeclaration<String> NEGATIVE_ENTRY_PATTERN = attribute("negativeEntryPattern", String.class).build();

  public static String getClassDescription() {
    return null;
  }

  @Override
  public QName getDefaultQName() {
    return ELEMENT_NAME;
  }

  /**
   * Returns the symbol as a String, so a multi-character separator passes through unchanged.
   */
  public String getDecimalSymbol() {
    return getAttributeValue(DECIMAL_SYMBOL);
  }

  public String getThousandsSymbol() {
    return getAttributeValue(THOUSANDS_SYMBOL);
  }

  /**
   * This is the only attribute here without required(), so it is the one getter in this class that
   * may meet a missing value.
   */
  public String getNegativeEntryPattern(){
    return getAttributeValue(NEGATIVE_ENTRY_PATTERN);
  }
}
