package com.elnovio.pl.web.schema.v3;

/**
 * A menu item to add new entries for the nearest iterator control after.
 */
public class AddMenuItemNode extends AddActionTypeNode implements AbstractAddMenuItemNode, OnDemandAttributes {
  /**
   * This is the only schema description for this node. It declares no attributes of its own and
   * takes them from AddActionTypeNode.
   */
  public static String getClassDescription() {
    return "A menu item to add new entries for the nearest iterator control after.";
  }

  /**
   * This is the element name used to recognise this node in PCF XML.
   */
  @Override
  public String getDefaultElementName() {
    return "AddMenuItem";
  }
}
