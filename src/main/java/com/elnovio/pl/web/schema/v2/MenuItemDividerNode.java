/*
 * Declares MenuItemDivider, an element with an optional ID and no attributes of its own. It counts
 * as a StandardMenuElementNode, so it is accepted in child lists typed by that interface, such as
 * a MenuItemIterator's menu items.
 */
package com.elnovio.pl.web.schema.v2;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLNodeMetadataBuilder;

public class MenuItemDividerNode extends WidgetBaseOptionalIDNode implements StandardMenuElementNode {
  static {
    final XMLNodeMetadataBuilder BUILDER = new PCFXMLNodeMetadataBuilder();
  }

  /**
   * no comment needed here
   */
  public String getDefaultElementName() {
    return "MenuItemDivider";
  }

  public static String getClassDescription() {
    return "Simple divider between a set of menu items. Only works when used for \"menu links\" in the left menu bar.";
  }
}
