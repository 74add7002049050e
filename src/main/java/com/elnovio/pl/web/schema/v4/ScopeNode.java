package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.schema.AbstractPCFXMLNode;
import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLPrimaryAttribute;

/**
 * <p>Specifies a scope where this worksheet is allowed to show.</p>
 *
 */
public class ScopeNode extends AbstractPCFXMLNode {

  /**
   * Same text as the class Javadoc; keep the two in step.
   */
  public static String getClassDescription() {
    return "Specifies a scope where this worksheet is allowed to show.";
  }

  @Override
  public String getDefaultElementName() {
    // The XML tag name for this node; existing worksheet scope entries depend on it.
    return "Scope";
  }

  /**
   * <p>The location which, when used as the top location in the main frame, allows this worksheet to be visible. Format: "[location name]([args])", or "*" for any location.</p>
   *
   */
  public static final XMLAttributeDeclaration<String> LOCATION = PCFXMLNodeMetadataBuilder.attribute("location", String.class).asSubType("locationRef").required()
      .withDescription("The location which, when used as the top location in the main frame, allows this worksheet to be visible. Format: \"[location name]([args])\", or \"*\" for any location.")
      .build();


  // Primary attribute
  public static final XMLPrimaryAttribute PRIMARY = PCFXMLNodeMetadataBuilder.primaryAttribute(LOCATION);


  @Override
  public String toString() {
    // The location is the primary attribute, so it is the most telling short label for this node.
    String location = getAttributeValue(LOCATION);
    // Falls back to the base description when no location attribute is set, so toString never
    // returns null because of a missing location.
    return location != null ? location : super.toString();
  }


}
