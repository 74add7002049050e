/*
 * Declares the top-level MenuItemSet element, which adds no attributes beyond those of
 * HierarchicalActionSetTypeNode.
 */
package com.elnovio.pl.web.schema.v1;

import gw.xml.parser2.XMLNodeMetadataBuilder;

/**
 * A reusable set of MenuItems.
 */
public class MenuItemSetNode extends HierarchicalActionSetTypeNode implements AbstractTopElementNode {
  private static final XMLNodeMetadataBuilder METADATA_BUILDER = new XMLNodeMetadataBuilder();

  public static String getClassDescription() {
      return "A reusable set of MenuItems.";
  }


  @Override
  public String getDefaultElementName() {
    return "MenuItemSet";
  }

  static {
    // This static initializer runs only when the class is first loaded, so MenuItemSet is missing
    // from the shared top-level element collection until then.
    ALL_TOP_ELEMENTS.add(MenuItemSetNode.class);
  }
}
