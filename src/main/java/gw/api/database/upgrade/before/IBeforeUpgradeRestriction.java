/*
 * Declares the condition-building operations reached from the select, join, update and
 * insert-select builders in this package: comparisons, ranges, between, IN and NOT IN lists,
 * prefix and substring matches, and subselects. Each operation has overloads taking the left side
 * as a read-only column object, a column name string or an IBeforeUpgradeColumnRef. Compare,
 * between and subselect also accept an IBeforeUpgradeDBFunction. Every method returns an
 * IBeforeUpgradeRestriction, so conditions chain on one restriction, and and, or and not combine
 * it with an IBeforeUpgradeBooleanExpression.
 */
package gw.api.database.upgrade.before;

import gw.api.database.InOperation;
import gw.api.database.Range;
import gw.api.database.Relop;
import gw.lang.PublishInGosu;

import java.util.Collection;

@PublishInGosu
public interface IBeforeUpgradeRestriction {
  /**
   * The four Relop compare overloads differ only in how the left side is given; the value is an
   * untyped Object, so matching it to the column type is left to the implementation.
   */
  public IBeforeUpgradeRestriction compare( IBeforeUpgradeReadOnlyColumn column, Relop relop, Object value );
  public IBeforeUpgradeRestriction compare( String columnNameDot, Relop relop, Object value );
  public IBeforeUpgradeRestriction compare( IBeforeUpgradeDBFunction function, Relop relop, Object value);
  public IBeforeUpgradeRestriction compare( IBeforeUpgradeColumnRef column, Relop relop, Object value);

  /**
   * Range overloads take a gw.api.database.Range in place of a Relop and a value, in the same four
   * left-side forms as compare.
   */
  public IBeforeUpgradeRestriction compare( IBeforeUpgradeReadOnlyColumn column, Range range );
  public IBeforeUpgradeRestriction compare( String columnNameDot, Range range );
  public IBeforeUpgradeRestriction compare( IBeforeUpgradeDBFunction function, Range range );
  public IBeforeUpgradeRestriction compare( IBeforeUpgradeColumnRef column, Range range );

  /**
   * between takes the two bounds as separate untyped values; the interface fixes neither their
   * order nor whether the bounds are inclusive.
   */
  public IBeforeUpgradeRestriction between( IBeforeUpgradeReadOnlyColumn column, Object value1, Object value2 );
  public IBeforeUpgradeRestriction between( String columnNameDot, Object value1, Object value2 );   
  public IBeforeUpgradeRestriction between( IBeforeUpgradeDBFunction f, Object value1, Object value2 );
  public IBeforeUpgradeRestriction between( IBeforeUpgradeColumnRef col, Object value1, Object value2 );

  /**
   * compareIn has no function form. Values arrive either as varargs here or as a Collection in the
   * overloads below, and the interface sets no rule for an empty list.
   */
  public IBeforeUpgradeRestriction compareIn( IBeforeUpgradeReadOnlyColumn column, Object... values );
  public IBeforeUpgradeRestriction compareIn( String columnNameDot, Object... values );
  public IBeforeUpgradeRestriction compareIn( IBeforeUpgradeColumnRef col, Object... values );
  /**
   * Collection<?> overloads accept any element type, letting a caller pass an existing collection
   * instead of spreading it into varargs.
   */
  public IBeforeUpgradeRestriction compareIn( IBeforeUpgradeReadOnlyColumn column, Collection<?> values );
  public IBeforeUpgradeRestriction compareIn( String columnNameDot, Collection<?> values );
  public IBeforeUpgradeRestriction compareIn( IBeforeUpgradeColumnRef col, Collection<?>  values );

  /**
   * compareNotIn mirrors compareIn exactly: three varargs overloads and three Collection overloads
   * over the column, name and column-ref left sides.
   */
  public IBeforeUpgradeRestriction compareNotIn( IBeforeUpgradeReadOnlyColumn column, Object... values );
  public IBeforeUpgradeRestriction compareNotIn( String columnNameDot, Object... values );
  public IBeforeUpgradeRestriction compareNotIn( IBeforeUpgradeColumnRef col, Object... values );
  public IBeforeUpgradeRestriction compareNotIn( IBeforeUpgradeReadOnlyColumn column, Collection<?> values );
  public IBeforeUpgradeRestriction compareNotIn( String columnNameDot, Collection<?> values );
  public IBeforeUpgradeRestriction compareNotIn( IBeforeUpgradeColumnRef col, Collection<?>  values );

  /**
   * startsWith takes only a String value and, unlike compare, has no function form for its left
   * side.
   */
  public IBeforeUpgradeRestriction startsWith( IBeforeUpgradeReadOnlyColumn column, String value );
  public IBeforeUpgradeRestriction startsWith( String columnNameDot, String value );
  public IBeforeUpgradeRestriction startsWith( IBeforeUpgradeColumnRef col, String value );

  /**
   * contains uses the same three left-side forms and String value as startsWith.
   */
  public IBeforeUpgradeRestriction contains( IBeforeUpgradeReadOnlyColumn column, String value );
  public IBeforeUpgradeRestriction contains( String columnNameDot, String value );
  public IBeforeUpgradeRestriction contains( IBeforeUpgradeColumnRef col, String value );

