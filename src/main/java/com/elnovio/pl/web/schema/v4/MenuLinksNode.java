/*
 * Declares the MenuLinks top-level element, a hierarchical action set that holds the left menu bar
 * links, and registers its class in AbstractTopElementNode.ALL_TOP_ELEMENTS when the class is
 * initialized.
 */
package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

public class MenuLinksNode
  extends HierarchicalActionSetTypeNode
  implements AbstractTopElementNode
{

  static
  {
    new PCFXMLNodeMetadataBuilder();
    AbstractTopElementNode.ALL_TOP_ELEMENTS.add(MenuLinksNode.class);
  }

  public static String getClassDescription()
  {
    return "An element containing all \"menu links\" in the left menu bar";
  }

  public String getDefaultElementName()
  {
    return "MenuLinks";
  }
}
