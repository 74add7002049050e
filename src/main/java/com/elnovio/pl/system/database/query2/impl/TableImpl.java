/*
 * Adapts one TableObject, a node of the internal query model, to the public Table API, paired with
 * the Query that owns it. Restriction methods all forward to one RestrictionImpl built over the
 * table object's top-level restriction. Query-wide methods such as select, distinct, logging and
 * set operations forward to the owning query. Join methods find or create a TableObject and wrap
 * it in a new TableImpl that shares the same owning query, so tables reached through joins still
 * build and run that one query. Retired and branch flags, casts and hints change the wrapped
 * TableObject in place and return this.
 */
package com.elnovio.pl.system.database.query2.impl;

import com.elnovio.pl.system.database.TableObject;
import com.elnovio.pl.system.database.impl.DBRestriction;
import com.elnovio.pl.system.database.impl.QueryImpl;

import gw.api.database.BooleanExpression;
import gw.api.database.ColumnRef;
import gw.api.database.DBFunction;
import gw.api.database.GroupingQuery;
import gw.api.database.IQuery;
import gw.api.database.IQueryBeanResult;
import gw.api.database.IQueryResult;
import gw.api.database.IQuerySelectColumn;
import gw.api.database.InOperation;
import gw.api.database.Query;
import gw.api.database.QueryHint;
import gw.api.database.QueryRow;
import gw.api.database.Range;
import gw.api.database.Relop;
import gw.api.database.Restriction;
import gw.api.database.Table;
import gw.api.database.TableQueryHint;
import gw.api.database.spatial.SpatialPoint;
import gw.api.database.spatial.SpatialPolygon;
import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.entity.ILinkPropertyInfo;
import gw.entity.IQueryablePropertyInfo;
import gw.pl.contact.typekey.UnitOfDistance;
import gw.pl.persistence.core.Bean;
import gw.pl.util.ArgCheck;

import java.util.Collection;

/**
 * Internal QueryBuilder implementation for Table
 *
 */
public class TableImpl<T extends Bean> implements TableInternal<T>, IQueryBuilderInternal<T> {

  /**
   * Wraps the single top-level restriction of the table object
   */
  private final RestrictionImpl<T> _rootRestriction;
  /**
   * The query this table belongs to; it is passed unchanged into every TableImpl that the join
   * methods create, so all of them configure and run the same query.
   */
  private final Query<T> _origQuery;
  /**
   * The wrapped table object; methods that return this change it in place rather than copying it.
   */
  private final TableObject _to;

  /**
   * The table object's restriction must be a DBRestriction or the cast throws ClassCastException;
   * the root restriction wraps whichever restriction the table object holds at construction time.
   */
  public TableImpl( Query<T> origQuery, TableObject to ) {
    _rootRestriction = new RestrictionImpl<T>( origQuery, this, (DBRestriction) to.getRestriction() );
    _origQuery = origQuery;
    _to = to;
  }

  public TableObject getInternalTableObject() {
    return _to;
  }

  public IEntityType getEntityType() {
    return _to.getPrimaryObjectType();
  }

  /**
   * Read back from the table object's restriction, so it reflects the last setFindRetired or
   * withFindRetired call on any TableImpl wrapping the same table object.
   */
  public boolean getFindRetired() {
    return _to.getRestriction().getFindRetiredBeans();
  }

  /**
   * Same effect as withFindRetired; the returned this is discarded.
   */
  public void setFindRetired( boolean shouldFind ) {
    withFindRetired( shouldFind );
  }

  public Table<T> withFindRetired( boolean shouldFind ) {
    _to.getRestriction().setFindRetiredBeans( shouldFind );
    return this;
  }

  public boolean getFindTemporaryBranches() {
    return _to.getRestriction().getFindTemporaryBranches();
  }

  /**
   * Same effect as withFindTemporaryBranches, without returning the table.
   */
  public void setFindTemporaryBranches( boolean shouldFind ) {
    _to.getRestriction().setFindTemporaryBranches( shouldFind );
  }

  public Table<T> withFindTemporaryBranches( boolean shouldFind ) {
    _to.getRestriction().setFindTemporaryBranches( shouldFind );
    return this;
  }

