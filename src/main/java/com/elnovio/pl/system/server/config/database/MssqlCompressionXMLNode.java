/*
 * Declares the mssql-compression element, which holds SQL Server compression choices for tables
 * and for indexes, each limited to the NONE, PAGE and ROW constants. Both attributes default to
 * the shared MSSQL_DEFAULT_COMPRESSION constant. The getters turn the stored text back into the
 * enum with valueOf.
 */
package com.elnovio.pl.system.server.config.database;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import javax.xml.namespace.QName;

public class MssqlCompressionXMLNode extends PLXMLNode {
  public static final QName ELEMENT_NAME = new QName("http://elnovio.com/database-config", "mssql-compression");
  
  /**
   * Changing this constant changes the declared default of table and index compression together.
   * The description strings name NONE separately, so they would need to be edited by hand to
   * match.
   */
  public static final MssqlCompressionType MSSQL_DEFAULT_COMPRESSION = MssqlCompressionType.NONE; 

  public static final XMLAttributeDeclaration<MssqlCompressionType> TABLE_COMPRESSION =
      XMLNodeMetadataBuilder.attribute("table-compression", MssqlCompressionType.class)
           .withDefault(MSSQL_DEFAULT_COMPRESSION.toString())
           .withDescription("If specified, sets table compression setting for all tables.  Defaults to NONE.")
           .build();

  public static final XMLAttributeDeclaration<MssqlCompressionType> INDEX_COMPRESSION =
      XMLNodeMetadataBuilder.attribute("index-compression", MssqlCompressionType.class)
           .withDefault(MSSQL_DEFAULT_COMPRESSION.toString())
           .withDescription("If specified, sets index compression setting for all indexes.  Defaults to NONE.")
           .build();
  
  public static String getClassDescription() {
    return "Top level element for SQL Server compression settings";
  }
  
  @Override
  public QName getDefaultQName() {
    return ELEMENT_NAME;
  }
  
  public MssqlCompressionType getTableCompression() {
    // Enum valueOf matches names exactly, so "PAGE" gives PAGE while "page" throws
    // IllegalArgumentException. The default string comes from toString on a constant that does not
    // override it, so it is the name and parses back.
    return MssqlCompressionType.valueOf(getAttributeValue(TABLE_COMPRESSION));
  }
  
  public MssqlCompressionType getIndexCompression() {
    return MssqlCompressionType.valueOf(getAttributeValue(INDEX_COMPRESSION));
  }
}
