/*
 * Abstract base for text inputs that joins the value-input attributes with the shared
 * TextWidgetAttributes constants; TextInputNode and TextAreaInputNode extend it.
 */
package com.elnovio.pl.web.schema.v2;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

public abstract class TextInputTypeNode extends ValueInputTypeNode implements TextWidgetAttributes {
  static {
    new PCFXMLNodeMetadataBuilder();
  }

  public static String getClassDescription() {
    return "Base type for all text fields (e.g. textbox, textarea, etc.)";
  }

  @Override
  public String getDefaultElementName() {
    return "TextInputType";
  }
}
