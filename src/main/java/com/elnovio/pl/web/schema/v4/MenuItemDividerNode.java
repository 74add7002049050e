/*
 * Divider menu element that adds no attributes to WidgetBaseOptionalIDNode. Because it implements
 * StandardMenuElementNode, it fits any StandardMenuElement child list, such as
 * MenuItemIteratorNode's.
 */
package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

@SuppressWarnings({"UnusedDeclaration"})
public class MenuItemDividerNode extends WidgetBaseOptionalIDNode implements StandardMenuElementNode {

  private static final PCFXMLNodeMetadataBuilder xmlBuilder = new PCFXMLNodeMetadataBuilder();

  public static String getClassDescription() {
    return "Simple divider between a set of menu items. Only works when used for \"menu links\" in the left menu bar.";
  }

  @Override
  public String getDefaultElementName() {
    return "MenuItemDivider" ;
  }
}
