/*
 * Schema node for a range input in a toolbar, adding only an element name and description to
 * RangeInputBaseNode.
 */
package com.elnovio.pl.web.schema.v4;

public class ToolbarRangeInputNode extends RangeInputBaseNode
{

  public static String getClassDescription()
  {
    return "A range input in a toolbar";
  }

  @Override
  public String getDefaultElementName()
  {
    return "ToolbarRangeInput";
  }

}
