package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

/**
 * Base class for all regular text input fields (e.g. text box, text area, etc).
 */
public abstract class TextInputTypeNode extends ValueInputTypeNode implements TextWidgetAttributes
{
  static
  {
    new PCFXMLNodeMetadataBuilder();
  }

  public static String getClassDescription(){
    return "Base type for all text fields (e.g. textbox, textarea, etc.)";
  }
  
  /**
   * The abstract base still reports its own element name, TextInputType.
   */
  @Override
	public String getDefaultElementName() {
		return "TextInputType";
	}

}
