/*
 * Declares the RowIterator element schema as static attribute and child-list declarations, plus a
 * class description and a default element name. Only value, elementName and editable are required;
 * a few attributes carry string defaults, and the rest are optional with no default. Because the
 * class implements AbstractRowNode, it can appear in any AbstractRow child list, including its
 * own, so iterators may nest. RowNode, RowSetRefNode and RowSetNode use the same interface for
 * their rows.
 */
package com.elnovio.pl.web.schema.v1;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

public class RowIteratorNode extends WidgetBaseOptionalIDNode implements AbstractRowNode {
  static {
    // Runs before the field initializers below, because static blocks and static fields initialize
    // in textual order.
    new XMLNodeMetadataBuilder();
  }

  /**
   * Optional integer with no declared default; the default of 1 appears only in the description
   * text.
   */
  public static final XMLAttributeDeclaration<Integer> NUM_DATA_ENTRIES_PER_ROW = XMLNodeMetadataBuilder.attribute("numDataEntriesPerRow", Integer.class).withDescription("Number of data entries to render on the same row. Default to 1.").build();

  /**
   * The default is given as the string "false", which matches the Boolean value type.
   */
  public static final XMLAttributeDeclaration<Boolean> TRANSPOSED = XMLNodeMetadataBuilder.attribute("transposed", Boolean.class).withDefault("false").withDescription("If true then the rows of the ListView are treated as columns and the columns as rows").build();

  /**
   * Required, but typed as String because it holds a boolean expression rather than a literal; its
   * description ties it to which collection types value may produce.
   */
  public static final XMLAttributeDeclaration<String> EDITABLE = XMLNodeMetadataBuilder.attribute("editable", String.class).required().withDescription("Boolean expression which determines whether any of the columns can be editable.  It is an error to make any Cell editable if this attribute is false; conversely, it is an error to use this RowIterator over a IQueryBeanResult if the attribute is true").build();

  /**
   * No default is declared here; per the description, 0 disables paging and the default comes from
   * a configuration parameter.
   */
  public static final XMLAttributeDeclaration<Integer> PAGE_SIZE = XMLNodeMetadataBuilder.attribute("pageSize", Integer.class).withDescription("The number of elements in a single page, or 0 to disable paging. The default value is specified in ListViewPageSizeDefault parameter in config.xml").build();

  /**
   * Optional count with no declared range or default.
   */
  public static final XMLAttributeDeclaration<Integer> NUM_ENTRIES_REQUIRED = XMLNodeMetadataBuilder.attribute("numEntriesRequired", Integer.class).withDescription("Number of entries that must be filled out to pass validation on this page").build();

  public static final XMLAttributeDeclaration<String> VALIDATION_LABEL = XMLNodeMetadataBuilder.attribute("validationLabel", String.class).withDescription("Validation label for errors associated with the RowIterator as a whole").build();

  /**
   * Setting pickValue adds the select button; by their descriptions, SELECT_LABEL and CAN_PICK
   * only take effect when this attribute is set.
   */
  public static final XMLAttributeDeclaration<String> PICK_VALUE = XMLNodeMetadataBuilder.attribute("pickValue", String.class).withDescription("Gosu expression specifying what value a row will select. If specified, then adds a \"SELECT\" button to the left of each content row.").build();

  public static final XMLAttributeDeclaration<String> SELECT_LABEL = XMLNodeMetadataBuilder.attribute("selectLabel", String.class).withDescription("Overrides the text on the \"SELECT\" button.  Only applies if pickValue is defined.").build();

  /**
   * A string expression rather than a Boolean, so its default is the expression text "true".
   */
  public static final XMLAttributeDeclaration<String> CAN_PICK = XMLNodeMetadataBuilder.attribute("canPick", String.class).withDefault("true").withDescription("Boolean expression which, if it evaluates to false, hides the select button (but not the column). Only applies if pickValue is defined.").build();

