/*
 * Maps a "permissionKey" XML element that carries an objectType and a permission attribute, each
 * marked required in its declaration. The getters and setters have no fields of their own; they
 * read and write those attributes through the PLXMLNode base.
 */
package com.elnovio.tools.dictionary.security.model;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import javax.xml.namespace.QName;

public class PermissionKeyRef extends PLXMLNode {

  /**
   * Declarations are static and shared by every instance, while the values live in each node, so
   * the accessors below must pass these exact constants.
   */
  public static final XMLAttributeDeclaration<String> OBJECT_TYPE = XMLNodeMetadataBuilder.attribute("objectType", String.class).required().build();
  public static final XMLAttributeDeclaration<String> PERMISSION = XMLNodeMetadataBuilder.attribute("permission", String.class).required().build();

  @Override
  public QName getDefaultQName() {
    return new QName("permissionKey");
  }

  public String getObjectType() {
    return getAttributeValue(OBJECT_TYPE);
  }

  public void setObjectType(String objectType) {
    setAttributeValue(OBJECT_TYPE, objectType);
  }

  public String getPermission() {
    return getAttributeValue(PERMISSION);
  }

  public void setPermission(String permission) {
    setAttributeValue(PERMISSION, permission);
  }

}
