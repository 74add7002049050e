/*
 * Declares the ColumnFooter element. It inherits the single required cell child from
 * ColumnFacetTypeNode, adds nothing else, and is referenced from CellTypeNode as a cell's optional
 * footer.
 */
package com.elnovio.pl.web.schema.v1;

import gw.xml.parser2.XMLNodeMetadataBuilder;

public class ColumnFooterNode extends ColumnFacetTypeNode {

  public static String getClassDescription() {
    return "Renders its content as the footer cell of this column. " +
             "Do <b>NOT</b> this to generate footer cell which contains simple readonly content, " +
             "which can be handled by the \"footerLabel\" attribute of the Cell. " +
             "This element is only applicable when the containing Row is iterated by a RowIterator.";
  }


  @Override
  public String getDefaultElementName() {
    return "ColumnFooter";
  }

  static {
    new XMLNodeMetadataBuilder();
  }
}
