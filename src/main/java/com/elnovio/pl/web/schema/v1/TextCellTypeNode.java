/*
 * Declares the attributes of the abstract TextCellType element. A static initializer runs once
 * when the class loads, builds four typed attribute declarations from one metadata builder and
 * stores them in public constants, and the instance method names the element.
 */
package com.elnovio.pl.web.schema.v1;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

public abstract class TextCellTypeNode extends ValueCellTypeNode {
  public static final XMLAttributeDeclaration <Integer> NUM_COLS;
  public static final XMLAttributeDeclaration <Integer> MAX_CHARS;
  public static final XMLAttributeDeclaration <Integer> NUM_ENTRIES;
  public static final XMLAttributeDeclaration <Boolean> CHECK_SPELLING;

  static {
    XMLNodeMetadataBuilder meta = new XMLNodeMetadataBuilder();

    NUM_COLS = meta.attribute("numCols", Integer.class)
        .withDescription("The size of the text field, in characters (if the value is rendered as a text field)")
        .build();
    MAX_CHARS = meta.attribute("maxChars", Integer.class)
        .withDefault("0")
        .withDescription("The maximum number of characters allowed for an input field.")
        .build();
    // Default is the string "-1", while maxChars above uses "0"; numCols and checkSpelling have no
    // default at all.
    NUM_ENTRIES = meta.attribute("numEntries", Integer.class)
        .withDefault("-1")
        .withDescription("Integer that determines the max number of entries to show for a comma-separated text cell. Shows \"...\" at the end")
        .build();
    CHECK_SPELLING = meta.attribute("checkSpelling", Boolean.class)
        .withDescription("If true, enables spelling check for this cell, when the spelling check feature is enabled globally.")
        .build();
  }

  /**
   * Returns null, unlike concrete element classes such as TextInputNode that return a description
   * string.
   */
  public static String getClassDescription() {
    return null;
  }

  public String getDefaultElementName() {
    return "TextCellType";
  }
}
