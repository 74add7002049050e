/*
 * Per-index DB2 DDL override keyed by ordered key columns. It carries only an index-compression
 * flag that reverses the table's default.
 */
package com.elnovio.pl.system.server.config.database;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import javax.xml.namespace.QName;

public class Db2IndexDdlXMLNode extends PLXMLNode {
  public static final QName ELEMENT_NAME = new QName(DatabaseConfigXMLNode.DATABASE_CONFIG_NAMESPACE, "db2-index-ddl");

  /**
   * The key-column text is returned unparsed by getKeyColumns.
   */
  public static final XMLAttributeDeclaration<String> KEY_COLUMNS =
      XMLNodeMetadataBuilder.attribute("key-columns", String.class).withDescription("Comma delimited list of keycolumns in order. " + " Specify DESC after the column name if for descending sort order on that column.")
          .required().build();

  public static final XMLAttributeDeclaration<Boolean> INDEXCOMPRESSION =
      XMLNodeMetadataBuilder.attribute("index-compression", Boolean.class).required().withDescription("Use only to reverse the default behavior of following the table row-compression setting.").build();

  @Override
  public QName getDefaultQName() {
    return ELEMENT_NAME;
  }

  public static String getClassDescription() {
    return "DDL parameters and overrides for a specific DB2 index (based on key columns)";
  }

  public String getKeyColumns() {
    return getAttributeValue(KEY_COLUMNS);
  }

  /**
   * The attribute is required, so unboxing to boolean relies on validation having reported any
   * element without it.
   */
  public boolean getIndexCompressionType() {
    return getTypedAttributeValue(INDEXCOMPRESSION);
  }
}
