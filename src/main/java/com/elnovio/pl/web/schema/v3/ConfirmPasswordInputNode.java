/*
 * Declares the ConfirmPasswordInput element as a text input with four extra attributes, each a
 * Gosu expression: labels for the confirm and old-password inputs, a flag that requires the old
 * password, and a validation expression for the new password.
 */
package com.elnovio.pl.web.schema.v3;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

public class ConfirmPasswordInputNode  extends TextInputTypeNode implements AbstractInputNode {
  static {
    new PCFXMLNodeMetadataBuilder();
  }

  /**
   * Typed to Object, so the label expression may return any value rather than only a String.
   */
  public static final XMLAttributeDeclaration<String> CONFIRM_LABEL = PCFXMLNodeMetadataBuilder.attribute( "confirmLabel", String.class )
      .asSubType( "expression" )
      .withGosuExpressionType( Object.class.getName() )
      .withDescription( "Gosu expression for the label of the additional confirm input" )
      .build();
  /**
   * Marked basic and defaulting to the string "false", so the old password is not asked for unless
   * this expression is set.
   */
  public static final XMLAttributeDeclaration<Boolean> REQUIRE_OLD_PASSWORD = PCFXMLNodeMetadataBuilder.attribute( "requireOldPassword", Boolean.class )
      .basic()
      .asSubType( "expression" )
      .withGosuExpressionType( Boolean.class.getName() )
      .withDefault( "false" )
      .withDescription( "Boolean expression which, if true, requires the user to correctly enter their old password before their password can be changed." )
      .build();
  public static final XMLAttributeDeclaration<String> OLD_PASSWORD_LABEL = PCFXMLNodeMetadataBuilder.attribute( "oldPasswordLabel", String.class )
      .asSubType( "expression" )
      .withGosuExpressionType( Object.class.getName() )
      .withDescription( "If 'requireOldPassword' is true, then this will be used as the label for the old password input." )
      .build();
  /**
   * Unlike requireOldPassword, this attribute and the two label attributes are not marked basic
   * and have no default.
   */
  public static final XMLAttributeDeclaration<String> PASSWORD_VALIDATION_EXPRESSION = PCFXMLNodeMetadataBuilder.attribute( "passwordValidationExpression", String.class )
      .asSubType( "expression" )
      .withGosuExpressionType( Object.class.getName() )
      .withDescription( "Validation expression that is run on the new password before it is hashed." )
      .build();
  
  public static String getClassDescription() {
    return "An Input that displays the field as an obscured password, and has an additional \"confirm\" input";
  }

  @Override
  public String getDefaultElementName() {
    return "ConfirmPasswordInput";
  }
}
