/*
 * Shared constants mixed into the privacy cell and privacy input elements: one attribute and the
 * description both return.
 */
package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.ValueSymbolProvider;
import gw.xml.parser2.XMLAttributeDeclaration;

public interface PrivacyAttributes {
  /**
   * Optional expression attribute with Gosu type String; a ValueSymbolProvider is registered as
   * its special symbol, which the description calls VALUE, and leaving it unset falls back to a
   * default encryption.
   */
  static final XMLAttributeDeclaration<String> ENCRYPTION_EXPRESSION = PCFXMLNodeMetadataBuilder.attribute("encryptionExpression", String.class)
    .asSubType("expression")
    .withSpecialSymbol(new ValueSymbolProvider())
    .withGosuExpressionType(String.class.getName())
    .withDescription("An optional expression to encrypt the existing model value, exposed as \"VALUE\". If not set, a default encryption will be used.")
    .build();
  public static final String WIDGET_DESC = "A widget that always encrypts any existing value that has been previously committed, but allows the user to enter new value when in edit mode.";
}
