/*
 * Renders a "term BETWEEN low AND high" condition into a SQL buffer, collecting bind variables
 * when asked. Each bound is either another queryable term, which renders itself, or a plain value
 * formatted by TermSQLStringUtil with the term's JDBC type. The type information reported for the
 * predicate comes from the term.
 */
package com.elnovio.pl.system.database.upgrade;

import com.elnovio.pl.system.database.query.ADTValuePair;

import gw.api.database.Range;
import gw.datatype.JdbcType;
import gw.pl.util.ArgCheck;

import java.util.List;

/**
 * A 'between' predicate on a column in a select.
 */
class BeforeUpgradeBetweenPredicate implements IBeforeUpgradePredicate {

  private final IQueryableTermRHS _term;
  private final Object _value1;
  private final Object _value2;

  /**
   * The range's first and last values become the lower and upper bounds, and the null checks of
   * the other constructor apply to them.
   */
  public BeforeUpgradeBetweenPredicate(IQueryableTermRHS term, Range range) {
    this(term, range.getFirst(), range.getLast());
  }

  public BeforeUpgradeBetweenPredicate(IQueryableTermRHS term, Object value1, Object value2) {
    ArgCheck.nonNull(term, "term");
    ArgCheck.nonNull(value1, "value1");
    ArgCheck.nonNull(value2, "value2");

    _term = term;
    _value1 = value1;
    _value2 = value2;
  }

  public String getDisplayName() {
    return "Between predicate on " + _term.getDisplayName() + " between " + _value1 + " and " +
        _value2;
  }

  public void appendSQLString(
      StringBuilder buffer,
      List<ADTValuePair> bindVariables,
      boolean useBindVariables) {
    _term.appendSQLString(buffer, bindVariables, useBindVariables);
    buffer.append(" BETWEEN ");
    appendSQLStringForValue(_value1, buffer, bindVariables, useBindVariables);
    buffer.append(" AND ");
    appendSQLStringForValue(_value2, buffer, bindVariables, useBindVariables);
  }

  /**
   * A bound such as the number 10 is written using the left-hand term's JDBC type, so both bounds
   * are formatted like the compared column rather than by their own Java type.
   */
  private void appendSQLStringForValue(Object value,
                                       StringBuilder buffer,
                                       List<ADTValuePair> bindVariables,
                                       boolean useBindVariables) {
    if (value instanceof IQueryableTermRHS) {
      ((IQueryableTermRHS) value).appendSQLString(buffer, bindVariables, useBindVariables);
    } else {
      TermSQLStringUtil.appendQueryString(buffer, value, _term.getJdbcType(), bindVariables, useBindVariables);
    }
  }

  /**
   * Delegated to the term, so the predicate reports the column's type, not a boolean.
   */
  public JdbcType getJdbcType() {
    return _term.getJdbcType();
  }

  public BeforeUpgradePersistentTypeRepresentation getTypeRepresentationInDatabase() {
    return _term.getTypeRepresentationInDatabase();
  }

}
