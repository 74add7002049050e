/*
 * Holds table-level SQL Server compression choices for one table as two optional
 * MssqlCompressionType attributes, table-compression and index-compression. According to the
 * attribute descriptions, an unset value means the database default applies, and index-compression
 * covers every index on the table.
 */
package com.elnovio.pl.system.server.config.database;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import javax.xml.namespace.QName;

public class MssqlTableCompressionXMLNode extends PLXMLNode {
  public static final QName ELEMENT_NAME = new QName("http://elnovio.com/database-config", "mssql-table-compression");

  public static final XMLAttributeDeclaration<MssqlCompressionType> TABLE_COMPRESSION = XMLNodeMetadataBuilder.attribute("table-compression", MssqlCompressionType.class)
          .withDescription("If specified, sets table compression setting for this table; otherwise take database default.").build();

  public static final XMLAttributeDeclaration<MssqlCompressionType> INDEX_COMPRESSION = XMLNodeMetadataBuilder.attribute("index-compression", MssqlCompressionType.class)
          .withDescription("If specified, sets index-compression for all indexes on this table; otherwise, take database default.").build();

  public static String getClassDescription() {
    return null;
  }

  @Override
  public QName getDefaultQName() {
    return ELEMENT_NAME;
  }

  /**
   * Both getters return the typed value through their declarations. Neither declaration sets a
   * default, so leaving an attribute out carries the database-default meaning given in its
   * description.
   */
  public MssqlCompressionType getTableCompression() {
    return getTypedAttributeValue(TABLE_COMPRESSION);
  }

  public MssqlCompressionType getIndexCompression() {
    return getTypedAttributeValue(INDEX_COMPRESSION);
  }
}
