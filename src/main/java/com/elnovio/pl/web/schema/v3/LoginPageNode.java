/*
 * Declares the LoginPage element as a PageNode subclass and, when the class initializes, adds it
 * to the shared AbstractTopElementNode.ALL_TOP_ELEMENTS collection.
 */
package com.elnovio.pl.web.schema.v3;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

public class LoginPageNode extends PageNode {
  static {
    new PCFXMLNodeMetadataBuilder();
    AbstractTopElementNode.ALL_TOP_ELEMENTS.add(LoginPageNode.class);
  }

  public static
  String getClassDescription() {
    return "Special Page element for the login page.";
  }

  public String getDefaultElementName() {
    return "LoginPage";
  }
}
