/*
 * Declares the ColumnFooter element, which must contain exactly one TextCell rendered as the
 * column's footer cell. That cell is appended after the inherited fields.
 */
package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.web.schema.AbstractPCFXMLNode;
import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLChildElementDeclaration;
import gw.xml.parser2.XMLFieldOrderingElement;

import java.util.ArrayList;
import java.util.List;

public class ColumnFooterNode extends AbstractPCFXMLNode
{
  /**
   * A single child element, not a list, and required, so a footer with no TextCell or with two
   * TextCells is invalid.
   */
  public static final XMLChildElementDeclaration<TextCellNode> TEXT_CELL = PCFXMLNodeMetadataBuilder.childElement("TextCell", TextCellNode.class).required().build();

  public static String getClassDescription()
  {
    return "Renders its content as the footer cell of this column. " +
        "Do <b>NOT</b> this to generate footer cell which contains simple readonly content, which can be " +
        "handled by the \"footerLabel\" attribute of the Cell. " +
        "This element is only applicable when the containing Row is iterated by a RowIterator.";
  }

  @Override
  public String getDefaultElementName() {
    return "ColumnFooter";
  }

  @Override
  public List<XMLFieldOrderingElement> getOrderedFields() {
    List<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>(super.getOrderedFields());
    fields.add(TEXT_CELL);
    return fields;
  }
}
