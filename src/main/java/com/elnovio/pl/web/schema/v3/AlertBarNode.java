/*
 * Declares the AlertBar schema element on top of ActionBaseNode, adding two attributes that
 * control dismissal: allowDismiss, a literal Boolean defaulting to "true", and dismissed, a Gosu
 * Boolean expression tied to the alert's dismissed state.
 */
package com.elnovio.pl.web.schema.v3;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

/**
 * A single line for displaying a notification as a link with a dismiss button
 */
public class AlertBarNode extends ActionBaseNode {
  // Creates the metadata builder before the declarations below are built
  static {
    new PCFXMLNodeMetadataBuilder();
  }

  public static final XMLAttributeDeclaration<Boolean> ALLOW_DISMISS =
      PCFXMLNodeMetadataBuilder.attribute( "allowDismiss", Boolean.class )
          .basic()
          .withDefault( "true" )
          .withDescription( "Default to true. If set to false, there would be no dismiss button for the user to dismiss the alert." )
          .build();

  /**
   * Because this is a Boolean expression rather than a literal, a page can bind a variable here
   * and hide or re-show the alert from code.
   */
  public static final XMLAttributeDeclaration<String> DISMISSED =
      PCFXMLNodeMetadataBuilder.attribute( "dismissed", String.class )
          .asSubType( "expression" )
          .withGosuExpressionType( Boolean.class.getName() )
          .withDescription( "Binds a boolean variable to the dismissed state of the alert, allowing the alert to be dismissed/re-shown programatically." )
          .build();

  public static String getClassDescription() {
    return "A single line for displaying a notification as a link with a dismiss button";
  }

  @Override
  public String getDefaultElementName() {
    return "AlertBar";
  }
}
