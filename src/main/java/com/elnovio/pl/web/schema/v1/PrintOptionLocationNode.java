/*
 * Declares a PrintOptionLocation element with a required locationRef, optional listViewRef and
 * filter, a printable condition that defaults to "true", and a list of PrintDetail children. It
 * extends AbstractPCFXMLNode directly and is the child type of PrintOptionNode's
 * PRINT_OPTION_LOCATIONS list.
 */
package com.elnovio.pl.web.schema.v1;

import com.elnovio.pl.web.schema.AbstractPCFXMLNode;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

/**
 * A location to print if the print option is chosen
 */
public class PrintOptionLocationNode
    extends AbstractPCFXMLNode
{
  static
  {
    new XMLNodeMetadataBuilder();
  }

  /**
   * Required, unlike the other three attributes, so every PrintOptionLocation names its target
   * location.
   */
  public static final XMLAttributeDeclaration<String> LOCATION_REF = XMLNodeMetadataBuilder.attribute("locationRef", String.class)
            .required()
            .withDescription("ID of the target location used for detail mode printing")
            .build();
  public static final XMLAttributeDeclaration<String> LIST_VIEW_REF = XMLNodeMetadataBuilder.attribute("listViewRef", String.class)
            .withDescription("ID of the target list view in the given location used for detail mode printing. If not specified, printing will automatically choose the list view to print. Unless a page has one and only one list view, it is highly recommended the list view be specified, or you may wind up with the wrong list view output in detail mode.")
            .build();
  /**
   * Uses the "expression" subtype and matches the FILTER declaration in PrintLocationDetailNode.
   */
  public static final XMLAttributeDeclaration<String> FILTER = XMLNodeMetadataBuilder.attribute("filter", String.class)
            .asSubType("expression")
            .withDescription("Filter to apply to list view for printing")
            .build();
  /**
   * Typed String because it holds a Gosu condition; its default is the text "true".
   */
  public static final XMLAttributeDeclaration<String> PRINTABLE = XMLNodeMetadataBuilder.attribute("printable", String.class)
            .withDefault("true")
            .withDescription("Gosu condition under which this print option can be printed.")
            .build();

  /**
   * There is no atLeastOne here, so a PrintOptionLocation may have no PrintDetail children.
   */
  public static final XMLChildListDeclaration<PrintDetailNode> PRINT_DETAILS = XMLNodeMetadataBuilder.childList("PrintDetail", PrintDetailNode.class)
            .build();

  public static String getClassDescription() {
    return "A location to print if the print option is chosen";
  }

  public String getDefaultElementName() {
    return "PrintOptionLocation";
  }
}
