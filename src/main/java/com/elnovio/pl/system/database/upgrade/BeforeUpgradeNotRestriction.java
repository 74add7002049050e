/*
 * Wraps a single nested restriction so that it renders as a negated, parenthesised SQL condition
 * for before-upgrade queries. The constructor registers one AND predicate on the base class and
 * captures the restriction object the base class passes to the callback, keeping it as the inner
 * restriction. Every query-building method then forwards to that inner restriction, so conditions
 * a caller adds to this object end up inside the parentheses rather than beside them. When SQL is
 * generated, the keyword is written first and the inner restriction writes its own text and bind
 * values between the brackets.
 */
package com.elnovio.pl.system.database.upgrade;

import com.elnovio.pl.system.database.query.ADTValuePair;

import gw.api.database.InOperation;
import gw.api.database.Range;
import gw.api.database.Relop;
import gw.api.database.upgrade.before.IBeforeUpgradeBooleanExpression;
import gw.api.database.upgrade.before.IBeforeUpgradeColumnRef;
import gw.api.database.upgrade.before.IBeforeUpgradeDBFunction;
import gw.api.database.upgrade.before.IBeforeUpgradeQueryableTable;
import gw.api.database.upgrade.before.IBeforeUpgradeReadOnlyColumn;
import gw.api.database.upgrade.before.IBeforeUpgradeRestriction;

import java.util.Collection;
import java.util.List;

class BeforeUpgradeNotRestriction extends BeforeUpgradeRestriction
{
  /**
   * Set once in the constructor from the callback; every forwarding method and appendSQLString
   * dereference it, so it must be non-null once construction finishes.
   */
  private final BeforeUpgradeRestriction _innerRestriction;
  /**
   * Passed to the base constructor and also written directly at the front of the rendered SQL by
   * appendSQLString.
   */
  private static final String NOT_KEYWORD  = "NOT";

  /**
   * Order matters here: the base constructor must run first so the base and() can record a
   * predicate, and the capture must finish before _innerRestriction is assigned.
   */
  BeforeUpgradeNotRestriction(IQueryableTable queryableTable)
  {
    super(NOT_KEYWORD, queryableTable);

    // A one-element array lets the anonymous class write a result back, since it can only read
    // effectively final locals; the slot starts as null and stays null if the callback never runs.
    final BeforeUpgradeRestriction[] innerRestriction = new BeforeUpgradeRestriction[] {null};

    // Capture the nested restriction created by the single AND predicate
    super.and(new IBeforeUpgradeBooleanExpression() {
      public void execute(IBeforeUpgradeRestriction restriction) {
        // The cast expects the base class to pass one of its own BeforeUpgradeRestriction
        // instances; any other IBeforeUpgradeRestriction implementation would fail here with a
        // ClassCastException.
        innerRestriction[0] = (BeforeUpgradeRestriction)restriction;
      }
    });

    // Reading the slot straight after super.and relies on the callback having run synchronously
    // inside that call.
    _innerRestriction = innerRestriction[0];
  }

  /**
   * Writes the keyword, an opening bracket, the inner restriction's SQL and a closing bracket, so
   * an inner condition rendered as a = ? comes out as NOT (a = ?); entries in values are added
   * only by the inner call.
   */
  public void appendSQLString(StringBuilder stringBuilder, List<ADTValuePair> values, boolean forPreparedStatement)
  {
    // The single predicate is the one added in the constructor; because and, or and not are
    // overridden to forward inward, later calls on this object add no further predicates at this
    // level. The check only runs with assertions enabled.
    assert getPredicates().size() == 1;

    stringBuilder
      .append(NOT_KEYWORD)
      .append(" (");
    _innerRestriction.appendSQLString(stringBuilder, values, forPreparedStatement);
    stringBuilder.append(")");
  }

