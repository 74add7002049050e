/*
 * Declares the attributes that let an action widget take a user-entered argument before it runs,
 * from the argument's type and starting value through its label, choice range and display. Each is
 * built through the metadata builder chain, and the expression-valued ones carry the expression
 * subtype with a Gosu result type. ActionBaseNode reads ARG_TYPE to give its action attribute an
 * ArgValue symbol of that type.
 */
package com.elnovio.pl.web.schema.v3;

import static com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder.attribute;

import gw.xml.parser2.XMLAttributeDeclaration;

public interface
                ActionArgAttributes
{
  /**
   * A plain string rather than an expression; ActionBaseNode resolves it as a relative type name,
   * so a name such as String yields an ArgValue symbol of that type, while a name that cannot be
   * resolved yields none.
   */
  XMLAttributeDeclaration<String> ARG_TYPE = attribute( "argType", String.class )
    .withDescription(
              "The type of the argument for this action." +
              "If set, the widget will allow the user to enter an argument value " +
              "of this type before invoke the action." +
              "Supported types: String, Number and java.util.Date." +
              "The argument value is exposed to the \"action\" attribute as \"ArgValue\"."
              ).build();

  /**
   * Typed as Object, so any initial value type-checks here whatever argType names.
   */
  XMLAttributeDeclaration<String> ARG_INITIAL_VALUE = attribute( "argInitialValue", String.class )
    .asSubType( "expression" )
    .withGosuExpressionType( Object.class.getName() )
    .withDescription(
                  "The optional initial value for the action argument. " +
                  "Only meaningful, when \"argType\" is specified." ).build();

  /**
   * A Boolean attribute with no Gosu expression type, so it is a literal flag rather than an
   * evaluated expression.
   */
  XMLAttributeDeclaration<Boolean> RECALCULATE_ARG_ON_REFRESH = attribute( "recalculateArgOnRefresh", Boolean.class )
    .withDescription(
                "The optional boolean flag, if set, the value of the action argument will be reset by calculating the " +
                "argInitialValue expression, when the page is rerendered from the server. Default to false." ).build();

  XMLAttributeDeclaration<String> ARG_LABEL = attribute( "argLabel", String.class )
    .asSubType( "expression" )
    .withGosuExpressionType( String.class.getName() )
    .withDescription(
                  "The optional label for the action argument. " +
                  "Only meaningful, when \"argType\" is specified." ).build();

  /**
   * Also a Boolean attribute but, unlike recalculateArgOnRefresh, it declares a Boolean Gosu
   * expression type as well.
   */
  XMLAttributeDeclaration<Boolean> PERFORM_ACTION_ON_ARG_CHANGE = attribute( "performActionOnArgChange", Boolean.class )
    .withGosuExpressionType( Boolean.class.getName() )
    .withDescription(
      "The optional flag, if true, the action will be performed " +
      "as soon as the arg value is" +
      "changed and no action button will be rendered" ).build();

  /**
   * Typed as Object at this level; matching the list elements to argType is left to the
   * description, not enforced by the declaration.
   */
  XMLAttributeDeclaration<String> ARG_RANGE = attribute( "argRange", String.class )
    .asSubType( "expression" )
    .withGosuExpressionType( Object.class.getName() )
    .withDescription(
            "Gosu expression defining the range of possible arg values for this action. " +
            "Should evaluate to a list that matches the \"argType\"" ).build();

  XMLAttributeDeclaration<String> ARG_OPTION_LABEL = attribute( "argOptionLabel", String.class )
    .asSubType( "expression" )
    .withGosuExpressionType( Object.class.getName() )
    .withDescription(
                  "Optional Gosu expression to determine the label displayed for each element in the arg range. " +
                  "If not set, default to the element's string representation. " +
                  "The element value is exposed as \"VALUE\"." ).build();

  /**
   * Declared with Integer values and the positiveInteger subtype, unlike the string-valued
   * expression attributes above it.
   */
  XMLAttributeDeclaration<Integer> ARG_WIDTH = attribute( "argWidth", Integer.class )
    .asSubType( "positiveInteger" )
    .withDescription(
                  "Optional pixel width for the dropdown control of the action argument. " +
                  "Only applicable when \"argRange\" is specified." +
                  "Usually you get best results by leaving this unspecified. You can set this attribute " +
                  "when some options in the dropdown range are too long and you need to reduce the display width of " +
                  "the dropdown control." ).build();
}
