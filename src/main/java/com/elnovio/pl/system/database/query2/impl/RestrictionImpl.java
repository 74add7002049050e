/*
 * Maps the public Restriction query-building calls onto a lower-level DBRestriction, which
 * collects the SQL conditions. Each condition method checks its arguments and converts public
 * handles (DBFunction, ColumnRef, Relop) into internal forms. It then records the condition on the
 * shared DBRestriction and returns this, so calls can be chained. Subselect methods return a new
 * table wrapper over the subquery side, so later conditions land there instead. Join, query-level
 * and result calls are passed unchanged to the original table or query, so one object can serve as
 * restriction, table and query.
 */
package com.elnovio.pl.system.database.query2.impl;

import com.elnovio.commons.system.database.ConstantFunction;
import com.elnovio.commons.system.database.SQLFunction;
import com.elnovio.pl.system.database.TableObject;
import com.elnovio.pl.system.database.impl.DBRestriction;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.database.query.impl.DBFunctionImpl;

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

import static com.elnovio.pl.system.internal.InternalMethods.asColumnRefInternal;
import static com.elnovio.pl.system.locale.PLDisplayKeys.Java_Database_Spatial_BufferDistanceMustBePositive;

/**
 * Holds three references set once in the constructor. The original query and table receive the
 * forwarded calls, and the DBRestriction receives every condition added here.
 */
public class RestrictionImpl<T extends Bean> implements Restriction<T>, IQueryBuilderInternal<T> {
  private final Query<T> _origQuery;
  private final TableImpl<T> _origTable;
  private final DBRestriction _dbRestriction;

  /**
   * Package-private, so only classes in this package build restrictions. The three arguments are
   * stored as given, without null checks.
   */
  RestrictionImpl(Query<T> origQuery, TableImpl<T> origTable, DBRestriction dbRestriction) {
    _origQuery = origQuery;
    _origTable = origTable;
    _dbRestriction = dbRestriction;
  }

  @Override
  public IEntityType getEntityType() {
    return _dbRestriction.getBeanType();
  }

  @Override
  public Restriction<T> compare(IQueryablePropertyInfo column, Relop op, Object value) {
    ArgCheck.nonNull(column, "column");
    ArgCheck.nonNull(op, "op");
    getDbRestriction().compare(column, RelopUtil.toDBRelop(op), convertValue(value), true);
    return this;
  }

  @Override
  public Restriction<T> compare(DBFunction column, Relop op, Object value) {
    ArgCheck.nonNull(column, "column");
    ArgCheck.nonNull(op, "op");
    // The cast means any DBFunction that is not a DBFunctionImpl ends in a ClassCastException
    // here, before anything is recorded. The same cast appears in every DBFunction overload below.
    getDbRestriction().compare(((DBFunctionImpl) column).getSQLFunction(),
            RelopUtil.toDBRelop(op), convertValue(value), true);
    return this;
  }

  @Override
  public Restriction<T> compare(ColumnRef column, Relop op, Object value) {
    ArgCheck.nonNull(column, "column");
    ArgCheck.nonNull(op, "op");
    // asColumnRefInternal unwraps the public ColumnRef to its internal query reference. That
    // reference is what DBRestriction compares, the same unwrapping convertValue applies to
    // ColumnRef values.
    getDbRestriction().compare(asColumnRefInternal(column).getQueryRef(), RelopUtil.toDBRelop(op), convertValue(value), true);
    return this;
  }

  @Override
  public Restriction<T> compareIgnoreCase(IQueryablePropertyInfo column, Relop op, Object value) {
    ArgCheck.nonNull(column, "column");
    ArgCheck.nonNull(op, "op");
    // Same flow as compare on a property. Only the DBRestriction method differs, and it records a
    // case-insensitive comparison.
    getDbRestriction().compareIgnoreCase(column, RelopUtil.toDBRelop(op), convertValue(value), true);
    return this;
  }

  @Override
  public Restriction<T> compareIgnoreCase(ColumnRef column, Relop op, Object value) {
    ArgCheck.nonNull(column, "column");
    ArgCheck.nonNull(op, "op");
    getDbRestriction().compareIgnoreCase(asColumnRefInternal(column).getQueryRef(), RelopUtil.toDBRelop(op), convertValue(value), true);
    return this;
  }

