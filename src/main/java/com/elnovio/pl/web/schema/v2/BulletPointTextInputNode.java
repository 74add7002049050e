/*
 * Declares the BulletPointTextInput element, a text input with no attribute declarations of its
 * own beyond what TextInputTypeNode supplies.
 */
package com.elnovio.pl.web.schema.v2;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

public class BulletPointTextInputNode extends TextInputTypeNode implements AbstractInputNode {
  static {
    new PCFXMLNodeMetadataBuilder();
  }

  public static String getClassDescription() {
    return "An Input which precedes its value with a bullet point";
  }

  public String getDefaultElementName() {
    return "BulletPointTextInput";
  }
}
