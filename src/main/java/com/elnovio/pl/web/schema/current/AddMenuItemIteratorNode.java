/*
 * Schema node for an iterator element that repeats its add-menu-item children once for each
 * element of a value expression. It declares the visible, value and type attributes plus two child
 * lists, and extends the superclass field ordering so that sort children come before menu item
 * children. Value is the only attribute marked required, and the menu item child list must hold at
 * least one child.
 */
package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLFieldOrderingElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AddMenuItemIteratorNode
    extends WidgetBaseOptionalIDNode
    implements AbstractAddMenuItemNode, AbstractIteratorNode
{

  // Attribute visible
  public static final XMLAttributeDeclaration<String> VISIBLE = new PCFXMLNodeMetadataBuilder().attribute("visible", String.class).asSubType("expression").withGosuExpressionType(Boolean.class.getName()).withDescription("Boolean expression which, if false, completely hides the widget and all its children").build();
  // Attribute value
  public static final XMLAttributeDeclaration<String> VALUE = new PCFXMLNodeMetadataBuilder().attribute("value", String.class).basic().asSubType("expression").withGosuExpressionType(Object.class.getName()).required().withDescription("A Gosu expression that evaluates to the elements over which to iterate. Must evaluate to an Object array or a IQueryBeanResult.").build();
  // Attribute type
  public static final XMLAttributeDeclaration<String> TYPE = new PCFXMLNodeMetadataBuilder().attribute("type", String.class).asSubType("typeRef").withDescription("Lets you manually specify the type of element exposed as \"elementName\".  This is useful if you have special knowledge about the type of element returned by \"value\": for example, if the field referred to returns an array of Contacts but you happen to know that they are guaranteed to all be Persons").build();
  // Child List abstractAddMenuItems
  public static final XMLChildListDeclaration<AbstractAddMenuItemNode> ABSTRACT_ADD_MENU_ITEMS = new PCFXMLNodeMetadataBuilder().childList("AbstractAddMenuItem", AbstractAddMenuItemNode.class).atLeastOne().build();
  // Child List iteratorSorts
  public static final XMLChildListDeclaration<IteratorSortNode> ITERATOR_SORTS = new PCFXMLNodeMetadataBuilder().childList("IteratorSort", IteratorSortNode.class).build();
  /**
   * The list order is the order appended after the superclass fields: IteratorSort children first,
   * then AbstractAddMenuItem children. Arrays.asList yields a fixed-size list, and
   * getOrderedFields only reads it.
   */
  private static final List<XMLFieldOrderingElement> FIELD_ORDER = Arrays.asList(
      ITERATOR_SORTS,
      ABSTRACT_ADD_MENU_ITEMS
	  );

  public AddMenuItemIteratorNode() {
    super();
  }

  @Override
  public String getDefaultElementName() {
    return "AddMenuItemIterator";
  }

  /**
   * Builds a new list on each call. For example, if the superclass returns [a, b], this method
   * returns [a, b, IteratorSort, AbstractAddMenuItem].
   */
  @Override
  public List<XMLFieldOrderingElement> getOrderedFields() {
    // The superclass list is copied before anything is appended. Adding straight to it could fail
    // if that list is fixed-size, or it could change a list that other nodes share.
    List<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>( super.getOrderedFields() );
    fields.addAll(FIELD_ORDER);
    return fields;
  }

  /**
   * Description text only; nothing in this class checks the AddButton nesting that the text
   * mentions.
   */
  public static String getClassDescription() {
    return "Creates as many copies of its AddMenuItem content as there are components in the array referenced by \"value\".  Supplies the component value to the created content as \"elementName\". Used inside an AddButton.";  
  }
}
