package com.elnovio.pl.web.schema.v1;

import gw.xml.parser2.XMLNodeMetadataBuilder;

/**
 * Simple divider between a set of menu items.  Only works when used for "menu links" in the left menu bar.
 */
public class MenuItemDividerNode extends WidgetBaseOptionalIDNode implements AbstractMenuItemNode {
  /**
   * Carries no attributes of its own. Only the optional id and the other widget attributes are
   * inherited.
   */
  private static final XMLNodeMetadataBuilder METADATA_BUILDER = new XMLNodeMetadataBuilder();

  /**
   * The rule that this only takes effect in left-menu links is documentation. The schema does not
   * enforce it.
   */
  public static String getClassDescription() {
      return "Simple divider between a set of menu items. Only works when used for \"menu links\" in the left menu bar.";
  }


  @Override
  public String getDefaultElementName() {
    return "MenuItemDivider";
  }
}