  @Override
  public Restriction<T> compare(IQueryablePropertyInfo column, Range range) {
    ArgCheck.nonNull(column, "column");
    // The Range object is handed over as is, with no conversion. Unlike the value-based overloads,
    // it does not go through convertValue.
    getDbRestriction().compareRange(column, range, true);
    return this;
  }

  @Override
  public Restriction<T> compare(DBFunction column, Range range) {
    ArgCheck.nonNull(column, "column");
    getDbRestriction().compareRange(((DBFunctionImpl) column).getSQLFunction(), range, true);
    return this;
  }

  @Override
  public Restriction<T> between(IQueryablePropertyInfo column, Object startValue, Object endValue) {
    ArgCheck.nonNull(column, "column");
    // Start and end are converted independently. So one bound can be a literal and the other a
    // column reference or function, for example between(col, 10, otherColumnRef).
    getDbRestriction().compareBetween(column, convertValue(startValue), convertValue(endValue), true);
    return this;
  }

  @Override
  public Restriction<T> between(DBFunction column, Object startValue, Object endValue) {
    ArgCheck.nonNull(column, "column");
    getDbRestriction().compareBetween(((DBFunctionImpl) column).getSQLFunction(), convertValue(startValue),
            convertValue(endValue), true);
    return this;
  }

  @Override
  public Restriction<T> compareIn(IQueryablePropertyInfo column, Collection<?> values) {
    ArgCheck.nonNull(column, "column");
    ArgCheck.nonNull(values, "values");
    // The collection is copied into an array at call time, so changing the collection afterwards
    // does not change the recorded IN list. An empty collection passes the null check and arrives
    // as an empty array.
    getDbRestriction().compareValueListWithInClause(column, values.toArray());
    return this;
  }

  @Override
  public Restriction<T> compareNotIn(IQueryablePropertyInfo column, Collection<?> values) {
    ArgCheck.nonNull(column, "column");
    ArgCheck.nonNull(values, "values");
    // Mirror of compareIn for the negated NOT IN form, with the same snapshot of the values into
    // an array.
    getDbRestriction().compareValueListWithNotInClause(column, values.toArray());
    return this;
  }

  @Override
  public Restriction<T> compareIn(DBFunction function, Collection<?> values) {
    ArgCheck.nonNull(function, "function");
    ArgCheck.nonNull(values, "values");
    getDbRestriction().compareValueListWithInClause(((DBFunctionImpl) function).getSQLFunction(), values.toArray());
    return this;
  }

  @Override
  public Restriction<T> compareNotIn(DBFunction function, Collection<?> values) {
    ArgCheck.nonNull(function, "function");
    ArgCheck.nonNull(values, "values");
    getDbRestriction().compareValueListWithNotInClause(((DBFunctionImpl) function).getSQLFunction(), values.toArray());
    return this;
  }

  @Override
  public Restriction<T> startsWith(IQueryablePropertyInfo column, String value, boolean ignoreCase) {
    ArgCheck.nonNull(column, "column");
    ArgCheck.nonNull(value, "value");
    // The string goes straight to DBRestriction without convertValue, so only a literal prefix is
    // accepted here. The DBFunction overload below covers constant functions.
    getDbRestriction().compareStartsWith(column, value, ignoreCase, true);
    return this;
  }

  @Override
  public Restriction<T> startsWith(IQueryablePropertyInfo column, DBFunction value, boolean ignoreCase) {
    ArgCheck.nonNull(column, "column");
    ArgCheck.nonNull(value, "value");
    // Unwrapped first so both checks below can inspect the underlying SQL function.
    SQLFunction sqlFunction = ((DBFunctionImpl) value).getSQLFunction();
    // getClass().equals demands exactly ConstantFunction, so a subclass of it is rejected as well
    // as any other function. The second check then requires a character-based data type, so a
    // constant number fails even though it is a constant.
    ArgCheck.satisfiesCriteria(sqlFunction.getClass().equals(ConstantFunction.class), "DBFunction must be Constant");
    ArgCheck.satisfiesCriteria(sqlFunction.getDataTypeForColumn().asPersistentDataType().isCharacterBased(), "DBFunction.Contstant value must be a string");
    // The cast cannot fail because the first check already required exactly this class.
    getDbRestriction().compareStartsWith(column, (ConstantFunction) sqlFunction, ignoreCase, true);
    return this;
  }

