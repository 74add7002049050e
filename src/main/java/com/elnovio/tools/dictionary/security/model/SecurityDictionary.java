/*
 * Maps the "securityDictionary" root element. It joins four sections that are marked required
 * (system permissions, roles, permission keys and pages) and holds appName, appVersion and created
 * attributes. The element name is passed to the base constructor instead of coming from a
 * getDefaultQName override. getOrderedFields puts the four sections after whatever the base
 * reports. The created date passes through DateTypeWrapper on both read and write.
 */
package com.elnovio.tools.dictionary.security.model;

import com.google.common.collect.ImmutableList;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildElementDeclaration;
import gw.xml.parser2.XMLFieldOrderingElement;
import gw.xml.parser2.XMLNodeMetadataBuilder;
import gw.xml.xsd.typewrapper.DateTypeWrapper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SecurityDictionary extends PLXMLNode {
  public static final XMLChildElementDeclaration<SystemPermissions> SYSTEM_PERMISSIONS = XMLNodeMetadataBuilder.childElement("systemPermissions", SystemPermissions.class).required().build();
  public static final XMLChildElementDeclaration<Roles> ROLES = XMLNodeMetadataBuilder.childElement("roles", Roles.class).required().build();
  public static final XMLChildElementDeclaration<PermissionKeys> PERMISSION_KEYS = XMLNodeMetadataBuilder.childElement("permissionKeys", PermissionKeys.class).required().build();
  public static final XMLChildElementDeclaration<Pages> PAGES = XMLNodeMetadataBuilder.childElement("pages", Pages.class).required().build();

  public static final XMLAttributeDeclaration<String> APP_NAME = XMLNodeMetadataBuilder.attribute("appName", String.class).required().build();
  public static final XMLAttributeDeclaration<String> APP_VERSION = XMLNodeMetadataBuilder.attribute("appVersion", String.class).required().build();
  public static final XMLAttributeDeclaration<Date> CREATED = XMLNodeMetadataBuilder.attribute("created", Date.class).required().build();

  public SecurityDictionary() {
    super("securityDictionary");
  }

  /**
   * Fixed section order: systemPermissions, roles, permissionKeys, pages. ImmutableList stops this
   * shared constant from being changed, and reordering it changes the order that getOrderedFields
   * returns.
   */
  public static final List<XMLFieldOrderingElement> FIELD_ORDER = ImmutableList.of(
      SYSTEM_PERMISSIONS,
      ROLES,
      PERMISSION_KEYS,
      PAGES
  );

  @Override
  public List<XMLFieldOrderingElement> getOrderedFields() {
    // Copies the base list into a new ArrayList, so the base's list is not modified. Base fields
    // come first, followed by the four sections in FIELD_ORDER order.
    List<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>(super.getOrderedFields());
    fields.addAll(FIELD_ORDER);
    return fields;
  }

  public SystemPermissions getSystemPermissions() {
    return getChildElement(SYSTEM_PERMISSIONS);
  }

  public void setSystemPermissions(SystemPermissions systemPermissions) {
    setChildElement(SYSTEM_PERMISSIONS, systemPermissions);
  }

  public Roles getRoles() {
    return getChildElement(ROLES);
  }

  public void setRoles(Roles roles) {
    setChildElement(ROLES, roles);
  }

  public PermissionKeys getPermissionKeys() {
    return getChildElement(PERMISSION_KEYS);
  }

  public void setPermissionKeys(PermissionKeys permissionKeys) {
    setChildElement(PERMISSION_KEYS, permissionKeys);
  }

  public Pages getPages() {
    return getChildElement(PAGES);
  }

  public void setPages(Pages pages) {
    setChildElement(PAGES, pages);
  }

  public String getAppName() {
    return getAttributeValue(APP_NAME);
  }

  public void setAppName(String appName) {
    setAttributeValue(APP_NAME, appName);
  }

  public String getAppVersion() {
    return getAttributeValue(APP_VERSION);
  }

  public void setAppVersion(String appVersion) {
    setAttributeValue(APP_VERSION, appVersion);
  }

  public Date getCreated() {
    // Reads the stored value through DateTypeWrapper.fromStorage, which pairs with toStorage in
    // setCreated, so both accessors must keep using the same wrapper.
    return new DateTypeWrapper().fromStorage(getAttributeValue(CREATED));
  }

  public void setCreated(Date date) {
    setAttributeValue(CREATED, new DateTypeWrapper().toStorage(date));
  }
}
