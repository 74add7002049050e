/*
 * Abstract base for tree view elements: it declares their shared attribute, a required id, and
 * leaves getDefaultElementName for each subclass to supply.
 */
package com.elnovio.pl.web.schema.v1;

import com.elnovio.pl.web.schema.AbstractPCFXMLNode;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

public abstract class TreeViewBaseNode extends AbstractPCFXMLNode {
  static {
    new XMLNodeMetadataBuilder();
  }

  /**
   * required() makes id mandatory; because it keys cached contents, two different kinds of tree
   * should not share one value.
   */
  public static final XMLAttributeDeclaration<String> ID = XMLNodeMetadataBuilder.attribute("id", String.class).required()
    .withDescription("Unique reference ID of the TreeView.  Used for caching TreeView contents, so it should be unique for the kind of tree being shown.")
    .build();

  public static String getClassDescription() {
    return "A hierarchical TreeView type";
  }

  @Override
  public abstract String getDefaultElementName();
}
