/*
 * Declares XML metadata that handler nodes in the security configuration inherit: an optional
 * description, an optional display key for the no-permission message, a required permission key,
 * and a list of systemPermType children read as SystemPermTypeNode.
 */
package com.elnovio.pl.system.security.config;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

// This grouping is the attributes that are common to most handlers
public abstract class AbstractHandlerNode extends PLXMLNode {

  public static final XMLAttributeDeclaration<String> DESC = XMLNodeMetadataBuilder.attribute("desc", String.class).build();  
  public static final XMLAttributeDeclaration<String> EXCEPTION_DISPLAY_KEY = XMLNodeMetadataBuilder.attribute("noPermissionDisplayKey", String.class).build();
  /**
   * This is the only required attribute here, and its nmtoken subtype rules out values containing
   * whitespace.
   */
  public static final XMLAttributeDeclaration<String> PERM_KEY = XMLNodeMetadataBuilder.attribute("permKey", String.class).asSubType("nmtoken").required().withDescription("The permission key").build();

  public static final XMLChildListDeclaration<SystemPermTypeNode> SYSTEM_PERM_TYPES = XMLNodeMetadataBuilder.childList("systemPermType", SystemPermTypeNode.class).build();

  public static String getClassDescription() {
    return "This grouping is the attributes that are common to most handlers";
  }

}
