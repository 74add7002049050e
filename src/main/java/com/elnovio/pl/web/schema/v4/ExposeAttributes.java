/*
 * Groups four child-list declarations for the Expose, ExposeIterator, ExposeRowTree and
 * ReferencedWidget elements, each mapped to its node class. Interface fields are implicitly static
 * and final, so every implementing class shares the same declaration instances.
 */
package com.elnovio.pl.web.schema.v4;

import gw.xml.parser2.XMLChildListDeclaration;

import static com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder.childList;

public interface ExposeAttributes {
  static public final XMLChildListDeclaration<ExposeNode> EXPOSES =
          childList("Expose", ExposeNode.class).build();

  static public final XMLChildListDeclaration<ExposeIteratorNode> EXPOSE_ITERATORS =
          childList("ExposeIterator", ExposeIteratorNode.class).build();

  static public final XMLChildListDeclaration<ExposeRowTreeNode> EXPOSE_ROWTREES =
          childList("ExposeRowTree", ExposeRowTreeNode.class).build();

  static public final XMLChildListDeclaration<ReferencedWidgetNode> REFERENCED_WIDGETS =
          childList("ReferencedWidget", ReferencedWidgetNode.class).build();
}
