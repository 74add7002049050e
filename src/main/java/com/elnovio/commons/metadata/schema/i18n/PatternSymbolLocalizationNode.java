/*
 * Maps the PatternSymbolLocalization element, which pairs a pattern written with Java pattern
 * letters with its localized form, so the localized date format pattern can be shown.
 */
package com.elnovio.commons.metadata.schema.i18n;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLAttributeDeclaration;

import javax.xml.namespace.QName;

import static gw.xml.parser2.XMLNodeMetadataBuilder.attribute;

/**
 * Allows people to display localized date format patterns
 */
public class PatternSymbolLocalizationNode extends PLXMLNode {
  public static final QName ELEMENT_NAME = new QName("http://elnovio.com/localization", "PatternSymbolLocalization");
  public static final XMLAttributeDeclaration<String> JAVA = attribute("java", String.class).required().build();
  public static final XMLAttributeDeclaration<String> LOCALIZED = attribute("localized", String.class).required().build();

  public static String getClassDescription() {
    return "Allows people to display localized date format patterns";
  }

  @Override
  public QName getDefaultQName() {
    return ELEMENT_NAME;
  }

  /**
   * The getter names differ from the XML attribute names java and localized. Both values are
   * required and are read through getTypedAttributeValue as String.
   */
  public String getJavaPattern() {
    return getTypedAttributeValue(JAVA);
  }

  public String getLocalizedPattern() {
    return getTypedAttributeValue(LOCALIZED);
  }

}
