/*
 * Schema node for an input in a toolbar, taking all its attributes from ValueInputTypeNode and
 * adding only an element name and description.
 */
package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

public class ToolbarInputNode extends ValueInputTypeNode
{
  static
  {
    new PCFXMLNodeMetadataBuilder();
  }

  public static String getClassDescription()
  {
    return "An input in a toolbar";
  }

  @Override
  public String getDefaultElementName()
  {
    return "ToolbarInput";
  }

}
