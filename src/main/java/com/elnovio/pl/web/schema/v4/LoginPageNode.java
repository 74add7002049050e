/*
 * Login page element that inherits all of PageNode's schema, changes only the element name, and
 * adds itself to ALL_TOP_ELEMENTS on class initialization.
 */
package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

public class LoginPageNode extends PageNode {

  private static final PCFXMLNodeMetadataBuilder xmlBuilder = new PCFXMLNodeMetadataBuilder();

  static {
    AbstractTopElementNode.ALL_TOP_ELEMENTS.add(LoginPageNode.class);
  }

  public static String getClassDescription() {
    return "Special Page element for the login page.";
  }

  @Override
  public String getDefaultElementName() {
    return "LoginPage";
  }
}
