/*
 * Base for the note view, create, edit, edit-body and delete permission elements. Each holds one
 * required permission attribute whose allowed values come from the SystemPerm dynamic enumeration.
 */
package com.elnovio.pl.system.security.config;

import gw.pl.security.typekey.SystemPermissionType;
import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

public abstract class NotePermissionNode extends PLXMLNode
{
  /** Abstract supertype for specific kinds of permissions */
  public static String getClassDescription() { return "Abstract supertype for specific kinds of permissions"; }
  static { new XMLNodeMetadataBuilder(); }
  public static final XMLAttributeDeclaration<SystemPerm> PERMISSION = XMLNodeMetadataBuilder.attribute("permission", SystemPerm.class).required().build();
  /**
   * The stored permission code is read as a string and converted to a SystemPermissionType on each
   * call.
   */
  public SystemPermissionType getSystemPermission() { return SystemPermissionType.getTypeKey(getSystemPermissionString()); }
  public String getSystemPermissionString() { return getAttributeValue(PERMISSION); }
}
