/*
 * Declares the schema metadata for a CardViewPanel element. Its children are requires and
 * variables, then either a card iterator or cards, then code. The first static block builds the
 * attributes, and the child declarations and FIELD_ORDER follow in source order. A second static
 * block then adds the class to AbstractTopElementNode.ALL_TOP_ELEMENTS. getOrderedFields appends
 * this ordering after the parent's.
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

public class CardViewPanelNode
  extends com.elnovio.pl.web.schema.v3.WidgetBaseOptionalIDNode
  implements com.elnovio.pl.web.schema.v3.AbstractPanelDefNode
{
  public static final XMLAttributeDeclaration<String> MODE;
  public static final XMLAttributeDeclaration<Boolean> HIDE_TAB_IF_SINGLE;
  
  public static String getClassDescription()
  {
    return "A collection of \"Cards\", or sub-panels, of which only one card at a time is visible.  A set of tabs are shown for switching between cards.";
  }
  
  static
  {
    new PCFXMLNodeMetadataBuilder();
    MODE = PCFXMLNodeMetadataBuilder.attribute("mode", String.class).basic().withDescription("An optional String which, if specified, means that any element dynamically including this widget must specify the same mode.  There is also a special mode \"default\" you can use which means \"Use this widget if no widget with the specified mode exists\".  You can also have this widget match more than one mode by separating mode strings with a | character.").build();
    
    // Neither attribute in this class has an expression subtype, so both hold plain values rather
    // than Gosu text to evaluate.
    HIDE_TAB_IF_SINGLE = PCFXMLNodeMetadataBuilder.attribute("hideTabIfSingle", Boolean.class).basic().withDescription("If true, hides the tab when no more than one card is visible. Default to false.").build();
  }
  
  public static final XMLChildListDeclaration<RequireNode> REQUIRES = PCFXMLNodeMetadataBuilder.childList("Require", RequireNode.class).build();
  public static final XMLChildListDeclaration<VariableNode> VARIABLES = PCFXMLNodeMetadataBuilder.childList("Variable", VariableNode.class).build();
  public static final XMLChildElementDeclaration<CardIteratorNode> CARD_ITERATOR = PCFXMLNodeMetadataBuilder.childElement("CardIterator", CardIteratorNode.class).build();
  public static final XMLChildListDeclaration<CardNode> CARDS = PCFXMLNodeMetadataBuilder.childList("Card", CardNode.class).build();
  public static final XMLChildElementDeclaration<CodeNode> CODE = PCFXMLNodeMetadataBuilder.childElement("Code", CodeNode.class).build();
  
  /**
   * Three ordering elements come in sequence: a choice of Require or Variable, then a choice of
   * CardIterator or Card, then the single Code element.
   */
  public static final List<XMLFieldOrderingElement> FIELD_ORDER = Arrays.asList(new XMLFieldOrderingElement[] { new XMLFieldChoiceGroup(REQUIRES, VARIABLES), new XMLFieldChoiceGroup(CARD_ITERATOR, CARDS), CODE });
  
  static
  {
    // This registration runs only when the class is initialized, after every static field above
    // has been set. The panel is therefore added as a top element only once the class has been
    // loaded.
    AbstractTopElementNode.ALL_TOP_ELEMENTS.add(CardViewPanelNode.class);
  }
  
  @Override
  public String getDefaultElementName()
  {
    return "CardViewPanel";
  }
  
  @Override
  public List<XMLFieldOrderingElement> getOrderedFields()
  {
    // The merge is the same as in the other nodes: a new list with the parent's fields first, then
    // the three elements of FIELD_ORDER.
    List<XMLFieldOrderingElement> fields = new ArrayList<>(super.getOrderedFields());
    fields.addAll(FIELD_ORDER);
    return fields;
  }
}
