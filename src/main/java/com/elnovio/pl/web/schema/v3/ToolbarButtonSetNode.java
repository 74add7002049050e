/*
 * Describes ToolbarButtonSet, a top-level element holding a reusable set of toolbar buttons. Class
 * initialization builds the mode attribute, nine child-list declarations and one Code child, and
 * then registers the class in AbstractTopElementNode.ALL_TOP_ELEMENTS. getOrderedFields appends
 * three entries after the supertype's: a group of Require and Variable lists, a group of seven
 * toolbar child lists, then Code.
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

/**
 * The reusable definition of ToolbarButtons
 */
public class ToolbarButtonSetNode extends WidgetBaseOptionalIDNode implements AbstractTopElementNode {

  static {
    // Static initializers run top to bottom, so this runs before any declaration below is built.
    new PCFXMLNodeMetadataBuilder();
  }

  // Attributes
  public static final XMLAttributeDeclaration<String> MODE = PCFXMLNodeMetadataBuilder.attribute("mode",
    String.class).basic().withDescription(
      "An optional String which, if specified, means that any element dynamically including this widget must specify " +
      "the same mode.  There is also a special mode \"default\" you can " +
      "use which means \"Use this widget if no widget with the specified mode exists\".  You can also have this " +
      "widget match more than one mode by separating mode strings with a | character.").build();

  // Children
  public static final XMLChildListDeclaration<RequireNode> REQUIRES = PCFXMLNodeMetadataBuilder.childList(
    "Require", RequireNode.class).build();

  /**
   * Uses the same element name and node type as TemplatePageNode.VARIABLES, but is a separate
   * declaration.
   */
  public static final XMLChildListDeclaration<VariableNode> VARIABLES = PCFXMLNodeMetadataBuilder.childList(
    "Variable", VariableNode.class).build();

  /**
   * Typed by the AbstractToolbarButtonNode interface, which ToolbarButtonNode implements.
   */
  public static final XMLChildListDeclaration<AbstractToolbarButtonNode> ABSTRACT_TOOLBAR_BUTTONS = PCFXMLNodeMetadataBuilder.childList(
    "AbstractToolbarButton", AbstractToolbarButtonNode.class).build();

  public static final XMLChildListDeclaration<ToolbarDividerNode> TOOLBAR_DIVIDERS = PCFXMLNodeMetadataBuilder.childList(
    "ToolbarDivider", ToolbarDividerNode.class).build();

  public static final XMLChildListDeclaration<EditButtonsNode> EDIT_BUTTONSS = PCFXMLNodeMetadataBuilder.childList(
    "EditButtons", EditButtonsNode.class).build();

  public static final XMLChildListDeclaration<WizardButtonsNode> WIZARD_BUTTONSS = PCFXMLNodeMetadataBuilder.childList(
    "WizardButtons", WizardButtonsNode.class).build();

  public static final XMLChildListDeclaration<IteratorButtonsNode> ITERATOR_BUTTONSS = PCFXMLNodeMetadataBuilder.childList(
    "IteratorButtons", IteratorButtonsNode.class).build();

  public static final XMLChildListDeclaration<TreeButtonsNode> TREE_BUTTONSS = PCFXMLNodeMetadataBuilder.childList(
    "TreeButtons", TreeButtonsNode.class).build();

  public static final XMLChildListDeclaration<ToolbarButtonSetRefNode> TOOLBAR_BUTTON_SET_REFS = PCFXMLNodeMetadataBuilder.childList(
    "ToolbarButtonSetRef", ToolbarButtonSetRefNode.class).build();

  /**
   * A single element that is not marked required(), unlike TemplatePageNode's Template child.
   */
  public static final XMLChildElementDeclaration<CodeNode> CODE = PCFXMLNodeMetadataBuilder.childElement("Code",
    CodeNode.class).build();

  static {
    // Runs only after every declaration above has been built, because static code executes in
    // textual order.
    AbstractTopElementNode.ALL_TOP_ELEMENTS.add(ToolbarButtonSetNode.class);
  }

  public static String getClassDescription() {
    return "The reusable definition of ToolbarButtons";
  }

  @Override
  public List<XMLFieldOrderingElement> getOrderedFields() {
    // Copying into a new ArrayList keeps the supertype's list untouched and places its fields
    // ahead of this class's entries.
    List<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>(super.getOrderedFields());
    fields.addAll(FIELD_ORDER);
    return fields;
  }

  public String getDefaultElementName() {
    return "ToolbarButtonSet";
  }

  /**
   * Each XMLFieldChoiceGroup takes one position in the order, so the Require and Variable lists
   * form one entry ahead of the toolbar lists, and Code follows both. This must stay below the
   * declarations it reads, or it would capture nulls.
   */
  private static final List<XMLFieldOrderingElement> FIELD_ORDER = Arrays.asList(new XMLFieldChoiceGroup(REQUIRES,
    VARIABLES), new XMLFieldChoiceGroup(ABSTRACT_TOOLBAR_BUTTONS, TOOLBAR_DIVIDERS, EDIT_BUTTONSS, WIZARD_BUTTONSS,
    ITERATOR_BUTTONSS, TREE_BUTTONSS, TOOLBAR_BUTTON_SET_REFS), CODE);
}
