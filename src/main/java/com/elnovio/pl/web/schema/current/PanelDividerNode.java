/*
 * Declares the "PanelDivider" schema element, a horizontal separator between panels whose only
 * attribute declared here is a Boolean "visible" expression.
 */
package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

@SuppressWarnings({"UnusedDeclaration"})
public class PanelDividerNode extends WidgetBaseNode implements AbstractPanelNode
{
  static
  {
    new PCFXMLNodeMetadataBuilder();
  }

  // This Boolean expression has no declared default.
  public static final XMLAttributeDeclaration<String> VISIBLE = PCFXMLNodeMetadataBuilder.attribute( "visible", String.class )
      .asSubType( "expression" )
      .withGosuExpressionType( Boolean.class.getName() )
      .withDescription( "Boolean expression which, if false, completely hides the widget and all its children" )
      .build();

  public static String getClassDescription()
  {
    return "A horizontal line for separating panels";
  }

  public String getDefaultElementName()
  {
    return "PanelDivider";
  }
}
