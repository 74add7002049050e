/*
 * Declares the InputDivider element, which implements AbstractInputNode and so matches the
 * AbstractInput child lists of column and group containers. It adds only a Boolean visible
 * expression and, having no getOrderedFields override, keeps its parent's field ordering.
 */
package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

/**
 * A horizontal line for separating DetailView items
 *
 */
public class InputDividerNode
    extends WidgetBaseOptionalIDNode
    implements AbstractInputNode {

  public String getDefaultElementName() {
    return "InputDivider";
  }

  public static String getClassDescription() {
    return "A horizontal line for separating DetailView items";
  }

  // Loads the builder before the declarations below
  static {
    new PCFXMLNodeMetadataBuilder();
  }

  // Attribute Tags
  

  public static final XMLAttributeDeclaration<String> VISIBLE = PCFXMLNodeMetadataBuilder.attribute("visible", String.class).asSubType("expression").withGosuExpressionType(Boolean.class.getName()).withDescription("Boolean expression which, if false, completely hides the widget and all its children").build();


  

}
