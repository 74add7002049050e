/*
 * Declares a PrintLocationDetail element for detail-mode printing. It has four attributes, built
 * in order by XMLNodeMetadataBuilder, of which only baseLocation is required, plus an element name
 * and a description. Its description text is identical to the one returned by PrintDetailNode, the
 * other AbstractPrintDetailNode subclass.
 */
package com.elnovio.pl.web.schema.v1;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

public class PrintLocationDetailNode
    extends AbstractPrintDetailNode
{
  static
  {
    new XMLNodeMetadataBuilder();
  }

  /**
   * Optional. If it is left out, the list view is chosen automatically, which its description says
   * is reliable only for pages with exactly one list view.
   */
  public static final XMLAttributeDeclaration<String> LIST_VIEW_REF = XMLNodeMetadataBuilder.attribute("listViewRef", String.class)
            .withDescription("ID of the target list view in the given location used for detail mode printing. If not specified, printing will automatically choose the list view to print. Unless a page has one and only one list view, it is highly recommended the list view be specified, or you may wind up with the wrong list view output in detail mode.")
            .build();
  /**
   * Carries the "expression" subtype, which the plain ID attributes here do not.
   */
  public static final XMLAttributeDeclaration<String> FILTER = XMLNodeMetadataBuilder.attribute("filter", String.class)
            .asSubType("expression")
            .withDescription("Filter to apply to list view for printing")
            .build();
  /**
   * Required, so every detail names the location that prints itself with it.
   */
  public static final XMLAttributeDeclaration<String> BASE_LOCATION = XMLNodeMetadataBuilder.attribute("baseLocation", String.class)
            .required()
            .withDescription("Location which uses this instruction to print itself in detail mode")
            .build();
  public static final XMLAttributeDeclaration<String> PRINTABLE = XMLNodeMetadataBuilder.attribute("printable", String.class)
            .withDefault("true")
            .withDescription("Gosu expression that determines whether the item can be chosen by the user (if not, the print group will not be visible)")
            .build();

  public static String getClassDescription() {
    return "Instructions on how to print elements if detail mode is enabled in a print out";
  }

  public String getDefaultElementName() {
    return "PrintLocationDetail";
  }
}
