package com.elnovio.pl.system.security.config;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

public class WrapHandlerNode extends StaticHandlerNode implements AbstractSecurityConfigElementNode  {
  /** This will create a wrap handler that first checked the wrapPermKey
   *  but also requires one of the given permissions to be true as well.   */
  public static String getClassDescription() { return "This will create a wrap handler that first checked the wrapPermKey" + 
 " but also requires one of the given permissions to be true as well."; }
  static { new XMLNodeMetadataBuilder(); }
  /**
   * Required nmtoken naming the existing permission key that this handler wraps; it is stored as
   * plain text and is not checked here.
   */
  public static final XMLAttributeDeclaration<String> WRAP = XMLNodeMetadataBuilder.attribute("wrapPermKey", String.class).asSubType("nmtoken").required()
      .withDescription("The permission key to wrap and for this permission key and additional permision check").build();
}
