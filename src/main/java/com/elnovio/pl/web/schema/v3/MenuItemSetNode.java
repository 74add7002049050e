/*
 * Declares the MenuItemSet element, a reusable hierarchical action set. When the class
 * initializes, it adds itself to ALL_TOP_ELEMENTS as a top element.
 */
package com.elnovio.pl.web.schema.v3;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

public class MenuItemSetNode extends HierarchicalActionSetTypeNode implements AbstractTopElementNode {
  static {
    new PCFXMLNodeMetadataBuilder();
    AbstractTopElementNode.ALL_TOP_ELEMENTS.add(MenuItemSetNode.class);
  }

  public static
  String getClassDescription() {
    return "A reusable set of MenuItems.";
  }

  public String getDefaultElementName() {
    return "MenuItemSet";
  }
}
