/*
 * Declares the schema node for a single-line text input named TextInput, adding nothing to the
 * attributes of TextInputTypeNode.
 */
package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

public class TextInputNode extends TextInputTypeNode implements AbstractInputNode 
{

  static
  {
    new PCFXMLNodeMetadataBuilder();
  }

  public static String getClassDescription(){
    return "An Input with extra attributes for text fields";
  }

  @Override
	public String getDefaultElementName() {
		return "TextInput";
	}

}
