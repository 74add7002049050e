/*
 * Renders an inequality between two column references, with no bind values.
 */
package com.elnovio.pl.system.archive;

import com.elnovio.pl.system.database.query.ADTValuePair;

import java.util.List;

/**
 * column1 <> column2.
 */
public class QueryNotEqual implements QueryCompareExpression {
  private final QueryTableColumn _column1;
  private final QueryTableColumn _column2;

  public QueryNotEqual(QueryTableColumn column1, QueryTableColumn column2) {
    _column1 = column1;
    _column2 = column2;
  }

  public SqlStringBuilder appendSqlTo(SqlStringBuilder buffer, List<ADTValuePair> adtValuePairs) {
    // Leaves adtValuePairs untouched, since both sides are column references.
    return buffer.append(_column1.getReferenceName()).append(" <> ").append(_column2.getReferenceName());
  }
}
