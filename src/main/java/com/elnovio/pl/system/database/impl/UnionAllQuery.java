/*
 * Combines two queries with the "UNION ALL" operator, keeping duplicate rows.
 */
package com.elnovio.pl.system.database.impl;

import com.elnovio.pl.system.database.Query;

public class UnionAllQuery extends GroupingQuery {

  public UnionAllQuery(Query lhs, Query rhs) {
    super(lhs, rhs, "UNION ALL");
  }

  @Override
  protected UnionAllQuery createClone() {
    // The clone deep-clones both sides, so it shares no query objects with this one.
    return new UnionAllQuery(((QueryImpl) getLhs()).deepClone(), ((QueryImpl) getRhs()).deepClone());
  }
}
