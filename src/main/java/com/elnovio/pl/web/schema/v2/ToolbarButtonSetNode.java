/*
 * Declares ToolbarButtonSet, a top-level element that groups reusable toolbar contents and can be
 * held as a child by ToolbarButtonSetRefNode. It carries a mode attribute for choosing among
 * several sets, plus child lists for requirements, variables, buttons, dividers, the ready-made
 * button groups and nested set references, and one Code element. When the class loads it adds
 * itself to ALL_TOP_ELEMENTS, and getOrderedFields appends its children after the parent's in a
 * fixed order.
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

public class ToolbarButtonSetNode extends WidgetBaseOptionalIDNode implements AbstractTopElementNode {
  static {
    new PCFXMLNodeMetadataBuilder();
  }

  public static String getClassDescription() {
    return "The reusable definition of ToolbarButtons";
  }

  /**
   * A plain string, not an expression; the | separator lets one set match several modes, so
   * "view|edit" matches either mode.
   */
  public static final XMLAttributeDeclaration<String> MODE = PCFXMLNodeMetadataBuilder.attribute("mode", String.class).basic().withDescription(
      "An optional String which, if specified, means that any element dynamically including this widget must specify the same mode.  There is also a special mode \"default\" you can use which means \"Use this widget if no widget with the specified mode exists\".  You can also have this widget match more than one mode by separating mode strings with a | character.").build();

  public static final XMLChildListDeclaration<RequireNode> REQUIRES = PCFXMLNodeMetadataBuilder.childList("Require", RequireNode.class).build();

  public static final XMLChildListDeclaration<VariableNode> VARIABLES = PCFXMLNodeMetadataBuilder.childList("Variable", VariableNode.class).build();

  /**
   * The element type is the interface AbstractToolbarButtonNode, which ToolbarButtonNode
   * implements.
   */
  public static final XMLChildListDeclaration<AbstractToolbarButtonNode> ABSTRACT_TOOLBAR_BUTTONS = PCFXMLNodeMetadataBuilder.childList("AbstractToolbarButton", AbstractToolbarButtonNode.class).build();

  public static final XMLChildListDeclaration<ToolbarDividerNode> TOOLBAR_DIVIDERS = PCFXMLNodeMetadataBuilder.childList("ToolbarDivider", ToolbarDividerNode.class).build();

  public static final XMLChildListDeclaration<EditButtonsNode> EDIT_BUTTONSS = PCFXMLNodeMetadataBuilder.childList("EditButtons", EditButtonsNode.class).build();

  public static final XMLChildListDeclaration<WizardButtonsNode> WIZARD_BUTTONSS = PCFXMLNodeMetadataBuilder.childList("WizardButtons", WizardButtonsNode.class).build();

  public static final XMLChildListDeclaration<IteratorButtonsNode> ITERATOR_BUTTONSS = PCFXMLNodeMetadataBuilder.childList("IteratorButtons", IteratorButtonsNode.class).build();

  public static final XMLChildListDeclaration<TreeButtonsNode> TREE_BUTTONSS = PCFXMLNodeMetadataBuilder.childList("TreeButtons", TreeButtonsNode.class).build();

  public static final XMLChildListDeclaration<ToolbarButtonSetRefNode> TOOLBAR_BUTTON_SET_REFS = PCFXMLNodeMetadataBuilder.childList("ToolbarButtonSetRef", ToolbarButtonSetRefNode.class).build();

  /**
   * A single child element, unlike the lists above.
   */
  public static final XMLChildElementDeclaration<CodeNode> CODE = PCFXMLNodeMetadataBuilder.childElement("Code", CodeNode.class).build();

  static {
    // Runs after every field above has been initialized, because static initializers execute in
    // source order; it registers this class in ALL_TOP_ELEMENTS.
    ALL_TOP_ELEMENTS.add(ToolbarButtonSetNode.class);
  }

  /**
   * Three ordering entries: REQUIRES and VARIABLES in one choice group, then the seven
   * button-related lists in a second group, then CODE last.
   */
  private static final List<XMLFieldOrderingElement> FIELD_ORDER = Arrays.asList(
      new XMLFieldChoiceGroup(REQUIRES, VARIABLES),
      new XMLFieldChoiceGroup(ABSTRACT_TOOLBAR_BUTTONS, TOOLBAR_DIVIDERS, EDIT_BUTTONSS, WIZARD_BUTTONSS, ITERATOR_BUTTONSS, TREE_BUTTONSS, TOOLBAR_BUTTON_SET_REFS),
      CODE);

  @SuppressWarnings({"unchecked"})
  public List<XMLFieldOrderingElement> getOrderedFields() {
    // Copies into a new ArrayList so the parent's list stays as it was returned; the raw
    // constructor is what the unchecked suppression covers.
    List<XMLFieldOrderingElement> fields = new ArrayList(super.getOrderedFields());
    fields.addAll(FIELD_ORDER);
    return fields;
  }

  @Override
  public String getDefaultElementName() {
    return "ToolbarButtonSet";
  }
}
