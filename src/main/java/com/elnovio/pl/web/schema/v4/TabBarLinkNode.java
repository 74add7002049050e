/*
 * Defines the TabBarLink element, which adds only a class description and an element name to what
 * HierarchicalActionTypeNode declares.
 */
package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

public class TabBarLinkNode extends HierarchicalActionTypeNode
{
  private static PCFXMLNodeMetadataBuilder M = new PCFXMLNodeMetadataBuilder();

  public static String getClassDescription() {
    return "A hyperlink in the right area of the TabBar";
  }

  @Override
  public String getDefaultElementName() {
    return "TabBarLink";
  }
}
