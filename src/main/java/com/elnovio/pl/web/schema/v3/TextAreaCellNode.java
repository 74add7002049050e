/*
 * Declares the TextAreaCell list-view cell, which adds only an Integer numRows attribute to what
 * TextCellTypeNode provides.
 */
package com.elnovio.pl.web.schema.v3;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

/**
 * A ListView cell containing a multi-line text area
 */
public class TextAreaCellNode extends TextCellTypeNode implements AbstractCellNode {

  static {
    new PCFXMLNodeMetadataBuilder();
  }

  /**
   * No default is declared, unlike the inherited numEntries, which defaults to -1.
   */
  public static final XMLAttributeDeclaration<Integer> NUM_ROWS = PCFXMLNodeMetadataBuilder.attribute("numRows",
    Integer.class).basic().withDescription("The number of rows in the text area.").build();

  public static String getClassDescription() {
    return "A ListView cell containing a multi-line text area";
  }

  public String getDefaultElementName() {
    return "TextAreaCell";
  }
}
