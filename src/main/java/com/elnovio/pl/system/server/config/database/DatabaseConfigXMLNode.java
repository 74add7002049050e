/*
 * Root element of the database configuration document, which exposes its database children as a
 * parsed list. The namespace constant declared here is used by the element names of the other
 * nodes in this package.
 */
package com.elnovio.pl.system.server.config.database;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import java.util.List;

import javax.xml.namespace.QName;

/**
 * The root element of <code>database-config.xml</code>.
 * <p/>
 * Contains a list of {@link DatabaseXMLNode} instances.
 */
public class DatabaseConfigXMLNode extends PLXMLNode {

  public static final String DATABASE_CONFIG_NAMESPACE = "http://elnovio.com/database-config";
  private static final QName ELEMENT_NAME = new QName(DATABASE_CONFIG_NAMESPACE, "database-config");

  /**
   * Children whose qualified name matches DatabaseXMLNode's element name are collected as
   * DatabaseXMLNode instances.
   */
  public static final XMLChildListDeclaration<DatabaseXMLNode> DATABASES =
      XMLNodeMetadataBuilder.childList(DatabaseXMLNode.ELEMENT_NAME, DatabaseXMLNode.class).build();

  @Override
  public QName getDefaultQName() {
    return ELEMENT_NAME;
  }

  /**
   * Each entry is one database definition.
   */
  public List<DatabaseXMLNode> getDatabases() {
    return getChildList(DATABASES);
  }

}
