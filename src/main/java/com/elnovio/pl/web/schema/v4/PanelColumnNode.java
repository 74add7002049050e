/*
 * Declares the PanelColumn element, a column of panels used inside a PanelRow, built on
 * WidgetBaseOptionalIDNode. Its static fields declare a width string, three Boolean expressions
 * for editable, visible and available, and two child lists. getOrderedFields appends a single
 * choice group between those lists after the inherited fields.
 */
package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLFieldChoiceGroup;
import gw.xml.parser2.XMLFieldOrderingElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PanelColumnNode extends WidgetBaseOptionalIDNode {
  static {
    new PCFXMLNodeMetadataBuilder();
  }

  //**************************************************************************************
  //      Description
  //**************************************************************************************
  public static String getClassDescription() {
    return "A column of Panels (i.e. DetailViews, ListViews, etc.). It's used inside a PanelRow.";
  }

  //**************************************************************************************
  //      Attributes
  //**************************************************************************************
  public static final XMLAttributeDeclaration<String> WIDTH = PCFXMLNodeMetadataBuilder.attribute("width", String.class).withDescription("HTML width of the column, in pixels (\"30\") or percent (\"40%\"). Usually it looks better not to use this attribute and let the browser choose the width itself").build();
  /**
   * editable, visible and available are Boolean expressions with no default declared here. By
   * contrast, PanelIteratorNode's visible defaults to "true".
   */
  public static final XMLAttributeDeclaration<String> EDITABLE = PCFXMLNodeMetadataBuilder.attribute("editable", String.class).asSubType("expression").withGosuExpressionType(Boolean.class.getName()).withDescription("Boolean expression which, if false, makes this widget and all its children read-only").build();
  public static final XMLAttributeDeclaration<String> VISIBLE = PCFXMLNodeMetadataBuilder.attribute("visible", String.class).asSubType("expression").withGosuExpressionType(Boolean.class.getName()).withDescription("Boolean expression which, if false, completely hides the widget and all its children").build();
  public static final XMLAttributeDeclaration<String> AVAILABLE = PCFXMLNodeMetadataBuilder.attribute("available", String.class).asSubType("expression").withGosuExpressionType(Boolean.class.getName()).withDescription("Boolean expression which, if false, grays out the widget and all its children").build();

  //**************************************************************************************
  //      Child Elements
  //**************************************************************************************
  public static final XMLChildListDeclaration<AbstractPanelNode> ABSTRACT_PANELS = PCFXMLNodeMetadataBuilder.childList("AbstractPanel", AbstractPanelNode.class).build();
  public static final XMLChildListDeclaration<AbstractPanelDefNode> ABSTRACT_PANEL_DEFS = PCFXMLNodeMetadataBuilder.childList("AbstractPanelDef", AbstractPanelDefNode.class).build();
  /**
   * A single choice group, so the column's panel content is ordered after all inherited fields.
   */
  public static final List<XMLFieldOrderingElement> FIELD_ORDER = Arrays.asList(
      new XMLFieldChoiceGroup(ABSTRACT_PANELS, ABSTRACT_PANEL_DEFS)
  );

  @Override
  public List<XMLFieldOrderingElement> getOrderedFields() {
    // Builds a new list on each call: the inherited fields first, then the panel choice group. The
    // supertype's list is copied, not appended to.
    final List<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>(super.getOrderedFields());
    fields.addAll(FIELD_ORDER);
    return fields;
  }

  //**************************************************************************************
  //      Constraints & Behaviors
  //**************************************************************************************
  @Override
  public String getDefaultElementName() {
    return "PanelColumn";
  }
}
