/*
 * Represents a param element in the config namespace. It has a required name and value plus
 * optional server and env attributes, all held as string attributes.
 */
package com.elnovio.pl.system.server.config;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import javax.xml.namespace.QName;

public class Param extends PLXMLNode {

  public static final QName ELEMENT_NAME = new QName(Config.CONFIG_NAMESPACE, "param");
  
  /**
   * Name and value are marked required, unlike server and env, which a param may leave out.
   */
  public static final XMLAttributeDeclaration<String> NAME = new XMLNodeMetadataBuilder().attribute("name", String.class).required().build();

  public static final XMLAttributeDeclaration<String> VALUE = XMLNodeMetadataBuilder.attribute("value", String.class).required().build();

  public static final XMLAttributeDeclaration<String> SERVER = XMLNodeMetadataBuilder.attribute("server", String.class).build();

  public static final XMLAttributeDeclaration<String> ENV = XMLNodeMetadataBuilder.attribute("env", String.class).build();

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
   * This class offers no setter for server, unlike name, value and env.
   */
  public String getServer() {
    return getAttributeValue(SERVER);
  }

  public String getEnv() {
    return getAttributeValue(ENV);
  }

  /**
   * Each setter writes through the inherited setAttributeValue using the matching declaration.
   */
  public void setValue(String value) {
    setAttributeValue(VALUE, value);
  }

  public void setName(String name) {
    setAttributeValue(NAME, name);
  }

  public void setEnv(String env) {
    setAttributeValue(ENV, env);
  }
}
