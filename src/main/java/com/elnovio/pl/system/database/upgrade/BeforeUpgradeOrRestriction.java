/*
 * Restriction built on the base class with the OR keyword, adding no behaviour of its own.
 */
package com.elnovio.pl.system.database.upgrade;

class BeforeUpgradeOrRestriction extends BeforeUpgradeRestriction
{
  private static final String OR_KEYWORD  = "OR";

  BeforeUpgradeOrRestriction(IQueryableTable queryableTable)
  {
    super(OR_KEYWORD, queryableTable);
  }
}
