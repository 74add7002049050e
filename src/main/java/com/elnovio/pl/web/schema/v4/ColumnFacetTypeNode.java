/*
 * Abstract base for column facet elements that hold a single required cell child. It declares that
 * AbstractCell child and appends it to the field order inherited from AbstractPCFXMLNode.
 * ColumnHeaderNode and ColumnFooterNode inherit both the child and the ordering unchanged.
 */
package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.schema.AbstractPCFXMLNode;
import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLChildElementDeclaration;
import gw.xml.parser2.XMLFieldOrderingElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class ColumnFacetTypeNode extends AbstractPCFXMLNode {
  static {
    new PCFXMLNodeMetadataBuilder();
  }

  public static final XMLChildElementDeclaration<AbstractCellNode> ABSTRACT_CELL = PCFXMLNodeMetadataBuilder.childElement("AbstractCell", AbstractCellNode.class)
      .required()
      .build();

  /**
   * A fixed-size list, which is why getOrderedFields copies it into an ArrayList instead of adding
   * to it.
   */
  public static final List<XMLFieldOrderingElement> FIELD_ORDER = Arrays.asList( ABSTRACT_CELL );

  @Override
  public List<XMLFieldOrderingElement> getOrderedFields() {
    List<XMLFieldOrderingElement> fields = new ArrayList<>( super.getOrderedFields() );
    fields.addAll( FIELD_ORDER );
    return fields;
  }

  public static String getClassDescription() {
    return "Base type for elements that contain a single cell";
  }

  @Override
  public String getDefaultElementName() {
    return "ColumnFacetType";
  }
}
