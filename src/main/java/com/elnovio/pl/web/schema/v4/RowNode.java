/*
 * Declares the schema for a single list row: attributes for visibility, editability, archived
 * style and highlighting, plus one child list of cells. Its static block builds each declaration
 * through PCFXMLNodeMetadataBuilder, and getOrderedFields places the cell list after the inherited
 * field order. The row also takes on the declarations of ProgressContainerAttributes and
 * RowStyleAttributes through its interfaces.
 */
package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLFieldOrderingElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Implementing AbstractRowNode lets a Row sit in any AbstractRow child list, such as those of
 * RowIteratorNode and RowSetNode.
 */
public class RowNode extends WidgetBaseOptionalIDNode implements AbstractRowNode,
                                                            ProgressContainerAttributes,
                                                            RowStyleAttributes {

  public static final XMLAttributeDeclaration<String> VISIBLE;
  public static final XMLAttributeDeclaration<String> EDITABLE;
  public static final XMLAttributeDeclaration<String> USE_ARCHIVED_STYLE;
  public static final XMLAttributeDeclaration<String> HIGHLIGHTED;
  public static final XMLChildListDeclaration<AbstractCellNode> ABSTRACT_CELLS;

  public static final List<XMLFieldOrderingElement> FIELD_ORDER;

  static {
    // The instance is discarded; the declarations below use only the builder's static methods.
    new PCFXMLNodeMetadataBuilder();
    //Standard attributes
    VISIBLE = PCFXMLNodeMetadataBuilder.attribute( "visible", String.class ).asSubType( "expression" )
      .withGosuExpressionType( Boolean.class.getName() )
      .withDescription( "Boolean expression which, if false, completely hides the widget and all its children" )
      .build();
    // Unlike RowIterator's editable, this attribute is optional and not marked basic.
    EDITABLE = PCFXMLNodeMetadataBuilder.attribute( "editable", String.class ).asSubType( "expression" )
      .withGosuExpressionType( Boolean.class.getName() )
      .withDescription( "Boolean expression which, if false, makes all the child cells in this row read-only. " +
                        "This is a convenient alternative for setting the \"editable\" attribute on each child cell." +
                        " This attribute can be used to prevent modifying the cell data directly on the UI; " +
                        "however, it does not prevent modifying the underlying data indirectly (for example, " +
                        "through a Toolbar button)." )
      .build();
    USE_ARCHIVED_STYLE = PCFXMLNodeMetadataBuilder.attribute( "useArchivedStyle", String.class )
      .asSubType( "expression" ).withGosuExpressionType( Boolean.class.getName() )
      .withDescription( "An optional boolean expression, if returns true, all child widgets of the row " +
                        "will be rendered in \"archived\" style" )
      .build();
    // Among this row's own attributes, only highlighted is marked basic.
    HIGHLIGHTED = PCFXMLNodeMetadataBuilder.attribute( "highlighted", String.class ).basic().asSubType( "expression" )
      .withGosuExpressionType( Boolean.class.getName() )
      .withDescription( "If true, the row will be highlighted." )
      .build();
    //Child Nodes
    ABSTRACT_CELLS = PCFXMLNodeMetadataBuilder.childList( "AbstractCell", AbstractCellNode.class ).build();
    // The cell list is the only child list here, so FIELD_ORDER has one element. It has no
    // atLeastOne, so a row with no cells passes this declaration.
    FIELD_ORDER = Arrays.asList( ABSTRACT_CELLS );
  }

  /**
   * Builds a new list from the inherited fields, then appends ABSTRACT_CELLS last, leaving the
   * parent's list untouched.
   */
  @Override
  public List<XMLFieldOrderingElement> getOrderedFields() {
    List<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>(super.getOrderedFields());
    fields.addAll(FIELD_ORDER);
    return fields;
  }

  public static String getClassDescription() {
    return "A row used inside a ListViewPanel. May contain multiple cells.";
  }

  public String getDefaultElementName() {
    return "Row";
  }

}
