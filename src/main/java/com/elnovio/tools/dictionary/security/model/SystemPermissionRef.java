/*
 * Maps a "systemPermission" element that identifies a permission only by its required code
 * attribute. Role.Permissions lists these entries, and SystemPermission extends this type with the
 * full definition.
 */
package com.elnovio.tools.dictionary.security.model;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import javax.xml.namespace.QName;

public class SystemPermissionRef extends PLXMLNode {

  public static final XMLAttributeDeclaration<String> CODE = XMLNodeMetadataBuilder.attribute("code", String.class).required().build();

  @Override
  public QName getDefaultQName() {
    return new QName("systemPermission");
  }

  public String getCode() {
    return getAttributeValue(CODE);
  }

  public void setCode(String code) {
    setAttributeValue(CODE, code);
  }
}
