/*
 * Declares the PanelSet element. Its mode attribute is a plain basic String, while visible,
 * editable and available are Boolean expressions. Children are ordered as a choice group of
 * requires, variables and exposure fields, then Verbatim, Layout, a choice group of panels and
 * panel definitions, and finally Code. The class adds itself to
 * AbstractTopElementNode.ALL_TOP_ELEMENTS when it is initialized.
 */
package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildElementDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLFieldChoiceGroup;
import gw.xml.parser2.XMLFieldOrderingElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder.attribute;
import static com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder.childElement;
import static com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder.childList;

public class PanelSetNode extends WidgetBaseOptionalIDNode implements AbstractPanelDefNode, ExposeAttributes {

  static {
    // Runs before every declaration below. The registration block further down runs after the
    // child declarations but before FIELD_ORDER is built.
    new PCFXMLNodeMetadataBuilder();
  }

  // ------------------------------ XML SCHEMA ATTRIBUTES ------------------------------
  public static final XMLAttributeDeclaration<String> MODE =
          attribute("mode", String.class).basic().withDescription("An optional String which, if specified, means " +
                  "that any element dynamically including this widget must specify the same mode.  There is also a " +
                  "special mode \"default\" you can use which means \"Use this widget if no widget with the specified " +
                  "mode exists\".  You can also have this widget match more than one mode by separating mode strings " +
                  "with a | character.").build();
  /**
   * These three Boolean expressions follow MODE, which by contrast has no expression subtype and
   * no Gosu type. None of the four attributes declares a default.
   */
  public static final XMLAttributeDeclaration<String> VISIBLE =
          attribute("visible", String.class).asSubType("expression").withGosuExpressionType(Boolean.class.getName()).withDescription(
                  "Boolean expression which, if false, completely hides the widget and all its children").build();
  public static final XMLAttributeDeclaration<String> EDITABLE =
          attribute("editable", String.class).asSubType("expression").withGosuExpressionType(Boolean.class.getName()).withDescription(
                  "Boolean expression which, if false, makes this widget and all its children read-only").build();
  public static final XMLAttributeDeclaration<String> AVAILABLE =
          attribute("available", String.class).asSubType("expression").withGosuExpressionType(Boolean.class.getName()).withDescription(
                  "Boolean expression which, if false, grays out the widget and all its children").build();
  /**
   * Require, Variable, AbstractPanel and AbstractPanelDef are declared as lists. Verbatim, Layout
   * and Code are single child elements.
   */
  public static final XMLChildListDeclaration<RequireNode> REQUIRES = childList("Require", RequireNode.class).build();
  public static final XMLChildListDeclaration<VariableNode> VARIABLES = childList("Variable", VariableNode.class).build();
  public static final XMLChildListDeclaration<AbstractPanelNode> ABSTRACT_PANELS = childList("AbstractPanel", AbstractPanelNode.class).build();
  public static final XMLChildListDeclaration<AbstractPanelDefNode> ABSTRACT_PANEL_DEFS = childList("AbstractPanelDef", AbstractPanelDefNode.class).build();
  public static final XMLChildElementDeclaration<VerbatimNode> VERBATIM = childElement("Verbatim", VerbatimNode.class).build();
  public static final XMLChildElementDeclaration<LayoutNode> LAYOUT = childElement("Layout", LayoutNode.class).build();
  public static final XMLChildElementDeclaration<CodeNode> CODE = childElement("Code", CodeNode.class).build();

  // ------------------------ CUSTOM NODE METHODS ----------------------------
  

  static {
    // Registers PanelSetNode as a top element as a side effect of class initialization, so it is
    // recorded only once the class has been loaded and initialized.
    AbstractTopElementNode.ALL_TOP_ELEMENTS.add(PanelSetNode.class);
  }

  /**
   * Must stay below the child declarations it lists, because Java rejects a forward reference by
   * simple name to a static field inside an initializer. It is private, so subclasses can change
   * the ordering only through getOrderedFields.
   */
  private static final List<XMLFieldOrderingElement> FIELD_ORDER = Arrays.asList(
          new XMLFieldChoiceGroup(REQUIRES, VARIABLES, EXPOSES, EXPOSE_ITERATORS, EXPOSE_ROWTREES, REFERENCED_WIDGETS),
          VERBATIM,
          LAYOUT,
          new XMLFieldChoiceGroup(ABSTRACT_PANELS, ABSTRACT_PANEL_DEFS),
          CODE
  );

  /**
   * Copies the superclass ordering and appends the five FIELD_ORDER entries, so Code is always the
   * last of the children declared here.
   */
  @Override
  public List<XMLFieldOrderingElement> getOrderedFields() {
    List<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>(super.getOrderedFields());
    fields.addAll(FIELD_ORDER);
    return fields;
  }

  public static String getClassDescription() {
    return "A reusable set of panel(s).";
  }

  @Override
  public String getDefaultElementName() {
    return "PanelSet";
  }
}
