/*
 * Declares the schema node for a ToolbarInput element, an input placed in a toolbar. It declares
 * no fields of its own beyond ValueInputTypeNode.
 */
package com.elnovio.pl.web.schema.v3;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

/**
 * An input in a toolbar.
 */
public class ToolbarInputNode
  extends ValueInputTypeNode
{
  static
  {
    new PCFXMLNodeMetadataBuilder();
  }

  @Override
  public String getDefaultElementName()
  {
    return "ToolbarInput";
  }

  public static String getClassDescription()
  {
    return "An input in a toolbar";
  }
  
}
