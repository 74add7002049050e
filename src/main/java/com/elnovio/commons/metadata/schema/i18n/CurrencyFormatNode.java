/*
 * Typed wrapper for the CurrencyFormat element in the localization namespace. It holds three
 * string attributes: a positive pattern, a negative pattern and a zero-value text. All three are
 * declared required in the static block. CurrencyFormatOverrideNode declares the same attribute
 * names without required(), so the two classes must keep the same names in step.
 */
package com.elnovio.commons.metadata.schema.i18n;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import javax.xml.namespace.QName;

public class CurrencyFormatNode extends PLXMLNode
{
  public static final QName ELEMENT_NAME;
  public static final XMLAttributeDeclaration<String> POSITIVE_PATTERN;
  public static final XMLAttributeDeclaration<String> NEGATIVE_PATTERN;
  public static final XMLAttributeDeclaration<String> ZERO_VALUE;

  static
  {
    ELEMENT_NAME = new QName("http://elnovio.com/localization", "CurrencyFormat");
    new XMLNodeMetadataBuilder();
    // required() on each of the three attributes is the only difference from the declarations in
    // CurrencyFormatOverrideNode.
    POSITIVE_PATTERN = XMLNodeMetadataBuilder.attribute("positivePattern", String.class).required().build();
    NEGATIVE_PATTERN = XMLNodeMetadataBuilder.attribute("negativePattern", String.class).required().build();
    ZERO_VALUE = XMLNodeMetadataBuilder.attribute("zeroValue", String.class).required().build();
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

  public String getPositivePattern()
  {
    // Returns the pattern text unchanged; number formatting happens elsewhere.
    return getAttributeValue(POSITIVE_PATTERN);
  }

  public String getNegativePattern()
  {
    return getAttributeValue(NEGATIVE_PATTERN);
  }

  public String getZeroValue()
  {
    // Returns the text configured for a zero amount, as a string, not a number.
    return getAttributeValue(ZERO_VALUE);
  }
}
