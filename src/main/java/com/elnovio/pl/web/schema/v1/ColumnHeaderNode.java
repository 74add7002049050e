/*
 * Declares the ColumnHeader element. It inherits the single required cell child from
 * ColumnFacetTypeNode, adds nothing else, and is referenced from CellTypeNode as a cell's optional
 * header.
 */
package com.elnovio.pl.web.schema.v1;

import gw.xml.parser2.XMLNodeMetadataBuilder;

public class ColumnHeaderNode extends ColumnFacetTypeNode {

  public static String getClassDescription() {
    return "Renders its content as the header cell of this column. " +
           "Do <b>NOT</b> use this to generate header cell which contains simple readonly content, " +
           "which can be handled by the \"label\" attribute of the Cell. " +
           "This element is only applicable when the containing Row is iterated by a RowIterator.";
  }


  @Override
  public String getDefaultElementName() {
    return "ColumnHeader";
  }

  static {
    new XMLNodeMetadataBuilder();
  }
}
