/*
 * Declares the schema node for a password input that has an extra confirm field, adding four
 * attributes to what TextInputTypeNode provides. All four are Gosu expression attributes. The two
 * labels and the validation expression carry Object as their Gosu type, while requireOldPassword
 * is a Boolean expression with a default of "false". The static block fills all four constants
 * once, when the class is initialized.
 */
package com.elnovio.pl.web.schema.v2;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

public class ConfirmPasswordInputNode extends TextInputTypeNode implements AbstractInputNode
{
  public static final XMLAttributeDeclaration<String> CONFIRM_LABEL;
  public static final XMLAttributeDeclaration<Boolean> REQUIRE_OLD_PASSWORD;
  public static final XMLAttributeDeclaration<String> OLD_PASSWORD_LABEL;
  public static final XMLAttributeDeclaration<String> PASSWORD_VALIDATION_EXPRESSION;

  static
  {
    PCFXMLNodeMetadataBuilder builder = new PCFXMLNodeMetadataBuilder();

    CONFIRM_LABEL = builder.attribute( "confirmLabel", String.class )
        .asSubType( "expression" )
        .withGosuExpressionType( Object.class.getName() )
        .withDescription("Gosu expression for the label of the additional confirm input")
        .build();

    // The only one of the four marked basic and the only one with a default. Because the default
    // is "false", an element that omits the attribute does not ask for the old password.
    // OLD_PASSWORD_LABEL's description makes that label matter only when this attribute is true.
    REQUIRE_OLD_PASSWORD = builder.attribute( "requireOldPassword", Boolean.class )
        .basic()
        .asSubType( "expression" )
        .withGosuExpressionType( Boolean.class.getName() )
        .withDefault("false")
        .withDescription("Boolean expression which, if true, requires the user to correctly enter their old password before their password can be changed.")
        .build();

    OLD_PASSWORD_LABEL = builder.attribute( "oldPasswordLabel", String.class )
        .asSubType( "expression" )
        .withGosuExpressionType( Object.class.getName() )
        .withDescription("If 'requireOldPassword' is true, then this will be used as the label for the old password input.")
        .build();

    // Typed as a String attribute that holds expression text. Going by its description, the
    // expression runs on the new password before hashing, so it sees the password as entered.
    PASSWORD_VALIDATION_EXPRESSION = builder.attribute( "passwordValidationExpression", String.class )
        .asSubType( "expression" )
        .withGosuExpressionType( Object.class.getName() )
        .withDescription("Validation expression that is run on the new password before it is hashed.")
        .build();
  }

  @Override
  public String getDefaultElementName()
  {
    return "ConfirmPasswordInput";
  }

  /**
   * An Input that displays the field as an obscured password, and has an additional "confirm" input
   *
   * @hide
   */
  public static String getClassDescription() {
    return "An Input that displays the field as an obscured password, and has an additional \"confirm\" input";
  }
}
