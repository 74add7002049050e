/*
 * Declares the shared attributes for text-field inputs and is the abstract base of TextInputNode.
 * A static initializer runs once at class load, builds four typed attribute declarations from one
 * metadata builder and publishes them as constants. Unlike TextCellTypeNode it has no numEntries
 * but adds inputMask.
 */
package com.elnovio.pl.web.schema.v1;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

public abstract class TextInputTypeNode extends ValueInputTypeNode {
  public static final XMLAttributeDeclaration <Integer> NUM_COLS;
  public static final XMLAttributeDeclaration <Integer> MAX_CHARS;
  public static final XMLAttributeDeclaration <Boolean> CHECK_SPELLING;
  public static final XMLAttributeDeclaration <String> INPUT_MASK;

  static {
    XMLNodeMetadataBuilder meta = new XMLNodeMetadataBuilder();

    NUM_COLS = meta.attribute("numCols", Integer.class)
        .withDescription("The size of the text field, in characters (assuming the input has a text field)")
        .build();
    // Default is given as the string "0" although the declaration is typed Integer; numCols and
    // checkSpelling have no default.
    MAX_CHARS = meta.attribute("maxChars", Integer.class)
        .withDefault("0")
        .withDescription("The maximum number of characters allowed for the text field (assuming input has a text field)")
        .build();
    CHECK_SPELLING = meta.attribute("checkSpelling", Boolean.class)
        .withDescription("If true, enables spell check for the input, when the spell check feature is enabled globally.")
        .build();
    // The only attribute here tagged with the "expression" subtype; its long description is built
    // from literals joined at compile time, so it is one string.
    INPUT_MASK = meta.attribute("inputMask", String.class)
        .asSubType("expression")
        .withDescription("A gosu expression that returns a string to use as the input mask.  " +
          "If not specified, the input mask (if any) specified on the value's field validator will be used.  " +
          "This field should only be necessary in cases where the data type has no mask or where the mask needs to be conditional. " +
          "The input mask returned should be of the same format as a mask specified using the input-mask attribute on a field validator " +
          "(use # for wildcards).  The default placeholder specified by the InputMaskPlaceholderCharacter parameter will be used as the " +
          "placeholder character during rendering.  The input mask is recalculated on every render, which means that if the mask is " +
          "conditional and dependent on other data on this page that it can change from one request to the next.")
        .build();
  }

  public static String getClassDescription() {
    return "Base type for all text fields (e.g. textbox, textarea, etc.)";
  }

  /**
   * Element name for this abstract type; TextInputNode returns "TextInput" instead.
   */
  public String getDefaultElementName() {
    return "TextInputType";
  }
}
