/*
 * Declares the histogramstatistics element, which overrides statistics gathering for one histogram
 * identified by its column name. The name is required. The four numeric settings are sampling
 * percentage, database degree, bucket count and frequent-value count. Each getter takes the raw
 * attribute text and parses it with Integer.valueOf, returning null when there is no value, so
 * callers can tell an unset value apart from zero.
 */
package com.elnovio.pl.system.server.config.database;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import javax.xml.namespace.QName;

/**
 * Database statistics parameters and overrides for a specific histogram (based on column name)
 * 
 *  
 */
public class HistogramstatisticsXMLNode extends PLXMLNode {
  public static final QName ELEMENT_NAME = new QName("http://elnovio.com/database-config", "histogramstatistics");

  /**
   * The only required attribute here. It names the column whose histogram these settings apply to.
   */
  public static final XMLAttributeDeclaration<String> NAME =
      XMLNodeMetadataBuilder.attribute("name", String.class)
           .required()
           .build();

  public static final XMLAttributeDeclaration<Integer> SAMPLINGPERCENTAGE =
      XMLNodeMetadataBuilder.attribute("samplingpercentage", Integer.class)
          .build();

  public static final XMLAttributeDeclaration<Integer> DATABASEDEGREE =
      XMLNodeMetadataBuilder.attribute("databasedegree", Integer.class)
          .build();

  /**
   * Declared without a default, unlike the boolean and algorithm options of the DB2 index node, so
   * an omitted count has no fallback value.
   */
  public static final XMLAttributeDeclaration<Integer> NUMBUCKETS =
      XMLNodeMetadataBuilder.attribute("numbuckets", Integer.class)
      .build();

  public static final XMLAttributeDeclaration<Integer> NUMFREQVALS =
      XMLNodeMetadataBuilder.attribute("numfreqvals", Integer.class)
          .build();

  
  
  public static String getClassDescription() {
    return "Database statistics parameters and overrides for a specific histogram (based on column name)";
  }

  @Override
  public QName getDefaultQName() {
    return ELEMENT_NAME;
  }
  
  
  public String getName() {
    return getAttributeValue(NAME);
  }
  
  public Integer getSamplingpercentage() {
    // A null value stays null rather than being passed to Integer.valueOf, which throws
    // NumberFormatException on null. Text such as "25" becomes 25, and non-numeric text still
    // throws. The three getters below follow the same pattern.
    String value = getAttributeValue(SAMPLINGPERCENTAGE);
    return value == null ? null : Integer.valueOf(value);
  }
  
  public Integer getDatabasedegree() {
    String value = getAttributeValue(DATABASEDEGREE);
    return value == null ? null : Integer.valueOf(value);
  }
  
  public Integer getNumbuckets() {
    String value = getAttributeValue(NUMBUCKETS);
    return value == null ? null : Integer.valueOf(value);
  }
  
  public Integer getNumfreqvals() {
    String value = getAttributeValue(NUMFREQVALS);
    return value == null ? null : Integer.valueOf(value);
  }
}
