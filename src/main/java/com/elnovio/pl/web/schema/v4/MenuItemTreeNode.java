/*
 * Declares the MenuItemTree element, an iterator inside a hierarchical menu that repeats its
 * single MenuItem child once for each element of the value expression. It declares the iteration
 * attributes and one required MenuItem child. It also extends the inherited field ordering so that
 * the MenuItem child comes after every field the superclass orders.
 */
package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildElementDeclaration;
import gw.xml.parser2.XMLFieldOrderingElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MenuItemTreeNode
  extends WidgetBaseOptionalIDNode
  implements StandardMenuElementNode, AbstractIteratorNode
{
  static
  {
    new PCFXMLNodeMetadataBuilder();
  }

  public static final XMLAttributeDeclaration<String> VISIBLE = PCFXMLNodeMetadataBuilder.attribute("visible", String.class).asSubType("expression").
    withGosuExpressionType(Boolean.class.getName()).
    withDescription("Boolean expression which, if false, completely hides the widget and all its children").build();
  /**
   * A required expression of any type; it attaches an IteratedElementSymbolProvider as its
   * special-symbol source.
   */
  public static final XMLAttributeDeclaration<String> CHILDREN = PCFXMLNodeMetadataBuilder.attribute("children", String.class).
    basic().
    required().
    asSubType("expression").
    withGosuExpressionType(Object.class.getName()).
    withSpecialSymbol(new IteratedElementSymbolProvider()).
    withDescription("Gosu expression that takes an item and evaluates it to").build();
  /**
   * The default is written as the text "true"; an element that omits the attribute takes that
   * value.
   */
  public static final XMLAttributeDeclaration<Boolean> DISABLE_ACTION_FOR_NON_LEAF_NODES = PCFXMLNodeMetadataBuilder.attribute("disableActionForNonLeafNodes", Boolean.class).
    withDefault("true").withDescription(
        "Whether or not to disable the action for non-leaf nodes.  By default this is true, meaning that non-leaf nodes" +
        " will not have an action listener.").build();
  public static final XMLAttributeDeclaration<String> VALUE = PCFXMLNodeMetadataBuilder.attribute("value", String.class).
    basic().
    asSubType("expression").withGosuExpressionType(Object.class.getName()).
    required().
    withDescription("A Gosu expression that evaluates to the elements over which to iterate. Must evaluate " +
                    "to an Object array or a IQueryBeanResult.").build();
  /**
   * A typeRef subtype, so the text names a type instead of being evaluated.
   */
  public static final XMLAttributeDeclaration<String> TYPE = PCFXMLNodeMetadataBuilder.attribute("type", String.class).
    asSubType("typeRef").
    withDescription("Lets you manually specify the type of element exposed as \"elementName\".  " +
                    "This is useful if you have special knowledge about the type of element returned by \"value\": " +
                    "for example, if the field referred to returns an array of Contacts but you happen to know " +
                    "that they are guaranteed to all be Persons").build();
  /**
   * A required child element, and the only child this class adds.
   */
  public static final XMLChildElementDeclaration<MenuItemNode> MENU_ITEM = PCFXMLNodeMetadataBuilder.childElement("MenuItem", MenuItemNode.class).
    required().
    build();
  

  /**
   * The cast fixes the list's element type as XMLFieldOrderingElement, so it matches the return
   * type of getOrderedFields.
   */
  private static final List<XMLFieldOrderingElement> FIELD_ORDER = Arrays.asList(
                                                                                  (XMLFieldOrderingElement)MENU_ITEM
                                                                                );
  
  public static String getClassDescription()
  {
    return "Creates as many copies of its MenuItem content as there are components in the array referenced by " +
           "\"value\".  Supplies the component value to the created content as \"elementName\". " 
    + "Used inside a hierarchical menu.";
  }

  /**
   * Copies the superclass ordering into a new ArrayList before appending FIELD_ORDER, so the
   * inherited list is never modified and MenuItem always sorts last; for example, inherited fields
   * [A, B] yield [A, B, MenuItem].
   */
  @Override
  public List<XMLFieldOrderingElement>  getOrderedFields(){
    List<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>(super.getOrderedFields());
    fields.addAll(FIELD_ORDER);
    return fields;
 }

  public String getDefaultElementName()
  {
    return "MenuItemTree";
  }
}
