package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

/**
 * Node for a single Tab. It mixes in menu-container and on-demand attributes.
 */
public  class TabNode extends HierarchicalActionTypeNode implements MenuContainerAttributes, OnDemandAttributes{

  static {
    new PCFXMLNodeMetadataBuilder();
  }

/**
          * An optional boolean expression. If returns true, this widget will not be displayed when the action is disabled. Default to true.
        */
  public static final XMLAttributeDeclaration<String> HIDE_IF_DISABLED = PCFXMLNodeMetadataBuilder.attribute("hideIfDisabled", String.class).asSubType("expression").withGosuExpressionType(Boolean.class.getName()).withDescription("An optional boolean expression. If returns true, this widget will not be displayed when the action is disabled. Default to true.").build();

  public static String getClassDescription() {
    return "A single Tab in the TabBar";
  }

  public String getDefaultElementName() {
    return "Tab";
  }

  /**
   * Returns the raw attribute value of LABEL, which is declared in an inherited type or interface.
   */
  public String getLabel() {
    return getAttributeValue(LABEL);
  }
}
