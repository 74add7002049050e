/*
 * Abstract schema base for column facet elements, each holding exactly one required child taken
 * from the AbstractCell declaration. Subclasses add only a description and an element name, and
 * inherit the field order built here.
 */
package com.elnovio.pl.web.schema.v3;

import com.elnovio.pl.web.schema.AbstractPCFXMLNode;
import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLChildElementDeclaration;
import gw.xml.parser2.XMLFieldOrderingElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class ColumnFacetTypeNode  extends AbstractPCFXMLNode {
  static {
    new PCFXMLNodeMetadataBuilder();
  }

  /**
   * The single cell that makes up this column facet.
   */
  public static final XMLChildElementDeclaration< AbstractCellNode > ABSTRACT_CELL = PCFXMLNodeMetadataBuilder.childElement( "AbstractCell", AbstractCellNode.class )
      .required()
      .build();
  public static final List<XMLFieldOrderingElement> FIELD_ORDER = Arrays.asList(
      new XMLFieldOrderingElement[]{ABSTRACT_CELL}
    );

  @Override
  public List<XMLFieldOrderingElement> getOrderedFields() {
    // Copies the superclass order into a new list so that list is left unchanged, then appends the
    // single cell child last.
    List<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>(super.getOrderedFields());
    fields.addAll(FIELD_ORDER);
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
