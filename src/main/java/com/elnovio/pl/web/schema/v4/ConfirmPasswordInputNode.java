/*
 * Schema metadata for a password input that also asks for confirmation, extending
 * TextInputTypeNode. It adds expression attributes for the confirm label, an old-password
 * requirement with its label, and a check on the new password. Every attribute here is stored as
 * String text and compiled as Gosu.
 */
package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

public class ConfirmPasswordInputNode extends TextInputTypeNode implements AbstractInputNode {
  static {
    new PCFXMLNodeMetadataBuilder();
  }

  /**
   * Object-typed, so any expression result is accepted as the label; OLD_PASSWORD_LABEL is
   * declared the same way.
   */
  public static final XMLAttributeDeclaration<String> CONFIRM_LABEL = PCFXMLNodeMetadataBuilder.attribute("confirmLabel", String.class)
      .asSubType("expression")
      .withGosuExpressionType(Object.class.getName())
      .withDescription("Gosu expression for the label of the additional confirm input")
      .build();

  /**
   * Stored as String because the value is Gosu source whose result must be Boolean; the default is
   * the expression text "false".
   */
  public static final XMLAttributeDeclaration<String> REQUIRE_OLD_PASSWORD = PCFXMLNodeMetadataBuilder.attribute( "requireOldPassword", String.class )
      .basic().asSubType("expression")
      .withGosuExpressionType(Boolean.class.getName())
      .withDefault( "false" )
      .withDescription( "Boolean expression which, if true, requires the user to correctly enter their old password before their password can be changed." )
      .build();

  public static final XMLAttributeDeclaration<String> OLD_PASSWORD_LABEL = PCFXMLNodeMetadataBuilder.attribute("oldPasswordLabel", String.class)
      .asSubType("expression")
      .withGosuExpressionType(Object.class.getName())
      .withDescription("If 'requireOldPassword' is true, then this will be used as the label for the old password input.")
      .build();

  /**
   * Also declared with an Object result type rather than Boolean, so the declared type does not
   * restrict what the validation expression returns.
   */
  public static final XMLAttributeDeclaration<String> PASSWORD_VALIDATION_EXPRESSION = PCFXMLNodeMetadataBuilder.attribute("passwordValidationExpression", String.class)
      .asSubType("expression")
      .withGosuExpressionType(Object.class.getName())
      .withDescription("Validation expression that is run on the new password before it is hashed.")
      .build();

  public static String getClassDescription() {
    return "An Input that displays the field as an obscured password, and has an additional \"confirm\" input";
  }

  @Override
  public String getDefaultElementName() {
    return "ConfirmPasswordInput";
  }
}
