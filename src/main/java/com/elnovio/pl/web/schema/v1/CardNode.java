package com.elnovio.pl.web.schema.v1;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

/**
 * Used within a CardViewPanel to contain the content of one card
 */
@SuppressWarnings("UnusedDeclaration")
public class CardNode extends WidgetBaseRequireIDNode {

  /**
   * The Card's title, used in the card's tab in the CardView tab bar.
   * <p>javatype=java.lang.String</p>
   * <p>sourcetype=java.lang.String</p>
   */
  public static final XMLAttributeDeclaration<String> TITLE;

  /**
   * Optional keyboard shortcut character in the form of "Q" or "ShiftQ"; the "Alt" key is implicit. If specifed, this
   * will be used for the card's tab in the CardView tab bar.
   */
  public static final XMLAttributeDeclaration<String> SHORTCUT;

  /**
   * Boolean expression which, if false, completely hides the widget and all its children
   * <p>javatype=java.lang.String</p>
   * <p>sourcetype=java.lang.String</p>
   */
  public static final XMLAttributeDeclaration<String> VISIBLE;

  /**
   * An optional Boolean exprssion which, if returns true, will select this card upon entering the enclosing CardView
   * (e.g., when enter the Page, or select a new row in the ListDetailPanel that contains this CardView).
   * <p>javatype=java.lang.String</p>
   * <p>sourcetype=java.lang.String</p>
   */
  public static final XMLAttributeDeclaration<String> SELECT_ON_ENTER;

  /**
   * An optional expression that is executed when this card is selected.
   * <p>sourcetype=java.lang.String</p>
   */
  public static final XMLAttributeDeclaration<String> ON_SELECT;

  @SuppressWarnings({"unchecked", "rawtypes"})
  public static final XMLChildListDeclaration<AbstractPanelDefNode> ABSTRACT_PANEL_DEFS;

  @SuppressWarnings({"unchecked", "rawtypes"})
  public static final XMLChildListDeclaration<AbstractPanelNode> ABSTRACT_PANELS;

  public static String getClassDescription() {
    return "Used within a CardViewPanel to contain the content of one card";
  }

  @Override
  public String getDefaultElementName() {
    return "Card";
  }

  static {
    new XMLNodeMetadataBuilder();
    String title$description = "The Card's title, used in the card's tab in the CardView tab bar.";
    // Title is required, as it labels the card's tab.
    TITLE = XMLNodeMetadataBuilder.attribute( "title", String.class ).required().withDescription(title$description).build();
    String shortcut$description = "Optional keyboard shortcut character in the form of \"Q\" or \"ShiftQ\"; the \"Alt\" key is implicit. If specifed, this will be used for the card's tab in the CardView tab bar.";
    SHORTCUT = XMLNodeMetadataBuilder.attribute( "shortcut", String.class ).withDescription(shortcut$description).build();
    String visible$description = "Boolean expression which, if false, completely hides the widget and all its children";
    // Unlike CardIterator, no default is declared for "visible" here.
    VISIBLE = XMLNodeMetadataBuilder.attribute( "visible", String.class ).withDescription(visible$description).build();
    String selectOnEnter$description = "An optional Boolean exprssion which, if returns true, will select this card upon entering the enclosing CardView (e.g., when enter the Page, or select a new row in the ListDetailPanel that contains this CardView).";
    SELECT_ON_ENTER = XMLNodeMetadataBuilder.attribute( "selectOnEnter", String.class ).withDescription(selectOnEnter$description).build();
    String onSelect$description = "An optional expression that is executed when this card is selected.";
    // onSelect has no expression subtype or javatype note, though its description calls it an
    // executed expression.
    ON_SELECT = XMLNodeMetadataBuilder.attribute( "onSelect", String.class ).withDescription(onSelect$description).build();
    // Both panel lists are optional, so an empty card is accepted by the schema.
    ABSTRACT_PANEL_DEFS = XMLNodeMetadataBuilder.childList("AbstractPanelDef", AbstractPanelDefNode.class).build();
    ABSTRACT_PANELS = XMLNodeMetadataBuilder.childList("AbstractPanel", AbstractPanelNode.class).build();
  }
}
