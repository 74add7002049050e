/*
 * Declares the concrete ToolbarButton element, which takes its button attributes and child content
 * from ToolbarButtonTypeNode and adds an icon attribute.
 */
package com.elnovio.pl.web.schema.v2;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

public class ToolbarButtonNode extends ToolbarButtonTypeNode implements AbstractToolbarButtonNode, MenuContainerAttributes {
  public static String getClassDescription() {
    return "A simple button in a toolbar.";
  }

  /**
   * An expression subtype that declares no Gosu expression type, unlike TitleBarNode's title.
   */
  public static final XMLAttributeDeclaration<String> ICON = PCFXMLNodeMetadataBuilder.attribute("icon", String.class).asSubType("expression").withDescription("The icon to display in addition to the button label.").build();

  @Override
  public String getDefaultElementName() {
    return "ToolbarButton";
  }
}
