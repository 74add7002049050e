/*
 * Declares the XML schema metadata for a Card element. It has six attribute declarations built in
 * a static block, two child lists for panel definitions and panels, and a field order that extends
 * the inherited one. The attributes are built through static PCFXMLNodeMetadataBuilder calls. The
 * child lists and FIELD_ORDER are static fields that initialize after that block, in source order.
 * getOrderedFields merges the parent's ordering with this class's FIELD_ORDER.
 */
package com.elnovio.pl.web.schema.v3;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLFieldChoiceGroup;
import gw.xml.parser2.XMLFieldOrderingElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CardNode
  extends com.elnovio.pl.web.schema.v3.WidgetBaseRequireIDNode
{
  public static final XMLAttributeDeclaration<String> TITLE;
  public static final XMLAttributeDeclaration<String> SHORTCUT;
  public static final XMLAttributeDeclaration<String> VISIBLE;
  public static final XMLAttributeDeclaration<String> SELECT_ON_ENTER;
  public static final XMLAttributeDeclaration<String> ON_SELECT;
  /**
   * SELECT_ON_NEW_ENTRY is declared with Boolean, so its value is a literal flag. The String
   * attributes above it hold Gosu source text instead.
   */
  public static final XMLAttributeDeclaration<Boolean> SELECT_ON_NEW_ENTRY;
  
  public static String getClassDescription()
  {
    return "Used within a CardViewPanel to contain the content of one card";
  }
  
  static
  {
    new PCFXMLNodeMetadataBuilder();
    // TITLE is the only attribute here marked required. Its value is Gosu expression text, stored
    // as a String and typed to evaluate to a String.
    TITLE = PCFXMLNodeMetadataBuilder.attribute("title", String.class).basic().asSubType("expression").withGosuExpressionType(String.class.getName()).required().withDescription("The Card's title, used in the card's tab in the CardView tab bar.").build();
    
    SHORTCUT = PCFXMLNodeMetadataBuilder.attribute("shortcut", String.class).withDescription("Optional keyboard shortcut character in the form of \"Q\" or \"ShiftQ\"; the \"Alt\" key is implicit. If specifed, this will be used for the card's tab in the CardView tab bar.").build();
    
    VISIBLE = PCFXMLNodeMetadataBuilder.attribute("visible", String.class).asSubType("expression").withGosuExpressionType(Boolean.class.getName()).withDescription("Boolean expression which, if false, completely hides the widget and all its children").build();
    
    SELECT_ON_ENTER = PCFXMLNodeMetadataBuilder.attribute("selectOnEnter", String.class).asSubType("expression").withGosuExpressionType(Boolean.class.getName()).withDescription("An optional Boolean exprssion which, if returns true, will select this card upon entering the enclosing CardView (e.g., when enter the Page, or select a new row in the ListDetailPanel that contains this CardView).").build();
    
    // onSelect is marked with the "statement" subtype and a "void" Gosu type, so it holds code to
    // run rather than a value to evaluate.
    ON_SELECT = PCFXMLNodeMetadataBuilder.attribute("onSelect", String.class).asSubType("statement").withGosuExpressionType("void").withDescription("An optional expression that is executed when this card is selected.").build();
    
    SELECT_ON_NEW_ENTRY = PCFXMLNodeMetadataBuilder.attribute("selectOnNewEntry", Boolean.class).withDescription("If true, this card will be selected when a new entry is added to the parent ListDetailPanel (if any). Default to false. When the ListDetailPanel contains multiple cards but data of a new list entry can only be entered from one of the cards, you may want to set the flag on that card so that the user can start entering data right away.").build();
  }
  
  public static final XMLChildListDeclaration<AbstractPanelDefNode> ABSTRACT_PANEL_DEFS = PCFXMLNodeMetadataBuilder.childList("AbstractPanelDef", AbstractPanelDefNode.class).build();
  public static final XMLChildListDeclaration<AbstractPanelNode> ABSTRACT_PANELS = PCFXMLNodeMetadataBuilder.childList("AbstractPanel", AbstractPanelNode.class).build();
  /**
   * Both child lists go into a single XMLFieldChoiceGroup, so panel definitions and panels
   * together form one ordering element rather than one per list.
   */
  public static final List<XMLFieldOrderingElement> FIELD_ORDER = Arrays.asList(new XMLFieldOrderingElement[] { new XMLFieldChoiceGroup(ABSTRACT_PANEL_DEFS, ABSTRACT_PANELS) });
  
  @Override
  public String getDefaultElementName()
  {
    return "Card";
  }
  
  @Override
  public List<XMLFieldOrderingElement> getOrderedFields()
  {
    // The parent's ordering is copied into a new ArrayList before appending, so inherited fields
    // come first and neither the parent's list nor FIELD_ORDER is changed. For a Card the result
    // is the parent's elements followed by the one panel choice group.
    List<XMLFieldOrderingElement> fields = new ArrayList<>(super.getOrderedFields());
    fields.addAll(FIELD_ORDER);
    return fields;
  }
}
