/*
 * A column section whose attributes, children and field order all come from InputColumnTypeNode.
 */
package com.elnovio.pl.web.schema.v4;

public class InputFooterSectionNode extends InputColumnTypeNode
{

  public String getDefaultElementName ()
  {
    return ("InputFooterSection");
  }

}
