/*
 * Three collation strengths, each paired with an int whose value equals its ordinal.
 */
package com.elnovio.commons.metadata.schema.i18n;

public enum CollationStrength
{
  primary(0), secondary(1), tertiary(2);

  private final int _collatorValue;

  private CollationStrength(int collatorValue)
  {
    this._collatorValue = collatorValue;
  }

  /**
   * primary gives 0, secondary 1 and tertiary 2.
   */
  public int getCollatorValue()
  {
    return this._collatorValue;
  }
}
