/*
 * Maps a "role" element that has publicId, name and description attributes and one "permissions"
 * child that is marked required. The nested Permissions type is that child: a list of
 * SystemPermissionRef entries, each holding only a permission code. To build a role, set its
 * attributes, create a Permissions node, add references to it and attach it with setPermissions.
 */
package com.elnovio.tools.dictionary.security.model;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildElementDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import javax.xml.namespace.QName;

public class Role extends PLXMLNode {

  public static final XMLAttributeDeclaration<String> PUBLIC_ID = XMLNodeMetadataBuilder.attribute("publicId", String.class).required().build();
  public static final XMLAttributeDeclaration<String> NAME = XMLNodeMetadataBuilder.attribute("name", String.class).required().build();
  /**
   * Description is the only attribute here without required(), so it is the one a role may leave
   * out.
   */
  public static final XMLAttributeDeclaration<String> DESCRIPTION = XMLNodeMetadataBuilder.attribute("description", String.class).build();
  public static final XMLChildElementDeclaration<Permissions> PERMISSIONS = XMLNodeMetadataBuilder.childElement("permissions", Permissions.class).required().build();


  @Override
  public QName getDefaultQName() {
    return new QName("role");
  }

  public Permissions getPermissions() {
    return getChildElement(PERMISSIONS);
  }

  public void setPermissions(Permissions permissions) {
    setChildElement(PERMISSIONS, permissions);
  }

  public String getPublicId() {
    return getAttributeValue(PUBLIC_ID);
  }

  public void setPublicId(String publicId) {
    setAttributeValue(PUBLIC_ID, publicId);
  }

  public String getName() {
    return getAttributeValue(NAME);
  }

  /**
   * Whatever the parameter is called, the value is stored under the "name" attribute.
   */
  public void setName(String unlocalizedName) {
    setAttributeValue(NAME, unlocalizedName);
  }

  public String getDescription() {
    return getAttributeValue(DESCRIPTION);
  }

  public void setDescription(String description) {
    setAttributeValue(DESCRIPTION, description);
  }

  /**
   * Holds references rather than full SystemPermission nodes, so a role carries only each
   * permission's code, the same code attribute that SystemPermission inherits from
   * SystemPermissionRef.
   */
  public static class Permissions extends PLXMLNode {

    public static final XMLChildListDeclaration<SystemPermissionRef> SYSTEM_PERMISSIONS = XMLNodeMetadataBuilder.childList("SystemPermission", SystemPermissionRef.class).build();

    @Override
    public QName getDefaultQName() {
      return new QName("permissions");
    }

    public Iterable<SystemPermissionRef> getSystemPermissionRefs() {
      return getChildList(SYSTEM_PERMISSIONS);
    }

    public void addSystemPermissionRef(SystemPermissionRef systemPermissionRef) {
      addChildElement(SYSTEM_PERMISSIONS, systemPermissionRef);
    }
  }
}
