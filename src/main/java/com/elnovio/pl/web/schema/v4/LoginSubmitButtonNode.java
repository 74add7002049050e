/*
 * Login submit button element that reuses ButtonInputNode's schema unchanged under its own element
 * name.
 */
package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

public class LoginSubmitButtonNode extends ButtonInputNode {

  private static final PCFXMLNodeMetadataBuilder xmlBuilder = new PCFXMLNodeMetadataBuilder();

  public static String getClassDescription() {
    // Supplies no description text; callers get null.
    return null;
  }

  @Override
  public String getDefaultElementName() {
    return "LoginSubmitButton" ;
  }
}
