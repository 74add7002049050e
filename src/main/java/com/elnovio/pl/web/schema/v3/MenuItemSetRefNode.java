/*
 * Declares the MenuItemSetRef element, which names a MenuItemSet through the required def
 * attribute and may choose among its modes through mode.
 */
package com.elnovio.pl.web.schema.v3;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

/**
 * Include an MenuItemSet by reference.
 */
public class MenuItemSetRefNode extends WidgetBaseOptionalIDNode implements StandardMenuElementNode {
  static {
    new PCFXMLNodeMetadataBuilder();
  }

  /**
   * Uses the locationRef subtype, the same one LocationRefNode.LOCATION uses, although its value
   * is a MenuItemSet ID.
   */
  public static
  final XMLAttributeDeclaration<String> DEF = PCFXMLNodeMetadataBuilder.attribute("def", String.class).
          basic().asSubType("locationRef").required().
          withDescription("The ID of the MenuItemSet to include by reference.").
          build();

  /**
   * For example, an expression yielding 2 becomes "2"; the set with mode "2" is used if present,
   * otherwise the one with mode="default", and if neither exists a runtime exception follows.
   */
  public static
  final XMLAttributeDeclaration<String> MODE = PCFXMLNodeMetadataBuilder.attribute("mode", String.class).
    basic().asSubType("expression").withGosuExpressionType(Object.class.getName()).
    withDescription("If defined, \"mode\" is evaluated and its result is converted to a String; the panel will be loaded whose " +
                    "\"mode\" matches the evaluated \"mode\" of this element.  If no panel is found with a matching \"mode\", " +
                    "then the panel with mode=\"default\" is used; if there is no default a runtime exception is thrown").
    build();

  public static
  String getClassDescription() {
    return "Includes a MenuItemSet by reference.";
  }

  public String getDefaultElementName() {
    return "MenuItemSetRef";
  }
}
