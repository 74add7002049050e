/*
 * Binds the ora-table-hash-partitioning element: an optional hash-column name and a partition
 * count. The count's declared default and its description are both built from
 * DEFAULT_NUM_PARTITIONS. OraTableDdlXMLNode holds this element as an optional child that cannot
 * coexist with date-interval partitioning.
 */
package com.elnovio.pl.system.server.config.database;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import javax.xml.namespace.QName;

public class OraTableHashPartitioningXMLNode extends PLXMLNode {

  public static final QName ELEMENT_NAME = new QName("http://elnovio.com/database-config", "ora-table-hash-partitioning");

  /**
   * Used in both the description text and the withDefault string, so the documented default and
   * the applied default stay the same, 128.
   */
  public static final int DEFAULT_NUM_PARTITIONS = 128;

  /**
   * Not marked required. The rule in the description that non-keyable entities must set it is not
   * enforced in this class.
   */
  public static final XMLAttributeDeclaration<String> HASH_COLUMN = XMLNodeMetadataBuilder.attribute("hash-column", String.class)
    .withDescription("The name of the column to use for the hash function. For keyable entities, the default is ID. For non-keyable entities, this attribute is required.")
    .build();
  public static final XMLAttributeDeclaration<Integer> NUM_PARTITIONS = XMLNodeMetadataBuilder.attribute("num-partitions", Integer.class)
    .withDescription("The number of partitions to define. Default: " + DEFAULT_NUM_PARTITIONS)
    .withDefault(Integer.toString(DEFAULT_NUM_PARTITIONS))
    .build();

  public static String getClassDescription() {
    return "If present, adds hash partitioning to the table";
  }

  @Override
  public QName getDefaultQName() {
    return ELEMENT_NAME;
  }

  public String getHashColumn() { return this.getTypedAttributeValue(HASH_COLUMN); }

  /**
   * Unboxes the Integer attribute value into an int. The declaration carries the default "128".
   */
  public int getNumPartitions() { return this.getTypedAttributeValue(NUM_PARTITIONS); }
}
