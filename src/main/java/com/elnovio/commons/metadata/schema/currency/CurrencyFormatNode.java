/*
 * Maps a CurrencyFormat element in the currency namespace to typed access to its three string
 * attributes: a positive pattern, a negative pattern and a zero value.
 */
package com.elnovio.commons.metadata.schema.currency;

import com.elnovio.commons.metadata.schema.MetadataSchemaConstants;
import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import javax.xml.namespace.QName;

public class CurrencyFormatNode extends PLXMLNode
{
  public static final QName ELEMENT_NAME = new QName(MetadataSchemaConstants.CURRENCIES_METADATA_NAMESPACE, "CurrencyFormat");

  /**
   * Returns null, so this element has no descriptive text.
   */
  public static String getClassDescription() { return null; }


  @Override
  public QName getDefaultQName()
  {
    return ELEMENT_NAME;
  }


  /**
   * None of the three attributes is marked required, so a getter can come back empty when the
   * element omits that attribute.
   */
  public static final XMLAttributeDeclaration<String> POSITIVE_PATTERN = new XMLNodeMetadataBuilder().attribute("positivePattern", String.class).build();

  public static final XMLAttributeDeclaration<String> NEGATIVE_PATTERN = new XMLNodeMetadataBuilder().attribute("negativePattern", String.class).build();

  public static final XMLAttributeDeclaration<String> ZERO_VALUE = new XMLNodeMetadataBuilder().attribute("zeroValue", String.class).build();

  public String getPositivePattern()
  {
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
