/*
 * Adds nothing to its parent beyond a description and the element name "TabBarLink", so all of its
 * attributes and children come from HierarchicalActionTypeNode.
 */
package com.elnovio.pl.web.schema.v2;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

public class TabBarLinkNode extends HierarchicalActionTypeNode
{
  static
  {
    PCFXMLNodeMetadataBuilder _builder = new PCFXMLNodeMetadataBuilder();
  }

  public static String getClassDescription()
  {
    return "A hyperlink in the right area of the TabBar";
  }

  @Override
  public String getDefaultElementName()
  {
    return "TabBarLink";
  }
}
