/*
 * Maps the region_code element of the phone namespace, exposing its optional code attribute as raw
 * text.
 */
package com.elnovio.commons.metadata.schema.i18n;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLAttributeDeclaration;

import javax.xml.namespace.QName;

import static gw.xml.parser2.XMLNodeMetadataBuilder.attribute;

public class RegionCodeNode extends PLXMLNode {
  public static final QName ELEMENT_NAME = new QName("http://elnovio.com/phone", "region_code");
  /**
   * The constant is called REGION_CODE, but the XML attribute it declares is named code.
   */
  public static final XMLAttributeDeclaration<String> REGION_CODE = attribute("code", String.class).build();

  @Override
  public QName getDefaultQName() {
    return ELEMENT_NAME;
  }

  public String getCode() {
    return getAttributeValue(REGION_CODE);
  }
}
