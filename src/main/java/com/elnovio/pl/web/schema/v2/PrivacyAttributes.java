/*
 * Shared privacy declarations: an optional encryptionExpression attribute, plus the help text that
 * implementing node classes return as their description.
 */
package com.elnovio.pl.web.schema.v2;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.ValueSymbolProvider;
import gw.xml.parser2.XMLAttributeDeclaration;

public interface PrivacyAttributes {

  /**
   * As an interface constant, it is built once when the interface is initialized. It has a
   * ValueSymbolProvider attached as its special symbol source, and its Gosu result type is String.
   */
  public static final XMLAttributeDeclaration<String> ENCRYPTION_EXPRESSION = PCFXMLNodeMetadataBuilder
          .attribute("encryptionExpression", String.class)
          .asSubType("expression")
          .withSpecialSymbol(new ValueSymbolProvider())
          .withGosuExpressionType(String.class.getName())
          .withDescription("An optional expression to encrypt the existing model value, exposed as \"VALUE\". " +
                  "If not set, a default encryption will be used.")
          .build();

  public static final String WIDGET_DESC = "A widget that always encrypts any existing value that has been " +
          "previously committed, but allows the user to enter new value when in edit mode.";

}
