/*
 * Declares the CardIterator element, which repeats one Card template over the elements produced by
 * its value expression. Attributes control visibility, the source expression and an explicit
 * element type; children are Require, Variable and IteratorSort entries in one choice group,
 * followed by the required Card. getOrderedFields appends that order after the superclass's.
 */
package com.elnovio.pl.web.schema.v4;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildElementDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLFieldChoiceGroup;
import gw.xml.parser2.XMLFieldOrderingElement;

import java.util.ArrayList;
import java.util.List;

import static com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder.attribute;
import static com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder.childElement;
import static com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder.childList;
import static java.util.Arrays.asList;

public class CardIteratorNode extends WidgetBaseOptionalIDNode implements AbstractIteratorNode
{
  public static final XMLAttributeDeclaration<String> VISIBLE = attribute( "visible", String.class )
    .asSubType( "expression" )
    .withGosuExpressionType( Boolean.class.getName() )
    .withDefault( "true" )
    .withDescription( "Boolean expression which, if false, completely hides the widget and all its children")
    .build();
  /**
   * Required; the expression text is kept as a String, with Object as its declared Gosu type.
   */
  public static final XMLAttributeDeclaration<String> VALUE = attribute( "value", String.class )
    .basic()
    .asSubType( "expression" )
    .withGosuExpressionType( Object.class.getName() )
    .required()
    .withDescription( "A Gosu expression that evaluates to the elements over which to iterate. " +
                      "Must evaluate to an Object array or a IQueryBeanResult." )
    .build();
  /**
   * Given the typeRef subtype rather than expression, so it holds a type reference, not code.
   */
  public static final XMLAttributeDeclaration<String> TYPE = attribute( "type", String.class )
    .asSubType( "typeRef" )
    .withDescription( "Lets you manually specify the type of element exposed as \"elementName\".  This is useful if you have " +
                      "special knowledge about the type of element returned by \"value\": for example, if the " +
                      "field referred to returns an array of Contacts but you happen to know that they are guaranteed " +
                      "to all be Persons" )
    .build();
  public static final XMLChildListDeclaration<IteratorSortNode> ITERATOR_SORTS = childList( "IteratorSort", IteratorSortNode.class ).build();
  public static final XMLChildListDeclaration<RequireNode> REQUIRES = childList( "Require", RequireNode.class ).build();
  public static final XMLChildListDeclaration<VariableNode> VARIABLES = childList( "Variable", VariableNode.class ).build();
  /**
   * Marked required, the only required child here.
   */
  public static final XMLChildElementDeclaration<CardNode> CARD = childElement( "Card", CardNode.class ).required().build();

  public static String getClassDescription()
  {
    return "Iterates an arbitrary number of cards";
  }

  /**
   * Private, unlike the other classes' FIELD_ORDER; the choice group comes before CARD, so the
   * requires, variables and sorts precede the card. Both entries read the child declarations above
   * and must stay below them.
   */
  private static final List<XMLFieldOrderingElement> FIELD_ORDER = asList(
    new XMLFieldChoiceGroup( REQUIRES, VARIABLES, ITERATOR_SORTS ),
    CARD
  );

  @Override
  public List<XMLFieldOrderingElement> getOrderedFields()
  {
    // Inherited fields come first; with two inherited elements the result holds four, ending with
    // CARD.
    List<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>( super.getOrderedFields() );
    fields.addAll( FIELD_ORDER );
    return fields;
  }

  @Override
  public String getDefaultElementName()
  {
    return "CardIterator";
  }
}
