/*
 * Declares a repeating container used inside add menus. Its required "value" expression supplies
 * the elements, and an optional "type" overrides the element type. Its children are IteratorSort
 * elements and at least one add menu item. getOrderedFields appends the sort list and then the
 * menu-item list after the inherited ordering. Because the class implements
 * AbstractAddMenuItemNode, it can itself appear in any add-menu-item list, including its own.
 */
package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLFieldOrderingElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AddMenuItemIteratorNode extends WidgetBaseOptionalIDNode implements AbstractAddMenuItemNode, AbstractIteratorNode
{
  public static String getClassDescription()
  {
    return "Creates as many copies of its AddMenuItem content as there are components in the array referenced by \"value\"."
      +"  Supplies the component value to the created content as \"elementName\". Used inside an AddButton.";
  }

  public static final XMLAttributeDeclaration<String> VISIBLE;
  public static final XMLAttributeDeclaration<String> VALUE;
  public static final XMLAttributeDeclaration<String> TYPE;
  public static final XMLChildListDeclaration<AbstractAddMenuItemNode> ABSTRACT_ADD_MENU_ITEMS;
  public static final XMLChildListDeclaration<IteratorSortNode> ITERATOR_SORTS;
  private static final List<XMLFieldOrderingElement> FIELD_ORDER;

  static
  {
    PCFXMLNodeMetadataBuilder xtb = new PCFXMLNodeMetadataBuilder();

    VISIBLE = PCFXMLNodeMetadataBuilder.attribute("visible", String.class)
      .asSubType("expression")
      .withGosuExpressionType(Boolean.class.getName())
      .withDescription("Boolean expression which, if false, completely hides the widget and all its children")
      .build();

    // required() makes an element without "value" invalid. The expected type is only Object, so
    // this declaration does not narrow the value to an array.
    VALUE = PCFXMLNodeMetadataBuilder.attribute( "value", String.class)
      .basic()
      .asSubType("expression")
      .withGosuExpressionType(Object.class.getName())
      .required()
      .withDescription("A Gosu expression that evaluates to the elements over which to iterate. Must evaluate to an Object array or a IQueryBeanResult.")
      .build();

    // The "typeRef" subtype makes the value name a type rather than hold an expression.
    TYPE = PCFXMLNodeMetadataBuilder.attribute( "type", String.class)
      .asSubType("typeRef")
      .withDescription("Lets you manually specify the type of element exposed as \"elementName\".  This is useful if you have special knowledge about the type of element returned by \"value\": for example, if the field referred to returns an array of Contacts but you happen to know that they are guaranteed to all be Persons")
      .build();

    // atLeastOne() rejects an AddMenuItemIterator that has no menu-item children.
    ABSTRACT_ADD_MENU_ITEMS = PCFXMLNodeMetadataBuilder.childList("AbstractAddMenuItem", AbstractAddMenuItemNode.class)
            .atLeastOne()
            .build();

    ITERATOR_SORTS = PCFXMLNodeMetadataBuilder.childList("IteratorSort", IteratorSortNode.class)
            .build();

    // Sorts are listed before menu items, and this list is appended after the inherited fields.
    FIELD_ORDER = Arrays.asList(
      ITERATOR_SORTS,
      ABSTRACT_ADD_MENU_ITEMS
    );

  }

  @Override
  public List<XMLFieldOrderingElement> getOrderedFields() {

    // Copies the inherited list before appending, so the list returned by super stays unchanged.
    List<XMLFieldOrderingElement> retList = new ArrayList<XMLFieldOrderingElement>(super.getOrderedFields());
    retList.addAll(FIELD_ORDER);
    return retList;
  }

  @Override
  public String getDefaultElementName()
  {
    return "AddMenuItemIterator";
  }
}
