package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

/**
 * A generic ListView cell bound to a value; the value widget type follows the value type.
 */
public class CellNode extends ValueCellTypeNode implements AbstractCellNode {

   /**
    * If true, this cell is the last one in the row reached via the ENTER key.
    */
  public static final XMLAttributeDeclaration<Boolean> END_OF_CELL_NAV = PCFXMLNodeMetadataBuilder.attribute("endOfCellNav", Boolean.class)
      .withDescription("If true, this cell will the last cell in the row to be navigated to via the ENTER key. " +
              "Only applicable when \"CellNavOnEnter\" or \"QuickAddOnEnter\" is set. " +
              "Normally not specified. Default to false.")
      .build();

  /**
   * Static description read through the schema metadata; it is not used as the element name.
   */
  public static String getClassDescription() {
    return "A generic ListView cell that can be bound to a value. The type of " +
    "the value widget is determined dynamically based on the value type.";
  }

  /**
   * The XML element name for this node is "Cell".
   */
  public String getDefaultElementName() {
    return "Cell";
  }

}
