/*
 * Holds a single shared declaration, the elementName attribute, for iterator nodes to reuse.
 */
package com.elnovio.pl.web.schema.v2;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

public interface AbstractIteratorNode
{ 
  /**
   * Marked basic and required, so every iterator must name the symbol its contents refer to.
   */
  public static final XMLAttributeDeclaration<String> ELEMENT_NAME = PCFXMLNodeMetadataBuilder.attribute("elementName", String.class).basic().required()
    .withDescription("As each element in the array result of \"value\" is displayed, it is exposed as a symbol with the name \"elementName\", which the contents of this iterator can refer to")
    .build();
}
