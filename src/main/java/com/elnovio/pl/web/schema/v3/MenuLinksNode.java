/*
 * Declares the MenuLinks element as a hierarchical action set and records the class in
 * ALL_TOP_ELEMENTS during class initialization, so it is known as a top element.
 */
package com.elnovio.pl.web.schema.v3;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

public class MenuLinksNode extends HierarchicalActionSetTypeNode implements AbstractTopElementNode {
  static {
    new PCFXMLNodeMetadataBuilder();
    AbstractTopElementNode.ALL_TOP_ELEMENTS.add(MenuLinksNode.class);
  }

  public static
  String getClassDescription() {
    return "An element containing all \"menu links\" in the left menu bar";
  }

  public String getDefaultElementName() {
    return "MenuLinks";
  }
}
