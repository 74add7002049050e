/*
 * Holds the encryption-expression attribute and the description text that PrivacyCellNode and
 * PrivacyInputNode pick up by implementing this interface. Both fields are implicitly public
 * static final, as all interface fields are.
 */
package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.ValueSymbolProvider;
import gw.xml.parser2.XMLAttributeDeclaration;

public interface PrivacyAttributes {
  /**
   * ValueSymbolProvider supplies the "VALUE" symbol, so the expression can read the existing model
   * value it is to encrypt.
   */
  public final static XMLAttributeDeclaration<String> ENCRYPTION_EXPRESSION = PCFXMLNodeMetadataBuilder.attribute("encryptionExpression", String.class)
      .asSubType("expression")
      .withSpecialSymbol(new ValueSymbolProvider())
      .withGosuExpressionType(String.class.getName())
      .withDescription("An optional expression to encrypt the existing model value, exposed as \"VALUE\". If not set, a default encryption will be used.")
      .build();

  public final static String WIDGET_DESC = "A widget that always encrypts any existing value that has been previously committed, but allows the user to enter new value when in edit mode.";
}