  /**
   * Builds a new RestrictionImpl on each call over the table object's having restriction, so
   * conditions added through it go there rather than into the root restriction.
   */
  public Restriction<T> having() {
    return new RestrictionImpl<T>( _origQuery, this, _to.getHavingRestriction());
  }

  /**
   * Chooses the join direction by comparing root types. If the link is declared on this table's
   * entity, an existing join on that column is reused and a new one is made only when none is
   * found. Otherwise the link belongs to the other entity and points back here, so a reverse join
   * is made, with no lookup for an existing one. Example: on a table of type A, a link declared on
   * A is a forward join; a link declared on B pointing to A is a reverse join.
   */
  public Table<T> join( ILinkPropertyInfo column ) {
    TableObject joinTO;
    // Comparing root types lets a column declared on a supertype or subtype of this table's
    // primary type count as a column of this table.
    if( column.getOwnersType().getRootType().equals( _to.getPrimaryObjectType().getRootType() ) ) {
      joinTO = _to.findExistingJoin( column );
      if( joinTO == null ) {
        joinTO = _to.join( column );
      }
    }
    else {
      joinTO = _to.reverseJoin( column );
    }

    // The new table shares the owning query, so restrictions on it feed the same select.
    return new TableImpl<T>( _origQuery, joinTO );
  }

  /**
   * Tries an existing join for the column first, whatever its direction, and falls back to join
   * only when none is found. The fallback repeats the lookup in the forward case, which again
   * finds nothing and creates the join.
   */
  public Table<T> joinAgain( ILinkPropertyInfo column ) {
    TableObject joinTO = _to.findExistingJoin( column );
    if( joinTO != null ) {
      return new TableImpl<T>( _origQuery, joinTO );
    }
    else {
      return join( column );
    }
  }

  /**
   * Both columns are checked for null before the table object is touched; this form always asks
   * the table object for a join on the explicit column pair and never looks up an existing one.
   */
  public Table<T> join( IEntityPropertyInfo columnInThisTable, IEntityPropertyInfo columnInOtherTable ) {
    ArgCheck.nonNull( columnInThisTable, "columnInThisTable" );
    ArgCheck.nonNull( columnInOtherTable, "columnInOtherTable" );
    TableObject joinTO = _to.join( columnInThisTable, columnInOtherTable );
    return new TableImpl<T>( _origQuery, joinTO );
  }

  /**
   * Uses the same direction test as join, but never looks up an existing join, so each call
   * requests a new outer or reverse outer join from the table object.
   */
  public Table<T> outerJoin( ILinkPropertyInfo column ) {
    TableObject joinTO;
    if( column.getOwnersType().getRootType().equals( _to.getPrimaryObjectType().getRootType() ) ) {
      joinTO = _to.outerJoin( column );
    }
    else {
      joinTO = _to.reverseOuterJoin( column );
    }
    return new TableImpl<T>( _origQuery, joinTO );
  }

  /**
   * Both columns are validated before any join is made: the first must belong to this table's root
   * type, the second to the root type of the inline view query's primary table. A mismatch throws
   * IllegalArgumentException naming the actual and the expected type.
   */
  public Table<T> inlineView( IEntityPropertyInfo columnInThisTable, Query inlineViewQuery,
                                 IEntityPropertyInfo columnInOtherTable ) {
    if( !columnInThisTable.getOwnersType().getRootType().equals( _to.getPrimaryObjectType().getRootType() ) ) {
      throw new IllegalArgumentException(
          "columnInThisTable must be a column in the current table object.  It is from table " + columnInThisTable.getOwnersType() +
              " and it should be in " + _to.getPrimaryObjectType() );
    }

    // The inline view's entity type comes from the primary table object of that query's raw
    // QueryImpl.
    IEntityType primaryObjectType = inlineViewQuery.getRawQuery().getPrimaryTableObject().getPrimaryObjectType();
    if( !columnInOtherTable.getOwnersType().getRootType().equals( primaryObjectType.getRootType() ) ) {
      throw new IllegalArgumentException(
          "columnInOtherTable must be a column in the query you are joining to.  It is from table " +
              columnInOtherTable.getOwnersType() + " and it should be in " + primaryObjectType );
    }

    // The raw query of the inline view is joined, not the Query wrapper.
    TableObject joinTO = _to.joinQueryAsInlineView( columnInThisTable, inlineViewQuery.getRawQuery(), columnInOtherTable );
    return new TableImpl<T>( _origQuery, joinTO );
  }

