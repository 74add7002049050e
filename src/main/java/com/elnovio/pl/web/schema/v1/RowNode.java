/*
 * Declares the Row element, an AbstractRowNode whose attributes are all optional and whose
 * children are cells. The visible, editable and highlighted attributes are string expressions,
 * while useHeaderStyle is a plain Boolean; rows sit in the AbstractRow lists of RowIterator and
 * RowSet.
 */
package com.elnovio.pl.web.schema.v1;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

public class RowNode extends WidgetBaseOptionalIDNode implements AbstractRowNode {
  static {
    // Created before the declarations that follow, since static initialization runs top to bottom.
    new XMLNodeMetadataBuilder();
  }

  public static final XMLAttributeDeclaration<String> VISIBLE = XMLNodeMetadataBuilder.attribute("visible", String.class).withDescription("Boolean expression which, if false, completely hides the widget and all its children").build();

  /**
   * Makes every child cell read-only at once, but it only limits editing in the UI, not changes to
   * the data through other paths such as toolbar buttons.
   */
  public static final XMLAttributeDeclaration<String> EDITABLE = XMLNodeMetadataBuilder.attribute("editable", String.class).withDescription("Boolean expression which, if false, makes all the child cells in this row read-only. This is a convenient alternative for setting the \"editable\" attribute on each child cell. This attribute can be used to prevent modifying the cell data directly on the UI; however, it does not prevent modifying the underlying data indirectly (for example, through a Toolbar button).").build();

  /**
   * No default is declared; the false default appears only in the description.
   */
  public static final XMLAttributeDeclaration<Boolean> USE_HEADER_STYLE = XMLNodeMetadataBuilder.attribute("useHeaderStyle", Boolean.class).withDescription("If true, renders this row in header style. Default to false.").build();

  public static final XMLAttributeDeclaration<String> HIGHLIGHTED = XMLNodeMetadataBuilder.attribute("highlighted", String.class).withDescription("If true, the row will be highlighted.").build();

  /**
   * No minimum is set, so a Row with no cells satisfies this declaration.
   */
  public static final XMLChildListDeclaration<AbstractCellNode> ABSTRACT_CELLS = XMLNodeMetadataBuilder.childList("AbstractCell", AbstractCellNode.class).build();

  public static String getClassDescription() {
    return "A row used inside a ListViewPanel. May contain multiple cells.";
  }

  @Override
  public String getDefaultElementName() {
    return "Row";
  }

}
