/*
 * Declares the MenuActions element, a hierarchical action set that also takes the menu-container
 * and on-demand attribute interfaces. Once the class initializes, it is registered as a top
 * element in ALL_TOP_ELEMENTS.
 */
package com.elnovio.pl.web.schema.v3;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

public class MenuActionsNode extends HierarchicalActionSetTypeNode implements AbstractTopElementNode, MenuContainerAttributes, OnDemandAttributes {
  static {
    new PCFXMLNodeMetadataBuilder();
    AbstractTopElementNode.ALL_TOP_ELEMENTS.add(MenuActionsNode.class);
  }

  public static
  String getClassDescription() {
    return "An element containing all \"action links\" in the left menu bar";
  }

  public String getDefaultElementName() {
    return "MenuActions";
  }
}
