/*
 * Describes the CardViewPanel element's schema and registers the class as a top element. Its
 * attribute declarations and three ordering slots are built when the class initializes: Require or
 * Variable children, then either a CardIterator or Card children, then Code. The later static
 * block adds the class to AbstractTopElementNode.ALL_TOP_ELEMENTS, so registration happens only
 * once something triggers initialization of this class.
 */
package com.elnovio.pl.web.schema.v2;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildElementDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLFieldChoiceGroup;
import gw.xml.parser2.XMLFieldOrderingElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CardViewPanelNode extends WidgetBaseOptionalIDNode implements AbstractPanelDefNode {
  static {
    new PCFXMLNodeMetadataBuilder();
  }
  public static final XMLAttributeDeclaration<String> MODE = PCFXMLNodeMetadataBuilder.attribute("mode", String.class).basic().withDescription("An optional String which, if specified, means that any element dynamically including this widget must specify the same mode.  There is also a special mode \"default\" you can use which means \"Use this widget if no widget with the specified mode exists\".  You can also have this widget match more than one mode by separating mode strings with a | character.").build();
  /**
   * A Boolean attribute with no withDefault call, unlike the Boolean attributes in CellTypeNode
   * that set "true".
   */
  public static final XMLAttributeDeclaration<Boolean> HIDE_TAB_IF_SINGLE = PCFXMLNodeMetadataBuilder.attribute("hideTabIfSingle", Boolean.class).basic().withDescription("If true, hides the tab when no more than one card is visible. Default to false.").build();
  public static final XMLChildListDeclaration<RequireNode> REQUIRES = PCFXMLNodeMetadataBuilder.childList("Require", RequireNode.class).build();
  public static final XMLChildListDeclaration<VariableNode> VARIABLES = PCFXMLNodeMetadataBuilder.childList("Variable", VariableNode.class).build();
  public static final XMLChildElementDeclaration<CardIteratorNode> CARD_ITERATOR = PCFXMLNodeMetadataBuilder.childElement("CardIterator", CardIteratorNode.class).build();
  public static final XMLChildListDeclaration<CardNode> CARDS = PCFXMLNodeMetadataBuilder.childList("Card", CardNode.class).build();
  public static final XMLChildElementDeclaration<CodeNode> CODE = PCFXMLNodeMetadataBuilder.childElement("Code", CodeNode.class).build();
  /**
   * Gives three slots in this order: Require and Variable children, then CardIterator or Card
   * children, then the single Code element. The parent's slots from getOrderedFields come before
   * all of these.
   */
  public static final List<XMLFieldOrderingElement> FIELD_ORDER = Arrays.asList(new XMLFieldOrderingElement[]{
    new XMLFieldChoiceGroup(REQUIRES, VARIABLES),
    new XMLFieldChoiceGroup(CARD_ITERATOR, CARDS),
    CODE
  });

  static {
    // Sits after the field declarations, so it runs once they are built. The class is added only
    // when it is initialized, so nothing is registered if this class is never loaded.
    AbstractTopElementNode.ALL_TOP_ELEMENTS.add(CardViewPanelNode.class);
  }

  @Override
  public List<XMLFieldOrderingElement> getOrderedFields() {
    // Copies first so the parent list stays unchanged and the fixed-size FIELD_ORDER never
    // receives additions.
    List<XMLFieldOrderingElement> fields = new ArrayList<>(super.getOrderedFields());
    fields.addAll(FIELD_ORDER);
    return fields;
  }

  public static String getClassDescription() {
    return "A collection of \"Cards\", or sub-panels, of which only one card at a time is visible.  A set of tabs are shown for switching between cards.";
  }

  @Override
  public String getDefaultElementName() {
    return "CardViewPanel";
  }
}
