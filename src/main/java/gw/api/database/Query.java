/*
 * Wraps a low-level QueryImpl together with a TableImpl built over its primary table, so callers
 * build and run an entity query through one fluent object. Every restriction, join, subselect,
 * spatial and column-reference call is forwarded to that root table, which is handed this Query
 * when it is built. Settings such as distinct, SQL logging, hints, optimizers, root name and
 * forced emptiness go straight to the raw query. The no-argument select() produces the result
 * processor from the raw query, or an empty processor after forceEmpty; the column-projecting
 * select and toString both go through it. intersect and union return a GroupingQuery over the
 * combined raw query.
 */
package gw.api.database;

import com.google.common.base.Preconditions;
import com.elnovio.commons.system.database.QueryColumnBeanPath;
import com.elnovio.pl.system.database.DBQueryProcessor;
import com.elnovio.pl.system.database.EmptyQueryProcessor;
import com.elnovio.pl.system.database.TableObject;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.database.query.impl.QueryColumnUtil;
import com.elnovio.pl.system.database.query2.impl.IQueryBuilderInternal;
import com.elnovio.pl.system.database.query2.impl.TableImpl;
import com.elnovio.pl.system.locale.PLDisplayKeys;

import gw.api.database.spatial.SpatialPoint;
import gw.api.database.spatial.SpatialPolygon;
import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.entity.ILinkPropertyInfo;
import gw.entity.IQueryablePropertyInfo;
import gw.lang.PublishInGosu;
import gw.pl.contact.typekey.UnitOfDistance;
import gw.pl.persistence.core.Bean;

import java.util.Collection;
import java.util.List;

/**
 * Mutating builder methods return this same instance rather than a copy, so chained calls all
 * change the one underlying raw query.
 */
@PublishInGosu
public class Query<T extends Bean> implements ISelectQueryBuilder<T>, IQueryBuilderInternal<T> {

  /**
   * Creates an {@link IQuery} from the given low-level {@link QueryImpl}.
   *
   * @param rawQuery low-level query
   * @return an IQuery wrapping the given query
   */
  @Deprecated
  @SuppressWarnings("unchecked")
  public static <T extends Bean> IQuery<T> fromRawQuery(com.elnovio.pl.system.database.Query<T> rawQuery){

    // Raw grouping queries are checked first and get the GroupingQuery wrapper; every other raw
    // query falls through to a plain Query.
    if (rawQuery instanceof com.elnovio.pl.system.database.impl.GroupingQuery){
      // The cast requires the grouping raw query to also be a QueryImpl; if it is not, a
      // ClassCastException is thrown here.
      return new GroupingQuery<T>((QueryImpl<T>) rawQuery);
    }
    
    // This path reaches the private constructor, which also casts to QueryImpl, so a raw query of
    // any other implementation fails there with a ClassCastException.
    return new Query<T>(rawQuery);
  }

  /**
   * Construct a Query on the specified type and root table name.
   * @param rawQuery raw query
   */
  private Query(com.elnovio.pl.system.database.Query<T> rawQuery){
    this._query = (QueryImpl<T>) rawQuery;
    // _query must be assigned before this line because the root table is built from its primary
    // table object; the table is also handed this Query.
    this._rootTable = new TableImpl<T>( this, _query.getPrimaryTableObject());
  }

  /**
   * Fixed at construction; all restriction, join and column lookups go through it, and
   * getEntityType reads the entity type from it.
   */
  private final TableImpl<T> _rootTable;
  /**
   * Not final, but assigned only in the constructors; it holds the query settings and yields the
   * result processor.
   */
  private QueryImpl<T> _query;

  /**
   * Construct a Query on the specified type using the default root name.
   * @param type the entity type
   */
  @Deprecated
  public Query(IEntityType type){
    // Same order as the private constructor: a fresh raw query for the entity type first, then the
    // root table over its primary table object.
    _query = new QueryImpl<T>( type );
    _rootTable = new TableImpl<T>(this, _query.getPrimaryTableObject());
  }

