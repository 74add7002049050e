/*
 * Writes "column = value" and leaves the choice between a bind variable and inline text to
 * AbstractSqlBuilder.
 */
package com.elnovio.pl.system.archive;

import com.elnovio.pl.system.database.query.ADTValuePair;

import java.util.List;

/**
 * column = value, the value bound where the database allows
 */
public class QueryCompareEquals extends QueryColumnCondition {

  private final Object _value;

  public QueryCompareEquals(QueryTableColumn column, Object value) {
    super(column, " = ");
    _value = value;
  }

  @Override
  protected void appendOperandTo(SqlStringBuilder buffer, List<ADTValuePair> adtValuePairs) {
    // Passes the column along with the value to maybeUseBindVariable, which decides what is
    // written.
    AbstractSqlBuilder.maybeUseBindVariable(buffer, adtValuePairs, getColumn(), _value);
  }
}
