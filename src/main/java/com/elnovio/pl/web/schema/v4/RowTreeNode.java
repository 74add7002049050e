package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.lang.reflect.IType;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildElementDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLFieldChoiceGroup;
import gw.xml.parser2.XMLFieldOrderingElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

/**
 * <p>Creates an expandable tree based on its Row child, as defined by the elements in the array referenced by "value".  Supplies the component value to the created content as "elementName". Used inside a ListViewPanel.</p>
 *
 */
public class RowTreeNode
    extends WidgetBaseOptionalIDNode implements AbstractRowNode, AbstractIteratorNode, HasIterator, SizedPanel {

  /**
   * Kept identical in wording to the class Javadoc so schema documentation and generated help
   * agree; change both together.
   */
  public static String getClassDescription() {
    return "Creates an expandable tree based on its Row child, as defined by the " +
    "elements in the array referenced by \"value\".  Supplies the component value to " +
    "the created content as \"elementName\". Used inside a ListViewPanel.";
  }

  /**
   * Overrides the base default so this node maps to its own element name.
   */
  @Override
  public String getDefaultElementName() {
    // The XML tag name this node is read from and written as; changing it breaks every existing
    // document using RowTree.
    return "RowTree";
  }

  @Override
  public IType getIteratorValueType() {
    // Returns null rather than a computed type, so callers asking this node for its iterator
    // element type get no answer from it and must handle null.
    return null;
  }

  /**
   * <p>The number of elements in a single page, or 0 to disable paging. The default value is specified in ListViewPageSizeDefault parameter in config.xml</p>
   *
   */
  public static final XMLAttributeDeclaration<Integer> PAGE_SIZE = PCFXMLNodeMetadataBuilder.attribute("pageSize", Integer.class)
      .withDescription("The number of elements in a single page, or 0 to disable paging. The default value is specified in ListViewPageSizeDefault parameter in config.xml")
      .build();


  /**
   * <p>Gosu expression specifying what value a row will select. If specified, then adds a "SELECT" button to the left of each content row.</p>
   *
   * <p><b>Special Symbols</b></p>
   * <ul>
   * <li><i>elementName</i> - Symbol placed in scope to denote the value returned by the "Value" attribute of this widget.  It is always the focus of the iterator and its value type is computed by evaluating the expression assigned to "value".  For iterator widgets under the top panel, the "elementName" must be defined or an exception will be thrown. It is by default "element" unless overriden.</li>
   * </ul>
   */
  public static final XMLAttributeDeclaration<String> PICK_VALUE = PCFXMLNodeMetadataBuilder.attribute("pickValue", String.class).asSubType("expression").withGosuExpressionType(Object.class.getName())
      .withDescription("Gosu expression specifying what value a row will select. If specified, then adds a \"SELECT\" button to the left of each content row.")
      .withSpecialSymbol(new IteratedElementSymbolProvider()).build();


  /**
   * <p>Overrides the text on the "SELECT" button.  Only applies if pickValue is defined.</p>
   *
   * <p><b>Special Symbols</b></p>
   * <ul>
   * <li><i>elementName</i> - Symbol placed in scope to denote the value returned by the "Value" attribute of this widget.  It is always the focus of the iterator and its value type is computed by evaluating the expression assigned to "value".  For iterator widgets under the top panel, the "elementName" must be defined or an exception will be thrown. It is by default "element" unless overriden.</li>
   * </ul>
   */
  public static final XMLAttributeDeclaration<String> SELECT_LABEL = PCFXMLNodeMetadataBuilder.attribute("selectLabel", String.class).asSubType("expression").withGosuExpressionType(String.class.getName())
      .withDescription("Overrides the text on the \"SELECT\" button.  Only applies if pickValue is defined.")
      .withSpecialSymbol(new IteratedElementSymbolProvider()).build();


  /**
   * <p>Boolean expression which, if it evaluates to false, hides the select button (but not the column). Only applies if pickValue is defined.</p>
   *
   * <p><b>Special Symbols</b></p>
   * <ul>
   * <li><i>elementName</i> - Symbol placed in scope to denote the value returned by the "Value" attribute of this widget.  It is always the focus of the iterator and its value type is computed by evaluating the expression assigned to "value".  For iterator widgets under the top panel, the "elementName" must be defined or an exception will be thrown. It is by default "element" unless overriden.</li>
   * </ul>
   */
  public static final XMLAttributeDeclaration<String> CAN_PICK = PCFXMLNodeMetadataBuilder.attribute("canPick", String.class).asSubType("expression").withGosuExpressionType(Boolean.class.getName()).withDefault("true")
      .withDescription("Boolean expression which, if it evaluates to false, hides the select button (but not the column). Only applies if pickValue is defined.")
      .withSpecialSymbol(new IteratedElementSymbolProvider()).build();


  /**
   * <p>If true, generates a checkbox on the left of each content row. Default is false unless the "toRemove" attribute is specified. This attribute only applies to the content rows directly under this iterator, and not to rows embedded under a child iterator or RowSetRef.</p>
   *
   */
  public static final XMLAttributeDeclaration<Boolean> HAS_CHECK_BOXES = PCFXMLNodeMetadataBuilder.attribute("hasCheckBoxes", Boolean.class)
      .withDescription("If true, generates a checkbox on the left of each content row. Default is false unless the \"toRemove\" attribute is specified. This attribute only applies to the content rows directly under this iterator, and not to rows embedded under a child iterator or RowSetRef.")
      .build();


  /**
   * <p>If true, then generated checkboxes will be invisible when the listview is read-only. Does nothing if hasCheckboxes=false. Defaults to false</p>
   *
   */
  public static final XMLAttributeDeclaration<Boolean> HIDE_CHECK_BOXES_IF_READ_ONLY = PCFXMLNodeMetadataBuilder.attribute("hideCheckBoxesIfReadOnly", Boolean.class).withDefault("false")
      .withDescription("If true, then generated checkboxes will be invisible when the listview is read-only. Does nothing if hasCheckboxes=false. Defaults to false")
      .build();


  /**
   * <p>A Gosu expression which, if true, means the checkbox will start as checked</p>
   *
   * <p><b>Special Symbols</b></p>
   * <ul>
   * <li><i>elementName</i> - Symbol placed in scope to denote the value returned by the "Value" attribute of this widget.  It is always the focus of the iterator and its value type is computed by evaluating the expression assigned to "value".  For iterator widgets under the top panel, the "elementName" must be defined or an exception will be thrown. It is by default "element" unless overriden.</li>
   * </ul>
   */
  public static final XMLAttributeDeclaration<String> START_CHECKED = PCFXMLNodeMetadataBuilder.attribute("startChecked", String.class).asSubType("expression").withGosuExpressionType(Boolean.class.getName())
      .withDescription("A Gosu expression which, if true, means the checkbox will start as checked")
      .withSpecialSymbol(new IteratedElementSymbolProvider()).build();


  /**
   * <p>A Gosu expression (evaluates to a boolean) which designates whether or not the checkboxes are visible.  Does nothing if hasCheckBoxes is false.</p>
   *
   * <p><b>Special Symbols</b></p>
   * <ul>
   * <li><i>elementName</i> - Symbol placed in scope to denote the value returned by the "Value" attribute of this widget.  It is always the focus of the iterator and its value type is computed by evaluating the expression assigned to "value".  For iterator widgets under the top panel, the "elementName" must be defined or an exception will be thrown. It is by default "element" unless overriden.</li>
   * </ul>
   */
  public static final XMLAttributeDeclaration<String> CHECK_BOX_VISIBLE = PCFXMLNodeMetadataBuilder.attribute("checkBoxVisible", String.class).asSubType("expression").withGosuExpressionType(Boolean.class.getName())
      .withDescription("A Gosu expression (evaluates to a boolean) which designates whether or not the checkboxes are visible.  Does nothing if hasCheckBoxes is false.")
      .withSpecialSymbol(new IteratedElementSymbolProvider()).build();


  /**
   * <p>If true, alternate style (e.g., background color) when rendering each entry within this iterator. Defaults to true.</p>
   *
   */
  public static final XMLAttributeDeclaration<Boolean> ALTERNATE_ENTRY_STYLE = PCFXMLNodeMetadataBuilder.attribute("alternateEntryStyle", Boolean.class).withDefault("true")
      .withDescription("If true, alternate style (e.g., background color) when rendering each entry within this iterator. Defaults to true.")
      .build();


  @Override
  public HashSet<String> getFlags() {
    // Returns null, not an empty set, so callers iterating the flags must check for null first.
    return null;
  }

  /**
   * Repeatable child; ToolbarFlag, ToolbarFilter and IteratorSort children may interleave in any
   * order because they share one choice group in FIELD_ORDER.
   */
  public static final XMLChildListDeclaration<ToolbarFlagNode> TOOLBAR_FLAGS = PCFXMLNodeMetadataBuilder.<ToolbarFlagNode>childList("ToolbarFlag", ToolbarFlagNode.class).build();


  public static final XMLChildListDeclaration<ToolbarFilterNode> TOOLBAR_FILTERS = PCFXMLNodeMetadataBuilder.<ToolbarFilterNode>childList("ToolbarFilter", ToolbarFilterNode.class).build();


  public static final XMLChildListDeclaration<IteratorSortNode> ITERATOR_SORTS = PCFXMLNodeMetadataBuilder.<IteratorSortNode>childList("IteratorSort", IteratorSortNode.class).build();


  /**
   * Variables must come before all other children of this node, per FIELD_ORDER.
   */
  public static final XMLChildListDeclaration<VariableNode> VARIABLES = PCFXMLNodeMetadataBuilder.<VariableNode>childList("Variable", VariableNode.class).build();


  /**
   * Marked required, so a RowTree without exactly one Row child fails validation; the Row is the
   * template repeated for every tree node.
   */
  public static final XMLChildElementDeclaration<RowNode> ROW = PCFXMLNodeMetadataBuilder.<RowNode>childElement("Row", RowNode.class).required().build();



  /**
   * <p>A Gosu expression that evaluates to the top-level elements from which to create the tree. Must evaluate to an object implementing gw.api.tree.TreeNode.</p>
   *
   */
  public static final XMLAttributeDeclaration<String> VALUE = PCFXMLNodeMetadataBuilder.attribute("value", String.class).basic().asSubType("expression").withGosuExpressionType(Object.class.getName()).required()
      .withDescription("A Gosu expression that evaluates to the top-level elements from which to create the tree. Must evaluate to an object implementing gw.api.tree.TreeNode.")
      .build();


  /**
   * <p>The type of element represented by leaf nodes in the tree.  All Cells after the first will only be populated for elements of this type.  (Note that non-leaf nodes of this type will also have their cells populated.)</p>
   *
   */
  public static final XMLAttributeDeclaration<String> LEAF_TYPE = PCFXMLNodeMetadataBuilder.attribute("contentType", String.class).basic().asSubType("typeRef").required()
      .withDescription("The type of element represented by leaf nodes in the tree.  All Cells after the first will only be populated for elements of this type.  (Note that non-leaf nodes of this type will also have their cells populated.)")
      .build();


  /**
   * <p>The type of element represented by parent nodes in the tree, if they are of a different type than the leaf nodes.</p>
   *
   */
  public static final XMLAttributeDeclaration<String> CONTAINER_TYPE = PCFXMLNodeMetadataBuilder.attribute("containerType", String.class).basic().asSubType("typeRef")
      .withDescription("The type of element represented by parent nodes in the tree, if they are of a different type than the leaf nodes.")
      .build();


  /**
   * <p>A Gosu expression evaluating to the label displayed for a parent row in the tree.  Only required if containerType is specified.</p>
   *
   * <p><b>Special Symbols</b></p>
   * <ul>
   * <li><i>elementName</i> - Symbol placed in scope to denote the value returned by the "Value" attribute of this widget.  It is always the focus of the iterator and its value type is computed by evaluating the expression assigned to "value".  For iterator widgets under the top panel, the "elementName" must be defined or an exception will be thrown. It is by default "element" unless overriden.</li>
   * </ul>
   */
  public static final XMLAttributeDeclaration<String> CONTAINER_LABEL = PCFXMLNodeMetadataBuilder.attribute("containerLabel", String.class).basic().asSubType("expression").withGosuExpressionType(String.class.getName())
      .withDescription("A Gosu expression evaluating to the label displayed for a parent row in the tree.  Only required if containerType is specified.")
      .withSpecialSymbol(new IteratedElementSymbolProvider()).build();


  /**
   * <p>A Gosu expression evaluating to the action on the label displayed for a parent row in the tree.  Only applicable if containerType is specified.</p>
   *
   * <p><b>Special Symbols</b></p>
   * <ul>
   * <li><i>elementName</i> - Symbol placed in scope to denote the value returned by the "Value" attribute of this widget.  It is always the focus of the iterator and its value type is computed by evaluating the expression assigned to "value".  For iterator widgets under the top panel, the "elementName" must be defined or an exception will be thrown. It is by default "element" unless overriden.</li>
   * </ul>
   */
  public static final XMLAttributeDeclaration<String> CONTAINER_ACTION = PCFXMLNodeMetadataBuilder.attribute("containerAction", String.class).asSubType("statement").withGosuExpressionType("void")
      .withDescription("A Gosu expression evaluating to the action on the label displayed for a parent row in the tree.  Only applicable if containerType is specified.")
      .withSpecialSymbol(new IteratedElementSymbolProvider()).build();


  /**
   * <p>EXPERIMENTAL, DO NOT USE!!! If the number is greater than 1, no more cells will be rendered to the right of the containerLabel cell.</p>
   *
   */
  public static final XMLAttributeDeclaration<Integer> CONTAINER_LABEL_COLSPAN = PCFXMLNodeMetadataBuilder.attribute("containerLabelColspan", Integer.class).withDefault("1")
      .withDescription("EXPERIMENTAL, DO NOT USE!!! If the number is greater than 1, no more cells will be rendered to the right of the containerLabel cell.")
      .build();


  /**
   * The order here is the order child elements must appear in: every Variable first, then any mix
   * of ToolbarFilter, ToolbarFlag and IteratorSort, then the single required Row last. Reordering
   * this list changes which documents validate.
   */
  public static final List<XMLFieldOrderingElement> FIELD_ORDER = Arrays.asList(VARIABLES, new XMLFieldChoiceGroup(TOOLBAR_FILTERS, TOOLBAR_FLAGS, ITERATOR_SORTS), ROW);
  @Override
  public List<XMLFieldOrderingElement> getOrderedFields() {
    // Starts from a copy of the superclass ordering so inherited fields stay ahead of this node's
    // own; the copy keeps the superclass list from being modified by the addAll below.
    ArrayList<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>(super.getOrderedFields());
    // Appended after the inherited fields, so a RowTree's own children always follow anything the
    // base widget declares.
    fields.addAll(FIELD_ORDER);
    return fields;
  }


}
