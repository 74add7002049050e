/*
 * Declares the Card element, one tab's content inside a card view. Its attributes cover the
 * required title, an optional shortcut, visibility, whether and when the card is selected, and a
 * statement run on selection; its children are panel definitions and panels in one choice group
 * that getOrderedFields appends after the inherited ordering. It extends WidgetBaseRequireIDNode,
 * while the iterator and panel classes here extend WidgetBaseOptionalIDNode.
 */
package com.elnovio.pl.web.schema.v4;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLFieldChoiceGroup;
import gw.xml.parser2.XMLFieldOrderingElement;

import java.util.ArrayList;
import java.util.List;

import static com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder.attribute;
import static com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder.childList;
import static java.util.Arrays.asList;

public class CardNode extends WidgetBaseRequireIDNode
{
  /**
   * Required String expression of type String; the basic() call is shared with other key
   * attributes such as VALUE.
   */
  public static final XMLAttributeDeclaration<String> TITLE = attribute( "title", String.class )
    .basic()
    .asSubType( "expression" )
    .withGosuExpressionType( String.class.getName() )
    .required()
    .withDescription( "The Card's title, used in the card's tab in the CardView tab bar." )
    .build();
  public static final XMLAttributeDeclaration<String> SHORTCUT = attribute( "shortcut", String.class )
    .withDescription( "Optional keyboard shortcut character in the form of \"Q\" or \"ShiftQ\"; the \"Alt\" key is implicit. If specifed, this will be used for the card's tab in the CardView tab bar." )
    .build();
  /**
   * Unlike the iterator's VISIBLE, no default is declared here.
   */
  public static final XMLAttributeDeclaration<String> VISIBLE = attribute( "visible", String.class )
    .asSubType( "expression" )
    .withGosuExpressionType( Boolean.class.getName() )
    .withDescription( "Boolean expression which, if false, completely hides the widget and all its children" )
    .build();
  /**
   * A Boolean expression evaluated rather than a literal, so whether the card is selected can vary
   * per entry.
   */
  public static final XMLAttributeDeclaration<String> SELECT_ON_ENTER = attribute( "selectOnEnter", String.class )
    .asSubType( "expression" )
    .withGosuExpressionType( Boolean.class.getName() )
    .withDescription( "An optional Boolean exprssion which, if returns true, " +
                      "will select this card upon entering the enclosing CardView (e.g., when enter the Page, or select a new row in the ListDetailPanel that contains this CardView).")
    .build();
  /**
   * A void statement, so it holds code run on selection rather than a value.
   */
  public static final XMLAttributeDeclaration<String> ON_SELECT = attribute( "onSelect", String.class )
    .asSubType( "statement" )
    .withGosuExpressionType( "void" )
    .withDescription( "An optional expression that is executed when this card is selected." )
    .build();
  /**
   * A plain Boolean literal with no expression subtype, so it cannot vary at run time.
   */
  public static final XMLAttributeDeclaration<Boolean> SELECT_ON_NEW_ENTRY = attribute( "selectOnNewEntry", Boolean.class )
    .withDescription( "If true, this card will be selected when a new entry is added to the parent " +
                      "ListDetailPanel (if any). Default to false. When the ListDetailPanel contains multiple cards" +
                      " but data of a new list entry can only be entered from one of the cards, you may want to set the" +
                      " flag on that card so that the user can start entering data right away." )
    .build();
  public static final XMLChildListDeclaration<AbstractPanelDefNode> ABSTRACT_PANEL_DEFS = childList( "AbstractPanelDef", AbstractPanelDefNode.class ).build();
  public static final XMLChildListDeclaration<AbstractPanelNode> ABSTRACT_PANELS = childList( "AbstractPanel", AbstractPanelNode.class ).build();
  /**
   * Panel definitions and panels share one choice group, and the declaration must stay below both
   * lists it reads.
   */
  public static final List<XMLFieldOrderingElement> FIELD_ORDER = asList(
    new XMLFieldChoiceGroup( ABSTRACT_PANEL_DEFS, ABSTRACT_PANELS ) );

  @Override
  public List<XMLFieldOrderingElement> getOrderedFields()
  {
    // Copies the superclass's list before adding the group, so the fixed-size FIELD_ORDER is left
    // unchanged; one inherited element gives two.
    List<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>( super.getOrderedFields() );
    fields.addAll( FIELD_ORDER );
    return fields;
  }

  public static String getClassDescription()
  {
    return "Used within a CardViewPanel to contain the content of one card";
  }

  @Override
  public String getDefaultElementName()
  {
    return "Card";
  }
}
