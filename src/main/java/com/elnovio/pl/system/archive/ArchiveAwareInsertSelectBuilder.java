/*
 * Assembles an INSERT ... SELECT statement against a single target table. Callers register column
 * values in order through the addColumn methods, each pairing a target column with a source
 * expression. constructSql then writes both the INSERT column list and the SELECT list from that
 * one _columnValues list, so entry i in each always lines up. FROM and WHERE come from an internal
 * QueryBuilder, which gains source tables as mappings are added and which callers extend through
 * where(). Execution is inherited from AbstractSqlBuilder.
 */
package com.elnovio.pl.system.archive;

import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.EntityTypeTable;
import com.elnovio.pl.system.database.metadata.DBColumnMetadata;
import com.elnovio.pl.system.database.metadata.TableMetadata;
import com.elnovio.pl.system.database.query.ADTValuePair;

import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.pl.persistence.type.DynamicEntityPropertyInfoReference;

import java.util.ArrayList;
import java.util.List;

/**
 * This SQL builder generates an SQL INSERT statement. The data to be inserted comes from a SELECT against a source.
 * The target is a specific table.
 */
public class ArchiveAwareInsertSelectBuilder extends AbstractSqlBuilder {

  /**
   * Owns the source side: columns selected through it join its FROM clause, and its where clause
   * supplies the WHERE.
   */
  private final QueryBuilder _select;

  private QueryTable _targetTable;

  /**
   * The order of entries fixes both the target column list and the SELECT list, which must match
   * position by position.
   */
  private List<ColumnValue> _columnValues = new ArrayList<>();
  private QueryTable _sourceTable;
  /**
   * Set only by setAppendHint; nothing clears it.
   */
  private boolean _appendHint;

  public ArchiveAwareInsertSelectBuilder(EntityTypeTable target, IEntityType source) {
    // Delegating first ensures _select exists before fetchTable is called on it.
    this();
    _targetTable = new QueryTable(target, "");
    _sourceTable = _select.fetchTable(source);
  }

  public ArchiveAwareInsertSelectBuilder(IEntityType target, EntityTypeTable source) {
    this();
    _targetTable = new QueryTable(TableMetadata.getTableMetadata(target), "");
    _sourceTable = _select.fetchTable(source);
  }

  public ArchiveAwareInsertSelectBuilder(IEntityType target, IEntityType source) {
    this();
    _targetTable = new QueryTable(TableMetadata.getTableMetadata(target), "");
    _sourceTable = _select.fetchTable(source);
  }

  private ArchiveAwareInsertSelectBuilder() {
    _select = new QueryBuilder();
  }

  //------------------------------------------------------------
  // Implementations of AbstractSqlBuilder
  //------------------------------------------------------------
  @Override
  protected String constructSql(List<ADTValuePair> adtValuePairs) {
    // Parts are written in text order, so SELECT-list bind values land in the pair list before
    // WHERE bind values, matching their "?" positions.
    final SqlStringBuilder builder = new SqlStringBuilder();

    // INSERT [APPEND?] INTO {table} (col1, col2, col3,...)
    builder.append("INSERT");
    if (_appendHint) {
      // The database-specific hint text goes directly after INSERT.
      builder.append(DatabaseDependencies.getDatabase().getDBSupport().getAppendHintForInsert());
    }
    builder.append(" INTO ");
    appendTargetTableName(builder).append(" (");
    appendTargetColumns(builder).append(") ");

    // SELECT {source-table}.{source-column1}, ...
    builder.append("SELECT ");
    appendSourceColumns(builder, adtValuePairs);

    // FROM {source-table}
    _select.appendFromClause(builder);

    // WHERE {where-clause}
    WhereClause<?> whereClause = new WhereClause<>(_select.where());
    whereClause.appendSqlTo(builder, adtValuePairs);

    return builder.toString();
  }

  /**
   * Each entry is comma-separated, and nothing is written when there are no column values.
   */
  private void appendSourceColumns(final SqlStringBuilder builder, List<ADTValuePair> adtValuePairs) {
    boolean needJoin = false;
    for (ColumnValue column : _columnValues) {
      if (needJoin) {
        builder.append(", ");
      }
      else {
        needJoin = true;
      }
      column.appendSqlTo(builder, adtValuePairs);
    }
  }

  public void addColumnFunction(IEntityPropertyInfo prop, String function) {
    addColumnFunction(getTable(prop), function);
  }

  public void addColumnFunction(DBColumnMetadata prop, String function) {
    // The function string is used verbatim as the SELECT expression; ExpressionValue rejects a
    // string containing " ?".
    _columnValues.add(new ExpressionValue(_targetTable.fetchColumn(prop), function));
  }

  public void addColumnObject(IEntityPropertyInfo prop, Object value) {
    addColumnObject(getTable(prop), value);
  }

