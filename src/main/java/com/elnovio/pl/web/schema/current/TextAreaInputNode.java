/*
 * Schema node for a multi-line text input. It adds a numRows Integer attribute to the fields
 * inherited from TextInputTypeNode.
 */
package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

public  class TextAreaInputNode extends TextInputTypeNode implements AbstractInputNode{

  static {
    // Runs before NUM_ROWS is built, because static initializers execute in source order.
    new PCFXMLNodeMetadataBuilder();
  }

/**
          * Number of rows in the text area
        */
  public static final XMLAttributeDeclaration<Integer> NUM_ROWS = PCFXMLNodeMetadataBuilder.attribute("numRows", Integer.class).basic().withDescription("Number of rows in the text area").build();

  public static String getClassDescription() {
    return "An Input with extra attributes for text areas";
  }

  public String getDefaultElementName() {
    return "TextAreaInput";
  }

}
