/*
 * Declares the ToolbarInput schema element, a value input placed in a toolbar, which adds no
 * attribute declarations beyond ValueInputTypeNode.
 */
package com.elnovio.pl.web.schema.v1;

import gw.xml.parser2.XMLNodeMetadataBuilder;

public class ToolbarInputNode extends ValueInputTypeNode {
  static {
    new XMLNodeMetadataBuilder();
  }

  public static String getClassDescription() {
    return "An input in a toolbar";
  }

  @Override
  public String getDefaultElementName() {
    return "ToolbarInput";
  }
}