  @Override
  public Restriction<T> contains(IQueryablePropertyInfo column, String value, boolean ignoreCase) {
    ArgCheck.nonNull(column, "column");
    ArgCheck.nonNull(value, "value");
    // Same as startsWith but records a substring match. The ignoreCase flag is passed through
    // unchanged.
    getDbRestriction().compareContains(column, value, ignoreCase, true);
    return this;
  }

  @Override
  public Restriction<T> contains(IQueryablePropertyInfo column, DBFunction value, boolean ignoreCase) {
    ArgCheck.nonNull(column, "column");
    ArgCheck.nonNull(value, "value");
    // Same two checks as the constant startsWith overload: exact ConstantFunction class, then a
    // character-based type.
    SQLFunction sqlFunction = ((DBFunctionImpl) value).getSQLFunction();
    ArgCheck.satisfiesCriteria(sqlFunction.getClass().equals(ConstantFunction.class), "DBFunction must be Constant");
    ArgCheck.satisfiesCriteria(sqlFunction.getDataTypeForColumn().asPersistentDataType().isCharacterBased(), "DBFunction.Contstant value must be a string");
    getDbRestriction().compareContains(column, (ConstantFunction) sqlFunction, ignoreCase, true);
    return this;
  }

  @Override
  public Table<T> subselect(IEntityPropertyInfo columnInThisTable, InOperation op, IEntityPropertyInfo columnInJoinTable) {
    ArgCheck.nonNull(columnInThisTable, "columnInThisTable");
    ArgCheck.nonNull(op, "operation");
    ArgCheck.nonNull(columnInJoinTable, "columnInJoinTable");
    // Only CompareIn takes the positive branch. Every other InOperation value falls into the anti
    // branch, so adding a new InOperation value would silently become the negated form.
    if (op == InOperation.CompareIn) {
      return new TableImpl<T>(_origQuery, getDbRestriction().reverseJoinThroughSubquery(columnInThisTable, columnInJoinTable));
    } else {
      return new TableImpl<T>(_origQuery, getDbRestriction().antiReverseJoinThroughSubquery(columnInThisTable, columnInJoinTable));
    }
  }

  @Override
  public Table<T> subselect(DBFunction columnInThisTable, InOperation op, IEntityPropertyInfo columnInJoinTable) {
    ArgCheck.nonNull(columnInThisTable, "columnInThisTable");
    ArgCheck.nonNull(op, "operation");
    ArgCheck.nonNull(columnInJoinTable, "columnInJoinTable");
    if (op == InOperation.CompareIn) {
      return new TableImpl<T>(_origQuery, getDbRestriction().reverseJoinThroughSubquery(((DBFunctionImpl) columnInThisTable).getSQLFunction(), columnInJoinTable));
    } else {
      return new TableImpl<T>(_origQuery, getDbRestriction().antiReverseJoinThroughSubquery(((DBFunctionImpl) columnInThisTable).getSQLFunction(), columnInJoinTable));
    }
  }

  @Override
  public Table<T> subselect(IEntityPropertyInfo columnInThisTable, InOperation op, DBFunction columnInJoinTable) {
    ArgCheck.nonNull(columnInThisTable, "columnInThisTable");
    ArgCheck.nonNull(op, "operation");
    ArgCheck.nonNull(columnInJoinTable, "columnInJoinTable");
    if (op == InOperation.CompareIn) {
      return new TableImpl<T>(_origQuery, getDbRestriction().reverseJoinThroughSubquery(columnInThisTable, ((DBFunctionImpl) columnInJoinTable).getSQLFunction()));
    } else {
      return new TableImpl<T>(_origQuery, getDbRestriction().antiReverseJoinThroughSubquery(columnInThisTable, ((DBFunctionImpl) columnInJoinTable).getSQLFunction()));
    }
  }

  @Override
  public Table<T> subselect(DBFunction columnInThisTable, InOperation op, DBFunction columnInJoinTable) {
    ArgCheck.nonNull(columnInThisTable, "columnInThisTable");
    ArgCheck.nonNull(op, "operation");
    ArgCheck.nonNull(columnInJoinTable, "columnInJoinTable");
    if (op == InOperation.CompareIn) {
      return new TableImpl<T>(_origQuery, getDbRestriction().reverseJoinThroughSubquery(((DBFunctionImpl) columnInThisTable).getSQLFunction(), ((DBFunctionImpl) columnInJoinTable).getSQLFunction()));
    } else {
      return new TableImpl<T>(_origQuery, getDbRestriction().antiReverseJoinThroughSubquery(((DBFunctionImpl) columnInThisTable).getSQLFunction(), ((DBFunctionImpl) columnInJoinTable).getSQLFunction()));
    }
  }

