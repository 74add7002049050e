/*
 * Declares the XML schema metadata for the Card element. Static declarations built through
 * PCFXMLNodeMetadataBuilder describe its attributes and child lists, and getOrderedFields places
 * this element's child ordering after the parent's fields. CardViewPanelNode holds Card children
 * through CARDS. Because CardViewPanelNode is itself an AbstractPanelDefNode, a Card can in turn
 * hold a nested CardViewPanel through ABSTRACT_PANEL_DEFS.
 */
package com.elnovio.pl.web.schema.v2;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLFieldChoiceGroup;
import gw.xml.parser2.XMLFieldOrderingElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CardNode extends WidgetBaseRequireIDNode {
  static {
    // Java runs static initializers and static field initializers in source order, so this
    // construction happens before any declaration below is built.
    new PCFXMLNodeMetadataBuilder();
  }
  /**
   * The only attribute here marked required; its value is Gosu expression source kept as a String
   * and typed to produce a String.
   */
  public static final XMLAttributeDeclaration<String> TITLE = PCFXMLNodeMetadataBuilder.attribute("title", String.class).basic().asSubType("expression").withGosuExpressionType(String.class.getName()).required().withDescription("The Card's title, used in the card's tab in the CardView tab bar.").build();
  public static final XMLAttributeDeclaration<String> SHORTCUT = PCFXMLNodeMetadataBuilder.attribute("shortcut", String.class).withDescription("Optional keyboard shortcut character in the form of \"Q\" or \"ShiftQ\"; the \"Alt\" key is implicit. If specifed, this will be used for the card's tab in the CardView tab bar.").build();
  public static final XMLAttributeDeclaration<String> VISIBLE = PCFXMLNodeMetadataBuilder.attribute("visible", String.class).asSubType("expression").withGosuExpressionType(Boolean.class.getName()).withDescription("Boolean expression which, if false, completely hides the widget and all its children").build();
  public static final XMLAttributeDeclaration<String> SELECT_ON_ENTER = PCFXMLNodeMetadataBuilder.attribute("selectOnEnter", String.class).asSubType("expression").withGosuExpressionType(Boolean.class.getName()).withDescription("An optional Boolean exprssion which, if returns true, will select this card upon entering the enclosing CardView (e.g., when enter the Page, or select a new row in the ListDetailPanel that contains this CardView).").build();
  /**
   * Uses the "statement" subtype with result type "void", unlike the Boolean-typed expressions
   * above, so it holds code to run rather than a value to read.
   */
  public static final XMLAttributeDeclaration<String> ON_SELECT = PCFXMLNodeMetadataBuilder.attribute("onSelect", String.class).asSubType("statement").withGosuExpressionType("void").withDescription("An optional expression that is executed when this card is selected.").build();
  public static final XMLChildListDeclaration<AbstractPanelDefNode> ABSTRACT_PANEL_DEFS = PCFXMLNodeMetadataBuilder.childList("AbstractPanelDef", AbstractPanelDefNode.class).build();
  public static final XMLChildListDeclaration<AbstractPanelNode> ABSTRACT_PANELS = PCFXMLNodeMetadataBuilder.childList("AbstractPanel", AbstractPanelNode.class).build();
  /**
   * Holds child declarations only, since attributes are not part of the ordering; the two panel
   * lists share one choice-group slot.
   */
  public static final List<XMLFieldOrderingElement> FIELD_ORDER = Arrays.asList(new XMLFieldOrderingElement[]{
    new XMLFieldChoiceGroup(ABSTRACT_PANEL_DEFS, ABSTRACT_PANELS)
  });

  @Override
  public List<XMLFieldOrderingElement> getOrderedFields() {
    // Copying into a new ArrayList leaves the parent's list untouched and puts the parent's fields
    // first; appending straight to FIELD_ORDER would throw UnsupportedOperationException because
    // Arrays.asList gives a fixed-size list.
    List<XMLFieldOrderingElement> fields = new ArrayList<>(super.getOrderedFields());
    fields.addAll(FIELD_ORDER);
    return fields;
  }

  public static String getClassDescription() {
    return "Used within a CardViewPanel to contain the content of one card";
  }

  @Override
  public String getDefaultElementName() {
    return "Card";
  }
}
