/*
 * Maps the "permissionKeys" container element, whose "permissionKey" children are held as one
 * child list in the PLXMLNode base. getPermissionKeys reads that list and addPermissionKey adds to
 * it.
 */
package com.elnovio.tools.dictionary.security.model;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import javax.xml.namespace.QName;

public class PermissionKeys extends PLXMLNode {

  /**
   * The list is not marked required, unlike the sections declared in SecurityDictionary.
   */
  public static final XMLChildListDeclaration<PermissionKey> PERMISSION_KEYS = XMLNodeMetadataBuilder.childList("permissionKey", PermissionKey.class).build();

  @Override
  public QName getDefaultQName() {
    return new QName("permissionKeys");
  }


  public Iterable<PermissionKey> getPermissionKeys() {
    return getChildList(PERMISSION_KEYS);
  }

  public void addPermissionKey(PermissionKey permissionKey) {
    addChildElement(PERMISSION_KEYS, permissionKey);
  }

}
