/*
 * Declares the schema for the MenuItemIterator element, which pairs a required Gosu value
 * expression with at least one StandardMenuElement child and optional IteratorSort children.
 * Because it implements StandardMenuElementNode itself, it matches the type of its own child list,
 * so iterators can nest. getOrderedFields places sorts before menu items, after the inherited
 * fields.
 */
package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLFieldOrderingElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MenuItemIteratorNode extends WidgetBaseOptionalIDNode implements StandardMenuElementNode, AbstractIteratorNode {

  private static final PCFXMLNodeMetadataBuilder xmlBuilder = new PCFXMLNodeMetadataBuilder();

  /**
   * Optional Boolean expression kept as String text.
   */
  public static final XMLAttributeDeclaration<String> VISIBLE = xmlBuilder.attribute("visible", String.class)
          .asSubType("expression")
          .withGosuExpressionType(Boolean.class.getName())
          .withDescription("Boolean expression which, if false, completely hides the widget and all its children")
          .build();

  /**
   * Required. Object is the recorded Gosu type, so the declaration accepts any result type.
   */
  public static final XMLAttributeDeclaration<String> VALUE = xmlBuilder.attribute("value", String.class)
          .basic()
          .asSubType("expression")
          .withGosuExpressionType(Object.class.getName())
          .required()
          .withDescription("A Gosu expression that evaluates to the elements over which to iterate. " +
                  "Must evaluate to an Object array or a IQueryBeanResult.")
          .build();

  /**
   * Names a type through the typeRef subtype and records no Gosu type.
   */
  public static final XMLAttributeDeclaration<String> TYPE = xmlBuilder.attribute("type", String.class)
          .asSubType("typeRef")
          .withDescription("Lets you manually specify the type of element exposed as \"elementName\".  This is useful " +
                  "if you have special knowledge about the type of element returned by " +
                  "\"value\": for example, if the field referred to returns an array of Contacts " +
                  "but you happen to know that they are guaranteed to all be Persons")
          .build();

  /**
   * Typed by the StandardMenuElementNode interface, so any implementing node qualifies, including
   * MenuItemDividerNode and this class. atLeastOne requires one or more.
   */
  public static final XMLChildListDeclaration<StandardMenuElementNode> ABSTRACT_MENU_ITEMS = xmlBuilder.childList( "StandardMenuElement", StandardMenuElementNode.class ).atLeastOne().build();
  public static final XMLChildListDeclaration<IteratorSortNode> ITERATOR_SORTS = xmlBuilder.childList( "IteratorSort", IteratorSortNode.class ).build();

  /**
   * Private here, unlike the public FIELD_ORDER in the other iterator node; sorts come before menu
   * items.
   */
  private static final List<XMLFieldOrderingElement> FIELD_ORDER = Arrays.<XMLFieldOrderingElement>asList(
          ITERATOR_SORTS,
          ABSTRACT_MENU_ITEMS
  );

  public static String getClassDescription() {
    return "Creates as many copies of its MenuItem content as there are components in the array referenced by " +
          "\"value\".  Supplies the component value to the created content as \"elementName\". Used inside a hierarchical menu.";
  }

  @Override
  public List<XMLFieldOrderingElement> getOrderedFields() {
    // Builds a fresh list on each call: inherited fields, then ITERATOR_SORTS, then
    // ABSTRACT_MENU_ITEMS.
    final List<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>(super.getOrderedFields());
    fields.addAll(FIELD_ORDER);
    return fields;
  }

  @Override
  public String getDefaultElementName() {
    return "MenuItemIterator" ;
  }


}