  @Override
  public Table<T> subselect(IEntityPropertyInfo columnInThisTable, InOperation op, IQuery queryToJoinTo, IEntityPropertyInfo columnInQuery) {
    ArgCheck.nonNull(columnInThisTable, "columnInThisTable");
    ArgCheck.nonNull(op, "operation");
    ArgCheck.nonNull(queryToJoinTo, "queryToJoinTo");
    ArgCheck.nonNull(columnInQuery, "columnInQuery");
    QueryImpl rawQuery = queryToJoinTo.getRawQuery();
    if (op == InOperation.CompareIn) {
      getDbRestriction().joinQueryAsSubselect(columnInThisTable, columnInQuery, rawQuery);
    } else {
      // Any op other than CompareIn becomes a NOT EXISTS subselect.
      getDbRestriction().joinQueryAsNotExistsSubselect(columnInThisTable, columnInQuery, rawQuery);
    }
    // The returned table sits on the joined query's primary table object, so conditions added
    // through it change that raw query, not this restriction's table.
    return new TableImpl<T>(_origQuery, rawQuery.getPrimaryTableObject());
  }

  @Override
  public Table<T> subselect(DBFunction columnInThisTable, InOperation op, IQuery queryToJoinTo, IEntityPropertyInfo columnInQuery) {
    ArgCheck.nonNull(columnInThisTable, "columnInThisTable");
    ArgCheck.nonNull(op, "operation");
    ArgCheck.nonNull(queryToJoinTo, "queryToJoinTo");
    ArgCheck.nonNull(columnInQuery, "columnInQuery");
    QueryImpl rawQuery = queryToJoinTo.getRawQuery();
    if (op == InOperation.CompareIn) {
      getDbRestriction().joinQueryAsSubselect(((DBFunctionImpl) columnInThisTable).getSQLFunction(),
              columnInQuery, rawQuery);
    } else {
      getDbRestriction().joinQueryAsNotExistsSubselect(((DBFunctionImpl) columnInThisTable).getSQLFunction(),
              columnInQuery, rawQuery);
    }
    return new TableImpl<T>(_origQuery, rawQuery.getPrimaryTableObject());
  }

  @Override
  public Table<T> subselect(IEntityPropertyInfo columnInThisTable, InOperation op, IQuery queryToJoinTo, DBFunction columnInQuery) {
    ArgCheck.nonNull(columnInThisTable, "columnInThisTable");
    ArgCheck.nonNull(op, "operation");
    ArgCheck.nonNull(queryToJoinTo, "queryToJoinTo");
    ArgCheck.nonNull(columnInQuery, "columnInQuery");
    QueryImpl rawQuery = queryToJoinTo.getRawQuery();
    if (op == InOperation.CompareIn) {
      getDbRestriction().joinQueryAsSubselect(columnInThisTable,
              ((DBFunctionImpl) columnInQuery).getSQLFunction(), rawQuery);
    } else {
      getDbRestriction().joinQueryAsNotExistsSubselect(columnInThisTable,
              ((DBFunctionImpl) columnInQuery).getSQLFunction(), rawQuery);
    }
    return new TableImpl<T>(_origQuery, rawQuery.getPrimaryTableObject());
  }

  @Override
  public Table<T> subselect(DBFunction columnInThisTable, InOperation op, IQuery queryToJoinTo, DBFunction columnInQuery) {
    ArgCheck.nonNull(columnInThisTable, "columnInThisTable");
    ArgCheck.nonNull(op, "operation");
    ArgCheck.nonNull(queryToJoinTo, "queryToJoinTo");
    ArgCheck.nonNull(columnInQuery, "columnInQuery");
    QueryImpl rawQuery = queryToJoinTo.getRawQuery();
    if (op == InOperation.CompareIn) {
      getDbRestriction().joinQueryAsSubselect(((DBFunctionImpl) columnInThisTable).getSQLFunction(),
              ((DBFunctionImpl) columnInQuery).getSQLFunction(), rawQuery);
    } else {
      getDbRestriction().joinQueryAsNotExistsSubselect(((DBFunctionImpl) columnInThisTable).getSQLFunction(),
              ((DBFunctionImpl) columnInQuery).getSQLFunction(), rawQuery);
    }
    return new TableImpl<T>(_origQuery, rawQuery.getPrimaryTableObject());
  }

