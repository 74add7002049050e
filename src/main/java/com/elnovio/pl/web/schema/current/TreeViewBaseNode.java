/*
 * Holds the id declaration shared by tree view element types, and leaves the element name to each
 * concrete subclass.
 */
package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.web.schema.AbstractPCFXMLNode;
import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

public abstract class TreeViewBaseNode extends AbstractPCFXMLNode {

  static {
    new PCFXMLNodeMetadataBuilder();
  }

  /**
   * Required, unlike Toolbar's optional id, and limited to letters, digits and underscores.
   */
  public static final XMLAttributeDeclaration<String> ID = PCFXMLNodeMetadataBuilder.attribute("id", String .class).withCharacterMask("[A-Za-z0-9_]*").required().withDescription("Unique reference ID of the TreeView.  Used for caching TreeView contents, so it should be unique for the kind of tree being shown.").build();

  public static String getClassDescription() {
    return "A hierarchical TreeView type";
  }

  @Override
  public abstract String getDefaultElementName();
}
