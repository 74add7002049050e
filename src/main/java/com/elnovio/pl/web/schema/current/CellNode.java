/*
 * Declares a Cell element for list views; it adds only an endOfCellNav flag to the value-cell
 * attributes it inherits.
 */
package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

public class CellNode extends ValueCellTypeNode implements AbstractCellNode
{
  /**
   * Holds the same text that getDefaultElementName returns, but that method uses its own literal,
   * so both must be changed together.
   */
  public static final String ELEMENT_NAME = "Cell";

  /**
   * A literal Boolean with no declared default in this chain.
   */
  public static final XMLAttributeDeclaration<Boolean> END_OF_CELL_NAV = PCFXMLNodeMetadataBuilder.attribute( "endOfCellNav", Boolean.class )
    .withDescription("If true, this cell will the last cell in the row to be navigated to via the ENTER key. Only applicable when \"CellNavOnEnter\" or \"QuickAddOnEnter\" is set. Normally not specified. Default to false.")
    .build();

  public CellNode()
  {
  }

  public static String getClassDescription()
  {
    return "A generic ListView cell that can be bound to a value. The type of the value widget is determined dynamically based on the value type.";
  }

  @Override
  public String getDefaultElementName()
  {
    return "Cell";
  }
}
