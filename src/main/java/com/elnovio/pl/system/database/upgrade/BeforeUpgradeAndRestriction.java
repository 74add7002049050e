package com.elnovio.pl.system.database.upgrade;

/**
 * A class which appends an AND operator between restriction clauses
 */
class BeforeUpgradeAndRestriction extends BeforeUpgradeRestriction {

  /**
   * The AND keyword.
   */
  public final static String AND_KEYWORD = "AND";

  /**
   * Creates a BeforeUpgradeAndRestriction.
   */
  BeforeUpgradeAndRestriction(IQueryableTable table) {
    // The AND keyword is passed to the base restriction, which places it between restriction
    // clauses.
    super(BeforeUpgradeAndRestriction.AND_KEYWORD, table);
  }
}
