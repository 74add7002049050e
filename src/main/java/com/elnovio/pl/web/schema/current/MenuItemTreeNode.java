/*
 * Declares the schema for the "MenuItemTree" element, which iterates over "value" and produces
 * copies of its single required MenuItem child. The attribute fields are built once at class
 * initialization. getOrderedFields combines the supertype's ordered fields with this class's
 * MENU_ITEM declaration, so a MenuItem child is expected after whatever the supertype defines.
 */
package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildElementDeclaration;
import gw.xml.parser2.XMLFieldOrderingElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MenuItemTreeNode extends WidgetBaseOptionalIDNode implements StandardMenuElementNode, AbstractIteratorNode
{
  @SuppressWarnings({"UnusedDeclaration"})
  private static final PCFXMLNodeMetadataBuilder BUILDER = new PCFXMLNodeMetadataBuilder();

  public static final XMLAttributeDeclaration<String> VISIBLE = PCFXMLNodeMetadataBuilder.attribute("visible", String.class)
          .asSubType("expression")
          .withGosuExpressionType( Boolean.class.getName() )
          .withDescription( "Boolean expression which, if false, completely hides the widget and all its children" ).build();

  /**
   * This is the only attribute here given a special-symbol provider. The provider instance is
   * created once, when the class is initialized, and is shared by every use of the declaration.
   */
  public static final XMLAttributeDeclaration<String> CHILDREN = PCFXMLNodeMetadataBuilder.attribute("children", String.class)
          .basic()
          .required()
          .asSubType("expression")
          .withGosuExpressionType( Object.class.getName() )
          .withSpecialSymbol( new IteratedElementSymbolProvider() )
          .withDescription("Gosu expression that takes an item and evaluates it to").build();

  /**
   * Whether the action is disabled for non-leaf nodes; defaults to true
   */
  public static final XMLAttributeDeclaration<Boolean> DISABLE_ACTION_FOR_NON_LEAF_NODES = PCFXMLNodeMetadataBuilder.attribute("disableActionForNonLeafNodes", Boolean.class)
          .withDefault( "true" )
          .withDescription("Whether or not to disable the action for non-leaf nodes.  By default this is true, meaning that non-leaf nodes will not have an action listener." ).build();

  /**
   * Required Gosu expression that evaluates to the elements to iterate over; used to determine how many copies of the child
   * elements should be made
   */
  public static final XMLAttributeDeclaration<String> VALUE = PCFXMLNodeMetadataBuilder.attribute("value", String.class)
          .basic()
          .asSubType("expression")
          .withGosuExpressionType( Object.class.getName() )
          .required()
          .withDescription("A Gosu expression that evaluates to the elements over which to iterate. Must evaluate to an Object array or a IQueryBeanResult.").build();

  /**
   * Manually specifies the type of element returned by "value"
   */
  public static final XMLAttributeDeclaration<String> TYPE = PCFXMLNodeMetadataBuilder.attribute("type", String.class)
          .asSubType("typeRef")
          .withDescription("Lets you manually specify the type of element exposed as \"elementName\".  This is useful if you have special knowledge about the type of element returned by \"value\": for example, if the field referred to returns an array of Contacts but you happen to know that they are guaranteed to all be Persons").build();

  /**
   * The child's tag name "MenuItem" matches MenuItemNode.getDefaultElementName(), and required()
   * makes it mandatory.
   */
  public static final XMLChildElementDeclaration<MenuItemNode> MENU_ITEM = PCFXMLNodeMetadataBuilder.childElement("MenuItem", MenuItemNode.class)
          .required()
          .build();

  /**
   * Arrays.asList gives a fixed-size list that is shared by all instances, so getOrderedFields
   * copies from it and never returns it directly.
   */
  private static final List<XMLFieldOrderingElement> FIELD_ORDER = Arrays.asList( MENU_ITEM );

  public static String getClassDescription()
  {
    return "Creates as many copies of its MenuItem content as there are components in the array referenced by \"value\".  Supplies the component value to the created content as \"elementName\". Used inside a hierarchical menu.";
  }

  /**
   * Builds a new list on every call, so callers may change the result without affecting the
   * supertype or FIELD_ORDER.
   */
  @Override
  public List<XMLFieldOrderingElement> getOrderedFields()
  {
    // Copying first means addAll never modifies the list returned by the supertype, whatever kind
    // of list that is.
    List<XMLFieldOrderingElement> fields = new ArrayList<>( super.getOrderedFields() );
    // The order is the supertype's fields first, then this class's. For example, if super returns
    // [A, B], the result is [A, B, MENU_ITEM].
    fields.addAll( FIELD_ORDER );
    return fields;
  }

  @Override
  public String getDefaultElementName()
  {
    return "MenuItemTree";
  }
}
