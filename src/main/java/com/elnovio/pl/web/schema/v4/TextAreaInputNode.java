/*
 * Declares the schema node for a multi-line text input, the input counterpart of TextAreaCellNode.
 * It reuses the text input attributes, adds a numRows attribute with no default, and names its
 * element TextAreaInput.
 */
package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

public class TextAreaInputNode extends TextInputTypeNode implements AbstractInputNode {

  static
  {
    new PCFXMLNodeMetadataBuilder();
  }

  public static String getClassDescription(){
    return "An Input with extra attributes for text areas";
  }

	public static final XMLAttributeDeclaration<Integer> NUM_ROWS
	  = PCFXMLNodeMetadataBuilder.attribute("numRows", Integer.class)
      .basic()
      .withDescription("Number of rows in the text area").build();

	@Override
	public String getDefaultElementName() {
		return "TextAreaInput";
	}

}
