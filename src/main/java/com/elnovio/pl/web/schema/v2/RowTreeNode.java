/*
 * Declares the schema of the RowTree element as static attribute and child declarations, all built
 * through PCFXMLNodeMetadataBuilder. The attributes cover paging, a per-row pick button, per-row
 * checkboxes, alternating entry style, and the tree's value, content type and container type. The
 * children are Variable, ToolbarFilter, ToolbarFlag and IteratorSort lists plus one Row.
 * getOrderedFields returns the parent class's ordered fields followed by FIELD_ORDER. Several
 * expression attributes attach an IteratedElementSymbolProvider as a special symbol. Every
 * declaration is static, so all RowTree instances share the same metadata.
 */
package com.elnovio.pl.web.schema.v2;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildElementDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLFieldChoiceGroup;
import gw.xml.parser2.XMLFieldOrderingElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Extends the optional-ID widget base and takes on both the row and the iterator node interfaces,
 * so a RowTree can stand wherever either kind of node is accepted.
 */
public class RowTreeNode extends WidgetBaseOptionalIDNode implements AbstractRowNode, AbstractIteratorNode {
  static {
    // Java runs static initializers in textual order, so this builder is constructed before any
    // attribute, childList or childElement call further down in this class.
    new PCFXMLNodeMetadataBuilder<RowTreeNode>();
  }

  /**
   * There is no withDefault here, unlike hideCheckBoxesIfReadOnly and alternateEntryStyle; per its
   * description, an unset pageSize takes its value from a configuration parameter, and 0 turns
   * paging off.
   */
  public static final XMLAttributeDeclaration<Integer> PAGE_SIZE =
          PCFXMLNodeMetadataBuilder.attribute("pageSize", Integer.class)
                  .withDescription("The number of elements in a single page, or 0 to disable paging. The default value is specified in ListViewPageSizeDefault parameter in config.xml")
                  .build();

  /**
   * The expression is typed as Object, so any value may be picked. selectLabel and canPick rely on
   * this attribute only through their descriptions; the builder calls here link none of them.
   */
  public static final XMLAttributeDeclaration<String> PICK_VALUE =
          PCFXMLNodeMetadataBuilder.attribute("pickValue", String.class).asSubType(
                  "expression").withGosuExpressionType(Object.class.getName()).withDescription(
                  "Gosu expression specifying what value a row will select. If specified, then adds a \"SELECT\" button to the left of each content row.").withSpecialSymbol(new IteratedElementSymbolProvider()).build();

  public static final XMLAttributeDeclaration<String> SELECT_LABEL =
          PCFXMLNodeMetadataBuilder.attribute("selectLabel", String.class)
                  .asSubType("expression")
                  .withGosuExpressionType(String.class.getName())
                  .withDescription("Overrides the text on the \"SELECT\" button.  Only applies if pickValue is defined.")
                  .withSpecialSymbol(new IteratedElementSymbolProvider())
                  .build();

  /**
   * The default is the string "true", not a Boolean, because the attribute holds a Gosu expression
   * that is later checked against the Boolean type.
   */
  public static final XMLAttributeDeclaration<String> CAN_PICK =
          PCFXMLNodeMetadataBuilder.attribute("canPick", String.class)
                  .asSubType("expression")
                  .withGosuExpressionType(Boolean.class.getName())
                  .withDefault("true")
                  .withDescription("Boolean expression which, if it evaluates to false, hides the select button (but not the column). Only applies if pickValue is defined.")
                  .withSpecialSymbol(new IteratedElementSymbolProvider())
                  .build();

  /**
   * This is a plain Boolean with no withDefault. Its described default depends on a "toRemove"
   * attribute, which this class does not declare.
   */
  public static final XMLAttributeDeclaration<Boolean> HAS_CHECK_BOXES =
          PCFXMLNodeMetadataBuilder.attribute("hasCheckBoxes", Boolean.class).withDescription(
                  "If true, generates a checkbox on the left of each content row. Default is false unless the \"toRemove\" " +
                          "attribute is specified. This attribute only applies to the content rows directly under this iterator, and " +
                          "not to rows embedded under a child iterator or RowSetRef.").build();

  /**
   * This flag and the two checkbox expressions below only describe an effect when hasCheckBoxes is
   * true; nothing in these declarations enforces that dependency.
   */
  public static final XMLAttributeDeclaration<Boolean> HIDE_CHECK_BOXES_IF_READ_ONLY =
          PCFXMLNodeMetadataBuilder.attribute("hideCheckBoxesIfReadOnly", Boolean.class)
                  .withDefault("false")
                  .withDescription("If true, then generated checkboxes will be invisible when the listview is read-only. Does nothing if hasCheckboxes=false. Defaults to false")
                  .build();

  public static final XMLAttributeDeclaration<String> START_CHECKED =
          PCFXMLNodeMetadataBuilder.attribute("startChecked", String.class)
                  .asSubType("expression")
                  .withGosuExpressionType(Boolean.class.getName())
                  .withDescription("A Gosu expression which, if true, means the checkbox will start as checked")
                  .withSpecialSymbol(new IteratedElementSymbolProvider())
                  .build();

  public static final XMLAttributeDeclaration<String> CHECK_BOX_VISIBLE =
          PCFXMLNodeMetadataBuilder.attribute("checkBoxVisible", String.class)
                  .asSubType("expression")
                  .withGosuExpressionType(Boolean.class.getName())
                  .withDescription("A Gosu expression (evaluates to a boolean) which designates whether or not the checkboxes are visible.  Does nothing if hasCheckBoxes is false.")
                  .withSpecialSymbol(new IteratedElementSymbolProvider())
                  .build();

