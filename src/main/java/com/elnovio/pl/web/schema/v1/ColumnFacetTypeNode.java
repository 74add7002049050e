/*
 * Abstract base for the column header and footer elements. It declares one required child typed to
 * AbstractCellNode, so any cell implementing that interface, such as DateCellNode or
 * ContentCellNode, can fill the slot.
 */
package com.elnovio.pl.web.schema.v1;

import com.elnovio.pl.web.schema.AbstractPCFXMLNode;

import gw.xml.parser2.XMLChildElementDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

public abstract class ColumnFacetTypeNode extends AbstractPCFXMLNode {
       
  public static final XMLChildElementDeclaration<AbstractCellNode> ABSTRACT_CELL;

  public static String getClassDescription() {
    return "Base type for elements that contain a single cell";
  }


  @Override
  public String getDefaultElementName() {
    return "ColumnFacetType";
  }

  static {
    new XMLNodeMetadataBuilder();

    ABSTRACT_CELL = XMLNodeMetadataBuilder.childElement("AbstractCell", AbstractCellNode.class)
                    .required()
                    .build();
  }  
}
