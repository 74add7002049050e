/*
 * Declares MenuItemSetRef, a standard menu element that includes a MenuItemSet by ID through def.
 * An optional mode expression chooses among variants of that set.
 */
package com.elnovio.pl.web.schema.v2;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

public class MenuItemSetRefNode extends WidgetBaseOptionalIDNode implements StandardMenuElementNode {
  static {
    final XMLNodeMetadataBuilder BUILDER = new PCFXMLNodeMetadataBuilder();
  }

  /**
   * Required and of subtype locationRef, so its value is read as a reference to an element ID
   * rather than as an expression.
   */
  public static final XMLAttributeDeclaration<String> DEF = PCFXMLNodeMetadataBuilder.attribute("def", String.class)
    .basic()
    .asSubType("locationRef")
    .required()
    .withDescription("The ID of the MenuItemSet to include by reference.")
    .build();
  /**
   * Typed as Object because the result is converted to a String before matching. For example, an
   * expression yielding 2 selects the variant whose mode is "2", then falls back to "default", and
   * otherwise fails at runtime.
   */
  public static final XMLAttributeDeclaration<String> MODE = PCFXMLNodeMetadataBuilder.attribute("mode", String.class)
    .basic()
    .asSubType("expression")
    .withGosuExpressionType(Object.class.getName())
    .withDescription("If defined, \"mode\" is evaluated and its result is converted to a String; the panel will be loaded whose \"mode\" matches the evaluated \"mode\" of this element.  If no panel is found with a matching \"mode\", then the panel with mode=\"default\" is used; if there is no default a runtime exception is thrown")
    .build();

  public String getDefaultElementName() {
    return "MenuItemSetRef";
  }

  public static String getClassDescription() {
    return "Includes a MenuItemSet by reference.";
  }
}
