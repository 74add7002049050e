/*
 * Reuses TextInputNode's schema unchanged, adding no attributes and supplying only the
 * PasswordInput element name and a null class description.
 */
package com.elnovio.pl.web.schema.v2;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

public class PasswordInputNode extends TextInputNode {

  private static final PCFXMLNodeMetadataBuilder _builder = new PCFXMLNodeMetadataBuilder();

  public static String getClassDescription() {
    return null;
  }

  @Override
  public String getDefaultElementName() {
    return "PasswordInput";
  }
}
