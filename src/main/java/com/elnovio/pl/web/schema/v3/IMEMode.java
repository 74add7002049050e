/*
 * Lists the two IME behaviors an input field may take, active and inactive. Both are built with a
 * null description, so getDescription returns null for each.
 */
package com.elnovio.pl.web.schema.v3;

import gw.xml.parser2.EnumWithDescription;

public enum IMEMode implements EnumWithDescription
{
  active(null),
  inactive(null);

  private String _description;

  private IMEMode( String description )
  {
    _description = description;
  }

  public String getDescription()
  {
    return _description;
  }

  public static String getClassDescription()
  {
    return "IME behavior for an input field";
  }
}
