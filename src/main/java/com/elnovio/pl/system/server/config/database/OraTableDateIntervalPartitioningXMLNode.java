/*
 * Binds the ora-table-date-interval-partitioning element: a required date column name and a
 * required interval from OracleDateIntervalPartitioningLength. OraTableDdlXMLNode holds it as an
 * optional child and rejects a table that also has hash partitioning.
 */
package com.elnovio.pl.system.server.config.database;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import javax.xml.namespace.QName;

public class OraTableDateIntervalPartitioningXMLNode extends PLXMLNode {

  public static final QName ELEMENT_NAME = new QName("http://elnovio.com/database-config", "ora-table-date-interval-partitioning");

  /**
   * required() only enforces that the attribute is present. The nullability and column-type rules
   * in the description are not checked in this class.
   */
  public static final XMLAttributeDeclaration<String> DATE_COLUMN = XMLNodeMetadataBuilder.attribute("datecolumn", String.class)
    .withDescription("The name of the column to use for the date range. This must be non-nullable and either of type \"datetime\" or \"dateonly\".")
    .required()
    .build();
  /**
   * Valid values are the five OracleDateIntervalPartitioningLength constants, DAILY through
   * YEARLY.
   */
  public static final XMLAttributeDeclaration<OracleDateIntervalPartitioningLength> INTERVAL = XMLNodeMetadataBuilder.attribute("interval", OracleDateIntervalPartitioningLength.class)
    .withDescription("The interval for each partition.")
    .required()
    .build();

  public static String getClassDescription() {
    return "If present, adds date range partitioning to the table";
  }

  @Override
  public QName getDefaultQName() {
    return ELEMENT_NAME;
  }

  public String getDateColumn() { return this.getTypedAttributeValue(DATE_COLUMN); }

  public OracleDateIntervalPartitioningLength getInterval() { return this.getTypedAttributeValue(INTERVAL); }

}
