/*
 * Holds attribute declarations shared by text widgets; TextInputTypeNode and TextCellTypeNode
 * implement it, so input and cell text elements both inherit these constants. Interface fields are
 * implicitly static and final and are built when the interface is initialized. Several are typed
 * as expressions, with the Gosu result type given as a class name, while the rest are plain
 * Integer, Boolean or String values.
 */
package com.elnovio.pl.web.schema.v3;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.api.contact.AutocompleteHandler;
import gw.xml.parser2.XMLAttributeDeclaration;

/**
 * A shared interface for all widgets for entering text data: text boxes, text area. Also see
 * {@link TextCellTypeNode}
 * for "read-only" text widgets (output only).
 */
public interface TextWidgetAttributes {

  /**
   * The default is given as the text "0", not as an Integer; every default in these declarations
   * is passed to the builder as a string.
   */
  public static final XMLAttributeDeclaration<Integer> MAX_CHARS = PCFXMLNodeMetadataBuilder.attribute("maxChars",
    Integer.class).withDefault("0").withDescription("The maximum number of " + "characters allowed for an input field.").build();

  public static final XMLAttributeDeclaration<Boolean> CHECK_SPELLING = PCFXMLNodeMetadataBuilder.attribute(
    "checkSpelling", Boolean.class).withDescription("If true, enables spelling check for this cell, when the spelling check feature " +
    "is enabled globally.").build();

  /**
   * Holds expression text expected to yield a java.text.DecimalFormat pattern; for example, with
   * "#.#%" the value 0.125 is multiplied by 100 and shown as 12.5%, and a non-number value keeps
   * only the pattern's prefix and suffix.
   */
  public static final XMLAttributeDeclaration<String> FORMAT = PCFXMLNodeMetadataBuilder.attribute("format",
    String.class).asSubType("expression").withGosuExpressionType(String.class.getName()).withDescription("An" +
    " optional expression that returns a format pattern, which must conform to the number format defined in " +
    "java.text.DecimalFormat. When the " +
    "underlying data type is not a Number, only the prefix and suffix of the pattern will be applied. " +
    "For example, \"#.#%\" formats the Number value as percentage with up to 1 decimal digit.").build();

  /**
   * The Gosu expression type is given as the AutocompleteHandler class name; per its description,
   * the expression is evaluated server-side on every key stroke.
   */
  public static final XMLAttributeDeclaration<String> AUTO_COMPLETE = PCFXMLNodeMetadataBuilder.attribute("autoComplete",
    String.class).asSubType("expression").withGosuExpressionType(AutocompleteHandler.class.getName()).withDescription(
      "An optional expression that returns auto complete suggestions for this widget. "
        + "USE WITH CAUTION: If specified, the expression will be evaluated at server side on each "
        + "user key stroke. The value entered by the user is exposed as \"VALUE\". "
        + "The return type must be \"String[]\".").build();

  /**
   * A plain String rather than an expression: a comma-separated list of other widget ids, such as
   * "state,country", whose latest values are passed to the autoComplete handler.
   */
  public static final XMLAttributeDeclaration<String> AUTO_COMPLETE_ARG_IDS = PCFXMLNodeMetadataBuilder.attribute(
    "autoCompleteArgIds", String.class).withDescription("An optional attribute to specify additional arguments to pass to the "
      + "\"autoComplete\" handler, if exists.\n         " +
      "(You don't need to specify the id of this widget as part of this attribute, because the value of this widget\n         " +
      "is passed to the handler by default; If the id of this widget is specified, the argument value passed to the\n         " +
      "handler will be null, since the value of this widget has not been fully specified when the handler is invoked.)\n         " +
      "Refers to the \"id\" attribute of other value widget on page. Multiple ids can be separated by \",\".\n         " +
      "If specified, the latest value of these widgets will be passed to the autoComplete handler\n         " +
      "when retrieving auto complete info.").build();

  /**
   * A value of 3 delays suggestions until three characters have been entered; no default is
   * declared.
   */
  public static final XMLAttributeDeclaration<Integer> AUTO_COMPLETE_TRIGGER_CHARS = PCFXMLNodeMetadataBuilder.attribute(
    "autoCompleteTriggerChars", Integer.class).withDescription("If specified, delays autocomplete functionality until the user has entered the " +
    "specified number of characters.").build();

  /**
   * Unlike a mask on a field validator, this one is recalculated on every render, so a conditional
   * mask can differ from one request to the next.
   */
  public static final XMLAttributeDeclaration<String> INPUT_MASK = PCFXMLNodeMetadataBuilder.attribute("inputMask",
    String.class).asSubType("expression").withGosuExpressionType(String.class.getName()).withDescription("A gosu expression that returns a string " +
    "to use as the input mask.  If not specified, the input mask " +
    "(if any) specified on the value's field validator will be used.  This field should only be necessary in cases " +
    "where the data type has no mask or where the mask needs to be conditional. The input mask returned should be "+
    "of the same format as a mask specified using the input-mask attribute on a field validator (use # for wildcards). " +
    " The default placeholder specified by the InputMaskPlaceholderCharacter parameter will be used as the placeholder " +
    "character during rendering.  The input mask is recalculated on every render, which means that if the mask is " +
    "conditional and dependent on other data on this page that it can change from one request to the next.").build();

}
