/*
 * Combines two queries with the "UNION" operator, which removes duplicate rows.
 */
package com.elnovio.pl.system.database.impl;

import com.elnovio.pl.system.database.Query;

public class UnionQuery extends GroupingQuery {
  public UnionQuery(Query lhs, Query rhs) {
    super(lhs, rhs, "UNION");
  }

  @Override
  protected UnionQuery createClone() {
    // Both sides are deep-cloned, so changes to the copy do not reach the source queries.
    return new UnionQuery(((QueryImpl) getLhs()).deepClone(), ((QueryImpl) getRhs()).deepClone());
  }
}
