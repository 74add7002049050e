/*
 * Declares the "MenuLinks" element, which takes its action-set content from its parent class, and
 * adds the class to the shared top-element list during class initialization.
 */
package com.elnovio.pl.web.schema.v1;

import gw.xml.parser2.XMLNodeMetadataBuilder;

public class MenuLinksNode extends HierarchicalActionSetTypeNode  implements AbstractTopElementNode {

  static {
    new XMLNodeMetadataBuilder();
    AbstractTopElementNode.ALL_TOP_ELEMENTS.add( MenuLinksNode.class );
  }

  public static String getClassDescription() {
    return "An element containing all \"menu links\" in the left menu bar";
  }


  @Override
  public String getDefaultElementName() {
    return "MenuLinks";
  }


}
