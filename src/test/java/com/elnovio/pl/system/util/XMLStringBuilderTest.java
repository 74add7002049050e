/*
 * Checks that a double quote in an attribute value comes out as &quot; once, not escaped a second
 * time.
 */
package com.elnovio.pl.system.util;

import java.util.Collections;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class XMLStringBuilderTest {

  @Test
  public void aQuoteInAnAttributeValueIsEscapedOnce() {
    XMLStringBuilder builder = new XMLStringBuilder();
    // With false as the last argument, the expected output is an open tag with no closing slash.
    builder.startXMLNode("a", Collections.singletonMap("x", "say \"hi\""), false);
    assertEquals("<a x=\"say &quot;hi&quot;\">", builder.toString());
  }
}
