/*
 * MenuActions element: an action set built on HierarchicalActionSetTypeNode that carries the
 * column and flatten attributes from MenuContainerAttributes. Its static block registers it as a
 * top-level element when the class is initialized.
 */
package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

public class MenuActionsNode extends HierarchicalActionSetTypeNode
        implements AbstractTopElementNode, MenuContainerAttributes, OnDemandAttributes {

  private static final PCFXMLNodeMetadataBuilder xmlBuilder = new PCFXMLNodeMetadataBuilder();

  static {
    AbstractTopElementNode.ALL_TOP_ELEMENTS.add(MenuActionsNode.class);
  }

  public static String getClassDescription() {
    return "An element containing all \"action links\" in the left menu bar";
  }

  @Override
  public String getDefaultElementName() {
    return "MenuActions";
  }
}
