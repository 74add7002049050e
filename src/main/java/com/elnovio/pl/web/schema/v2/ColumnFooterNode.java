/*
 * Concrete ColumnFacetType node named ColumnFooter. It declares no attributes or children of its
 * own: its single required cell child and its field order come unchanged from ColumnFacetTypeNode,
 * and only the element name and description text differ.
 */
package com.elnovio.pl.web.schema.v2;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

public class ColumnFooterNode extends ColumnFacetTypeNode
{

  static
  {
    new PCFXMLNodeMetadataBuilder();
  }

  /**
  *
  * @hide
  *
  */
  @Override
  public String getDefaultElementName()
  {
    return "ColumnFooter";
  }

  /**
   *
   * @hide
   *
   */
  public static String getClassDescription()
  {
    return "Renders its content as the footer cell of this column. Do <b>NOT</b> " +
      "this to generate footer cell which contains simple readonly content, which can be handled by the " +
      "\"footerLabel\" attribute of the Cell. This element is only applicable when " +
      "the containing Row is iterated by a RowIterator.";
  }
  

}