  /**
   * Changes the shared table object and returns this, so later column lookups through any wrapper
   * of the same table object see the subtype.
   */
  public Table<T> cast( IEntityType subtype ) {
    _to.cast( subtype );
    return this;
  }

  /**
   * The column is resolved through this table object, so the reference points at this table in the
   * query rather than at any table of the same type.
   */
  public ColumnRef getColumnRef( IEntityPropertyInfo column ) {
    return new ColumnRefImpl( _to.getColumn(column));
  }

  public ColumnRef getColumnRef( DBFunction column ) {
    return new ColumnRefImpl( _to.getColumn(column));
  }

  /**
   * Returns the same object as getInternalTableObject.
   */
  public TableObject getOldTableObjectObject() {
    return _to;
  }

  /**
   * This and the following restriction methods forward unchanged to the root restriction, so their
   * conditions land in the table object's top-level restriction and never in having.
   */
  public Restriction<T> compare( IQueryablePropertyInfo column, Relop op, Object value ) {
    return _rootRestriction.compare( column, op, value );
  }

  public Restriction<T> compare( DBFunction column, Relop op, Object value ) {
    return _rootRestriction.compare( column, op, value );
  }

  public Restriction<T> compare( ColumnRef column, Relop op, Object value ) {
    return _rootRestriction.compare( column, op, value );
  }

  public Restriction<T> compareIgnoreCase( IQueryablePropertyInfo column, Relop op, Object value ) {
    return _rootRestriction.compareIgnoreCase( column, op, value );
  }

  public Restriction<T> compareIgnoreCase( ColumnRef column, Relop op, Object value ) {
    return _rootRestriction.compareIgnoreCase( column, op, value );
  }

  public Restriction<T> compare(IQueryablePropertyInfo column, Range range ) {
    return _rootRestriction.compare( column, range );
  }

  public Restriction<T> compare(DBFunction column, Range range ) {
    return _rootRestriction.compare( column, range );
  }

  public Restriction<T> between(IQueryablePropertyInfo column, Object startValue, Object endValue ) {
    return _rootRestriction.between( column, startValue, endValue );
  }

  public Restriction<T> between(DBFunction column, Object startValue, Object endValue ) {
    return _rootRestriction.between( column, startValue, endValue );
  }

  public Restriction<T> compareIn(IQueryablePropertyInfo column, Collection<?> values ) {
    return _rootRestriction.compareIn( column, values );
  }

  public Restriction<T> compareNotIn(IQueryablePropertyInfo column, Collection<?> values ) {
    return _rootRestriction.compareNotIn( column, values );
  }

  public Restriction<T> compareIn(DBFunction function, Collection<?> values ) {
    return _rootRestriction.compareIn( function, values );
  }

  public Restriction<T> compareNotIn(DBFunction function, Collection<?> values ) {
    return _rootRestriction.compareNotIn( function, values );
  }

  public Restriction<T> startsWith(IQueryablePropertyInfo column, String value, boolean ignoreCase ) {
    return _rootRestriction.startsWith( column, value, ignoreCase );
  }

  public Restriction<T> startsWith(IQueryablePropertyInfo column, DBFunction value, boolean ignoreCase ) {
    return _rootRestriction.startsWith( column, value, ignoreCase );
  }

  public Restriction<T> contains(IQueryablePropertyInfo column, String value, boolean ignoreCase ) {
    return _rootRestriction.contains( column, value, ignoreCase );
  }

  public Restriction<T> contains(IQueryablePropertyInfo column, DBFunction value, boolean ignoreCase ) {
    return _rootRestriction.contains( column, value, ignoreCase );
  }

  /**
   * Subselects are built by the root restriction, which also supplies the returned Table.
   */
  public Table<T> subselect( IEntityPropertyInfo columnInThisTable, InOperation op, IEntityPropertyInfo columnInJoinTable ) {
    return _rootRestriction.subselect( columnInThisTable, op, columnInJoinTable );
  }

