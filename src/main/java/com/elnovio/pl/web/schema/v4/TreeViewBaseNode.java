/*
 * Abstract schema node for tree-view elements: it declares one required id attribute, limited to
 * letters, digits and underscores, and leaves the element name to each concrete subclass.
 */
package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.schema.AbstractPCFXMLNode;
import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

public abstract class TreeViewBaseNode extends AbstractPCFXMLNode {
  private static final PCFXMLNodeMetadataBuilder XMI = new PCFXMLNodeMetadataBuilder();
  public static final XMLAttributeDeclaration<String> ID = XMI.attribute("id", String.class).withCharacterMask("[A-Za-z0-9_]*").required()
      .withDescription("Unique reference ID of the TreeView.  " +
          "Used for caching TreeView contents, so it should be unique for the kind of tree being shown.").build();

  public static String getClassDescription() {
    return "A hierarchical TreeView type";
  }

  /**
   * Subclasses return the XML element name this node is written as.
   */
  public abstract String getDefaultElementName();
}
