/*
 * Groups the attribute declarations that let an action widget take a user-supplied argument before
 * it runs. Of these, only argType drives code elsewhere in this package: ActionBaseNode's symbol
 * provider reads it to expose an ArgValue symbol to the action expression. The other declarations
 * describe how the argument is entered and refreshed: initial value, label, range, option label,
 * width, and the refresh and auto-perform flags. None of them calls required(), so every attribute
 * here is optional on the element.
 */
package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

/**
 * Attributes to define an action-arg.
 */
public interface ActionArgAttributes {

  /**
   * A plain string, not an expression subtype. ActionBaseNode resolves its text as a relative type
   * name, e.g. "String" yields an ArgValue symbol of that type, while an unresolvable name yields
   * no symbol at all.
   */
  public static final XMLAttributeDeclaration<String> ARG_TYPE = PCFXMLNodeMetadataBuilder
        .attribute("argType", String.class)
        .withDescription("The type of the argument for this action." +
                "If set, the widget will allow the user to enter an argument value of this type before " +
                "invoke the action." +
                "Supported types: String, Number and java.util.Date." +
                "The argument value is exposed to the \"action\" attribute as \"ArgValue\".")
        .build();

  /**
   * Typed as an Object expression, so this declaration accepts any value and does not itself check
   * that it agrees with argType.
   */
  public static final XMLAttributeDeclaration<String> ARG_INITIAL_VALUE = PCFXMLNodeMetadataBuilder
        .attribute("argInitialValue", String.class)
        .asSubType("expression")
        .withGosuExpressionType(Object.class.getName())
        .withDescription("The optional initial value for the action argument. "
                + "Only meaningful, when \"argType\" is specified.")
        .build();

  /**
   * A Boolean attribute with no withDefault call, so the value used when the attribute is absent
   * is left to whatever code reads it.
   */
  public static final XMLAttributeDeclaration<Boolean> RECALCULATE_ARG_ON_REFRESH = PCFXMLNodeMetadataBuilder
        .attribute("recalculateArgOnRefresh", Boolean.class)
        .withDescription("The optional boolean flag," +
         " if set, the value of the action argument will be reset by calculating " +
         "the argInitialValue expression, when the page is rerendered from the server. Default to false.")
        .build();
  
  public static final XMLAttributeDeclaration<String> ARG_LABEL = PCFXMLNodeMetadataBuilder
        .attribute("argLabel", String.class)
        .asSubType("expression")
        .withGosuExpressionType(String.class.getName())
        .withDescription("The optional label for the"
                + " action argument. Only meaningful, when \"argType\" is specified.")
        .build();

  
  /**
   * Pairs a Boolean attribute type with a Boolean Gosu expression type but sets no expression
   * subtype.
   */
  public static final XMLAttributeDeclaration<Boolean> PERFORM_ACTION_ON_ARG_CHANGE = PCFXMLNodeMetadataBuilder
        .attribute("performActionOnArgChange", Boolean.class)
        .withGosuExpressionType(Boolean.class.getName())
        .withDescription("The optional flag," +
         " if true, the action will be performed as soon as the arg value is"
         + "changed and no action button will be rendered")
        .build();
  
  /**
   * Evaluated as an Object expression; argWidth and argOptionLabel only take effect once this
   * range is given.
   */
  public static final XMLAttributeDeclaration<String> ARG_RANGE = PCFXMLNodeMetadataBuilder
        .attribute("argRange", String.class)
        .asSubType("expression")
        .withGosuExpressionType(Object.class.getName())
        .withDescription("Gosu expression defining the range of possible arg values for this action. " +
                         "Should evaluate to a list that matches the \"argType\"" )
        .build();
  
  /**
   * Evaluated once for each element of the range, with the current element bound as VALUE; when
   * unset, the element's string form is shown.
   */
  public static final XMLAttributeDeclaration<String> ARG_OPTION_LABEL = PCFXMLNodeMetadataBuilder
        .attribute("argOptionLabel", String.class)
        .asSubType("expression")
        .withGosuExpressionType(Object.class.getName())
        .withDescription("Optional Gosu expression to determine the label displayed for each element in the"
                       + " arg range." + " If not set, default to the element's string representation. "
                    +  "The element value is exposed as \"VALUE\".")
        .build();
  
  /**
   * The positiveInteger subtype limits values to whole numbers above zero, e.g. 200 for a dropdown
   * 200 pixels wide.
   */
  public static final XMLAttributeDeclaration<Integer> ARG_WIDTH = PCFXMLNodeMetadataBuilder
        .attribute("argWidth", Integer.class)
        .asSubType("positiveInteger")
        .withDescription("Optional pixel width for the dropdown control of"
           + " the action argument. Only applicable when \"argRange\" is specified."
                +  "Usually you get best results by leaving this unspecified."
                + " You can set this attribute when some options in the dropdown range are too long"
                + " and you need to reduce the display width of the dropdown control.")
        .build();

 }
