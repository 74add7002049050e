/*
 * Models a security configuration element with two string attributes that name a permission class
 * and a handler class. A child list gathers elements of any kind that implements
 * AbstractSecurityConfigElementNode, such as the document and note permission nodes and the
 * handler nodes.
 */
package com.elnovio.pl.system.security.config;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

public class SecurityConfigNode extends PLXMLNode
{
  public static String getClassDescription() { return null; }
  public String getPermissionClass() { return getAttributeValue(PERMISSION_CLASS); }
  public String getSecurityHandlerClass() { return getAttributeValue(HANDLER_CLASS); }

  public static final XMLChildListDeclaration<AbstractSecurityConfigElementNode> ABSTRACT_SECURITY_CONFIG_ELEMENTS = XMLNodeMetadataBuilder.childList("AbstractSecurityConfigElement", AbstractSecurityConfigElementNode.class).build();
  /**
   * These fields are static and are set when the class initializes, so the instance getters above
   * can use them even though they appear later in the file.
   */
  public static final XMLAttributeDeclaration<String> PERMISSION_CLASS = XMLNodeMetadataBuilder.attribute("permissionClass", String.class).build();
  public static final XMLAttributeDeclaration<String> HANDLER_CLASS = XMLNodeMetadataBuilder.attribute("handlerClass", String.class).build();
}
