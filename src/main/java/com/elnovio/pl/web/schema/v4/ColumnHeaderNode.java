/*
 * Column header element that keeps the single required cell and ordering of ColumnFacetTypeNode
 * unchanged, adding only its own name and description.
 */
package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

public class ColumnHeaderNode extends ColumnFacetTypeNode {
  static {
    new PCFXMLNodeMetadataBuilder();
  }

  public static String getClassDescription() {
    return "Renders its content as the header cell of this column. Do <b>NOT</b> use this to generate header cell which contains simple readonly content, which can be handled by the \"label\" attribute of the Cell. This element is only applicable when the containing Row is iterated by a RowIterator.";
  }

  @Override
  public String getDefaultElementName() {
    return "ColumnHeader";
  }

}
