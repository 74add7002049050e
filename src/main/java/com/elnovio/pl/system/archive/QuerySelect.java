/*
 * Collects the column list of a SQL SELECT and renders it as comma-separated "reference alias"
 * pairs. Columns added through metadata are resolved via the owning QueryBuilder. The builder
 * supplies the QueryTable whose fetchColumn reuses or creates the column object and its alias. The
 * list keeps insertion order, and getColumns and getColumnTypes report that same order, so callers
 * can line up result-set positions with JDBC types. At least one column must be added before
 * appendSqlTo is called.
 */
package com.elnovio.pl.system.archive;

import com.elnovio.pl.system.database.metadata.DBColumnMetadata;
import com.elnovio.pl.system.database.metadata.TableMetadata;
import com.elnovio.pl.system.database.query.ADTValuePair;

import gw.datatype.JdbcType;
import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class QuerySelect implements QueryCompareExpression {

  /**
   * Built with QueryTableColumn's no-arg constructor, so it has no table or metadata and an empty
   * alias. It renders as the literal 1 followed by a space.
   */
  public static final QueryTableColumn VIRTUAL_COLUMN_FOR_EXISTS = new
    QueryTableColumn() {
    @Override
    public String getReferenceName() {
      return "1";  // constant value specifically designed for the SELECT columns of the EXISTS clause.
    }
  };

  private QueryBuilder _queryBuilder;
  /**
   * Kept in insertion order with no duplicate check. Adding the same column twice lists it twice.
   */
  private List<QueryTableColumn> _columns = new ArrayList<>();

  public QuerySelect(QueryBuilder queryBuilder) {
    _queryBuilder = queryBuilder;
  }

  public QueryTableColumn addColumn(IEntityPropertyInfo column) {
    DBColumnMetadata columnMetadata = DBColumnMetadata.getColumn(column);
    return addColumn(columnMetadata);
  }

  public QueryTableColumn addColumn(DBColumnMetadata column) {
    // Repeated calls for the same column get back the same shared column object and alias from the
    // table, but each call still appends it to the select list again.
    QueryTableColumn queryColumn = _queryBuilder.fetchTable(column.getTable()).fetchColumn(column);
    addColumn(queryColumn);
    return queryColumn;
  }

  public void addColumn(QueryTableColumn column) {
    _columns.add(column);
  }

  public void addColumns(IEntityPropertyInfo... columns) {
    for (IEntityPropertyInfo column : columns)
      addColumn(column);
  }

  @Override
  public SqlStringBuilder appendSqlTo(SqlStringBuilder buffer, List<ADTValuePair> adtValuePairs) {

    boolean needJoin = false;

    // An empty list would produce no column text at all, so it is rejected before anything is
    // written.
    if (_columns.isEmpty()) {
      throw new IllegalArgumentException("There were no columns to select for the SELECT query");
    }

    // needJoin stays false only for the first column, so the separator goes between items.
    // Example: references t0.ID and t0.NAME with aliases t0c0 and t0c1 render as "t0.ID t0c0,
    // t0.NAME t0c1".
    for (QueryTableColumn column : _columns) {
      if (needJoin) {
        buffer.append(", ");
      } else {
        needJoin = true;
      }
      buffer.append(column.getReferenceName()).append(" ").append(column.getAlias());
    }
    return buffer;
  }

  public void addAll(IEntityType type) {
    TableMetadata table = TableMetadata.getTableMetadata(type);
    // Resolves the type's table through the builder's lookup rather than fetchTable. It then
    // fetches every column of that table in the order the metadata lists them.
    QueryTable queryTable = _queryBuilder.lookupTableByMetadata(table);
    for (Object o : table.getColumns()) {
      // The column list is untyped, and each element is expected to be a DBColumnMetadata; any
      // other element type fails this cast.
      DBColumnMetadata dbColumnMetadata = (DBColumnMetadata) o;
      QueryTableColumn queryColumn = queryTable.fetchColumn(dbColumnMetadata);
      _columns.add(queryColumn);
    }
  }

  public List<QueryTableColumn> getColumns() {
    // Callers get a read-only view that still reflects columns added later.
    return Collections.unmodifiableList(_columns);
  }

  public List<JdbcType> getColumnTypes() {
    List<JdbcType> types = new ArrayList<>(_columns.size());
    for (QueryTableColumn column : _columns) {
      // Each type comes from the column's persistent data type, at the same index as its column.
      types.add(column.getDataType().asPersistentDataType().getJdbcType());
    }
    return types;
  }
}
