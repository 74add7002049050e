/*
 * Declares the v1 ToolbarFilterOptionGroup element, a plain PCF node with a required filterSet
 * expression and an optional visible expression.
 */
package com.elnovio.pl.web.schema.v1;

import com.elnovio.pl.web.schema.AbstractPCFXMLNode;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

public class ToolbarFilterOptionGroupNode extends AbstractPCFXMLNode {
  public static final XMLAttributeDeclaration <String> FILTER_SET;
  public static final XMLAttributeDeclaration <String> VISIBLE;

  static {
    XMLNodeMetadataBuilder meta = new XMLNodeMetadataBuilder();

    // ToolbarFilterOptionGroupTrigger reads this declaration's attribute name and moves the value
    // into the current schema's filters attribute.
    FILTER_SET = meta.attribute("filterSet", String.class)
        .required()
        .withDescription("Expression for an object that implements the TableFilter interface")
        .build();
    // Has no default, unlike TitleBarNode's visible.
    VISIBLE = meta.attribute("visible", String.class)
        .withDescription("Boolean expression which, if false, hides this option")
        .build();
  }

  public static String getClassDescription() {
    return "A group of options within a ToolbarFilter";
  }

  public String getDefaultElementName() {
    return "ToolbarFilterOptionGroup";
  }
}
