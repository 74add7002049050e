/*
 * Typed wrapper for the CurrencyTypeOverride element in the localization namespace. It pairs a
 * required currency code with a single CurrencyFormatOverride child. Both declarations are built
 * once in the static block, and the getters resolve them through the inherited attribute and
 * child-element lookups.
 */
package com.elnovio.commons.metadata.schema.i18n;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildElementDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import javax.xml.namespace.QName;

public class CurrencyTypeOverrideNode extends PLXMLNode
{
  public static final QName ELEMENT_NAME;
  public static final XMLAttributeDeclaration<String> CODE;
  public static final XMLChildElementDeclaration<CurrencyFormatOverrideNode> CURRENCY_FORMAT_OVERRIDE;

  static
  {
    ELEMENT_NAME = new QName("http://elnovio.com/localization", "CurrencyTypeOverride");
    new XMLNodeMetadataBuilder();
    // asSubType("nmtoken") types the code as an XML NMTOKEN, a single token with no whitespace.
    CODE = XMLNodeMetadataBuilder.attribute("code", String.class).required().asSubType("nmtoken").build();
    // Declared with childElement rather than childList, so the getter returns one node instead of
    // a list.
    CURRENCY_FORMAT_OVERRIDE = XMLNodeMetadataBuilder.childElement("CurrencyFormatOverride",
        CurrencyFormatOverrideNode.class).build();
  }

  public static String getClassDescription()
  {
    return "Currency display properties can be overriden by Locale.";
  }

  @Override
  public QName getDefaultQName()
  {
    return ELEMENT_NAME;
  }

  public String getCode()
  {
    return getAttributeValue(CODE);
  }

  public CurrencyFormatOverrideNode getCurrencyFormatOverride()
  {
    // Returns the typed CurrencyFormatOverrideNode child for this currency code.
    return getChildElement(CURRENCY_FORMAT_OVERRIDE);
  }
}
