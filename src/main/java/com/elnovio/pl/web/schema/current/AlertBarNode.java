/*
 * Schema node for a one-line alert bar. It declares allowDismiss, a basic Boolean attribute
 * defaulting to true that controls whether a dismiss button appears. It also declares dismissed, a
 * Boolean expression bound to the alert's dismissed state so code can hide or reshow it.
 */
package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

public class AlertBarNode
    extends ActionBaseNode
{

  // Attribute allowDismiss
  public static final XMLAttributeDeclaration<Boolean> ALLOW_DISMISS = new PCFXMLNodeMetadataBuilder().attribute("allowDismiss", Boolean.class).basic().withDefault("true").withDescription("Default to true. If set to false, there would be no dismiss button for the user to dismiss the alert.").build();
  // Attribute dismissed
  public static final XMLAttributeDeclaration<String> DISMISSED = new PCFXMLNodeMetadataBuilder().attribute("dismissed", String.class).asSubType("expression").withGosuExpressionType(Boolean.class.getName()).withDescription("Binds a boolean variable to the dismissed state of the alert, allowing the alert to be dismissed/re-shown programatically.").build();

  public AlertBarNode() {
  }

  @Override
  public String getDefaultElementName() {
    return "AlertBar";
  }

  /**
   * Returns a constant, non-null description.
   */
  public static String getClassDescription() {
    return "A single line for displaying a notification as a link with a dismiss button";  
  }
}
