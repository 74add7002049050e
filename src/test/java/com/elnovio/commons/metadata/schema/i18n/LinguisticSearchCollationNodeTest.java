/*
 * Checks the default strength of a language's linguistic search collation.
 */
package com.elnovio.commons.metadata.schema.i18n;

import static org.junit.Assert.assertEquals;

import com.elnovio.commons.metadata.i18n.config.GWLanguage;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.PLXMLParser;

import java.io.ByteArrayInputStream;
import java.util.Arrays;

import org.junit.Test;

public class LinguisticSearchCollationNodeTest {
  @Test
  public void aLinguisticSearchCollationWithoutStrengthSearchesAtSecondaryStrength() throws Exception {
    // The collation element has no strength attribute and sits in its own namespace inside the
    // language element.
    String xml = "<GWLanguage xmlns=\"http://elnovio.com/language\" name=\"English\" code=\"en_US\" typecode=\"en_US\">"
        + "<LinguisticSearchCollation xmlns=\"http://elnovio.com/localization\"/></GWLanguage>";
    // The parser is given the node classes that the two elements bind to.
    PLXMLNode node = PLXMLParser.parseInputStream(new ByteArrayInputStream(xml.getBytes("UTF-8")), "language.xml",
        Arrays.<Class<? extends PLXMLNode>>asList(GWLanguageNode.class, LinguisticSearchCollationNode.class));
    // With no strength given, secondary is expected.
    assertEquals(CollationStrength.secondary, new GWLanguage((GWLanguageNode) node).getLinguisticSearchCollationStrength());
  }
}