  /**
   * Forwarding not, and and or inward means a nested group built through this object becomes part
   * of the negated condition, e.g. calling or on this wrapper adds the OR group inside the
   * parentheses.
   */
  public IBeforeUpgradeRestriction not(IBeforeUpgradeBooleanExpression expression) {
    return _innerRestriction.not(expression);
  }

  public IBeforeUpgradeRestriction and(IBeforeUpgradeBooleanExpression expression) {
    return _innerRestriction.and(expression);
  }

  public IBeforeUpgradeRestriction or(IBeforeUpgradeBooleanExpression expression) {
    return _innerRestriction.or(expression);
  }

  /**
   * Like the other overloads, this one forwards to _innerRestriction.
   */
  public IBeforeUpgradeRestriction contains( String column, String value )
  {
    return _innerRestriction.contains( column, value );
  }

  public IBeforeUpgradeRestriction contains( IBeforeUpgradeColumnRef column, String value )
  {
    return _innerRestriction.contains( column, value );
  }

  /**
   * The subselect overloads differ only in how each side's column is given (column object, name,
   * column reference or function) and whether an InOperation or a Relop compares them; each passes
   * its arguments through unchanged.
   */
  public IBeforeUpgradeRestriction subselect( IBeforeUpgradeReadOnlyColumn columnInThisTable, InOperation operator, IBeforeUpgradeQueryableTable queryToJoinTo, IBeforeUpgradeReadOnlyColumn columnInQuery )
  {
    return _innerRestriction.subselect( columnInThisTable, operator, queryToJoinTo, columnInQuery );
  }

  public IBeforeUpgradeRestriction subselect( String columnInThisTable, InOperation operator, IBeforeUpgradeQueryableTable queryToJoinTo, IBeforeUpgradeReadOnlyColumn columnInQuery )
  {
    return _innerRestriction.subselect( columnInThisTable, operator, queryToJoinTo, columnInQuery );
  }

  public IBeforeUpgradeRestriction subselect( IBeforeUpgradeDBFunction columnInThisTable, InOperation operator, IBeforeUpgradeQueryableTable queryToJoinTo, IBeforeUpgradeReadOnlyColumn columnInQuery )
  {
    return _innerRestriction.subselect( columnInThisTable, operator, queryToJoinTo, columnInQuery );
  }

  public IBeforeUpgradeRestriction subselect( IBeforeUpgradeColumnRef columnInThisTable, InOperation operator, IBeforeUpgradeQueryableTable queryToJoinTo, IBeforeUpgradeReadOnlyColumn columnInQuery )
  {
    return _innerRestriction.subselect( columnInThisTable, operator, queryToJoinTo, columnInQuery );
  }

  public IBeforeUpgradeRestriction subselect( IBeforeUpgradeReadOnlyColumn columnInThisTable, InOperation operator, IBeforeUpgradeQueryableTable queryToJoinTo, String columnInQuery )
  {
    return _innerRestriction.subselect( columnInThisTable, operator, queryToJoinTo, columnInQuery );
  }

  public IBeforeUpgradeRestriction subselect( String columnInThisTable, InOperation operator, IBeforeUpgradeQueryableTable queryToJoinTo, String columnInQuery )
  {
    return _innerRestriction.subselect( columnInThisTable, operator, queryToJoinTo, columnInQuery );
  }

  public IBeforeUpgradeRestriction subselect( IBeforeUpgradeDBFunction columnInThisTable, InOperation operator, IBeforeUpgradeQueryableTable queryToJoinTo, String columnInQuery )
  {
    return _innerRestriction.subselect( columnInThisTable, operator, queryToJoinTo, columnInQuery );
  }

  public IBeforeUpgradeRestriction subselect( IBeforeUpgradeColumnRef columnInThisTable, InOperation operator, IBeforeUpgradeQueryableTable queryToJoinTo, String columnInQuery )
  {
    return _innerRestriction.subselect( columnInThisTable, operator, queryToJoinTo, columnInQuery );
  }

