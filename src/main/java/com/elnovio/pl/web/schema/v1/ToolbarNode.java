/*
 * Describes the Toolbar element of the PCF schema: three attributes and nine kinds of child
 * element, each declared once as a static field built through XMLNodeMetadataBuilder. The nine
 * child lists are gathered into a single choice group in FIELD_ORDER. getOrderedFields appends
 * that group after whatever ordering the superclass reports, so inherited fields always come
 * first. The class holds no per-instance fields; callers work only from the static declarations
 * and the ordered list.
 */
package com.elnovio.pl.web.schema.v1;

import com.elnovio.pl.web.schema.AbstractPCFXMLNode;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLFieldChoiceGroup;
import gw.xml.parser2.XMLFieldOrderingElement;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ToolbarNode extends AbstractPCFXMLNode {
  static {
    new XMLNodeMetadataBuilder();
  }

  /**
   * Not marked required(), unlike the id on TreeViewBaseNode, so a toolbar may omit it.
   */
  public static final XMLAttributeDeclaration<String> ID = XMLNodeMetadataBuilder.attribute("id", String.class)
    .withDescription("Reference ID of the toolbar.  This is optional, and does not have to be globally unique; it only has to be unique among the widget's siblings")
    .build();
  /**
   * Typed String rather than Boolean because it holds the text of an expression, whereas
   * REFLECT_ON_BOTTOM below is a Boolean literal with a default.
   */
  public static final XMLAttributeDeclaration<String> VISIBLE = XMLNodeMetadataBuilder.attribute("visible", String.class)
    .withDescription("Boolean expression which, if false, completely hides the widget and all its children")
    .build();
  /**
   * The default is given as the string "false" but the attribute is typed Boolean, so a toolbar
   * without it reads as false.
   */
  public static final XMLAttributeDeclaration<Boolean> REFLECT_ON_BOTTOM = XMLNodeMetadataBuilder.attribute("reflectOnBottom", Boolean.class)
    .withDefault("false")
    .withDescription("Can only be set to true when this toolbar is a direct child element of its enclosing screen. Default to false. If true, the toolbar will appear at both the top and bottom of the screen. Note that this is an optical illusion: there is only one toolbar, it's just rendered twice.")
    .build();
  /**
   * Each child list pairs an element tag with the node class it maps to. Where that class is
   * shown, the tag matches its getDefaultElementName, for example "ToolbarInput" for
   * ToolbarInputNode and "ToolbarRangeInput" for ToolbarRangeInputNode.
   */
  public static final XMLChildListDeclaration<AbstractToolbarButtonNode> ABSTRACT_TOOLBAR_BUTTONS = XMLNodeMetadataBuilder.childList("AbstractToolbarButton", AbstractToolbarButtonNode.class).build();
  public static final XMLChildListDeclaration<ToolbarButtonSetRefNode> TOOLBAR_BUTTON_SET_REFS = XMLNodeMetadataBuilder.childList("ToolbarButtonSetRef", ToolbarButtonSetRefNode.class).build();
  public static final XMLChildListDeclaration<ToolbarDividerNode> TOOLBAR_DIVIDERS = XMLNodeMetadataBuilder.childList("ToolbarDivider", ToolbarDividerNode.class).build();
  public static final XMLChildListDeclaration<ToolbarInputNode> TOOLBAR_INPUTS = XMLNodeMetadataBuilder.childList("ToolbarInput", ToolbarInputNode.class).build();
  public static final XMLChildListDeclaration<ToolbarRangeInputNode> TOOLBAR_RANGE_INPUTS = XMLNodeMetadataBuilder.childList("ToolbarRangeInput", ToolbarRangeInputNode.class).build();
  public static final XMLChildListDeclaration<EditButtonsNode> EDIT_BUTTONSS = XMLNodeMetadataBuilder.childList("EditButtons", EditButtonsNode.class).build();
  public static final XMLChildListDeclaration<WizardButtonsNode> WIZARD_BUTTONSS = XMLNodeMetadataBuilder.childList("WizardButtons", WizardButtonsNode.class).build();
  public static final XMLChildListDeclaration<IteratorButtonsNode> ITERATOR_BUTTONSS = XMLNodeMetadataBuilder.childList("IteratorButtons", IteratorButtonsNode.class).build();
  public static final XMLChildListDeclaration<HiddenLinkNode> HIDDEN_LINKS = XMLNodeMetadataBuilder.childList("HiddenLink", HiddenLinkNode.class).build();
  /**
   * All nine child lists sit inside one XMLFieldChoiceGroup, so FIELD_ORDER has exactly one
   * element rather than nine separate positions in the sequence.
   */
  public final static List<XMLFieldOrderingElement> FIELD_ORDER = Arrays.asList(
    new XMLFieldChoiceGroup(
      ABSTRACT_TOOLBAR_BUTTONS,
      TOOLBAR_BUTTON_SET_REFS,
      TOOLBAR_DIVIDERS,
      TOOLBAR_INPUTS,
      TOOLBAR_RANGE_INPUTS,
      EDIT_BUTTONSS,
      WIZARD_BUTTONSS,
      ITERATOR_BUTTONSS,
      HIDDEN_LINKS
    ));

  @Override
  public List<XMLFieldOrderingElement> getOrderedFields() {
    // Copying the superclass list into a new ArrayList before appending leaves the list returned
    // by super.getOrderedFields unchanged, and each call gets a fresh list.
    List<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>(super.getOrderedFields());
    // Because FIELD_ORDER holds a single choice group, the result is exactly one element longer
    // than the superclass list; if the superclass reports three entries, this returns four.
    fields.addAll(FIELD_ORDER);
    return fields;
  }

  public static String getClassDescription() {
    return "A horizontal bar containing buttons and other useful widgets. It can be used at the top (and reflected at the bottom) of a Screen or before including a Panel.";
  }

  @Override
  public String getDefaultElementName() {
    return "Toolbar";
  }
}
