/*
 * Represents the per-table ora-table-ddl element, keyed by a required table-name attribute. It
 * gathers the optional child elements for tablespaces, compression, hash partitioning,
 * date-interval partitioning and LOBs, plus a repeatable list of ora-index-ddl children. Each
 * child declaration takes its QName and description from the child class's own constants, so a
 * change there carries over here. During schema validation the base checks run first, and then a
 * table that names both partitioning schemes is rejected. Getters return each optional child,
 * which the validation code treats as absent when it is null.
 */
package com.elnovio.pl.system.server.config.database;

import com.elnovio.pl.system.locale.PLDisplayKeys;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.SchemaValidationResults;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildElementDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;
import gw.xml.parser2.XMLParseError;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

public class OraTableDdlXMLNode extends PLXMLNode {

  public static final QName ELEMENT_NAME = new QName("http://elnovio.com/database-config", "ora-table-ddl");

  /**
   * Read back through the untyped getAttributeValue in getTableName.
   */
  public static final XMLAttributeDeclaration<String> TABLE_NAME = XMLNodeMetadataBuilder.attribute("table-name", String.class).required().build();

  public static final XMLChildElementDeclaration<OraTableTablespacesXMLNode> ORA_TABLE_TABLESPACES_XML_NODE = XMLNodeMetadataBuilder.childElement(
    OraTableTablespacesXMLNode.ELEMENT_NAME, OraTableTablespacesXMLNode.class)
    .withDescription(OraTableTablespacesXMLNode.getClassDescription())
    .build();

  /**
   * OraTableCompressionXMLNode.getClassDescription returns null, so this declaration has no
   * description text.
   */
  public static final XMLChildElementDeclaration<OraTableCompressionXMLNode> ORA_TABLE_COMPRESSION_XML_NODE = XMLNodeMetadataBuilder.childElement(
    OraTableCompressionXMLNode.ELEMENT_NAME, OraTableCompressionXMLNode.class)
    .withDescription(OraTableCompressionXMLNode.getClassDescription())
    .build();

  public static final XMLChildElementDeclaration<OraTableHashPartitioningXMLNode> ORA_TABLE_HASH_PARTITIONING_XML_NODE = XMLNodeMetadataBuilder.childElement(
      OraTableHashPartitioningXMLNode.ELEMENT_NAME, OraTableHashPartitioningXMLNode.class)
    .withDescription(OraTableHashPartitioningXMLNode.getClassDescription())
    .build();

  public static final XMLChildElementDeclaration<OraTableDateIntervalPartitioningXMLNode> ORA_TABLE_DATE_INTERVAL_PARTITIONING_XML_NODE = XMLNodeMetadataBuilder.childElement(
      OraTableDateIntervalPartitioningXMLNode.ELEMENT_NAME, OraTableDateIntervalPartitioningXMLNode.class)
    .withDescription(OraTableDateIntervalPartitioningXMLNode.getClassDescription())
    .build();

  public static final XMLChildElementDeclaration<OraLobsXMLNode> ORA_LOBS_XML_NODE = XMLNodeMetadataBuilder.childElement(OraLobsXMLNode.ELEMENT_NAME, OraLobsXMLNode.class)
    .withDescription(OraLobsXMLNode.getClassDescription())
    .build();

  /**
   * Unlike the other children, this list is declared by bare local name rather than by a QName
   * constant of the child class.
   */
  public static final XMLChildListDeclaration<OraIndexDdlXMLNode> ORA_INDEX_DDL_XML_NODE = XMLNodeMetadataBuilder.childList("ora-index-ddl",
    OraIndexDdlXMLNode.class)
    .build();

  public static String getClassDescription() {
    return "DDL parameters and overrides for a particular Oracle table";
  }

  @Override
  protected void onValidateSchema(SchemaValidationResults results) {
    super.onValidateSchema(results);
    if (this.getTableHashPartitioningXMLNode() != null && this.getTableDateIntervalPartitioningXMLNode() != null) {
      results.addError(new XMLParseError(this, this.getLocation(), PLDisplayKeys.Java_Database_Configuration_TablePartition_OnlyOneOfHashOrDateInterval));
    }
  }

  @Override
  public QName getDefaultQName() {
    return ELEMENT_NAME;
  }

  public String getTableName() { return this.getAttributeValue(TABLE_NAME); }

  /**
   * Copies into a new ArrayList, so adding to or removing from the result leaves this node's child
   * list unchanged. The OraIndexDdlXMLNode elements themselves are shared.
   */
  public List<OraIndexDdlXMLNode> getOraIndexDLLXMLNodeList() {
    return new ArrayList<>(this.getChildList(ORA_INDEX_DDL_XML_NODE));
  }

  public OraTableTablespacesXMLNode getTableTablespacesXMLNode() {
    return this.getChildElement(ORA_TABLE_TABLESPACES_XML_NODE);
  }

  public OraTableCompressionXMLNode getOraTableCompressionXmlNode() {
    return this.getChildElement(ORA_TABLE_COMPRESSION_XML_NODE);
  }

  public OraTableHashPartitioningXMLNode getTableHashPartitioningXMLNode() {
    return this.getChildElement(ORA_TABLE_HASH_PARTITIONING_XML_NODE);
  }

  public OraTableDateIntervalPartitioningXMLNode getTableDateIntervalPartitioningXMLNode() {
    return this.getChildElement(ORA_TABLE_DATE_INTERVAL_PARTITIONING_XML_NODE);
  }

  public OraLobsXMLNode getOraLobsXMLNode() {
    return this.getChildElement(ORA_LOBS_XML_NODE);
  }

}
