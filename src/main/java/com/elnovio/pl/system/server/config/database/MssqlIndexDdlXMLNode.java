/*
 * Captures SQL Server DDL overrides for a single index, identified by its ordered key columns: an
 * optional filegroup and an optional compression setting. Only key-columns is required. The
 * getters return the stored attribute values, typed as String or MssqlCompressionType, without
 * checks.
 */
package com.elnovio.pl.system.server.config.database;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import javax.xml.namespace.QName;

public class MssqlIndexDdlXMLNode extends PLXMLNode {
  public static final QName ELEMENT_NAME = new QName("http://elnovio.com/database-config", "mssql-index-ddl");
  /**
   * Key-columns is the only required attribute and is what identifies the index. A DESC suffix
   * after a column name marks that column's sort as descending.
   */
  public static final XMLAttributeDeclaration<String> KEY_COLUMNS = XMLNodeMetadataBuilder.attribute("key-columns", String.class)
          .withDescription("Comma delimited list of keycolumns in order.  Specify DESC after the column name if for descending sort order on that column.")
          .required().build();
  public static final XMLAttributeDeclaration<String> INDEX_FILEGROUP = XMLNodeMetadataBuilder.attribute("index-filegroup", String.class)
          .build();
  public static final XMLAttributeDeclaration<MssqlCompressionType> INDEX_COMPRESSION = XMLNodeMetadataBuilder
          .attribute("index-compression", MssqlCompressionType.class)
          .withDescription("Index compression setting for this index.").build();

  public static String getClassDescription() {
    return "SQL Server DDL options for a specific index (based on key columns)";
  }

  @Override
  public QName getDefaultQName() {
    return ELEMENT_NAME;
  }

  /**
   * Read as raw text through getAttributeValue, whereas the two optional attributes below use the
   * typed accessor.
   */
  public String getKeyColumns() {
    return getAttributeValue(KEY_COLUMNS);
  }

  public MssqlCompressionType getMssqlCompressionType() {
    return getTypedAttributeValue(INDEX_COMPRESSION);
  }

  public String getIndexFilegroup() {
    return getTypedAttributeValue(INDEX_FILEGROUP);
  }
}
