/*
 * Concrete InputColumn element, identical to InputColumnTypeNode apart from its element name.
 */
package com.elnovio.pl.web.schema.v3;

public class InputColumnNode extends InputColumnTypeNode
{
  public String getDefaultElementName()
  {
    return "InputColumn";
  }
}
