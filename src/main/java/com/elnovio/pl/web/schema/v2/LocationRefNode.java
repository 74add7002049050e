/*
 * Describes a LocationRef element: a required locationRef attribute naming the target, plus
 * optional label, shortcut and hideIfDisabled attributes. getLocationAttribute returns the target
 * reference as its raw string.
 */
package com.elnovio.pl.web.schema.v2;

import com.elnovio.pl.web.schema.AbstractPCFXMLNode;
import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

public class LocationRefNode extends AbstractPCFXMLNode {

  public static final XMLAttributeDeclaration<String> LOCATION = new PCFXMLNodeMetadataBuilder()
      .attribute("location", String.class).basic().asSubType("locationRef")
      .required()
      .withDescription("A Gosu expression pointing to the location this element refers to, " +
                       "of the form \"[location name]([args])\"")
      .build();

  public static final XMLAttributeDeclaration<String> LABEL = new PCFXMLNodeMetadataBuilder()
      .attribute("label", String.class).asSubType("expression").withGosuExpressionType(java.lang.String.class.getName())
      .withDescription("An optional Gosu expression the result of which is used as the label for the link to this location." +
                       " Normally <b>NOT</b> specified, therefore allow a default label to be generated from the title of the target location.")
      .build();

  /**
   * shortcut is a plain String with no subtype, so a value such as "ShiftQ" is kept as written and
   * nothing here checks its form.
   */
  public static final XMLAttributeDeclaration<String> SHORTCUT = new PCFXMLNodeMetadataBuilder()
      .attribute("shortcut", String.class)
      .withDescription("Optional keyboard shortcut character in the form of \"Q\" or \"ShiftQ\"; the \"Alt\" key is " +
                       "implicit. If specifed, this will be used for default MenuLink generated for this LocationRef.")
      .build();
  
  /**
   * hideIfDisabled is a Boolean-typed Gosu expression held as source text in a String attribute,
   * like the other expression attributes.
   */
  public static final XMLAttributeDeclaration<String> HIDE_IF_DISABLED = new PCFXMLNodeMetadataBuilder()
    .attribute("hideIfDisabled", String.class).asSubType("expression").withGosuExpressionType(Boolean.class.getName())
    .withDescription("An optional boolean expression. If returns true, this widget will not be displayed when the " + 
  		           "action is disabled. Default to true.")
  .build();

  public static String getClassDescription() {
    return "A reference to a location";
  }

  @Override
  public String getDefaultElementName() {
    return "LocationRef";
  }

  /**
   * Returns the location attribute unparsed, so "Foo(bar)" comes back exactly as written, without
   * being resolved to a location.
   */
  public String getLocationAttribute() {
    return getAttributeValue(LOCATION);
  }

}
