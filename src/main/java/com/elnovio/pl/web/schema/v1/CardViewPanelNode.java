package com.elnovio.pl.web.schema.v1;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildElementDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

/**
 * A collection of "Cards", or sub-panels, of which only one card at a time is visible.  A set of tabs are shown for switching between
 * cards.
 */
@SuppressWarnings("UnusedDeclaration")
public class CardViewPanelNode extends WidgetBaseOptionalIDNode implements AbstractPanelDefNode {

  /**
   * An optional String which, if specified, means that any element dynamically including this widget must specify the
   * same mode.  There is also a special mode "default" you can use which means "Use this widget if no widget with the
   * specified mode exists".  You can also have this widget match more than one mode by separating mode strings with a
   * | character.
   * <p>javatype=java.lang.String</p>
   * <p>sourcetype=java.lang.String</p>
   */
  public static final XMLAttributeDeclaration<String> MODE;

  /**
   * If true, hides the tab when no more than one card is visible. Default to false.
   */
  public static final XMLAttributeDeclaration<Boolean> HIDE_TAB_IF_SINGLE;

  @SuppressWarnings({"unchecked", "rawtypes"})
  public static final XMLChildListDeclaration<RequireNode> REQUIRES;

  @SuppressWarnings({"unchecked", "rawtypes"})
  public static final XMLChildListDeclaration<VariableNode> VARIABLES;

  public static final XMLChildElementDeclaration<CardIteratorNode> CARD_ITERATOR;

  @SuppressWarnings({"unchecked", "rawtypes"})
  public static final XMLChildListDeclaration<CardNode> CARDS;

  public static final XMLChildElementDeclaration<CodeNode> CODE;

  public static String getClassDescription() {
    return "A collection of \"Cards\", or sub-panels, of which only one card at a time is visible.  A set of tabs are shown for switching between cards.";
  }

  @Override
  public String getDefaultElementName() {
    return "CardViewPanel";
  }

  static {
    new XMLNodeMetadataBuilder();
    String mode$description = "An optional String which, if specified, means that any element dynamically including this widget must specify the same mode.  There is also a special mode \"default\" you can use which means \"Use this widget if no widget with the specified mode exists\".  You can also have this widget match more than one mode by separating mode strings with a | character.";
    MODE = XMLNodeMetadataBuilder.attribute( "mode", String.class ).withDescription(mode$description).build();
    String hideTabIfSingle$description = "If true, hides the tab when no more than one card is visible. Default to false.";
    // Declared Boolean with no default; the description says it defaults to false.
    HIDE_TAB_IF_SINGLE = XMLNodeMetadataBuilder.attribute( "hideTabIfSingle", Boolean.class ).withDescription(hideTabIfSingle$description).build();
    REQUIRES = XMLNodeMetadataBuilder.childList("Require", RequireNode.class).build();
    VARIABLES = XMLNodeMetadataBuilder.childList("Variable", VariableNode.class).build();
    // A single optional CardIterator may sit beside the Card list, and neither is required.
    CARD_ITERATOR = XMLNodeMetadataBuilder.childElement("CardIterator", CardIteratorNode.class).build();
    CARDS = XMLNodeMetadataBuilder.childList("Card", CardNode.class).build();
    CODE = XMLNodeMetadataBuilder.childElement("Code", CodeNode.class).build();
    // Registers this panel as a top-level element; this runs on class load, so the class must be
    // loaded before ALL_TOP_ELEMENTS is read.
    AbstractTopElementNode.ALL_TOP_ELEMENTS.add(CardViewPanelNode.class);
  }
}
