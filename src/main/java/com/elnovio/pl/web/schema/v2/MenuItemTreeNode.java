/*
 * Declares MenuItemTree, which iterates like MenuItemIterator but expands a tree. The value
 * attribute gives the elements to iterate, and children is an expression evaluated per item with
 * an extra symbol in scope. A single required MenuItem child gives the content copied for each
 * node. Field order is the parent's fields followed by that MenuItem.
 */
package com.elnovio.pl.web.schema.v2;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildElementDeclaration;
import gw.xml.parser2.XMLFieldOrderingElement;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MenuItemTreeNode extends WidgetBaseOptionalIDNode implements StandardMenuElementNode, AbstractIteratorNode {

  static {
    final XMLNodeMetadataBuilder BUILDER = new PCFXMLNodeMetadataBuilder();
  }

  public static final XMLAttributeDeclaration<String> VISIBLE = PCFXMLNodeMetadataBuilder.attribute("visible", String.class)
    .asSubType("expression")
    .withGosuExpressionType(Boolean.class.getName())
    .withDescription("Boolean expression which, if false, completely hides the widget and all its children")
    .build();
  /**
   * Unlike value, this expression is parsed with an extra symbol supplied by
   * IteratedElementSymbolProvider, so the names usable here depend on that provider.
   */
  public static final XMLAttributeDeclaration<String> CHILDREN = PCFXMLNodeMetadataBuilder.attribute("children", String.class)
    .basic()
    .required()
    .asSubType("expression")
    .withGosuExpressionType(Object.class.getName())
    .withSpecialSymbol(new IteratedElementSymbolProvider())
    .withDescription("Gosu expression that takes an item and evaluates it to")
    .build();
  /**
   * The default is given as the string "true". Omitting the attribute therefore leaves non-leaf
   * nodes without an action; set it to false to give them one.
   */
  public static final XMLAttributeDeclaration<Boolean> DISABLE_ACTION_FOR_NON_LEAF_NODES = PCFXMLNodeMetadataBuilder.attribute("disableActionForNonLeafNodes", Boolean.class)
    .withDescription("Whether or not to disable the action for non-leaf nodes.  By default this is true, meaning that non-leaf nodes will not have an action listener.")
    .withDefault("true")
    .build();
  public static final XMLAttributeDeclaration<String> VALUE = PCFXMLNodeMetadataBuilder.attribute("value", String.class)
    .basic()
    .required()
    .asSubType("expression")
    .withGosuExpressionType(Object.class.getName())
    .withDescription("A Gosu expression that evaluates to the elements over which to iterate. Must evaluate to an Object array or a IQueryBeanResult.")
    .build();
  public static final XMLAttributeDeclaration<String> TYPE = PCFXMLNodeMetadataBuilder.attribute("type", String.class)
    .asSubType("typeRef")
    .withDescription("Lets you manually specify the type of element exposed as \"elementName\".  This is useful if you have special knowledge about the type of element returned by \"value\": for example, if the field referred to returns an array of Contacts but you happen to know that they are guaranteed to all be Persons")
    .build();
  
  /**
   * A single required element rather than a list, so exactly one MenuItem describes what every
   * tree node renders.
   */
  public static final XMLChildElementDeclaration<MenuItemNode> MENU_ITEM = PCFXMLNodeMetadataBuilder.childElement("MenuItem", MenuItemNode.class).required().build();
            
  /**
   * Must follow MENU_ITEM, because static fields initialize in textual order and an earlier
   * position would capture null.
   */
  private static final List<XMLFieldOrderingElement> FIELD_ORDER = Arrays.asList(MENU_ITEM);

  @Override
  public List<XMLFieldOrderingElement> getOrderedFields() {
    // Copies the parent's fields into a new list before appending, so the parent's list is left as
    // it was.
    List<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>(super.getOrderedFields());
    fields.addAll(FIELD_ORDER);
    return fields;
  }

  public String getDefaultElementName() {
    return "MenuItemTree";
  }

  public static String getClassDescription() {
    return "Creates as many copies of its MenuItem content as there are components in the array referenced by \"value\".  Supplies the component value to the created content as \"elementName\". Used inside a hierarchical menu.";
  }
}
