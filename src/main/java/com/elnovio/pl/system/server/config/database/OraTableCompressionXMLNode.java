/*
 * Binds the ora-table-compression element to two optional attributes: a table compression level
 * from OracleTableCompressionType, and a Boolean for index compression. Both are declared once as
 * static metadata and read through getTypedAttributeValue. OraTableDdlXMLNode declares this
 * element as an optional child of a table.
 */
package com.elnovio.pl.system.server.config.database;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import javax.xml.namespace.QName;

public class OraTableCompressionXMLNode extends PLXMLNode {

  public static final QName ELEMENT_NAME = new QName("http://elnovio.com/database-config", "ora-table-compression");

  public static final XMLAttributeDeclaration<OracleTableCompressionType> TABLECOMPRESSION = XMLNodeMetadataBuilder.attribute("table-compression",
    OracleTableCompressionType.class)
    .withDescription("If specified, sets table-compression for this table; otherwise take database default.")
    .build();

  public static final XMLAttributeDeclaration<Boolean> INDEXCOMPRESSION = XMLNodeMetadataBuilder.attribute("index-compression", Boolean.class)
    .withDescription("If specified, sets index compression for all indexes on this table; otherwise, take database default.")
    .build();

  public static String getClassDescription() {
    // OraTableDdlXMLNode passes this null to withDescription when it declares the child element.
    return null;
  }

  @Override
  public QName getDefaultQName() {
    return ELEMENT_NAME;
  }

  public OracleTableCompressionType getTableCompression() {
    return this.getTypedAttributeValue(TABLECOMPRESSION);
  }

  /**
   * Returns the boxed Boolean from the typed lookup rather than a primitive.
   */
  public Boolean areIndexesCompressed() {
    return this.getTypedAttributeValue(INDEXCOMPRESSION);
  }

}
