/*
 * Parses an ora-table-ddl element that holds an ora-lobs child in the database-config namespace.
 * It then checks that the typed getter returns the very node a generic child lookup finds under
 * OraLobsXMLNode.ELEMENT_NAME.
 */
package com.elnovio.pl.system.server.config.database;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.PLXMLParser;

import java.io.ByteArrayInputStream;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import static org.junit.Assert.assertSame;

public class OraTableDdlXMLNodeTest {

  @Test
  public void oraLobsIsFoundByItsQualifiedName() throws Exception {
    String xml = "<ora-table-ddl xmlns=\"http://elnovio.com/database-config\" table-name=\"t\"><ora-lobs caching=\"true\"/></ora-table-ddl>";
    // Registering both classes lets the parser build the child as an OraLobsXMLNode.
    List<Class<? extends PLXMLNode>> classes = Arrays.<Class<? extends PLXMLNode>>asList(OraTableDdlXMLNode.class, OraLobsXMLNode.class);
    OraTableDdlXMLNode node = (OraTableDdlXMLNode) PLXMLParser.parseInputStream(new ByteArrayInputStream(xml.getBytes("UTF-8")), "database-config.xml", classes);

    assertSame(node.getOraLobsXMLNode(), node.getChildElement(OraLobsXMLNode.ELEMENT_NAME));
  }
}
