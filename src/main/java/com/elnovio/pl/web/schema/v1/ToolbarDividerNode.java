/*
 * Declares the ToolbarDivider element, an optional-ID widget with no attributes or children of its
 * own.
 */
package com.elnovio.pl.web.schema.v1;

import gw.xml.parser2.XMLNodeMetadataBuilder;

public class ToolbarDividerNode extends WidgetBaseOptionalIDNode {
  static {
    new XMLNodeMetadataBuilder();
  }

  public static String getClassDescription() {
    return "Creates a divider inside a toolbar";
  }

  public String getDefaultElementName() {
    return "ToolbarDivider";
  }
}
