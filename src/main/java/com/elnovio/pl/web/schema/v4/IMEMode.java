/*
 * Lists the two IME behaviors an input field can request, active and inactive; neither constant
 * carries a description.
 */
package com.elnovio.pl.web.schema.v4;

import gw.xml.parser2.EnumWithDescription;

public enum IMEMode implements EnumWithDescription
{
  active, inactive;

  public String getDescription() {
    return null;
  }

  public static String getClassDescription() {
    return "IME behavior for an input field";
  }
}
