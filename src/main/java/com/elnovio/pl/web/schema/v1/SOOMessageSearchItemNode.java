/*
 * Declares the SOOMessageSearchItem toolbar button element with one optional label expression;
 * SOOMessageSearchItemTrigger rewrites such nodes into SearchItem elements.
 */
package com.elnovio.pl.web.schema.v1;

import com.elnovio.pl.web.schema.AbstractPCFXMLNode;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

public class SOOMessageSearchItemNode extends AbstractPCFXMLNode
  implements AbstractToolbarButtonNode {

  static {
    new XMLNodeMetadataBuilder();
  }

  /**
   * The only attribute; it has the expression subtype and is not required.
   */
  public static final XMLAttributeDeclaration<String> LABEL = XMLNodeMetadataBuilder.attribute("label", String.class).asSubType("expression").build();

  public static String getClassDescription() {
    return "A custom searcher (text box plus \"magnifying glass\" search button) for safe-order objects.";
  }

  @Override
  public String getDefaultElementName() {
    return "SOOMessageSearchItem";
  }

}
