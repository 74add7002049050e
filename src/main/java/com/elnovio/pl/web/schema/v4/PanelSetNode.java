/*
 * Declares the schema for the PanelSet element, a reusable container of panels that can also carry
 * Require and Variable children, verbatim text and a Code block. Its panels can be references
 * (AbstractPanelNode, such as PanelRefNode) or inline definitions (AbstractPanelDefNode, such as
 * PanelRowNode). Declarations are static constants built through PCFXMLNodeMetadataBuilder. The
 * class registers itself in AbstractTopElementNode.ALL_TOP_ELEMENTS on initialization, and
 * getOrderedFields appends its four-slot ordering after the parent's.
 */
package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildElementDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLFieldChoiceGroup;
import gw.xml.parser2.XMLFieldOrderingElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PanelSetNode extends WidgetBaseOptionalIDNode implements AbstractPanelDefNode, ExposeAttributes {

  // Created before any declaration below is built.
  static {
    new PCFXMLNodeMetadataBuilder();
  }

  /**
   * Unlike PanelRefNode.MODE, this is a plain string rather than an expression. Per its
   * description, it holds one or more mode names, separated by |, against which a referencing
   * element's evaluated mode is matched.
   */
  public static final XMLAttributeDeclaration<String> MODE = PCFXMLNodeMetadataBuilder.attribute("mode", String.class)
          .basic()
          .withDescription("An optional String which, if specified, means that any element dynamically including this widget must specify the same mode.  There is also a special mode \"default\" you can use which means \"Use this widget if no widget with the specified mode exists\".  You can also have this widget match more than one mode by separating mode strings with a | character.")
          .build();
  public static final XMLAttributeDeclaration<String> VISIBLE = PCFXMLNodeMetadataBuilder.attribute("visible", String.class)
          .asSubType("expression")
          .withGosuExpressionType(Boolean.class.getName())
          .withDescription("Boolean expression which, if false, completely hides the widget and all its children").build();
  public static final XMLAttributeDeclaration<String> EDITABLE = PCFXMLNodeMetadataBuilder.attribute("editable", String.class)
          .asSubType("expression").withGosuExpressionType(Boolean.class.getName())
          .withDescription("Boolean expression which, if false, makes this widget and all its children read-only").build();
  public static final XMLAttributeDeclaration<String> AVAILABLE = PCFXMLNodeMetadataBuilder.attribute("available", String.class)
          .asSubType("expression")
          .withGosuExpressionType(Boolean.class.getName())
          .withDescription("Boolean expression which, if false, grays out the widget and all its children").build();

  public static final XMLChildListDeclaration<RequireNode> REQUIRES = PCFXMLNodeMetadataBuilder.childList("Require", RequireNode.class).build();
  public static final XMLChildListDeclaration<VariableNode> VARIABLES = PCFXMLNodeMetadataBuilder.childList("Variable", VariableNode.class).build();
  /**
   * ABSTRACT_PANELS and ABSTRACT_PANEL_DEFS are both lists typed by interfaces, so a single
   * PanelSet can hold several referenced panels and several inline panels.
   */
  public static final XMLChildListDeclaration<AbstractPanelNode> ABSTRACT_PANELS = PCFXMLNodeMetadataBuilder.childList("AbstractPanel", AbstractPanelNode.class).build();
  public static final XMLChildListDeclaration<AbstractPanelDefNode> ABSTRACT_PANEL_DEFS = PCFXMLNodeMetadataBuilder.childList("AbstractPanelDef", AbstractPanelDefNode.class).build();

  /**
   * VERBATIM and CODE are single-child declarations, in contrast to the childList declarations
   * above.
   */
  public static final XMLChildElementDeclaration<VerbatimNode> VERBATIM = PCFXMLNodeMetadataBuilder.childElement("Verbatim", VerbatimNode.class).build();
  public static final XMLChildElementDeclaration<CodeNode> CODE = PCFXMLNodeMetadataBuilder.childElement("Code", CodeNode.class).build();

  @Override
  public String getDefaultElementName() {
    return "PanelSet";
  }

  static {
    // This runs when the class is initialized. Because it sits textually above FIELD_ORDER, it
    // executes before that field is assigned; FIELD_ORDER is read only by the instance method
    // getOrderedFields.
    AbstractTopElementNode.ALL_TOP_ELEMENTS.add(PanelSetNode.class);
  }

  @Override
  public List<XMLFieldOrderingElement> getOrderedFields() {
    // Copying the parent's list keeps that list and its order unmodified, and this class's slots
    // come after it.
    List<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>(super.getOrderedFields());
    fields.addAll(FIELD_ORDER);
    return fields;
  }

  /**
   * This list is private, unlike the public FIELD_ORDER in PanelRefNode and PanelRowNode. It has
   * four slots in sequence: a choice group of Require, Variable and the inherited expose-related
   * declarations, then Verbatim, then a choice group of referenced or inline panels, then Code.
   */
  private static final List<XMLFieldOrderingElement> FIELD_ORDER = Arrays.<XMLFieldOrderingElement>asList(
      new XMLFieldChoiceGroup(REQUIRES, VARIABLES, EXPOSES, EXPOSE_ITERATORS, EXPOSE_ROWTREES, REFERENCED_WIDGETS),
      VERBATIM,
      new XMLFieldChoiceGroup(ABSTRACT_PANELS, ABSTRACT_PANEL_DEFS),
      CODE);

  public static String getClassDescription() {
    return "A reusable set of panel(s).";
  }
}
