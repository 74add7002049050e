/*
 * Typed wrapper for the CountryCodeToRegionCode element in the phone namespace. It has the same
 * shape as AlternateFormatsCountryCodeNode: repeated country_code children read as CountryCodeNode
 * objects, with their declarations built once in the static block and resolved by the inherited
 * getChildList.
 */
package com.elnovio.commons.metadata.schema.i18n;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import java.util.List;

import javax.xml.namespace.QName;

public class CountryCodeToRegionCodeNode extends PLXMLNode
{
  public static final String PHONE_NAMESPACE = "http://elnovio.com/phone";
  public static final QName ELEMENT_NAME;
  public static final XMLChildListDeclaration<CountryCodeNode> COUNTRY_CODE_NODE;

  static
  {
    // Uses the same namespace URI as PHONE_NAMESPACE, written out as a literal.
    ELEMENT_NAME = new QName("http://elnovio.com/phone", "CountryCodeToRegionCode");
    new XMLNodeMetadataBuilder();
    COUNTRY_CODE_NODE = XMLNodeMetadataBuilder.childList("country_code", CountryCodeNode.class).build();
  }

  public static String getClassDescription()
  {
    // The result is always null.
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
