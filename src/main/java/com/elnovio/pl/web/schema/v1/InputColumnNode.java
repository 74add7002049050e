package com.elnovio.pl.web.schema.v1;

/**
 * A single vertical column in the DetailView
 */
public class InputColumnNode extends InputColumnTypeNode
{
  /**
   * Shares every field with the other InputColumnTypeNode subclasses and differs only in its tag.
   */
  @Override
  public String getDefaultElementName()
  {
    return "InputColumn";
  }
}
