/*
 * Holds one named parameter of the database configuration. The name and value attributes are
 * required, while server and env are optional strings. Getters read through the untyped
 * getAttributeValue, and setters write value, name and env back through setAttributeValue using
 * the same declarations. No setter exists for server, so it can only come from parsed input.
 */
package com.elnovio.pl.system.server.config.database;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import javax.xml.namespace.QName;

/**
 * XML node representation for the param tag in the database configuration
 */
public class ParamXMLNode extends PLXMLNode {

  public static final QName ELEMENT_NAME = new QName("http://elnovio.com/database-config", "param");

  public static final XMLAttributeDeclaration<String> NAME = XMLNodeMetadataBuilder.attribute("name", String.class)
    .required()
    .build();

  public static final XMLAttributeDeclaration<String> VALUE = XMLNodeMetadataBuilder.attribute("value", String.class)
    .required()
    .build();

  /**
   * SERVER and ENV have no required() and no default, unlike NAME and VALUE.
   */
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
    return this.getAttributeValue(VALUE);
  }

  public String getServer() { return this.getAttributeValue(SERVER); }

  public String getEnv() { return this.getAttributeValue(ENV); }

  /**
   * Writes to the same VALUE declaration that getValue reads, so a later getValue call sees the
   * new value.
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