  public Table<T> subselect( DBFunction columnInThisTable, InOperation op, IEntityPropertyInfo columnInJoinTable ) {
    return _rootRestriction.subselect( columnInThisTable, op, columnInJoinTable );
  }

  public Table<T> subselect( IEntityPropertyInfo columnInThisTable, InOperation op, DBFunction columnInJoinTable ) {
    return _rootRestriction.subselect( columnInThisTable, op, columnInJoinTable );
  }

  public Table<T> subselect( DBFunction columnInThisTable, InOperation op, DBFunction columnInJoinTable ) {
    return _rootRestriction.subselect( columnInThisTable, op, columnInJoinTable );
  }

  public Table<T> subselect( IEntityPropertyInfo columnInThisTable, InOperation op, IQuery queryToJoinTo, IEntityPropertyInfo columnInQuery ) {
    return _rootRestriction.subselect( columnInThisTable, op, queryToJoinTo, columnInQuery );
  }

  public Table<T> subselect( DBFunction columnInThisTable, InOperation op, IQuery queryToJoinTo, IEntityPropertyInfo columnInQuery ) {
    return _rootRestriction.subselect( columnInThisTable, op, queryToJoinTo, columnInQuery );
  }

  public Table<T> subselect( IEntityPropertyInfo columnInThisTable, InOperation op, IQuery queryToJoinTo, DBFunction columnInQuery ) {
    return _rootRestriction.subselect( columnInThisTable, op, queryToJoinTo, columnInQuery );
  }

  public Table<T> subselect( DBFunction columnInThisTable, InOperation op, IQuery queryToJoinTo, DBFunction columnInQuery ) {
    return _rootRestriction.subselect( columnInThisTable, op, queryToJoinTo, columnInQuery );
  }

  /**
   * Combines the given expression with the root restriction and returns the restriction's result,
   * not this table.
   */
  public Restriction<T> and( BooleanExpression<T> exp ) {
    return _rootRestriction.and(exp);
  }

  public Restriction<T> or( BooleanExpression<T> exp ) {
    return _rootRestriction.or(exp);
  }

  /**
   * Sets if this query should log the generated SQL for this query.
   *
   * @param logSQL if true, logs the SQL for this query.
   * @return the updated Query
   */
  public Query<T> withLogSQL( boolean logSQL ) {
    // Query-wide settings go to the owning query, so calling them on a joined table changes the
    // whole query; the return value is that query, not this table.
    return _origQuery.withLogSQL( logSQL );
  }

  /**
   * Requests that the select query was built for should return "select distinct"
   *
   * @param distinct if true, return distinct in the select query
   * @return the updated Query
   */
  public Query<T> withDistinct( boolean distinct ) {
    return _origQuery.withDistinct( distinct );
  }

  /**
   * Runs the query and returns the matching beans.
   *
   * @return the query results
   */
  public IQueryBeanResult<T> select() {
    // Runs the whole owning query and yields its primary beans, even when called on a joined
    // table.
    return _origQuery.select();
  }

  /**
   * Runs the query and returns the joined objects (arrays) of the selected columns.
   *
   * @param columns selected columns
   * @return results (arrays of the selected columns).
   */
  public IQueryResult<T, QueryRow> select( IQuerySelectColumn... columns ) {
    // Selected columns may come from any table in the query, since the owning query runs the
    // select.
    return _origQuery.select( columns );
  }

  /**
   * Forwarded to the owning query and returns that query.
   */
  public Query<T> forceEmpty() {
    return _origQuery.forceEmpty();
  }

  /**
   * Determines if the query was created with withLogSQL( true ).
   *
   * @return true if logging the SQL
   */
  public boolean isLogSQL() {
    return _origQuery.isLogSQL();
  }

  /**
   * Returns the internal QueryImpl of the original query.
   */
  public QueryImpl getRawQuery() {
    // Returns the owning query's raw QueryImpl, which is shared by every table of that query.
    return _origQuery.getRawQuery();
  }

  /**
   * Sets the name of the 'root entity' on the original query.
   * @param rootName The name of the root
   */
  public void setRootName_Beware( String rootName ) {
    _origQuery.setRootName_Beware( rootName );
  }

  /**
   * @return True if the original query has restrictions
   */
  public boolean hasRestrictions() {
    return _origQuery.hasRestrictions();
  }

