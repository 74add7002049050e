/*
 * Declares the Cell element, a value-bound ListView cell that adds no attributes or children of
 * its own to what ValueCellTypeNode declares.
 */
package com.elnovio.pl.web.schema.v1;

import gw.xml.parser2.XMLNodeMetadataBuilder;

public class CellNode extends ValueCellTypeNode implements AbstractCellNode {

  public static String getClassDescription() {
    return "A generic ListView cell that can be bound to a value. The type of the value widget is determined dynamically based on the value type.";
  }

  @Override
  public String getDefaultElementName() {
    return "Cell";
  }

  static {
    new XMLNodeMetadataBuilder();
  }
}
