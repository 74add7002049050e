/*
 * Declares MenuItemSet, a reusable hierarchical action set that registers itself as a top element
 * on class initialization. MenuItemSetRef points at one through its def attribute.
 */
package com.elnovio.pl.web.schema.v2;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLNodeMetadataBuilder;

public class MenuItemSetNode extends HierarchicalActionSetTypeNode implements AbstractTopElementNode {
  static {
    final XMLNodeMetadataBuilder BUILDER = new PCFXMLNodeMetadataBuilder();

    AbstractTopElementNode.ALL_TOP_ELEMENTS.add(MenuItemSetNode.class);
  }

  public String getDefaultElementName() {
    return "MenuItemSet";
  }

  public static String getClassDescription() {
    return "A reusable set of MenuItems.";
  }
}
