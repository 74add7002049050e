package com.elnovio.pl.web.schema.v1;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

/**
 * A horizontal line for separating DetailView items
 */
public class InputDividerNode extends WidgetBaseOptionalIDNode implements AbstractInputNode
{
  /**
   * Initialises ahead of the VISIBLE declaration.
   */
  static
  {
    new XMLNodeMetadataBuilder();
  }

  /**
  * Boolean expression which, if false, completely hides the widget and all its children
  */
  public static final XMLAttributeDeclaration<String> VISIBLE = XMLNodeMetadataBuilder.attribute("visible", String.class)
    .asSubType("expression")
    .withDescription("Boolean expression which, if false, completely hides the widget and all its children") 
    .build();
  
  /**
   * The divider has no attributes other than visible and an optional id.
   */
  public static String getClassDescription()
  {
    return "A horizontal line for separating DetailView items";
  }

  @Override
  public String getDefaultElementName()
  {
    return "InputDivider";
  }
}
