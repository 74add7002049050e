/*
 * Declares the InputDivider element, a horizontal separator. Because it implements
 * AbstractInputNode, it can appear in the input child list of input columns. Its only attribute of
 * its own is visible, a Boolean Gosu expression; its id is optional through
 * WidgetBaseOptionalIDNode, and it declares no children.
 */
package com.elnovio.pl.web.schema.v3;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

import static com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder.attribute;

public class InputDividerNode extends WidgetBaseOptionalIDNode implements AbstractInputNode
{
  public static final XMLAttributeDeclaration<String> VISIBLE;

  static
  {
    final PCFXMLNodeMetadataBuilder b = new PCFXMLNodeMetadataBuilder();

    VISIBLE = attribute("visible", String.class)
        .asSubType("expression")
        .withGosuExpressionType(Boolean.class.getName())
        .withDescription("Boolean expression which, if false, completely hides the widget and all its children")
        .build();
  }

  public static String getClassDescription()
  {
    return "A horizontal line for separating DetailView items";
  }

  public String getDefaultElementName()
  {
    return "InputDivider";
  }
}
