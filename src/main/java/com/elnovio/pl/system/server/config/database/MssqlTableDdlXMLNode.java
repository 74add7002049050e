/*
 * Groups SQL Server DDL overrides for one table, named by the required table-name attribute. It
 * holds an optional filegroups child, an optional compression child and a list of per-index DDL
 * nodes. It is the element type collected in MssqlDbDdlXMLNode's table list, and its getters
 * return the parsed children through their declarations without further checks.
 */
package com.elnovio.pl.system.server.config.database;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildElementDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import java.util.List;

import javax.xml.namespace.QName;

public class MssqlTableDdlXMLNode extends PLXMLNode {
  public static final QName ELEMENT_NAME = new QName("http://elnovio.com/database-config", "mssql-table-ddl");

  /**
   * These child elements are declared by plain local name strings rather than by the child class's
   * ELEMENT_NAME QName.
   */
  public static final XMLChildElementDeclaration<MssqlTableFilegroupsXMLNode> MSSQL_TABLE_FILEGROUPS_XML_NODE = XMLNodeMetadataBuilder.childElement("mssql-table-filegroups",
          MssqlTableFilegroupsXMLNode.class)
          .build();

  public static final XMLChildElementDeclaration<MssqlTableCompressionXMLNode> MSSQL_TABLE_COMPRESSION_XML_NODE = XMLNodeMetadataBuilder.childElement("mssql-table-compression",
          MssqlTableCompressionXMLNode.class)
          .build();

  /**
   * Each list entry is an MssqlIndexDdlXMLNode identified by its key-columns, so one table can
   * carry overrides for several indexes.
   */
  public static final XMLChildListDeclaration<MssqlIndexDdlXMLNode> MSSQL_INDEX_DDL_XML_NODE_XML_CHILD_LIST = XMLNodeMetadataBuilder.childList("mssql-index-ddl-list", MssqlIndexDdlXMLNode.class)
          .build();

  public static final XMLAttributeDeclaration<String> NAME = XMLNodeMetadataBuilder.attribute("table-name", String.class).required().build();

  public static String getClassDescription() {
    return "SQL Server DDL options for a specific table";
  }

  @Override
  public QName getDefaultQName() {
    return ELEMENT_NAME;
  }

  /**
   * The attribute is declared required, so a document that passed schema validation supplies a
   * table name.
   */
  public String getTableName() {
    return getAttributeValue(NAME);
  }

  public MssqlTableCompressionXMLNode getMssqlTableCompressionXmlNode() {
    return getChildElement(MSSQL_TABLE_COMPRESSION_XML_NODE);
  }

  public MssqlTableFilegroupsXMLNode getMssqlTableFilegroupsXmlNode() {
    return getChildElement(MSSQL_TABLE_FILEGROUPS_XML_NODE);
  }

  public List<MssqlIndexDdlXMLNode> getMssqlIndexDdlXmlNodeList() {
    return getChildList(MSSQL_INDEX_DDL_XML_NODE_XML_CHILD_LIST);
  }
}
