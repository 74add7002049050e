/*
 * Declares the MenuItemSet element, a reusable top-level set of menu items, and adds its class to
 * AbstractTopElementNode.ALL_TOP_ELEMENTS when the class is initialized.
 */
package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

public class MenuItemSetNode
  extends HierarchicalActionSetTypeNode
  implements AbstractTopElementNode
{
  static
  {
    new PCFXMLNodeMetadataBuilder();
    AbstractTopElementNode.ALL_TOP_ELEMENTS.add(MenuItemSetNode.class);
  }

  public static String getClassDescription()
  {
    return "A reusable set of MenuItems.";
  }

  public String getDefaultElementName()
  {
    return "MenuItemSet";
  }
}