  @Override
  public Restriction<T> and(BooleanExpression<T> exp) {
    ArgCheck.nonNull(exp, "exp");
    exp.execute(new AndRestriction<T>(_origQuery, _origTable, getDbRestriction()));
    return this;
  }

  @Override
  public Restriction<T> or(BooleanExpression<T> exp) {
    ArgCheck.nonNull(exp, "exp");
    // Same as and, but the expression runs against an OrRestriction over the same shared
    // DBRestriction.
    exp.execute(new OrRestriction<T>(_origQuery, _origTable, getDbRestriction()));
    return this;
  }

  /**
   * Every condition method reads the DBRestriction through this getter, not the field. A subclass
   * that overrides it redirects all of them at once.
   */
  protected DBRestriction getDbRestriction() {
    return _dbRestriction;
  }

  /**
   * A ColumnRef is checked first, then a DBFunctionImpl. Anything else, including null or a
   * DBFunction of another class, is returned unchanged as a literal.
   */
  private Object convertValue(Object value) {
    if (value instanceof ColumnRef) {
      value = asColumnRefInternal((ColumnRef) value).getQueryRef();
    }
    else if (value instanceof DBFunctionImpl) {
      // The function is resolved against this restriction's DBRestriction, so the column it yields
      // belongs to this query context.
      value = ((DBFunctionImpl) value).getDBColumn(getDbRestriction());
    }
    return value;
  }

  @Override
  public Table<T> withFindRetired(boolean shouldFind) {
    return _origTable.withFindRetired(shouldFind);
  }

  @Override
  public Table<T> withFindTemporaryBranches(boolean shouldFind) {
    return _origTable.withFindTemporaryBranches(shouldFind);
  }

  @Override
  public Restriction<T> having() {
    return _origTable.having();
  }

  @Override
  public Table<T> join(ILinkPropertyInfo column) {
    ArgCheck.nonNull(column, "column");
    return _origTable.join(column);
  }

  @Override
  public Table<T> joinAgain(ILinkPropertyInfo column) {
    ArgCheck.nonNull(column, "column");
    return _origTable.joinAgain(column);
  }

  @Override
  public Table<T> join(IEntityPropertyInfo columnInThisTable, IEntityPropertyInfo columnInOtherTable) {
    ArgCheck.nonNull(columnInThisTable, "columnInThisTable");
    ArgCheck.nonNull(columnInOtherTable, "columnInOtherTable");
    return _origTable.join(columnInThisTable, columnInOtherTable);
  }

  @Override
  public Table<T> outerJoin(ILinkPropertyInfo column) {
    ArgCheck.nonNull(column, "column");
    return _origTable.outerJoin(column);
  }

  @Override
  public Table<T> inlineView(IEntityPropertyInfo columnInThisTable, Query inlineViewQuery, IEntityPropertyInfo columnInOtherTable) {
    ArgCheck.nonNull(columnInThisTable, "columnInThisTable");
    ArgCheck.nonNull(inlineViewQuery, "inlineViewQuery");
    ArgCheck.nonNull(columnInOtherTable, "columnInOtherTable");
    return _origTable.inlineView(columnInThisTable, inlineViewQuery, columnInOtherTable);
  }

  @Override
  public Table<T> cast(IEntityType subtype) {
    ArgCheck.nonNull(subtype, "subtype");
    return _origTable.cast(subtype);
  }

  @Override
  public ColumnRef getColumnRef(IEntityPropertyInfo column) {
    ArgCheck.nonNull(column, "column");
    return _origTable.getColumnRef(column);
  }

  @Override
  public ColumnRef getColumnRef(DBFunction column) {
    ArgCheck.nonNull(column, "column");
    return _origTable.getColumnRef(column);
  }

  @Override
  public TableObject getOldTableObjectObject() {
    return _origTable.getOldTableObjectObject();
  }

