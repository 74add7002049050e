/*
 * Declares an alert bar element on top of ActionBaseNode with two attributes: a Boolean dismiss
 * switch whose default is the string "true", and a dismissed-state expression whose expected Gosu
 * type is java.lang.Boolean.
 */
package com.elnovio.pl.web.schema.v2;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

public class AlertBarNode extends ActionBaseNode {
  static {
    new PCFXMLNodeMetadataBuilder();
  }

  public static final XMLAttributeDeclaration<Boolean> ALLOW_DISMISS = PCFXMLNodeMetadataBuilder.attribute("allowDismiss", Boolean.class)
    .basic()
    .withDefault( "true" )
    .withDescription( "Default to true. If set to false, there would be no dismiss button for the user to dismiss the alert." )
    .build();
  /**
   * Typed as String because it holds a Gosu expression. The Boolean requirement applies to what
   * that expression evaluates to.
   */
  public static final XMLAttributeDeclaration<String> DISMISSED = PCFXMLNodeMetadataBuilder.attribute("dismissed", String.class )
    .asSubType( "expression" )
    .withGosuExpressionType( Boolean.class.getName() )
    .withDescription( "Binds a boolean variable to the dismissed state of the alert, allowing the alert to be dismissed/re-shown programatically." )
    .build();

  public static String getClassDescription() {
    return "A single line for displaying a notification as a link " +
           "with a dismiss button";
  }

  @Override
  public String getDefaultElementName() {
    return "AlertBar";
  }
}
