/*
 * Schema node for a hyperlink in the TabBar. It inherits its attributes from
 * HierarchicalActionTypeNode and only supplies a description and an element name.
 */
package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

public  class TabBarLinkNode extends HierarchicalActionTypeNode{

  static {
    new PCFXMLNodeMetadataBuilder();
  }

  public static String getClassDescription() {
    return "A hyperlink in the right area of the TabBar";
  }

  public String getDefaultElementName() {
    return "TabBarLink";
  }

}
