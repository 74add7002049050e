/*
 * Declares the Scope element, whose single required location attribute limits where a worksheet
 * may be shown.
 */
package com.elnovio.pl.web.schema.v1;

import com.elnovio.pl.web.schema.AbstractPCFXMLNode;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

public class ScopeNode extends AbstractPCFXMLNode {
  static {
    new XMLNodeMetadataBuilder();
  }

  /**
   * Takes either a location name followed by its arguments in parentheses, as in "[location
   * name]([args])", or "*" to allow any location.
   */
  public static final XMLAttributeDeclaration<String> LOCATION = XMLNodeMetadataBuilder.attribute("location", String.class).required().withDescription("The location which, when used as the top location in the main frame, allows this worksheet to be visible. Format: \"[location name]([args])\", or \"*\" for any location.").build();

  public static String getClassDescription() {
    return "Specifies a scope where this worksheet is allowed to show.";
  }

  @Override
  public String getDefaultElementName() {
    return "Scope";
  }

}
