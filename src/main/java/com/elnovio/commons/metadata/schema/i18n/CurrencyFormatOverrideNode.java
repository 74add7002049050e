/*
 * Typed wrapper for the CurrencyFormatOverride element in the localization namespace. It mirrors
 * CurrencyFormatNode attribute for attribute, but declares none of them required. A caller can
 * therefore expect any of the three getters to find its attribute absent when the XML leaves it
 * out.
 */
package com.elnovio.commons.metadata.schema.i18n;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import javax.xml.namespace.QName;

public class CurrencyFormatOverrideNode extends PLXMLNode
{
  public static final QName ELEMENT_NAME;
  public static final XMLAttributeDeclaration<String> POSITIVE_PATTERN;
  public static final XMLAttributeDeclaration<String> NEGATIVE_PATTERN;
  public static final XMLAttributeDeclaration<String> ZERO_VALUE;

  static
  {
    ELEMENT_NAME = new QName("http://elnovio.com/localization", "CurrencyFormatOverride");
    new XMLNodeMetadataBuilder();
    // No required() here, so each of the three attributes may be left out individually.
    POSITIVE_PATTERN = XMLNodeMetadataBuilder.attribute("positivePattern", String.class).build();
    NEGATIVE_PATTERN = XMLNodeMetadataBuilder.attribute("negativePattern", String.class).build();
    ZERO_VALUE = XMLNodeMetadataBuilder.attribute("zeroValue", String.class).build();
  }

  public static String getClassDescription()
  {
    return "Same as CurrencyFormat, but everything is optional.";
  }

  @Override
  public QName getDefaultQName()
  {
    return ELEMENT_NAME;
  }

  public String getPositivePattern()
  {
    // Given the optional declarations, a caller should allow for the attribute being absent.
    return getAttributeValue(POSITIVE_PATTERN);
  }

  public String getNegativePattern()
  {
    return getAttributeValue(NEGATIVE_PATTERN);
  }

  public String getZeroValue()
  {
    return getAttributeValue(ZERO_VALUE);
  }
}
