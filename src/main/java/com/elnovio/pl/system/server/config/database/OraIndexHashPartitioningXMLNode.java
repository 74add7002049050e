/*
 * Describes hash partitioning for an Oracle index through two optional attributes, num-partitions
 * and locality. Their defaults, 128 and GLOBAL, are held as constants. Placing this element under
 * an Oracle index DDL node requests partitioning, and the getters return the typed attribute
 * values.
 */
package com.elnovio.pl.system.server.config.database;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import javax.xml.namespace.QName;

/**
 * XML module to represent hash partitioning configuration-elements of an index.
 */
public class OraIndexHashPartitioningXMLNode extends PLXMLNode {

  public static final QName ELEMENT_NAME = new QName("http://elnovio.com/database-config", "ora-index-hash-partitioning");

  public static final int DEFAULT_NUM_PARTITIONS = 128;
  public static final OracleIndexPartitioningLocality DEFAULT_LOCALITY = OracleIndexPartitioningLocality.GLOBAL;

  /**
   * The description is built by string concatenation, which gives "The number of partitions to
   * define. Default: 128".
   */
  public static final XMLAttributeDeclaration<Integer> NUM_PARTITIONS = XMLNodeMetadataBuilder
          .attribute("num-partitions", Integer.class)
          .withDescription("The number of partitions to define. Default: " + DEFAULT_NUM_PARTITIONS)
          .build();

  /**
   * Here the constant feeds both the description and withDefault, so an absent locality attribute
   * takes GLOBAL's string form.
   */
  public static final XMLAttributeDeclaration<OracleIndexPartitioningLocality> LOCALITY = XMLNodeMetadataBuilder
          .attribute("locality", OracleIndexPartitioningLocality.class)
          .withDescription("The locality of partitioning. Default: " + DEFAULT_LOCALITY)
          .withDefault(DEFAULT_LOCALITY.toString())
          .build();

  public static String getClassDescription() {
    return "If present, adds hash partitioning to the index";
  }

  @Override
  public QName getDefaultQName() {
    return ELEMENT_NAME;
  }

  public Integer getNumPartitions() {
    return getTypedAttributeValue(NUM_PARTITIONS);
  }

  public OracleIndexPartitioningLocality getPartitioningLocality() {
    return getTypedAttributeValue(LOCALITY);
  }
}
