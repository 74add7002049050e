/*
 * Declares the elementName attribute shared by iterator node types, built through the metadata
 * builder's attribute chain.
 */
package com.elnovio.pl.web.schema.v3;

import static com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder.attribute;

import gw.xml.parser2.XMLAttributeDeclaration;

public interface
                AbstractIteratorNode
{
  /**
   * Marked basic and required; its value names the symbol through which the iterator's contents
   * see each array element.
   */
  XMLAttributeDeclaration<String> ELEMENT_NAME = attribute( "elementName", String.class )
    .basic()
    .required()
    .withDescription( "As each element in the array result of \"value\" is displayed, " +
                      "it is exposed as a symbol with the name \"elementName\", " +
                      "which the contents of this iterator can refer to" ).build();
}
