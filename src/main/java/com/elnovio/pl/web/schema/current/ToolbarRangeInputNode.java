/*
 * Declares the ToolbarRangeInput element on top of RangeInputBaseNode, and implements
 * AbstractToolbarButtonNode, the element type of Toolbar's button list.
 */
package com.elnovio.pl.web.schema.current;

public class ToolbarRangeInputNode extends RangeInputBaseNode implements AbstractToolbarButtonNode {

  public static String getClassDescription() {
    return "A range input in a toolbar";
  }

  @Override
  public String getDefaultElementName() {
    return "ToolbarRangeInput";
  }
}
