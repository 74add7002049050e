/*
 * Lists the format types an input can use. Each constant carries a description that getDescription
 * returns, and a static method gives one description for the whole enum.
 */
package com.elnovio.pl.web.schema.v2;

import gw.xml.parser2.EnumWithDescription;

public enum FormatType implements EnumWithDescription
{
  general("No special formatting applied"),
  currency("Formatted to look like an amount of money"),
  email("Formatted to look like an email address, including a \"mailto:\" link"),
  percentagePoints("Formatted to look like a percentage"),
  exactNumber("Formatted as a number with full precision (no rounding)");

  /**
   * Set once by the constructor from the text given with each constant.
   */
  private String _description;

  private FormatType(String description) {
    _description = description;
  }

  public String getDescription() { return _description; }

  public static String getClassDescription() { return "Input format types"; }
}