  @Override
  public Query<T> withLogSQL(boolean logSQL) {
    return _origQuery.withLogSQL(logSQL);
  }

  @Override
  public Query<T> forceEmpty() {
    return _origQuery.forceEmpty();
  }

  @Override
  public Query<T> withDistinct(boolean distinct) {
    return _origQuery.withDistinct(distinct);
  }

  @Override
  public IQueryBeanResult<T> select() {
    return  _origQuery.select();
  }

  @Override
  public IQueryResult<T, QueryRow> select(IQuerySelectColumn... columns) {
    return  _origQuery.select(columns);
  }

  @Override
  public boolean isLogSQL() {
    return _origQuery.isLogSQL();
  }

  @Override
  public QueryImpl getRawQuery() {
    return _origQuery.getRawQuery();
  }

  @Override
  public void setRootName_Beware(String rootName) {
    _origQuery.setRootName_Beware(rootName);
  }

  @Override
  public boolean hasRestrictions() {
    return _origQuery.hasRestrictions();
  }

  @Override
  public GroupingQuery<T> intersect(IQuery<T> intersectQuery) {
    ArgCheck.nonNull(intersectQuery, "intersectQuery");
    return _origQuery.intersect(intersectQuery);
  }

  @Override
  public GroupingQuery<T> union(IQuery<T> unionQuery) {
    ArgCheck.nonNull(unionQuery, "unionQuery");
    return _origQuery.union(unionQuery);
  }

  @Override
  public Restriction<T> withinDistance(IQueryablePropertyInfo column, SpatialPoint center, Number distance, UnitOfDistance unitOfDistance) {
    ArgCheck.nonNull(column, "column");
    ArgCheck.nonNull(center, "center");
    ArgCheck.nonNull(distance, "distance");
    ArgCheck.nonNull(unitOfDistance, "unitOfDistance");
    getDbRestriction().withinDistance(column, center, distance, unitOfDistance);
    return this;
  }

  @Override
  public Restriction<T> withinDistance(IQueryablePropertyInfo column, String beanPathToSpatialColumn, SpatialPoint center, Number distance, UnitOfDistance unitOfDistance) {
    ArgCheck.nonNull(column, "column");
    ArgCheck.nonNull(beanPathToSpatialColumn, "beanPathToSpatialColumn");
    ArgCheck.nonNull(center, "center");
    ArgCheck.nonNull(distance, "distance");
    ArgCheck.nonNull(unitOfDistance, "unitOfDistance");
    getDbRestriction().withinDistance(column, beanPathToSpatialColumn, center, distance, unitOfDistance);
    return this;
  }

  @Override
  public Restriction<T> withinDistance(ColumnRef column, String beanPathToSpatialColumn, SpatialPoint center, Number distance, UnitOfDistance unitOfDistance) {
    ArgCheck.nonNull(column, "column");
    ArgCheck.nonNull(center, "center");
    ArgCheck.nonNull(distance, "distance");
    ArgCheck.nonNull(unitOfDistance, "unitOfDistance");
    getDbRestriction().withinDistance(asColumnRefInternal(column).getQueryRef(), beanPathToSpatialColumn, center, distance, unitOfDistance);
    return this;
  }

  @Override
  public Restriction<T> withinPolygon(IQueryablePropertyInfo column, boolean findIn, SpatialPolygon polygon) {
    ArgCheck.nonNull(column, "column");
    ArgCheck.nonNull(polygon, "polygon");
    getDbRestriction().withinPolygon(column, findIn, polygon);
    return this;
  }

  @Override
  public Restriction<T> withinPolygon(IQueryablePropertyInfo column, String beanPathToSpatialColumn, boolean findIn, SpatialPolygon polygon) {
    ArgCheck.nonNull(column, "column");
    ArgCheck.nonNull(beanPathToSpatialColumn, "beanPathToSpatialColumn");
    ArgCheck.nonNull(polygon, "polygon");
    getDbRestriction().withinPolygon(column, beanPathToSpatialColumn, findIn, polygon);
    return this;
  }

  @Override
  public Restriction<T> withinPolygon(ColumnRef column, String beanPathToSpatialColumn, boolean findIn, SpatialPolygon polygon) {
    ArgCheck.nonNull(column, "column");
    ArgCheck.nonNull(polygon, "polygon");
    getDbRestriction().withinPolygon(asColumnRefInternal(column).getQueryRef(), beanPathToSpatialColumn, findIn, polygon);
    return this;
  }

