/*
 * Carries Oracle DDL overrides for a single index identified by its ordered key columns: an
 * optional tablespace, an optional compression flag and an optional hash-partitioning child. Only
 * key-columns is required. The compression getter returns a boxed Boolean, and its declaration
 * sets no default, unlike the database-wide flag in OraCompressionXMLNode. According to its
 * description, an unset value defers to the table or database default.
 */
package com.elnovio.pl.system.server.config.database;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildElementDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import javax.xml.namespace.QName;

public class OraIndexDdlXMLNode extends PLXMLNode {
  public static final QName ELEMENT_NAME = new QName("http://elnovio.com/database-config", "ora-index-ddl");
  /**
   * Example: "ID, CREATED DESC" names a two-column index with CREATED sorted descending. This text
   * identifies which index the overrides apply to.
   */
  public static final XMLAttributeDeclaration<String> KEY_COLUMNS = XMLNodeMetadataBuilder.attribute("key-columns", String.class)
          .withDescription("Comma delimited list of keycolumns in order.  Specify DESC after the column name if for descending sort order on that column.")
          .required().build();
  public static final XMLAttributeDeclaration<String> INDEX_TABLESPACE = XMLNodeMetadataBuilder.attribute("index-tablespace", String.class)
          .withDescription("Name of tablespace override for index")
          .build();
  public static final XMLAttributeDeclaration<Boolean> INDEX_COMPRESSION = XMLNodeMetadataBuilder
          .attribute("index-compression", Boolean.class)
          .withDescription("If specified, sets index compression for thisindex; otherwise, take table or database default.").build();

  /**
   * According to its class description, the presence of this child is what adds hash partitioning.
   * Its own attributes set the partition count and locality.
   */
  public static final XMLChildElementDeclaration<OraIndexHashPartitioningXMLNode> ORA_INDEX_PARTITIONING_XML_NODE
          = XMLNodeMetadataBuilder
          .childElement(OraIndexHashPartitioningXMLNode.ELEMENT_NAME, OraIndexHashPartitioningXMLNode.class)
          .withDescription(OraIndexHashPartitioningXMLNode.getClassDescription())
          .build();

  public static String getClassDescription() {
    return "DDL parameters and overrides for a specific Oracle index (based on key columns)";
  }

  @Override
  public QName getDefaultQName() {
    return ELEMENT_NAME;
  }

  public String getKeyColumns() {
    return getAttributeValue(KEY_COLUMNS);
  }

  public String getIndexTablespace() {
    return getTypedAttributeValue(INDEX_TABLESPACE);
  }

  public Boolean isIndexCompressed() {
    return getTypedAttributeValue(INDEX_COMPRESSION);
  }

  public OraIndexHashPartitioningXMLNode getIndexPartitioningXMLNode() {
    return getChildElement(ORA_INDEX_PARTITIONING_XML_NODE);
  }
}
