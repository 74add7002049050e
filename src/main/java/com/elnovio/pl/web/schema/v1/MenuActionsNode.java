package com.elnovio.pl.web.schema.v1;

import gw.xml.parser2.XMLNodeMetadataBuilder;

/**
 * An element containing all "action links" in the left menu bar, below the menu links
 */
public class MenuActionsNode extends HierarchicalActionSetTypeNode implements AbstractTopElementNode {
  /**
   * A top element: MenuActions content lives in its own PCF file and is referenced by id, for
   * example from the menuActions attribute of a LocationGroup.
   */
  private static final XMLNodeMetadataBuilder METADATA_BUILDER = new XMLNodeMetadataBuilder();

  public static String getClassDescription() {
      return "An element containing all \"action links\" in the left menu bar, below the menu links";
  }

  /**
   * This tag name must match the root element of those files.
   */
  @Override
  public String getDefaultElementName() {
    return "MenuActions";
  }

  static {
    // Without this registration, a MenuActions root element is rejected as a top element.
    ALL_TOP_ELEMENTS.add(MenuActionsNode.class);
  }
}
