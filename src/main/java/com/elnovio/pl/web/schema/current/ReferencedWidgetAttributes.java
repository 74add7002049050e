/*
 * An interface whose single constant declares a child list of ReferencedWidget elements for the
 * node types that implement it.
 */
package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLChildListDeclaration;

public interface ReferencedWidgetAttributes {
  public static final XMLChildListDeclaration<ReferencedWidgetNode> REFERENCED_WIDGETS = 
        PCFXMLNodeMetadataBuilder.childList(
          "ReferencedWidget",
          ReferencedWidgetNode.class)
        .build();

}
