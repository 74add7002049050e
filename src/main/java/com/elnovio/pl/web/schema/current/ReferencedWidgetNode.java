/*
 * Schema node that names one widget needed by the section containing it. The widget is given by a
 * required widget attribute, which is also the node's primary attribute.
 */
package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.web.schema.AbstractPCFXMLNode;
import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLPrimaryAttribute;

public class ReferencedWidgetNode extends AbstractPCFXMLNode {
  @Override
  public String getDefaultElementName() {
    return "ReferencedWidget";
  }

  public static String getClassDescription() {
    return "Specifies the widget needed by the containing section.";
  }

  public static final XMLAttributeDeclaration<String> WIDGET = 
        PCFXMLNodeMetadataBuilder.attribute(
          "widget",
          String.class)
        .required()
        .withDescription("The name of the widget")
        .build();

  public static final XMLPrimaryAttribute PRIMARY = 
          PCFXMLNodeMetadataBuilder.primaryAttribute(WIDGET);

  @Override
  public String toString() {
    // The null check keeps toString usable on a node whose widget attribute has not been set.
    String name = getAttributeValue(WIDGET);
    return name != null ? name : super.toString();
  }

}
