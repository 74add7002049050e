/*
 * Copies rows from a staging table's underlying database table back into the staging table with a
 * single INSERT ... SELECT statement. Both the INSERT INTO column list and the SELECT list are
 * built from one list from getListOfLoadableColumns, so they match position by position.
 * populateStagingTable runs the statement through the shared Database and returns its update
 * count. buildSelectClause returns only the SELECT ... FROM part under a given alias.
 */
package com.elnovio.pl.system.database.datamodel.loader;

import com.elnovio.pl.system.database.Database;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.datamodel.AbstractStagingColumn;
import com.elnovio.pl.system.database.datamodel.DBStagingTable;
import com.elnovio.pl.system.database.datamodel.SourceColumn;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class DBStagingTableUnloaderSupport extends DBStagingTableLoaderSupportBase {

  public DBStagingTableUnloaderSupport(DBStagingTable stagingTable) {
    super(stagingTable);
  }

  /**
   * A null minIdConstraint copies every row; a value such as 100 adds a WHERE clause keeping only
   * rows whose id column is at least 100.
   */
  public int populateStagingTable(Long minIdConstraint) {
    List<AbstractStagingColumn> columns = getListOfLoadableColumns();
    return getDatabase().update(buildInsertSelectQuery(columns, minIdConstraint));
  }

  /**
   * No minimum id is passed, so the returned text never has a WHERE clause.
   */
  public String buildSelectClause(String tableAlias) {
    return buildSelectFromClause(tableAlias, getListOfLoadableColumns(), null).toString();
  }

  private String buildInsertSelectQuery(List<AbstractStagingColumn> columns, Long minIdConstraint) {
    StringBuilder insertIntoClause = buildInsertIntoClause(columns);
    StringBuilder selectFromClause = buildSelectFromClause(null, columns, minIdConstraint);

    // Sized to hold both clauses plus the one separating space.
    StringBuilder sql = new StringBuilder(insertIntoClause.length() + selectFromClause.length() + 1);
    sql.append(insertIntoClause).append(" ").append(selectFromClause);

    return sql.toString();
  }

  private StringBuilder buildSelectFromClause(String tableAlias, List<AbstractStagingColumn> columns, Long minIdConstraint) {

    StringBuilder sb = new StringBuilder();
    sb.append("SELECT ");
    // The flag puts a comma before every column except the first, so three columns give "a, b, c".
    boolean multipleTargetCols = false;
    for (AbstractStagingColumn asc : columns) {
      if (multipleTargetCols) {
        sb.append(", ");
      } else {
        multipleTargetCols = true;
      }

      // Each column builds its own select expression from the source table name and the alias,
      // which may be null.
      sb.append(asc.getInsertSelectStringForUnload(_dbTable.getName(), tableAlias));
    }

    sb.append(" FROM ").append(_dbTable.getName());
    // A null or empty alias leaves the FROM clause as the bare table name.
    if (!StringUtils.isEmpty(tableAlias)) {
      sb.append(" ").append(tableAlias);
    }

    if (null != minIdConstraint) {
      sb.append(" WHERE ");
      // With an alias the id column is qualified by it, so alias t and minimum 5 give a condition
      // on t's id column being at least 5.
      if (!StringUtils.isEmpty(tableAlias)) {
        sb.append(" ").append(tableAlias).append(".");
      }
      sb.append(_dbTable.getIdColumn()).append(" >= ").append(minIdConstraint);
    }
    return sb;
  }

  private StringBuilder buildInsertIntoClause(List<AbstractStagingColumn> columns) {

    StringBuilder sb = new StringBuilder();
    sb.append("INSERT INTO ").append(_stagingTable.getName()).append("(");

    for (int ctr = 0; ctr < columns.size(); ctr++) {
      if (ctr > 0) {
        sb.append(", ");
      }

      AbstractStagingColumn asc = columns.get(ctr);
      sb.append(asc.getName());
    }
    sb.append(")");

    return sb;
  }

  /**
   * Keeps only physical columns that have a source column marked loadable, in getAllColumns order;
   * columns without a source column are skipped.
   */
  private List<AbstractStagingColumn> getListOfLoadableColumns() {
    List<AbstractStagingColumn> columns = new ArrayList<AbstractStagingColumn>();
    for (AbstractStagingColumn asc : _allColumns) {
      if(asc.isPhysicalColumn()) {
        SourceColumn sourceColumn = asc.getSourceColumn();
        if(sourceColumn != null && sourceColumn.isLoadable()) {
          columns.add(asc);
        }
      }
    }
    return columns;
  }

  private Database getDatabase() {
    return DatabaseDependencies.getDatabase();
  }

}
