/*
 * Abstract base for TreeView node types: it declares a required id attribute limited to letters,
 * digits and underscore, and leaves the element name to each subclass.
 */
package com.elnovio.pl.web.schema.v3;

import com.elnovio.pl.web.schema.AbstractPCFXMLNode;
import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

public abstract class TreeViewBaseNode
    extends AbstractPCFXMLNode {
  public static final XMLAttributeDeclaration<String> ID =
      PCFXMLNodeMetadataBuilder.attribute("id", String.class).withCharacterMask("[A-Za-z0-9_]*").required()
          .withDescription("Unique reference ID of the TreeView.  Used for caching TreeView contents, so it should be unique for the kind of tree being shown.")
          .build();

  public static String getClassDescription() {
    return "A hierarchical TreeView type";
  }

  /**
   * Redeclared abstract so that every concrete subclass must supply its own tag name.
   */
  @Override
  abstract public String getDefaultElementName();
}