  @Override
  @SuppressWarnings("UnnecessaryLocalVariable")
  public IQueryBeanResult<T> select() {
    final IQueryBeanResult<T> result;
    // Once forceEmpty has been called, an EmptyQueryProcessor for the same entity type is returned
    // instead of the raw query's processor, whatever restrictions were added.
    if (_query.isForceEmpty()) {
      result = new EmptyQueryProcessor<T>(getEntityType());
    } else {
      // Otherwise the raw query is asked for its processor again on each select call.
      result = _query.getProcessor();
    }
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public IQueryResult<T, QueryRow> select(IQuerySelectColumn... selectColumns) {
    // At least one column is required; an empty array fails with IllegalArgumentException and a
    // localized message, and a null array throws NullPointerException on the length check.
    Preconditions.checkArgument(selectColumns.length > 0, PLDisplayKeys.Java_Query_InvalidEmptyRowQuerySelectColumn.localize());

    // Converts the select columns into bean-path column descriptors for the processor.
    List<QueryColumnBeanPath> queryColumns = QueryColumnUtil.getRowQueryColumnBeanPathList(selectColumns);

    // Reuses the no-argument select, so a forced-empty query takes the same empty branch, then
    // narrows the result to DBQueryProcessor and passes the descriptors as an array.
    return ((DBQueryProcessor<T>) select()).select(queryColumns.toArray(new QueryColumnBeanPath[queryColumns.size()]));
  }

  @Override
  public String toString() {
    // The text comes from the result processor, so toString runs select() and reflects the
    // forced-empty state.
    return  select().toString();
  }

  @Override
  public boolean isLogSQL() {
    // SQL logging is a flag on the raw query; withLogSQL sets it and returns this same query for
    // chaining.
    return _query.isLogSQLForQuery();
  }

  @Override
  public Query<T> withLogSQL(boolean logSQL) {
    _query.setLogSQLForQuery(logSQL);
    return this;
  }

  /**
   * Force an empty result set when executed.
   */
  @Override
  public Query<T> forceEmpty() {
    // Only marks the raw query; the effect appears at the next select call.
    _query.forceEmpty();
    return this;
  }

  @Override
  public QueryImpl<T> getRawQuery(){
    // Returns the live raw query field itself, so changes made to it affect this builder.
    return _query;
  }

  @Override
  public void setRootName_Beware(String rootName){
    // Renames the root on the raw query only; the root table built at construction is not rebuilt.
    _query.setRootName( rootName );
  }

  @Override
  public boolean hasRestrictions(){
    return _query.hasRestrictions();
  }

  @Override
  @SuppressWarnings("unchecked")
  public GroupingQuery<T> intersect(IQuery<T> intersectQuery){
    // Combines this raw query with the other query's raw query and wraps the result in a new
    // GroupingQuery; the combined raw query must be a QueryImpl for the cast.
    return new GroupingQuery<T>((QueryImpl<T>) _query.intersect(intersectQuery.getRawQuery()));
  }
  @Override
  @SuppressWarnings("unchecked")
  public GroupingQuery<T> union(IQuery<T> unionQuery){
    // Same pattern as intersect, with the union of the two raw queries.
    return new GroupingQuery<T>((QueryImpl<T>) _query.union(unionQuery.getRawQuery()));
  }

  @Override
  public Query<T> withDistinct(boolean distinct){
    // Distinct is a flag on the raw query; this same instance is returned.
    _query.setDistinct( distinct );
    return this;
  }

  // ----- Restrictions

  @Override
  public Restriction<T> compare(IQueryablePropertyInfo column, Relop op, Object value) {
    // Each restriction method forwards unchanged to the root table and returns the Restriction it
    // builds, so the query acts as its own root table.
    return _rootTable.compare( column, op, value );
  }

  @Override
  public Restriction<T> compare(DBFunction column, Relop op, Object value)  {
    return _rootTable.compare( column, op, value );
  }

  @Override
  public Restriction<T> compare(ColumnRef column, Relop op, Object value)  {
    return _rootTable.compare( column, op, value );
  }

  @Override
  public Restriction<T> compareIgnoreCase(IQueryablePropertyInfo column, Relop op, Object value) {
    return _rootTable.compareIgnoreCase( column, op, value );
  }

  @Override
  public Restriction<T> compareIgnoreCase(ColumnRef column, Relop op, Object value) {
    return _rootTable.compareIgnoreCase( column, op, value );
  }

  @Override
  public Restriction<T> compare(IQueryablePropertyInfo column, Range range)  {
    return _rootTable.compare( column, range );
  }

  @Override
  public Restriction<T> compare(DBFunction column, Range range)  {
    return _rootTable.compare( column, range );
  }

  @Override
  public Restriction<T> between(IQueryablePropertyInfo column, Object startValue, Object endValue) {
    return _rootTable.between( column, startValue, endValue );
  }

  @Override
  public Restriction<T> between(DBFunction column, Object startValue, Object endValue) {
    return _rootTable.between( column, startValue, endValue );
  }

  /**
   * The values collection is passed through as given; the root table decides how an empty or null
   * collection is handled.
   */
  @Override
  @SuppressWarnings("unchecked")
  public Restriction<T> compareIn(IQueryablePropertyInfo column, Collection<?> values) {
    return _rootTable.compareIn( column, values );
  }

  @Override
  @SuppressWarnings("unchecked")
  public Restriction<T> compareNotIn(IQueryablePropertyInfo column, Collection<?> values) {
    return _rootTable.compareNotIn( column, values );
  }

  @Override
  public Restriction<T> compareIn(DBFunction function, Collection<?> values) {
    return _rootTable.compareIn( function, values );
  }

  @Override
  public Restriction<T> compareNotIn(DBFunction function, Collection<?> values) {
    return _rootTable.compareNotIn( function, values );
  }

  @Override
  public Restriction<T> startsWith(IQueryablePropertyInfo column, String value, boolean ignoreCase) {
    return _rootTable.startsWith( column, value, ignoreCase );
  }

  @Override
  public Restriction<T> startsWith(IQueryablePropertyInfo column, DBFunction value, boolean ignoreCase) {
    return _rootTable.startsWith( column, value, ignoreCase );
  }

  @Override
  public Restriction<T> contains(IQueryablePropertyInfo column, String value, boolean ignoreCase ) {
    return _rootTable.contains( column, value, ignoreCase );
  }
  
  @Override
  public Restriction<T> contains(IQueryablePropertyInfo column, DBFunction value, boolean ignoreCase ) {
    return _rootTable.contains( column, value, ignoreCase );
  }

  /**
   * The subselect overloads pair an entity property or DBFunction on each side, with or without a
   * separate query to join to, and all return the Table the root table gives back.
   */
  @Override
  public Table<T> subselect(IEntityPropertyInfo columnInThisTable, InOperation op, IEntityPropertyInfo columnInJoinTable) {
    return _rootTable.subselect(columnInThisTable, op, columnInJoinTable);
  }

  @Override
  public Table<T> subselect(DBFunction columnInThisTable, InOperation op, IEntityPropertyInfo columnInJoinTable) {
    return _rootTable.subselect(columnInThisTable, op, columnInJoinTable);
  }

  @Override
  public Table<T> subselect(IEntityPropertyInfo columnInThisTable, InOperation op, DBFunction columnInJoinTable) {
    return _rootTable.subselect(columnInThisTable, op, columnInJoinTable);
  }

  @Override
  public Table<T> subselect(DBFunction columnInThisTable, InOperation op, DBFunction columnInJoinTable) {
    return _rootTable.subselect(columnInThisTable, op, columnInJoinTable);
  }

  @Override
  public Table<T> subselect(IEntityPropertyInfo columnInThisTable, InOperation op, IQuery queryToJoinTo, IEntityPropertyInfo columnInQuery) {
    return _rootTable.subselect(columnInThisTable, op, queryToJoinTo, columnInQuery);
  }

  @Override
  public Table<T> subselect(DBFunction columnInThisTable, InOperation op, IQuery queryToJoinTo, IEntityPropertyInfo columnInQuery) {
    return _rootTable.subselect(columnInThisTable, op, queryToJoinTo, columnInQuery);
  }

  @Override
  public Table<T> subselect(IEntityPropertyInfo columnInThisTable, InOperation op, IQuery queryToJoinTo, DBFunction columnInQuery) {
    return _rootTable.subselect(columnInThisTable, op, queryToJoinTo, columnInQuery);
  }

  @Override
  public Table<T> subselect(DBFunction columnInThisTable, InOperation op, IQuery queryToJoinTo, DBFunction columnInQuery) {
    return _rootTable.subselect(columnInThisTable, op, queryToJoinTo, columnInQuery);
  }

  /**
   * and/or combine the given expression through the root table rather than through the raw query.
   */
  @Override
  public Restriction<T> and(BooleanExpression<T> exp) {
    return _rootTable.and(exp);
  }

  @Override
  public Restriction<T> or(BooleanExpression<T> exp) {
    return _rootTable.or(exp);
  }

  /**
   * Retired-row and temporary-branch flags are set on the root table, and the Table it returns is
   * handed back, not this Query.
   */
  @Override
  public Table<T> withFindRetired(boolean shouldFind){
    return _rootTable.withFindRetired( shouldFind );
  }
  
  @Override
  public Table<T> withFindTemporaryBranches(boolean shouldFind){
    return _rootTable.withFindTemporaryBranches(shouldFind);
  }

  @Override
  public Restriction<T> having(){
   // The HAVING restriction is also obtained from the root table.
   return _rootTable.having();
  }

  // ---- Tables

  @Override
  public Table<T> join(ILinkPropertyInfo column) {
    // Joins are built by the root table; the joined Table it returns is handed back for further
    // restrictions.
    return _rootTable.join( column );
  }

  @Override
  @Deprecated
  public Table<T> joinAgain(ILinkPropertyInfo column) {
    return _rootTable.joinAgain( column );
  }

  @Override
  @Deprecated
  public Table<T> join(IEntityPropertyInfo columnInThisTable, IEntityPropertyInfo columnInOtherTable) {
    return _rootTable.join( columnInThisTable, columnInOtherTable );
  }

  @Override
  public Table<T> outerJoin(ILinkPropertyInfo column) {
    return _rootTable.outerJoin( column );
  }

  /**
   * The inline view query is a raw Query type and is passed through unchanged with the two joining
   * columns.
   */
  @Override
  public Table<T> inlineView(IEntityPropertyInfo columnInThisTable, Query inlineViewQuery, IEntityPropertyInfo columnInOtherTable) {
    return _rootTable.inlineView(columnInThisTable, inlineViewQuery, columnInOtherTable);
  }

  /**
   * Casting to a subtype is delegated to the root table and returns its Table.
   */
  @Override
  public Table<T> cast(IEntityType subtype) {
    return _rootTable.cast(subtype);
  }
  
  @Override
  public IEntityType getEntityType(){
    // Read from the root table rather than the raw query.
    return _rootTable.getEntityType();
  }


  // ----- ColumnRef
  @Override
  public  ColumnRef getColumnRef(IEntityPropertyInfo column){
    // Column references are resolved against the root table, for both entity properties and
    // DBFunctions.
    return _rootTable.getColumnRef(column);
  }
  
  @Override
  public ColumnRef getColumnRef(DBFunction column){
    return _rootTable.getColumnRef(column);
  }

  @Override
  @Deprecated
  public TableObject getOldTableObjectObject() {
    return _rootTable.getOldTableObjectObject();
  }

  /**
   * @return Whether or not to find retired instances
   */
  public boolean getFindRetired(){
    // Reads the retired flag from the root table, where withFindRetired also sends it.
    return _rootTable.getFindRetired();
  }

  /**
   * @param shouldFind whether or not to find retired instances
   *
   * @deprecated use the overloaded {@link #withFindRetired(boolean)}
   */
  @Deprecated
  public void setFindRetired(boolean shouldFind){
    // Forwards to withFindRetired and discards the Table it returns.
    withFindRetired( shouldFind );
  }
  
  /**
   * Stores the optimizer on the raw query and returns this same instance, typed as a raw Query.
   */
  public Query addOptimizer(QueryOptimizer optimizer){
    _query.addOptimizer( optimizer );
    return this;
  }



  @Override
  public Restriction<T> withinDistance(IQueryablePropertyInfo column,
                                       SpatialPoint center, Number distance,
                                       UnitOfDistance unitOfDistance) {
    // Spatial restrictions by distance, polygon, point and polygon buffer are all forwarded with
    // their arguments unchanged to the root table.
    return _rootTable.withinDistance(column, center, distance, unitOfDistance);
  }

  @Override
  public Restriction<T> withinDistance(IQueryablePropertyInfo column,
      String beanPathToSpatialColumn, SpatialPoint center, Number distance,
      UnitOfDistance unitOfDistance) {
    return _rootTable.withinDistance(column, beanPathToSpatialColumn, center, distance, unitOfDistance);
  }
  
  @Override
  public Restriction<T> withinDistance(ColumnRef columnRef,
      String beanPathToSpatialColumn, SpatialPoint center, Number distance,
      UnitOfDistance unitOfDistance) {
    return _rootTable.withinDistance(columnRef, beanPathToSpatialColumn, center, distance, unitOfDistance);
  }
  
  @Override
  public Restriction<T> withinPolygon(IQueryablePropertyInfo column, boolean findIn, SpatialPolygon boundary) {
    return _rootTable.withinPolygon(column, findIn, boundary);
  }
  
  @Override
  public Restriction<T> withinPolygon(IQueryablePropertyInfo column, String beanPathToSpatialColumn, boolean findIn, SpatialPolygon boundary) {
    return _rootTable.withinPolygon(column, beanPathToSpatialColumn, findIn, boundary);
  }
  
  @Override
  public Restriction<T> withinPolygon(ColumnRef columnRef, String beanPathToSpatialColumn, boolean findIn, SpatialPolygon boundary) {
    return _rootTable.withinPolygon(columnRef, beanPathToSpatialColumn, findIn, boundary);
  }

  @Override
  public Restriction<T> withinPolygon(IQueryablePropertyInfo column, boolean findIn, SpatialPoint point) {
    return _rootTable.withinPolygon(column, findIn, point);
  }

  @Override
  public Restriction<T> withinPolygonBuffer(
      IQueryablePropertyInfo column, boolean findIn, SpatialPolygon boundary,
      Number bufferRadius, UnitOfDistance unitOfDistance) {
    return _rootTable.withinPolygonBuffer(column, findIn, boundary, bufferRadius, unitOfDistance);
  }
  
  @Override
  public Restriction<T> withinPolygonBuffer(
      IQueryablePropertyInfo column, String beanPathToSpatialColumn, boolean findIn, SpatialPolygon boundary,
      Number bufferRadius, UnitOfDistance unitOfDistance) {
    return _rootTable.withinPolygonBuffer(column, beanPathToSpatialColumn, findIn, boundary, bufferRadius, unitOfDistance);
  }
  
  @Override
  public Restriction<T> withinPolygonBuffer(
      ColumnRef columnRef, String beanPathToSpatialColumn, boolean findIn, SpatialPolygon boundary,
      Number bufferRadius, UnitOfDistance unitOfDistance) {
    return _rootTable.withinPolygonBuffer(columnRef, beanPathToSpatialColumn, findIn, boundary, bufferRadius, unitOfDistance);
  }

  @Override
  public Restriction<T> withinPolygon(IQueryablePropertyInfo column,
      String beanPathToSpatialColumn, boolean findIn, SpatialPoint point) {
    return _rootTable.withinPolygon(column, beanPathToSpatialColumn, findIn, point);
  }
  
  @Override
  public Restriction<T> withinPolygon(ColumnRef columnRef, String beanPathToSpatialColumn, boolean findIn, SpatialPoint point) {
    return _rootTable.withinPolygon(columnRef, beanPathToSpatialColumn, findIn, point);
  }

  @Override
  public Query<T> addHint(QueryHint hint) {
    // A null hint fails fast with a NullPointerException whose message is "hint", before the raw
    // query is touched.
    Preconditions.checkNotNull(hint, "hint");
    _query.addHint(hint);
    return this;
  }
}
