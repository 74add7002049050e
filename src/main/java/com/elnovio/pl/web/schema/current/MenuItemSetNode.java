/*
 * Declares the "MenuItemSet" element, which reuses the structure of HierarchicalActionSetTypeNode
 * and registers itself as a top-level element.
 */
package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

public class MenuItemSetNode extends HierarchicalActionSetTypeNode implements AbstractTopElementNode
{
  @SuppressWarnings({"UnusedDeclaration"})
  private static final PCFXMLNodeMetadataBuilder BUILDER = new PCFXMLNodeMetadataBuilder();
  /**
   * The class is added to the registry only when the JVM initializes it, so the registry lists it
   * only after something has loaded this class.
   */
  static
  {
    AbstractTopElementNode.ALL_TOP_ELEMENTS.add( MenuItemSetNode.class );
  }

  public static String getClassDescription()
  {
    return "A reusable set of MenuItems.";
  }

  @Override
  public String getDefaultElementName()
  {
    return "MenuItemSet";
  }
}
