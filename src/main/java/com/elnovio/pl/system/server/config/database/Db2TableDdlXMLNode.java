/*
 * Maps a db2-table-ddl element in the database-config namespace onto typed getters for one DB2
 * table's DDL settings. The required table-name attribute identifies the table. A tablespaces
 * child and a compression child hold per-table overrides, and a child list holds DDL entries for
 * the table's indexes. Each static declaration is both the schema metadata and the key its getter
 * passes to the inherited PLXMLNode lookup. To add a setting, declare it here and read it through
 * that same constant.
 */
package com.elnovio.pl.system.server.config.database;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildElementDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

/**
 * XML node for the DDL element of a particular DB2 table
 *  
 */
public class Db2TableDdlXMLNode extends PLXMLNode {
  public static final QName ELEMENT_NAME = new QName("http://elnovio.com/database-config", "db2-table-ddl");

  /**
   * Declared required, so each db2-table-ddl element is expected to name its table. getTableName
   * reads the value as plain String text.
   */
  public static final XMLAttributeDeclaration<String> TABLE_NAME = 
      XMLNodeMetadataBuilder.attribute("table-name", String.class)
           .required()
           .build();

  /**
   * Declared as a single child element that uses the tablespaces node's own ELEMENT_NAME, so that
   * node's table, index and LOB overrides nest under this table.
   */
  public static final XMLChildElementDeclaration<Db2TableTablespacesXMLNode> TABLE_TABLESPACES =
      XMLNodeMetadataBuilder.childElement(Db2TableTablespacesXMLNode.ELEMENT_NAME, Db2TableTablespacesXMLNode.class)
          .build();
  
  public static final XMLChildElementDeclaration<Db2TableCompressionXMLNode> DB2_TABLE_COMPRESSION =
      XMLNodeMetadataBuilder.childElement(Db2TableCompressionXMLNode.ELEMENT_NAME, Db2TableCompressionXMLNode.class)
          .build();

  public static final XMLChildListDeclaration<Db2IndexDdlXMLNode> DB2_INDEX_DDL =
      XMLNodeMetadataBuilder.childList(Db2IndexDdlXMLNode.ELEMENT_NAME, Db2IndexDdlXMLNode.class)
          .build();

  public static String getClassDescription() {
    return "DDL parameters and overrides for a particular DB2 table";
  }
  
  @Override
  public QName getDefaultQName() {
    return ELEMENT_NAME;
  }
  
  public String getTableName() {
    return getAttributeValue(TABLE_NAME);
  }
  
  public List<Db2IndexDdlXMLNode> getDb2IndexDLLXMLNodeList() {
    // Copies the child list into a new ArrayList, so a caller can add or remove entries without
    // changing the list the node lookup returned.
    return new ArrayList<Db2IndexDdlXMLNode>(getChildList(DB2_INDEX_DDL));
  }
  
  public Db2TableTablespacesXMLNode getTableTablespacesXMLNode() {
    return getChildElement(TABLE_TABLESPACES);
  }
  
  public Db2TableCompressionXMLNode getDb2TableCompressionXMLNode() {
    return getChildElement(DB2_TABLE_COMPRESSION);
  }
}
