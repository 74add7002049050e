/*
 * Declares the schema metadata for a PrintSection element: one static block builds three string
 * attribute declarations and one child-list declaration through a single metadata builder, and the
 * two methods supply the element's description and default name. The id and label attributes are
 * required, printable defaults to "true" when absent, and at least one PrintOption child is
 * demanded.
 */
package com.elnovio.pl.web.schema.v1;

import com.elnovio.pl.web.schema.AbstractPCFXMLNode;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

public class PrintSectionNode extends AbstractPCFXMLNode {
  public static final XMLAttributeDeclaration<String> ID;
  public static final XMLAttributeDeclaration<String> LABEL;
  public static final XMLAttributeDeclaration<String> PRINTABLE;
  public static final XMLChildListDeclaration<PrintOptionNode> PRINT_OPTIONS;
  static {
    // The builder is local to this static block; each final constant must be assigned exactly once
    // here, before any code reads it.
    final XMLNodeMetadataBuilder<PrintSectionNode> builder = new XMLNodeMetadataBuilder<PrintSectionNode>();
    ID = builder.attribute("id", String.class).required().build();
    LABEL = builder.attribute("label", String.class)
        .required()
        .withDescription("Gosu expression for the label to display on this section")
        .build();
    PRINTABLE = builder.attribute("printable", String.class)
        .withDefault("true")
        .withDescription("conditions under which this option is printable for printing")
        .build();
    PRINT_OPTIONS = builder.childList("PrintOption", PrintOptionNode.class).atLeastOne().build();
  }

  public static String getClassDescription() {
    return "A set of locations and options for determining which locations are printed.";
  }

  @Override
  public String getDefaultElementName() {
    return "PrintSection";
  }

}
