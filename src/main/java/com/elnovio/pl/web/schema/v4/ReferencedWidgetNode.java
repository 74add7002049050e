package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.schema.AbstractPCFXMLNode;
import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLPrimaryAttribute;

/**
 * This node represents a referenced Widget element in a PCF File
 *
 * This node has a widget attribute to specify the widget name.
 */
public class ReferencedWidgetNode extends AbstractPCFXMLNode
{
  /**
   * Required name of the widget; it is also the primary attribute and the toString label.
   */
  public static final XMLAttributeDeclaration<String> WIDGET = PCFXMLNodeMetadataBuilder.attribute("widget", String.class)
    .required()
    .withDescription("The name of the widget")
    .build();
  public static final XMLPrimaryAttribute PRIMARY = PCFXMLNodeMetadataBuilder.primaryAttribute(WIDGET);

  public static String getClassDescription()
  {
    return "Specifies the widget needed by the containing section.";
  }

  public String getDefaultElementName()
  {
    return "ReferencedWidget";
  }

  /**
   * Falls back to the superclass text when widget is absent.
   */
  public String toString() {
    String name = getAttributeValue(WIDGET);
    return name != null ? name : super.toString();
  }
}
