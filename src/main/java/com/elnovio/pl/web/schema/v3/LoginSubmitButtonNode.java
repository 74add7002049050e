/*
 * Declares the LoginSubmitButton element, a ButtonInputNode subclass that adds no attributes; its
 * class description is null rather than text.
 */
package com.elnovio.pl.web.schema.v3;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

public class LoginSubmitButtonNode extends ButtonInputNode {
  static {
    new PCFXMLNodeMetadataBuilder();
  }

  public static
  String getClassDescription() {
    return null;
  }

  public String getDefaultElementName() {
    return "LoginSubmitButton";
  }
}
