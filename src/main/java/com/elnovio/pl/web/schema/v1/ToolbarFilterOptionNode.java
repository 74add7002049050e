/*
 * Declares the ToolbarFilterOption element, a plain PCF node for one filter choice: a required
 * filter expression plus optional label, visible and default settings. The static initializer
 * builds the four declarations once at class load.
 */
package com.elnovio.pl.web.schema.v1;

import com.elnovio.pl.web.schema.AbstractPCFXMLNode;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

public class ToolbarFilterOptionNode extends AbstractPCFXMLNode {
  public static final XMLAttributeDeclaration <String> LABEL;
  public static final XMLAttributeDeclaration <String> FILTER;
  public static final XMLAttributeDeclaration <String> VISIBLE;
  public static final XMLAttributeDeclaration <Boolean> DEFAULT;

  static {
    XMLNodeMetadataBuilder meta = new XMLNodeMetadataBuilder();

    LABEL = meta.attribute("label", String.class)
        .withDescription("Expression for the display label of this option. If specified, it overides the display label provided by the TableFilter object.")
        .build();
    // The only required attribute here; a given label overrides the label that the filter object
    // supplies.
    FILTER = meta.attribute("filter", String.class)
        .required()
        .withDescription("Expression for an object that implements the TableFilter interface")
        .build();
    VISIBLE = meta.attribute("visible", String.class)
        .withDescription("Boolean expression which, if false, hides this option")
        .build();
    // A Boolean with no default; nothing here stops several options from each declaring
    // default="true".
    DEFAULT = meta.attribute("default", Boolean.class)
        .withDescription("If true then this is the default option when no option has been selected")
        .build();
  }

  public static String getClassDescription() {
    return "An option within a ToolbarFilter";
  }

  public String getDefaultElementName() {
    return "ToolbarFilterOption";
  }
}
