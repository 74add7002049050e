/*
 * Typed wrapper for the Country element in the country namespace. It holds five string attributes
 * that describe how address fields are shown: which fields are visible, the display keys for city,
 * state and postal code, and a PCF mode. All five are declared in the static block without
 * required(), so a Country element may omit any of them. Each getter returns the raw attribute
 * text through the inherited getAttributeValue, with no parsing or defaulting in this class.
 */
package com.elnovio.commons.metadata.schema.i18n;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import javax.xml.namespace.QName;

public class CountryNode extends PLXMLNode
{
  public static final String COUNTRY_NAMESPACE = "http://elnovio.com/country";
  public static final QName ELEMENT_NAME;
  public static final XMLAttributeDeclaration<String> VISIBLE_FIELDS;
  public static final XMLAttributeDeclaration<String> CITY_DISPLAY_KEY;
  public static final XMLAttributeDeclaration<String> STATE_DISPLAY_KEY;
  public static final XMLAttributeDeclaration<String> POSTALCODE_DISPLAY_KEY;
  public static final XMLAttributeDeclaration<String> PCF_MODE;

  static
  {
    ELEMENT_NAME = new QName("http://elnovio.com/country", "Country");
    new XMLNodeMetadataBuilder();
    // None of these declarations call required(), unlike the attributes in CurrencyFormatNode.
    VISIBLE_FIELDS = XMLNodeMetadataBuilder.attribute("visibleFields", String.class).build();
    CITY_DISPLAY_KEY = XMLNodeMetadataBuilder.attribute("cityDisplayKey", String.class).build();
    STATE_DISPLAY_KEY = XMLNodeMetadataBuilder.attribute("stateDisplayKey", String.class).build();
    POSTALCODE_DISPLAY_KEY = XMLNodeMetadataBuilder.attribute("postalCodeDisplayKey", String.class).build();
    // The XML attribute name is PCFMode, with this exact capitalization.
    PCF_MODE = XMLNodeMetadataBuilder.attribute("PCFMode", String.class).build();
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

  public String getVisibleFields()
  {
    // Returned as one unparsed string; splitting it into individual fields is up to the caller.
    return getAttributeValue(VISIBLE_FIELDS);
  }

  public String getCityDisplayKey()
  {
    return getAttributeValue(CITY_DISPLAY_KEY);
  }

  public String getStateDisplayKey()
  {
    return getAttributeValue(STATE_DISPLAY_KEY);
  }

  public String getPostalCodeDisplayKey()
  {
    return getAttributeValue(POSTALCODE_DISPLAY_KEY);
  }

  public String getPCFMode()
  {
    // Reads the attribute named PCFMode through the PCF_MODE declaration.
    return getAttributeValue(PCF_MODE);
  }
}
