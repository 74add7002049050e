/*
 * Declares the schema for the LocationRef element, a reference to one location. LocationGroupNode
 * and LocationRefIteratorNode both use it as a child. It adds four attributes to
 * AbstractPCFXMLNode, of which only location is required, and getLocationAttribute reads that one
 * back.
 */
package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.schema.AbstractPCFXMLNode;
import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

@SuppressWarnings( { "UnusedDeclaration" } )
public class LocationRefNode extends AbstractPCFXMLNode {

  private static final PCFXMLNodeMetadataBuilder xmlBuilder = new PCFXMLNodeMetadataBuilder();

  // Required and basic. As a location reference rather than an expression, it records no Gosu
  // type.
  public static final XMLAttributeDeclaration<String> LOCATION = xmlBuilder.attribute("location", String.class)
          .basic()
          .asSubType("locationRef")
          .required()
          .withDescription("A Gosu expression pointing to the location this element refers to, of the form \"[location name]([args])\"")
          .build();

  // Optional String-typed Gosu expression kept as text.
  public static final XMLAttributeDeclaration<String> LABEL = xmlBuilder.attribute("label", String.class)
          .asSubType("expression")
          .withGosuExpressionType(String.class.getName())
          .withDescription("An optional Gosu expression the result of which is used as the label for the link to this location." +
                  " Normally <b>NOT</b> specified, therefore allow a default label to be generated from the title of the target location.")
          .build();

  // Plain text with no subtype or mask, so this declaration does not itself check the Q or ShiftQ
  // form.
  public static final XMLAttributeDeclaration<String> SHORTCUT = xmlBuilder.attribute("shortcut", String.class)
          .withDescription("Optional keyboard shortcut character in the form of \"Q\" or \"ShiftQ\"; the \"Alt\" key is implicit. " +
                  "If specifed, this will be used for default MenuLink generated for this LocationRef.")
          .build();

  // The Java type is String for the expression source; Boolean is the declared Gosu result type.
  public static final XMLAttributeDeclaration<String> HIDE_IF_DISABLED = xmlBuilder.attribute("hideIfDisabled", String.class)
          .asSubType("expression")
          .withGosuExpressionType(Boolean.class.getName())
          .withDescription("An optional boolean expression. If returns true, this widget will not be displayed when the action is disabled. " +
                  "Default to true.")
          .build();

  public static String getClassDescription() {
    return "A reference to a location";
  }

  @Override
  public String getDefaultElementName() {
    return "LocationRef";
  }
  
  public String getLocationAttribute() {
    // Reads the required location value through the inherited getAttributeValue.
    return getAttributeValue(LocationRefNode.LOCATION);
  }
}
