/*
 * Defines the schema node that repeats its checked-values menu item children once per element of
 * an iterated value. getOrderedFields extends the inherited field order with optional IteratorSort
 * children, followed by the menu items themselves. At least one menu item must be present.
 */
package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLFieldOrderingElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CheckedValuesMenuItemIteratorNode extends WidgetBaseOptionalIDNode implements AbstractCheckedValuesMenuItemNode, AbstractIteratorNode
{
  public static String getClassDescription()
  {
    return "Creates as many copies of its CheckedValueMenuItem content as there are components in the array referenced by \"value\".  " +
        "Supplies the component value to the created content as \"elementName\". Used inside an AddButton.";
  }

  /**
   * A Boolean Gosu expression; it is optional because no required() is set.
   */
  public static final XMLAttributeDeclaration<String> VISIBLE = PCFXMLNodeMetadataBuilder.attribute("visible", String.class)
      .asSubType("expression")
      .withGosuExpressionType(Boolean.class.getName())
      .withDescription("Boolean expression which, if false, completely hides the widget and all its children")
      .build();

  /**
   * Required, and typed only as Object, because it may yield either an Object array or a query
   * result.
   */
  public static final XMLAttributeDeclaration<String> VALUE = PCFXMLNodeMetadataBuilder.attribute("value", String.class)
      .basic()
      .asSubType("expression")
      .withGosuExpressionType(Object.class.getName())
      .required()
      .withDescription("A Gosu expression that evaluates to the elements over which to iterate. Must evaluate to an Object array or a IQueryBeanResult.")
      .build();

  /**
   * A typeRef rather than an expression, so it names a type that overrides the element type
   * otherwise inferred from value.
   */
  public static final XMLAttributeDeclaration<String> TYPE = PCFXMLNodeMetadataBuilder.attribute("type", String.class)
      .asSubType("typeRef")
      .withDescription("Lets you manually specify the type of element exposed as \"elementName\".  This is useful if you have special knowledge about the type of element returned by \"value\": for example, if the field referred to returns an array of Contacts but you happen to know that they are guaranteed to all be Persons")
      .build();

  /**
   * atLeastOne makes an iterator with no menu item children invalid.
   */
  public static final XMLChildListDeclaration<AbstractCheckedValuesMenuItemNode> ABSTRACT_CHECKED_VALUES_MENU_ITEMS = PCFXMLNodeMetadataBuilder.childList("AbstractCheckedValueMenuItem", AbstractCheckedValuesMenuItemNode.class).atLeastOne().build();
  public static final XMLChildListDeclaration<IteratorSortNode> ITERATOR_SORTS = PCFXMLNodeMetadataBuilder.childList("IteratorSort", IteratorSortNode.class).build();
  /**
   * Sort children come before menu items in the element's child order.
   */
  private static final List<XMLFieldOrderingElement> FIELD_ORDER = Arrays.asList(
      ITERATOR_SORTS,
      ABSTRACT_CHECKED_VALUES_MENU_ITEMS
  );

  @Override
  public List<XMLFieldOrderingElement> getOrderedFields()
  {
    // Copies the inherited list before appending, so the superclass result is never changed in
    // place. A list from Arrays.asList is fixed-size and would reject addAll.
    List<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>(super.getOrderedFields());
    fields.addAll(FIELD_ORDER);
    return fields;
  }

  @Override
  public String getDefaultElementName() {
    return "CheckedValuesMenuItemIterator";
  }
}
