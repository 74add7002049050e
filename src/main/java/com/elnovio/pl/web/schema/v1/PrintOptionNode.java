/*
 * Declares a PrintOption element for locations printed together. It has a required id and label, a
 * printable condition that defaults to "true", and a list of PrintOptionLocation children that
 * must hold at least one entry.
 */
package com.elnovio.pl.web.schema.v1;

import com.elnovio.pl.web.schema.AbstractPCFXMLNode;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

/**
 * A set of locations that are printed together.
 */
public class PrintOptionNode
    extends AbstractPCFXMLNode
{
  static
  {
    new XMLNodeMetadataBuilder();
  }

  /**
   * Required, but unlike the other attributes here it carries no description.
   */
  public static final XMLAttributeDeclaration<String> ID = XMLNodeMetadataBuilder.attribute("id", String.class)
            .required()
            .build();
  public static final XMLAttributeDeclaration<String> LABEL = XMLNodeMetadataBuilder.attribute("label", String.class)
            .required()
            .withDescription("Gosu expression for the label to display on this option")
            .build();
  public static final XMLAttributeDeclaration<String> PRINTABLE = XMLNodeMetadataBuilder.attribute("printable", String.class)
            .withDefault("true")
            .withDescription("conditions under which this option is printable for printing")
            .build();

  /**
   * atLeastOne requires every PrintOption to hold at least one PrintOptionLocation child.
   */
  public static final XMLChildListDeclaration<PrintOptionLocationNode> PRINT_OPTION_LOCATIONS = XMLNodeMetadataBuilder.childList("PrintOptionLocation", PrintOptionLocationNode.class)
            .atLeastOne()
            .build();

  public static String getClassDescription() {
    return "A set of locations that are printed together.";
  }

  public String getDefaultElementName() {
    return "PrintOption";
  }
}
