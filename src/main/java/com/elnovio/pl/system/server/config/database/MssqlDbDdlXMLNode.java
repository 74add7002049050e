/*
 * Models the SQL Server DDL options element of the database configuration XML. It declares a
 * filegroups child element, a compression child element and a list of per-table DDL nodes, none of
 * them marked required, and exposes a getter for each through its declaration. During schema
 * validation it looks two levels up to the database element. If that element's configured type is
 * not SQL Server, it records an error, so the element only validates when it is placed under a SQL
 * Server database config.
 */
package com.elnovio.pl.system.server.config.database;

import com.elnovio.pl.system.locale.PLDisplayKeys;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.SchemaValidationResults;
import gw.xml.parser2.XMLChildElementDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;
import gw.xml.parser2.XMLParseError;

import java.util.List;

import javax.xml.namespace.QName;

/**
 * Extra DDL options to be applied to a table and its indexes - e.g. compression and filegroups
 */
public class MssqlDbDdlXMLNode extends PLXMLNode {
  /**
   * Qualified name in the database-config namespace, returned by getDefaultQName. The child
   * declarations below use their child classes' ELEMENT_NAME constants in the same way.
   */
  public static final QName ELEMENT_NAME = new QName("http://elnovio.com/database-config", "mssql-db-ddl");

  public static final XMLChildElementDeclaration<MssqlFilegroupsXMLNode> MSSQL_FILEGROUPS_XML_NODE = XMLNodeMetadataBuilder.childElement(MssqlFilegroupsXMLNode.ELEMENT_NAME,
      MssqlFilegroupsXMLNode.class)
      .build();

  public static final XMLChildElementDeclaration<MssqlCompressionXMLNode> MSSQL_COMPRESSION_XML_NODE = XMLNodeMetadataBuilder.childElement(MssqlCompressionXMLNode.ELEMENT_NAME,
      MssqlCompressionXMLNode.class)
      .build();

  /**
   * Unlike the two element declarations above, this list is declared by a plain name string rather
   * than a QName. Each entry holds the DDL options for one table.
   */
  public static final XMLChildListDeclaration<MssqlTableDdlXMLNode> MSSQL_TABLE_DDL_XML_NODE_XML_CHILD_LIST = XMLNodeMetadataBuilder.childList("mssql-table-ddl", MssqlTableDdlXMLNode.class)
          .build();

  public static String getClassDescription() {
    return "SQL Server database DDL options";
  }

  @Override
  public QName getDefaultQName() {
    return ELEMENT_NAME;
  }

  @Override
  protected void onValidateSchema(SchemaValidationResults results) {
    // Base validation runs first. The check below only adds to the same results object, so errors
    // accumulate instead of stopping validation.
    super.onValidateSchema(results);
    // Make sure this node is specified only if we are targeting SQL Server
    if (getParent() != null) {
      // The grandparent, not the parent, is expected to be the database element. The cast throws
      // ClassCastException if the grandparent is any other node type, while a null grandparent
      // skips the check.
      DatabaseXMLNode databaseNode = (DatabaseXMLNode) getParent().getParent();
      if (databaseNode != null) {
        // Example: a dbtype of oracle records the SQL Server-only error against this node's
        // location.
        if (databaseNode.getDbtype() != DbConfigType.sqlserver) {
          results.addError(new XMLParseError(this,
            getLocation(), PLDisplayKeys.Java_Database_DBException_SqlserverDDLOptionsCanOnlyBeUsedForSQLServer));
        }
      }
    }
  }

  public MssqlFilegroupsXMLNode getMssqlFilegroupsXMLNode() {
    return getChildElement(MSSQL_FILEGROUPS_XML_NODE);
  }

  public MssqlCompressionXMLNode getMssqlCompressionXMLNode() {
    return getChildElement(MSSQL_COMPRESSION_XML_NODE);
  }

  public List<MssqlTableDdlXMLNode> getMssqlTableDdlNodeList() { return getChildList(MSSQL_TABLE_DDL_XML_NODE_XML_CHILD_LIST); }
}
