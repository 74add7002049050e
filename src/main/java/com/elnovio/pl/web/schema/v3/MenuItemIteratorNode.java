/*
 * Declares the MenuItemIterator element, which repeats its menu children once per element of the
 * value expression. Attributes and child lists are built once at class initialization through
 * PCFXMLNodeMetadataBuilder, after the static block creates a builder. getOrderedFields appends
 * this class's children to the inherited order: IteratorSort children first, then one or more
 * StandardMenuElement children such as MenuItem, MenuItemDivider, MenuItemSetRef, MenuItemTree or
 * another iterator.
 */
package com.elnovio.pl.web.schema.v3;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLFieldOrderingElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@SuppressWarnings({"UnusedDeclaration"})
public class MenuItemIteratorNode extends WidgetBaseOptionalIDNode implements StandardMenuElementNode, AbstractIteratorNode {
  static {
    new PCFXMLNodeMetadataBuilder();
  }

  public static
  final XMLAttributeDeclaration<String> VISIBLE = PCFXMLNodeMetadataBuilder.attribute("visible", String.class).
          asSubType("expression").
          withGosuExpressionType(Boolean.class.getName()).
          withDescription("Boolean expression which, if false, completely hides the widget and all its children").
          build();

  // The only required attribute in this class; it is typed as Object, so the array-or-query-result
  // rule in its text is not part of the declaration.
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

  // Keyed by the StandardMenuElement name and typed by the interface, so any implementing node
  // fits; atLeastOne() calls for one or more menu children.
  public static
  final XMLChildListDeclaration<StandardMenuElementNode> ABSTRACT_MENU_ITEMS = PCFXMLNodeMetadataBuilder.childList("StandardMenuElement", StandardMenuElementNode.class).atLeastOne().build();

  // Built without atLeastOne(), unlike the menu list.
  public static
  final XMLChildListDeclaration<IteratorSortNode> ITERATOR_SORTS = PCFXMLNodeMetadataBuilder.childList("IteratorSort", IteratorSortNode.class).build();

  public static
  String getClassDescription() {
    return "Creates as many copies of its MenuItem content as there are components in the array referenced by \"value\".  " +
      "Supplies the component value to the created content as \"elementName\". Used inside a hierarchical menu.";
  }

  // With inherited fields [A, B] the result is [A, B, ITERATOR_SORTS, ABSTRACT_MENU_ITEMS]; the
  // copy leaves the parent's list unchanged.
  @Override
  public List<XMLFieldOrderingElement> getOrderedFields() {
    List<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>(super.getOrderedFields());
    fields.addAll(FIELD_ORDER);
    return fields;
  }

  @Override
  public String getDefaultElementName() {
    return "MenuItemIterator";
  }

  // Private and declared last, after both child lists, so static initialization has already built
  // them; moving it higher would store nulls.
  private static final List<XMLFieldOrderingElement> FIELD_ORDER =
          Arrays.asList(ITERATOR_SORTS, ABSTRACT_MENU_ITEMS);
}
