/*
 * Database-wide DB2 compression defaults for new tables and indexes. Row and value compression
 * default to false, while index compression is optional and otherwise follows row compression.
 */
package com.elnovio.pl.system.server.config.database;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import javax.xml.namespace.QName;

public class Db2CompressionXMLNode extends PLXMLNode {
  public static final QName ELEMENT_NAME = new QName(DatabaseConfigXMLNode.DATABASE_CONFIG_NAMESPACE, "db2-compression");

  public static final XMLAttributeDeclaration<Boolean> ROWCOMPRESSION =
      XMLNodeMetadataBuilder.attribute("row-compression", Boolean.class).withDescription("Default for compression of all new tables and indexes. "+
          " If an table is row-compressed, its indexes will be compressed by default.").withDefault(Boolean.toString(Db2CompressionXMLNode.DB_DEFAULT_ROW_COMPRESSION)).build();

  public static final XMLAttributeDeclaration<Boolean> VALUECOMPRESSION =
      XMLNodeMetadataBuilder.attribute("value-compression", Boolean.class).withDescription("Default for value compression for all new tables")
          .withDefault(Boolean.toString(Db2CompressionXMLNode.DB_DEFAULT_VALUE_COMPRESSION)).build();

  public static final XMLAttributeDeclaration<Boolean> INDEXCOMPRESSION =
      XMLNodeMetadataBuilder.attribute("index-compression", Boolean.class).withDescription("If specified, overrides default set by row-compression attribute setting.").build();

  /**
   * As constant variables these are initialized before the attribute declarations above read them,
   * so changing either value changes the declared default.
   */
  public static final boolean DB_DEFAULT_ROW_COMPRESSION = false;
  public static final boolean DB_DEFAULT_VALUE_COMPRESSION = false;

  @Override
  public QName getDefaultQName() {
    return ELEMENT_NAME;
  }

  /**
   * Unboxing relies on the attribute having a declared default.
   */
  public boolean getRowCompression() {
    return getTypedAttributeValue(ROWCOMPRESSION);
  }

  public boolean getValueCompression() {
    return getTypedAttributeValue(VALUECOMPRESSION);
  }

  /**
   * Returns the wrapper, which is null when the attribute is absent; index compression then
   * follows the row-compression setting.
   */
  public Boolean getIndexCompression() {
    return getTypedAttributeValue(INDEXCOMPRESSION);
  }

  public static String getClassDescription() {
    return "Top level element for DB2 database compression.";
  }
}
