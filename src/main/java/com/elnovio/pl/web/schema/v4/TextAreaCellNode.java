/*
 * Declares the schema node for a list view cell that edits text in a multi-line area. It takes all
 * the text cell attributes from TextCellTypeNode, adds only a row count, and names its element
 * TextAreaCell.
 */
package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

/**
 * A ListViewCell containing a multi-line text area.
 */
public class TextAreaCellNode extends TextCellTypeNode implements AbstractCellNode
{

  static
  {
    new PCFXMLNodeMetadataBuilder();
  }

  public static String getClassDescription(){
    return "A ListView cell containing a multi-line text area";
  }

  public static final XMLAttributeDeclaration<Integer> NUM_ROWS =
    PCFXMLNodeMetadataBuilder.attribute("numRows", Integer.class)
      .basic()
      .withDescription("The number of rows in the text area.")
      .build();

  @Override
  public String getDefaultElementName()
  {
    return "TextAreaCell";
  }

}
