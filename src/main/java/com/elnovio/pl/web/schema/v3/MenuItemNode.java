/*
 * Declares the MenuItem element, a hierarchical action with extra presentation attributes. Its
 * declarations are built once at class initialization through PCFXMLNodeMetadataBuilder, after the
 * static block creates a builder. As a StandardMenuElementNode it fits the child list of
 * MenuItemIteratorNode, and MenuItemTreeNode requires one MenuItem as its template.
 */
package com.elnovio.pl.web.schema.v3;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

public class MenuItemNode extends HierarchicalActionTypeNode implements StandardMenuElementNode {
  static {
    new PCFXMLNodeMetadataBuilder();
  }

  /**
   * A String holding a Boolean-typed Gosu expression, so the checked state is computed rather than
   * fixed in the XML.
   */
  public static
  final XMLAttributeDeclaration<String> CHECKED = PCFXMLNodeMetadataBuilder.attribute("checked", String.class).
          asSubType("expression").withGosuExpressionType(Boolean.class.getName()).
          withDescription("An optional boolean expression. If true, this item will not be displayed as checked. Default to false.").
          build();

  public static
  final XMLAttributeDeclaration<String> HIDE_IF_DISABLED = PCFXMLNodeMetadataBuilder.attribute("hideIfDisabled", String.class).
          asSubType("expression").withGosuExpressionType(Boolean.class.getName()).
          withDescription("An optional boolean expression. If returns true, this widget will not be displayed when the action is disabled. Default to true.").
          build();

  /**
   * An expression with no declared Gosu type, unlike tooltip, which is typed String.
   */
  public static
  final XMLAttributeDeclaration<String> ICON = PCFXMLNodeMetadataBuilder.attribute("icon", String.class).
          asSubType("expression").
          withDescription("If this menu item is the only menu item belonging to an input or cell, it is rendered as the icon specified by this attribute.").
          build();

  public static
  final XMLAttributeDeclaration<String> TOOL_TIP = PCFXMLNodeMetadataBuilder.attribute("tooltip", String.class).
          asSubType("expression").withGosuExpressionType(String.class.getName()).
          withDescription("An expression which, if defined, is evaluated to create help info if the user hovers the mouse over the button").
          build();

  /**
   * A literal Boolean rather than an expression, and the only attribute here with no subtype. Its
   * description warns against using it on direct children of a flattened menu, which
   * MenuContainerAttributes.FLATTEN controls.
   */
  public static
  final XMLAttributeDeclaration<Boolean> SUB_MENU_ON_DEMAND = PCFXMLNodeMetadataBuilder.attribute("subMenuOnDemand", Boolean.class).
          withDescription("An optional attribute, if set, defer sub menu generation until user tries to open the menu. " +
                  "Do not set this flag if this is an immediate child item under a flattened menu, " +
                  "because child items are still unknown at the time they need to be flattened onto the parent menu. " +
                  "DO NOT set this flag unless the sub menu of this widget is very expensive to generate. " +
                  "Setting this flag will reduce time to load the page, " +
                  "however require fetching additional info from server in the background, " +
                  "when the menu gets opened for the first time after page loaded.").build();

  public static
  String getClassDescription() {
    return "An action item in a hierarchical menu";
  }

  public String getDefaultElementName() {
    return "MenuItem";
  }
}
