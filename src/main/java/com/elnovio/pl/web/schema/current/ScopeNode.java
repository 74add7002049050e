/*
 * Declares schema metadata for a Scope element with one required location reference, which is also
 * registered as the primary attribute; toString shows that location when it is set.
 */
package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.web.schema.AbstractPCFXMLNode;
import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLPrimaryAttribute;

public class ScopeNode extends AbstractPCFXMLNode   {
  // builder instance created ahead of the declarations below
  static {
    new PCFXMLNodeMetadataBuilder();
  }

  public static final XMLAttributeDeclaration<String> LOCATION = PCFXMLNodeMetadataBuilder.attribute("location", String.class).asSubType("locationRef").required()
      .withDescription("The location which, when used as the top location in the main frame, allows this worksheet to be visible. Format: \"[location name]([args])\", or \"*\" for any location.")
      .build();

  public static final XMLPrimaryAttribute PRIMARY = PCFXMLNodeMetadataBuilder.primaryAttribute(LOCATION);

  public static String getClassDescription() {
    return "Specifies a scope where this worksheet is allowed to show.";
  }
  @Override
  public String getDefaultElementName() {
    return "Scope";
  }

  @Override
  public String toString() {
    String location = getAttributeValue(LOCATION);
    // Falls back to the inherited toString when no location is set; a scope with location "*"
    // prints as "*".
    return location != null ? location : super.toString();
  }
}
