/*
 * Represents a server element in the config namespace with optional serverid, env and
 * isbatchserver attributes.
 */
package com.elnovio.pl.system.server.config;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import javax.xml.namespace.QName;

public class Server extends PLXMLNode {

  public static final QName ELEMENT_NAME = new QName(Config.CONFIG_NAMESPACE, "server");

  public static final XMLAttributeDeclaration<String> SERVERID = new XMLNodeMetadataBuilder().attribute("serverid", String.class).build();

  public static final XMLAttributeDeclaration<String> ENV = XMLNodeMetadataBuilder.attribute("env", String.class).build();

  public static final XMLAttributeDeclaration<Boolean> ISBATCHSERVER = XMLNodeMetadataBuilder.attribute("isbatchserver", Boolean.class).build();

  public static String getClassDescription() {
    return null;
  }

  @Override
  public QName getDefaultQName() {
    return ELEMENT_NAME;
  }

  public String getServerid() {
    return getAttributeValue(SERVERID);
  }

  public String getEnv() {
    return getAttributeValue(ENV);
  }

  /**
   * Returns null when the attribute is absent, and otherwise Boolean.valueOf. That gives true only
   * for the text true in any letter case, so yes or 1 read as false.
   */
  public Boolean isBatchserver() {
    String value = getAttributeValue(ISBATCHSERVER);
    return value == null ? null : Boolean.valueOf(value);
  }

  public void setServerid(String serverid) {
    setAttributeValue(SERVERID, serverid);
  }

  /**
   * Stores the flag as the text true or false, which is the form isBatchserver parses back.
   */
  public void setBatchserver(boolean batchServer) {
    setAttributeValue(ISBATCHSERVER, String.valueOf(batchServer));
  }

  public void setEnv(String env) {
    setAttributeValue(ENV, env);
  }
}
