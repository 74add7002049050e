/*
 * Renders "column IN (…)" from one of two sources chosen at construction: a sub query, or a copied
 * list of values, each written through maybeUseBindVariable.
 */
package com.elnovio.pl.system.archive;

import com.elnovio.pl.system.database.query.ADTValuePair;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * column IN (sub query), or column IN (value, ...) for a list of values.
 */
public class QueryCompareIn extends QueryColumnCondition {
  private final QueryBuilder _subQuery;
  /**
   * Exactly one of _subQuery and _values is set; the other stays null, and that null decides the
   * branch in appendOperandTo.
   */
  private final List<Object> _values;

  public QueryCompareIn(QueryTableColumn column, QueryBuilder subQuery) {
    super(column, " IN ");
    _subQuery = subQuery;
    _values = null;
  }

  public <T> QueryCompareIn(QueryTableColumn column, Collection<T> values) {
    super(column, " IN ");
    if (values.isEmpty()) {
      // An empty list would render "IN ()", which is not valid SQL, so it is rejected here.
      throw new IllegalArgumentException("IN needs at least one value");
    }
    _subQuery = null;
    // A copy, so changes to the caller's collection after construction do not alter the SQL.
    _values = new ArrayList<Object>(values);
  }

  public QueryBuilder getSubQuery() {
    return _subQuery;
  }

  @Override
  protected void appendOperandTo(SqlStringBuilder buffer, List<ADTValuePair> adtValuePairs) {
    if (_subQuery != null) {
      appendSubQuery(buffer, adtValuePairs, _subQuery);
      return;
    }
    buffer.append("(");
    boolean first = true;
    // Two values render as "(v1, v2)", each one written or bound separately and in order.
    for (Object value : _values) {
      if (!first) {
        buffer.append(", ");
      }
      first = false;
      AbstractSqlBuilder.maybeUseBindVariable(buffer, adtValuePairs, getColumn(), value);
    }
    buffer.append(")");
  }
}
