/*
 * Lets one table override its table, index and LOB filegroups through three optional string
 * attributes on the mssql-table-filegroups element. MssqlTableDdlXMLNode declares it as the child
 * for filegroup overrides, and each getter returns its attribute through the typed accessor with
 * no checks.
 */
package com.elnovio.pl.system.server.config.database;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import javax.xml.namespace.QName;

// Filegroup overrides for a single table
public class MssqlTableFilegroupsXMLNode extends PLXMLNode {
  public static final QName ELEMENT_NAME = new QName("http://elnovio.com/database-config", "mssql-table-filegroups");

  /**
   * None of the three attributes is marked required, so any subset of them, including none, may
   * appear.
   */
  public static final XMLAttributeDeclaration<String> TABLE_FILEGROUP = XMLNodeMetadataBuilder.attribute("table-filegroup", String.class).build();
  public static final XMLAttributeDeclaration<String> INDEX_FILEGROUP = XMLNodeMetadataBuilder.attribute("index-filegroup", String.class).build();
  public static final XMLAttributeDeclaration<String> LOB_FILEGROUP = XMLNodeMetadataBuilder.attribute("lob-filegroup", String.class).build();

  public static String getClassDescription() {
    return "Overrides default table, index and LOB filegroups for a named table.";
  }

  @Override
  public QName getDefaultQName() {
    return ELEMENT_NAME;
  }

  public String getTableFilegroup() {
    return getTypedAttributeValue(TABLE_FILEGROUP);
  }

  public String getIndexFilegroup() {
    return getTypedAttributeValue(INDEX_FILEGROUP);
  }

  public String getLobFilegroup() {
    return getTypedAttributeValue(LOB_FILEGROUP);
  }
}
