/*
 * Defines the Tab element used in TabBarNode's Tab list. It adds a hideIfDisabled Boolean
 * expression to the attributes it inherits and those of MenuContainerAttributes and
 * OnDemandAttributes.
 */
package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

public class TabNode extends HierarchicalActionTypeNode
  implements MenuContainerAttributes, OnDemandAttributes
{
  private static PCFXMLNodeMetadataBuilder M = new PCFXMLNodeMetadataBuilder();

  public static final XMLAttributeDeclaration<String> HIDE_IF_DISABLED = M.attribute("hideIfDisabled", String.class)
          .asSubType("expression")
          .withGosuExpressionType("java.lang.Boolean")
          .withDescription("An optional boolean expression. If returns true, this widget will not be displayed when the action is disabled. Default to true.")
          .build();

  public static String getClassDescription() {
    return "A single Tab in the TabBar";
  }

  @Override
  public String getDefaultElementName() {
    return "Tab";
  }

  /**
   * Reads LABEL through getAttributeValue. LABEL is not declared in this class; it comes from a
   * supertype or an implemented interface.
   */
  public String getLabel() {
    return getAttributeValue(LABEL);
  }
}
