/*
 * Serves as an abstract base for permission references, giving every subclass two single child
 * slots: a "systemPermission" element and a "permissionKey" element. It does not override
 * getDefaultQName, so each subclass names its own element, as ScreenElementPermissionRef does with
 * "screenRef".
 */
package com.elnovio.tools.dictionary.security.model;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLChildElementDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

public abstract class PermissionRef extends PLXMLNode {

  /**
   * Neither slot is marked required, so a reference may carry one of these children, both, or
   * none.
   */
  public static final XMLChildElementDeclaration<SystemPermissionRef> SYSTEM_PERMISSION = XMLNodeMetadataBuilder.childElement("systemPermission", SystemPermissionRef.class).build();
  public static final XMLChildElementDeclaration<PermissionKeyRef> PERMISSION_KEY = XMLNodeMetadataBuilder.childElement("permissionKey", PermissionKeyRef.class).build();

  public SystemPermissionRef getSystemPermission() {
    return getChildElement(SYSTEM_PERMISSION);
  }

  public void setSystemPermission(SystemPermissionRef systemPermission) {
    setChildElement(SYSTEM_PERMISSION, systemPermission);
  }

  public PermissionKeyRef getPermissionKey() {
    return getChildElement(PERMISSION_KEY);
  }

  public void setPermissionKey(PermissionKeyRef permissionKey) {
    setChildElement(PERMISSION_KEY, permissionKey);
  }

}
