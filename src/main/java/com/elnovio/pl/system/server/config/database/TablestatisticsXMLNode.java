/*
 * Declares the tablestatistics element, which holds per-table statistics settings. These are a
 * required table name, optional sampling and degree numbers, two DB2 options with defaults, an
 * action, lists of index and histogram statistics children, and a single DB2 index-options child.
 * Most getters read the attribute as text and convert it themselves: numbers with Integer.valueOf
 * and enums with the enum's valueOf. For that reason the text must match a Java constant name
 * exactly.
 */
package com.elnovio.pl.system.server.config.database;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildElementDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import java.util.List;

import javax.xml.namespace.QName;

public class TablestatisticsXMLNode extends PLXMLNode {
  public static final QName ELEMENT_NAME = new QName("http://elnovio.com/database-config", "tablestatistics");
  
  public static final XMLAttributeDeclaration<String> NAME = XMLNodeMetadataBuilder.attribute("name", String.class).required().build();
  public static final XMLAttributeDeclaration<Integer> SAMPLINGPERCENTAGE = XMLNodeMetadataBuilder.attribute("samplingpercentage", Integer.class).build();
  public static final XMLAttributeDeclaration<Integer> DATABASEDEGREE = XMLNodeMetadataBuilder.attribute("databasedegree", Integer.class).build();
  /**
   * The default text is built with toString of an enum constant, and getDB2SamplingAlgorithm turns
   * the text back into a constant with valueOf.
   */
  public static final XMLAttributeDeclaration<DB2SamplingAlgorithmConfigType> DB2SAMPLINGALGORITHM = XMLNodeMetadataBuilder.attribute("db2samplingalgorithm", DB2SamplingAlgorithmConfigType.class).withDefault(DB2SamplingAlgorithmConfigType.system.toString()).build();
  public static final XMLAttributeDeclaration<DB2ColumnSelectionConfigType> DB2COLUMNSELECTION = XMLNodeMetadataBuilder.attribute("db2columnselection", DB2ColumnSelectionConfigType.class).withDefault(DB2ColumnSelectionConfigType.key.toString()).build();

  public static final XMLChildListDeclaration<IndexstatisticsXMLNode> INDEXSTATISTICS = XMLNodeMetadataBuilder.childList("indexstatistics", IndexstatisticsXMLNode.class).build();
  public static final XMLChildListDeclaration<HistogramstatisticsXMLNode> HISTOGRAMSTATISTICS = XMLNodeMetadataBuilder.childList("histogramstatistics", HistogramstatisticsXMLNode.class).build();
  public static final XMLChildElementDeclaration<Db2indexstatsoptionsXMLNode> DB2INDEXSTATSOPTIONS = XMLNodeMetadataBuilder.childElement("db2indexstatsoptions", Db2indexstatsoptionsXMLNode.class).build();
  /**
   * The default text update matches the constant TablestatisticsActionConfigType.update, which
   * getActionType resolves with valueOf.
   */
  public static final XMLAttributeDeclaration<TablestatisticsActionConfigType> ACTION = XMLNodeMetadataBuilder.attribute("action", TablestatisticsActionConfigType.class).withDescription("Whether or not the statistics should be updated (update), deleted (delete) or remain unchanged (keep).  This is useful for volatile tables where we (or users) might need to delete the statistics so that the optimizer chooses better plans based on heuristics.  It will also be useful in the case where users want to freeze the statistics.  NOTE: For some DBMSs we will default to not generating statistics for certain tables.  Users might need to override that on a per-table basis.").withDefault("update").build();

  public static String getClassDescription() {
    return "Top level element for database statistics parameters and overrides for a specific table";
  }
  
  @Override
  public QName getDefaultQName() {
    return ELEMENT_NAME;
  }

  public String getName() {
    return getAttributeValue(NAME);
  }

  public Integer getSamplingpercentage() {
    // An absent attribute gives null rather than a number. A value such as 25 is parsed to Integer
    // 25, and non-numeric text makes Integer.valueOf throw NumberFormatException.
    String value =  getAttributeValue(SAMPLINGPERCENTAGE);
    return value == null ? null : Integer.valueOf( value );
  }

  public Integer getDatabasedegree() {
    // Uses the same null-or-parse handling as the sampling percentage.
    String value =  getAttributeValue(DATABASEDEGREE);
    return value == null ? null : Integer.valueOf( value );
  }

  public DB2SamplingAlgorithmConfigType getDB2SamplingAlgorithm() {
    String value = getAttributeValue(DB2SAMPLINGALGORITHM);
    // Enum.valueOf is case-sensitive and throws IllegalArgumentException for text that matches no
    // constant, so SYSTEM fails where system succeeds.
    return DB2SamplingAlgorithmConfigType.valueOf(value);
  }

  public DB2ColumnSelectionConfigType getDB2ColumnSelection() {
    String value = getAttributeValue(DB2COLUMNSELECTION);
    // Uses the same exact-name lookup, here against the column-selection constants, with key as
    // the declared default.
    return DB2ColumnSelectionConfigType.valueOf(value);
  }

  public TablestatisticsActionConfigType getActionType() {
    // Only update, delete or keep resolve here; any other text throws IllegalArgumentException.
    return TablestatisticsActionConfigType.valueOf(getAttributeValue(ACTION));
  }

  public List<IndexstatisticsXMLNode> getIndexstatistics() {
    return getChildList(INDEXSTATISTICS);
  }
  
  public List<HistogramstatisticsXMLNode> getHistogramstatistics() {
    return getChildList(HISTOGRAMSTATISTICS);
  }
  
  public Db2indexstatsoptionsXMLNode getDB2IndexStatisticsOptions() {
    return getChildElement(DB2INDEXSTATSOPTIONS);
  }
}
