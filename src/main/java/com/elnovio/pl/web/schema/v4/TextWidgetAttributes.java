/*
 * Gathers the attribute declarations that text inputs and text cells share. TextCellTypeNode and
 * TextInputTypeNode both implement this interface, so each text widget element below them picks up
 * these constants. Three of the attributes hold Gosu expressions, and autoComplete works together
 * with autoCompleteArgIds and autoCompleteTriggerChars.
 */
package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.api.contact.AutocompleteHandler;
import gw.xml.parser2.XMLAttributeDeclaration;

/**
 * A collection of attributes shared by all input and cell elements which render
 * a regular text field.
 */
public interface TextWidgetAttributes
{
  /**
   * Interface fields are implicitly public, static and final, so these modifiers change nothing
   * here; the default is written as the string "0" rather than an Integer.
   */
  public static final XMLAttributeDeclaration<Integer> MAX_CHARS = PCFXMLNodeMetadataBuilder.attribute("maxChars", Integer.class)
      .withDefault("0")
      .withDescription("The maximum number of characters allowed for an input field.")
      .build();


  /**
   * Declared without any default value, unlike maxChars above.
   */
  public static final XMLAttributeDeclaration<Boolean> CHECK_SPELLING = PCFXMLNodeMetadataBuilder.attribute("checkSpelling", Boolean.class)
    .withDescription("If true, enables spelling check for this cell, when the spelling check feature is enabled globally.")
    .build();


  /**
   * DecimalFormat example: with the pattern "#.#%" the value 0.125 is multiplied by 100 and shown
   * as "12.5%", while 0.5 shows as "50%" because the optional # digit drops a trailing zero.
   */
  public static final XMLAttributeDeclaration<String> FORMAT = PCFXMLNodeMetadataBuilder.attribute("format", String.class)
      .asSubType("expression")
      .withGosuExpressionType(String.class.getName())
      .withDescription("An optional expression that returns a format pattern, which must conform to the number format defined in " +
                        "java.text.DecimalFormat. When the underlying data type is not a Number, only the prefix and suffix of the " +
                        "pattern will be applied. For example, \"#.#%\" formats the Number value as percentage with up to 1 decimal digit.")
    .build();

  /**
   * The expression's declared Gosu type is AutocompleteHandler rather than a plain String.
   */
  public static final XMLAttributeDeclaration<String> AUTO_COMPLETE = PCFXMLNodeMetadataBuilder.attribute("autoComplete", String.class)
      .asSubType("expression")
      .withGosuExpressionType(AutocompleteHandler.class.getName())
      .withDescription("An optional expression that returns auto complete suggestions for this widget. USE WITH CAUTION: If specified, the expression will be evaluated at server side on each user key stroke. The value entered by the user is exposed as \"VALUE\". The return type must be \"String[]\".")
    .build();

  /**
   * The concatenated literals keep embedded line breaks and leading spaces inside the description
   * text. Ids are comma-separated, so "state,zip" passes the latest values of both widgets to the
   * handler. Listing this widget's own id gives a null argument for it.
   */
  public static final XMLAttributeDeclaration<String> AUTO_COMPLETE_ARG_IDS = PCFXMLNodeMetadataBuilder.attribute("autoCompleteArgIds", String.class)
      .withDescription("An optional attribute to specify additional arguments to pass to the \"autoComplete\" handler, if exists.\n" +
          "         (You don't need to specify the id of this widget as part of this attribute, because the value of this widget\n" +
          "         is passed to the handler by default; If the id of this widget is specified, the argument value passed to the\n" +
          "         handler will be null, since the value of this widget has not been fully specified when the handler is invoked.)\n" +
          "         Refers to the \"id\" attribute of other value widget on page. Multiple ids can be separated by \",\".\n" +
          "         If specified, the latest value of these widgets will be passed to the autoComplete handler\n" +
          "         when retrieving auto complete info."
      )
    .build();

  /**
   * Has an effect only together with autoComplete. With a value of 3, typing "ab" triggers
   * nothing, and the third character starts the suggestions.
   */
  public static final XMLAttributeDeclaration<Integer> AUTO_COMPLETE_TRIGGER_CHARS = PCFXMLNodeMetadataBuilder.attribute("autoCompleteTriggerChars", Integer.class)
      .withDescription("If specified, delays autocomplete functionality until the user has entered the specified number of characters.")
      .build();

  /**
   * In the returned mask, # marks a wildcard position, so "###-##" has five positions around a
   * fixed dash. Leaving the attribute out falls back to the mask on the field validator.
   */
  public static final XMLAttributeDeclaration<String> INPUT_MASK = PCFXMLNodeMetadataBuilder.attribute("inputMask", String.class)
      .asSubType("expression")
      .withGosuExpressionType(String.class.getName())
      .withDescription("A gosu expression that returns a string to use as the input mask.  If not " +
                        "specified, the input mask (if any) specified on the value's field validator " +
                        "will be used.  This field should only be necessary in cases where the data type " +
                        "has no mask or where the mask needs to be conditional. The input mask returned " +
                        "should be of the same format as a mask specified using the input-mask attribute on " +
                        "a field validator (use # for wildcards).  The default placeholder specified by the " +
                        "InputMaskPlaceholderCharacter parameter will be used as the placeholder character " +
                        "during rendering.  The input mask is recalculated on every render, which means that " +
                        "if the mask is conditional and dependent on other data on this page that it can change " +
                        "from one request to the next.")
    .build();

}
