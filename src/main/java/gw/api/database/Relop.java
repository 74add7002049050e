package gw.api.database;

import gw.lang.PublishInGosu;

/**
 * The set of relational operators.
 */
@PublishInGosu
public enum Relop {
  /**
   * Equality and inequality, followed by the four ordering operators.
   */
  Equals,
  NotEquals,
  LessThan,
  GreaterThan,
  LessThanOrEquals,
  GreaterThanOrEquals
  ;
}
