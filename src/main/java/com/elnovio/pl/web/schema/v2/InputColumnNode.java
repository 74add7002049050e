/*
 * Concrete InputColumnTypeNode that differs only in its element name, InputColumn.
 */
package com.elnovio.pl.web.schema.v2;

public class InputColumnNode
  extends InputColumnTypeNode
{
  @Override
  public String getDefaultElementName()
  {
    return "InputColumn";
  }
}
