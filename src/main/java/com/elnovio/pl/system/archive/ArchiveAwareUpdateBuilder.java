/*
 * Builds a single SQL UPDATE statement for one table, collecting column assignments first and
 * rendering them only when the base class asks for SQL. Each public setter resolves its column
 * argument to a QueryTableColumn through the fetchColumn overloads, wraps the value in a
 * ColumnValue subtype and appends it to a list kept in call order. The where() accessor exposes
 * the condition builder created along with the table. constructSql then writes the UPDATE header,
 * the SET assignments and the WHERE clause, and each piece adds its bind values to the shared list
 * it is given.
 */
package com.elnovio.pl.system.archive;

import com.elnovio.commons.metadata.types.DynPropertyInfo;
import com.elnovio.pl.system.database.EntityTypeTable;
import com.elnovio.pl.system.database.metadata.DBColumnMetadata;
import com.elnovio.pl.system.database.metadata.TableMetadata;
import com.elnovio.pl.system.database.query.ADTValuePair;

import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;

import java.util.ArrayList;
import java.util.List;

public class ArchiveAwareUpdateBuilder extends AbstractSqlBuilder {
  /**
   * Table that every column lookup, the WHERE builder and the UPDATE header refer to; set once in
   * the constructor.
   */
  private QueryTable _table;
  private WhereClause<UpdateWhere> _where;
  /**
   * Assignments in the order the setters were called, written out in that same order; nothing
   * removes duplicates, so setting one column twice yields two assignments.
   */
  private List<ColumnValue> _columnValues = new ArrayList<ColumnValue>();

  public ArchiveAwareUpdateBuilder(IEntityType type) {
    this(TableMetadata.getTableMetadata(type));
  }

  public ArchiveAwareUpdateBuilder(TableMetadata table) {
    this(new QueryTable(table, table.getTableName()));
  }

  public ArchiveAwareUpdateBuilder(EntityTypeTable table) {
    this(new QueryTable(table, table.getTableName()));
  }

  /**
   * All other constructors end here, so the WHERE builder is always tied to the same QueryTable as
   * the SET columns.
   */
  public ArchiveAwareUpdateBuilder(QueryTable table) {
    _table = table;
    _where = new WhereClause<UpdateWhere>(new UpdateWhere(_table));
  }

  /**
   * Goes through setExpression with a null expression, so the column's toSqlLiteral decides how
   * null is written, instead of adding an ObjectValue.
   */
  public void setNull(IEntityPropertyInfo column) {
    setExpression(fetchColumn(column), null);
  }

  public void setNull(DynPropertyInfo column) {
    setExpression(fetchColumn(column), null);
  }

  public void setObject(IEntityPropertyInfo column, Object value) {
    setObject(fetchColumn(column), value);
  }

  public void setObject(DynPropertyInfo column, Object value) {
    setObject(fetchColumn(column), value);
  }

  public void setObject(DBColumnMetadata column, Object value) {
    setObject(fetchColumn(column), value);
  }

  /**
   * Unlike setExpression, the value is kept as given in an ObjectValue, and its SQL form is
   * produced only when the statement is built.
   */
  private void setObject(QueryTableColumn column, Object value) {
    _columnValues.add(new ObjectValue(column, value));
  }

  public void setExpression(IEntityPropertyInfo column, Object expression) {
    setExpression(fetchColumn(column), expression);
  }

  public void setExpression(DynPropertyInfo column, Object expression) {
    setExpression(fetchColumn(column), expression);
  }

  public void setExpression(DBColumnMetadata column, Object expression) {
    setExpression(fetchColumn(column), expression);
  }

  /**
   * The expression is turned into literal text by the target column at the time of this call, not
   * when the SQL is built.
   */
  private void setExpression(QueryTableColumn column, Object expression) {
    _columnValues.add(new ExpressionValue(column, column.toSqlLiteral(expression)));
  }

  /**
   * Assigns one column from another column of the same table, both resolved through fetchColumn
   * against this builder's table.
   */
  public void setColumn(IEntityPropertyInfo targetColumn, IEntityPropertyInfo sourceColumn) {
    _columnValues.add(new MapColumnValue(fetchColumn(targetColumn), fetchColumn(sourceColumn)));
  }

  /**
   * Creates an empty subquery, registers it as the value for the column and returns it so the
   * caller can fill in its contents.
   */
  public QueryBuilder setQuery(IEntityPropertyInfo column) {
    QueryBuilder subQuery = new QueryBuilder();
    setQuery(fetchColumn(column), subQuery);
    return subQuery;
  }

  public void setQuery(IEntityPropertyInfo column, QueryBuilder subQuery) {
    setQuery(fetchColumn(column), subQuery);
  }

  public void setQuery(DBColumnMetadata column, QueryBuilder subQuery) {
    setQuery(fetchColumn(column), subQuery);
  }

  private void setQuery(QueryTableColumn column, QueryBuilder query) {
    _columnValues.add(new SubQuery(column, query));
  }

  /**
   * Records an Addition entry pairing the resolved column with the given increment.
   */
  public void inc(DynPropertyInfo column, int increment) {
    _columnValues.add(new Addition(fetchColumn(column), increment));
  }

  /**
   * Entity properties are first mapped to their column metadata, then resolved against this
   * builder's table like the other overloads.
   */
  public QueryTableColumn fetchColumn(IEntityPropertyInfo column) {
    return fetchColumn(TableMetadata.getColumnMetadata(column));
  }

  public QueryTableColumn fetchColumn(DynPropertyInfo column) {
    return _table.fetchColumn(column);
  }

  public QueryTableColumn fetchColumn(DBColumnMetadata column) {
    return _table.fetchColumn(column);
  }

  public UpdateWhere where() {
    return _where.where();
  }

  /**
   * SET values are written before the WHERE clause, and both append to the same adtValuePairs
   * list, so the bind values end up in the order their fragments appear in the text.
   */
  @Override
  protected String constructSql(List<ADTValuePair> adtValuePairs) {
    SqlStringBuilder buffer = new SqlStringBuilder();
    buffer.append("UPDATE ").append(_table.getTableName());
    buffer.append(" SET");
    appendSetValues(buffer, adtValuePairs);
    _where.appendSqlTo(buffer, adtValuePairs);
    return buffer.toString();
  }

  /**
   * Comma-separates the assignments: the first gets no leading comma, each later one does. With
   * two entries A and B the output is " A = <value>, B = <value>", where each value is written by
   * its own ColumnValue.
   */
  private SqlStringBuilder appendSetValues(SqlStringBuilder buffer, List<ADTValuePair> adtValuePairs) {
    boolean needsJoin = false;
    for (ColumnValue columnValue : _columnValues) {
      if (needsJoin) {
        buffer.append(",");
      }
      else {
        needsJoin = true;
      }

      buffer.append(" ").append(columnValue.getTargetColumn().getName()).append(" = ");
      columnValue.appendSqlTo(buffer, adtValuePairs);
    }

    return buffer;
  }
}
