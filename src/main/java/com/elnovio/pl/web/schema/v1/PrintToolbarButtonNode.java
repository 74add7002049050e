/*
 * Adds two optional string attributes, locationRef and printSettings, to those of
 * ToolbarButtonTypeNode for a PrintToolbarButton element, declaring both in one static block.
 * Neither is marked required, so a button with neither attribute still fits this declaration.
 */
package com.elnovio.pl.web.schema.v1;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

public class PrintToolbarButtonNode extends ToolbarButtonTypeNode
    implements AbstractToolbarButtonNode {
  public static final XMLAttributeDeclaration<String> LOCATION_REF;
  public static final XMLAttributeDeclaration<String> PRINT_SETTINGS;
  static {
    final XMLNodeMetadataBuilder<PrintToolbarButtonNode> builder = new XMLNodeMetadataBuilder<PrintToolbarButtonNode>();
    LOCATION_REF = builder.attribute("locationRef", String.class)
        .withDescription("If the location to be printed is different from the current location, it must be specified with this attribute.")
        .build();
    // printSettings is tagged with the "expression" subtype, unlike locationRef, which stays a
    // plain string.
    PRINT_SETTINGS = builder.attribute("printSettings", String.class)
        .asSubType("expression")
        .withDescription("Optional print settings that should be applied to this print")
        .build();
  }

  public static String getClassDescription() {
    return "Special toolbar button for printing";
  }

  @Override
  public String getDefaultElementName() {
    return "PrintToolbarButton";
  }

}
