/*
 * Declares the schema metadata for an iterator element that repeats add-menu-item children. Its
 * attribute and child-list declarations are static and built once when the class initializes.
 * getOrderedFields extends the inherited field order with the sort child list and then the
 * add-menu-item child list. The element name comes from an override, and a static method returns
 * the description text.
 */
package com.elnovio.pl.web.schema.v2;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLFieldOrderingElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AddMenuItemIteratorNode extends WidgetBaseOptionalIDNode
  implements AbstractAddMenuItemNode, AbstractIteratorNode {
  static {
    // Runs once when the class initializes. Because static initializers run in textual order, it
    // runs before any of the declarations below are built.
    new PCFXMLNodeMetadataBuilder();
  }

  /**
   * The value is a String holding an expression, and the expected Gosu type is the name of
   * java.lang.Boolean.
   */
  public static final XMLAttributeDeclaration<String> VISIBLE = PCFXMLNodeMetadataBuilder.attribute("visible", String.class)
    .asSubType( "expression" )
    .withGosuExpressionType( Boolean.class.getName() )
    .withDescription( "Boolean expression which, if false, completely hides the widget and all its children" )
    .build();
  /**
   * The only attribute in this class marked required. Its expected type is java.lang.Object, so
   * the declaration itself does not narrow the iterated value to an array.
   */
  public static final XMLAttributeDeclaration<String> VALUE = PCFXMLNodeMetadataBuilder.attribute("value", String.class)
    .basic()
    .asSubType( "expression" )
    .withGosuExpressionType( Object.class.getName() )
    .required()
    .withDescription( "A Gosu expression that evaluates to the elements over which to iterate. "
                      + "Must evaluate to an Object array or a IQueryBeanResult." )
    .build();
  public static final XMLAttributeDeclaration<String> TYPE = PCFXMLNodeMetadataBuilder.attribute("type", String.class)
    .asSubType( "typeRef" )
    .withDescription( "Lets you manually specify the type of element exposed as \"elementName\".  This is useful if you "
                      + "have special knowledge about the type of element returned by \"value\": for example, if the "
                      + "field referred to returns an array of Contacts but you happen to know that they are "
                      + "guaranteed to all be Persons" )
    .build();
  /**
   * Requires at least one AbstractAddMenuItem child, while the IteratorSort list below has no such
   * bound and may be empty.
   */
  public static final XMLChildListDeclaration<AbstractAddMenuItemNode> ABSTRACT_ADD_MENU_ITEMS = PCFXMLNodeMetadataBuilder.childList("AbstractAddMenuItem", AbstractAddMenuItemNode.class)
    .atLeastOne()
    .build();
  public static final XMLChildListDeclaration<IteratorSortNode> ITERATOR_SORTS = PCFXMLNodeMetadataBuilder.childList("IteratorSort", IteratorSortNode.class)
    .build();

  /**
   * Sort children are ordered ahead of add-menu-item children. Arrays.asList gives a fixed-size
   * list, and this code only reads it.
   */
  private static final List<XMLFieldOrderingElement> FIELD_ORDER = Arrays.asList( ITERATOR_SORTS, ABSTRACT_ADD_MENU_ITEMS );

  @Override
  public List<XMLFieldOrderingElement> getOrderedFields() {
    // Copies the inherited order into a new list before appending, so the list the superclass
    // returned is never modified. For example, an inherited [A, B] yields [A, B, ITERATOR_SORTS,
    // ABSTRACT_ADD_MENU_ITEMS].
    List<XMLFieldOrderingElement> fields = new ArrayList<>( super.getOrderedFields() );
    fields.addAll( FIELD_ORDER );
    return fields;
  }

  public static String getClassDescription() {
    return "Creates as many copies of its AddMenuItem content as there are components in the array referenced "
           + "by \"value\".  Supplies the component value to the created content as \"elementName\". Used inside an AddButton.";
  }

  @Override
  public String getDefaultElementName() {
    return "AddMenuItemIterator";
  }
}
