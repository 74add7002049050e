/*
 * Sets database-wide Oracle compression: a table-compression setting that defaults to NONE and an
 * index-compression flag that defaults to false. The defaults are declared as strings on the
 * attribute declarations. The getters read the raw attribute text and convert it, using valueOf
 * for the table setting and Boolean.valueOf for indexes.
 */
package com.elnovio.pl.system.server.config.database;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import javax.xml.namespace.QName;

public class OraCompressionXMLNode extends PLXMLNode {
  public static final QName ELEMENT_NAME = new QName("http://elnovio.com/database-config", "ora-compression");

  /**
   * Kept as constants so the declarations below can derive their default strings from them.
   */
  public static final OracleTableCompressionType ORA_DEFAULT_TABLE_COMPRESSION = OracleTableCompressionType.NONE;
  public static final boolean ORA_DEFAULT_INDEX_COMPRESSION = false;

  public static final XMLAttributeDeclaration<OracleTableCompressionType> TABLE_COMPRESSION = XMLNodeMetadataBuilder.attribute("table-compression", OracleTableCompressionType.class)
          .withDefault(ORA_DEFAULT_TABLE_COMPRESSION.toString())
          .withDescription("If specified, sets table-compression for all tables.")
          .build();
  public static final XMLAttributeDeclaration<Boolean> INDEX_COMPRESSION = XMLNodeMetadataBuilder.attribute("index-compression", Boolean.class)
          .withDefault(Boolean.toString(ORA_DEFAULT_INDEX_COMPRESSION))
          .withDescription("If specified, sets index-compression for all indexes.")
          .build();

  public static String getClassDescription() {
    return "Top level element for Oracle compression settings";
  }

  @Override
  public QName getDefaultQName() {
    return ELEMENT_NAME;
  }

  public OracleTableCompressionType getTableCompression() {
    // OracleTableCompressionType.valueOf receives either the configured text or, when the
    // attribute is absent, the declared default string built from NONE.
    return OracleTableCompressionType.valueOf(getAttributeValue(TABLE_COMPRESSION));
  }

  /**
   * Boolean.valueOf yields true only for text equal to "true" ignoring case. So "TRUE" gives true,
   * while "yes" or "1" give false. The result unboxes to a primitive boolean.
   */
  public boolean areIndexesCompressed() {
    return Boolean.valueOf(getAttributeValue(INDEX_COMPRESSION));
  }
}
