/*
 * Concrete ToolbarButton element with no attributes of its own, inheriting them from
 * ToolbarButtonTypeNode and naming the element.
 */
package com.elnovio.pl.web.schema.v1;

import gw.xml.parser2.XMLNodeMetadataBuilder;

public class ToolbarButtonNode extends ToolbarButtonTypeNode implements AbstractToolbarButtonNode {
  static {
    new XMLNodeMetadataBuilder();
  }

  public static String getClassDescription() {
    return "A simple button in a toolbar.";
  }

  public String getDefaultElementName() {
    return "ToolbarButton";
  }
}
