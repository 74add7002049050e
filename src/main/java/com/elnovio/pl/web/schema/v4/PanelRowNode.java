/*
 * Declares the schema for the PanelRow element, a horizontal row of PanelColumn children with
 * optional Require children and expose-related entries. Static attribute and child declarations
 * are built through PCFXMLNodeMetadataBuilder. getOrderedFields puts the parent's ordering first
 * and then this class's two slots. On class initialization the class registers itself in
 * AbstractTopElementNode.ALL_TOP_ELEMENTS, and as an AbstractPanelDefNode it can be nested under
 * PanelRefNode or inside PanelSetNode's list of panel definitions.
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

public class PanelRowNode extends WidgetBaseOptionalIDNode implements AbstractPanelDefNode, ExposeAttributes {
  // Created before any declaration below is built.
  static {
    new PCFXMLNodeMetadataBuilder();
  }

  public static final XMLAttributeDeclaration<String> EDITABLE = PCFXMLNodeMetadataBuilder.attribute("editable", String.class)
          .asSubType("expression").withGosuExpressionType(Boolean.class.getName())
          .withDescription("Boolean expression which, if false, makes this widget and all its children read-only").build();
  public static final XMLAttributeDeclaration<String> VISIBLE = PCFXMLNodeMetadataBuilder.attribute("visible", String.class)
          .asSubType("expression")
          .withGosuExpressionType(Boolean.class.getName())
          .withDescription("Boolean expression which, if false, completely hides the widget and all its children").build();
  public static final XMLAttributeDeclaration<String> AVAILABLE = PCFXMLNodeMetadataBuilder.attribute("available", String.class)
          .asSubType("expression")
          .withGosuExpressionType(Boolean.class.getName())
          .withDescription("Boolean expression which, if false, grays out the widget and all its children").build();
  public static final XMLAttributeDeclaration<Boolean> COLUMN_DIVIDER = PCFXMLNodeMetadataBuilder.attribute("columnDivider", Boolean.class)
          .withDescription("If true, show divider between child columns. Default to false").build();
  /**
   * This declaration carries an explicit default, given as the string "true"; COLUMN_DIVIDER just
   * above declares no default.
   */
  public static final XMLAttributeDeclaration<Boolean> STRETCH = PCFXMLNodeMetadataBuilder.attribute("stretch", Boolean.class)
          .withDefault("true")
          .withDescription("If true, stretch the row to be as wide as permitted by available space. Default to true.").build();

  public static final XMLChildListDeclaration<RequireNode> REQUIRES = PCFXMLNodeMetadataBuilder.childList("Require", RequireNode.class).build();
  /**
   * It is declared with childList rather than childElement, so a row can hold several PanelColumn
   * children, unlike the single-child declarations in PanelRefNode.
   */
  public static final XMLChildListDeclaration<PanelColumnNode> PANEL_COLUMNS = PCFXMLNodeMetadataBuilder.childList("PanelColumn", PanelColumnNode.class).build();

  @Override
  public String getDefaultElementName() {
    return "PanelRow";
  }

  @Override
  public List<XMLFieldOrderingElement> getOrderedFields() {
    List<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>( super.getOrderedFields() );
    fields.addAll( FIELD_ORDER );
    return fields;
  }
  
  /**
   * EXPOSES, EXPOSE_ITERATORS, EXPOSE_ROWTREES and REFERENCED_WIDGETS are not declared in this
   * class and are reached through inheritance. Together with REQUIRES they form the first choice
   * group, and PANEL_COLUMNS follows as the second slot.
   */
  public static final List<XMLFieldOrderingElement> FIELD_ORDER = Arrays.<XMLFieldOrderingElement>asList(
      new XMLFieldChoiceGroup(REQUIRES, EXPOSES, EXPOSE_ITERATORS, EXPOSE_ROWTREES, REFERENCED_WIDGETS),
      PANEL_COLUMNS );

  static {
    // This runs once, when the class is initialized and after every static declaration above it,
    // so PanelRow is added to the list only once some code has loaded this class.
    AbstractTopElementNode.ALL_TOP_ELEMENTS.add(PanelRowNode.class);
  }

  public static String getClassDescription() {
    return "A row of Panels (i.e. DetailViews, ListViews, etc.).  Useful for arranging multiple PanelColumns horizontally.";
  }
}