  /**
   * The default "true" matches the description, so a tree with no alternateEntryStyle attribute
   * alternates entry styles.
   */
  public static final XMLAttributeDeclaration<Boolean> ALTERNATE_ENTRY_STYLE =
          PCFXMLNodeMetadataBuilder.attribute("alternateEntryStyle", Boolean.class)
                  .withDefault("true")
                  .withDescription("If true, alternate style (e.g., background color) when rendering each entry within this iterator. Defaults to true.").build();


  public static final XMLChildListDeclaration<ToolbarFlagNode> TOOLBAR_FLAGS =
          PCFXMLNodeMetadataBuilder.childList("ToolbarFlag", ToolbarFlagNode.class).build();

  public static final XMLChildListDeclaration<ToolbarFilterNode> TOOLBAR_FILTERS =
          PCFXMLNodeMetadataBuilder.childList("ToolbarFilter", ToolbarFilterNode.class).build();

  public static final XMLChildListDeclaration<IteratorSortNode> ITERATOR_SORTS =
          PCFXMLNodeMetadataBuilder.childList("IteratorSort", IteratorSortNode.class).build();

  public static final XMLChildListDeclaration<VariableNode> VARIABLES =
          PCFXMLNodeMetadataBuilder.childList("Variable", VariableNode.class).build();

  /**
   * This is a single required child element rather than a list, so each RowTree carries exactly
   * one Row template, and that Row comes last in FIELD_ORDER.
   */
  public static final XMLChildElementDeclaration<RowNode> ROW =
          PCFXMLNodeMetadataBuilder.childElement("Row", RowNode.class).required().build();

  /**
   * The value attribute is required and marked basic. Its expression type is only Object, so the
   * requirement that the value implement gw.api.tree.TreeNode is stated only in the description
   * text.
   */
  public static final XMLAttributeDeclaration<String> VALUE =
          PCFXMLNodeMetadataBuilder.attribute("value", String.class).basic().asSubType("expression").withGosuExpressionType(Object.class.getName()).required().withDescription(
                  "A Gosu expression that evaluates to the top-level elements from which to create the tree. " +
                          "Must evaluate to an object implementing gw.api.tree.TreeNode.").build();

  /**
   * In XML the constant LEAF_TYPE maps to the attribute name "contentType", so markup must use
   * contentType. Its value is a typeRef and not an expression.
   */
  public static final XMLAttributeDeclaration<String> LEAF_TYPE =
          PCFXMLNodeMetadataBuilder.attribute("contentType", String.class).basic().asSubType("typeRef").required().withDescription(
                  "The type of element represented by leaf nodes in the tree.  All Cells after the first will only be populated " +
                          "for elements of this type.  (Note that non-leaf nodes of this type will also have their cells populated.)").build();

  /**
   * containerType is optional. containerLabel and containerAction only come into play per their
   * descriptions when this attribute is set.
   */
  public static final XMLAttributeDeclaration<String> CONTAINER_TYPE =
          PCFXMLNodeMetadataBuilder.attribute("containerType", String.class).basic().asSubType("typeRef").withDescription(
                  "The type of element represented by parent nodes in the tree, if they are of a different type than the leaf nodes.").build();

  public static final XMLAttributeDeclaration<String> CONTAINER_LABEL =
          PCFXMLNodeMetadataBuilder.attribute("containerLabel", String.class).basic().asSubType(
                  "expression").withGosuExpressionType(String.class.getName()).withDescription(
                  "A Gosu expression evaluating to the label displayed for a parent row in the tree.  Only required if " +
                          "containerType is specified.").withSpecialSymbol(new IteratedElementSymbolProvider()).build();

  /**
   * This is a statement returning void rather than a value expression, so it runs as an action on
   * the parent-row label.
   */
  public static final XMLAttributeDeclaration<String> CONTAINER_ACTION =
          PCFXMLNodeMetadataBuilder.attribute("containerAction", String.class).asSubType(
                  "statement").withGosuExpressionType("void").withDescription(
                  "A Gosu expression evaluating to the action on the label displayed for a parent row in the tree.  " +
                          "Only applicable if containerType is specified.").withSpecialSymbol(new IteratedElementSymbolProvider()).build();

  /**
   * Arrays.asList gives a fixed-size list: Variable first, then one choice group holding filters,
   * flags and sorts, then Row. Calling add on this list directly would throw
   * UnsupportedOperationException.
   */
  public static final List<XMLFieldOrderingElement> FIELD_ORDER = Arrays.asList(VARIABLES,
          new XMLFieldChoiceGroup(TOOLBAR_FILTERS, TOOLBAR_FLAGS, ITERATOR_SORTS), ROW);

  @Override
  public List<XMLFieldOrderingElement> getOrderedFields() {
    // The superclass result is copied into a new ArrayList so that addAll never modifies that
    // list. The parent's fields therefore come before this class's FIELD_ORDER.
    List<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>(
            super.getOrderedFields());
    fields.addAll(FIELD_ORDER);
    return fields;
  }

  /**
   * This is a static description string for the element as a whole, separate from the
   * per-attribute withDescription texts.
   */
  public static String getClassDescription() {
    return "Creates an expandable tree based on its Row child, as defined by the elements in the array " +
            "referenced by \"value\".  Supplies the component value to the created content as \"elementName\". " +
            "Used inside a ListViewPanel.";
  }

  @Override
  public String getDefaultElementName() {
    return "RowTree";
  }
}