  public IBeforeUpgradeRestriction subselect( IBeforeUpgradeReadOnlyColumn columnInThisTable, InOperation operator, IBeforeUpgradeQueryableTable queryToJoinTo, IBeforeUpgradeDBFunction functionInQuery )
  {
    return _innerRestriction.subselect( columnInThisTable, operator, queryToJoinTo, functionInQuery );
  }

  public IBeforeUpgradeRestriction subselect( String columnInThisTable, InOperation operator, IBeforeUpgradeQueryableTable queryToJoinTo, IBeforeUpgradeDBFunction functionInQuery )
  {
    return _innerRestriction.subselect( columnInThisTable, operator, queryToJoinTo, functionInQuery );
  }

  public IBeforeUpgradeRestriction subselect( IBeforeUpgradeDBFunction columnInThisTable, InOperation operator, IBeforeUpgradeQueryableTable queryToJoinTo, IBeforeUpgradeDBFunction functionInQuery )
  {
    return _innerRestriction.subselect( columnInThisTable, operator, queryToJoinTo, functionInQuery );
  }

  public IBeforeUpgradeRestriction subselect( IBeforeUpgradeColumnRef columnInThisTable, InOperation operator, IBeforeUpgradeQueryableTable queryToJoinTo, IBeforeUpgradeDBFunction functionInQuery )
  {
    return _innerRestriction.subselect( columnInThisTable, operator, queryToJoinTo, functionInQuery );
  }

  /**
   * The Relop variants forward exactly like the InOperation group above, so the join condition is
   * negated together with the rest of the inner restriction.
   */
  public IBeforeUpgradeRestriction subselect( IBeforeUpgradeReadOnlyColumn columnInThisTable, Relop operator, IBeforeUpgradeQueryableTable queryToJoinTo, IBeforeUpgradeReadOnlyColumn columnInQuery )
  {
    return _innerRestriction.subselect( columnInThisTable, operator, queryToJoinTo, columnInQuery );
  }

  public IBeforeUpgradeRestriction subselect( String columnInThisTable, Relop operator, IBeforeUpgradeQueryableTable queryToJoinTo, IBeforeUpgradeReadOnlyColumn columnInQuery )
  {
    return _innerRestriction.subselect( columnInThisTable, operator, queryToJoinTo, columnInQuery );
  }

  public IBeforeUpgradeRestriction subselect( IBeforeUpgradeDBFunction columnInThisTable, Relop operator, IBeforeUpgradeQueryableTable queryToJoinTo, IBeforeUpgradeReadOnlyColumn columnInQuery )
  {
    return _innerRestriction.subselect( columnInThisTable, operator, queryToJoinTo, columnInQuery );
  }

  public IBeforeUpgradeRestriction subselect( IBeforeUpgradeColumnRef columnInThisTable, Relop operator, IBeforeUpgradeQueryableTable queryToJoinTo, IBeforeUpgradeReadOnlyColumn columnInQuery )
  {
    return _innerRestriction.subselect( columnInThisTable, operator, queryToJoinTo, columnInQuery );
  }

  public IBeforeUpgradeRestriction subselect( IBeforeUpgradeReadOnlyColumn columnInThisTable, Relop operator, IBeforeUpgradeQueryableTable queryToJoinTo, String columnInQuery )
  {
    return _innerRestriction.subselect( columnInThisTable, operator, queryToJoinTo, columnInQuery );
  }

  public IBeforeUpgradeRestriction subselect( String columnInThisTable, Relop operator, IBeforeUpgradeQueryableTable queryToJoinTo, String columnInQuery )
  {
    return _innerRestriction.subselect( columnInThisTable, operator, queryToJoinTo, columnInQuery );
  }

  public IBeforeUpgradeRestriction subselect( IBeforeUpgradeDBFunction columnInThisTable, Relop operator, IBeforeUpgradeQueryableTable queryToJoinTo, String columnInQuery )
  {
    return _innerRestriction.subselect( columnInThisTable, operator, queryToJoinTo, columnInQuery );
  }

