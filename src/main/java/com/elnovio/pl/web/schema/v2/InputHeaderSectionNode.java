/*
 * Concrete InputColumnTypeNode that differs only in its element name, InputHeaderSection.
 */
package com.elnovio.pl.web.schema.v2;

public class InputHeaderSectionNode
  extends InputColumnTypeNode
{
  @Override
  public String getDefaultElementName()
  {
    return "InputHeaderSection";
  }
}
