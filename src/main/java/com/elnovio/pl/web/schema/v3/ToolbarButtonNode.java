/*
 * Declares the ToolbarButton element: ToolbarButtonTypeNode plus an icon attribute. Its
 * AbstractToolbarButtonNode type matches the element type of ToolbarButtonSetNode's
 * AbstractToolbarButton child list.
 */
package com.elnovio.pl.web.schema.v3;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

/**
 * A simple button in a toolbar.
 */
public class ToolbarButtonNode extends ToolbarButtonTypeNode implements AbstractToolbarButtonNode,
  MenuContainerAttributes {

  // Attributes
  public static final XMLAttributeDeclaration<String> ICON = PCFXMLNodeMetadataBuilder.attribute("icon",
    String.class).asSubType("expression").withDescription("The icon to display in addition to the button label.").build();

  public static String getClassDescription() {
    return "A simple button in a toolbar.";
  }

  public String getDefaultElementName() {
    return "ToolbarButton";
  }
}
