/*
 * Declares the MenuItem element, a hierarchical action that also serves as a standard menu
 * element. It adds four attributes: hideIfDisabled, icon, tooltip and subMenuOnDemand. The three
 * string attributes are expression subtypes. hideIfDisabled and tooltip also name the Gosu type
 * their expression must produce (Boolean and String), while icon names no type.
 */
package com.elnovio.pl.web.schema.v2;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

public class MenuItemNode extends HierarchicalActionTypeNode implements StandardMenuElementNode {
  static {
    final XMLNodeMetadataBuilder BUILDER = new PCFXMLNodeMetadataBuilder();
  }

  public static final XMLAttributeDeclaration<String> HIDE_IF_DISABLED = PCFXMLNodeMetadataBuilder.attribute("hideIfDisabled", String.class)
    .asSubType("expression")
    .withGosuExpressionType(Boolean.class.getName())
    .withDescription("An optional boolean expression. If returns true, this widget will not be displayed when the action is disabled. Default to true.")
    .build();
  /**
   * No Gosu expression type is given, unlike the other expression attributes in this class.
   */
  public static final XMLAttributeDeclaration<String> ICON = PCFXMLNodeMetadataBuilder.attribute("icon", String.class)
    .asSubType("expression")
    .withDescription("If this menu item is the only menu item belonging to an input or cell, it is rendered as the icon specified by this attribute.")
    .build();
  /**
   * The XML name is the lowercase "tooltip", which is what appears in the document rather than the
   * constant's spelling.
   */
  public static final XMLAttributeDeclaration<String> TOOL_TIP = PCFXMLNodeMetadataBuilder.attribute("tooltip", String.class)
          .asSubType("expression")
          .withDescription("An expression which, if defined, is evaluated to create help info if the user hovers the mouse over the button")
          .withGosuExpressionType(String.class.getName())
          .build();
  /**
   * Shares its XML name with MenuActionsNode.SUB_MENU_ON_DEMAND but is a separate declaration. Its
   * description forbids setting it on a direct child of a flattened menu, which ties it to
   * MenuContainerAttributes.FLATTEN.
   */
  public static final XMLAttributeDeclaration<Boolean> SUB_MENU_ON_DEMAND = PCFXMLNodeMetadataBuilder.attribute("subMenuOnDemand", Boolean.class)
          .withDescription("An optional attribute, if set, defer sub menu generation until user tries to open the menu. Do not set this flag if this is " +
                  "an immediate child item under a flattened menu, because child items are still unknown at the time they need to be flattened onto the parent menu. " +
                  "DO NOT set this flag unless the sub menu of this widget " +
                  "is very expensive to generate. Setting this flag will reduce time to load the page, however require fetching additional info from server in the background, when the menu " +
                  "gets opened for the first time after page loaded.").build();

  public String getDefaultElementName() {
    return "MenuItem";
  }

  public static String getClassDescription() {
    return "An action item in a hierarchical menu";
  }
}
