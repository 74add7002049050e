/*
 * Describes a Card element, which holds the content of one tab in a card view. It declares a
 * required title expression, an optional shortcut string, visibility and selection expressions, an
 * onSelect statement and a selectOnNewEntry flag. Its children are panel definitions and panels,
 * held in one choice group that getOrderedFields appends after the inherited fields.
 */
package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLFieldChoiceGroup;
import gw.xml.parser2.XMLFieldOrderingElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CardNode extends WidgetBaseRequireIDNode
{
  static
  {
    // Created before the declarations below because static initializers run in textual order; the
    // instance is not kept.
    new PCFXMLNodeMetadataBuilder();
  }

  /**
   * The only attribute here marked required; it is a String-typed Gosu expression rather than
   * literal text.
   */
  public static final XMLAttributeDeclaration<String> TITLE = PCFXMLNodeMetadataBuilder.attribute( "title", String.class )
    .basic()
    .asSubType( "expression" )
    .withGosuExpressionType( String.class.getName() )
    .required()
    .withDescription("The Card's title, used in the card's tab in the CardView tab bar.")
    .build();
  /**
   * A plain string with no expression subtype, so it is taken literally, for example "Q" or
   * "ShiftQ".
   */
  public static final XMLAttributeDeclaration<String> SHORTCUT = PCFXMLNodeMetadataBuilder.attribute( "shortcut", String.class )
    .withDescription("Optional keyboard shortcut character in the form of \"Q\" or \"ShiftQ\"; the \"Alt\" key is implicit. If specifed, this will be used for the card's tab in the CardView tab bar.")
    .build();
  /**
   * Sets no default, unlike the visible attribute on CardIteratorNode, which defaults to "true".
   */
  public static final XMLAttributeDeclaration<String> VISIBLE = PCFXMLNodeMetadataBuilder.attribute( "visible", String.class )
    .asSubType( "expression" )
    .withGosuExpressionType( Boolean.class.getName() )
    .withDescription( "Boolean expression which, if false, completely hides the widget and all its children" )
    .build();
  public static final XMLAttributeDeclaration<String> SELECT_ON_ENTER = PCFXMLNodeMetadataBuilder.attribute( "selectOnEnter", String.class )
    .asSubType("expression" )
    .withGosuExpressionType( Boolean.class.getName() )
    .withDescription("An optional Boolean exprssion which, if returns true, will select this card upon entering the enclosing CardView (e.g., when enter the Page, or select a new row in the ListDetailPanel that contains this CardView).")
    .build();
  /**
   * Declared with the statement subtype and Gosu type void, so it holds code to run rather than a
   * value to evaluate.
   */
  public static final XMLAttributeDeclaration<String> ON_SELECT = PCFXMLNodeMetadataBuilder.attribute( "onSelect", String.class )
    .asSubType( "statement" )
    .withGosuExpressionType( "void" )
    .withDescription( "An optional expression that is executed when this card is selected." )
    .build();
  /**
   * A plain Boolean attribute rather than an expression subtype like selectOnEnter, so the XML
   * gives its value directly.
   */
  public static final XMLAttributeDeclaration<Boolean> SELECT_ON_NEW_ENTRY = PCFXMLNodeMetadataBuilder.attribute( "selectOnNewEntry", Boolean.class )
    .withDescription("If true, this card will be selected when a new entry is added to the parent ListDetailPanel (if any). Default to false. When the ListDetailPanel contains multiple cards but data of a new list entry can only be entered from one of the cards, you may want to set the flag on that card so that the user can start entering data right away.")
    .build();
  public static final XMLChildListDeclaration<AbstractPanelDefNode> ABSTRACT_PANEL_DEFS = PCFXMLNodeMetadataBuilder.childList( "AbstractPanelDef", AbstractPanelDefNode.class).build();
  public static final XMLChildListDeclaration<AbstractPanelNode> ABSTRACT_PANELS = PCFXMLNodeMetadataBuilder.childList( "AbstractPanel", AbstractPanelNode.class).build();
  /**
   * Public and built with Arrays.asList, so callers get a fixed-size list; both child kinds share
   * a single choice group.
   */
  public static final List<XMLFieldOrderingElement> FIELD_ORDER = Arrays.asList
  (
    new XMLFieldChoiceGroup(
    ABSTRACT_PANEL_DEFS, ABSTRACT_PANELS
    )
  );

  public CardNode()
  {
  }

  @Override
  public List<XMLFieldOrderingElement> getOrderedFields()
  {
    // Copies the superclass list before appending, leaving it unchanged. Example: inherited [A]
    // becomes [A, panel choice group].
    List<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>(super.getOrderedFields());
    fields.addAll(FIELD_ORDER);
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
