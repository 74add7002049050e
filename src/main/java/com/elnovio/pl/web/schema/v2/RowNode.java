/*
 * Declares the schema for a single Row element: static attribute and child-list constants are
 * built through PCFXMLNodeMetadataBuilder after the static block constructs the builder.
 * getOrderedFields appends the cell list after the inherited fields. As an AbstractRowNode, a Row
 * can be placed in the row lists of RowIterator and RowSet nodes.
 */
package com.elnovio.pl.web.schema.v2;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLFieldOrderingElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RowNode extends WidgetBaseOptionalIDNode implements AbstractRowNode, ProgressContainerAttributes
{
  public static String getClassDescription() {
    return "A row used inside a ListViewPanel. May contain multiple cells.";
  }

  @Override
  public String getDefaultElementName() {
    return "Row";
  }

  // Loads the metadata builder before the declarations below are built
  static {
    new PCFXMLNodeMetadataBuilder();
  }

  public static final XMLAttributeDeclaration<String> VISIBLE = PCFXMLNodeMetadataBuilder.attribute("visible", String.class).asSubType("expression").
  withGosuExpressionType(Boolean.class.getName()).
  withDescription("Boolean expression which, if false, completely hides the widget and all its children").
  build();

  /**
   * Optional here, unlike the required editable attribute on RowIterator; its expected type is
   * Boolean.
   */
  public static final XMLAttributeDeclaration<String> EDITABLE = PCFXMLNodeMetadataBuilder.attribute("editable", String.class).asSubType("expression").
  withGosuExpressionType(Boolean.class.getName()).
  withDescription(
      "Boolean expression which, if false, makes all the child cells in this row read-only. This is a convenient alternative for setting the \"editable\" attribute on each child cell. This attribute can be used to prevent modifying the cell data directly on the UI; however, it does not prevent modifying the underlying data indirectly (for example, through a Toolbar button).").
  build();

  /**
   * Marked basic and declared as a plain Boolean, not an expression, so it cannot vary per row
   * through Gosu.
   */
  public static final XMLAttributeDeclaration<Boolean> USE_HEADER_STYLE = PCFXMLNodeMetadataBuilder.attribute("useHeaderStyle", Boolean.class).basic().
  withDescription("If true, renders this row in header style. Default to false.").
  build();

  public static final XMLAttributeDeclaration<Boolean> USE_TITLE_STYLE = PCFXMLNodeMetadataBuilder.attribute("useTitleStyle", Boolean.class).
  withDescription(
      "If true, renders this row in title style. Default to false. Do not use in normally formatted ListViews.").build();

  /**
   * Unlike useHeaderStyle and useTitleStyle, this is a Gosu expression with a Boolean result.
   */
  public static final XMLAttributeDeclaration<String> USE_ARCHIVED_STYLE = PCFXMLNodeMetadataBuilder.attribute("useArchivedStyle", String.class).
  asSubType("expression").withGosuExpressionType(Boolean.class.getName()).
  withDescription("An optional boolean expression, if returns true, all child widgets of the row will be rendered in \"archived\" style").
  build();

  public static final XMLAttributeDeclaration<String> HIGHLIGHTED = PCFXMLNodeMetadataBuilder.attribute("highlighted", String.class).basic().asSubType("expression").
  withGosuExpressionType(Boolean.class.getName()).
  withDescription("If true, the row will be highlighted.").
  build();

  /**
   * Not marked atLeastOne, so a Row with no cells is still a valid declaration.
   */
  public static final XMLChildListDeclaration<AbstractCellNode> ABSTRACT_CELLS = PCFXMLNodeMetadataBuilder.childList("AbstractCell", AbstractCellNode.class).build();

  /**
   * The cast makes the single-element Arrays.asList produce a List of XMLFieldOrderingElement
   * rather than a list of the child-list type.
   */
  public static final List<XMLFieldOrderingElement> FIELD_ORDER = Arrays.asList((XMLFieldOrderingElement) ABSTRACT_CELLS);

  @Override
  public List<XMLFieldOrderingElement> getOrderedFields() {
    // Copies into a new list so the inherited list is not modified when the cells are appended.
    List<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>(super.getOrderedFields());
    fields.addAll(FIELD_ORDER);
    return fields;
  }

}
