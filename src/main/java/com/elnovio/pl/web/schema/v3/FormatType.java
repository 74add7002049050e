/*
 * Enumerates the input format types. Each constant carries human-readable text that getDescription
 * returns through the EnumWithDescription interface.
 */
package com.elnovio.pl.web.schema.v3;

import gw.xml.parser2.EnumWithDescription;

public enum FormatType implements EnumWithDescription
{
  general           ("No special formatting applied"),
  currency          ("Formatted to look like an amount of money"),
  email             ("Formatted to look like an email address, including a \"mailto:\" link"),
  percentagePoints  ("Formatted to look like a percentage"),
  exactNumber       ("Formatted as a number with full precision (no rounding)")
  ;

  /**
   * Assigned only by the constructor, so each constant's text is fixed where the constant is
   * declared.
   */
  private String _description;
  FormatType( String description )
  {
    _description = description;
  }

  public String getDescription()
  {
    return _description;
  }
  
  static public String getClassDescription()
  {
    return "Input format types";
  }
}