  public void addColumnObject(DBColumnMetadata prop, Object value) {
    // The value is bound or inlined according to maybeUseBindVariable.
    _columnValues.add(new ObjectValue(_targetTable.fetchColumn(prop), value));
  }

  public void addColumnMapping(IEntityPropertyInfo toColumn, IEntityPropertyInfo fromColumn) {
    addColumnMapping(getTable(toColumn), getTable(fromColumn));
  }

  /**
   * Resolves an entity property to its column metadata.
   */
  private DBColumnMetadata getTable(final IEntityPropertyInfo toColumn) {
    return TableMetadata.getColumnMetadata(toColumn);
  }

  public void addColumnMapping(DBColumnMetadata toColumn, DBColumnMetadata fromColumn) {
    final QueryTableColumn target = _targetTable.fetchColumn(toColumn);
    // Adding the column through _select's select list also brings its table into the FROM clause.
    final QueryTableColumn source = _select.select().addColumn(fromColumn);
    addColumnMapping(target, source);
  }
  
  private void addColumnMapping(QueryTableColumn target, QueryTableColumn source) {
    _columnValues.add(new MapColumnValue(target, source));
  }

  /**
   * For source columns obtained elsewhere, for example from getSourceColumn or fetchColumn.
   */
  public void addColumnMapping(DBColumnMetadata toColumn, QueryTableColumn fromColumn) {
    final QueryTableColumn target = _targetTable.fetchColumn(toColumn);
    addColumnMapping(target, fromColumn);
  }

  public void addColumnMapping(IEntityPropertyInfo prop, QueryBuilder query) {
    addColumnMapping(getTable(prop), query);
  }
  
  public void addColumnMapping(DBColumnMetadata toColumn, QueryBuilder query) {
    // The subquery is written in parentheses as the SELECT expression for this target column.
    _columnValues.add(new SubQuery(_targetTable.fetchColumn(toColumn), query));
  }
  
  public void addColumnMapping(IEntityPropertyInfo prop) {
    addColumnMapping(getTable(prop));    
  }

  public void addColumnMapping(DBColumnMetadata columnMetadata) {
    // Uses the same metadata on both sides, copying a column into the identically defined target
    // column.
    addColumnMapping(columnMetadata, columnMetadata);    
  }

  public void addColumnMappings(final DynamicEntityPropertyInfoReference<?>... dynamicColumns) {
    for (DynamicEntityPropertyInfoReference<?> column : dynamicColumns) {
      // Each dynamic reference is resolved separately against the target table and the source
      // table.
      addColumnMapping(_targetTable.fetchColumn(column), _sourceTable.fetchColumn(column));
    }
  }

  /**
   * Maps every column of the target table to the column of the same metadata in the source.
   */
  public void addAllColumnMappings() {
    // Assumes the source exposes every target column; the list is untyped, hence the cast.
    for (Object obj : _targetTable.getMetadata().getColumns()) {
      DBColumnMetadata col = (DBColumnMetadata) obj;
      addColumnMapping(col);    
    }
  }

  /**
   * Get the where clause for the select portion of the insert statement.
   * @return the where clause.
   */
  public QueryWhere where() {
    // This is the same where object that constructSql reads, so conditions must be added before
    // execute is called.
    return _select.where();
  }

  public QueryTableColumn getSourceColumn(DBColumnMetadata columnMetadata) {
    return _select.fetchColumn(columnMetadata);
  }

  private SqlStringBuilder appendTargetColumns(SqlStringBuilder builder) {
    boolean needJoin = false;
    for (ColumnValue column : _columnValues) {
      if (needJoin) {
        builder.append(", ");
      }
      else {
        needJoin = true;
      }
      // Only the target column is written here; its value expression goes in the SELECT list at
      // the same position.
      builder.append(column.getTargetColumn());
    }
    return builder;
  }

  private SqlStringBuilder appendTargetTableName(SqlStringBuilder builder) {
    return builder.append(_targetTable.getTableName());
  }

  /**
   * Inserts into the link table, selecting from the entity type of its source table.
   */
  public static ArchiveAwareInsertSelectBuilder copyTo(EntityTypeTable linkTable) {
    return new ArchiveAwareInsertSelectBuilder(linkTable, linkTable.getSourceTable().getType());
  }

  /**
   * The reverse of copyTo: it selects from the link table and inserts into its source table's
   * entity type.
   */
  public static ArchiveAwareInsertSelectBuilder copyFrom(EntityTypeTable linkTable) {
    return new ArchiveAwareInsertSelectBuilder(linkTable.getSourceTable().getType(), linkTable);
  }

  public void setAppendHint() {
    _appendHint = true;
  }

  /**
   * Looks the column up through the internal QueryBuilder, so it refers to the source side for use
   * in mappings or where conditions.
   */
  public QueryTableColumn fetchColumn(IEntityPropertyInfo column) {
    return _select.fetchColumn(column);
  }
}
