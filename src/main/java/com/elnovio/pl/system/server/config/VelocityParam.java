/*
 * Represents a velocityParam element in the config namespace, holding a required name and value as
 * string attributes. Config lists these under a child declaration whose description marks them
 * deprecated in general.
 */
package com.elnovio.pl.system.server.config;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import javax.xml.namespace.QName;

public class VelocityParam extends PLXMLNode {

  public static final QName ELEMENT_NAME = new QName(Config.CONFIG_NAMESPACE, "velocityParam");
  
  public static final XMLAttributeDeclaration<String> NAME = new XMLNodeMetadataBuilder().attribute("name", String.class).required().build();

  public static final XMLAttributeDeclaration<String> VALUE = XMLNodeMetadataBuilder.attribute("value", String.class).required().build();

  /**
   * Returns null, so no class description is given.
   */
  public static String getClassDescription() {
    return null;
  }

  @Override
  public QName getDefaultQName() {
    return ELEMENT_NAME;
  }

  public String getName() {
    return getAttributeValue(NAME);
  }

  public String getValue() {
    return getAttributeValue(VALUE);
  }

  /**
   * Each setter writes through the inherited setAttributeValue using its declaration.
   */
  public void setName(String name) {
    setAttributeValue(NAME, name);
  }

  public void setValue(String value) {
    setAttributeValue(VALUE, value);
  }
}
