package com.elnovio.pl.web.schema.v1;

/**
 * A footer section in the DetailView
 */
public class InputFooterSectionNode extends InputColumnTypeNode
{
  /**
   * Same fields as InputColumnNode; only the tag differs.
   */
  @Override
  public String getDefaultElementName()
  {
    return "InputFooterSection";
  }
}
