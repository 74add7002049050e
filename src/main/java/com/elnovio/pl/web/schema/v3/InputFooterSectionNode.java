/*
 * Concrete InputFooterSection element, reusing InputColumnTypeNode's children and order under a
 * different element name.
 */
package com.elnovio.pl.web.schema.v3;

public class InputFooterSectionNode extends InputColumnTypeNode
{
  public String getDefaultElementName()
  {
    return "InputFooterSection";
  }
}
