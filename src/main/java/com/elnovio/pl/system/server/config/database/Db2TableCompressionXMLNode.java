/*
 * Per-table DB2 compression overrides; each of the three flags is optional and returned as a
 * nullable Boolean.
 */
package com.elnovio.pl.system.server.config.database;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import javax.xml.namespace.QName;

public class Db2TableCompressionXMLNode extends PLXMLNode {

  public static final QName ELEMENT_NAME = new QName(DatabaseConfigXMLNode.DATABASE_CONFIG_NAMESPACE, "db2-table-compression");

  /**
   * None of the three attributes has a default. A null getter result means the table keeps the
   * setting from db2-compression, or, for index compression, follows row compression.
   */
  public static final XMLAttributeDeclaration<Boolean> ROWCOMPRESSION =
      XMLNodeMetadataBuilder.attribute("row-compression", Boolean.class).withDescription("If specified, overrides row-compression setting on db2compression.").build();

  public static final XMLAttributeDeclaration<Boolean> VALUECOMPRESSION =
      XMLNodeMetadataBuilder.attribute("value-compression", Boolean.class).withDescription("If specified, overrides value-compression setting on db2compression.").build();

  public static final XMLAttributeDeclaration<Boolean> INDEXCOMPRESSION =
      XMLNodeMetadataBuilder.attribute("index-compression", Boolean.class).withDescription("If specified, overrides default set by row-compression attribute setting.").build();

  /**
   * Null means this element supplies no description text.
   */
  public static String getClassDescription() {
    return null;
  }

  @Override
  public QName getDefaultQName() {
    return ELEMENT_NAME;
  }

  public Boolean getRowCompressionType() {
    return getTypedAttributeValue(ROWCOMPRESSION);
  }

  public Boolean getValueCompressionType() {
    return getTypedAttributeValue(VALUECOMPRESSION);
  }

  /**
   * Returns null when the attribute is not written, leaving index compression to follow row
   * compression.
   */
  public Boolean getIndexCompressiontype() {
    return getTypedAttributeValue(INDEXCOMPRESSION);
  }
}
