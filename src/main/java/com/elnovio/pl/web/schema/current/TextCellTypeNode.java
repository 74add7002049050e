package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

/**
 * Abstract base for text cells that adds NUM_ENTRIES. Its default of "-1" is the value used when
 * the attribute is absent.
 */
public abstract class TextCellTypeNode extends ValueCellTypeNode implements TextWidgetAttributes{

  static {
    new PCFXMLNodeMetadataBuilder();
  }

/**
          * Integer that determines the max number of entries to show for a comma-separated text cell. Shows "..." at the end
        */
  public static final XMLAttributeDeclaration<Integer> NUM_ENTRIES = PCFXMLNodeMetadataBuilder.attribute("numEntries", Integer.class).withDefault("-1").withDescription("Integer that determines the max number of entries to show for a comma-separated text cell. Shows \"...\" at the end").build();

  /**
   * Returns null because the abstract base has no element description.
   */
  public static String getClassDescription() {
    return null;
  }

  public String getDefaultElementName() {
    return "TextCellType";
  }

}