  public IBeforeUpgradeRestriction subselect( IBeforeUpgradeColumnRef columnInThisTable, Relop operator, IBeforeUpgradeQueryableTable queryToJoinTo, String columnInQuery )
  {
    return _innerRestriction.subselect( columnInThisTable, operator, queryToJoinTo, columnInQuery );
  }

  public IBeforeUpgradeRestriction subselect( IBeforeUpgradeReadOnlyColumn columnInThisTable, Relop operator, IBeforeUpgradeQueryableTable queryToJoinTo, IBeforeUpgradeDBFunction functionInQuery )
  {
    return _innerRestriction.subselect( columnInThisTable, operator, queryToJoinTo, functionInQuery );
  }

  public IBeforeUpgradeRestriction subselect( String columnInThisTable, Relop operator, IBeforeUpgradeQueryableTable queryToJoinTo, IBeforeUpgradeDBFunction functionInQuery )
  {
    return _innerRestriction.subselect( columnInThisTable, operator, queryToJoinTo, functionInQuery );
  }

  public IBeforeUpgradeRestriction subselect( IBeforeUpgradeDBFunction columnInThisTable, Relop operator, IBeforeUpgradeQueryableTable queryToJoinTo, IBeforeUpgradeDBFunction functionInQuery )
  {
    return _innerRestriction.subselect( columnInThisTable, operator, queryToJoinTo, functionInQuery );
  }

  public IBeforeUpgradeRestriction subselect( IBeforeUpgradeColumnRef columnInThisTable, Relop operator, IBeforeUpgradeQueryableTable queryToJoinTo, IBeforeUpgradeDBFunction functionInQuery )
  {
    return _innerRestriction.subselect( columnInThisTable, operator, queryToJoinTo, functionInQuery );
  }

  /**
   * The caller gets back whatever the inner restriction returns, so further chained calls work on
   * that result rather than on this wrapper.
   */
  public IBeforeUpgradeRestriction compare( IBeforeUpgradeDBFunction column, Range range )
  {
    return _innerRestriction.compare( column, range );
  }

  public IBeforeUpgradeRestriction compare( IBeforeUpgradeColumnRef column, Range range )
  {
    return _innerRestriction.compare( column, range );
  }

  /**
   * Both bounds go to the inner restriction unchanged; this layer does no checking of null or
   * reversed bounds.
   */
  public IBeforeUpgradeRestriction between( IBeforeUpgradeReadOnlyColumn column, Object val1, Object val2 )
  {
    return _innerRestriction.between( column, val1, val2 );
  }

  public IBeforeUpgradeRestriction between( String column, Object val1, Object val2 )
  {
    return _innerRestriction.between( column, val1, val2 );
  }

  public IBeforeUpgradeRestriction between( IBeforeUpgradeDBFunction column, Object val1, Object val2 )
  {
    return _innerRestriction.between( column, val1, val2 );
  }

  public IBeforeUpgradeRestriction between( IBeforeUpgradeColumnRef column, Object val1, Object val2 )
  {
    return _innerRestriction.between( column, val1, val2 );
  }

  /**
   * Varargs arrays and collections are handed on as the same reference, so this layer makes no
   * copy of the values.
   */
  public IBeforeUpgradeRestriction compareIn( IBeforeUpgradeReadOnlyColumn column, Object... values )
  {
    return _innerRestriction.compareIn( column, values );
  }

  public IBeforeUpgradeRestriction compareIn( String column, Object... values )
  {
    return _innerRestriction.compareIn( column, values );
  }

  public IBeforeUpgradeRestriction compareIn( IBeforeUpgradeColumnRef column, Object... values )
  {
    return _innerRestriction.compareIn( column, values );
  }

