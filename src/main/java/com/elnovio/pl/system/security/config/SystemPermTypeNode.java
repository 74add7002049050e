/*
 * Element with one required code attribute whose allowed values are the SystemPermissionType codes
 * that the SystemPerm enumeration lists.
 */
package com.elnovio.pl.system.security.config;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

public class SystemPermTypeNode extends PLXMLNode {
  static { new XMLNodeMetadataBuilder(); }
  public static final XMLAttributeDeclaration<SystemPerm> CODE = XMLNodeMetadataBuilder.attribute("code", SystemPerm.class).required().withDescription("see SystemPermissionType.xml").build();
  public static String getClassDescription() { return null; }
}
