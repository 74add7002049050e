/*
 * Maps a "screenRef" element that names a screen element and one of its attributes, both required.
 * It uses the systemPermission and permissionKey child slots it inherits from PermissionRef to
 * attach permissions to them.
 */
package com.elnovio.tools.dictionary.security.model;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import javax.xml.namespace.QName;

public class ScreenElementPermissionRef extends PermissionRef {

  public static final XMLAttributeDeclaration<String> ELEMENT_NAME = XMLNodeMetadataBuilder.attribute("elementName", String.class).required().build();
  public static final XMLAttributeDeclaration<String> ATTRIBUTE_NAME = XMLNodeMetadataBuilder.attribute("attributeName", String.class).required().build();

  @Override
  public QName getDefaultQName() {
    return new QName("screenRef");
  }

  /**
   * The accessor is called the page element name, but it reads and writes the "elementName"
   * attribute.
   */
  public String getPageElementName() {
    return getAttributeValue(ELEMENT_NAME);
  }

  public void setPageElementName(String pageElementName) {
    setAttributeValue(ELEMENT_NAME, pageElementName);
  }

  public String getAttributeName() {
    return getAttributeValue(ATTRIBUTE_NAME);
  }

  public void setAttributeName(String attributeName) {
    setAttributeValue(ATTRIBUTE_NAME, attributeName);
  }
}
