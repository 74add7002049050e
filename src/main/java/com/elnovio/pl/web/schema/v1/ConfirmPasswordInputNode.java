/*
 * Declares the ConfirmPasswordInput element, a text-based password input that adds a second
 * confirm field and optionally an old-password field. Its four extra attributes are assigned once
 * in the static block. Three of them are expression-subtyped strings, and one is a Boolean flag
 * whose declared default is "false".
 */
package com.elnovio.pl.web.schema.v1;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

public class ConfirmPasswordInputNode extends TextInputTypeNode implements AbstractInputNode {

  public static final XMLAttributeDeclaration<String> CONFIRM_LABEL;
  public static final XMLAttributeDeclaration<Boolean> REQUIRE_OLD_PASSWORD;
  public static final XMLAttributeDeclaration<String> OLD_PASSWORD_LABEL;
  public static final XMLAttributeDeclaration<String> PASSWORD_VALIDATION_EXPRESSION;

  public static String getClassDescription() {
    return "An Input that displays the field as an obscured password, and has an additional \"confirm\" input";
  }

  @Override
  public String getDefaultElementName() {
    return "ConfirmPasswordInput";
  }

  static {
    new XMLNodeMetadataBuilder();
    CONFIRM_LABEL              = XMLNodeMetadataBuilder.attribute("confirmLabel", String.class)
                                 .asSubType("expression")
                                 .withDescription("Gosu expression for the label of the additional confirm input")
                                 .build();
    // With the declared default "false", no old password is asked for, so OLD_PASSWORD_LABEL only
    // has an effect once this attribute is set to true.
    REQUIRE_OLD_PASSWORD       = XMLNodeMetadataBuilder.attribute("requireOldPassword", Boolean.class)
                                 .withDefault("false")
                                 .withDescription("Boolean expression which, if true, requires the user to correctly enter " +
                                   "their old password before their password can be changed.")
                                 .build();
    OLD_PASSWORD_LABEL         = XMLNodeMetadataBuilder.attribute("oldPasswordLabel", String.class)
                                 .asSubType("expression")
                                 .withDescription("If 'requireOldPassword' is true, then this will be used as the label for the " +
                                   "old password input.")
                                 .build();
    // Tagged as an expression like the two label attributes; according to its description, it runs
    // on the new password before hashing, so it checks the entered text and not a stored hash.
    PASSWORD_VALIDATION_EXPRESSION = XMLNodeMetadataBuilder.attribute("passwordValidationExpression", String.class)
                                     .asSubType("expression")
                                     .withDescription("Validation expression that is run on the new password before it is hashed.")
                                     .build();
  }

}