  @Override
  public Restriction<T> withinPolygon(IQueryablePropertyInfo column, boolean findIn, SpatialPoint point) {
    ArgCheck.nonNull(column, "column");
    ArgCheck.nonNull(point, "point");
    getDbRestriction().withinPolygon(column, findIn, point);
    return this;
  }

  @Override
  public Restriction<T> withinPolygon(IQueryablePropertyInfo column, String beanPathToSpatialColumn, boolean findIn, SpatialPoint point) {
    ArgCheck.nonNull(column, "column");
    ArgCheck.nonNull(beanPathToSpatialColumn, "beanPathToSpatialColumn");
    ArgCheck.nonNull(point, "point");
    getDbRestriction().withinPolygon(column, beanPathToSpatialColumn, findIn, point);
    return this;
  }

  @Override
  public Restriction<T> withinPolygon(ColumnRef column, String beanPathToSpatialColumn, boolean findIn, SpatialPoint point) {
    ArgCheck.nonNull(column, "column");
    ArgCheck.nonNull(point, "point");
    getDbRestriction().withinPolygon(asColumnRefInternal(column).getQueryRef(), beanPathToSpatialColumn, findIn, point);
    return this;
  }

  @Override
  public Restriction<T> withinPolygonBuffer(IQueryablePropertyInfo column, boolean findIn, SpatialPolygon polygon, Number distance, UnitOfDistance unitOfDistance) {
    ArgCheck.nonNull(column, "column");
    ArgCheck.nonNull(polygon, "polygon");
    ArgCheck.nonNull(distance, "distance");
    ArgCheck.nonNull(unitOfDistance, "unitOfDistance");
    // Rejects zero and negative distances, for example 0 or -1.5, while 0.5 passes. The check runs
    // before DBRestriction is touched, so a rejected call records no condition.
    if (distance.doubleValue() <= 0d) {
      throw new IllegalStateException(Java_Database_Spatial_BufferDistanceMustBePositive.localize(distance));
    }
    getDbRestriction().withinPolygonBuffer(column, findIn, polygon, distance, unitOfDistance);
    return this;
  }

  @Override
  public Restriction<T> withinPolygonBuffer(IQueryablePropertyInfo column, String beanPathToSpatialColumn, boolean findIn, SpatialPolygon polygon, Number distance, UnitOfDistance unitOfDistance) {
    ArgCheck.nonNull(column, "column");
    ArgCheck.nonNull(polygon, "polygon");
    ArgCheck.nonNull(distance, "distance");
    ArgCheck.nonNull(unitOfDistance, "unitOfDistance");
    // Same positive-distance rule as the first buffer overload, checked before any condition is
    // recorded.
    if (distance.doubleValue() <= 0d) {
      throw new IllegalStateException(Java_Database_Spatial_BufferDistanceMustBePositive.localize(distance));
    }
    getDbRestriction().withinPolygonBuffer(column, beanPathToSpatialColumn, findIn, polygon, distance, unitOfDistance);
    return this;
  }

  @Override
  public Restriction<T> withinPolygonBuffer(ColumnRef column, String beanPathToSpatialColumn, boolean findIn, SpatialPolygon polygon, Number distance, UnitOfDistance unitOfDistance) {
    ArgCheck.nonNull(column, "column");
    ArgCheck.nonNull(polygon, "polygon");
    ArgCheck.nonNull(distance, "distance");
    ArgCheck.nonNull(unitOfDistance, "unitOfDistance");
    // Same positive-distance rule, checked before the ColumnRef is unwrapped and the condition
    // recorded.
    if (distance.doubleValue() <= 0d) {
      throw new IllegalStateException(Java_Database_Spatial_BufferDistanceMustBePositive.localize(distance));
    }
    getDbRestriction().withinPolygonBuffer(asColumnRefInternal(column).getQueryRef(), beanPathToSpatialColumn, findIn, polygon, distance, unitOfDistance);
    return this;
  }

  @Override
  public Restriction<T> addHint(QueryHint hint) {
    // The hint is stored on the original query, yet this restriction is returned so chaining
    // continues on conditions.
    _origQuery.addHint(hint);
    return this;
  }
}
