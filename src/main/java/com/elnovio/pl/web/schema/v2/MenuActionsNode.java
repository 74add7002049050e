/*
 * Declares the MenuActions element, a hierarchical action set that also takes the shared menu
 * container attributes. It registers itself as a top element when its class initializes and adds
 * one Boolean attribute, subMenuOnDemand.
 */
package com.elnovio.pl.web.schema.v2;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

public class MenuActionsNode extends HierarchicalActionSetTypeNode implements AbstractTopElementNode, MenuContainerAttributes {
  static {
    final XMLNodeMetadataBuilder BUILDER = new PCFXMLNodeMetadataBuilder();

    AbstractTopElementNode.ALL_TOP_ELEMENTS.add(MenuActionsNode.class);
  }

  /**
   * Boolean-typed, with no default or required marker declared here. MenuItemNode has its own
   * separate declaration under the same XML name.
   */
  public static final XMLAttributeDeclaration<Boolean> SUB_MENU_ON_DEMAND = PCFXMLNodeMetadataBuilder.attribute("subMenuOnDemand", Boolean.class)
          .withDescription("An optional attribute, if set, defer sub menu generation until user tries to open the menu. DO NOT set this flag unless the sub menu of this widget " +
                  "is very expensive to generate. Setting this flag will reduce time to load the page, however require fetching additional info from server in the background, when the menu " +
                  "gets opened for the first time after page loaded.").build();

  public String getDefaultElementName() {
    return "MenuActions";
  }

  public static String getClassDescription() {
    return "An element containing all \"action links\" in the left menu bar";
  }
}
