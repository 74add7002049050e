/*
 * Lists the allowed sign ranges for a monetary amount, each constant carrying a readable
 * description. MonetaryAmountNode parses its amountRange attribute into one of these and maps each
 * value other than "any" to a column type.
 */
package com.elnovio.commons.metadata.schema.dm2;

import gw.xml.parser2.EnumWithDescription;

public enum MonetaryAmountRange implements EnumWithDescription {
  any("Allows any amount value"),
  positive("Allows amount values > 0"),
  negative("Allows amount values < 0"),
  nonpositive("Allows amount values <= 0"),
  nonnegative("Allows amount values >= 0");

  private String _description;

  MonetaryAmountRange(String description) {
    _description = description;
  }

  @Override
  public String getDescription() {
    return _description;
  }

  public static String getClassDescription() {
    return "=======================================================================";
  }
}
