/*
 * Declares the ToolbarInput element, reusing the attributes of ValueInputTypeNode and adding only
 * its description and element name.
 */
package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

public class ToolbarInputNode extends ValueInputTypeNode {

  static {
    new PCFXMLNodeMetadataBuilder();
  }

  public static String getClassDescription() {
    return "An input in a toolbar";
  }

  @Override
  public String getDefaultElementName() {
    return "ToolbarInput";
  }
}
