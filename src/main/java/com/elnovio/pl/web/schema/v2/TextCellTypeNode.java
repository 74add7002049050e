/*
 * Abstract base for text list cells that joins the value-cell attributes with the
 * TextWidgetAttributes constants and adds numEntries; TextCellNode and TextAreaCellNode extend it.
 */
package com.elnovio.pl.web.schema.v2;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

public abstract class TextCellTypeNode extends ValueCellTypeNode implements TextWidgetAttributes {
  static {
    new PCFXMLNodeMetadataBuilder();
  }

  public static String getClassDescription() {
    // Returns null, so this abstract type supplies no description text.
    return null;
  }

  /**
   * The default is given as the string "-1" rather than as an Integer value.
   */
  public static final XMLAttributeDeclaration<Integer> NUM_ENTRIES = PCFXMLNodeMetadataBuilder.attribute("numEntries", Integer.class).withDefault("-1").withDescription("Integer that determines the max number of entries to show for a comma-separated text cell. Shows \"...\" at the end").build();

  @Override
  public String getDefaultElementName() {
    return "TextCellType";
  }
}
