/*
 * Declares the schema node for a plain text list view cell named TextCell, which adds no
 * attributes beyond those inherited from TextCellTypeNode.
 */
package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

/**
 * A ListViewCell with extra attributes for a text field.
 */
public class TextCellNode extends TextCellTypeNode implements AbstractCellNode
{
  static
  {
    new PCFXMLNodeMetadataBuilder();
  }

  public static String getClassDescription(){
    return "A ListView cell with extra attributes for text field";
  }

  @Override
  public String getDefaultElementName()
  {
    return "TextCell";
  }

}
