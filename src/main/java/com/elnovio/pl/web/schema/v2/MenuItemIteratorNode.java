/*
 * Declares the MenuItemIterator element, which repeats its menu content over the result of the
 * value expression. Its static declarations give three attributes (visible, value and type) and
 * two child lists. getOrderedFields reports child order as the parent's fields, then IteratorSort
 * children, then the menu items. Value is required, and at least one menu child must be present.
 */
package com.elnovio.pl.web.schema.v2;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLFieldOrderingElement;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MenuItemIteratorNode extends WidgetBaseOptionalIDNode implements StandardMenuElementNode, AbstractIteratorNode {

  static {
    final XMLNodeMetadataBuilder BUILDER = new PCFXMLNodeMetadataBuilder();
  }

  public static final XMLAttributeDeclaration<String> VISIBLE = PCFXMLNodeMetadataBuilder.attribute("visible", String.class)
    .asSubType("expression")
    .withGosuExpressionType(Boolean.class.getName())
    .withDescription("Boolean expression which, if false, completely hides the widget and all its children")
    .build();
  /**
   * Declared basic and required, with its expression typed as Object at this level.
   */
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
   * Typed by the interface, so any StandardMenuElementNode is accepted, including a nested
   * MenuItemIterator or a MenuItemTree. atLeastOne makes an iterator with no menu child invalid.
   */
  public static final XMLChildListDeclaration<StandardMenuElementNode> ABSTRACT_MENU_ITEMS = PCFXMLNodeMetadataBuilder.childList("AbstractMenuItem", StandardMenuElementNode.class).atLeastOne().build();
  public static final XMLChildListDeclaration<IteratorSortNode> ITERATOR_SORTS = PCFXMLNodeMetadataBuilder.childList("IteratorSort", IteratorSortNode.class).build();
  /**
   * Must stay after the two child-list fields, because static fields initialize in textual order
   * and an earlier position would capture nulls.
   */
  private static final List<XMLFieldOrderingElement> FIELD_ORDER = Arrays.asList(ITERATOR_SORTS, ABSTRACT_MENU_ITEMS);

  @Override
  public List<XMLFieldOrderingElement> getOrderedFields() {
    // Builds a fresh list so the list the parent returns is not modified. For example, a parent
    // list [a, b] yields [a, b, ITERATOR_SORTS, ABSTRACT_MENU_ITEMS].
    List<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>(super.getOrderedFields());
    fields.addAll(FIELD_ORDER);
    return fields;
  }

  public String getDefaultElementName() {
    return "MenuItemIterator";
  }

  public static String getClassDescription() {
    return "Creates as many copies of its MenuItem content as there are components in the array referenced by \"value\".  Supplies the component value to the created content as \"elementName\". Used inside a hierarchical menu.";
  }
}
