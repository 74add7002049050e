/*
 * Declares a Cell element that adds no attributes or children of its own. It takes them all from
 * ValueCellTypeNode and serves as an AbstractCellNode.
 */
package com.elnovio.pl.web.schema.v3;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

public class CellNode
  extends com.elnovio.pl.web.schema.v3.ValueCellTypeNode
  implements com.elnovio.pl.web.schema.v3.AbstractCellNode
{
  public static String getClassDescription()
  {
    return "A generic ListView cell that can be bound to a value. The type of the value widget is determined dynamically based on the value type.";
  }
  
  static
  {
    new PCFXMLNodeMetadataBuilder();
  }
  
  @Override
  public String getDefaultElementName()
  {
    return "Cell";
  }
}
