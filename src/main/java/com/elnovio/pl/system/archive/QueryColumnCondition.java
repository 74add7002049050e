/*
 * Base of the conditions on a single column: it writes the column's reference and the operator,
 * then leaves the operand to each subclass. Subclasses that take a sub query share appendSubQuery.
 */
package com.elnovio.pl.system.archive;

import com.elnovio.pl.system.database.query.ADTValuePair;

import java.util.List;

/**
 * A condition on one column: the column's reference, an operator, then what the subclass writes after it.
 */
abstract class QueryColumnCondition implements QueryCompareExpression {
  private final QueryTableColumn _column;
  private final String _operator;

  QueryColumnCondition(QueryTableColumn column, String operator) {
    _column = column;
    _operator = operator;
  }

  public QueryTableColumn getColumn() {
    return _column;
  }

  public SqlStringBuilder appendSqlTo(SqlStringBuilder buffer, List<ADTValuePair> adtValuePairs) {
    // Each operator string carries its own spaces, and the null checks carry all their text, so a
    // subclass may append nothing.
    buffer.append(_column.getReferenceName()).append(_operator);
    appendOperandTo(buffer, adtValuePairs);
    return buffer;
  }

  protected abstract void appendOperandTo(SqlStringBuilder buffer, List<ADTValuePair> adtValuePairs);

  /**
   * Writes the sub query in parentheses; its bind values join the same list at this point, keeping
   * them in text order.
   */
  static void appendSubQuery(SqlStringBuilder buffer, List<ADTValuePair> adtValuePairs, QueryBuilder query) {
    buffer.append("(");
    query.appendSqlTo(buffer, adtValuePairs);
    buffer.append(")");
  }
}
