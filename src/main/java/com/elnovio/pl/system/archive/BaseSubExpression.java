/*
 * Collects SQL conditions over one table namespace and renders them joined by a single AND or OR.
 * Each add method resolves its column through _tableNameSpace.fetchColumn, builds a comparison
 * object and appends it to _conditions in call order. appendSqlTo writes the conditions in that
 * order with the logic operator between them. Nested sub-expressions count as conditions too and
 * are also kept in a second list, so that at render time the parent can mark them as having
 * siblings, which makes them wrap themselves in parentheses.
 */
package com.elnovio.pl.system.archive;

import com.elnovio.pl.system.database.metadata.DBColumnMetadata;
import com.elnovio.pl.system.database.metadata.TableMetadata;
import com.elnovio.pl.system.database.query.ADTValuePair;

import gw.entity.IColumnPropertyInfo;
import gw.entity.IEntityPropertyInfo;

import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

/**
 * Base sub expression.
 */
class BaseSubExpression implements QueryCompareExpression {

  /**
   * Protected so subclasses resolve columns against the same namespace.
   */
  protected QueryTableNameSpace _tableNameSpace;
  private QueryLogic _logic;
  private List<QueryCompareExpression> _conditions = new LinkedList<QueryCompareExpression>();
  /**
   * Holds only the conditions added through addSubExpression; it is used solely to set their
   * sibling flag.
   */
  private List<BaseSubExpression> _subExpressions = new LinkedList<BaseSubExpression>();
  /**
   * Set by the parent's prepareSubExpressions and never reset; it decides whether this expression
   * wraps itself in parentheses.
   */
  private boolean _hasSiblings = false;

  public BaseSubExpression(QueryTableNameSpace tableNameSpace) {
    // With no logic given, conditions are joined with AND.
    this(tableNameSpace, QueryLogic.AND);
  }
  
  public BaseSubExpression(QueryTableNameSpace tableNameSpace, QueryLogic logic) {
    _tableNameSpace = tableNameSpace;
    _logic = logic;
  }

  // adds a query expression
  protected <T extends QueryCompareExpression> T addExpression(T expression) {
    _conditions.add(expression);
    return expression;
  }

  // adds a sub-expression
  protected <T extends BaseSubExpression> T addSubExpression(T subExpression) {
    // Added to both lists: _conditions so it is rendered, _subExpressions so the parent can mark
    // it before rendering.
    _conditions.add(subExpression);
    _subExpressions.add(subExpression);
    return subExpression;
  }

  public void addEqualsExpression(IEntityPropertyInfo column, Object value) {
    QueryTableColumn queryColumn = _tableNameSpace.fetchColumn(column);
    QueryCompareExpression result;
    // A null value becomes an IS NULL test, because an SQL equality against NULL never matches.
    if (value == null) {
      result = new QueryCompareIsNull(queryColumn);
    } else {
      // Here the value is turned into an SQL literal at once, while addEqualsValue hands the raw
      // value to QueryCompareEquals.
      result = new QueryCompareValue(queryColumn, queryColumn.toSqlLiteral(value));
    }
    _conditions.add(result);
  }

  public QueryCompareExpression addEqualsValue(IEntityPropertyInfo column, Object value) {
    QueryTableColumn queryColumn = _tableNameSpace.fetchColumn(column);
    return addEqualsValue(queryColumn, value);
  }

  public QueryCompareExpression addEqualsValue(QueryTableColumn column, Object value) {
    QueryCompareExpression result;
    if (value == null) {
      result = new QueryCompareIsNull(column);
    } else {
      result = new QueryCompareEquals(column, value);
    }
    _conditions.add(result);
    return result;
  }

  /**
   * Returns the new builder so the caller can fill in the subquery.
   */
  public QueryBuilder addIn(IEntityPropertyInfo column) {
    QueryBuilder query = new QueryBuilder();
    addIn(column, query);
    return query;
  }

  public QueryCompareIn addIn(IEntityPropertyInfo column, QueryBuilder subQuery) {
    return addIn(TableMetadata.getColumnMetadata(column), subQuery);
  }

  public QueryCompareIn addIn(DBColumnMetadata column, QueryBuilder subQuery) {
    return addIn(_tableNameSpace.fetchColumn(column), subQuery);
  }

  /**
   * Adds a condition that requires the column value not to appear within a subquery.
   */
  public QueryBuilder addNotIn(IColumnPropertyInfo column) {
    return addNotIn(_tableNameSpace.fetchColumn(column));
  }
  
  /**
   * Adds a condition that requires a column value not to appear within a subquery.
   */
  public QueryBuilder addNotIn(QueryTableColumn column) {
    QueryBuilder subQuery = new QueryBuilder();
    addNotIn(column, subQuery);
    return subQuery;
  }

  QueryCompareIn addIn(QueryTableColumn column, QueryBuilder subQuery) {
    QueryCompareIn result = new QueryCompareIn(column, subQuery);
    _conditions.add(result);
    return result;
  }

