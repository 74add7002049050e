/*
 * Groups DB2 database DDL options: a required tablespaces child, an optional compression-defaults
 * child and a list of per-table DDL nodes. Validation walks up two levels to the database element
 * and reports an error when its type is not db2.
 */
package com.elnovio.pl.system.server.config.database;

import com.elnovio.pl.system.locale.PLDisplayKeys;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.SchemaValidationResults;
import gw.xml.parser2.XMLChildElementDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;
import gw.xml.parser2.XMLParseError;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

public class Db2DbDdlXMLNode extends PLXMLNode {

  public static final QName ELEMENT_NAME = new QName(DatabaseConfigXMLNode.DATABASE_CONFIG_NAMESPACE, "db2-db-ddl");

  public static final XMLChildElementDeclaration<TablespacesXMLNode> TABLESPACES =
      XMLNodeMetadataBuilder.childElement(TablespacesXMLNode.ELEMENT_NAME, TablespacesXMLNode.class).required().build();

  public static final XMLChildElementDeclaration<Db2CompressionXMLNode> DB2_COMPRESSION_XML_NODE_XML_CHILD_ELEMENT =
      XMLNodeMetadataBuilder.childElement(Db2CompressionXMLNode.ELEMENT_NAME, Db2CompressionXMLNode.class).build();

  /**
   * Per-table entries are matched by the local name db2-table-ddl-list.
   */
  public static final XMLChildListDeclaration<Db2TableDdlXMLNode> DB2_TABLE_DDL_XML_NODE_XML_CHILD_LIST =
      XMLNodeMetadataBuilder.childList("db2-table-ddl-list", Db2TableDdlXMLNode.class).build();

  @Override
  public QName getDefaultQName() {
    return ELEMENT_NAME;
  }

  public static String getClassDescription() {
    return "DB2 database DDL options";
  }

  /**
   * Expects this node under a DDL options node whose parent is a DatabaseXMLNode; the cast throws
   * ClassCastException if the grandparent is another node type. A node without a parent, or
   * without a grandparent, skips the type check.
   */
  @Override
  protected void onValidateSchema(SchemaValidationResults results) {
    super.onValidateSchema(results);

    // The database node sits two levels up, above the DDL options node
    if (getParent() != null) {
      PLXMLNode ddlOptionsXMLNode = getParent();
      DatabaseXMLNode databaseNode = (DatabaseXMLNode) ddlOptionsXMLNode.getParent();
      if (databaseNode != null) {
        if (databaseNode.getDbtype() != DbConfigType.db2) {
          results.addError(new XMLParseError(this, getLocation(),
              PLDisplayKeys.Java_Database_DBException_Db2DDLOptionsCanOnlyBeUsedForDB2));
        }
      }
    }
  }

  public Db2CompressionXMLNode getDb2CompressionXMLNode() {
    return getChildElement(DB2_COMPRESSION_XML_NODE_XML_CHILD_ELEMENT);
  }

  public TablespacesXMLNode getTablespaces() {
    return getChildElement(TABLESPACES);
  }

  /**
   * Copies the child list into a new ArrayList, so callers can add or remove entries without
   * altering the parsed children; the nodes themselves are shared.
   */
  public List<Db2TableDdlXMLNode> getDb2TableDDLNodeList() {
    return new ArrayList<Db2TableDdlXMLNode>(getChildList(DB2_TABLE_DDL_XML_NODE_XML_CHILD_LIST));
  }

}
