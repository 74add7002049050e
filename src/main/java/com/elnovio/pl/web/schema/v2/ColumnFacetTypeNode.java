/*
 * Abstract base for schema nodes that hold exactly one required child, the AbstractCell declared
 * as ABSTRACT_CELL. Subclasses inherit both that child and its position in the field order, so the
 * two footer and header subclasses shown only supply their own element name and description.
 */
package com.elnovio.pl.web.schema.v2;

import com.elnovio.pl.web.schema.AbstractPCFXMLNode;
import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLChildElementDeclaration;
import gw.xml.parser2.XMLFieldOrderingElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class ColumnFacetTypeNode extends AbstractPCFXMLNode
{

  /**
   * Provide a widget to appear at this location.
   *
   */
  public static final XMLChildElementDeclaration<AbstractCellNode> ABSTRACT_CELL;

  static
  {
    PCFXMLNodeMetadataBuilder builder = new PCFXMLNodeMetadataBuilder();
    ABSTRACT_CELL = builder.childElement( "AbstractCell", AbstractCellNode.class )
      .required()
      .build();
  }

  //*******************************
  //
  // Ordered Field List Definition
  //
  //*******************************
  public static final List<XMLFieldOrderingElement> FIELD_ORDER = Arrays.asList(
    ABSTRACT_CELL
  );

  @Override
  public List<XMLFieldOrderingElement> getOrderedFields() {
    // Copies the superclass list into a new one before appending, so the superclass result is left
    // as it was and FIELD_ORDER is only read. The cell therefore always comes after every
    // inherited field.
    ArrayList<XMLFieldOrderingElement> orderedFields = new ArrayList<XMLFieldOrderingElement>(super.getOrderedFields());
    orderedFields.addAll(FIELD_ORDER);
    return orderedFields;
  }

  /**
  *
  * @hide
  *
  */
  @Override
  public String getDefaultElementName()
  {
    return "ColumnFacetType";
  }

  /**
  *
  * @hide
  *
  */
  public static String getClassDescription()
  {
    return "Base type for elements that contain a single cell";
  }
  

}
