/*
 * Holds database-wide statistics parameters as integer attributes with defaults, plus a list of
 * per-table statistics children. The getters parse the raw attribute text to int. A separate check
 * tells whether the incremental threshold was written explicitly or left at its default.
 */
package com.elnovio.pl.system.server.config.database;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import java.util.List;

import javax.xml.namespace.QName;

public class DatabasestatisticsXMLNode extends PLXMLNode {
  public static final QName ELEMENT_NAME = new QName(DatabaseConfigXMLNode.DATABASE_CONFIG_NAMESPACE, "databasestatistics");

  /**
   * The defaults are: sampling 0, degree 1, app-server threads 1, and incremental threshold 10
   * percent.
   */
  public static final XMLAttributeDeclaration<Integer> SAMPLINGPERCENTAGE =
      XMLNodeMetadataBuilder.attribute("samplingpercentage", Integer.class).withDefault("0").build();

  public static final XMLAttributeDeclaration<Integer> DATABASEDEGREE =
      XMLNodeMetadataBuilder.attribute("databasedegree", Integer.class).withDefault("1").build();

  public static final XMLAttributeDeclaration<Integer> NUMAPPSERVERTHREADS =
      XMLNodeMetadataBuilder.attribute("numappserverthreads", Integer.class).withDefault("1").build();

  public static final XMLAttributeDeclaration<Integer> INCREMENTALUPDATETHRESHOLDPERCENT =
      XMLNodeMetadataBuilder.attribute("incrementalupdatethresholdpercent", Integer.class).withDefault("10").build();

  /**
   * Per-table overrides are matched by the plain local name tablestatistics.
   */
  public static final XMLChildListDeclaration<TablestatisticsXMLNode> TABLESTATISTICS =
      XMLNodeMetadataBuilder.childList("tablestatistics", TablestatisticsXMLNode.class).build();

  @Override
  public QName getDefaultQName() {
    return ELEMENT_NAME;
  }

  /**
   * Integer.valueOf parses the attribute text, so non-numeric text throws NumberFormatException;
   * the Integer is then unboxed to int.
   */
  public int getSamplingpercentage() {
    return Integer.valueOf(getAttributeValue(SAMPLINGPERCENTAGE));
  }

  public int getDatabasedegree() {
    return Integer.valueOf(getAttributeValue(DATABASEDEGREE));
  }

  public int getNumappserverthreads() {
    return Integer.valueOf(getAttributeValue(NUMAPPSERVERTHREADS));
  }

  public int getIncrementalUpdateThresholdPercent() {
    return Integer.valueOf(getAttributeValue(INCREMENTALUPDATETHRESHOLDPERCENT));
  }

  /**
   * True only when the attribute is written on the element, so an explicit value can be told apart
   * from the default of 10.
   */
  public boolean isIncrementalUpdateThresholdPercentIncluded() {
    return containsAttribute(INCREMENTALUPDATETHRESHOLDPERCENT.getAttributeName());
  }

  public List<TablestatisticsXMLNode> getTablestatistics() {
    return getChildList(TABLESTATISTICS);
  }

  public static String getClassDescription() {
    return "Top level element for database statistics parameters and overrides";
  }
}
