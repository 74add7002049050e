/*
 * Declares the "MenuLinks" element, which reuses HierarchicalActionSetTypeNode's structure and
 * registers itself as a top-level element.
 */
package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

public class MenuLinksNode extends HierarchicalActionSetTypeNode implements AbstractTopElementNode
{
  @SuppressWarnings({"UnusedDeclaration"})
  private static final PCFXMLNodeMetadataBuilder BUILDER = new PCFXMLNodeMetadataBuilder();
  /**
   * The class is added only when the JVM initializes it, so the registry lists it only after the
   * class has been loaded.
   */
  static
  {
    AbstractTopElementNode.ALL_TOP_ELEMENTS.add( MenuLinksNode.class );
  }

  public static String getClassDescription()
  {
    return "An element containing all \"menu links\" in the left menu bar";
  }

  @Override
  public String getDefaultElementName()
  {
    return "MenuLinks";
  }
}
