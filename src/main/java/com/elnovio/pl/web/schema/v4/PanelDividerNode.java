/*
 * Declares the PanelDivider element, a horizontal line between panels. It implements
 * AbstractPanelNode, so its type fits the AbstractPanelNode-typed ABSTRACT_PANELS lists in
 * PanelColumnNode and PanelIteratorNode.
 */
package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

public class PanelDividerNode extends WidgetBaseNode implements AbstractPanelNode{
  static {
    new PCFXMLNodeMetadataBuilder();
  }

  //**************************************************************************************
  //      Description
  //**************************************************************************************
  public static String getClassDescription() {
    return "A horizontal line for separating panels";
  }

  //**************************************************************************************
  //      Attributes
  //**************************************************************************************
  public static final XMLAttributeDeclaration<String> VISIBLE = PCFXMLNodeMetadataBuilder.attribute("visible", String.class).asSubType("expression").withGosuExpressionType(Boolean.class.getName()).withDescription("Boolean expression which, if false, completely hides the widget and all its children").build();

  //**************************************************************************************
  //      Constraints & Behaviors
  //**************************************************************************************
  @Override
  public String getDefaultElementName() {
    return "PanelDivider";
  }
}
