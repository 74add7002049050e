/*
 * Declares the indexstatistics element, which overrides statistics for one index identified by its
 * key columns rather than by a name. Two integer settings are parsed from attribute text on demand
 * and return null when unset. The key columns come from a child list declared as needing at least
 * one entry.
 */
package com.elnovio.pl.system.server.config.database;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import java.util.List;

import javax.xml.namespace.QName;

/**
 * Database statistics parameters and overrides for a specific index (based on columns)
 * 
 *  
 */
public class IndexstatisticsXMLNode extends PLXMLNode {
  public static final QName ELEMENT_NAME = new QName("http://elnovio.com/database-config", "indexstatistics");

  public static final XMLAttributeDeclaration<Integer> SAMPLINGPERCENTAGE = 
      XMLNodeMetadataBuilder.attribute("samplingpercentage", Integer.class)
          .build();

  public static final XMLAttributeDeclaration<Integer> DATABASEDEGREE = 
      XMLNodeMetadataBuilder.attribute("databasedegree", Integer.class)
          .build();

  /**
   * Declared atLeastOne, so the index is always described by one or more KeycolumnXMLNode
   * children, each with a name and a key position.
   */
  public static final XMLChildListDeclaration<KeycolumnXMLNode> KEYCOLUMNS =
      XMLNodeMetadataBuilder.childList("keycolumn", KeycolumnXMLNode.class)
          .atLeastOne()
          .build();

  
  public static String getClassDescription() {
    return "Database statistics parameters and overrides for a specific index (based on key columns)";
  }

  @Override
  public QName getDefaultQName() {
    return ELEMENT_NAME;
  }
  
  
  public Integer getSamplingpercentage() {
    String value = getAttributeValue(SAMPLINGPERCENTAGE);
    // Uses the same null-preserving parse as the histogram node: an unset value gives null, and
    // "10" gives 10.
    return value == null ? null : Integer.valueOf(value);
  }
  
  public Integer getDatabasedegree() {
    String value = getAttributeValue(DATABASEDEGREE);
    return value == null ? null : Integer.valueOf(value);
  }
  
  public List<KeycolumnXMLNode> getKeycolumns() {
    // Returns the lookup's list without copying it, unlike the copy Db2TableDdlXMLNode makes of
    // its index list. Any change a caller makes applies to whatever list the lookup returned.
    return getChildList(KEYCOLUMNS);
  }
}
