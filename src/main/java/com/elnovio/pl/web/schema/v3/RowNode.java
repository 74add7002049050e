/*
 * Declares the XML schema metadata for a Row element: four Boolean-expression attributes and a
 * list of AbstractCell children, each built through PCFXMLNodeMetadataBuilder when the class is
 * initialized. By implementing RowStyleAttributes and ProgressContainerAttributes, the class also
 * inherits their interface constants. getOrderedFields extends the inherited child ordering with
 * the cell list. The two name methods give the default element name and a description.
 */
package com.elnovio.pl.web.schema.v3;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLFieldOrderingElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RowNode extends WidgetBaseOptionalIDNode implements AbstractRowNode, ProgressContainerAttributes, RowStyleAttributes {
  // Instantiates the metadata builder before the declarations below are built.
  static {
    new PCFXMLNodeMetadataBuilder();
  }

  /**
   * Like the other three attributes here, the value is kept as a String holding a Gosu expression
   * whose declared result type is Boolean; only HIGHLIGHTED is also marked basic.
   */
  public static final XMLAttributeDeclaration<String> VISIBLE = PCFXMLNodeMetadataBuilder.attribute("visible", String.class).asSubType("expression")
      .withGosuExpressionType(Boolean.class.getName())
      .withDescription("Boolean expression which, if false, completely hides the widget and all its children")
      .build();
  public static final XMLAttributeDeclaration<String> EDITABLE = PCFXMLNodeMetadataBuilder.attribute("editable", String.class).asSubType("expression")
      .withGosuExpressionType(Boolean.class.getName())
      .withDescription("Boolean expression which, if false, makes all the child cells in this row read-only. This is a convenient alternative for setting the \"editable\" attribute on each child cell. This attribute can be used to prevent modifying the cell data directly on the UI; however, it does not prevent modifying the underlying data indirectly (for example, through a Toolbar button).")
      .build();
  public static final XMLAttributeDeclaration<String> USE_ARCHIVED_STYLE = PCFXMLNodeMetadataBuilder.attribute("useArchivedStyle", String.class).asSubType("expression")
      .withGosuExpressionType(Boolean.class.getName())
      .withDescription("An optional boolean expression, if returns true, all child widgets of the row will be rendered in \"archived\" style")
      .build();
  public static final XMLAttributeDeclaration<String> HIGHLIGHTED = PCFXMLNodeMetadataBuilder.attribute("highlighted", String.class).basic().asSubType("expression")
      .withGosuExpressionType(Boolean.class.getName())
      .withDescription("If true, the row will be highlighted.")
      .build();

  /**
   * Cells are declared as a list rather than a single child element, so a row can hold several of
   * them.
   */
  public static final XMLChildListDeclaration<AbstractCellNode> ABSTRACT_CELLS = PCFXMLNodeMetadataBuilder.childList("AbstractCell", AbstractCellNode.class).build();

  public static final List<XMLFieldOrderingElement> FIELD_ORDER =
      Arrays.asList(
          ABSTRACT_CELLS
      );

  @Override
  public List<XMLFieldOrderingElement> getOrderedFields() {
    // The parent's fields are copied into a new list before appending, so the list super returns
    // is not modified and the fixed-size FIELD_ORDER list is only read; the result is the
    // inherited fields followed by ABSTRACT_CELLS.
    List<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>(super.getOrderedFields());
    fields.addAll(FIELD_ORDER);
    return fields;
  }

  public static String getClassDescription() {
    return "A row used inside a ListViewPanel. May contain multiple cells.";
  }

  @Override
  public String getDefaultElementName() {
    return "Row";
  }
}
