/*
 * Adds three child lists to whatever ReferencedWidgetAttributes declares: Expose, ExposeIterator
 * and ExposeRowTree. Any node that implements this interface accepts all three, each built once as
 * a shared constant.
 */
package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLChildListDeclaration;

public interface ExposeAttributes extends ReferencedWidgetAttributes {
  public static final XMLChildListDeclaration<ExposeNode> EXPOSES =
    PCFXMLNodeMetadataBuilder.childList("Expose", ExposeNode.class)
    .build();
  
public static final XMLChildListDeclaration<ExposeIteratorNode> EXPOSE_ITERATORS =
    PCFXMLNodeMetadataBuilder.childList("ExposeIterator", ExposeIteratorNode.class)
    .build();

public static final XMLChildListDeclaration<ExposeRowTreeNode> EXPOSE_ROWTREES =
    PCFXMLNodeMetadataBuilder.childList("ExposeRowTree", ExposeRowTreeNode.class)
    .build();
}
