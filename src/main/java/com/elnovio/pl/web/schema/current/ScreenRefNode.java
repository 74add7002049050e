/*
 * Declares schema metadata for an element that includes a Screen by reference, with a required def
 * naming the target screen and an optional mode expression.
 */
package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

public class ScreenRefNode extends WidgetBaseOptionalIDNode {
  // builder instance created ahead of the declarations below
  static {
    new PCFXMLNodeMetadataBuilder();
  }

  // ATTRIBUTE declarations
  public static final XMLAttributeDeclaration<String> DEF = PCFXMLNodeMetadataBuilder.attribute("def", String.class).basic().asSubType("locationRef").required().withDescription("ID of the screen to include by reference").build();
  
  /**
   * Typed as an Object expression, so any value passes the Gosu check and is turned into a String
   * per the description; Screen's own mode, by contrast, is a plain literal string.
   */
  public static final XMLAttributeDeclaration<String> MODE = PCFXMLNodeMetadataBuilder.attribute("mode", String.class).basic().asSubType("expression").withGosuExpressionType(Object.class.getName()).withDescription("If defined, \"mode\" is evaluated and its result is converted to a String; the screen will be loaded whose \"mode\" matches the evaluated \"mode\" of this element.  If no screen is found with a matching \"mode\", then the panel with mode=\"default\" is used; if there is no default a runtime exception is thrown").build();

  public static String getClassDescription() {
    return "Includes a Screen by reference";
  }
  @Override
  public String getDefaultElementName() {
    return "ScreenRef";
  }
}
