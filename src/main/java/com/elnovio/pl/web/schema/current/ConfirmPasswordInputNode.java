/*
 * Declares the ConfirmPasswordInput element, a text input with an extra confirm field. It can also
 * demand the old password, and can run a validation expression on the new one before it is hashed.
 */
package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

public class ConfirmPasswordInputNode extends TextInputTypeNode implements AbstractInputNode
{
  public static String getClassDescription()
  {
    return "An Input that displays the field as an obscured password, and has an additional \"confirm\" input";
  }

  /**
   * Typed as Object rather than String, so any value can serve as the label.
   */
  public static final XMLAttributeDeclaration<String> CONFIRM_LABEL = PCFXMLNodeMetadataBuilder.attribute("confirmLabel", String.class)
  .asSubType( "expression" )
  .withGosuExpressionType(Object.class.getName() )
  .withDescription("Gosu expression for the label of the additional confirm input")
  .build();

  /**
   * The default is the string "false" because the attribute holds expression source, not a Boolean
   * value.
   */
  public static final XMLAttributeDeclaration<String> REQUIRE_OLD_PASSWORD = PCFXMLNodeMetadataBuilder.attribute("requireOldPassword", String.class)
      .basic()
      .asSubType( "expression" )
      .withGosuExpressionType(Boolean.class.getName())
      .withDefault( "false" )
      .withDescription("Boolean expression which, if true, requires the user to correctly enter their old password before their password can be changed.")
      .build();

  /**
   * Has an effect only when requireOldPassword evaluates to true, since the old-password input is
   * only needed then.
   */
  public static final XMLAttributeDeclaration<String> OLD_PASSWORD_LABEL = PCFXMLNodeMetadataBuilder.attribute("oldPasswordLabel", String.class)
      .asSubType( "expression" )
      .withGosuExpressionType(Object.class.getName() )
      .withDescription("If 'requireOldPassword' is true, then this will be used as the label for the old password input.")
      .build();

  /**
   * Applied to the new password before hashing, so it receives the value the user typed, not the
   * stored hash.
   */
  public static final XMLAttributeDeclaration<String> PASSWORD_VALIDATION_EXPRESSION = PCFXMLNodeMetadataBuilder.attribute("passwordValidationExpression", String.class)
      .asSubType( "expression" )
      .withGosuExpressionType(Object.class.getName() )
      .withDescription("Validation expression that is run on the new password before it is hashed.")
      .build();


  @Override
  public String getDefaultElementName()
  {
    return "ConfirmPasswordInput";
  }
}
