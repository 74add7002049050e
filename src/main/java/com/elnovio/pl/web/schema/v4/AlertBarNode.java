/*
 * Declares schema metadata for the AlertBar element, adding two attributes to those of
 * ActionBaseNode. The attributes are built during class initialization, after the static block has
 * run the builder constructor. The class also returns a fixed description and its default tag
 * name.
 */
package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

//CHECKSTYLE:OFF
public class AlertBarNode extends ActionBaseNode   { //## extends "ActionBaseNode"

  // the builder instance is not kept; only its constructor runs
  static {
    new PCFXMLNodeMetadataBuilder();
  }
  /**
   * basic() is applied before withDefault, and the default is the text "true", read against
   * Boolean.class.
   */
  public static final XMLAttributeDeclaration<Boolean> ALLOW_DISMISS = PCFXMLNodeMetadataBuilder.attribute("allowDismiss", Boolean.class).basic().withDefault("true").withDescription("Default to true. If set to false, there would be no dismiss button for the user to dismiss the alert.").build();
  /**
   * An expression of Boolean type, so a page can bind a variable to the dismissed state instead of
   * giving a fixed value.
   */
  public static final XMLAttributeDeclaration<String> DISMISSED = PCFXMLNodeMetadataBuilder.attribute("dismissed", String.class).asSubType("expression").withGosuExpressionType(Boolean.class.getName()).withDescription("Binds a boolean variable to the dismissed state of the alert, allowing the alert to be dismissed/re-shown programatically.").build();

  public static String getClassDescription() {
    return "A single line for displaying a notification as a link with a dismiss button";
  }



  @Override
  public String getDefaultElementName() {
    return "AlertBar";
  }
  
}
