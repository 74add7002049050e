package com.elnovio.pl.system.database.checker;

import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the SELECT of a check query: the selected columns, the tables with their aliases, the
 * WHERE clause, and an optional GROUP BY with HAVING. Table and column names go through the given
 * {@link CheckerSQLBuilder}, so one check serves the live and the staging tables.
 */
public class CheckerSelectBuilder {
  private final CheckerSQLBuilder _builder;
  private final List<String> _selectColumns = new ArrayList<String>();
  private final List<TableName> _tables = new ArrayList<TableName>();
  private final List<String> _groupByColumns = new ArrayList<String>();
  private final List<String> _havingPredicates = new ArrayList<String>();
  private final CheckerWhereClauseBuilder _whereClauseBuilder = new CheckerWhereClauseBuilder();

  public CheckerSelectBuilder(CheckerSQLBuilder builder) {
    _builder = builder;
  }

  /**
   * Adds the entity's table to the FROM list under the alias.
   */
  public TableName addTable(IEntityType entityType, String alias) {
    // Tables appear in the FROM list in the order they were added.
    TableName tableName = new TableName(_builder, entityType, alias);
    _tables.add(tableName);
    return tableName;
  }

  /**
   * Adds a column or expression to the SELECT list.
   */
  public CheckerSelectBuilder addSelectColumn(String column) {
    _selectColumns.add(column);
    return this;
  }

  /**
   * Adds the column of the table, qualified by the table's alias, to the SELECT list.
   */
  public CheckerSelectBuilder addSelectColumn(TableName table, IEntityPropertyInfo column) {
    return addSelectColumn(table.buildQualifiedName(column));
  }

  public CheckerSelectBuilder addGroupByColumn(TableName table, IEntityPropertyInfo column) {
    _groupByColumns.add(table.buildQualifiedName(column));
    return this;
  }

  public CheckerSelectBuilder addHavingPredicate(String predicate) {
    // Trimmed so joined predicates have single spacing; a null predicate throws
    // NullPointerException here.
    _havingPredicates.add(predicate.trim());
    return this;
  }

  public CheckerWhereClauseBuilder getWhereClauseBuilder() {
    return _whereClauseBuilder;
  }

  public String getSQL() {
    StringBuilder sql = new StringBuilder("SELECT ");
    // With no columns added, the query selects every column.
    sql.append(_selectColumns.isEmpty() ? "*" : join(_selectColumns, ", "));
    // No space and no FROM keyword is added here, so the builder's text must begin with them.
    sql.append(_builder.buildFromList(_tables.toArray(new TableName[_tables.size()])));
    // WHERE is written only when a predicate exists, so an empty builder leaves no dangling
    // keyword.
    if (!_whereClauseBuilder.isEmpty()) {
      sql.append(" WHERE ").append(_whereClauseBuilder.getSQL());
    }
    if (!_groupByColumns.isEmpty()) {
      sql.append(" GROUP BY ").append(join(_groupByColumns, ", "));
    }
    // HAVING is written even when no GROUP BY column was added; its predicates are joined with
    // AND.
    if (!_havingPredicates.isEmpty()) {
      sql.append(" HAVING ").append(join(_havingPredicates, " AND "));
    }
    return sql.toString();
  }

  /**
   * The separator goes in only once some text exists. An empty list gives an empty string, and
   * ["", "b"] gives "b" with no leading separator.
   */
  private static String join(List<String> parts, String separator) {
    StringBuilder text = new StringBuilder();
    for (String part : parts) {
      if (text.length() > 0) {
        text.append(separator);
      }
      text.append(part);
    }
    return text.toString();
  }
}
