/*
 * Renders an equality between two column references, as used to join two tables in a WHERE clause.
 */
package com.elnovio.pl.system.archive;

import com.elnovio.pl.system.database.query.ADTValuePair;

import java.util.List;

/**
 * column1 = column2, joining two tables of the FROM clause.
 */
public class QueryJoin implements QueryCompareExpression {
  private final QueryTableColumn _column1;
  private final QueryTableColumn _column2;

  public QueryJoin(QueryTableColumn column1, QueryTableColumn column2) {
    _column1 = column1;
    _column2 = column2;
  }

  public QueryTableColumn getColumn1() {
    return _column1;
  }

  public QueryTableColumn getColumn2() {
    return _column2;
  }

  public SqlStringBuilder appendSqlTo(SqlStringBuilder buffer, List<ADTValuePair> adtValuePairs) {
    // Compares two columns rather than a column and a value, so it writes no "?" and adds no bind
    // value.
    return buffer.append(_column1.getReferenceName()).append(" = ").append(_column2.getReferenceName());
  }
}
