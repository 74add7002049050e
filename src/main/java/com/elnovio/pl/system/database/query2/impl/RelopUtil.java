/*
 * Static, non-instantiable helper that maps the public API's relational operator enum to the core
 * Relop constants.
 */
package com.elnovio.pl.system.database.query2.impl;

import com.elnovio.commons.util.Relop;

public class RelopUtil {

  private RelopUtil() {
  }

  public static Relop toDBRelop(gw.api.database.Relop relop) {
    // A null argument makes this switch throw NullPointerException.
    switch (relop) {
      case Equals:
        return Relop.EQ_RELOP;
      case NotEquals:
        return Relop.NE_RELOP;
      case LessThan:
        return Relop.LT_RELOP;
      case GreaterThan:
        return Relop.GT_RELOP;
      case LessThanOrEquals:
        return Relop.LE_RELOP;
      case GreaterThanOrEquals:
        return Relop.GE_RELOP;
      default:
        // Any constant not listed above maps to null, so callers must handle a null result.
        return null;
    }
  }
}
