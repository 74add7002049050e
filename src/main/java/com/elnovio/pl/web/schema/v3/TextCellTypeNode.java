/*
 * Abstract base shared by TextCell and TextAreaCell that adds numEntries on top of
 * ValueCellTypeNode and the TextWidgetAttributes declarations.
 */
package com.elnovio.pl.web.schema.v3;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

/**
 * Either a TextCell or a TextAreaCell.
 */
abstract public class TextCellTypeNode extends ValueCellTypeNode implements TextWidgetAttributes {

  static {
    new PCFXMLNodeMetadataBuilder();
  }

  // Attributes
  public static final XMLAttributeDeclaration<Integer> NUM_ENTRIES = PCFXMLNodeMetadataBuilder.attribute("numEntries",
    Integer.class).withDefault("-1").withDescription("Integer that determines the max number of entries to show " +
    "for a comma-separated text cell. Shows \"...\" at the end").build();

  /**
   * Returns null rather than description text, unlike the concrete cell types.
   */
  public static String getClassDescription() {
    return null;
  }

  public String getDefaultElementName() {
    return "TextCellType";
  }
}
