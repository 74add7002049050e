/*
 * Declares the metadata of the MenuItemTree element: a required value expression, a required
 * children expression, an optional visibility expression, a type reference, a defaulted leaf flag
 * and a MenuItem template. The declarations are built once at class initialization through
 * PCFXMLNodeMetadataBuilder, after the static block creates a builder. Unlike
 * MenuItemIteratorNode, it takes a single required MenuItem child rather than a list, and
 * getOrderedFields appends only that child after the inherited order.
 */
package com.elnovio.pl.web.schema.v3;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildElementDeclaration;
import gw.xml.parser2.XMLFieldOrderingElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@SuppressWarnings({"UnusedDeclaration"})
public class MenuItemTreeNode extends WidgetBaseOptionalIDNode implements StandardMenuElementNode, AbstractIteratorNode {
  static {
    new PCFXMLNodeMetadataBuilder();
  }

  public static
  final XMLAttributeDeclaration<String> VISIBLE = PCFXMLNodeMetadataBuilder.attribute("visible", String.class).
          asSubType("expression").
          withGosuExpressionType(Boolean.class.getName()).
          withDescription("Boolean expression which, if false, completely hides the widget and all its children").
          build();

  // Required like VALUE, but it is also given an IteratedElementSymbolProvider through
  // withSpecialSymbol, which no other attribute in this class has.
  public static
  final XMLAttributeDeclaration<String> CHILDREN = PCFXMLNodeMetadataBuilder.attribute("children", String.class).
          basic().required().asSubType("expression").withGosuExpressionType(Object.class.getName()).
          withSpecialSymbol(new IteratedElementSymbolProvider()).
          withDescription("Gosu expression that takes an item and evaluates it to").
          build();

  // The only attribute here with a default. The text "true" applies when the attribute is absent,
  // so per its description non-leaf nodes get no action unless it is set to false.
  public static
  final XMLAttributeDeclaration<Boolean> DISABLE_ACTION_FOR_NON_LEAF_NODES = PCFXMLNodeMetadataBuilder.attribute("disableActionForNonLeafNodes", Boolean.class).
          withDefault("true").
          withDescription("Whether or not to disable the action for non-leaf nodes.  By default this is true, meaning " +
                  "that non-leaf nodes will not have an action listener.").
          build();

  // Required, Object-typed expression, as in the iterator nodes; the array-or-query-result rule
  // lives only in its description.
  public static
  final XMLAttributeDeclaration<String> VALUE = PCFXMLNodeMetadataBuilder.attribute("value", String.class).
          basic().asSubType("expression").withGosuExpressionType(Object.class.getName()).required().
          withDescription("A Gosu expression that evaluates to the elements over which to iterate. " +
                  "Must evaluate to an Object array or a IQueryBeanResult.").
          build();

  public static
  final XMLAttributeDeclaration<String> TYPE = PCFXMLNodeMetadataBuilder.attribute("type", String.class).
          asSubType("typeRef").
          withDescription("Lets you manually specify the type of element exposed as \"elementName\".  This is " +
                  "useful if you have special knowledge about the type of element " +
                  "returned by \"value\": for example, if the field referred to returns an array of Contacts " +
                  "but you happen to know that they are guaranteed to all be Persons").
          build();

  // A single required child element rather than a list, so one MenuItem is declared as the
  // template.
  public static
  final XMLChildElementDeclaration<MenuItemNode> MENU_ITEM = PCFXMLNodeMetadataBuilder.childElement("MenuItem", MenuItemNode.class).
          required().
          build();

  public static
  String getClassDescription() {
    return "Creates as many copies of its MenuItem content as there are components in the array referenced by \"value\".  " +
      "Supplies the component value to the created content as \"elementName\". Used inside a hierarchical menu.";
  }

  // With inherited fields [A, B] the result is [A, B, MENU_ITEM]; the inherited list is copied,
  // not changed.
  @Override
  public List<XMLFieldOrderingElement> getOrderedFields() {
    List<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>(super.getOrderedFields());
    fields.addAll(FIELD_ORDER);
    return fields;
  }

  @Override
  public String getDefaultElementName() {
    return "MenuItemTree";
  }

  // Declared after MENU_ITEM so that, in static initialization order, it captures the built
  // declaration instead of null.
  private static final List<XMLFieldOrderingElement> FIELD_ORDER =
          Arrays.asList(MENU_ITEM);
}
