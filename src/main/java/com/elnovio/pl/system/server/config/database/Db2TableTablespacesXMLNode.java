/*
 * Declares the db2-table-tablespaces element, whose three attributes name the tablespaces for a
 * table's data, its indexes and its LOB columns, and returns each through a typed getter keyed by
 * the matching declaration.
 */
package com.elnovio.pl.system.server.config.database;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import javax.xml.namespace.QName;

public class Db2TableTablespacesXMLNode extends PLXMLNode {

  public static final QName ELEMENT_NAME = new QName("http://elnovio.com/database-config", "db2-table-tablespaces");
  /**
   * Unlike TABLE_NAME on the parent DDL element, none of these three attributes is marked required
   * or given a default, so each override can be set without the others.
   */
  public static final XMLAttributeDeclaration<String> TABLE_TABLESPACE = XMLNodeMetadataBuilder.attribute("table-tablespace", String.class).build();
  public static final XMLAttributeDeclaration<String> INDEX_TABLESPACE = XMLNodeMetadataBuilder.attribute("index-tablespace", String.class).build();
  public static final XMLAttributeDeclaration<String> LOB_TABLESPACE = XMLNodeMetadataBuilder.attribute("lob-tablespace", String.class).build();
  
  public static String getClassDescription() {
    return "Overrides default table, index and LOB tablespaces for a table.";
  }
  
  @Override
  public QName getDefaultQName() {
    return ELEMENT_NAME;
  }
  
  public String getTableTablespace() {
    return getTypedAttributeValue(TABLE_TABLESPACE);
  }
    
  public String getIndexTablespace() {
    return getTypedAttributeValue(INDEX_TABLESPACE);
  }
  
  public String getLobTablespace() {
    return getTypedAttributeValue(LOB_TABLESPACE);
  }
}
