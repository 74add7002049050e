/*
 * Declares the CardIterator element, which iterates over the elements produced by a required value
 * expression and holds one required Card child. Require, Variable and IteratorSort children form a
 * single choice group placed before the Card. getOrderedFields adds that group and then the Card
 * after the parent's ordering. A visible expression, defaulting to true, can hide the whole
 * iterator, and type can name a narrower element type.
 */
package com.elnovio.pl.web.schema.v3;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildElementDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLFieldChoiceGroup;
import gw.xml.parser2.XMLFieldOrderingElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CardIteratorNode extends WidgetBaseOptionalIDNode implements AbstractIteratorNode
{
  static { final PCFXMLNodeMetadataBuilder b = new PCFXMLNodeMetadataBuilder(); }  // initializes the metadata builder before the declarations below

  public static final XMLAttributeDeclaration<String> VISIBLE = PCFXMLNodeMetadataBuilder.<String>attribute("visible", String.class).asSubType( "expression" ).withGosuExpressionType( Boolean.class.getName() ).withDefault( "true" ).withDescription("Boolean expression which, if false, completely hides the widget and all its children").build();
  /**
   * Required. Its Gosu type is given as Object, while the description limits acceptable results to
   * an Object array or an IQueryBeanResult.
   */
  public static final XMLAttributeDeclaration<String> VALUE = PCFXMLNodeMetadataBuilder.<String>attribute( "value", String.class ).basic().asSubType( "expression" ).withGosuExpressionType( Object.class.getName() ).required().withDescription( "A Gosu expression that evaluates to the elements over which to iterate. Must evaluate to an Object array or a IQueryBeanResult." ).build();
  /**
   * Uses the typeRef subtype, so it names a type rather than holding an expression. It is useful
   * when every element is known to be a narrower type, such as Persons inside a Contact array.
   */
  public static final XMLAttributeDeclaration<String> TYPE = PCFXMLNodeMetadataBuilder.<String>attribute( "type", String.class ).asSubType( "typeRef" ).withDescription( "Lets you manually specify the type of element exposed as \"elementName\".  This is useful if you have special knowledge about the type of element returned by \"value\": for example, if the field referred to returns an array of Contacts but you happen to know that they are guaranteed to all be Persons" ).build();

  public static final XMLChildListDeclaration<IteratorSortNode> ITERATOR_SORTS = PCFXMLNodeMetadataBuilder.childList( "IteratorSort", IteratorSortNode.class ).build();
  public static final XMLChildListDeclaration<RequireNode> REQUIRES = PCFXMLNodeMetadataBuilder.childList( "Require", RequireNode.class ).build();
  public static final XMLChildListDeclaration<VariableNode> VARIABLES = PCFXMLNodeMetadataBuilder.childList( "Variable", VariableNode.class ).build();
  /**
   * Marked required. The three child lists above carry no required flag.
   */
  public static final XMLChildElementDeclaration<CardNode> CARD = PCFXMLNodeMetadataBuilder.childElement( "Card", CardNode.class ).required().build();

  /**
   * The choice group comes first and CARD second, so the Card follows any Require, Variable or
   * IteratorSort children.
   */
  private static final List<XMLFieldOrderingElement> FIELD_ORDER = Arrays.<XMLFieldOrderingElement>asList(
      new XMLFieldChoiceGroup( REQUIRES, VARIABLES, ITERATOR_SORTS ),
      CARD
      );


  public static String getClassDescription()
  {
    return "Iterates an arbitrary number of cards";
  }

  /**
   * Returns the parent's fields, then the choice group, then CARD, in a new list. This leaves the
   * fixed-size FIELD_ORDER and the parent's list unchanged.
   */
  @Override
  public List<XMLFieldOrderingElement> getOrderedFields()
  {
    final List<XMLFieldOrderingElement> all = new ArrayList<XMLFieldOrderingElement>(super.getOrderedFields());
    all.addAll(FIELD_ORDER);
    return all;
  }

  @Override
  public String getDefaultElementName()
  {
    return "CardIterator";
  }

}
