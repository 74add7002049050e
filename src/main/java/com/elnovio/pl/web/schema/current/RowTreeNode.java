/*
 * Declares the schema metadata for an XML element that builds an expandable tree of rows. Each
 * public static field builds one attribute or child declaration through PCFXMLNodeMetadataBuilder
 * when the class is initialized. Per-row expression attributes take an
 * IteratedElementSymbolProvider so their Gosu code can refer to the element being rendered. The
 * value attribute, the contentType attribute and the Row child are marked required. FIELD_ORDER
 * fixes where child elements may appear, and getOrderedFields appends it after the fields
 * inherited from the base node.
 */
package com.elnovio.pl.web.schema.current;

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

public class RowTreeNode extends WidgetBaseOptionalIDNode
  implements AbstractRowNode,
             AbstractIteratorNode,
             HasIterator,
             SizedPanel

{
  // builder instance created ahead of the declarations below
  static {
    new PCFXMLNodeMetadataBuilder();
  }

  // paging attributes

  public static final XMLAttributeDeclaration<Integer> PAGE_SIZE = PCFXMLNodeMetadataBuilder.attribute("pageSize", Integer.class).withDescription("The number of elements in a single page. ** Note: pageSize is not supported for RowTree. Default is set to 0 to disable paging.").build();

  /**
   * pickValue is checked as an Object expression, so any value may be picked, and the
   * iterated-element symbol lets it refer to the current row's element.
   */
  public static final XMLAttributeDeclaration<String> PICK_VALUE = PCFXMLNodeMetadataBuilder.attribute("pickValue", String.class).asSubType("expression")
      .withGosuExpressionType(Object.class.getName())
      .withDescription("Gosu expression specifying what value a row will select. If specified, then adds a \"SELECT\" button to the left of each content row.")
      .withSpecialSymbol( new IteratedElementSymbolProvider() )
      .build();
  
  public static final XMLAttributeDeclaration<String> SELECT_LABEL = PCFXMLNodeMetadataBuilder.attribute("selectLabel", String.class).asSubType("expression")
      .withGosuExpressionType(String.class.getName())
      .withDescription("Overrides the text on the \"SELECT\" button.  Only applies if pickValue is defined.")
      .withSpecialSymbol( new IteratedElementSymbolProvider() )
      .build();
  
  /**
   * The default is the string "true" because the attribute holds Gosu expression source, not a
   * parsed Boolean; when canPick is absent and pickValue is set, every select button shows.
   */
  public static final XMLAttributeDeclaration<String> CAN_PICK = PCFXMLNodeMetadataBuilder.attribute("canPick", String.class).asSubType("expression")
      .withGosuExpressionType(Boolean.class.getName())
      .withDefault("true")
      .withDescription("Boolean expression which, if it evaluates to false, hides the select button (but not the column). Only applies if pickValue is defined.")
      .withSpecialSymbol(new IteratedElementSymbolProvider())
      .build();
  
  /**
   * Declared without a default, so an absent attribute stays distinguishable from false; the
   * description ties the effective default to whether toRemove is present.
   */
  public static final XMLAttributeDeclaration<Boolean> HAS_CHECK_BOXES = PCFXMLNodeMetadataBuilder.attribute("hasCheckBoxes", Boolean.class)
      .withDescription("If true, generates a checkbox on the left of each content row. Default is false unless the \"toRemove\" attribute is specified. This attribute only applies to the content rows directly under this iterator, and not to rows embedded under a child iterator or RowSetRef.")
      .build();
  
  /**
   * Unlike hasCheckBoxes, this plain Boolean carries the default "false", so checkboxes stay
   * visible in a read-only view unless the attribute is set to true.
   */
  public static final XMLAttributeDeclaration<Boolean> HIDE_CHECK_BOXES_IF_READ_ONLY = PCFXMLNodeMetadataBuilder.attribute("hideCheckBoxesIfReadOnly", Boolean.class)
      .withDefault("false")
      .withDescription("If true, then generated checkboxes will be invisible when the listview is read-only. Does nothing if hasCheckboxes=false. Defaults to false")
      .build();
  
  public static final XMLAttributeDeclaration<String> START_CHECKED = PCFXMLNodeMetadataBuilder.attribute("startChecked", String.class).asSubType("expression")
      .withGosuExpressionType(Boolean.class.getName())
      .withDescription("A Gosu expression which, if true, means the checkbox will start as checked")
      .withSpecialSymbol(new IteratedElementSymbolProvider())
      .build();
  
  public static final XMLAttributeDeclaration<String> CHECK_BOX_VISIBLE = PCFXMLNodeMetadataBuilder.attribute("checkBoxVisible", String.class).asSubType("expression")
      .withGosuExpressionType(Boolean.class.getName())
      .withDescription("A Gosu expression (evaluates to a boolean) which designates whether or not the checkboxes are visible.  Does nothing if hasCheckBoxes is false.")
      .withSpecialSymbol(new IteratedElementSymbolProvider())
      .build();
  
  public static final XMLChildListDeclaration<ToolbarFlagNode> TOOLBAR_FLAGS = PCFXMLNodeMetadataBuilder.childList("ToolbarFlag", ToolbarFlagNode.class).build();
  
  public static final XMLChildListDeclaration<ToolbarFilterNode> TOOLBAR_FILTERS = PCFXMLNodeMetadataBuilder.childList("ToolbarFilter", ToolbarFilterNode.class).build();
  
  public static final XMLChildListDeclaration<IteratorSortNode> ITERATOR_SORTS = PCFXMLNodeMetadataBuilder.childList("IteratorSort", IteratorSortNode.class).build();
  
  public static final XMLChildListDeclaration<VariableNode> VARIABLES = PCFXMLNodeMetadataBuilder.childList("Variable", VariableNode.class).build();
  
  /**
   * Row is a single required child rather than a list, unlike the Variable, ToolbarFlag,
   * ToolbarFilter and IteratorSort children above.
   */
  public static final XMLChildElementDeclaration<RowNode> ROW = PCFXMLNodeMetadataBuilder.childElement("Row", RowNode.class).required().build();
  /**
   * Typed only as Object for the Gosu check, so the type checker accepts any value here; basic()
   * and required() flag it alongside contentType as a core attribute.
   */
  public static final XMLAttributeDeclaration<String> VALUE = PCFXMLNodeMetadataBuilder.attribute("value", String.class).basic().asSubType("expression")
      .withGosuExpressionType(Object.class.getName())
      .required()
      .withDescription("A Gosu expression that evaluates to the top-level elements from which to create the tree. Must evaluate to an object implementing gw.api.tree.TreeNode.")
      .build();

  /**
   * The Java field is LEAF_TYPE but the XML attribute name is "contentType", so anything looking
   * the attribute up by name must use "contentType"; like containerType it is a typeRef that names
   * a type rather than holding an expression.
   */
  public static final XMLAttributeDeclaration<String> LEAF_TYPE = PCFXMLNodeMetadataBuilder.attribute("contentType", String.class).basic().asSubType("typeRef")
      .required()
      .withDescription("The type of element represented by leaf nodes in the tree.  All Cells after the first will only be populated for elements of this type.  (Note that non-leaf nodes of this type will also have their cells populated.)")
	  .build();
  
  public static final XMLAttributeDeclaration<String> CONTAINER_TYPE = PCFXMLNodeMetadataBuilder.attribute("containerType", String.class).basic().asSubType("typeRef")
      .withDescription("The type of element represented by parent nodes in the tree, if they are of a different type than the leaf nodes.")
      .build();
  
  public static final XMLAttributeDeclaration<String> CONTAINER_LABEL = PCFXMLNodeMetadataBuilder.attribute("containerLabel", String.class).basic()
      .asSubType("expression")
      .withGosuExpressionType(String.class.getName())
      .withDescription("A Gosu expression evaluating to the label displayed for a parent row in the tree.  Only required if containerType is specified.")
      .withSpecialSymbol( new IteratedElementSymbolProvider() )
      .build();
  
  /**
   * A "statement" subtype with expression type "void", so the Gosu code runs for its effect and
   * returns nothing, unlike the "expression" attributes around it.
   */
  public static final XMLAttributeDeclaration<String> CONTAINER_ACTION = PCFXMLNodeMetadataBuilder.attribute("containerAction", String.class).asSubType("statement")
      .withGosuExpressionType("void")
      .withDescription("A Gosu expression evaluating to the action on the label displayed for a parent row in the tree.  Only applicable if containerType is specified.")
      .withSpecialSymbol(new IteratedElementSymbolProvider())
      .build();
  
  /**
   * A plain Integer with default "1"; per its description, a value such as 3 stops any further
   * cells from rendering to the right of the container label.
   */
  public static final XMLAttributeDeclaration<Integer> CONTAINER_LABEL_COLSPAN = PCFXMLNodeMetadataBuilder.attribute("containerLabelColspan", Integer.class)
  .withDefault("1")
  .withDescription("EXPERIMENTAL, DO NOT USE!!! If the number is greater than 1, no more cells will be rendered to the right of the containerLabel cell.")
  .build();
  
  /**
   * The cast on VARIABLES makes Arrays.asList infer List<XMLFieldOrderingElement> instead of a
   * narrower common type of the mixed entries. The order is Variable children first, then the
   * filter, flag and sort lists grouped as one choice position, then Row last. The result is a
   * fixed-size list shared by every instance and only read below.
   */
  public static final List<XMLFieldOrderingElement> FIELD_ORDER = Arrays.asList((XMLFieldOrderingElement)
                                                                  VARIABLES,
                                                                  new XMLFieldChoiceGroup(
                                                                      TOOLBAR_FILTERS,
                                                                      TOOLBAR_FLAGS,
                                                                      ITERATOR_SORTS),
                                                                  ROW);

  
  @Override
  public List<XMLFieldOrderingElement> getOrderedFields(){
      // Copies the inherited list into a new ArrayList so appending does not change the list the
      // base class returned; inherited fields come first and this class's FIELD_ORDER follows.
      List<XMLFieldOrderingElement> fields=new ArrayList<>(super.getOrderedFields());
      fields.addAll(FIELD_ORDER);
      return  fields;
  }

  

  /**
   * Static, so the element's help text can be read without creating a node instance.
   */
  public static String getClassDescription() {
    return "Creates an expandable tree based on its Row child, as defined by the elements in the array referenced by \"value\".  Supplies the component value to the created content as \"elementName\". Used inside a ListViewPanel.";
  }

  @Override
  public IType getIteratorValueType() {
    // Returns null, so no value type for the iterated element is supplied by this node.
    return null;
  }
  
  @Override
  public String getDefaultElementName() {
    return "RowTree";
  }

  @Override
  public HashSet<String> getFlags() {
    // Returns null rather than an empty set, so callers receive no flag set at all from this node.
    return null;
  }
}
