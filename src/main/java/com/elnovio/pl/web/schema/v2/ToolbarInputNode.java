/*
 * Registers ToolbarInput as a toolbar-specific element name for the value input schema inherited
 * from ValueInputTypeNode, adding no attributes of its own.
 */
package com.elnovio.pl.web.schema.v2;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

@SuppressWarnings({"UnusedDeclaration", "RedundantCast"})
public class ToolbarInputNode extends ValueInputTypeNode

{
  // instantiated when the class is initialized
  static {
    new PCFXMLNodeMetadataBuilder();
  }

  public static String getClassDescription() { return "An input in a toolbar"; }

  @Override
  public String getDefaultElementName(){ return "ToolbarInput"; }
}