  /**
   * Declares no default; the description makes the effective default depend on whether TO_REMOVE
   * is set, a dependency this declaration does not carry itself.
   */
  public static final XMLAttributeDeclaration<Boolean> HAS_CHECK_BOXES = XMLNodeMetadataBuilder.attribute("hasCheckBoxes", Boolean.class).withDescription("If true, generates a checkbox on the left of each content row. Default is false unless the \"toRemove\" attribute is specified. This attribute only applies to the content rows directly under this iterator, and not to rows embedded under a child iterator or RowSetRef.").build();

  /**
   * Only meaningful when checkboxes are generated; defaults to "false".
   */
  public static final XMLAttributeDeclaration<Boolean> HIDE_CHECK_BOXES_IF_READ_ONLY = XMLNodeMetadataBuilder.attribute("hideCheckBoxesIfReadOnly", Boolean.class).withDefault("false").withDescription("If true, then generated checkboxes will be invisible when the listview is read-only. Does nothing if hasCheckboxes=false. Defaults to false").build();

  public static final XMLAttributeDeclaration<String> START_CHECKED = XMLNodeMetadataBuilder.attribute("startChecked", String.class).withDescription("A Gosu expression which, if true, means the checkbox will start as checked").build();

  /**
   * An expression that evaluates to a boolean; it has no effect when HAS_CHECK_BOXES is false.
   */
  public static final XMLAttributeDeclaration<String> CHECK_BOX_VISIBLE = XMLNodeMetadataBuilder.attribute("checkBoxVisible", String.class).withDescription("A Gosu expression (evaluates to a boolean) which designates whether or not the checkboxes are visible.  Does nothing if hasCheckBoxes is false.").build();

  public static final XMLAttributeDeclaration<Boolean> ALTERNATE_ENTRY_STYLE = XMLNodeMetadataBuilder.attribute("alternateEntryStyle", Boolean.class).withDefault("true").withDescription("If true, alternate style (e.g., background color) when rendering each entry within this iterator. Defaults to true.").build();

  /**
   * Marked with the expression subtype, as are TO_CREATE_AND_ADD and TO_REMOVE. Neither add
   * attribute is required; by the descriptions, one of the pair is needed before entries can be
   * added, and both may not be set, a rule that spans both declarations.
   */
  public static final XMLAttributeDeclaration<String> TO_ADD = XMLNodeMetadataBuilder.attribute("toAdd", String.class).asSubType("expression").withDescription("The Gosu expression that is evaluated to add a new value to the list. The value is exposed using the name specified by \"elementName\". An example would be \"Foo.addToBars(bar)\".  Either toAdd or toCreateAndAdd must be defined for the user to add entries to the iterator; however you cannot define both.").build();

  public static final XMLAttributeDeclaration<String> TO_CREATE_AND_ADD = XMLNodeMetadataBuilder.attribute("toCreateAndAdd", String.class).asSubType("expression").withDescription("The Gosu expression that is evaluated to create a new value and add it to the list. An example would be \"Foo.addToBars(Foo.createNewBar())\".  Either toAdd or toCreateAndAdd must be defined for the user to add entries to the iterator; however you cannot define both.").build();

  /**
   * Without this expression the user cannot remove rows; setting it also changes the effective
   * HAS_CHECK_BOXES default.
   */
  public static final XMLAttributeDeclaration<String> TO_REMOVE = XMLNodeMetadataBuilder.attribute("toRemove", String.class).asSubType("expression").withDescription("The Gosu expression that is evaluated to remove a value from the Iterator. The value is exposed using the name specified by \"elementName\".  Must be defined for the user to be able to remove values from the iterator.").build();

  /**
   * Works with NUM_ENTRIES_TO_ADD: when this evaluates true on entering a page in edit mode, that
   * many entries are added.
   */
  public static final XMLAttributeDeclaration<String> AUTO_ADD = XMLNodeMetadataBuilder.attribute("autoAdd", String.class).withDescription("An optional Boolean Gosu expression, if evaluated to true, add numEntriesToAdd elements to this iterator when entering the page, if the page is in edit mode upon enter. Normally not set, unless the iterator has less entries than required; otherwise, the user may have to manually remove unwanted entries that are automatically added.").build();

