/*
 * Holds the shared elementName attribute declaration as a constant; the interface has no methods,
 * so implementers gain only this field.
 */
package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

public interface AbstractIteratorNode {
  
  /**
   * Marked both basic and required, so an iterator element without elementName does not satisfy
   * this declaration.
   */
  public static final XMLAttributeDeclaration<String> ELEMENT_NAME = PCFXMLNodeMetadataBuilder
                                 .attribute( "elementName", String.class )
                                 .basic()
                                 .required()
                                 .withDescription( "As each element in the array result of \"value\" is displayed, it is exposed as a symbol with the name \"elementName\", which the contents of this iterator can refer to" )
                                 .build();
}
