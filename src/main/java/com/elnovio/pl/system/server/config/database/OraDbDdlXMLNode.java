/*
 * Models the Oracle DDL options element: a required tablespaces child, optional compression and
 * LOB children, and a list of per-table DDL nodes. Each declaration reuses the child class's own
 * description text. Schema validation climbs to the grandparent database element and records an
 * error if its type is not Oracle, the same check the SQL Server element makes. Getters return
 * children through their declarations, and the table list is returned as a fresh copy.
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

/**
 * Extra DDL options to be applied to a table and its indexes - e.g. compression and tablespaces
 */
public class OraDbDdlXMLNode extends PLXMLNode {
  public static final QName ELEMENT_NAME = new QName("http://elnovio.com/database-config", "ora-db-ddl");

  /**
   * This is the only child marked required here, so a validated ora-db-ddl element has a
   * tablespaces child.
   */
  public static final XMLChildElementDeclaration<TablespacesXMLNode> TABLESPACES = XMLNodeMetadataBuilder.childElement(TablespacesXMLNode.ELEMENT_NAME,
          TablespacesXMLNode.class)
          .required()
          .withDescription(TablespacesXMLNode.getClassDescription())
          .build();

  public static final XMLChildElementDeclaration<OraCompressionXMLNode> ORA_COMPRESSION_XML_NODE_XML_CHILD_ELEMENT = XMLNodeMetadataBuilder.childElement(OraCompressionXMLNode.ELEMENT_NAME, OraCompressionXMLNode.class)
          .withDescription(OraCompressionXMLNode.getClassDescription())
          .build();

  public static final XMLChildElementDeclaration<OraLobsXMLNode> ORA_LOBS_XML_NODE_XML_CHILD_ELEMENT = XMLNodeMetadataBuilder.childElement(OraLobsXMLNode.ELEMENT_NAME, OraLobsXMLNode.class)
          .withDescription(OraLobsXMLNode.getClassDescription())
          .build();

  public static final XMLChildListDeclaration<OraTableDdlXMLNode> ORA_TABLE_DDL_XML_NODE_XML_CHILD_LIST = XMLNodeMetadataBuilder.childList("ora-table-ddl-list", OraTableDdlXMLNode.class)
          .withDescription(OraTableDdlXMLNode.getClassDescription())
          .build();

  public static String getClassDescription() {
    return "Oracle database DDL options";
  }

  @Override
  public QName getDefaultQName() {
    return ELEMENT_NAME;
  }

  @Override
  protected void onValidateSchema(SchemaValidationResults results) {
    // Base checks run first. This method adds to the shared results rather than throwing, so all
    // validation errors can be reported together.
    super.onValidateSchema(results);
    // Make sure this node is specified only if we are targeting Oracle
    if (getParent() != null) {
      // Assumes the database element sits two levels up. A grandparent of another type fails the
      // cast with ClassCastException, and a null grandparent skips the check.
      DatabaseXMLNode databaseNode = (DatabaseXMLNode) getParent().getParent();
      if (databaseNode != null) {
        if (databaseNode.getDbtype() != DbConfigType.oracle) {
          results.addError(new XMLParseError(this,
            getLocation(), PLDisplayKeys.Java_Database_DBException_OracleDDLOptionsCanOnlyBeUsedForOracle));
        }
      }
    }
  }

  public OraCompressionXMLNode getOraCompressionXMLNode() { return getChildElement(ORA_COMPRESSION_XML_NODE_XML_CHILD_ELEMENT); }

  public TablespacesXMLNode getTablespaces() {
    return getChildElement(TABLESPACES);
  }

  public OraLobsXMLNode getOraLobsXmlNode() {return getChildElement(ORA_LOBS_XML_NODE_XML_CHILD_ELEMENT); }

  public List<OraTableDdlXMLNode> getOraTableDDLNodeList() {
    // Copies the child list into a new ArrayList, so a caller that adds or removes entries does
    // not change this node's children.
    return new ArrayList<>(getChildList(ORA_TABLE_DDL_XML_NODE_XML_CHILD_LIST));
  }
}
