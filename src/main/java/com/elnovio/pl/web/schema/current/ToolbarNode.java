/*
 * Declares the Toolbar element: an optional id limited to letters, digits and underscores, a
 * visible expression, and ten kinds of child element. All ten child lists form one choice group.
 * getOrderedFields appends that group after the superclass's ordering, so the whole set of
 * children takes up a single ordering element.
 */
package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.web.schema.AbstractPCFXMLNode;
import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLFieldChoiceGroup;
import gw.xml.parser2.XMLFieldOrderingElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ToolbarNode extends AbstractPCFXMLNode {

  static {
    new PCFXMLNodeMetadataBuilder();
  }

  /**
   * Not marked required, and it only has to be unique among siblings, so two toolbars on one page
   * may share an id.
   */
  public static final XMLAttributeDeclaration<String> ID = PCFXMLNodeMetadataBuilder.attribute("id", String.class).withCharacterMask("[A-Za-z0-9_]*").withDescription("Reference ID of the toolbar.  This is optional, and does not have to be globally unique; it only has to be unique among the widget's siblings").build();
  public static final XMLAttributeDeclaration<String> VISIBLE = PCFXMLNodeMetadataBuilder.attribute("visible", String.class).asSubType("expression").withGosuExpressionType(Boolean.class.getName()).withDescription("Boolean expression which, if false, completely hides the widget and all its children").build();

  /**
   * Typed by the AbstractToolbarButtonNode interface, which ToolbarRangeInputNode implements, so
   * that class is assignable to this list's element type.
   */
  public static final XMLChildListDeclaration<AbstractToolbarButtonNode> ABSTRACT_TOOLBAR_BUTTONS = PCFXMLNodeMetadataBuilder.childList("AbstractToolbarButton", AbstractToolbarButtonNode.class).build();
  public static final XMLChildListDeclaration<ToolbarButtonSetRefNode> TOOLBAR_BUTTON_SET_REFS = PCFXMLNodeMetadataBuilder.childList("ToolbarButtonSetRef", ToolbarButtonSetRefNode.class).build();
  public static final XMLChildListDeclaration<ToolbarDividerNode> TOOLBAR_DIVIDERS = PCFXMLNodeMetadataBuilder.childList("ToolbarDivider", ToolbarDividerNode.class).build();
  public static final XMLChildListDeclaration<ToolbarInputNode> TOOLBAR_INPUTS = PCFXMLNodeMetadataBuilder.childList("ToolbarInput", ToolbarInputNode.class).build();
  public static final XMLChildListDeclaration<EditButtonsNode> EDIT_BUTTONSS = PCFXMLNodeMetadataBuilder.childList("EditButtons", EditButtonsNode.class).build();
  public static final XMLChildListDeclaration<WizardButtonsNode> WIZARD_BUTTONSS = PCFXMLNodeMetadataBuilder.childList("WizardButtons", WizardButtonsNode.class).build();
  public static final XMLChildListDeclaration<IteratorButtonsNode> ITERATOR_BUTTONSS = PCFXMLNodeMetadataBuilder.childList("IteratorButtons", IteratorButtonsNode.class).build();
  public static final XMLChildListDeclaration<TreeButtonsNode> TREE_BUTTONSS = PCFXMLNodeMetadataBuilder.childList("TreeButtons", TreeButtonsNode.class).build();
  public static final XMLChildListDeclaration<HiddenLinkNode> HIDDEN_LINKS = PCFXMLNodeMetadataBuilder.childList("HiddenLink", HiddenLinkNode.class).build();
  public static final XMLChildListDeclaration<ToolbarFilterNode> TOOLBAR_FILTERS = PCFXMLNodeMetadataBuilder.childList("ToolbarFilter", ToolbarFilterNode.class).build();

  /**
   * Public, unlike ToolbarFilterNode's private list, and built with Arrays.asList, so it is
   * fixed-size. Callers can read it, but add or remove throws UnsupportedOperationException.
   */
  public static final List<XMLFieldOrderingElement> FIELD_ORDER = Arrays.asList(new XMLFieldOrderingElement[]{new XMLFieldChoiceGroup(ABSTRACT_TOOLBAR_BUTTONS, TOOLBAR_BUTTON_SET_REFS, TOOLBAR_DIVIDERS, TOOLBAR_INPUTS, EDIT_BUTTONSS, WIZARD_BUTTONSS, ITERATOR_BUTTONSS, TREE_BUTTONSS, HIDDEN_LINKS, TOOLBAR_FILTERS)});


  @Override
  public List<XMLFieldOrderingElement> getOrderedFields() {
    // Builds a fresh list on each call, so neither the fixed-size FIELD_ORDER nor the parent's
    // list is changed. With a parent ordering of two elements the result has three, and the last
    // one holds all ten child lists.
    List<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>(super.getOrderedFields());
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
