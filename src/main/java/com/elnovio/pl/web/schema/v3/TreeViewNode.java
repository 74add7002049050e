/*
 * Describes a "TreeView" widget element. A required Gosu expression yields the TreeNode shown as
 * the tree, and a required element name sets the symbol that exposes each node's model data to the
 * label, click and selection expressions. The id attribute comes from WidgetBaseRequireIDNode, not
 * from TreeViewBaseNode.
 */
package com.elnovio.pl.web.schema.v3;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.api.tree.TreeNode;
import gw.xml.parser2.XMLAttributeDeclaration;

public class TreeViewNode extends WidgetBaseRequireIDNode implements AbstractTreeViewNode {
  /**
   * The expected type and the description text both come from TreeNode.class.getName(), so a
   * rename of that class changes both together.
   */
  public static final XMLAttributeDeclaration<String> VALUE =
      PCFXMLNodeMetadataBuilder.attribute("value", String.class).basic().asSubType("expression")
          .withGosuExpressionType(TreeNode.class.getName()).required()
          .withDescription("A Gosu expression that evaluates to an instance of " + TreeNode.class.getName()).build();

  /**
   * Required, with the same character mask as the id; the name given here is the symbol that the
   * elementLabel and onClickElement expressions refer to.
   */
  public static final XMLAttributeDeclaration<String> ELEMENT_NAME =
      PCFXMLNodeMetadataBuilder.attribute("elementName", String.class).basic().required().withCharacterMask("[A-Za-z0-9_]*")
          .withDescription("The model data of each tree node in the value result is exposed as a symbol with the name \"elementName\".").build();

  /**
   * Optional typeRef rather than an expression, so it names a type and is not evaluated.
   */
  public static final XMLAttributeDeclaration<String> ELEMENT_TYPE =
      PCFXMLNodeMetadataBuilder.attribute("elementType", String.class).basic()
          .asSubType("typeRef")
          .withDescription("Lets you manually specify the type of element exposed as \"elementName\".  This is useful if you have special knowledge about the type of element returned by \"value\": for example, if the field referred to returns an array of Contacts but you happen to know that they are guaranteed to all be Persons")
          .build();

  /**
   * Typed as Object, so any value is accepted as a label; it is required, so every tree must
   * define one.
   */
  public static final XMLAttributeDeclaration<String> ELEMENT_LABEL =
      PCFXMLNodeMetadataBuilder.attribute("elementLabel", String.class).asSubType("expression")
          .withGosuExpressionType(Object.class.getName()).required()
          .withDescription("A Gosu expression that returns the label for each tree node. The model value of a tree node is exposed as a symbol with the name \"elementName\"").build();

  /**
   * Optional Boolean expression; per its description, leaving it out makes clickability depend on
   * onClickElement.
   */
  public static final XMLAttributeDeclaration<String> CAN_CLICK_ELEMENT =
      PCFXMLNodeMetadataBuilder.attribute("canClickElement", String.class).asSubType("expression")
          .withGosuExpressionType(Boolean.class.getName())
          .withDescription("A Boolean expression, if false, disable clicking on a tree node. If not specified, a tree node is clickable if \"onClickElement \" is specified and permitted for that tree node.").build();

  public static final XMLAttributeDeclaration<String> SELECT_ELEMENT_ON_ENTER =
      PCFXMLNodeMetadataBuilder.attribute("selectElementOnEnter", String.class).asSubType("expression")
          .withGosuExpressionType(Boolean.class.getName())
          .withDescription("A Boolean expression, if true, select the tree node when enter the page, as if the user has previously clicked on the node. This attribute will be ignored after the user actually clicks any tree node.").build();

  /**
   * Subtype "statement" with type "void": the Gosu code runs as an action and produces no value.
   */
  public static final XMLAttributeDeclaration<String> ON_CLICK_ELEMENT =
      PCFXMLNodeMetadataBuilder.attribute("onClickElement", String.class).asSubType("statement")
          .withGosuExpressionType("void")
          .withDescription("Action performed when clicking on a tree node. The model data of the tree node is exposed as \"elementName\"").build();

  /**
   * A plain Boolean attribute with no expression subtype, so the value is written as a literal in
   * the element and is not evaluated.
   */
  public static final XMLAttributeDeclaration<Boolean> ENTIRE_TREE_AT_CLIENT =
      PCFXMLNodeMetadataBuilder.attribute("entireTreeAtClient", Boolean.class)
          .withDescription("If true, send the entire tree data to client upon rendering. Default to false. Don't set this attribute if the tree data is big or slow to retrieve.").build();

  /**
   * Returns the fixed tag name "TreeView".
   */
  @Override
  public String getDefaultElementName() {
    return "TreeView";
  }
}
