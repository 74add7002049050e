/*
 * Maps a full "systemPermission" definition. It reuses the element name and the required code
 * attribute of SystemPermissionRef. It adds a required unlocalizedName, an optional description
 * and a retired flag whose declared default is "false".
 */
package com.elnovio.tools.dictionary.security.model;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import javax.xml.namespace.QName;

public class SystemPermission extends SystemPermissionRef {

  public static final XMLAttributeDeclaration<String> UNLOCALIZED_NAME = XMLNodeMetadataBuilder.attribute("unlocalizedName", String.class).required().build();
  public static final XMLAttributeDeclaration<String> DESCRIPTION = XMLNodeMetadataBuilder.attribute("description", String.class).build();
  public static final XMLAttributeDeclaration<Boolean> RETIRED = XMLNodeMetadataBuilder.attribute("retired", Boolean.class).withDefault("false").build();

  @Override
  public QName getDefaultQName() {
    return new QName("systemPermission");
  }

  public String getUnlocalizedName() {
    return getAttributeValue(UNLOCALIZED_NAME);
  }

  public void setUnlocalizedName(String unlocalizedName) {
    setAttributeValue(UNLOCALIZED_NAME, unlocalizedName);
  }

  public String getDescription() {
    return getAttributeValue(DESCRIPTION);
  }

  public void setDescription(String description) {
    setAttributeValue(DESCRIPTION, description);
  }

  /**
   * Boolean.parseBoolean returns true only for the text "true" in any letter case; every other
   * value, null included, reads as false.
   */
  public boolean isRetired() {
    return Boolean.parseBoolean(getAttributeValue(RETIRED));
  }

  public void setRetired(boolean retired) {
    setAttributeValue(RETIRED, Boolean.toString(retired));
  }
}
