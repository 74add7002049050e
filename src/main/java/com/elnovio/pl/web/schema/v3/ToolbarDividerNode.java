/*
 * Declares the schema node for a ToolbarDivider element inside a toolbar. It adds no attributes or
 * children beyond WidgetBaseOptionalIDNode.
 */
package com.elnovio.pl.web.schema.v3;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

/**
 * A divider in a toolbar.
 */
public class ToolbarDividerNode
  extends WidgetBaseOptionalIDNode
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
