/*
 * Schema node for a toolbar divider element, adding only an element name and description to
 * WidgetBaseOptionalIDNode.
 */
package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

public class ToolbarDividerNode extends WidgetBaseOptionalIDNode
{
  static
  {
    new PCFXMLNodeMetadataBuilder();
  }

  public static String getClassDescription()
  {
    return "Creates a divider inside a toolbar";
  }

  @Override
  public String getDefaultElementName()
  {
    return "ToolbarDivider";
  }

}
