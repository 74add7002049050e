/*
 * Declares MenuLinks, a hierarchical action set registered in the shared top-element list when its
 * class initializes. Unlike MenuActionsNode, it takes no menu container attributes and no
 * subMenuOnDemand.
 */
package com.elnovio.pl.web.schema.v2;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLNodeMetadataBuilder;

public class MenuLinksNode extends HierarchicalActionSetTypeNode implements AbstractTopElementNode {
  static {
    final XMLNodeMetadataBuilder BUILDER = new PCFXMLNodeMetadataBuilder();

    AbstractTopElementNode.ALL_TOP_ELEMENTS.add(MenuLinksNode.class);
  }

  public String getDefaultElementName() {
    return "MenuLinks";
  }

  public static String getClassDescription() {
    return "An element containing all \"menu links\" in the left menu bar";
  }
}
