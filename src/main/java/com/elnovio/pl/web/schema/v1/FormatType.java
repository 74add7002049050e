/*
 * Lists the format types an input can take. Each constant carries the text that getDescription
 * returns through EnumWithDescription.
 */
package com.elnovio.pl.web.schema.v1;

import gw.xml.parser2.EnumWithDescription;

public enum FormatType implements EnumWithDescription {
  general( "No special formatting applied" ),
  currency( "Formatted to look like an amount of money" ),
  email( "Formatted to look like an email address, including a \"mailto:\" link" ),
  percentagePoints( "Formatted to look like a percentage" );

  private String _description;

  /**
   * Enum constructors are implicitly private, so the four constants are the only instances.
   */
  FormatType( String description ) {
    _description = description;
  }

  @Override
  public String getDescription() {
    return _description;
  }

  public static String getClassDescription() {
    return "Input format types";
  }
}
