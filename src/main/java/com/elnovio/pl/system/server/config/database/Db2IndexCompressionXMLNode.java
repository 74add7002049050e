/*
 * Overrides DB2 index compression for one index, identified by its ordered key columns, instead of
 * following the table's row-compression setting.
 */
package com.elnovio.pl.system.server.config.database;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import javax.xml.namespace.QName;

public class Db2IndexCompressionXMLNode extends PLXMLNode {
  public static final QName ELEMENT_NAME = new QName(DatabaseConfigXMLNode.DATABASE_CONFIG_NAMESPACE, "db2-index-compression");

  /**
   * An example value is "CUST_ID, CREATED DESC", which names two key columns with the second
   * sorted descending.
   */
  public static final XMLAttributeDeclaration<String> KEYCOLUMNS =
      XMLNodeMetadataBuilder.attribute("key-columns", String.class).withDescription("Comma delimited list of keycolumns in order. " +
          " Specify DESC after the column name if for descending sort order on that column.").required().build();

  public static final XMLAttributeDeclaration<Boolean> INDEXCOMPRESSION =
      XMLNodeMetadataBuilder.attribute("index-compression", Boolean.class).withDescription("Use only to reverse the default behavior of following the table row-compression setting.").required().build();

  @Override
  public QName getDefaultQName() {
    return ELEMENT_NAME;
  }

  public static String getClassDescription() {
    return "DB2 index compression setting for a specific index based on key columns.";
  }

  /**
   * Both attributes are required, so the unboxing here relies on validation having reported any
   * element that lacks this one.
   */
  public boolean getIndexCompressionType() {
    return getTypedAttributeValue(INDEXCOMPRESSION);
  }

  public String getKeyColumns() {
    return getAttributeValue(KEYCOLUMNS);
  }
}
