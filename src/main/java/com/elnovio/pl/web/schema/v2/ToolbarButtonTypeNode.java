/*
 * Abstract base for toolbar buttons. To the action attributes it adds a default flag, an on-demand
 * submenu flag and one ordering group that holds either menu items or a detail view panel.
 * ToolbarButtonNode extends it.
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

public abstract class ToolbarButtonTypeNode extends ActionBaseNode implements CheckedValuesAttributes {
  static {
    new PCFXMLNodeMetadataBuilder();
  }

  public static String getClassDescription() {
    // Returns null, so this abstract type supplies no description text.
    return null;
  }

  public static final XMLAttributeDeclaration<Boolean> DEFAULT = PCFXMLNodeMetadataBuilder.attribute("default", Boolean.class).withDescription(
      "If true, the button is the default for the page, and will be \"clicked\" when the user presses Enter").build();

  /**
   * A Boolean with no declared default; its description trades faster page load for a later server
   * fetch when the menu is first opened.
   */
  public static final XMLAttributeDeclaration<Boolean> SUB_MENU_ON_DEMAND = PCFXMLNodeMetadataBuilder.attribute("subMenuOnDemand", Boolean.class).withDescription(
      "An optional attribute, if set, defer sub menu generation until user tries to open the menu. DO NOT set this flag unless the sub menu of this widget is very expensive to generate. Setting this flag will reduce time to load the page, however require fetching additional info from server in the background, when the menu gets opened for the first time after page loaded.").build();

  public static final XMLChildListDeclaration<StandardMenuElementNode> ABSTRACT_MENU_ITEMS = PCFXMLNodeMetadataBuilder.childList("AbstractMenuItem", StandardMenuElementNode.class).build();

  public static final XMLChildElementDeclaration<DetailViewPanelNode> DETAIL_VIEW_PANEL = PCFXMLNodeMetadataBuilder.childElement("DetailViewPanel", DetailViewPanelNode.class).build();

  /**
   * Public, unlike the private FIELD_ORDER lists in the other node classes here; Arrays.asList
   * makes it fixed-size, so callers cannot add to it.
   */
  public static final List<XMLFieldOrderingElement> FIELD_ORDER = Arrays.asList(new XMLFieldChoiceGroup(ABSTRACT_MENU_ITEMS, DETAIL_VIEW_PANEL));

  @Override
  public List<XMLFieldOrderingElement> getOrderedFields() {
    // Copies before appending, giving the parent fields followed by one choice group of
    // ABSTRACT_MENU_ITEMS and DETAIL_VIEW_PANEL.
    List<XMLFieldOrderingElement> fields = new ArrayList(super.getOrderedFields());
    fields.addAll(FIELD_ORDER);
    return fields;
  }

  @Override
  public String getDefaultElementName() {
    return "ToolbarButtonType";
  }
}