  /**
   * Set operations combine the whole owning query with the other query, not just this table.
   */
  public GroupingQuery<T> intersect( IQuery<T> intersectQuery ) {
    return _origQuery.intersect( intersectQuery );
  }

  public GroupingQuery<T> union( IQuery<T> unionQuery ) {
    return _origQuery.union( unionQuery );
  }

  /**
   * Spatial restrictions also forward to the root restriction, like compare.
   */
  public Restriction<T> withinDistance( IQueryablePropertyInfo column, SpatialPoint center, Number distance, UnitOfDistance unitOfDistance ) {
    return _rootRestriction.withinDistance( column, center, distance, unitOfDistance );
  }

  public Restriction<T> withinDistance( IQueryablePropertyInfo column, String beanPathToSpatialColumn, SpatialPoint center, Number distance, UnitOfDistance unitOfDistance ) {
    return _rootRestriction.withinDistance( column, beanPathToSpatialColumn, center, distance, unitOfDistance );
  }

  public Restriction<T> withinDistance( ColumnRef column, String beanPathToSpatialColumn, SpatialPoint center, Number distance, UnitOfDistance unitOfDistance ) {
    return _rootRestriction.withinDistance( column, beanPathToSpatialColumn, center, distance, unitOfDistance );
  }

  public Restriction<T> withinPolygon( IQueryablePropertyInfo column, boolean findIn, SpatialPolygon polygon ) {
    return _rootRestriction.withinPolygon( column, findIn, polygon );
  }

  public Restriction<T> withinPolygon( IQueryablePropertyInfo column, String beanPathToSpatialColumn, boolean findIn, SpatialPolygon polygon ) {
    return _rootRestriction.withinPolygon( column, beanPathToSpatialColumn, findIn, polygon );
  }

  public Restriction<T> withinPolygon( ColumnRef column, String beanPathToSpatialColumn, boolean findIn, SpatialPolygon polygon ) {
    return _rootRestriction.withinPolygon( column, beanPathToSpatialColumn, findIn, polygon );
  }

  public Restriction<T> withinPolygon( IQueryablePropertyInfo column, boolean findIn, SpatialPoint point ) {
    return _rootRestriction.withinPolygon( column, findIn, point );
  }

  public Restriction<T> withinPolygon( IQueryablePropertyInfo column, String beanPathToSpatialColumn, boolean findIn, SpatialPoint point ) {
    return _rootRestriction.withinPolygon( column, beanPathToSpatialColumn, findIn, point );
  }

  public Restriction<T> withinPolygon( ColumnRef column, String beanPathToSpatialColumn, boolean findIn, SpatialPoint point ) {
    return _rootRestriction.withinPolygon( column, beanPathToSpatialColumn, findIn, point );
  }

  public Restriction<T> withinPolygonBuffer( IQueryablePropertyInfo column, boolean findIn, SpatialPolygon polygon, Number distance, UnitOfDistance unitOfDistance ) {
    return _rootRestriction.withinPolygonBuffer( column, findIn, polygon, distance, unitOfDistance );
  }

  public Restriction<T> withinPolygonBuffer( IQueryablePropertyInfo column, String beanPathToSpatialColumn, boolean findIn, SpatialPolygon polygon, Number distance, UnitOfDistance unitOfDistance ) {
    return _rootRestriction.withinPolygonBuffer( column, beanPathToSpatialColumn, findIn, polygon, distance, unitOfDistance );
  }

  public Restriction<T> withinPolygonBuffer( ColumnRef column, String beanPathToSpatialColumn, boolean findIn, SpatialPolygon polygon, Number distance, UnitOfDistance unitOfDistance ) {
    return _rootRestriction.withinPolygonBuffer( column, beanPathToSpatialColumn, findIn, polygon, distance, unitOfDistance );
  }

  /**
   * A TableQueryHint is first told which table it targets, so the hint is bound to this table; any
   * other hint is stored unchanged.
   */
  @Override
  public Table<T> addHint(QueryHint hint)
  {
    if (hint instanceof TableQueryHint)
    {
      ((TableQueryHint) hint).setTable(this);
    }

    // The hint is kept on the table object, and this is returned so calls can be chained.
    _to.addHint(hint);

    return this;
  }
}