  public void addNotIn(IEntityPropertyInfo column, QueryBuilder subQuery) {
    addNotIn(TableMetadata.getColumnMetadata(column), subQuery);
  }

  private void addNotIn(DBColumnMetadata column, QueryBuilder subQuery) {
    addNotIn(_tableNameSpace.fetchColumn(column), subQuery);
  }

  private QueryCompareNotIn addNotIn(QueryTableColumn column, QueryBuilder subQuery) {
    QueryCompareNotIn result = new QueryCompareNotIn(column, subQuery);
    _conditions.add(result);
    return result;
  }

  public QueryExists addExists(QueryBuilder subQuery) {
    QueryExists result = new QueryExists(subQuery);
    _conditions.add(result);
    return result;
  }

  public QueryNotExists addNotExists(QueryBuilder subQuery) {
    QueryNotExists result = new QueryNotExists(subQuery);
    _conditions.add(result);
    return result;
  }

  public QueryCompareNotNull addNotNull(IEntityPropertyInfo column) {
    return addNotNull(TableMetadata.getColumnMetadata(column));
  }

  public QueryCompareNotNull addNotNull(DBColumnMetadata column) {
    return addNotNull(_tableNameSpace.fetchColumn(column));
  }

  public QueryCompareNotNull addNotNull(QueryTableColumn column) {
    QueryCompareNotNull result = new QueryCompareNotNull(column);
    _conditions.add(result);
    return result;
  }

  /**
   * Counts sub-expressions as conditions, so one that holds only an empty sub-expression is not
   * empty.
   */
  public boolean isEmpty() {
    return _conditions.isEmpty();
  }

  public QueryCompareIsNull addIsNull(IEntityPropertyInfo column) {
    return addIsNull(TableMetadata.getColumnMetadata(column));
  }

  public QueryCompareIsNull addIsNull(DBColumnMetadata column) {
    QueryCompareIsNull result = new QueryCompareIsNull(_tableNameSpace.fetchColumn(column));
    _conditions.add(result);
    return result;
  }

  @Override
  public SqlStringBuilder appendSqlTo(SqlStringBuilder buffer, List<ADTValuePair> adtValuePairs) {
    // call the final round of preparation
    prepareSubExpressions();
    // Parentheses are needed only when this expression sits among siblings and has more than one
    // condition. Example: a parent AND over a=1 and an OR sub-expression with b=2 and c=3 marks
    // the sub-expression, which renders as (b=2 OR c=3); with one condition it would render bare.
    boolean needParenthesis = _hasSiblings && _conditions.size() > 1;
    if (needParenthesis) {
      buffer.append("(");
    }
    // The operator is written before every condition except the first, so n conditions get n-1
    // operators.
    boolean needOperator = false;
    for (QueryCompareExpression compare : _conditions) {
      if (needOperator) {
        _logic.append(buffer);
      } else {
        needOperator = true;
      }
      compare.appendSqlTo(buffer, adtValuePairs);
    }
    if (needParenthesis) {
      buffer.append(")");
    }
    return buffer;
  }

  /**
   * Marks the sub-expressions only when this expression has more than one condition; a lone
   * sub-expression is the whole clause and needs no parentheses. It runs before the loop, which is
   * where the sub-expressions render.
   */
  private void prepareSubExpressions() {
    if (_conditions.size() > 1) {
      for (BaseSubExpression subExpression : _subExpressions) {
        subExpression._hasSiblings = true;
      }
    }
  }

  public QueryNotEqual addNotEquals(IColumnPropertyInfo column1, IColumnPropertyInfo column2) {
    return addNotEquals(_tableNameSpace.fetchColumn(column1), _tableNameSpace.fetchColumn(column2));
  }

  public QueryNotEqual addNotEquals(QueryTableColumn column1, IColumnPropertyInfo column2) {
    return addNotEquals(column1, _tableNameSpace.fetchColumn(column2));
  }

  private QueryNotEqual addNotEquals(QueryTableColumn column1, QueryTableColumn column2) {
    QueryNotEqual notEquals = new QueryNotEqual(column1, column2);
    _conditions.add(notEquals);
    return notEquals;
  }

  /**
   * Builds the IN list from the collection's values instead of from a subquery.
   */
  public <T> void addIn(IColumnPropertyInfo column, Collection<T> list) {
    addIn(_tableNameSpace.fetchColumn(column), list);
  }


  private <T> void addIn(QueryTableColumn column, Collection<T> list) {
    _conditions.add(new QueryCompareIn(column, list));
  }

  /**
   * Unlike addEqualsValue, there is no separate branch for null here; the value goes to
   * QueryCompareNotEquals as given.
   */
  public QueryCompareNotEquals addNotEqualsValue(IColumnPropertyInfo column, Object value) {
    QueryCompareNotEquals result = new QueryCompareNotEquals(_tableNameSpace.fetchColumn(column), value);
    _conditions.add(result);
    return result;
  }
}
