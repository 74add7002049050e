/*
 * Declares the schema node that repeats checked-value menu items once for each element of its
 * value expression. It requires at least one menu-item child and allows IteratorSort children.
 * Through getOrderedFields, the sorts come before the menu items, and both follow the fields of
 * the superclass.
 */
package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLFieldOrderingElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder.attribute;
import static com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder.childList;

public class CheckedValuesMenuItemIteratorNode
  extends WidgetBaseOptionalIDNode
  implements AbstractCheckedValuesMenuItemNode, AbstractIteratorNode
{
  // The builder is instantiated before any of the declarations below are built
  static
  {
    new PCFXMLNodeMetadataBuilder();
  }

  public static final XMLAttributeDeclaration<String> VISIBLE = attribute("visible", String.class).asSubType("expression").withGosuExpressionType(Boolean.class.getName()).withDescription("Boolean expression which, if false, completely hides the widget and all its children").build();
  /**
   * Because of required(), an element without value does not meet this declaration.
   */
  public static final XMLAttributeDeclaration<String> VALUE = attribute("value", String.class).basic().asSubType("expression").withGosuExpressionType(Object.class.getName()).required().withDescription("A Gosu expression that evaluates to the elements over which to iterate. Must evaluate to an Object array or a IQueryBeanResult.").build();
  /**
   * The typeRef subtype makes this a type name rather than an expression. It overrides the element
   * type exposed as elementName.
   */
  public static final XMLAttributeDeclaration<String> TYPE = attribute("type", String.class).asSubType("typeRef").withDescription("Lets you manually specify the type of element exposed as \"elementName\".  This is useful if you have special knowledge about the type of element returned by \"value\": for example, if the field referred to returns an array of Contacts but you happen to know that they are guaranteed to all be Persons").build();
  /**
   * atLeastOne() means the iterator must hold one or more menu-item children.
   */
  public static final XMLChildListDeclaration<AbstractCheckedValuesMenuItemNode> ABSTRACT_CHECKED_VALUES_MENU_ITEMS = childList("AbstractCheckedValueMenuItem", AbstractCheckedValuesMenuItemNode.class).atLeastOne().build();
  public static final XMLChildListDeclaration<IteratorSortNode> ITERATOR_SORTS = childList("IteratorSort", IteratorSortNode.class).build();
  /**
   * Sorts are listed first, so the declared child order puts IteratorSort ahead of the menu items.
   */
  private static final List<XMLFieldOrderingElement> FIELD_ORDER = Arrays.asList(new XMLFieldOrderingElement[] { ITERATOR_SORTS, ABSTRACT_CHECKED_VALUES_MENU_ITEMS });

  @Override
  public List<XMLFieldOrderingElement> getOrderedFields()
  {
    // The superclass list is copied before anything is appended, so the inherited list itself is
    // left unchanged. For example, inherited fields [A, B] become [A, B, IteratorSort,
    // AbstractCheckedValueMenuItem].
    List<XMLFieldOrderingElement> fields = new ArrayList<>(super.getOrderedFields());
    fields.addAll(FIELD_ORDER);
    return fields;
  }

  public static String getClassDescription()
  {
    return "Creates as many copies of its CheckedValueMenuItem content as there are components in the array referenced by \"value\".  Supplies the component value to the created content as \"elementName\". Used inside an AddButton.";
  }

  @Override
  public String getDefaultElementName()
  {
    return "CheckedValuesMenuItemIterator";
  }
}
