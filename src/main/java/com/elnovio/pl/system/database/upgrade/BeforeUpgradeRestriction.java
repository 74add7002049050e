/*
 * Collects SQL predicates on one queryable table and renders them as one boolean expression for
 * before-upgrade queries. Each builder method (compare, between, compareIn, compareNotIn,
 * startsWith, contains, subselect) turns its arguments into a predicate object, appends it to the
 * shared _predicates list and returns this so calls can be chained. Overloads taking a read-only
 * column first check that it belongs to this restriction's table and exists, then resolve it to a
 * column ref, while name overloads go straight to the table's getColumnRef. and, or and not nest a
 * new restriction as a single predicate, so appendSQLString later walks the tree, joining siblings
 * with each restriction's keyword and parenthesizing any group with more than one member.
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
import gw.datatype.JdbcType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

abstract class BeforeUpgradeRestriction implements IBeforeUpgradeRestriction, IBeforeUpgradePredicate
{
  /**
   * Word placed between neighbouring predicates when rendering, supplied by the subclass through
   * the constructor; it also appears in getDisplayName.
   */
  private final String _joinKeyword;
  /**
   * Table that column objects are checked against and that resolves column names and columns to
   * refs; it is also handed to every nested restriction created by and, or and not.
   */
  private final IQueryableTable _queryableTable;
  /**
   * Predicates in call order, which is also their order in the generated SQL; builder methods only
   * ever append to it.
   */
  private final List<IBeforeUpgradePredicate> _predicates;

  /**
   * Starts with an empty predicate list; nothing is rendered until a builder method adds to it.
   */
  protected BeforeUpgradeRestriction( String joinKeyword, IQueryableTable queryableTable )
  {
    _joinKeyword = joinKeyword;
    _queryableTable = queryableTable;
    _predicates = new ArrayList<IBeforeUpgradePredicate>();
  }

  /**
   * An empty restriction renders as nothing at all: the join loop never runs and no parentheses
   * are written.
   */
  public final boolean hasPredicates()
  {
    return !_predicates.isEmpty();
  }

  /**
   * Returns the live list rather than a copy, so anything a caller adds or removes changes what
   * appendSQLString renders.
   */
  final List<IBeforeUpgradePredicate> getPredicates()
  {
    return _predicates;
  }

  public final String getDisplayName()
  {
    return "Restriction of type " + _joinKeyword + " on " + _queryableTable.getTable().getName() + " with " + _predicates.size() + " predicates";
  }


  public void appendSQLString( StringBuilder stringBuilder, List<ADTValuePair> appearances, boolean useBindVariables )
  {
    // Parentheses only for two or more predicates, so a nested group keeps its grouping inside a
    // parent joined by a different keyword. Example: predicates a and b with keyword K render as
    // "(a K b)", a single predicate a renders bare as "a", and no predicates render nothing.
    boolean shouldHaveParentheses = _predicates.size() > 1;

    if( shouldHaveParentheses )
    {
      stringBuilder.append( "(" );
    }

    // Delegates to the static joiner below, which does the actual separator placement.
    appendSQLString( _predicates, _joinKeyword, stringBuilder, appearances, useBindVariables );

    if( shouldHaveParentheses )
    {
      stringBuilder.append( ")" );
    }
  }

  /**
   * Static so that any predicate list can be joined with any keyword. appearances and
   * useBindVariables are passed unchanged to each predicate, which appends its own SQL; predicates
   * that are themselves restrictions recurse back into this code.
   */
  static void appendSQLString( List<IBeforeUpgradePredicate> predicates, String joinKeyword, StringBuilder stringBuilder, List<ADTValuePair> appearances, boolean useBindVariables )
  {
    // The first flag keeps the separator between items only: three predicates render as "p1 K p2 K
    // p3", never with a leading or trailing keyword.
    boolean first = true;
    for( IBeforeUpgradePredicate predicate : predicates )
    {
      if( first )
      {
        first = false;
      }
      else
      {
        stringBuilder.append( " " ).append( joinKeyword ).append( " " );
      }
      predicate.appendSQLString( stringBuilder, appearances, useBindVariables );
    }
  }

  /**
   * A restriction is a boolean predicate, not a typed value, so this accessor throws
   * IllegalStateException on any call.
   */
  public final JdbcType getJdbcType()
  {
    throw new IllegalStateException( "Invalid call" );
  }

  /**
   * Throws for the same reason as getJdbcType.
   */
  public final BeforeUpgradePersistentTypeRepresentation getTypeRepresentationInDatabase()
  {
    throw new IllegalStateException( "Invalid call" );
  }

  /**
   * Checks the column against this restriction's own table.
   */
  private void verifyColumn( IBeforeUpgradeReadOnlyColumn column )
  {
    verifyColumn( column, _queryableTable );
  }

  /**
   * Tables are compared by identity (!=), so the column must report the very table object this
   * queryable wraps. The table check runs first and throws IllegalStateException; only a column on
   * the right table that does not exist gets the IllegalArgumentException.
   */
  private void verifyColumn( IBeforeUpgradeReadOnlyColumn column, IQueryableTable queryableTable )
  {
    if( column.getTable() != queryableTable.getTable() )
    {
      throw new IllegalStateException( "Column " + column.getName() + " is not on table " + queryableTable.getTable().getName() + "; it is on table " + column.getTable().getName() );
    }

    if( !column.exists() )
    {
      throw new IllegalArgumentException( "Column '" + column.getName() + "' on table " + column.getTable().getName() + " does not exist." );
    }
  }

  /**
   * The cast requires every function passed in to be a BeforeUpgradeDBFunctionMaker, or a
   * ClassCastException is thrown; the function then checks its own column arguments against this
   * table.
   */
  private void verifyFunction( IBeforeUpgradeDBFunction function )
  {
    ((BeforeUpgradeDBFunctionMaker) function).verifyColumns( _queryableTable );
  }

  /**
   * Verifies before resolving, so a column from another table fails here rather than producing SQL
   * against the wrong table.
   */
  public IBeforeUpgradeRestriction compare( IBeforeUpgradeReadOnlyColumn column, Relop op, Object value )
  {
    verifyColumn( column );
    IBeforeUpgradeColumnRef columnRef = _queryableTable.getColumnRef( column );
    return compare( columnRef, op, value );
  }

  /**
   * The name form skips verifyColumn; any check on the name is left to getColumnRef.
   */
  public IBeforeUpgradeRestriction compare( String column, Relop op, Object value )
  {
    return compare( _queryableTable.getColumnRef( column ), op, value );
  }

  /**
   * Function operands are used as the left-hand term directly through a cast, with no column ref
   * resolution.
   */
  public IBeforeUpgradeRestriction compare( IBeforeUpgradeDBFunction function, Relop op, Object value )
  {
    verifyFunction( function );
    _predicates.add( new BeforeUpgradeComparisonPredicate( (IQueryableTermRHS) function, op, value ) );
    return this;
  }

  /**
   * Terminal comparison form that the other compare overloads funnel into; the value is stored as
   * given, null included, and rendering is left to the comparison predicate.
   */
  public IBeforeUpgradeRestriction compare( IBeforeUpgradeColumnRef column, Relop op, Object value )
  {
    IBeforeUpgradeColumnRefInternal columnRef = (IBeforeUpgradeColumnRefInternal) column;
    _predicates.add( new BeforeUpgradeComparisonPredicate( columnRef, op, value ) );
    return this;
  }

  /**
   * The read-only-column form resolves the column ref and follows the bound-inclusive flags like
   * the column-ref form.
   */
  public IBeforeUpgradeRestriction compare( IBeforeUpgradeReadOnlyColumn column, Range range )
  {
    verifyColumn( column );
    return compare( _queryableTable.getColumnRef( column ), range );
  }

  public IBeforeUpgradeRestriction compare( String column, Range range )
  {
    return compare( _queryableTable.getColumnRef( column ), range );
  }

  /**
   * Both bounds inclusive delegates to between. Otherwise two comparisons are appended to this
   * restriction, so they are joined by its own keyword like any other predicate. Example: lower 5
   * inclusive and upper 10 exclusive add ">= 5" and "< 10".
   */
  public IBeforeUpgradeRestriction compare( IBeforeUpgradeDBFunction function, Range range )
  {
    // Checked once here; between and compare repeat the check on the same function, which is
    // harmless.
    verifyFunction( function );
    // Follows the bound-inclusive flags like the column-ref form.
    if( range.isLowerBoundInclusive() && range.isUpperBoundInclusive() )
    {
      return between( function, range.getFirst(), range.getLast() );
    }
    compare( function, range.isLowerBoundInclusive() ? Relop.GreaterThanOrEquals : Relop.GreaterThan, range.getFirst() );
    compare( function, range.isUpperBoundInclusive() ? Relop.LessThanOrEquals : Relop.LessThan, range.getLast() );
    return this;
  }

  /**
   * Same split as the function form. Only the fully inclusive path goes through between's
   * null-bound handling; in the two-comparison path both comparisons are added even when a bound
   * is null.
   */
  public IBeforeUpgradeRestriction compare( IBeforeUpgradeColumnRef column, Range range )
  {
    if( range.isLowerBoundInclusive() && range.isUpperBoundInclusive() )
    {
      return between( column, range.getFirst(), range.getLast() );
    }
    else
    {
      compare( column, range.isLowerBoundInclusive() ? Relop.GreaterThanOrEquals : Relop.GreaterThan, range.getFirst() );
      compare( column, range.isUpperBoundInclusive() ? Relop.LessThanOrEquals : Relop.LessThan, range.getLast() );
    }
    return this;
  }

  /**
   * Ignores between's return value because it is this restriction anyway.
   */
  public IBeforeUpgradeRestriction between( IBeforeUpgradeReadOnlyColumn column, Object startValue, Object endValue )
  {
    verifyColumn( column );
    IBeforeUpgradeColumnRef columnRef = _queryableTable.getColumnRef( column );
    between( columnRef, startValue, endValue );
    return this;
  }

  public IBeforeUpgradeRestriction between( String column, Object startValue, Object endValue )
  {
    return between( _queryableTable.getColumnRef( column ), startValue, endValue );
  }

  /**
   * Both bounds present add one BETWEEN predicate, a single null bound degrades to an open-ended
   * >= or <= comparison, and two null bounds throw. Unlike the column-ref form, equal bounds are
   * not collapsed to an equality.
   */
  public IBeforeUpgradeRestriction between( IBeforeUpgradeDBFunction function, Object startValue, Object endValue )
  {
    verifyFunction( function );

    if( (startValue != null) && (endValue != null) )
    {
      _predicates.add( new BeforeUpgradeBetweenPredicate( (IQueryableTermRHS) function, startValue, endValue ) );
    }
    else if( startValue != null )
    {
      compare( function, Relop.GreaterThanOrEquals, startValue );
    }
    else if( endValue != null )
    {
      compare( function, Relop.LessThanOrEquals, endValue );
    }
    else
    {
      throw new IllegalArgumentException( "Range does not have any bounds" );
    }
    return this;
  }

  /**
   * Same null handling as the function form, plus equal bounds collapse to one equality:
   * between(c, 7, 7) becomes c = 7. equals is used, so Integer 7 and Long 7 count as different and
   * still produce a BETWEEN.
   */
  public IBeforeUpgradeRestriction between( IBeforeUpgradeColumnRef column, Object startValue, Object endValue )
  {
    if( (startValue != null) && (endValue != null) )
    {
      if( startValue.equals( endValue ) )
      {
        compare( column, Relop.Equals, startValue );
      }
      else
      {
        _predicates.add( new BeforeUpgradeBetweenPredicate( (IBeforeUpgradeColumnRefInternal) column, startValue, endValue ) );
      }
    }
    else if( startValue != null )
    {
      compare( column, Relop.GreaterThanOrEquals, startValue );
    }
    else if( endValue != null )
    {
      compare( column, Relop.LessThanOrEquals, endValue );
    }
    else
    {
      throw new IllegalArgumentException( "Range does not have any bounds" );
    }
    return this;
  }

  /**
   * Verifies and resolves the column, then reuses the column-ref form below for the size rules.
   */
  public IBeforeUpgradeRestriction compareIn( IBeforeUpgradeReadOnlyColumn column, Object... values )
  {
    verifyColumn( column );
    IBeforeUpgradeColumnRefInternal columnRef = _queryableTable.getColumnRef( column );
    compareIn( columnRef, values );
    return this;
  }

  public IBeforeUpgradeRestriction compareIn( String column, Object... values )
  {
    return compareIn( _queryableTable.getColumnRef( column ), values );
  }

  /**
   * Null or empty throws; one value becomes a plain equality, e.g. compareIn(c, 3) yields c = 3;
   * two or more become an in-list predicate with its negation flag false. Arrays.asList wraps the
   * array rather than copying it.
   */
  public IBeforeUpgradeRestriction compareIn( IBeforeUpgradeColumnRef column, Object... values )
  {
    if( values == null || values.length == 0 )
    {
      throwEmptyInList();
    }
    else if( values.length == 1 )
    {
      compare( column, Relop.Equals, values[0] );
    }
    else
    {
      _predicates.add( new BeforeUpgradeInListPredicate( (IBeforeUpgradeColumnRefInternal) column, Arrays.asList( values ), false ) );
    }
    return this;
  }

  /**
   * Collection variant of the varargs overload above, with the same verify-then-resolve order.
   */
  public IBeforeUpgradeRestriction compareIn( IBeforeUpgradeReadOnlyColumn column, Collection<?> values )
  {
    verifyColumn( column );
    IBeforeUpgradeColumnRefInternal columnRef = _queryableTable.getColumnRef( column );
    compareIn( columnRef, values );
    return this;
  }

  public IBeforeUpgradeRestriction compareIn( String column, Collection<?> values )
  {
    return compareIn( _queryableTable.getColumnRef( column ), values );
  }

  /**
   * Same size rules as the varargs form; for two or more values the collection itself is handed to
   * the predicate.
   */
  public IBeforeUpgradeRestriction compareIn( IBeforeUpgradeColumnRef column, Collection<?> values )
  {
    if( values == null || values.size() == 0 )
    {
      throwEmptyInList();
    }
    else if( values.size() == 1 )
    {
      // With exactly one element, the iterator's first value is the only value.
      compare( column, Relop.Equals, values.iterator().next() );
    }
    else
    {
      _predicates.add( new BeforeUpgradeInListPredicate( (IBeforeUpgradeColumnRefInternal) column, values, false ) );
    }
    return this;
  }

  /**
   * Negated counterpart of compareIn, with the same column verification.
   */
  public IBeforeUpgradeRestriction compareNotIn( IBeforeUpgradeReadOnlyColumn column, Object... values )
  {
    verifyColumn( column );
    IBeforeUpgradeColumnRefInternal columnRef = _queryableTable.getColumnRef( column );
    compareNotIn( columnRef, values );
    return this;
  }

  public IBeforeUpgradeRestriction compareNotIn( String column, Object... values )
  {
    return compareNotIn( _queryableTable.getColumnRef( column ), values );
  }

  /**
   * Mirrors compareIn with negation: one value becomes NotEquals, e.g. compareNotIn(c, 3) yields c
   * <> 3, and larger lists pass true as the in-list negation flag.
   */
  public IBeforeUpgradeRestriction compareNotIn( IBeforeUpgradeColumnRef column, Object... values )
  {
    if( values == null || values.length == 0 )
    {
      throwEmptyInList();
    }
    else if( values.length == 1 )
    {
      compare( column, Relop.NotEquals, values[0] );
    }
    else
    {
      _predicates.add( new BeforeUpgradeInListPredicate( (IBeforeUpgradeColumnRefInternal) column, Arrays.asList( values ), true ) );
    }
    return this;
  }

  /**
   * Collection variant of the negated in-list, verifying the column first.
   */
  public IBeforeUpgradeRestriction compareNotIn( IBeforeUpgradeReadOnlyColumn column, Collection<?> values )
  {
    verifyColumn( column );
    IBeforeUpgradeColumnRefInternal columnRef = _queryableTable.getColumnRef( column );
    compareNotIn( columnRef, values );
    return this;
  }

  public IBeforeUpgradeRestriction compareNotIn( String column, Collection<?> values )
  {
    return compareNotIn( _queryableTable.getColumnRef( column ), values );
  }

  /**
   * Always throws, so in each in-list method the empty branch never reaches the predicate list.
   */
  private void throwEmptyInList()
  {
    throw new IllegalArgumentException( "List of values for in-list is empty" );
  }

  /**
   * Collection form of compareNotIn with the same null, empty and single-element rules.
   */
  public IBeforeUpgradeRestriction compareNotIn( IBeforeUpgradeColumnRef column, Collection<?> values )
  {
    if( values == null || values.size() == 0 )
    {
      throwEmptyInList();
    }
    else if( values.size() == 1 )
    {
      compare( column, Relop.NotEquals, values.iterator().next() );
    }
    else
    {
      _predicates.add( new BeforeUpgradeInListPredicate( (IBeforeUpgradeColumnRefInternal) column, values, true ) );
    }
    return this;
  }

  /**
   * Verifies the column, then builds the prefix match through the column-ref form.
   */
  public IBeforeUpgradeRestriction startsWith( IBeforeUpgradeReadOnlyColumn column, String value )
  {
    verifyColumn( column );
    IBeforeUpgradeColumnRefInternal columnRef = _queryableTable.getColumnRef( column );
    startsWith( columnRef, value );
    return this;
  }

  public IBeforeUpgradeRestriction startsWith( String column, String value )
  {
    return startsWith( _queryableTable.getColumnRef( column ), value );
  }

  /**
   * Adds a LIKE predicate with its flag false; the pattern itself is built by
   * BeforeUpgradeLikePredicate from the raw value.
   */
  public IBeforeUpgradeRestriction startsWith( IBeforeUpgradeColumnRef column, String value )
  {
    _predicates.add( new BeforeUpgradeLikePredicate( (IBeforeUpgradeColumnRefInternal) column, value, false ) );
    return this;
  }

  /**
   * Verifies the column, then builds the substring match through the column-ref form.
   */
  public IBeforeUpgradeRestriction contains( IBeforeUpgradeReadOnlyColumn column, String value )
  {
    verifyColumn( column );
    IBeforeUpgradeColumnRefInternal columnRef = _queryableTable.getColumnRef( column );
    contains( columnRef, value );
    return this;
  }

  public IBeforeUpgradeRestriction contains( String column, String value )
  {
    return contains( _queryableTable.getColumnRef( column ), value );
  }

  /**
   * Same as startsWith but with the LIKE flag true.
   */
  public IBeforeUpgradeRestriction contains( IBeforeUpgradeColumnRef column, String value )
  {
    _predicates.add( new BeforeUpgradeLikePredicate( (IBeforeUpgradeColumnRefInternal) column, value, true ) );
    return this;
  }

  /**
   * The public subselect overloads only normalize operands: the local side may be a read-only
   * column, name, function or column ref, and the query side a read-only column, name or function.
   * All of them land in a private form whose query-side term is an IQueryableTermRHS. Read-only
   * columns on the query side are checked against the joined table, not this one.
   */
  public IBeforeUpgradeRestriction subselect( IBeforeUpgradeReadOnlyColumn columnInThisTable, InOperation op, IBeforeUpgradeQueryableTable queryToJoinTo, IBeforeUpgradeReadOnlyColumn columnInQuery )
  {
    verifyColumn( columnInQuery, (IQueryableTable) queryToJoinTo );
    return subselect( columnInThisTable, op, queryToJoinTo, (IBeforeUpgradeColumnRefInternal) queryToJoinTo.getColumnRef( columnInQuery ) );
  }

  public IBeforeUpgradeRestriction subselect( String columnInThisTable, InOperation op, IBeforeUpgradeQueryableTable queryToJoinTo, IBeforeUpgradeReadOnlyColumn columnInQuery )
  {
    verifyColumn( columnInQuery, (IQueryableTable) queryToJoinTo );
    return subselect( _queryableTable.getColumnRef( columnInThisTable ), op, queryToJoinTo, columnInQuery );
  }

  public IBeforeUpgradeRestriction subselect( IBeforeUpgradeDBFunction columnInThisTable, InOperation op, IBeforeUpgradeQueryableTable queryToJoinTo, IBeforeUpgradeReadOnlyColumn columnInQuery )
  {
    verifyColumn( columnInQuery, (IQueryableTable) queryToJoinTo );
    return subselect( columnInThisTable, op, queryToJoinTo, (IBeforeUpgradeColumnRefInternal) queryToJoinTo.getColumnRef( columnInQuery ) );
  }

  public IBeforeUpgradeRestriction subselect( IBeforeUpgradeColumnRef column, InOperation op, IBeforeUpgradeQueryableTable queryToJoinTo, IBeforeUpgradeReadOnlyColumn columnInQuery )
  {
    return subselect( column, op, queryToJoinTo, (IBeforeUpgradeColumnRefInternal) queryToJoinTo.getColumnRef( columnInQuery ) );
  }

  public IBeforeUpgradeRestriction subselect( IBeforeUpgradeReadOnlyColumn columnInThisTable, InOperation op, IBeforeUpgradeQueryableTable queryToJoinTo, String columnInQuery )
  {
    // subselect() will call verifyColumn(). No need to do it here.
    return subselect( columnInThisTable, op, queryToJoinTo, (IBeforeUpgradeColumnRefInternal) queryToJoinTo.getColumnRef( columnInQuery ) );
  }

  /**
   * Neither name is verified here; the local name resolves through this table and the query-side
   * name through the joined table.
   */
  public IBeforeUpgradeRestriction subselect( String columnInThisTable, InOperation op, IBeforeUpgradeQueryableTable queryToJoinTo, String columnInQuery )
  {
    return subselect( columnInThisTable, op, queryToJoinTo, (IBeforeUpgradeColumnRefInternal) queryToJoinTo.getColumnRef( columnInQuery ) );
  }

  /**
   * The local function is verified later by the private function overload.
   */
  public IBeforeUpgradeRestriction subselect( IBeforeUpgradeDBFunction columnInThisTable, InOperation op, IBeforeUpgradeQueryableTable queryToJoinTo, String columnInQuery )
  {
    return subselect( columnInThisTable, op, queryToJoinTo, (IBeforeUpgradeColumnRefInternal) queryToJoinTo.getColumnRef( columnInQuery ) );
  }

  /**
   * Column refs on the local side are taken as already resolved and are not checked against this
   * table.
   */
  public IBeforeUpgradeRestriction subselect( IBeforeUpgradeColumnRef column, InOperation op, IBeforeUpgradeQueryableTable queryToJoinTo, String columnInQuery )
  {
    return subselect( column, op, queryToJoinTo, (IBeforeUpgradeColumnRefInternal) queryToJoinTo.getColumnRef( columnInQuery ) );
  }

  /**
   * The query-side function is cast straight to a term; no column check is made on it here.
   */
  public IBeforeUpgradeRestriction subselect( IBeforeUpgradeReadOnlyColumn columnInThisTable, InOperation op, IBeforeUpgradeQueryableTable queryToJoinTo, IBeforeUpgradeDBFunction functionInQuery )
  {
    // subselect() will call verifyColumn().
    return subselect( columnInThisTable, op, queryToJoinTo, (IQueryableTermRHS) functionInQuery );
  }

  public IBeforeUpgradeRestriction subselect( String columnInThisTable, InOperation op, IBeforeUpgradeQueryableTable queryToJoinTo, IBeforeUpgradeDBFunction functionInQuery )
  {
    return subselect( columnInThisTable, op, queryToJoinTo, (IQueryableTermRHS) functionInQuery );
  }

  public IBeforeUpgradeRestriction subselect( IBeforeUpgradeDBFunction functionInThisTable, InOperation op, IBeforeUpgradeQueryableTable queryToJoinTo, IBeforeUpgradeDBFunction functionInQuery )
  {
    return subselect( functionInThisTable, op, queryToJoinTo, (IQueryableTermRHS) functionInQuery );
  }

  public IBeforeUpgradeRestriction subselect( IBeforeUpgradeColumnRef column, InOperation op, IBeforeUpgradeQueryableTable queryToJoinTo, IBeforeUpgradeDBFunction functionInQuery )
  {
    return subselect( column, op, queryToJoinTo, (IQueryableTermRHS) functionInQuery );
  }

  /**
   * Only the local column is verified here; the query-side term was checked, if at all, by the
   * public caller.
   */
  private IBeforeUpgradeRestriction subselect( IBeforeUpgradeReadOnlyColumn columnInThisTable, InOperation op, IBeforeUpgradeQueryableTable queryToJoinTo, IQueryableTermRHS columnInQuery )
  {
    verifyColumn( columnInThisTable );
    IBeforeUpgradeColumnRefInternal columnRef = _queryableTable.getColumnRef( columnInThisTable );
    return subselect( columnRef, op, queryToJoinTo, columnInQuery );
  }

  /**
   * Resolves the local name against this table before building the join predicate.
   */
  private IBeforeUpgradeRestriction subselect( String columnInThisTable, InOperation op, IBeforeUpgradeQueryableTable queryToJoinTo, IQueryableTermRHS columnInQuery )
  {
    return subselect( _queryableTable.getColumnRef( columnInThisTable ), op, queryToJoinTo, columnInQuery );
  }

  /**
   * Requires queryToJoinTo to be a BeforeUpgradeSelectBuilder; any other
   * IBeforeUpgradeQueryableTable fails the cast with ClassCastException.
   */
  private IBeforeUpgradeRestriction subselect( IBeforeUpgradeDBFunction functionInThisTable, InOperation op, IBeforeUpgradeQueryableTable queryToJoinTo, IQueryableTermRHS columnInQuery )
  {
    verifyFunction( functionInThisTable );
    _predicates.add( new BeforeUpgradeJoinPredicate( (IQueryableTermRHS) functionInThisTable, op, (BeforeUpgradeSelectBuilder) queryToJoinTo, columnInQuery ) );
    return this;
  }

  /**
   * Terminal in-operation form: the casts assume the internal implementations, and nothing is
   * verified at this point.
   */
  private IBeforeUpgradeRestriction subselect( IBeforeUpgradeColumnRef column, InOperation op, IBeforeUpgradeQueryableTable queryToJoinTo, IQueryableTermRHS columnInQuery )
  {
    _predicates.add( new BeforeUpgradeJoinPredicate( (IBeforeUpgradeColumnRefInternal) column, op, (BeforeUpgradeSelectBuilder) queryToJoinTo, columnInQuery ) );
    return this;
  }

  /**
   * The Relop overloads mirror the InOperation group step for step, with a comparison operator in
   * place of an in operation.
   */
  public IBeforeUpgradeRestriction subselect( IBeforeUpgradeReadOnlyColumn columnInThisTable, Relop op, IBeforeUpgradeQueryableTable queryToJoinTo, IBeforeUpgradeReadOnlyColumn columnInQuery )
  {
    verifyColumn( columnInQuery, (IQueryableTable) queryToJoinTo );
    return subselect( columnInThisTable, op, queryToJoinTo, (IBeforeUpgradeColumnRefInternal) queryToJoinTo.getColumnRef( columnInQuery ) );
  }

  /**
   * Checks the query-side column against the joined table before resolving the local name.
   */
  public IBeforeUpgradeRestriction subselect( String columnInThisTable, Relop op, IBeforeUpgradeQueryableTable queryToJoinTo, IBeforeUpgradeReadOnlyColumn columnInQuery )
  {
    verifyColumn( columnInQuery, (IQueryableTable) queryToJoinTo );
    return subselect( _queryableTable.getColumnRef( columnInThisTable ), op, queryToJoinTo, columnInQuery );
  }

  /**
   * Checks the query-side column against the joined table; the local function is verified further
   * down.
   */
  public IBeforeUpgradeRestriction subselect( IBeforeUpgradeDBFunction columnInThisTable, Relop op, IBeforeUpgradeQueryableTable queryToJoinTo, IBeforeUpgradeReadOnlyColumn columnInQuery )
  {
    verifyColumn( columnInQuery, (IQueryableTable) queryToJoinTo );
    return subselect( columnInThisTable, op, queryToJoinTo, (IBeforeUpgradeColumnRefInternal) queryToJoinTo.getColumnRef( columnInQuery ) );
  }

  /**
   * Resolves the query-side column through the joined table without checking it.
   */
  public IBeforeUpgradeRestriction subselect( IBeforeUpgradeColumnRef column, Relop op, IBeforeUpgradeQueryableTable queryToJoinTo, IBeforeUpgradeReadOnlyColumn columnInQuery )
  {
    return subselect( column, op, queryToJoinTo, (IBeforeUpgradeColumnRefInternal) queryToJoinTo.getColumnRef( columnInQuery ) );
  }

  public IBeforeUpgradeRestriction subselect( IBeforeUpgradeReadOnlyColumn columnInThisTable, Relop op, IBeforeUpgradeQueryableTable queryToJoinTo, String columnInQuery )
  {
    // subselect() will call verifyColumn(). No need to do it here.
    return subselect( columnInThisTable, op, queryToJoinTo, (IBeforeUpgradeColumnRefInternal) queryToJoinTo.getColumnRef( columnInQuery ) );
  }

  /**
   * Neither name is verified here, matching the InOperation name-to-name form.
   */
  public IBeforeUpgradeRestriction subselect( String columnInThisTable, Relop op, IBeforeUpgradeQueryableTable queryToJoinTo, String columnInQuery )
  {
    return subselect( columnInThisTable, op, queryToJoinTo, (IBeforeUpgradeColumnRefInternal) queryToJoinTo.getColumnRef( columnInQuery ) );
  }

  /**
   * The local function is verified later by the private function overload.
   */
  public IBeforeUpgradeRestriction subselect( IBeforeUpgradeDBFunction columnInThisTable, Relop op, IBeforeUpgradeQueryableTable queryToJoinTo, String columnInQuery )
  {
    return subselect( columnInThisTable, op, queryToJoinTo, (IBeforeUpgradeColumnRefInternal) queryToJoinTo.getColumnRef( columnInQuery ) );
  }

  /**
   * The local column ref is used as given.
   */
  public IBeforeUpgradeRestriction subselect( IBeforeUpgradeColumnRef column, Relop op, IBeforeUpgradeQueryableTable queryToJoinTo, String columnInQuery )
  {
    return subselect( column, op, queryToJoinTo, (IBeforeUpgradeColumnRefInternal) queryToJoinTo.getColumnRef( columnInQuery ) );
  }

  public IBeforeUpgradeRestriction subselect( IBeforeUpgradeReadOnlyColumn columnInThisTable, Relop op, IBeforeUpgradeQueryableTable queryToJoinTo, IBeforeUpgradeDBFunction functionInQuery )
  {
    // subselect() will call verifyColumn().
    return subselect( columnInThisTable, op, queryToJoinTo, (IQueryableTermRHS) functionInQuery );
  }

  /**
   * Resolves the local name through this table; the query-side function is cast straight to a
   * term.
   */
  public IBeforeUpgradeRestriction subselect( String columnInThisTable, Relop op, IBeforeUpgradeQueryableTable queryToJoinTo, IBeforeUpgradeDBFunction functionInQuery )
  {
    return subselect( columnInThisTable, op, queryToJoinTo, (IQueryableTermRHS) functionInQuery );
  }

  /**
   * Both sides are functions; only the local one is verified, by the private overload.
   */
  public IBeforeUpgradeRestriction subselect( IBeforeUpgradeDBFunction functionInThisTable, Relop op, IBeforeUpgradeQueryableTable queryToJoinTo, IBeforeUpgradeDBFunction functionInQuery )
  {
    return subselect( functionInThisTable, op, queryToJoinTo, (IQueryableTermRHS) functionInQuery );
  }

  /**
   * Neither operand is verified on this path.
   */
  public IBeforeUpgradeRestriction subselect( IBeforeUpgradeColumnRef column, Relop op, IBeforeUpgradeQueryableTable queryToJoinTo, IBeforeUpgradeDBFunction functionInQuery )
  {
    return subselect( column, op, queryToJoinTo, (IQueryableTermRHS) functionInQuery );
  }

  /**
   * Only the local column is verified here, as in the InOperation counterpart.
   */
  private IBeforeUpgradeRestriction subselect( IBeforeUpgradeReadOnlyColumn columnInThisTable, Relop op, IBeforeUpgradeQueryableTable queryToJoinTo, IQueryableTermRHS columnInQuery )
  {
    verifyColumn( columnInThisTable );
    IBeforeUpgradeColumnRefInternal columnRef = _queryableTable.getColumnRef( columnInThisTable );
    return subselect( columnRef, op, queryToJoinTo, columnInQuery );
  }

  /**
   * Resolves the local name against this table before building the join predicate.
   */
  private IBeforeUpgradeRestriction subselect( String columnInThisTable, Relop op, IBeforeUpgradeQueryableTable queryToJoinTo, IQueryableTermRHS columnInQuery )
  {
    return subselect( _queryableTable.getColumnRef( columnInThisTable ), op, queryToJoinTo, columnInQuery );
  }

  /**
   * Same BeforeUpgradeSelectBuilder cast requirement as the InOperation function form.
   */
  private IBeforeUpgradeRestriction subselect( IBeforeUpgradeDBFunction functionInThisTable, Relop op, IBeforeUpgradeQueryableTable queryToJoinTo, IQueryableTermRHS columnInQuery )
  {
    verifyFunction( functionInThisTable );
    _predicates.add( new BeforeUpgradeJoinPredicate( (IQueryableTermRHS) functionInThisTable, op, (BeforeUpgradeSelectBuilder) queryToJoinTo, columnInQuery ) );
    return this;
  }

  /**
   * Terminal comparison-join form, building a BeforeUpgradeJoinPredicate with a Relop.
   */
  private IBeforeUpgradeRestriction subselect( IBeforeUpgradeColumnRef column, Relop op, IBeforeUpgradeQueryableTable queryToJoinTo, IQueryableTermRHS columnInQuery )
  {
    _predicates.add( new BeforeUpgradeJoinPredicate( (IBeforeUpgradeColumnRefInternal) column, op, (BeforeUpgradeSelectBuilder) queryToJoinTo, columnInQuery ) );
    return this;
  }


  /****************Logical Operations****************/


  public IBeforeUpgradeRestriction and( IBeforeUpgradeBooleanExpression exp )
  {
    // The child is added before exp fills it, so its place among this restriction's predicates is
    // fixed at call time. It shares _queryableTable, so column checks inside the expression still
    // target this table.
    BeforeUpgradeAndRestriction andRestriction = new BeforeUpgradeAndRestriction( _queryableTable );
    _predicates.add( andRestriction );
    exp.execute( andRestriction );
    return this;
  }

  /**
   * Same order as and: the child is added first, then filled by exp.
   */
  public IBeforeUpgradeRestriction or( IBeforeUpgradeBooleanExpression exp )
  {
    BeforeUpgradeOrRestriction orRestriction = new BeforeUpgradeOrRestriction( _queryableTable );
    _predicates.add( orRestriction );
    exp.execute( orRestriction );
    return this;
  }

  /**
   * The negated group is added first, then filled by exp; how the negation is rendered is left to
   * BeforeUpgradeNotRestriction.
   */
  public IBeforeUpgradeRestriction not( IBeforeUpgradeBooleanExpression exp )
  {
    BeforeUpgradeNotRestriction notRestriction = new BeforeUpgradeNotRestriction( _queryableTable );
    _predicates.add( notRestriction );
    exp.execute( notRestriction );
    return this;
  }
}
