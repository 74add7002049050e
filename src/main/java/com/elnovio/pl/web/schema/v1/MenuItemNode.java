package com.elnovio.pl.web.schema.v1;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

/**
 * An action item in a hierarchical menu
 */
public class MenuItemNode extends HierarchicalActionTypeNode implements AbstractMenuItemNode{
  /**
   * Actions and nested items come from HierarchicalActionTypeNode. Only the icon attribute is
   * added here.
   */
  private static final XMLNodeMetadataBuilder METADATA_BUILDER = new XMLNodeMetadataBuilder();

  public static String getClassDescription() {
      return "An action item in a hierarchical menu";
  }

  /**
   * If this menu item is the only menu item belonging to an input or cell, it is rendered as the icon specified by this attribute.
   */
  public static final XMLAttributeDeclaration<String> ICON = METADATA_BUILDER.attribute("icon", String.class)
          .withDescription("If this menu item is the only menu item belonging to an input or cell, it is rendered as the icon specified by this attribute.").build();

  /**
   * This tag is also the required child name in MenuItemTreeNode.
   */
  @Override
  public String getDefaultElementName() {
    return "MenuItem";
  }
}
