/*
 * Declares the LoginPage element as a PageNode subtype. It also adds the class to the shared
 * AbstractTopElementNode.ALL_TOP_ELEMENTS list.
 */
package com.elnovio.pl.web.schema.v2;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLNodeMetadataBuilder;

/**
 * Special Page element for the login page.
 */
public class LoginPageNode extends PageNode {
  static {
    final XMLNodeMetadataBuilder BUILDER = new PCFXMLNodeMetadataBuilder();

    // This runs once, when the class is initialized, so the class is absent from the shared list
    // until something initializes it.
    AbstractTopElementNode.ALL_TOP_ELEMENTS.add(LoginPageNode.class);
  }

  public String getDefaultElementName() {
    return "LoginPage";
  }

  public static String getClassDescription() {
    return "Special Page element for the login page.";
  }
}
