/*
 * Builds one SELECT statement from three parts: a select list, a where clause and the tables that
 * either part asks for. Tables are fetched on demand and get an alias of this builder the first
 * time they are used. appendSqlTo renders the whole statement, and it also renders any sub query
 * nested inside a condition. It collects bind values in the order their "?" marks appear in the
 * text.
 */
package com.elnovio.pl.system.archive;

import com.elnovio.pl.system.database.EntityTypeTable;
import com.elnovio.pl.system.database.metadata.DBColumnMetadata;
import com.elnovio.pl.system.database.metadata.TableMetadata;
import com.elnovio.pl.system.database.query.ADTValuePair;

import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A SELECT statement: the columns selected, the tables they come from (each under an alias of its own, in the
 * order first used) and a WHERE clause. Used alone or as a sub query of another statement.
 */
public class QueryBuilder implements QueryTableNameSpace, QueryCompareExpression {
  /**
   * Shared by every builder and advanced under the class lock, so builders created on different
   * threads still get distinct prefixes, up to the wrap at 1000.
   */
  private static int _nextQueryNumber;

  private final String _aliasPrefix;
  /**
   * Keyed by either TableMetadata or EntityTypeTable, so each key gets exactly one alias;
   * insertion order fixes the order of the FROM list.
   */
  private final Map<Object, QueryTable> _tables = new LinkedHashMap<Object, QueryTable>();
  private final QuerySelect _select = new QuerySelect(this);
  private final QueryWhere _where = new QueryWhere(this);

  public QueryBuilder() {
    synchronized (QueryBuilder.class) {
      // For example, the eighth builder created gets prefix "q7t"; after 999 the numbers start
      // again at 0.
      _aliasPrefix = "q" + (_nextQueryNumber++ % 1000) + "t";
    }
  }

  public QuerySelect select() {
    return _select;
  }

  public QueryWhere where() {
    return _where;
  }

  public QueryTable fetchTable(IEntityType type) {
    return fetchTable(TableMetadata.getTableMetadata(type));
  }

  public QueryTable fetchTable(TableMetadata table) {
    QueryTable queryTable = _tables.get(table);
    if (queryTable == null) {
      // nextAlias reads the map size before the put, so the first table is "…t0", the second
      // "…t1", and so on.
      queryTable = new QueryTable(table, nextAlias());
      _tables.put(table, queryTable);
    }
    return queryTable;
  }

  public QueryTable fetchTable(EntityTypeTable remoteTable) {
    QueryTable queryTable = _tables.get(remoteTable);
    if (queryTable == null) {
      queryTable = new QueryTable(remoteTable, nextAlias());
      _tables.put(remoteTable, queryTable);
    }
    return queryTable;
  }

  /**
   * @return the table of the statement for the metadata, added to the FROM clause if it is not there yet
   */
  public QueryTable lookupTableByMetadata(TableMetadata table) {
    return fetchTable(table);
  }

  public QueryTableColumn lookupColumn(IEntityPropertyInfo propertyInfo) {
    DBColumnMetadata column = DBColumnMetadata.getColumn(propertyInfo);
    // Only looks in tables already used; returns null rather than adding the column's table to the
    // FROM clause.
    QueryTable table = _tables.get(column.getTable());
    return table == null ? null : table.lookupColumn(propertyInfo);
  }

  public QueryTableColumn fetchColumn(IEntityPropertyInfo column) {
    return fetchColumn(TableMetadata.getColumnMetadata(column));
  }

  public QueryTableColumn fetchColumn(DBColumnMetadata column) {
    return fetchTable(column.getTable()).fetchColumn(column);
  }

  private String nextAlias() {
    return _aliasPrefix + _tables.size();
  }

  /**
   * Appends " FROM table alias, ..." for the tables used so far.
   */
  public SqlStringBuilder appendFromClause(SqlStringBuilder buffer) {
    if (_tables.isEmpty()) {
      throw new IllegalStateException("The query uses no table");
    }
    buffer.append(" FROM ");
    boolean first = true;
    // Iterates a copy of the table values.
    for (QueryTable table : new ArrayList<QueryTable>(_tables.values())) {
      if (!first) {
        buffer.append(", ");
      }
      first = false;
      buffer.append(table.getTableName()).append(" ").append(table.getAlias());
    }
    return buffer;
  }

  public SqlStringBuilder appendSqlTo(SqlStringBuilder buffer, List<ADTValuePair> adtValuePairs) {
    buffer.append("SELECT ");
    _select.appendSqlTo(buffer, adtValuePairs);
    // The WHERE clause goes into its own buffer before FROM is written, because rendering its
    // conditions can fetch tables that must still appear in the FROM list.
    SqlStringBuilder whereSql = new SqlStringBuilder();
    List<ADTValuePair> whereValues = new ArrayList<ADTValuePair>();
    new WhereClause<QueryWhere>(_where).appendSqlTo(whereSql, whereValues);
    appendFromClause(buffer);
    buffer.append(whereSql.toString());
    // Where values follow the select values, which matches the text order, since the FROM clause
    // writes no "?".
    adtValuePairs.addAll(whereValues);
    return buffer;
  }

  /**
   * Renders a fresh statement and discards the bind values; the text keeps any "?" marks.
   */
  public String toString() {
    return appendSqlTo(new SqlStringBuilder(), new ArrayList<ADTValuePair>()).toString();
  }
}
