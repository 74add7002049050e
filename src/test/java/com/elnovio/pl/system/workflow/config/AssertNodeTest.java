/*
 * Parses a self-closing Assert element that has only condition and message attributes, and checks
 * that schema validation reports no errors for it even without text.
 */
package com.elnovio.pl.system.workflow.config;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.PLXMLParser;

import java.io.ByteArrayInputStream;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import static org.junit.Assert.assertFalse;

public class AssertNodeTest {

  @Test
  public void anAssertWithNoTextIsValid() throws Exception {
    String xml = "<Assert condition=\"true\" message=\"m\"/>";
    List<Class<? extends PLXMLNode>> classes = Arrays.<Class<? extends PLXMLNode>>asList(AssertNode.class);
    // Only AssertNode is registered, so the root binds to it; the file name only labels the
    // source.
    PLXMLNode node = PLXMLParser.parseInputStream(new ByteArrayInputStream(xml.getBytes("UTF-8")), "workflow.xml", classes);

    assertFalse(node.validateSchema().hasErrors());
  }
}
