/*
 * Declares the PasswordInput element as a TextInputNode subtype that adds no attributes and
 * returns a null class description.
 */
package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

public class PasswordInputNode extends TextInputNode {

  static {
    new PCFXMLNodeMetadataBuilder();
  }

  public static String getClassDescription() {
    return null;
  }

  @Override
  public String getDefaultElementName() {
    return "PasswordInput";
  }
}
