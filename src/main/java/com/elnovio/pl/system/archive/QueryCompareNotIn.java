/*
 * Renders "column NOT IN (sub query)"; the sub query's bind values are collected where it appears.
 */
package com.elnovio.pl.system.archive;

import com.elnovio.pl.system.database.query.ADTValuePair;

import java.util.List;

/**
 * column NOT IN (sub query)
 */
public class QueryCompareNotIn extends QueryColumnCondition {

  private final QueryBuilder _subQuery;

  public QueryCompareNotIn(QueryTableColumn column, QueryBuilder subQuery) {
    super(column, " NOT IN ");
    _subQuery = subQuery;
  }

  public QueryBuilder getSubQuery() {
    return _subQuery;
  }

  @Override
  protected void appendOperandTo(SqlStringBuilder buffer, List<ADTValuePair> adtValuePairs) {
    // Parentheses come from appendSubQuery.
    appendSubQuery(buffer, adtValuePairs, _subQuery);
  }
}
