/*
 * Writes small page configuration files to temporary files and parses them with a node factory for
 * the current schema package. The first test checks the parsed tree: one top element of the page
 * class, its id and title attributes, and a screen child. The second passes a node map and checks
 * that the page is indexed by its id.
 */
package com.elnovio.pl.web.config.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.elnovio.pl.web.schema.current.PCFNode;
import com.elnovio.pl.web.schema.current.PageNode;
import com.elnovio.pl.web.schema.current.ScreenNode;

import java.io.File;

import org.apache.commons.io.FileUtils;
import org.junit.Test;

public class PCFFileParserTest {

  @Test
  public void readsAPageIntoItsElementClasses() throws Exception {
    File file = File.createTempFile("HelloPage", ".pcf");
    file.deleteOnExit();
    FileUtils.writeStringToFile(file,
        "<?xml version=\"1.0\"?>\n" +
        "<PCF>\n" +
        "  <Page id=\"HelloPage\" title=\"&quot;Hello&quot;\">\n" +
        "    <Screen id=\"HelloScreen\"/>\n" +
        "  </Page>\n" +
        "</PCF>\n", "UTF-8");

    // No node map is given here, so only the returned tree is checked; the second test shows that
    // a map passed in collects the parsed nodes.
    PCFNode pcf = PCFFileParser.parseFile(file, PCFFileParser.createNodeFactory("com.elnovio.pl.web.schema.current"), null, false);

    assertEquals(1, pcf.getTopElements().size());
    PageNode page = (PageNode) pcf.getTopElements().get(0);
    assertEquals("HelloPage", page.getAttributeValue(PageNode.ID));
    // The parser decodes &quot; in the title attribute, so the value holds literal quote
    // characters.
    assertEquals("\"Hello\"", page.getAttributeValue(PageNode.TITLE));
    // The nested Screen element becomes the page's first child, built as a ScreenNode by the same
    // factory.
    assertTrue(page.getChildren().get(0) instanceof ScreenNode);
  }

  @Test
  public void indexesTheTopElementsOfAParsedFileById() throws Exception {
    File file = File.createTempFile("HelloPage", ".pcf");
    file.deleteOnExit();
    FileUtils.writeStringToFile(file, "<PCF><Page id=\"HelloPage\"><Screen id=\"HelloScreen\"/></Page></PCF>", "UTF-8");
    PCFNodeMap nodeMap = new PCFNodeMap();

    PCFFileParser.parseFile(file, PCFFileParser.createNodeFactory("com.elnovio.pl.web.schema.current"), nodeMap, false);

    assertEquals(1, nodeMap.getNodesByID("HelloPage").size());
    // The map holds one node in all, although the file also contains a nested screen.
    assertEquals(1, nodeMap.getAllPCFNodes().size());
  }
}
