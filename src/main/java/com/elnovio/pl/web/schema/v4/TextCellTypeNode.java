/*
 * Holds what every text cell shares: the text widget attributes plus a numEntries limit, which
 * both TextCellNode and TextAreaCellNode inherit.
 */
package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

/**
 * Base for all types of text cell.
 */
public abstract class TextCellTypeNode extends ValueCellTypeNode implements TextWidgetAttributes
{
  static
  {
    new PCFXMLNodeMetadataBuilder();
  }

  /**
   * Returns null instead of description text for this abstract base, so callers reading class
   * descriptions must allow for a missing value.
   */
  public static String getClassDescription(){
    return null;
  }

  /**
   * The default is given as the string "-1", not as an Integer.
   */
  public static final XMLAttributeDeclaration<Integer> NUM_ENTRIES = PCFXMLNodeMetadataBuilder.attribute("numEntries", Integer.class)
      .withDefault("-1")
      .withDescription("Integer that determines the max number of entries to show for a comma-separated text cell. Shows \"...\" at the end")
      .build();

  @Override
  public String getDefaultElementName()
  {
    return "TextCellType";
  }

}
