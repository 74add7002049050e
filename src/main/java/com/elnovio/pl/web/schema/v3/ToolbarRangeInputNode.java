package com.elnovio.pl.web.schema.v3;

/**
 * An input in a toolbar that allows a user to input a range.
 */
public class ToolbarRangeInputNode
  extends RangeInputBaseNode
{
  /**
   * Every attribute comes from RangeInputBaseNode; only the element name and description are set
   * here.
   */
  @Override
  public String getDefaultElementName()
  {
    return "ToolbarRangeInput";
  }

  public static String getClassDescription()
  {
    return "A range input in a toolbar";
  }
  
}
