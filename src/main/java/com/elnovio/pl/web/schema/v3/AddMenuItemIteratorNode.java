package com.elnovio.pl.web.schema.v3;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLFieldOrderingElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Creates as many copies of its AddMenuItem content as there are components in the array referenced by "value".  Supplies the component value to the created content as "elementName". Used inside an AddButton.
 */
public class AddMenuItemIteratorNode extends WidgetBaseOptionalIDNode implements AbstractAddMenuItemNode, AbstractIteratorNode {
  // Creates the metadata builder before the declarations below are built
  static {
    new PCFXMLNodeMetadataBuilder();
  }

  /**
   * Boolean expression which, if false, completely hides the widget and all its children
   */
  public static final XMLAttributeDeclaration<String> VISIBLE =
      PCFXMLNodeMetadataBuilder.attribute( "visible", String.class )
          .asSubType( "expression" )
          .withGosuExpressionType( Boolean.class.getName() )
          .withDescription( "Boolean expression which, if false, completely hides the widget and all its children" )
          .build();

  /**
   * A Gosu expression that evaluates to the elements over which to iterate. Must evaluate to an Object array or a IQueryBeanResult.
   */
  public static final XMLAttributeDeclaration<String> VALUE =
      PCFXMLNodeMetadataBuilder.attribute( "value", String.class )
          .basic()
          .asSubType( "expression" )
          .withGosuExpressionType( Object.class.getName() )
          .required()
          .withDescription( "A Gosu expression that evaluates to the elements over which to iterate. Must evaluate to an Object array or a IQueryBeanResult." )
          .build();

  /**
   * Lets you manually specify the type of element exposed as "elementName".  This is useful if you have special knowledge about the type of element returned by "value": for example, if the field referred to returns an array of Contacts but you happen to know that they are guaranteed to all be Persons
   */
  public static final XMLAttributeDeclaration<String> TYPE =
      PCFXMLNodeMetadataBuilder.attribute( "type", String.class )
          .asSubType( "typeRef" )
          .withDescription( "Lets you manually specify the type of element exposed as \"elementName\".  This is useful if you have special knowledge about the type of element returned by \"value\": for example, if the field referred to returns an array of Contacts but you happen to know that they are guaranteed to all be Persons" )
          .build();

  /**
   * Each iterator must hold at least one AddMenuItem-kind child, since the builder marks this list
   * with atLeastOne.
   */
  public static final XMLChildListDeclaration<AbstractAddMenuItemNode> ABSTRACT_ADD_MENU_ITEMS =
      PCFXMLNodeMetadataBuilder.childList( "AbstractAddMenuItem", AbstractAddMenuItemNode.class )
          .atLeastOne()
          .build();

  /**
   * Sort children are optional, so an iterator with no IteratorSort still validates.
   */
  public static final XMLChildListDeclaration<IteratorSortNode> ITERATOR_SORTS =
      PCFXMLNodeMetadataBuilder.childList( "IteratorSort", IteratorSortNode.class )
          .build();
  /**
   * Sorts come before menu items. This order is appended after the parent's fields, so it
   * constrains only the children this class adds.
   */
  private final static List<XMLFieldOrderingElement> FIELD_ORDER =
      Arrays.asList(
          ITERATOR_SORTS,
          ABSTRACT_ADD_MENU_ITEMS
      );


  /**
   * Returns the parent's ordered fields followed by this node's two child lists.
   */
  @Override
  public List<XMLFieldOrderingElement> getOrderedFields() {
    // Copies the parent's list before appending, so the inherited list and the shared FIELD_ORDER
    // constant are never mutated.
    List<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>( super.getOrderedFields() );
    // Appending after the parent keeps inherited fields first. For example, a parent with fields A
    // and B yields A, B, IteratorSort, AbstractAddMenuItem.
    fields.addAll(FIELD_ORDER);
    return fields;
  }

  /**
   * Returns the same text as the class Javadoc and the declaration descriptions. Edit them
   * together so they stay consistent.
   */
  public static String getClassDescription() {
    return "Creates as many copies of its AddMenuItem content as there are components in the array referenced by \"value\".  Supplies the component value to the created content as \"elementName\". Used inside an AddButton.";
  }

  /**
   * This is the XML element name this node is matched to, so renaming it changes which PCF
   * elements map here.
   */
  @Override
  public String getDefaultElementName() {
    return "AddMenuItemIterator";
  }
}
