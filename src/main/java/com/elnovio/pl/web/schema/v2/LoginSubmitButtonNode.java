/*
 * Names the LoginSubmitButton element, a ButtonInputNode subtype that declares no attributes of
 * its own.
 */
package com.elnovio.pl.web.schema.v2;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLNodeMetadataBuilder;

public class LoginSubmitButtonNode extends ButtonInputNode {

  static {
    final XMLNodeMetadataBuilder BUILDER = new PCFXMLNodeMetadataBuilder();
  }

  public String getDefaultElementName() {
    return "LoginSubmitButton";
  }

  /**
   * Returns null instead of a description string.
   */
  public static String getClassDescription() {
    return null;
  }
}
