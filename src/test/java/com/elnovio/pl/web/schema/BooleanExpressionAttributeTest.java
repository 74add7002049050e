/*
 * Checks that attributes declared as boolean expressions accept an expression, not just a literal
 * true or false. The cases are hideIfDisabled on a button input and a button cell, and
 * requireOldPassword on a confirm-password input, in the current schema and in v4. Each case
 * parses the XML with that schema's node factory and validates only the one attribute.
 */
package com.elnovio.pl.web.schema;

import static org.junit.Assert.assertFalse;

import com.elnovio.pl.web.config.loader.PCFFileParser;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.PLXMLParser;
import gw.xml.parser2.SchemaValidationResults;
import gw.xml.parser2.XMLAttributeDeclaration;

import org.junit.Test;

public class BooleanExpressionAttributeTest {

  @Test
  public void acceptsAnExpressionInBooleanExpressionAttributes() {
    assertAccepted("current", "<ButtonInput id=\"B\" value=\"1\" hideIfDisabled=\"perm.User.edit\"/>", com.elnovio.pl.web.schema.current.ButtonInputNode.HIDE_IF_DISABLED);
    assertAccepted("current", "<ButtonCell id=\"B\" value=\"1\" hideIfDisabled=\"perm.User.edit\"/>", com.elnovio.pl.web.schema.current.ButtonCellNode.HIDE_IF_DISABLED);
    assertAccepted("current", "<ConfirmPasswordInput id=\"P\" requireOldPassword=\"user != null\"/>", com.elnovio.pl.web.schema.current.ConfirmPasswordInputNode.REQUIRE_OLD_PASSWORD);
    assertAccepted("v4", "<ConfirmPasswordInput id=\"P\" requireOldPassword=\"user != null\"/>", com.elnovio.pl.web.schema.v4.ConfirmPasswordInputNode.REQUIRE_OLD_PASSWORD);
  }

  private static void assertAccepted(String version, String xml, XMLAttributeDeclaration<?> attribute) {
    // The version string, current or v4, picks the schema package whose node factory builds the
    // nodes.
    PLXMLParser parser = new PLXMLParser(PCFFileParser.createNodeFactory("com.elnovio.pl.web.schema." + version));
    PLXMLNode node = (PLXMLNode) parser.parseString(xml, "Test.pcf");
    SchemaValidationResults results = new SchemaValidationResults();
    // Only this attribute's declaration is checked against the node, so errors from other
    // attributes do not count.
    attribute.validateSchema(results, node);
    assertFalse(xml, results.hasErrors());
  }
}
