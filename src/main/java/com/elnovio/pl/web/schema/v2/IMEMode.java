/*
 * Enumerates the two IME modes an input field may declare; both constants pass a null description,
 * so getDescription returns null for each.
 */
package com.elnovio.pl.web.schema.v2;

import gw.xml.parser2.EnumWithDescription;

public enum IMEMode
  implements EnumWithDescription
{
  active(null), inactive(null);
  
  private IMEMode(String description)
  {
    _description = description;
  }
  
  @Override
  public String getDescription()
  {
    return _description;
  }
  
  public static String getClassDescription()
  {
    return "IME behavior for an input field";
  }
  
  private String _description;
}
