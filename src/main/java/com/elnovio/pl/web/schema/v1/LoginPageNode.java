/*
 * Declares the LoginPage element, a PageNode variant with no extra attributes, and adds it to the
 * top-level element registry.
 */
package com.elnovio.pl.web.schema.v1;

import gw.xml.parser2.XMLNodeMetadataBuilder;

/**
 * Special Page element for the login page.
 */
public class LoginPageNode extends PageNode {

  private static final XMLNodeMetadataBuilder METADATA_BUILDER = new XMLNodeMetadataBuilder();

  public static String getClassDescription() {
      return "Special Page element for the login page.";
  }

  @Override
  public String getDefaultElementName() {
    return "LoginPage";
  }

  static {
    // This static initializer runs only when LoginPageNode is first loaded, so the element is
    // absent from ALL_TOP_ELEMENTS until then.
    AbstractTopElementNode.ALL_TOP_ELEMENTS.add(LoginPageNode.class);
  }
}