  public IBeforeUpgradeRestriction compareIn( IBeforeUpgradeReadOnlyColumn column, Collection<?> values )
  {
    return _innerRestriction.compareIn( column, values );
  }

  public IBeforeUpgradeRestriction compareIn( String column, Collection<?> values )
  {
    return _innerRestriction.compareIn( column, values );
  }

  public IBeforeUpgradeRestriction compareIn( IBeforeUpgradeColumnRef column, Collection<?> values )
  {
    return _innerRestriction.compareIn( column, values );
  }

  /**
   * A NOT IN placed here is still enclosed by the outer NOT, so the final SQL negates it a second
   * time around the inner restriction's own text.
   */
  public IBeforeUpgradeRestriction compareNotIn( IBeforeUpgradeReadOnlyColumn column, Object... values )
  {
    return _innerRestriction.compareNotIn( column, values );
  }

  public IBeforeUpgradeRestriction compareNotIn( String column, Object... values )
  {
    return _innerRestriction.compareNotIn( column, values );
  }

  public IBeforeUpgradeRestriction compareNotIn( IBeforeUpgradeColumnRef column, Object... values )
  {
    return _innerRestriction.compareNotIn( column, values );
  }

  public IBeforeUpgradeRestriction compareNotIn( IBeforeUpgradeReadOnlyColumn column, Collection<?> values )
  {
    return _innerRestriction.compareNotIn( column, values );
  }

  public IBeforeUpgradeRestriction compareNotIn( String column, Collection<?> values )
  {
    return _innerRestriction.compareNotIn( column, values );
  }

  public IBeforeUpgradeRestriction compareNotIn( IBeforeUpgradeColumnRef column, Collection<?> values )
  {
    return _innerRestriction.compareNotIn( column, values );
  }

  /**
   * The prefix string is not examined or altered here; it is passed on exactly as given.
   */
  public IBeforeUpgradeRestriction startsWith( IBeforeUpgradeReadOnlyColumn column, String value )
  {
    return _innerRestriction.startsWith( column, value );
  }

  public IBeforeUpgradeRestriction startsWith( String column, String value )
  {
    return _innerRestriction.startsWith( column, value );
  }

  public IBeforeUpgradeRestriction startsWith( IBeforeUpgradeColumnRef column, String value )
  {
    return _innerRestriction.startsWith( column, value );
  }

  /**
   * This overload sits apart from the two contains overloads near the top of the class but
   * forwards the same way.
   */
  public IBeforeUpgradeRestriction contains( IBeforeUpgradeReadOnlyColumn column, String value )
  {
    return _innerRestriction.contains( column, value );
  }

  /**
   * Comparison values, including null, are passed on without inspection; how a null value is
   * rendered is decided by the inner restriction.
   */
  public IBeforeUpgradeRestriction compare( String column, Relop relop, Object value )
  {
    return _innerRestriction.compare( column, relop, value );
  }

  public IBeforeUpgradeRestriction compare( IBeforeUpgradeDBFunction column, Relop relop, Object value )
  {
    return _innerRestriction.compare( column, relop, value );
  }

  public IBeforeUpgradeRestriction compare( IBeforeUpgradeColumnRef column, Relop relop, Object value )
  {
    return _innerRestriction.compare( column, relop, value );
  }

  public IBeforeUpgradeRestriction compare( IBeforeUpgradeReadOnlyColumn column, Range range )
  {
    return _innerRestriction.compare( column, range );
  }

  public IBeforeUpgradeRestriction compare( String column, Range range )
  {
    return _innerRestriction.compare( column, range );
  }

  /**
   * Last of the compare overloads; with the ones above, every column form reaches the same inner
   * restriction, so mixing overloads does not change where conditions are stored.
   */
  public IBeforeUpgradeRestriction compare( IBeforeUpgradeReadOnlyColumn column, Relop relop, Object value )
  {
    return _innerRestriction.compare( column, relop, value );
  }
}
