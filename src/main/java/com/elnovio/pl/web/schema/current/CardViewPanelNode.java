/*
 * Describes a CardViewPanel element: cards shown through tabs, taken either from Card children or
 * from a CardIterator. Loading the class also registers it in
 * AbstractTopElementNode.ALL_TOP_ELEMENTS through its second static block. getOrderedFields
 * appends three ordering elements after the inherited ones. They are a choice group of
 * requirements, variables, exposes and referenced widgets, then a choice group of the card
 * iterator and cards, then the Code element.
 */
package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildElementDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLFieldChoiceGroup;
import gw.xml.parser2.XMLFieldOrderingElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CardViewPanelNode extends WidgetBaseOptionalIDNode implements AbstractPanelDefNode, ExposeAttributes
{
  static
  {
    // Executes before every field initializer below, since static code runs in textual order.
    new PCFXMLNodeMetadataBuilder();
  }

  /**
   * A plain string rather than an expression, so several modes must be written literally,
   * separated by |.
   */
  public static final XMLAttributeDeclaration<String> MODE = PCFXMLNodeMetadataBuilder.attribute( "mode", String.class )
    .basic()
    .withDescription( "An optional String which, if specified, means that any element dynamically including this widget must specify the same mode.  There is also a special mode \"default\" you can use which means \"Use this widget if no widget with the specified mode exists\".  You can also have this widget match more than one mode by separating mode strings with a | character." )
    .build();
  /**
   * A literal Boolean with no declared default in this chain.
   */
  public static final XMLAttributeDeclaration<Boolean> HIDE_TAB_IF_SINGLE = PCFXMLNodeMetadataBuilder.attribute( "hideTabIfSingle", Boolean.class )
    .basic()
    .withDescription( "If true, hides the tab when no more than one card is visible. Default to false." )
    .build();
  public static final XMLChildListDeclaration<RequireNode> REQUIRES = PCFXMLNodeMetadataBuilder.childList( "Require", RequireNode.class).build();
  public static final XMLChildListDeclaration<VariableNode> VARIABLES = PCFXMLNodeMetadataBuilder.childList( "Variable", VariableNode.class).build();
  public static final XMLChildElementDeclaration<CardIteratorNode> CARD_ITERATOR = PCFXMLNodeMetadataBuilder.childElement( "CardIterator", CardIteratorNode.class).build();
  public static final XMLChildListDeclaration<CardNode> CARDS = PCFXMLNodeMetadataBuilder.childList( "Card", CardNode.class).build();
  public static final  XMLChildElementDeclaration<CodeNode> CODE = PCFXMLNodeMetadataBuilder.childElement( "Code", CodeNode.class ).build();
  public static final List<XMLFieldOrderingElement> FIELD_ORDER = Arrays.asList
  (
    new XMLFieldChoiceGroup(
      REQUIRES, VARIABLES, EXPOSES, EXPOSE_ITERATORS, EXPOSE_ROWTREES,
      REFERENCED_WIDGETS
    ),
    new XMLFieldChoiceGroup(
      CARD_ITERATOR, CARDS
    ),
    CODE
  );

  public CardViewPanelNode()
  {
  }

  @Override
  public List<XMLFieldOrderingElement> getOrderedFields()
  {
    // Copies before appending, since FIELD_ORDER is a fixed-size Arrays.asList list and the
    // superclass list is left untouched.
    List<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>(super.getOrderedFields());
    fields.addAll(FIELD_ORDER);
    return fields;
  }

  static
  {
    // Runs at class initialization, after the static fields above. The class is added only once
    // CardViewPanelNode has been loaded; until then it is absent from the set.
    AbstractTopElementNode.ALL_TOP_ELEMENTS.add(CardViewPanelNode.class);
  }

  public static String getClassDescription()
  {
    return "A collection of \"Cards\", or sub-panels, of which only one card at a time is visible.  A set of tabs are shown for switching between cards.";
  }



  @Override
  public String getDefaultElementName()
  {
    return "CardViewPanel";
  }
}
