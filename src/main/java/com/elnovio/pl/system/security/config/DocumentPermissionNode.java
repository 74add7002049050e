/*
 * Base node for one document action's permission: it reads the required permission attribute,
 * which takes SystemPerm values, and resolves that text to a SystemPermissionType.
 */
package com.elnovio.pl.system.security.config;

import gw.pl.security.typekey.SystemPermissionType;
import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

/**
 * Abstract supertype for specific kinds of permissions
 */
public abstract class DocumentPermissionNode extends PLXMLNode { 

  static {
    new XMLNodeMetadataBuilder();
  }

	/** Permission required to operate on an entity. */
  public static final XMLAttributeDeclaration<SystemPerm> PERMISSION = XMLNodeMetadataBuilder.attribute("permission", SystemPerm.class).required().build();
  
	public static String getClassDescription(){
    return "Abstract supertype for specific kinds of permissions";
  }

  /**
   * Gives null when the attribute text names no SystemPermissionType key, so callers must handle a
   * missing match.
   */
  public SystemPermissionType getSystemPermission() {
    return SystemPermissionType.getTypeKey(getSystemPermissionString());
  }

  public String getSystemPermissionString() {
    return getAttributeValue(PERMISSION);
  }

}
