/*
 * Typed wrapper for one country_code element in the phone namespace. It holds a required id
 * attribute and a repeated region child. Both AlternateFormatsCountryCodeNode and
 * CountryCodeToRegionCodeNode list these nodes as their children, and the region children come
 * back as RegionCodeNode objects.
 */
package com.elnovio.commons.metadata.schema.i18n;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import java.util.List;

import javax.xml.namespace.QName;

public class CountryCodeNode extends PLXMLNode
{
  public static final QName ELEMENT_NAME;
  public static final XMLAttributeDeclaration<String> COUNTRY_CODE;
  public static final XMLChildListDeclaration<RegionCodeNode> REGION_CODE_NODE;

  static
  {
    ELEMENT_NAME = new QName("http://elnovio.com/phone", "country_code");
    new XMLNodeMetadataBuilder();
    // The Java name COUNTRY_CODE maps to the XML attribute named id, not country_code.
    COUNTRY_CODE = XMLNodeMetadataBuilder.attribute("id", String.class).required().build();
    // Declared as a list, so one country code may carry zero or more region children.
    REGION_CODE_NODE = XMLNodeMetadataBuilder.childList("region", RegionCodeNode.class).build();
  }

  @Override
  public QName getDefaultQName()
  {
    return ELEMENT_NAME;
  }

  public String getCountryCode()
  {
    return getAttributeValue(COUNTRY_CODE);
  }

  public List<RegionCodeNode> getRegionCodes()
  {
    // Looks children up through the REGION_CODE_NODE declaration built in the static block.
    return getChildList(REGION_CODE_NODE);
  }
}
