/*
 * Holds the elementName attribute shared by iterator elements, a required, basic attribute that
 * names the symbol each element of the value array is exposed under.
 */
package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

public interface AbstractIteratorNode
{
  // Attributes
  public static final XMLAttributeDeclaration<String> ELEMENT_NAME = PCFXMLNodeMetadataBuilder.attribute("elementName", String.class)
      .basic().required().withDescription(
            "As each element in the array result of \"value\" is displayed, it is exposed as a symbol with the name \"elementName\", " +
            "which the contents of this iterator can refer to").build();
}
