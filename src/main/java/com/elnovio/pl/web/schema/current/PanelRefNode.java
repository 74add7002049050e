/*
 * Describes the PanelRef element. It has a basic def attribute naming the panel to include, a
 * basic mode expression, and Boolean expressions for editable, visible and available. Its four
 * children are each declared with childElement rather than childList, and getOrderedFields appends
 * them as a flat sequence after the inherited ordering rather than as choice groups.
 */
package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildElementDeclaration;
import gw.xml.parser2.XMLFieldOrderingElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder.attribute;
import static com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder.childElement;

/**
 * Implements AbstractPanelNode, so it matches the AbstractPanel child lists that PanelIteratorNode
 * and PanelSetNode declare with AbstractPanelNode.class.
 */
public class PanelRefNode extends WidgetBaseOptionalIDNode implements AbstractPanelNode, SpecifiesReferencedWidgets {

  static {
    // Placed first in the class so the builder is constructed before the static declarations that
    // follow are built.
    new PCFXMLNodeMetadataBuilder();
  }

  // ------------------------------ XML SCHEMA ATTRIBUTES ------------------------------
  public static final XMLAttributeDeclaration<String> DEF =
          attribute("def", String.class).basic().asSubType("locationRef").withDescription(
                  "ID of the panel (CardViewPanel,ChartPanel,DetailViewPanel,ListDetailPanel,PanelRow,PanelSet," +
                  "SearchPanel,TreeViewPanel) to include by reference").build();
  /**
   * Typed as an Object expression rather than a Boolean one, so any value type is accepted here.
   * Its description states that the result is turned into a String for matching.
   */
  public static final XMLAttributeDeclaration<String> MODE =
          attribute("mode", String.class).basic().asSubType("expression").withGosuExpressionType(Object.class.getName()).withDescription("If defined, " +
                  "\"mode\" is evaluated and its result is converted to a String; the panel will be loaded whose " +
                  "\"mode\" matches the evaluated \"mode\" of this element.  If no panel is found with a matching " +
                  "\"mode\", then the panel with mode=\"default\" is used; if there is no default a runtime " +
                  "exception is thrown").build();
  /**
   * None of editable, visible or available declares a default in this class, unlike
   * PanelIteratorNode's visible, which defaults to "true".
   */
  public static final XMLAttributeDeclaration<String> EDITABLE =
          attribute("editable", String.class).asSubType("expression").withGosuExpressionType(Boolean.class.getName()).withDescription(
                  "Boolean expression which, if false, makes this widget and all its children read-only").build();
  public static final XMLAttributeDeclaration<String> VISIBLE =
          attribute("visible", String.class).asSubType("expression").withGosuExpressionType(Boolean.class.getName()).withDescription(
                  "Boolean expression which, if false, completely hides the widget and all its children").build();
  public static final XMLAttributeDeclaration<String> AVAILABLE =
          attribute("available", String.class).asSubType("expression").withGosuExpressionType(Boolean.class.getName()).withDescription(
                  "Boolean expression which, if false, grays out the widget and all its children").build();
  /**
   * These four children are single elements built with childElement, not lists. FIELD_ORDER below
   * keeps them in declaration order: TitleBar, Toolbar, Verbatim, AbstractPanelDef.
   */
  public static final XMLChildElementDeclaration<TitleBarNode> TITLE_BAR = childElement("TitleBar", TitleBarNode.class).build();
  public static final XMLChildElementDeclaration<ToolbarNode> TOOLBAR = childElement("Toolbar", ToolbarNode.class).build();
  public static final XMLChildElementDeclaration<VerbatimNode> VERBATIM = childElement("Verbatim", VerbatimNode.class).build();
  public static final XMLChildElementDeclaration<AbstractPanelDefNode> ABSTRACT_PANEL_DEF = childElement("AbstractPanelDef", AbstractPanelDefNode.class).build();

  // ------------------------ CUSTOM NODE METHODS ----------------------------
  

  public static final List<XMLFieldOrderingElement> FIELD_ORDER = Arrays.asList(TITLE_BAR, TOOLBAR, VERBATIM, ABSTRACT_PANEL_DEF);

  /**
   * Builds a new list from the superclass's ordered fields and then appends the four FIELD_ORDER
   * entries. FIELD_ORDER is a public fixed-size list, so it is copied from rather than added to,
   * and each call returns a fresh list that callers may change.
   */
  @Override
  public List<XMLFieldOrderingElement> getOrderedFields() {
    List<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>(super.getOrderedFields());
    fields.addAll(FIELD_ORDER);
    return fields;
  }

  public static String getClassDescription() {
    return "Includes a panel (such as a DetailView, ListView, PanelSet or CardView) and (optionally) supplies it with title, toolbar or instructional text.";
  }

  @Override
  public String getDefaultElementName() {
    return "PanelRef";
  }
}
