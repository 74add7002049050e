/*
 * Represents a systemproperty element in the config namespace with required name, value and
 * default attributes, each read and written as a string.
 */
package com.elnovio.pl.system.server.config;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import javax.xml.namespace.QName;

public class Systemproperty extends PLXMLNode {

  public static final QName ELEMENT_NAME = new QName(Config.CONFIG_NAMESPACE, "systemproperty");

  public static final XMLAttributeDeclaration<String> NAME = new XMLNodeMetadataBuilder().attribute("name", String.class).required().build();

  public static final XMLAttributeDeclaration<String> VALUE = XMLNodeMetadataBuilder.attribute("value", String.class).required().build();

  /**
   * Default is marked required as well, alongside name and value.
   */
  public static final XMLAttributeDeclaration<String> DEFAULT = XMLNodeMetadataBuilder.attribute("default", String.class).required().build();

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
   * Gives the default attribute text as stored. This class never substitutes it for value.
   */
  public String getDefault() {
    return getAttributeValue(DEFAULT);
  }

  public void setName(String name) {
    setAttributeValue(NAME, name);
  }

  public void setValue(String value) {
    setAttributeValue(VALUE, value);
  }

  /**
   * The parameter is named defaultValue because default is a reserved word in Java.
   */
  public void setDefault(String defaultValue) {
    setAttributeValue(DEFAULT, defaultValue);
  }
}
