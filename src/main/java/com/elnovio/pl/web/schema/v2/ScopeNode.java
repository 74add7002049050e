/*
 * Defines the Scope element, whose single required locationRef attribute names the top location,
 * in the form name(args) or "*", under which a worksheet may show. LOCATION is also registered as
 * the node's primary attribute. toString prints that location when it is set.
 */
package com.elnovio.pl.web.schema.v2;

import com.elnovio.pl.web.schema.AbstractPCFXMLNode;
import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLPrimaryAttribute;

/**
 * XML node specifying a scope where a worksheet is allowed to show.
 */
public class ScopeNode extends AbstractPCFXMLNode {
  static {
    // Static initializers run in order, so this builder exists before LOCATION and PRIMARY are
    // built below.
    new PCFXMLNodeMetadataBuilder<ScopeNode>();
  }

  public static final XMLAttributeDeclaration<String> LOCATION =
          PCFXMLNodeMetadataBuilder.attribute("location", String.class).asSubType("locationRef").required().withDescription(
          "The location which, when used as the top location in the main frame, allows this worksheet to be visible. Format: " +
                  "\"[location name]([args])\", or \"*\" for any location.").build();

  public static final XMLPrimaryAttribute PRIMARY =
          PCFXMLNodeMetadataBuilder.primaryAttribute(LOCATION);

  public ScopeNode() {
  }

  public static String getClassDescription() {
    return "Specifies a scope where this worksheet is allowed to show.";
  }

  public String getDefaultElementName() {
    return "Scope";
  }

  @Override
  public String toString() {
    String location = getAttributeValue(LOCATION);
    // When location is unset, getAttributeValue yields null and the inherited string is used
    // instead; a node with location="*" prints just *.
    return location != null ? location : super.toString();
  }
}