  /**
   * The subselect overloads form six groups of four. Each group pairs an InOperation or a Relop
   * with a right side of rightTable given as a column object, a column name or a function. Within
   * each group the left side takes the four usual forms, so there are twenty-four overloads in
   * all.
   */
  public IBeforeUpgradeRestriction subselect( IBeforeUpgradeReadOnlyColumn column, InOperation op, IBeforeUpgradeQueryableTable rightTable, IBeforeUpgradeReadOnlyColumn rightColumn );
  public IBeforeUpgradeRestriction subselect( String columnNameDot, InOperation op, IBeforeUpgradeQueryableTable rightTable, IBeforeUpgradeReadOnlyColumn rightColumn );
  public IBeforeUpgradeRestriction subselect( IBeforeUpgradeDBFunction f, InOperation op, IBeforeUpgradeQueryableTable rightTable, IBeforeUpgradeReadOnlyColumn rightColumn );
  public IBeforeUpgradeRestriction subselect( IBeforeUpgradeColumnRef col, InOperation op, IBeforeUpgradeQueryableTable rightTable, IBeforeUpgradeReadOnlyColumn rightColumn );

  /**
   * In these groups the right column of rightTable is named by a string rather than passed as a
   * column object.
   */
  public IBeforeUpgradeRestriction subselect( IBeforeUpgradeReadOnlyColumn column, InOperation op, IBeforeUpgradeQueryableTable rightTable, String rightColumnNameDot );
  public IBeforeUpgradeRestriction subselect( String columnNameDot, InOperation op, IBeforeUpgradeQueryableTable rightTable, String rightColumnNameDot );
  public IBeforeUpgradeRestriction subselect( IBeforeUpgradeDBFunction f, InOperation op, IBeforeUpgradeQueryableTable rightTable, String rightColumnNameDot );
  public IBeforeUpgradeRestriction subselect( IBeforeUpgradeColumnRef col, InOperation op, IBeforeUpgradeQueryableTable rightTable, String rightColumnNameDot );

  /**
   * Here the subselect's right side is a function over rightTable instead of a plain column.
   */
  public IBeforeUpgradeRestriction subselect( IBeforeUpgradeReadOnlyColumn column, InOperation op, IBeforeUpgradeQueryableTable rightTable, IBeforeUpgradeDBFunction rightFunction );
  public IBeforeUpgradeRestriction subselect( String columnNameDot, InOperation op, IBeforeUpgradeQueryableTable rightTable, IBeforeUpgradeDBFunction rightFunction );
  public IBeforeUpgradeRestriction subselect( IBeforeUpgradeDBFunction f, InOperation op, IBeforeUpgradeQueryableTable rightTable, IBeforeUpgradeDBFunction rightFunction );
  public IBeforeUpgradeRestriction subselect( IBeforeUpgradeColumnRef col, InOperation op, IBeforeUpgradeQueryableTable rightTable, IBeforeUpgradeDBFunction rightFunction );

  /**
   * The Relop groups relate the left side to the subselect with a relational operator instead of
   * an InOperation, again with column, name and function right sides.
   */
  public IBeforeUpgradeRestriction subselect( IBeforeUpgradeReadOnlyColumn column, Relop relop, IBeforeUpgradeQueryableTable rightTable, IBeforeUpgradeReadOnlyColumn rightColumn );
  public IBeforeUpgradeRestriction subselect( String columnName, Relop relop, IBeforeUpgradeQueryableTable rightTable, IBeforeUpgradeReadOnlyColumn rightColumn );
  public IBeforeUpgradeRestriction subselect( IBeforeUpgradeDBFunction f, Relop relop, IBeforeUpgradeQueryableTable rightTable, IBeforeUpgradeReadOnlyColumn rightColumn );
  public IBeforeUpgradeRestriction subselect( IBeforeUpgradeColumnRef col, Relop relop, IBeforeUpgradeQueryableTable rightTable, IBeforeUpgradeReadOnlyColumn rightColumn );

  public IBeforeUpgradeRestriction subselect( IBeforeUpgradeReadOnlyColumn column, Relop relop, IBeforeUpgradeQueryableTable rightTable, String rightColumnName );
  public IBeforeUpgradeRestriction subselect( String columnName, Relop relop, IBeforeUpgradeQueryableTable rightTable, String rightColumnName );
  public IBeforeUpgradeRestriction subselect( IBeforeUpgradeDBFunction f, Relop relop, IBeforeUpgradeQueryableTable rightTable, String rightColumnName );
  public IBeforeUpgradeRestriction subselect( IBeforeUpgradeColumnRef col, Relop relop, IBeforeUpgradeQueryableTable rightTable, String rightColumnName );

  public IBeforeUpgradeRestriction subselect( IBeforeUpgradeReadOnlyColumn column, Relop relop, IBeforeUpgradeQueryableTable rightTable, IBeforeUpgradeDBFunction rightFunction );
  public IBeforeUpgradeRestriction subselect( String columnName, Relop relop, IBeforeUpgradeQueryableTable rightTable, IBeforeUpgradeDBFunction rightFunction );
  public IBeforeUpgradeRestriction subselect( IBeforeUpgradeDBFunction f, Relop relop, IBeforeUpgradeQueryableTable rightTable, IBeforeUpgradeDBFunction rightFunction );
  public IBeforeUpgradeRestriction subselect( IBeforeUpgradeColumnRef col, Relop relop, IBeforeUpgradeQueryableTable rightTable, IBeforeUpgradeDBFunction rightFunction );

  /**
   * and and or take a separately built boolean expression and return the restriction, so compound
   * conditions can join the chain.
   */
  public IBeforeUpgradeRestriction and( IBeforeUpgradeBooleanExpression expression );
  public IBeforeUpgradeRestriction or( IBeforeUpgradeBooleanExpression expression );
  /**
   * not takes a single expression, so a negated condition is built first as an
   * IBeforeUpgradeBooleanExpression and then passed in.
   */
  public IBeforeUpgradeRestriction not( IBeforeUpgradeBooleanExpression expression );
}
