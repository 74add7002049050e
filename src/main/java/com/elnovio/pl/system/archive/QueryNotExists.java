/*
 * Renders "NOT EXISTS (sub query)", first giving a sub query with an empty select list a constant
 * column so that it forms a valid SELECT.
 */
package com.elnovio.pl.system.archive;

import com.elnovio.pl.system.database.query.ADTValuePair;

import java.util.List;

/**
 * NOT EXISTS (sub query). A sub query that selects nothing selects the constant 1.
 */
public class QueryNotExists implements QueryCompareExpression {
  private final QueryBuilder _subQuery;

  public QueryNotExists(QueryBuilder subQuery) {
    _subQuery = subQuery;
  }

  public QueryBuilder getSubQuery() {
    return _subQuery;
  }

  public SqlStringBuilder appendSqlTo(SqlStringBuilder buffer, List<ADTValuePair> adtValuePairs) {
    // This adds the column to the sub query itself, so it stays there for every later render of
    // that builder.
    if (_subQuery.select().getColumns().isEmpty()) {
      _subQuery.select().addColumn(QuerySelect.VIRTUAL_COLUMN_FOR_EXISTS);
    }
    buffer.append("NOT EXISTS (");
    _subQuery.appendSqlTo(buffer, adtValuePairs);
    return buffer.append(")");
  }
}
