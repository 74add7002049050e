/*
 * Declares a hyperlink element built on the shared action base. It adds an icon expression, a
 * WidgetStyleClass style attribute, a Boolean default flag and a tooltip String expression.
 */
package com.elnovio.pl.web.schema.v2;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

public class LinkNode extends ActionBaseNode
			implements AbstractLinkNode, ActionArgAttributes
{
  public static final XMLAttributeDeclaration<String> ICON;
  public static final XMLAttributeDeclaration<WidgetStyleClass> STYLE_CLASS;
  public static final XMLAttributeDeclaration<Boolean> DEFAULT;
  public static final XMLAttributeDeclaration<String> TOOL_TIP;

  public static String getClassDescription()
  {
    return "Generates a hyperlink that can perform some action when the user clicks on it";
  }

  @Override
  public String getDefaultElementName()
  {
    return "Link";
  }

  static
  {
    PCFXMLNodeMetadataBuilder builder = new PCFXMLNodeMetadataBuilder();
    // icon is marked as an expression but, unlike tooltip, it sets no Gosu result type.
    ICON = builder.attribute( "icon", String.class )
                  .asSubType( "expression" )
                  .withDescription( "Optional icon to show in the link instead of a label; should be a reference to an image file" )
                  .build();
    // styleClass and default are typed attributes (WidgetStyleClass and Boolean) rather than
    // expression strings. Neither has a withDefault value, so each stays unset unless it is
    // written in the element.
    STYLE_CLASS = builder.attribute( "styleClass", WidgetStyleClass.class )
                         .withDescription( "CSS style class for the link; for instance, \"miniButton\" makes the link appear as a small button" )
                         .build();
    DEFAULT = builder.attribute( "default", Boolean.class )
                     .withDescription( "If true, the button is the default for the page, and will be \"clicked\" when the user presses Enter" )
                     .build();
    TOOL_TIP = builder.attribute( "tooltip", String.class )
                      .asSubType( "expression" )
                      .withGosuExpressionType( String.class.getName() )
                      .withDescription( "An expression which, if defined, is evaluated to create help info if the user hovers the mouse over the button" )
                      .build();
  }

}
