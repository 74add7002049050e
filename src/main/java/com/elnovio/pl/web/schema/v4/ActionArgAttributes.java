/*
 * Action-argument attributes that action elements share by implementing this interface, where
 * every field is implicitly public static final. argType turns the feature on, and the other
 * attributes cover the argument's initial value, label, allowed range, option labels, width and
 * refresh behaviour.
 */
package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

/**
 * Common action arg attribute definition shared between action elements
 */
public interface ActionArgAttributes
{
  /**
   * A plain string with no expression subtype, unlike most of the attributes in this interface.
   */
  public static final XMLAttributeDeclaration<String> ARG_TYPE = PCFXMLNodeMetadataBuilder.attribute("argType", String.class).withDescription(
      "The type of the argument for this action." +
      "If set, the widget will allow the user to enter an argument value of this type before invoke the action." +
      "Supported types: String, Number and java.util.Date." +
      "The argument value is exposed to the \"action\" attribute as \"ArgValue\".").build();

  /**
   * An expression typed Object, so any initial value compiles, and the description ties its use to
   * argType being set.
   */
  public static final XMLAttributeDeclaration<String> ARG_INITIAL_VALUE = PCFXMLNodeMetadataBuilder.attribute("argInitialValue", String.class)
      .asSubType("expression").withGosuExpressionType(Object.class.getName())
      .withDescription("The optional initial value for the action argument. Only meaningful, when \"argType\" is specified.").build();

  /**
   * The builder declares no default for this flag.
   */
  public static final XMLAttributeDeclaration<Boolean> RECALCULATE_ARG_ON_REFRESH = PCFXMLNodeMetadataBuilder.attribute("recalculateArgOnRefresh", Boolean.class)
      .withDescription("The optional boolean flag, if set, the value of the action argument will be reset by calculating the " +
                       "argInitialValue expression, when the page is rerendered from the server. Default to false.").build();

  /**
   * An expression typed String that gives the argument's label.
   */
  public static final XMLAttributeDeclaration<String> ARG_LABEL = PCFXMLNodeMetadataBuilder.attribute("argLabel", String.class)
      .asSubType("expression").withGosuExpressionType(String.class.getName())
      .withDescription("The optional label for the action argument. Only meaningful, when \"argType\" is specified.").build();

  public static final XMLAttributeDeclaration<Boolean> PERFORM_ACTION_ON_ARG_CHANGE = PCFXMLNodeMetadataBuilder.attribute("performActionOnArgChange", Boolean.class)
      .withGosuExpressionType(Boolean.class.getName())
      .withDescription("The optional flag, if true, the action will be performed as soon as the arg value is" +
          "changed and no action button will be rendered").build();

  /**
   * An expression typed Object whose result should be a list matching argType, and argOptionLabel
   * and argWidth apply only when it is set.
   */
  public static final XMLAttributeDeclaration<String> ARG_RANGE = PCFXMLNodeMetadataBuilder.attribute("argRange", String.class)
      .asSubType("expression").withGosuExpressionType(Object.class.getName())
      .withDescription("Gosu expression defining the range of possible arg values for this action. " +
          "Should evaluate to a list that matches the \"argType\"").build();

  /**
   * When this attribute is absent, each option shows its element's string form.
   */
  public static final XMLAttributeDeclaration<String> ARG_OPTION_LABEL = PCFXMLNodeMetadataBuilder.attribute("argOptionLabel", String.class)
      .asSubType("expression").withGosuExpressionType(Object.class.getName()).withDescription(
      "Optional Gosu expression to determine the label displayed for each element in the arg range. " +
          "If not set, default to the element's string representation. The element value is exposed as \"VALUE\".").build();

  /**
   * An Integer with the positiveInteger subtype, so zero or negative widths fall outside the
   * declared type; a value of 120, for example, means a dropdown 120 pixels wide.
   */
  public static final XMLAttributeDeclaration<Integer> ARG_WIDTH = PCFXMLNodeMetadataBuilder.attribute("argWidth", Integer.class)
      .asSubType("positiveInteger").withDescription(
      "Optional pixel width for the dropdown control of the action argument. Only applicable when \"argRange\" is specified." +
          "Usually you get best results by leaving this unspecified. You can set this attribute when some options in the dropdown" +
          " range are too long and you need to reduce the display width of the dropdown control.").build();
}
