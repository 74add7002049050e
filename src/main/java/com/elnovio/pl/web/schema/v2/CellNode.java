/*
 * The concrete Cell element adds no declarations of its own; it inherits its fields from
 * ValueCellTypeNode and supplies only its description and element name.
 */
package com.elnovio.pl.web.schema.v2;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

public class CellNode extends ValueCellTypeNode implements AbstractCellNode {
  static {
    new PCFXMLNodeMetadataBuilder();
  }

  public static String getClassDescription() {
    return "A generic ListView cell that can be bound to a value. The type of the value widget is determined dynamically based on the value type.";
  }

  @Override
  public String getDefaultElementName() {
    return "Cell";
  }
}
