/*
 * Lists the supported input format kinds. Each constant carries a human-readable description,
 * which it exposes through EnumWithDescription.getDescription.
 */
package com.elnovio.pl.web.schema.current;

import gw.xml.parser2.EnumWithDescription;

public enum FormatType implements EnumWithDescription {
  general ("No special formatting applied"), 
  currency ("Formatted to look like an amount of money"), 
  email ("Formatted to look like an email address, including a \"mailto:\" link"), 
  percentagePoints ("Formatted to look like a percentage"),
  exactNumber ("Formatted as a number with full precision (no rounding)"),
  phoneNumber ("Formatted as a phone number");
  
  /**
   * Set only in the constructor, once for each constant; nothing in this enum reassigns it.
   */
  private String _description;
  
  private FormatType( String description ) {
    _description = description;
  }
  
  public static String getClassDescription() {
    return "Input format types";
  }
  
  public String getDescription() {
    return _description;
  }
}
