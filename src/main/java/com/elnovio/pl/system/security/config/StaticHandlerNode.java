/*
 * Declares a handler element that can appear among the security configuration elements. Its
 * required entity attribute draws its allowed values from the Entity dynamic enumeration.
 * WrapHandlerNode extends it with a wrapPermKey attribute.
 */
package com.elnovio.pl.system.security.config;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

public class StaticHandlerNode extends AbstractHandlerNode implements AbstractSecurityConfigElementNode  {
  /** This will create a static handler for the given permission  */
  public static String getClassDescription() { return "This will create a static handler for the given permission"; }
  static { new XMLNodeMetadataBuilder(); }
  public static final XMLAttributeDeclaration<Entity> ENTITY = XMLNodeMetadataBuilder.attribute("entity", Entity.class).required()
      .withDescription("The entity for the permission key and permision check").build();
}
