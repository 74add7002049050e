/*
 * Declares the TextAreaCell list cell element, which takes the text-cell attributes from
 * TextCellTypeNode and adds an integer numRows attribute.
 */
package com.elnovio.pl.web.schema.v2;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

public class TextAreaCellNode extends TextCellTypeNode implements AbstractCellNode {
  static {
    new PCFXMLNodeMetadataBuilder();
  }

  /**
   * Declares no default, unlike numEntries in the parent, and is marked basic.
   */
  public static final XMLAttributeDeclaration<Integer> NUM_ROWS = PCFXMLNodeMetadataBuilder.attribute("numRows", Integer.class).basic()
      .withDescription("The number of rows in the text area.").build();

  public static String getClassDescription() {
    return "A ListView cell containing a multi-line text area";
  }

  @Override
  public String getDefaultElementName() {
    return "TextAreaCell";
  }
}
