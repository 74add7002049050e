/*
 * Declares the operations for building the criteria of one table object in a query. These cover
 * comparisons of a column against a value, another column, a range, a string pattern or a value
 * list, as well as nested AND and OR groups, retired-bean and temporary-branch filters, subquery
 * joins and spatial tests. Most operations come in overloads taking the column as an
 * IEntityPropertyInfo, IQueryColumn, IQueryablePropertyInfo or TableObjectColumn, and the spatial
 * ones can also take a table alias. QueryRestrictionHelper reaches an instance through
 * TableObject.getRestriction.
 */
package com.elnovio.pl.system.database;

import com.elnovio.commons.system.database.ConstantFunction;
import com.elnovio.commons.util.Relop;

import gw.api.database.Range;
import gw.api.database.spatial.SpatialPoint;
import gw.api.database.spatial.SpatialPolygon;
import gw.entity.IEntityPropertyInfo;
import gw.entity.IQueryColumn;
import gw.entity.IQueryablePropertyInfo;
import gw.pl.contact.typekey.UnitOfDistance;
import gw.pl.database.typekey.StringCriterionMode;

public interface Restriction {
  /**
   * The second column belongs to tableObject2, so the two sides of the comparison can come from
   * different table objects of the query.
   */
  public void compareColumns(IEntityPropertyInfo column1,
                            Relop operator,
                            IEntityPropertyInfo column2,
                            TableObject tableObject2);

  /**
   * QueryRestrictionHelper passes true here for strings, dates, integers, IDs, beans and large
   * typelists, and false for booleans and small typelists.
   */
  public void compareEquals(IQueryColumn column,
                            Object value,
                            boolean forceAutoDereference);

  public void compare(TableObjectColumn column,
                       Relop op,
                       Object value,
                       boolean forceAutoDereference);

  void compare(IQueryColumn column, Relop operator, Object value, boolean forceAutoDereference);

  public void compareIgnoreCase(TableObjectColumn column,
                                 Relop op,
                                 Object value,
                                 boolean forceAutoDereference);

  public void compareIgnoreCase(IQueryColumn column, Relop operator, Object value, boolean forceAutoDereference);

  /**
   * Takes both bounds as separate values, whereas compareRange below takes them wrapped in a
   * Range.
   */
  public void compareBetween(IQueryColumn column,
      Object lowValue,
      Object highValue,
      boolean forceAutoDereference);

  void compareRange(IQueryColumn column, Range range, boolean forceAutoDereference);

  public void compareStartsWith(IQueryablePropertyInfo column,
                                        String value,
                                        boolean matchCase,
                                        boolean forceAutoDereference);

  /**
   * The ConstantFunction overloads of compareStartsWith and compareContains take the pattern as a
   * function rather than a literal string.
   */
  void compareStartsWith(IQueryablePropertyInfo column, ConstantFunction constantFunction, boolean matchCase, boolean forceAutoDereference);

  void compareEqualsIgnoreCase(IEntityPropertyInfo column, String value, boolean forceAutoDereference);

  public void compareContains(IQueryablePropertyInfo column,
                                       String value,
                                       boolean matchCase,
                                       boolean forceAutoDereference);

  void compareContains(IQueryablePropertyInfo column, ConstantFunction constantFunction, boolean matchCase, boolean forceAutoDereference);

  /**
   * Takes the match mode as a StringCriterionMode typekey and the case handling as a flag, both in
   * one call.
   */
  public void compareStrings(IQueryablePropertyInfo column,
                                      String value,
                                      StringCriterionMode mode,
                                      boolean ignoreCase,
                                      boolean forceAutoDereference);

  /**
   * Values arrive as an untyped Object array, and the NOT IN variant below takes the same shape.
   */
  public void compareValueListWithInClause(IQueryColumn column, Object[] values);

  public void compareValueListWithNotInClause(IQueryColumn column, Object[] values);

  /**
   * create a new Or-ed restriction
   *
   * @return the new Or-ed restriction
   */
  public Restriction createOrRestriction();

