/*
 * Describes compression for one SQL Server index, identified by its ordered key-column list,
 * through two required attributes: key-columns as text and type as a compression setting. The
 * class only stores and returns these values. It does not parse or check the key-column text
 * itself.
 */
package com.elnovio.pl.system.server.config.database;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import javax.xml.namespace.QName;

// Configuration for compression of a single index
public class MssqlIndexCompressionXMLNode extends PLXMLNode {
  public static final QName ELEMENT_NAME = new QName("http://elnovio.com/database-config", "mssql-index-compression");

  /**
   * Example value: "Col1, Col2 DESC" lists two columns in index order, with the second sorted
   * descending, as the declared description specifies.
   */
  public static final XMLAttributeDeclaration<String> KEYCOLUMNS = XMLNodeMetadataBuilder.attribute("key-columns", String.class)
          .withDescription("Comma delimited list of keycolumns in order.  Specify DESC after the column name if for descending sort order on that column.")
          .required().build();
  public static final XMLAttributeDeclaration<MssqlCompressionType> TYPE = XMLNodeMetadataBuilder.attribute("type", MssqlCompressionType.class)
          .withDescription("Index compression setting for this index.")
          .required()
          .build();

  public static String getClassDescription() {
    return "SQL Server index compression for a specific index based on key columns.";
  }

  @Override
  public QName getDefaultQName() {
    return ELEMENT_NAME;
  }

  /**
   * Converts the raw attribute text with valueOf instead of using the typed accessor that
   * getKeyColumns uses. Because the attribute is declared required, validated input supplies text
   * to convert.
   */
  public MssqlCompressionType getType() {
    return MssqlCompressionType.valueOf(getAttributeValue(TYPE));
  }

  public String getKeyColumns() {
    return getTypedAttributeValue(KEYCOLUMNS);
  }
}
