/*
 * Base class for expose elements. It declares the name, applicable and widget attributes, marks
 * widget as the primary attribute, and works out which symbol name the widget is exposed under.
 */
package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.schema.AbstractPCFXMLNode;
import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;
import com.elnovio.pl.web.symbol.ExposeElementConfig;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLPrimaryAttribute;

public abstract class AbstractExposeNode extends AbstractPCFXMLNode
{

  // Attributes
  public static final XMLAttributeDeclaration<String> NAME = PCFXMLNodeMetadataBuilder.attribute("name", String.class).withDescription(
      "The symbol to expose the widget as.  If the widget is defined on this page, this value will default to the widget name.  If the widget " +
          "is in a ref, this value will default to the name exposed by the ref.").build();
  /**
   * Defaults to "true", and a false value lets one mode omit a widget that its sibling modes
   * expose.
   */
  public static final XMLAttributeDeclaration<Boolean> APPLICABLE = PCFXMLNodeMetadataBuilder.attribute("applicable", Boolean.class).withDefault("true")
      .withDescription("Indicates if the widget is actually applicable in the current context.  This is provided for modal panels that do not expose all" +
          " of the widgets that are available in its sibling modes.").build();
  public static final XMLAttributeDeclaration<String> WIDGET = PCFXMLNodeMetadataBuilder.attribute("widget", String.class).required().asSubType("widgetDef")
      .withDescription("The name of widget").build();

  // Primary Attribute
  public static final XMLPrimaryAttribute PRIMARY = PCFXMLNodeMetadataBuilder.primaryAttribute(WIDGET);

  /**
   * Falls back to the parent's text only when getName yields null.
   */
  @Override
  public String toString() {
    String name = getName();
    return (name != null) ? name : super.toString();
  }

  /**
   * Uses an explicit NAME attribute if one is present; only when NAME is absent does it pass the
   * WIDGET value to ExposeElementConfig.getName to derive the name.
   */
  public String getName() {
    String exposeName = getAttributeValue(NAME);
    if (exposeName == null) {
      exposeName = ExposeElementConfig.getName(getAttributeValue(WIDGET));
    }
    return exposeName;
  }

}
