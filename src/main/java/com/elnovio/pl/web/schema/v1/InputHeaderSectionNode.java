package com.elnovio.pl.web.schema.v1;

/**
 * A header section in the DetailView
 */
public class InputHeaderSectionNode extends InputColumnTypeNode
{
  /**
   * Same fields as InputColumnNode; only the tag differs.
   */
  @Override
  public String getDefaultElementName()
  {
    return "InputHeaderSection";
  }
}
