/*
 * Typed wrapper for the AlternateFormatsCountryCode element in the phone namespace. Its repeated
 * country_code children are read back as CountryCodeNode objects. The static block builds the
 * element name and the child-list declaration once, when the class loads, and getCountryCodes
 * passes that declaration to the inherited getChildList lookup.
 */
package com.elnovio.commons.metadata.schema.i18n;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import java.util.List;

import javax.xml.namespace.QName;

public class AlternateFormatsCountryCodeNode extends PLXMLNode
{
  public static final String PHONE_NAMESPACE = "http://elnovio.com/phone";
  public static final QName ELEMENT_NAME;
  public static final XMLChildListDeclaration<CountryCodeNode> COUNTRY_CODE_NODE;

  static
  {
    ELEMENT_NAME = new QName("http://elnovio.com/phone", "AlternateFormatsCountryCode");
    new XMLNodeMetadataBuilder();
    // Uses the same local name, country_code, that CountryCodeNode gives its own ELEMENT_NAME.
    COUNTRY_CODE_NODE = XMLNodeMetadataBuilder.childList("country_code", CountryCodeNode.class).build();
  }

  /**
   * Supplies no description text; the result is always null.
   */
  public static String getClassDescription()
  {
    return null;
  }

  @Override
  public QName getDefaultQName()
  {
    return ELEMENT_NAME;
  }

  public List<CountryCodeNode> getCountryCodes()
  {
    return getChildList(COUNTRY_CODE_NODE);
  }
}