  /**
   * Optional, with 1 given in the description when unset. Values above 1 can cause added entries
   * the user never touches to be removed before commit.
   */
  public static final XMLAttributeDeclaration<Integer> NUM_ENTRIES_TO_ADD = XMLNodeMetadataBuilder.attribute("numEntriesToAdd", Integer.class).withDescription("An optional attribute, if set, overrides number of entries to add when the add button is pushed. Default to 1. Normally not set. <p><b>If set to a value greater than 1, any entry that is not modified by the user after it's added will be removed before commit the page. It's a risk of potential data loss. USE WITH CAUTION.</b></p>").build();

  /**
   * The expected text form is a popup push call such as "[popup name].push()".
   */
  public static final XMLAttributeDeclaration<String> PICK_LOCATION = XMLNodeMetadataBuilder.attribute("pickLocation", String.class).withDescription("Where to go when picking (creating or modifying) a new element in this iterator, as a Gosu expression of the format \"[popup name].push()\"").build();

  public static final XMLAttributeDeclaration<String> CONVERSION_EXPRESSION = XMLNodeMetadataBuilder.attribute("conversionExpression", String.class).withDescription("An optional Gosu expression used to convert a picked element from this iterator to the expected return type from this page.").build();

  /**
   * This child list and the next three declare no minimum, so each may be empty.
   */
  public static final XMLChildListDeclaration<ToolbarFlagNode> TOOLBAR_FLAGS = XMLNodeMetadataBuilder.childList("ToolbarFlag", ToolbarFlagNode.class).build();

  public static final XMLChildListDeclaration<ToolbarFilterNode> TOOLBAR_FILTERS = XMLNodeMetadataBuilder.childList("ToolbarFilter", ToolbarFilterNode.class).build();

  public static final XMLChildListDeclaration<IteratorSortNode> ITERATOR_SORTS = XMLNodeMetadataBuilder.childList("IteratorSort", IteratorSortNode.class).build();

  public static final XMLChildListDeclaration<VariableNode> VARIABLES = XMLNodeMetadataBuilder.childList("Variable", VariableNode.class).build();

  /**
   * atLeastOne makes a row child mandatory; any AbstractRowNode qualifies, so a RowIterator, Row
   * or RowSetRef can fill it.
   */
  public static final XMLChildListDeclaration<AbstractRowNode> ABSTRACT_ROWS = XMLNodeMetadataBuilder.childList("AbstractRow", AbstractRowNode.class).atLeastOne().build();

  /**
   * Required; it must yield null, a List, an Object array or a query result, and each element is
   * then exposed under the name given by ELEMENT_NAME.
   */
  public static final XMLAttributeDeclaration<String> VALUE = XMLNodeMetadataBuilder.attribute("value", String.class).required().withDescription("A Gosu expression that evaluates to the elements over which to iterate. Must evaluate to null, a List, an Object array, or a IQueryBeanResult.").build();

  public static final XMLAttributeDeclaration<String> ELEMENT_NAME = XMLNodeMetadataBuilder.attribute("elementName", String.class).required().withDescription("As each element in the array result of \"value\" is displayed, it is exposed as a symbol with the name \"elementName\", which the contents of this iterator can refer to").build();

  /**
   * Optional override of the exposed element's type, for example narrowing an array of Contacts to
   * Persons when every element is known to be a Person.
   */
  public static final XMLAttributeDeclaration<String> TYPE = XMLNodeMetadataBuilder.attribute("type", String.class).withDescription("Lets you manually specify the type of element exposed as \"elementName\".  This is useful if you have special knowledge about the type of element returned by \"value\": for example, if the field referred to returns an array of Contacts but you happen to know that they are guaranteed to all be Persons").build();

  /**
   * Static, so callers can read it without an instance; it returns fixed description text only.
   */
  public static String getClassDescription() {
    return "Creates as many copies of its Row content as there are components in the array referenced by \"value\".  Supplies the component value to the created content as \"elementName\". Used inside a ListViewPanel or another RowIterator.";
  }

  /**
   * The element name used for this node, which is the class name without the Node suffix.
   */
  @Override
  public String getDefaultElementName() {
    return "RowIterator";
  }

}
