/*
 * Declares the Link element, an action node rendered as a hyperlink or, with an icon, as an image
 * link. It adds icon, CSS style class, default-button and tooltip attributes to those of
 * ActionBaseNode and the action-argument and scroll-position attribute interfaces.
 */
package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

public class LinkNode extends ActionBaseNode implements AbstractLinkNode, ActionArgAttributes, ScrollPositionAttributes {
  static {
    new PCFXMLNodeMetadataBuilder();
  }

  /**
   * Marked as an expression but without a declared Gosu result type, unlike tooltip, which is
   * typed String.
   */
  public static final XMLAttributeDeclaration<String> ICON = PCFXMLNodeMetadataBuilder.attribute("icon", String.class).asSubType( "expression" ).withDescription( "Optional icon to show in the link instead of a label; should be a reference to an image file" ).build();


  /**
   * Restricted to the WidgetStyleClass enum rather than free text.
   */
  public static final XMLAttributeDeclaration<WidgetStyleClass> STYLE_CLASS = PCFXMLNodeMetadataBuilder.attribute("styleClass", WidgetStyleClass.class).withDescription( "CSS style class for the link; for instance, \"miniButton\" makes the link appear as a small button" ).build();


  /**
   * A literal Boolean with no declared default.
   */
  public static final XMLAttributeDeclaration<Boolean> DEFAULT = PCFXMLNodeMetadataBuilder.attribute("default", Boolean.class).withDescription( "If true, the button is the default for the page, and will be \"clicked\" when the user presses Enter" ).build();


  public static final XMLAttributeDeclaration<String> TOOL_TIP = PCFXMLNodeMetadataBuilder.attribute("tooltip", String.class).asSubType( "expression" ).withGosuExpressionType( String.class.getName() ).withDescription( "An expression which, if defined, is evaluated to create help info if the user hovers the mouse over the button" ).build();




  public static String getClassDescription() {
    return "Generates a hyperlink that can perform some action when the user clicks on it";
  }

  @Override
  public String getDefaultElementName() {
    return "Link";
  }
}
