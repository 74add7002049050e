/*
 * Declares the jndi-connection-pool element. Its single required attribute names the datasource to
 * look up through JNDI, and the getter returns that name as a String.
 */
package com.elnovio.pl.system.server.config.database;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import javax.xml.namespace.QName;

/**
 * XML node for JNDI connection pool settings
 *  
 */
public class JndiConnectionPoolXMLNode extends PLXMLNode {
  public static final QName ELEMENT_NAME = new QName("http://elnovio.com/database-config", "jndi-connection-pool");
  /**
   * The Java constant is JNDI_DATASOURCE_NAME, but configuration files use the shorter XML
   * attribute name datasource-name.
   */
  public static final XMLAttributeDeclaration<String> JNDI_DATASOURCE_NAME =
      XMLNodeMetadataBuilder.attribute("datasource-name", String.class)
           .required()
           .build();

  public static String getClassDescription() {
    return "Configuration for connection pool shared via JNDI. " +
      "Required when using a \"jndi\" datasource.";
  }
  
  @Override
  public QName getDefaultQName() {
    return ELEMENT_NAME;
  }
  
  public String getJndiDatasourceName() {
    return getAttributeValue(JNDI_DATASOURCE_NAME);
  }
}
