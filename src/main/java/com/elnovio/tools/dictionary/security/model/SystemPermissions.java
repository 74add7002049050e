/*
 * Maps the "systemPermissions" container, whose "systemPermission" children are full
 * SystemPermission definitions rather than bare references, held as one list in the base node.
 * getSystemPermissions reads that list and addSystemPermission adds to it.
 */
package com.elnovio.tools.dictionary.security.model;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import javax.xml.namespace.QName;

public class SystemPermissions extends PLXMLNode {

  public static final XMLChildListDeclaration<SystemPermission> SYSTEM_PERMISSIONS = XMLNodeMetadataBuilder.childList("systemPermission", SystemPermission.class).build();

  @Override
  public QName getDefaultQName() {
    return new QName("systemPermissions");
  }

  public Iterable<SystemPermission> getSystemPermissions() {
    return getChildList(SYSTEM_PERMISSIONS);
  }

  public void addSystemPermission(SystemPermission systemPermission) {
    addChildElement(SYSTEM_PERMISSIONS, systemPermission);
  }
}
