/*
 * Declares the plain TextInput element; it adds no attributes, so all its fields come from
 * TextInputTypeNode and the interfaces above it.
 */
package com.elnovio.pl.web.schema.v3;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

/**
 * An Input with extra attributes for text fields
 */
public class TextInputNode extends TextInputTypeNode implements AbstractInputNode {

  static {
    new PCFXMLNodeMetadataBuilder();
  }

  public static String getClassDescription() {
    return "An Input with extra attributes for text fields";
  }

  public String getDefaultElementName() {
    return "TextInput";
  }
}
