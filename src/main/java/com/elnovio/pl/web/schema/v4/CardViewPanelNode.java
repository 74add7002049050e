/*
 * Declares the CardViewPanel element, a panel whose children are either a CardIterator or a list
 * of Cards. Its ordering places Require, Variable and the expose-related entries inherited from a
 * supertype first, then the card choice, then Code. A static initializer registers the class in
 * AbstractTopElementNode.ALL_TOP_ELEMENTS when the class initializes.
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

public class CardViewPanelNode extends WidgetBaseOptionalIDNode implements AbstractPanelDefNode, ExposeAttributes
{
  public static final XMLAttributeDeclaration<String> MODE = attribute( "mode", String.class )
    .basic()
    .withDescription( "An optional String which, if specified, means that any element dynamically including this widget must " +
                      "specify the same mode.  There is also a special mode \"default\" you can use which means " +
                      "\"Use this widget if no widget with the specified mode exists\".  You can also have this widget " +
                      "match more than one mode by separating mode strings with a | character." )
    .build();
  public static final XMLAttributeDeclaration<Boolean> HIDE_TAB_IF_SINGLE = attribute( "hideTabIfSingle", Boolean.class )
    .basic()
    .withDescription( "If true, hides the tab when no more than one card is visible. Default to false.")
    .build();
  public static final XMLChildListDeclaration<RequireNode> REQUIRES = childList( "Require", RequireNode.class ).build();
  public static final XMLChildListDeclaration<VariableNode> VARIABLES = childList( "Variable", VariableNode.class ).build();
  /**
   * A single optional element, whereas CARDS below is a list.
   */
  public static final XMLChildElementDeclaration<CardIteratorNode> CARD_ITERATOR = childElement( "CardIterator", CardIteratorNode.class ).build();
  public static final XMLChildListDeclaration<CardNode> CARDS = childList( "Card", CardNode.class ).build();
  public static final XMLChildElementDeclaration<CodeNode> CODE = childElement( "Code", CodeNode.class ).build();
  /**
   * Mixes local declarations with EXPOSES, EXPOSE_ITERATORS, EXPOSE_ROWTREES and
   * REFERENCED_WIDGETS, which are not declared here and come from a supertype; three ordering
   * elements result, the second choosing between the iterator and the cards.
   */
  public static final List<XMLFieldOrderingElement> FIELD_ORDER = asList(
    new XMLFieldChoiceGroup( REQUIRES, VARIABLES, EXPOSES, EXPOSE_ITERATORS, EXPOSE_ROWTREES, REFERENCED_WIDGETS ),
    new XMLFieldChoiceGroup( CARD_ITERATOR, CARDS ),
    CODE
  );

  @Override
  public List<XMLFieldOrderingElement> getOrderedFields()
  {
    // Appends the three elements after the inherited ones, so two inherited elements yield five,
    // with CODE last.
    List<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>( super.getOrderedFields() );
    fields.addAll( FIELD_ORDER );
    return fields;
  }

  /**
   * Runs once when the class initializes, so the class appears in ALL_TOP_ELEMENTS only after
   * something has triggered its initialization.
   */
  static
  {
    AbstractTopElementNode.ALL_TOP_ELEMENTS.add( CardViewPanelNode.class );
  }

  public static String getClassDescription()
  {
    return "A collection of \"Cards\", or sub-panels, of which only one card " +
           "at a time is visible.  A set of tabs are shown for switching between cards.";
  }

  @Override
  public String getDefaultElementName()
  {
    return "CardViewPanel";
  }
}
