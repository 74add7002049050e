/*
 * Registers ToolbarRangeInput as the element name for the range input schema inherited from
 * RangeInputBaseNode.
 */
package com.elnovio.pl.web.schema.v2;

@SuppressWarnings({"UnusedDeclaration", "RedundantCast"})
public class ToolbarRangeInputNode extends RangeInputBaseNode

{

  public static String getClassDescription() { return "A range input in a toolbar"; }

  @Override
  public String getDefaultElementName(){ return "ToolbarRangeInput"; }
}
