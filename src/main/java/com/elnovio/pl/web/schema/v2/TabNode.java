/*
 * Adds two tab-specific attributes, hideIfDisabled and subMenuOnDemand, to those inherited from
 * HierarchicalActionTypeNode and MenuContainerAttributes, and exposes the label value through
 * getLabel.
 */
package com.elnovio.pl.web.schema.v2;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

import static com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder.attribute;

public class TabNode extends HierarchicalActionTypeNode
    implements
    MenuContainerAttributes
{
  public static final XMLAttributeDeclaration<String> HIDE_IF_DISABLED;
  public static final XMLAttributeDeclaration<Boolean> SUB_MENU_ON_DEMAND;

  static
  {
    PCFXMLNodeMetadataBuilder _builder = new PCFXMLNodeMetadataBuilder();

    // Held as the text of a Boolean-typed Gosu expression rather than as a literal Boolean.
    HIDE_IF_DISABLED = attribute("hideIfDisabled", String.class).asSubType("expression").withGosuExpressionType(Boolean.class.getName()).
        withDescription("An optional boolean expression. If returns true, this widget will not be displayed when the action is disabled. Default to true.").
        build();
    // A literal Boolean, not an expression, with no declared default.
    SUB_MENU_ON_DEMAND = attribute("subMenuOnDemand", Boolean.class).
        withDescription("An optional attribute, if set, defer sub menu generation until user tries to open the menu. " +
            "DO NOT set this flag unless the sub menu of this widget is very expensive to generate. " +
            "Setting this flag will reduce time to load the page, however require fetching additional info from server in the background," +
            " when the menu gets opened for the first time after page loaded.").
        build();
  }

  public static String getClassDescription()
  {
    return "A single Tab in the TabBar";
  }

  @Override
  public String getDefaultElementName()
  {
    return "Tab";
  }

  /**
   * LABEL is not declared in this class, so it resolves to a declaration inherited from a
   * supertype; the method returns whatever getAttributeValue yields for it.
   */
  public String getLabel()
  {
    return (getAttributeValue(LABEL));
  }
}
