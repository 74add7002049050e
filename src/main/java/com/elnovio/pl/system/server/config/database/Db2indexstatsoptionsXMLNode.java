/*
 * Declares the db2indexstatsoptions element, which holds DB2 index statistics options: a sampling
 * percentage, a detailed-index flag and a sampling algorithm. The getters read these in three
 * ways. The percentage is raw text parsed on demand, the flag comes through the typed lookup, and
 * the algorithm is text converted with the enum's valueOf.
 */
package com.elnovio.pl.system.server.config.database;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import javax.xml.namespace.QName;

/**
 * XML node for the statistics options of DB2 indexes
 *  
 */
public class Db2indexstatsoptionsXMLNode extends PLXMLNode {
  public static final QName ELEMENT_NAME = new QName("http://elnovio.com/database-config", "db2indexstatsoptions");
  
  public static final XMLAttributeDeclaration<Integer> SAMPLINGPERCENTAGE = 
      XMLNodeMetadataBuilder.attribute("samplingpercentage", Integer.class)
      .build();
  
  /**
   * Declared with a default of false. getDB2DetailedIndex unboxes the typed value into a primitive
   * boolean.
   */
  public static final XMLAttributeDeclaration<Boolean> DB2DETAILEDINDEX = 
      XMLNodeMetadataBuilder.attribute("db2detailedindex", Boolean.class)
      .withDefault("false")
      .build();
  
  public static final XMLAttributeDeclaration<DB2SamplingAlgorithmConfigType> DB2SAMPLINGALGORITHM = 
      XMLNodeMetadataBuilder.attribute("db2samplingalgorithm", DB2SamplingAlgorithmConfigType.class)
      .withDefault(DB2SamplingAlgorithmConfigType.system.toString())
      .build();

  public static String getClassDescription() {
    return "Database statistics parameters and overrides for a specific histogram (based on column name)";
  }

  @Override
  public QName getDefaultQName() {
    return ELEMENT_NAME;
  }
  
  public Integer getSamplingpercentage() {
    String value = getAttributeValue(SAMPLINGPERCENTAGE);
    // An absent value stays null instead of reaching Integer.valueOf, which throws
    // NumberFormatException on null. Text such as "30" becomes 30, and non-numeric text still
    // throws.
    return value == null ? null : Integer.valueOf(value);
  }
  
  public boolean getDB2DetailedIndex() {
    return getTypedAttributeValue(DB2DETAILEDINDEX);
  }
  
  
  public DB2SamplingAlgorithmConfigType getDB2SamplingAlgorithm() {
    String value = getAttributeValue(DB2SAMPLINGALGORITHM);
    // Enum valueOf needs the text to match a constant name exactly, as the declared default system
    // does. Any other text throws IllegalArgumentException.
    return DB2SamplingAlgorithmConfigType.valueOf(value);
  }
}
