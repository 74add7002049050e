/*
 * Describes the LocationRef element, a reference to a target location, by building its attribute
 * declarations once at class initialization. Only location is required; label, shortcut and
 * hideIfDisabled are optional, and getLocationAttribute is the typed read of the required one.
 */
package com.elnovio.pl.web.schema.v3;

import com.elnovio.pl.web.schema.AbstractPCFXMLNode;
import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

public class LocationRefNode extends AbstractPCFXMLNode {
  static {
    // Executes before the attribute fields are built, because static initializers run in source
    // order.
    new PCFXMLNodeMetadataBuilder();
  }

  /**
   * Required, with the locationRef subtype; the value follows the "[location name]([args])" form
   * given in its description.
   */
  public static
  final XMLAttributeDeclaration<String> LOCATION = PCFXMLNodeMetadataBuilder.attribute("location", String.class).
          basic().asSubType("locationRef").required().
          withDescription("A Gosu expression pointing to the location this element refers to, of the form \"[location name]([args])\"").
          build();

  public static
  final XMLAttributeDeclaration<String> LABEL = PCFXMLNodeMetadataBuilder.attribute("label", String.class).
          asSubType("expression").withGosuExpressionType(String.class.getName()).
          withDescription("An optional Gosu expression the result of which is used as the label for the link to this location. Normally <b>NOT</b> specified, therefore allow a default label to be generated from the title of the target location.").
          build();

  /**
   * Plain string with no subtype or Gosu type, so unlike label and hideIfDisabled it is not
   * declared as an expression.
   */
  public static
  final XMLAttributeDeclaration<String> SHORTCUT = PCFXMLNodeMetadataBuilder.attribute("shortcut", String.class).
          withDescription("Optional keyboard shortcut character in the form of \"Q\" or \"ShiftQ\"; the \"Alt\" key is implicit. If specifed, this will be used for default MenuLink generated for this LocationRef.").
          build();

  /**
   * Declared as a String expression of Gosu type Boolean rather than as a Boolean attribute, so
   * the text is kept as an expression; MenuItemNode declares the same attribute the same way.
   */
  public static
  final XMLAttributeDeclaration<String> HIDE_IF_DISABLED = PCFXMLNodeMetadataBuilder.attribute("hideIfDisabled", String.class).
          asSubType("expression").withGosuExpressionType(Boolean.class.getName()).
          withDescription("An optional boolean expression. If returns true, this widget will not be displayed when the action is disabled. Default to true.").
          build();

  /**
   * Reads the required location attribute through the inherited getAttributeValue, keyed by the
   * LOCATION declaration.
   */
  public String getLocationAttribute() {
    return getAttributeValue(LOCATION);
  }

  public static
  String getClassDescription() {
    return "A reference to a location";
  }

  public String getDefaultElementName() {
    return "LocationRef";
  }
}