  /**
   * create a new And-ed restriction
   *
   * @return the new And-ed restriction
   */
  public Restriction createAndRestriction();

  /**
   * get whether retired beans will be found on this table
   *
   * @return true iff retired beans will be found
   */
  public boolean getFindRetiredBeans();

  /**
   * sets whether retired beans will be found on this table
   *
   * @param find whether find retired beans
   */
  public void setFindRetiredBeans(boolean find);

  /**
   * get whether beans in temporary branches will be found
   *
   * @return true if they will be found
   */
  public boolean getFindTemporaryBranches();

  /**
   * Sets whether beans in temporary branches will be found
   *
   * @param find true if they should be found
   */
  public void setFindTemporaryBranches(boolean find);

  /**
   * The subselect overloads take either one column reference or a pair of columns that links the
   * outer and inner queries. The NotExists variants share the same shapes.
   */
  public void joinQueryAsSubselect(IEntityPropertyInfo columnRef, Query subSelectQuery);

  void joinQueryAsSubselect(IQueryColumn column, IQueryColumn otherColumn, Query subSelectQuery);

  void joinQueryAsNotExistsSubselect(IEntityPropertyInfo columnRef, Query query);

  void joinQueryAsNotExistsSubselect(IQueryColumn column, IQueryColumn otherColumn, Query query);

  /**
   * Unlike the subselect methods above, the reverse joins return a new TableObject, to which
   * further restrictions can be added.
   */
  public TableObject reverseJoinThroughSubquery(IEntityPropertyInfo reverseColumnRef);

  TableObject reverseJoinThroughSubquery(IQueryColumn column, IQueryColumn otherColumn);

  /**
   * Creates a new TableObject joined through a subquery as an anti-join on the given column.
   *
   * @param forwardColumn the column to anti-join through
   * @return the new table object
   */
  public TableObject antiReverseJoinThroughSubquery(IEntityPropertyInfo forwardColumn);

  TableObject antiReverseJoinThroughSubquery(IQueryColumn column, IQueryColumn otherColumn);

  /**
   * Each spatial test has up to three overloads: a plain IQueryColumn, an IQueryColumn with a
   * table alias, and a TableObjectColumn with a table alias.
   */
  void withinDistance(IQueryColumn column, SpatialPoint point, Number distance, UnitOfDistance unit);

  void withinDistance(IQueryColumn column, String tableAlias, SpatialPoint point, Number distance, UnitOfDistance unit);

  void withinDistance(TableObjectColumn column, String tableAlias, SpatialPoint point, Number distance, UnitOfDistance unit);

  /**
   * withinPolygon accepts either a SpatialPolygon or a SpatialPoint as its shape, with
   * includeBoundary passed alongside.
   */
  void withinPolygon(IQueryColumn column, boolean includeBoundary, SpatialPolygon polygon);

  void withinPolygon(IQueryColumn column, String tableAlias, boolean includeBoundary, SpatialPolygon polygon);

  void withinPolygon(TableObjectColumn column, String tableAlias, boolean includeBoundary, SpatialPolygon polygon);

  void withinPolygon(IQueryColumn column, boolean includeBoundary, SpatialPoint point);

  void withinPolygon(IQueryColumn column, String tableAlias, boolean includeBoundary, SpatialPoint point);

  void withinPolygon(TableObjectColumn column, String tableAlias, boolean includeBoundary, SpatialPoint point);

  /**
   * withinPolygonBuffer adds to a polygon the same distance and unit pair that withinDistance
   * takes.
   */
  void withinPolygonBuffer(IQueryablePropertyInfo column, boolean includeBoundary, SpatialPolygon polygon, Number distance, UnitOfDistance unit);

  void withinPolygonBuffer(IQueryablePropertyInfo column, String tableAlias, boolean includeBoundary, SpatialPolygon polygon, Number distance, UnitOfDistance unit);

  void withinPolygonBuffer(TableObjectColumn column, String tableAlias, boolean includeBoundary, SpatialPolygon polygon, Number distance, UnitOfDistance unit);

}
