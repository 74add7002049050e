/*
 * Describes the TreeView element: a required value expression producing a TreeNode, a required
 * elementName symbol under which each node's model data is exposed, and expressions for labels,
 * clickability, initial selection and the click action. It inherits its id handling from
 * WidgetBaseRequireIDNode and is also typed as AbstractTreeViewNode.
 */
package com.elnovio.pl.web.schema.v2;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.api.tree.TreeNode;
import gw.xml.parser2.XMLAttributeDeclaration;

@SuppressWarnings({"UnusedDeclaration", "RedundantCast"})
public class TreeViewNode extends WidgetBaseRequireIDNode  implements AbstractTreeViewNode
{
  // Typed as an expression yielding TreeNode; its description names that class through
  // TreeNode.class.getName().
  public static final XMLAttributeDeclaration<String> VALUE = PCFXMLNodeMetadataBuilder.attribute( "value", String.class ).basic().asSubType( "expression" ).withGosuExpressionType( TreeNode.class.getName() ).required().withDescription( "A Gosu expression that evaluates to an instance of " + TreeNode.class.getName() ).build();
  // Required, and masked to letters, digits and underscore because the value becomes a symbol name
  // used in the expressions below.
  public static final XMLAttributeDeclaration<String> ELEMENT_NAME = PCFXMLNodeMetadataBuilder.attribute( "elementName", String.class ).basic().required().withCharacterMask( "[A-Za-z0-9_]*" ).withDescription( "The model data of each tree node in the value result is exposed as a symbol with the name \"elementName\"." ).build();
  // Uses the typeRef subtype, so it names a type rather than evaluating to a value; it is
  // optional.
  public static final XMLAttributeDeclaration<String> ELEMENT_TYPE = PCFXMLNodeMetadataBuilder.attribute( "elementType", String.class ).basic().asSubType( "typeRef" ).withDescription( "Lets you manually specify the type of element exposed as \"elementName\".  This is useful if you have special knowledge about the type of element returned by \"value\": for example, if the field referred to returns an array of Contacts but you happen to know that they are guaranteed to all be Persons" ).build();
  // A required Object-typed expression evaluated per node, with elementName in scope.
  public static final XMLAttributeDeclaration<String> ELEMENT_LABEL = PCFXMLNodeMetadataBuilder.attribute( "elementLabel", String.class ).asSubType( "expression" ).withGosuExpressionType( Object.class.getName() ).required().withDescription( "A Gosu expression that returns the label for each tree node. The model value of a tree node is exposed as a symbol with the name \"elementName\"" ).build();
  public static final XMLAttributeDeclaration<String> CAN_CLICK_ELEMENT = PCFXMLNodeMetadataBuilder.attribute( "canClickElement", String.class ).asSubType( "expression" ).withGosuExpressionType( Boolean.class.getName() ).withDescription( "A Boolean expression, if false, disable clicking on a tree node. If not specified, a tree node is clickable if \"onClickElement \" is specified and permitted for that tree node." ).build();
  public static final XMLAttributeDeclaration<String> SELECT_ELEMENT_ON_ENTER = PCFXMLNodeMetadataBuilder.attribute( "selectElementOnEnter", String.class ).asSubType( "expression" ).withGosuExpressionType( Boolean.class.getName() ).withDescription( "A Boolean expression, if true, select the tree node when enter the page, as if the user has previously clicked on the node. This attribute will be ignored after the user actually clicks any tree node." ).build();
  // Uses the statement subtype with expression type "void", so it performs an action and yields no
  // value.
  public static final XMLAttributeDeclaration<String> ON_CLICK_ELEMENT = PCFXMLNodeMetadataBuilder.attribute( "onClickElement", String.class ).asSubType( "statement" ).withGosuExpressionType( "void" ).withDescription( "Action performed when clicking on a tree node. The model data of the tree node is exposed as \"elementName\"" ).build();
  // Typed Boolean with no default declared here; the false default appears only in the description
  // text.
  public static final XMLAttributeDeclaration<Boolean> ENTIRE_TREE_AT_CLIENT = PCFXMLNodeMetadataBuilder.attribute( "entireTreeAtClient", Boolean.class ).withDescription( "If true, send the entire tree data to client upon rendering. Default to false. Don't set this attribute if the tree data is big or slow to retrieve." ).build();


  
  // Overrides the inherited element name without the @Override annotation, returning TreeView.
  public String getDefaultElementName()
  { return "TreeView"; }

}
