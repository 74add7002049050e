/*
 * Declares the ToolbarDivider element, which adds no attributes or children of its own and fills
 * ToolbarButtonSetNode's TOOLBAR_DIVIDERS list.
 */
package com.elnovio.pl.web.schema.v2;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

public class ToolbarDividerNode extends WidgetBaseOptionalIDNode {
  static {
    new PCFXMLNodeMetadataBuilder();
  }

  public static String getClassDescription() {
    return "Creates a divider inside a toolbar";
  }

  @Override
  public String getDefaultElementName() {
    return "ToolbarDivider";
  }
}
