/*
 * Abstract base for tree view elements that adds a required id and leaves the element name to each
 * subclass.
 */
package com.elnovio.pl.web.schema.v2;

import com.elnovio.pl.web.schema.AbstractPCFXMLNode;
import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

@SuppressWarnings({"UnusedDeclaration", "RedundantCast"})
public abstract class TreeViewBaseNode extends AbstractPCFXMLNode

{
  // instantiated before the declarations below
  static {
    new PCFXMLNodeMetadataBuilder();
  }

  // Required, and limited to letters, digits and underscore.
  public static final XMLAttributeDeclaration<String> ID = PCFXMLNodeMetadataBuilder.attribute( "id", String.class ).withCharacterMask( "[A-Za-z0-9_]*" ).required().withDescription( "Unique reference ID of the TreeView.  Used for caching TreeView contents, so it should be unique for the kind of tree being shown." ).build();


  public static String getClassDescription() { return "A hierarchical TreeView type"; }

  // Re-declared abstract so every concrete subclass must supply its own element name.
  @Override
  public abstract String getDefaultElementName();
}
