/*
 * Declares the ScreenRef element, which includes a Screen by its ID through a required locationRef
 * attribute "def". An optional "mode" expression, whose result is turned into a String, picks
 * which screen variant is loaded.
 */
package com.elnovio.pl.web.schema.v2;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

/**
 * Includes a Screen by reference.
 */
public class ScreenRefNode extends WidgetBaseOptionalIDNode {
  static {
    // Runs before DEF and MODE are built, following Java's textual order of static initialization.
    new PCFXMLNodeMetadataBuilder<ScreenRefNode>();
  }

  public static final XMLAttributeDeclaration<String> DEF =
          PCFXMLNodeMetadataBuilder.attribute("def", String.class).basic().asSubType("locationRef").required().withDescription(
                  "ID of the screen to include by reference").build();

  /**
   * Unlike ScreenNode.MODE, which is a plain string, this one is an Object-typed expression. Per
   * the description, if no mode matches, the screen with mode="default" is used, and if there is
   * none an exception is thrown at runtime.
   */
  public static final XMLAttributeDeclaration<String> MODE =
          PCFXMLNodeMetadataBuilder.attribute("mode", String.class).basic().asSubType("expression").withGosuExpressionType(Object.class.getName()).withDescription(
                  "If defined, \"mode\" is evaluated and its result is converted to a String; the screen will be " +
                          "loaded whose \"mode\" matches the evaluated \"mode\" of this element.  If no screen is " +
                          "found with a matching \"mode\", then the panel with mode=\"default\" is used; if there " +
                          "is no default a runtime exception is thrown").build();

  public ScreenRefNode()
  {
  }

  public static String getClassDescription() {
    return "Includes a Screen by reference";
  }

  public String getDefaultElementName() {
    return "ScreenRef";
  }
}
