package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

/**
 * ListView text cell whose NUM_ROWS attribute is described as not to be used.
 */
public  class TextAreaCellNode extends TextCellTypeNode implements AbstractCellNode{

  static {
    new PCFXMLNodeMetadataBuilder();
  }

/**
          * DO NOT USE.  Text area is only activated when user clicks into the cell to edit.  It will not effect list view sizing, and thus it will be removed in the next release.
        */
  public static final XMLAttributeDeclaration<Integer> NUM_ROWS = PCFXMLNodeMetadataBuilder.attribute("numRows", Integer.class).basic().withDescription("DO NOT USE.  Text area is only activated when user clicks into the cell to edit.  It will not effect list view sizing, and thus it will be removed in the next release.").build();

  /**
   * Returns the description text for the TextAreaCell element.
   */
  public static String getClassDescription() {
    return "A ListView cell containing a multi-line text area";
  }

  public String getDefaultElementName() {
    return "TextAreaCell";
  }

}
