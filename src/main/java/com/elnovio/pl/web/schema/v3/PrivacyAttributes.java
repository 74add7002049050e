/*
 * Holds declarations shared by the privacy cell and input nodes: an encryptionExpression
 * attribute, an expression yielding java.lang.String that is given a ValueSymbolProvider special
 * symbol, and a description string.
 */
package com.elnovio.pl.web.schema.v3;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.ValueSymbolProvider;
import gw.xml.parser2.XMLAttributeDeclaration;

public interface PrivacyAttributes {
  public static final XMLAttributeDeclaration<String> ENCRYPTION_EXPRESSION = PCFXMLNodeMetadataBuilder
      .attribute( "encryptionExpression", String.class )
      .asSubType( "expression" )
      .withSpecialSymbol(new ValueSymbolProvider())
      .withGosuExpressionType( String.class.getName() )
      .withDescription("An optional expression to encrypt the existing model value, exposed as \"VALUE\". If not set, a default encryption will be used.")
      .build();

  /**
   * Both PrivacyCellNode and PrivacyInputNode return this text from getClassDescription, so
   * editing it changes both.
   */
  public static final String WIDGET_DESC = "A widget that always encrypts any existing value that has been previously committed, but allows the user to enter new value when in edit mode.";
}
