/*
 * Concrete InputColumnTypeNode that differs only in its element name, InputFooterSection.
 */
package com.elnovio.pl.web.schema.v2;

public class InputFooterSectionNode
  extends InputColumnTypeNode
{
  @Override
  public String getDefaultElementName()
  {
    return "InputFooterSection";
  }
}
