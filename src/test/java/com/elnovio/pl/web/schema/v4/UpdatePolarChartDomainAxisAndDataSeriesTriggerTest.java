/*
 * Checks that the v4 polar chart upgrade trigger leaves a Bar chart alone. The chart is parsed
 * from a PCF string with the v4 node factory and upgraded in place, and its axis type and series
 * values are compared with the originals.
 */
package com.elnovio.pl.web.schema.v4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.elnovio.pl.web.config.loader.PCFFileParser;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.PLXMLParser;

import org.junit.Test;

public class UpdatePolarChartDomainAxisAndDataSeriesTriggerTest {

  @Test
  public void leavesTheAxisAndSeriesOfABarChartAlone() {
    PLXMLParser parser = new PLXMLParser(PCFFileParser.createNodeFactory("com.elnovio.pl.web.schema.v4"));
    PLXMLNode chart = (PLXMLNode) parser.parseString(
        "<ChartPanel id=\"Sales\" type=\"Bar\"><DomainAxis type=\"Number\"/><DataSeries xValue=\"x\" yValue=\"y\"/></ChartPanel>", "Sales.pcf");

    new UpdatePolarChartDomainAxisAndDataSeriesTrigger().upgrade(chart);

    assertEquals("Number", chart.getChildren().get(0).getAttributeValue("type"));
    assertEquals("x", chart.getChildren().get(1).getAttributeValue("xValue"));
    // A Bar chart's series must not gain a categoryLabel attribute.
    assertNull(chart.getChildren().get(1).getAttributeValue("categoryLabel"));
  }
}
