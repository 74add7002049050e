/*
 * Declares the MenuItemDivider element, which has no attributes of its own. As a
 * StandardMenuElementNode it fits wherever that child type is accepted, such as
 * MenuItemIteratorNode's children.
 */
package com.elnovio.pl.web.schema.v3;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

/**
 * Divider in a menu.
 */
public class MenuItemDividerNode  extends WidgetBaseOptionalIDNode implements StandardMenuElementNode {
  static {
    new PCFXMLNodeMetadataBuilder();
  }

  public static
  String getClassDescription() {
    return "Simple divider between a set of menu items. Only works when used for \"menu links\" in the left menu bar.";
  }

  public String getDefaultElementName() {
    return "MenuItemDivider";
  }
}
