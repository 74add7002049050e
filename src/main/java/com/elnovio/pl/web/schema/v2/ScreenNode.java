/*
 * Declares the schema of the Screen element as static attribute and child declarations. These
 * include editable, mode, desc and id attributes, and children for requires, variables, title bar,
 * toolbar, verbatims, a choice group of panel-like content, and code. The class registers itself
 * in AbstractTopElementNode.ALL_TOP_ELEMENTS from a static block that runs after every declaration
 * is built. getOrderedFields appends FIELD_ORDER to the parent's ordered fields, which fixes the
 * sequence children take in a Screen.
 */
package com.elnovio.pl.web.schema.v2;

import com.elnovio.pl.web.schema.AbstractPCFXMLNode;
import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildElementDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLFieldChoiceGroup;
import gw.xml.parser2.XMLFieldOrderingElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ScreenNode extends AbstractPCFXMLNode implements AbstractTopElementNode {
  static {
    // Because static initializers execute in textual order, this builder is created before any of
    // the declarations below.
    new PCFXMLNodeMetadataBuilder<ScreenNode>();
  }

  // Attributes
  public static final XMLAttributeDeclaration<String> ID =
      PCFXMLNodeMetadataBuilder.attribute("id", String.class).withCharacterMask("[A-Za-z0-9_]*").withDescription("ID of this Screen. It must end with " +
          "\"Screen\". It has to be unique if this Screen is defined in a separate file (i.e. " +
          "referenceable by a ScreenRef).").build();

  /**
   * This is a Boolean-typed Gosu expression. Per the description, false makes the screen and its
   * whole subtree read-only.
   */
  public static final XMLAttributeDeclaration<String> EDITABLE =
      PCFXMLNodeMetadataBuilder.attribute("editable", String.class).asSubType("expression").withGosuExpressionType(Boolean.class.getName()).withDescription(
          "Boolean expression which, if false, makes this widget and all its children read-only").build();

  /**
   * This is a plain string and not an expression. One screen can answer several modes, for example
   * "edit|view" matches both edit and view, and "default" is used when no other screen matches.
   */
  public static final XMLAttributeDeclaration<String> MODE =
      PCFXMLNodeMetadataBuilder.attribute("mode", String.class).withDescription(
          "An optional String which, if specified, means that any element dynamically including this widget must " +
          "specify the same mode.  There is also a special mode \"default\" you can use which means \"Use this " +
          "widget if no widget with the specified mode exists\".  You can also have this widget match more than " +
          "one mode by separating mode strings with a | character.").build();

  /**
   * This is free text only; the description states the attribute has no effect.
   */
  public static final XMLAttributeDeclaration<String> DESC =
    PCFXMLNodeMetadataBuilder.attribute("desc", String.class).withDescription("Use this to add your own comments to the widget.  For now this attribute does " +
        "nothing; later if we create a \"UI dictionary\" the description will show up there, much the way it does " +
        "in the Data Dictionary.").build();

  public static final XMLChildListDeclaration<RequireNode> REQUIRES =
    PCFXMLNodeMetadataBuilder.childList("Require", RequireNode.class).build();
  public static final XMLChildListDeclaration<VariableNode> VARIABLES =
    PCFXMLNodeMetadataBuilder.childList("Variable", VariableNode.class).build();
  /**
   * The constant name is MESSAGESS, while the XML child name is "Messages".
   */
  public static final XMLChildListDeclaration<MessagesNode> MESSAGESS =
    PCFXMLNodeMetadataBuilder.childList("Messages", MessagesNode.class).build();
  public static final XMLChildListDeclaration<AlertBarNode> ALERT_BARS =
    PCFXMLNodeMetadataBuilder.childList("AlertBar", AlertBarNode.class).build();
  public static final XMLChildListDeclaration<AbstractPanelNode> ABSTRACT_PANELS =
    PCFXMLNodeMetadataBuilder.childList("AbstractPanel", AbstractPanelNode.class).build();
  public static final XMLChildListDeclaration<AbstractPanelDefNode> ABSTRACT_PANEL_DEFS =
    PCFXMLNodeMetadataBuilder.childList("AbstractPanelDef", AbstractPanelDefNode.class).build();
  public static final XMLChildListDeclaration<CalendarNode> CALENDARS =
    PCFXMLNodeMetadataBuilder.childList("Calendar", CalendarNode.class).build();
  /**
   * TitleBar, Toolbar and Code are single child elements; every other child here is a repeatable
   * list.
   */
  public static final XMLChildElementDeclaration<TitleBarNode> TITLE_BAR =
    PCFXMLNodeMetadataBuilder.childElement("TitleBar", TitleBarNode.class).build();
  public static final XMLChildElementDeclaration<ToolbarNode> TOOLBAR =
    PCFXMLNodeMetadataBuilder.childElement("Toolbar", ToolbarNode.class).build();
  public static final XMLChildListDeclaration<VerbatimNode> VERBATIMS =
    PCFXMLNodeMetadataBuilder.childList("Verbatim", VerbatimNode.class).build();
  public static final XMLChildElementDeclaration<CodeNode> CODE =
    PCFXMLNodeMetadataBuilder.childElement("Code", CodeNode.class).build();

  /**
   * This fixed-size ordering puts Require and Variable children first, then the title bar, toolbar
   * and verbatims, then a group of messages, alert bars, panels, panel defs and calendars, and
   * Code last.
   */
  public static final List<XMLFieldOrderingElement> FIELD_ORDER = Arrays.asList(
      new XMLFieldChoiceGroup(REQUIRES, VARIABLES), TITLE_BAR, TOOLBAR, VERBATIMS,
      new XMLFieldChoiceGroup(
          MESSAGESS, ALERT_BARS, ABSTRACT_PANELS, ABSTRACT_PANEL_DEFS, CALENDARS),
      CODE);

  static {
    // This block comes after FIELD_ORDER, so it runs once all declarations exist. It adds
    // ScreenNode to the shared set of top-element classes as soon as the class is initialized.
    AbstractTopElementNode.ALL_TOP_ELEMENTS.add(ScreenNode.class);
  }

  @Override
  public List<XMLFieldOrderingElement> getOrderedFields() {
    // The copy keeps the superclass list untouched; the parent's fields are followed by this
    // class's ordering.
    List<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>(
        super.getOrderedFields());
    fields.addAll(FIELD_ORDER);
    return fields;
  }

  public ScreenNode() {
  }

  public static String getClassDescription() {
    return "The top GUI widget for the visible content of a page.";
  }

  public String getDefaultElementName() {
    return "Screen";
  }
}
