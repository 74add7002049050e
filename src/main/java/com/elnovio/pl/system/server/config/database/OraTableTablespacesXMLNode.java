/*
 * Binds the ora-table-tablespaces element, which carries per-table tablespace names for table
 * data, indexes and LOBs. All three attributes are optional strings with no defaults. Each getter
 * returns the typed attribute value as is. OraTableDdlXMLNode holds this element as an optional
 * child of a table.
 */
package com.elnovio.pl.system.server.config.database;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import javax.xml.namespace.QName;

public class OraTableTablespacesXMLNode extends PLXMLNode {

  public static final QName ELEMENT_NAME = new QName("http://elnovio.com/database-config", "ora-table-tablespaces");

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

  public String getTableTablespace() { return this.getTypedAttributeValue(TABLE_TABLESPACE); }

  public String getIndexTablespace() { return this.getTypedAttributeValue(INDEX_TABLESPACE); }

  public String getLobTablespace() { return this.getTypedAttributeValue(LOB_TABLESPACE); }

}
