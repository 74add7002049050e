/*
 * Schema node for a horizontal PanelDivider. Implementing AbstractPanelNode lets it match child
 * lists typed over that interface, such as PanelColumnNode's ABSTRACT_PANELS. It declares only a
 * visible Boolean expression.
 */
package com.elnovio.pl.web.schema.v3;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

public class PanelDividerNode extends WidgetBaseNode implements AbstractPanelNode
{
  /**
   * Builder owned by this class, used only for the visible declaration.
   */
  private static final PCFXMLNodeMetadataBuilder _meta = new PCFXMLNodeMetadataBuilder();

  public static String getClassDescription() {return "A horizontal line for separating panels";}

    // attributes
    public static final XMLAttributeDeclaration<String>   VISIBLE             = _meta.attribute("visible", String.class).asSubType("expression").withGosuExpressionType(Boolean.class.getName()).
                                                                    withDescription("Boolean expression which, if false, completely hides the widget and all its children").build();

    @Override
    public String getDefaultElementName()  { return "PanelDivider"; }
}
