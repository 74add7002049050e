/*
 * Declares the CheckedValuesToolbarButton element, a toolbar button that acts on the checked rows
 * of the iterator named by its required iterator attribute. The static block fills each attribute
 * field once through an XMLNodeMetadataBuilder chain. Of these, pickValue and action are marked
 * with the "expression" subtype, while the two row-action attributes and the rest are plain
 * strings or Booleans. The class extends ActionBaseNode and implements AbstractToolbarButtonNode,
 * so it matches child declarations typed to that interface.
 */
package com.elnovio.pl.web.schema.v1;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

public class CheckedValuesToolbarButtonNode extends ActionBaseNode implements AbstractToolbarButtonNode {
       
  /**
   * The two row-action attributes differ in how often they run. With three rows checked,
   * checkedRowAction's expression is evaluated three times, once with the entry symbol bound to
   * each row. allCheckedRowsAction is evaluated once, with CheckedValues holding all three values.
   */
  public static final XMLAttributeDeclaration<String> CHECKED_ROW_ACTION;
  public static final XMLAttributeDeclaration<String> ALL_CHECKED_ROWS_ACTION;
  public static final XMLAttributeDeclaration<String> PICK_VALUE;
  public static final XMLAttributeDeclaration<String> ITERATOR;
  public static final XMLAttributeDeclaration<Boolean> DEFAULT;
  public static final XMLAttributeDeclaration<String> FLAGS;
  public static final XMLAttributeDeclaration<String> TOOL_TIP;
  public static final XMLAttributeDeclaration<String> ACTION;


  public static String getClassDescription() {
    return "A button in a toolbar which handles checked rows of the associated RowIterator";
  }

  @Override
  public String getDefaultElementName() {
    return "CheckedValuesToolbarButton";
  }

  static {
    new XMLNodeMetadataBuilder();

    CHECKED_ROW_ACTION      = XMLNodeMetadataBuilder.attribute("checkedRowAction", String.class)
                              .withDescription("The checked row action is a Gosu expression that processes each row that is checked in the coresponding listview/iterator. " +
                              "Each row that is checked is passed through this expression.  The exposed symbol is the entry symbol defined in the listview/iterator" +
                              " After all rows have been processed and the page is in read-only mode, a new bundle is created and all changes are commited to the database. " +
                              " If the page is in edit mode nothing is commited.")
                              .build();
    ALL_CHECKED_ROWS_ACTION = XMLNodeMetadataBuilder.attribute("allCheckedRowsAction", String.class)
                              .withDescription("The all checked row action is a Gosu expression that processes all rows that are checked in the coresponding listview/iterator. " +
                              "The expression is passed a new symbol named CheckedValues.  This symbol contains a list of values that are checked. " +
                              "Unlike \"checkedRowAction\", this expression does not commit the data changes for you. If the page is in edit mode, the changes will be committed when the page is committed.")
                              .build();
    // Both PICK_VALUE and ACTION are tagged with the "expression" subtype, unlike
    // CHECKED_ROW_ACTION and ALL_CHECKED_ROWS_ACTION, whose Gosu text is declared as a plain
    // String.
    PICK_VALUE              = XMLNodeMetadataBuilder.attribute("pickValue", String.class)
                              .asSubType("expression")
                              .withDescription("A Gosu expression which defines the value (or array of values) to return from the popup containing this button when it is clicked.")
                              .build();
    // The only required attribute in this class; the id may name either an iterator or a list
    // view, and a list view resolves to its first iterator child.
    ITERATOR                = XMLNodeMetadataBuilder.attribute("iterator", String.class)
                              .required()
                              .withDescription("The id of the iterator/list view widget this button applies to.  "+
                              "If the value is a list view then the first iterator widget child is used.")
                              .build();
    DEFAULT                 = XMLNodeMetadataBuilder.attribute("default", Boolean.class)
                              .withDescription("If true, the button is the default for the page, and will be \"clicked\" when the user presses Enter")
                              .build();
    // Declared as plain String, so the comma-separated constraint syntax is not parsed or checked
    // by this declaration; per the description, flags are evaluated in the browser.
    FLAGS                   = XMLNodeMetadataBuilder.attribute("flags", String.class)
                              .withDescription("A very special expression defining what flags (see ToolbarFlag) must be checked for the " +
                              "toolbar to be available (= not grayed out).  All processing of flags happens browser-side.  The flags syntax " +
                              "is a comma-separated list of <i>constraints</i>.  Each constraint consists of a constraint <i>type</i> followed " +
                              "by a space and then the name of a ToolbarFlag.  For instance, flags=\"one Foo, no Bar\" means \"only available if " +
                              "there is exactly one Foo checkbox checked and no Bar checkboxes checked\".  See the SampleToolbarButtons.pcf file " +
                              "for many examples.")
                              .build();
    TOOL_TIP                = XMLNodeMetadataBuilder.attribute("toolTip", String.class)
                              .withDescription("A Gosu expression which, if defined, is evaluated to create help info if the user hovers the mouse over the button")
                              .build();
    // ACTION is the only attribute in this class declared without a description.
    ACTION                  = XMLNodeMetadataBuilder.attribute("action", String.class)
                              .asSubType("expression")
                              .build();
  }  
}
