package com.elnovio.pl.system.database;

import com.elnovio.pl.system.database.datamodel.AbstractDBTable;
import com.elnovio.pl.system.database.datamodel.AbstractTable;
import com.elnovio.pl.system.database.datamodel.ColumnBasedIndexSchema;
import com.elnovio.pl.system.database.datamodel.DBColumn;
import com.elnovio.pl.system.database.datamodel.DBColumnBasedIndex;
import com.elnovio.pl.system.database.datamodel.DBKeyColumn;
import com.elnovio.pl.system.database.datamodel.upgrade.IndexUpgradeSupport;
import com.elnovio.pl.system.database.support.DB2DdlSupport;
import com.elnovio.pl.system.database.support.H2DdlSupport;
import com.elnovio.pl.system.database.support.MicrosoftDdlSupport;
import com.elnovio.pl.system.database.support.OracleDdlSupport;
import com.elnovio.pl.system.exception.DBException;
import com.elnovio.pl.system.locale.PLDisplayKeys;

import gw.datatype.IDataType;
import gw.datatype.JdbcType;
import gw.pl.util.Assert;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class DBDdlSupport {

  /**
   * Creates the DDL support for the given database type, or null if the type is not supported.
   */
  static synchronized DBDdlSupport createInstance(DBType dbType) {
    // Unknown types yield null, so callers must handle an unsupported database.
    switch (dbType) {
      case DB2:
        return new DB2DdlSupport();
      case SQL_SERVER:
        return new MicrosoftDdlSupport();
      case ORACLE:
        return new OracleDdlSupport();
      case H2:
        return new H2DdlSupport();
      default:
        return null;
    }
  }

  public abstract String getRenameTableSQL(String oldTableName, String newTableName);
  
  /**
   * Generate the CREATE TABLE SQL statement
   *
   * @param table             is the table being considered. If null, then this is a call to support generation of temporary table
   *                          DDL in the database. Subclasses should be cogent of this possibility.
   * @param tableName         is the table name
   * @param columnDefinitions is the list of column definitions containing name, datatype and null-ability
   * @param lobColumns        the LOB columns of the table
   * @return the CREATE TABLE statement and any additional create table statements
   */
  public String[] getCreateTableSQL(AbstractTable table, String tableName, String columnDefinitions, List<String> lobColumns) {
    List<String> list = new ArrayList<String>();

    String s = "CREATE TABLE " + tableName + " (" + columnDefinitions + ")";
    // The vendor clauses come after the closing parenthesis, so they apply to the table as a whole
    // and not to any one column.
    s = s + getAdditionalCreateTableClauses(table, tableName, lobColumns);

    list.add(s);

    return list.toArray(new String[list.size()]);
  }

  public List<String> getCreateTempTableSQL(String tableName, String columnDefinitions, List<String> lobColumns) {
    List<String> sqls = new ArrayList<String>(1);
    String createTableSql = "CREATE TABLE " + tableName + " (" + columnDefinitions + ")";
    // With null LOB columns, no vendor clauses are appended at all. This differs from
    // getCreateTableSQL, which always asks the subclass for them.
    if (lobColumns != null) {
      createTableSql += getAdditionalCreateTableClauses(null, tableName, lobColumns);
    }
    sqls.add(createTableSql);
    return sqls;
  }

  /**
   * Generate statements to add columns
   *
   * @param tableName        name of the table in which columns are to be added
   * @param columnDefinition name and data type of the column to be added
   * @return The statements to add columns
   */
  public String[] getAddColumnSQL(String tableName, String columnDefinition) {
    return new String[]{"ALTER TABLE " + tableName + " ADD " + columnDefinition};
  }

  /**
   * Returns the OS specific command used to reorganize the specified table.
   *
   * @param tableName the name of the table to reorganize
   * @return a String containing the command or null or an empty String if no reorganization is required
   */
  public String getTableReorgCommand(String tableName) {
    return null;
  }

  /**
   * Generate the AddColumns clause of an ALTER TABLE statement
   *
   * @param tableName         name of the table in which columns are to be added
   * @param columnDefinitions columnDefinitions list of column definitions containing name, then datatype and
   *                          null-ability for each column in the table
   * @return The statements to add columns
   */
  public abstract String[] getAddColumnsSQL(String tableName, List<String> columnDefinitions);

  /**
   * This method is intended to be overidden,  giving subclasses the opportunity to add vendor-specific clauses to the
   * end of the CREATE TABLE DDL.
   *
   * @param table     The table being created
   * @param tableName The table name
   * @return A clause that will be appended to the create table statement, if any.  This may be an empty string.
   */
  protected String getAdditionalCreateTableClauses(AbstractTable table, String tableName, List<String> lobColumns) {
    return "";
  }

  protected String getDropColumnClause(String columnName) {
    return " DROP COLUMN " + columnName;
  }

  public List<String> getDropColumnSQL(String tableName, String columnName) {
    return Collections.singletonList("ALTER TABLE " + tableName + getDropColumnClause(columnName));
  }


  /**
   * Generates statements to drop columns from the named table.  The subclass is allowed to split the drop column operations into multiple sql statements.
   *
   * @param tableName   is the table
   * @param columnNames is the list of column names
   * @return a List of SQL to drop the given columns.  The list must not be null, but it may be empty.
   */
  public abstract List<String> getDropColumnsSQL(String tableName, List<String> columnNames);


  /**
   * Generate statements to change the null-ability of columns
   *
   * @param columnsToUpdate list of non-null columns to be changed
   * @return The statements to change the null-ability of columns
   */
  public abstract List<String> getAlterColumnNullabilitySQL(List<DBColumn> columnsToUpdate);

  /**
   * Create an ALTER SQL statement for the specified table and column. That ALTER will change the column's type and/or NOT NULL clause.
   *
   * @param table        The table to be altered.
   * @param column       The column with the change. The name of the column cannot change, even though the name is specified.
   * @param columnType   The new column type or null to leave the type unchanged
   * @param isNullableInDatabase The new null-ability or null to leave it unchanged
   * @return SQL string(s) requied to perform this ALTER.
   */
  protected abstract String[] createAlterColumnSql(AbstractTable table, DBColumn column, IDataType columnType, Boolean isNullableInDatabase);

  /**
   * Create an ALTER SQL statement for the specified table and column. That ALTER will change the column's NOT NULL clause.
   *
   * @param table        The table to be altered.
   * @param column       The column with the change. The name of the column cannot change, even though the name is specified.
   * @param isNullableInDatabase The new null-ability of the column
   * @return SQL string(s) requied to perform this ALTER.
   */
  public String[] createAlterColumnNullabilitySql(AbstractTable table, DBColumn column, Boolean isNullableInDatabase) {
    // A null type tells createAlterColumnSql to leave the column type unchanged.
    return createAlterColumnSql(table, column, null, isNullableInDatabase);
  }

  public String[] createAlterColumnTypeSql(AbstractTable table, DBColumn column, IDataType columnType) {
    // A null nullability tells createAlterColumnSql to leave the NOT NULL clause unchanged.
    return createAlterColumnSql(table, column, columnType, null);
  }

  /**
   * Returns the list of statements necessary to alter the type of the specified columns.
   *
   * @param columns the columns to update
   * @return the required statements or a list of length 0
   */
  public abstract List<String> getAlterColumnTypeSQL(List<DBColumn> columns);

  
  public String[] getDropStatisticsStatementsForDropOrAlterColumn(String tableName, String columnName) {
    List<String> columnNames = new ArrayList<String>();
    columnNames.add(columnName);
    return getDropStatisticsStatementsForDropOrAlterColumn(tableName, columnNames);
  }
  
  /**
   * If database statistics exist for given columns, return the SQL
   * statements that drop them. Otherwise, return an empty array.
   *
   * @param tableName      Name of the table for which to drop the statistics.
   * @param columnNames    The names of the columns whose stats have to be dropped
   * @return the SQL statements that drop the statistics for the columns
   */
  public String[] getDropStatisticsStatementsForDropOrAlterColumn(String tableName, List<String> columnNames) {
    return new String[0];
  }

  /**
   * Returns SQL statement to change the collation of a column.
   *
   * @param table        The table to be altered.
   * @param column       The column with the change.
   * @param newCollation The new collation to use.
   * @return SQL string required to perform this ALTER.
   */
  public List<String> getAlterColumnCollationSql(AbstractTable table, DBColumn column, String newCollation) {
    throw new UnsupportedOperationException(
      "Chaning a column collation is not support on this DB<S");
  }

  public String getDropTableSQL(String tableName) {
    return "drop table " + tableName;
  }

  public String getCreateTableSQL(String table, String columnDefinitions, String tablespace) {
    return "CREATE TABLE " + table + " (" + columnDefinitions + ")" + getTablespaceClause(table, tablespace);
  }


  /**
   * Get the create table tablespace clause
   *
   * @param table      name of the table
   * @param tablespace name of the tablespace
   * @return create table tablespace clause
   */
  protected String getTablespaceClause(String table, String tablespace) {
    return "";
  }


  public String getCreateColumnSQL(final DBColumn dbColumn, final boolean generateDefaultClause, final boolean includeNullability) {
    // When defaults are not requested, the column's configured default is dropped entirely, not
    // replaced.
    final Object defaultValue = (generateDefaultClause) ? dbColumn.getDefaultValue() : null;
    return getCreateColumnSQL(dbColumn, defaultValue, includeNullability);
  }


  public String getCreateColumnSQL(DBColumn dbColumn, Object defaultValue, boolean includeNullability) {
    return getCreateColumnSQL(dbColumn, defaultValue, includeNullability, false);
  }

  public String getCreateColumnSQLUsingJdbcInitialValue(DBColumn dbColumn, Object defaultValue, boolean includeNullability) {
    return getCreateColumnSQL(dbColumn, defaultValue, includeNullability, true);
  }

  private String getCreateColumnSQL(DBColumn dbColumn, Object defaultValue, boolean includeNullability, boolean isJdbcValue) {
    final StringBuilder defaultClause = new StringBuilder();
    if (defaultValue != null) {
      defaultClause.append(" DEFAULT ");
      // JDBC values are rendered by the database support for the column's JDBC type. Other values
      // go through the persistent data type's own SQL literal form.
      if (isJdbcValue) {
        defaultClause.append(DatabaseDependencies.getDatabase().getDBSupport().getSQLStringValue(defaultValue, dbColumn.getDataType().asPersistentDataType().getJdbcType()));
      }
      else {
        defaultClause.append(dbColumn.getDataType().asPersistentDataType().toSqlLiteral(defaultValue));
      }
      // The trailing space separates the default from the null string or identity keyword that
      // follows.
      defaultClause.append(" ");
    }
    final String columnNullString = includeNullability ? getColumnNullString(dbColumn) : "";

    return constructCreateColumnSQL(dbColumn, defaultClause, columnNullString);
  }

  protected String constructCreateColumnSQL(DBColumn dbColumn, StringBuilder defaultClause, String columnNullString) {
    // The result is name, SQL type, optional DEFAULT, optional NULL/NOT NULL, then the identity
    // keyword, in that order.
    return dbColumn.getName() + ' ' + DatabaseDependencies.getDatabase().getDBSupport().getSQLType(dbColumn.getDataType()) +
      defaultClause + columnNullString +
      (dbColumn.isIdentity() ? getIdentityString() : "");
  }

  public String getIdentityString() {
    return "";
  }

  protected String getColumnNullString(DBColumn dbColumn) {
    return dbColumn.isNullableInDatabase() ? " NULL" : " NOT NULL";
  }

  public String getDropIndexSQL(String tableName, String indexName) {
    return "DROP INDEX " + indexName;
  }

  public void dropIndex(String tableName, ColumnBasedIndexSchema index) {
    String sql = getDropIndexSQL(tableName, index.getName());
    DatabaseDependencies.getDatabase().update(sql);
  }

  public void createColumnBasedIndex(AbstractTable table, DBColumnBasedIndex indexDefinition) {
    if (indexDefinition.isSpatial()) {
      // A spatial index is built over exactly one column. Only the first key column is read.
      assert(indexDefinition.getKeyColumns().length == 1);

      String indexName = indexDefinition.getName();

      DBKeyColumn keyColumn = indexDefinition.getKeyColumns()[0];
      String columnName = keyColumn.getName();
      JdbcType jdbcType = keyColumn.getDbColumn().getDataType().asPersistentDataType().getJdbcType();

      // Spatial index creation is left to each vendor subclass, which runs its own statements.
      createColumnBasedSpatialIndex(table, columnName, indexName, jdbcType);
    }
    else {
      DatabaseDependencies.getDatabase().update(getCreateColumnBasedRegularIndexSQL(table, indexDefinition));
    }
  }

  /**
   * Creates a non-SPATIAL index.
   * Note: This method should only be used for regular (non-SPATIAL) indexes.
   */
  private String getCreateColumnBasedRegularIndexSQL(AbstractTable table, DBColumnBasedIndex indexDefinition) {
    assert(!indexDefinition.isSpatial());

    DBKeyColumn[] keyColumns = indexDefinition.getKeyColumns();
    String[] columnNames = new String[keyColumns.length];
    boolean[] columnSortAscending = new boolean[keyColumns.length];
    boolean[] columnNullableInDatabases = new boolean[keyColumns.length];
    // The three arrays are parallel and indexed by key column position, so their order must match
    // the index definition.
    for (int colCtr = 0; colCtr < columnNames.length; colCtr++) {
      columnNames[colCtr] = keyColumns[colCtr].getName();
      columnSortAscending[colCtr] = keyColumns[colCtr].isAscending();
      columnNullableInDatabases[colCtr] = keyColumns[colCtr].isNullableInDatabase();
    }

    // recreateIndex is always false here because this path creates indexes that are missing.
    return getCreateColumnBasedIndexSQL(table, table.getName(), indexDefinition.isUnique(), indexDefinition.isClustered(),
      indexDefinition.getName(), columnNames, columnSortAscending, columnNullableInDatabases, false);
  }

  /**
   * See <code>getCoreCreateColumnBasedIndexSQL()</code> for a description of parameters not described here.
   *
   * @param table               the table, used to look up the index dataspace
   * @param recreateIndex       true if the index is being recreated, false otherwise
   * @param columnNullableInDatabases true if the column is nullable (required for unique + null DB index handling)
   */
  public String getCreateColumnBasedIndexSQL(AbstractTable table, String tableName, boolean unique, boolean clustered,
                                             String indexName, String[] columnNames, boolean[] columnSortAscending, boolean[] columnNullableInDatabases, boolean recreateIndex) {
    StringBuilder sql = getCoreCreateColumnBasedIndexSQL(tableName, unique, indexName, columnNames, columnSortAscending);
    // Only single-column unique indexes on a nullable column are flagged. Multi-column unique
    // indexes never get the null handling.
    boolean uniqueWithNulls = unique && columnNames.length == 1 && columnNullableInDatabases[0];

    // The core builder leaves the column list open, so the closing parenthesis must be appended
    // before the tablespace and vendor options.
    sql.append(") ")
      .append(getIndexTablespaceAndPartitioningClauses(clustered, null,
        DatabaseDependencies.getDatabaseConfiguration().getUpgraderConfiguration().getDataspaceConfig().getIndexDataspace(table, columnNames, columnSortAscending), tableName, columnNames))
      .append(getAdditionalCreateIndexDDLOptionsSQL(unique, uniqueWithNulls, tableName, indexName, columnNames, columnSortAscending));
    return sql.toString();
  }

  /**
   * A tablespace and table/index partitioning "CREATE INDEX" clause containing additional "CREATE INDEX" clauses
   *
   * @param clustered            true if the index is clustered, false otherwise
   * @param tableTablespace      name of the table tablespace
   * @param indexTablespace      name of the index tablespace
   * @param tableName            The name of the table
   * @param columnNames          The names of the columns for which to create the index, in the proper order.
   * @return create index clauses
   */
  protected String getIndexTablespaceAndPartitioningClauses(boolean clustered, String tableTablespace, String indexTablespace, String tableName, String[] columnNames) {
    return "";
  }

  /**
   * Return the ALTER statement to either enable or disable logging and parallelism of an index
   *
   * @param index            index to have logging and parallelism enabled or disabled
   * @param enableLogging    true if logging and parallelism are to be enabled, false if they are to be disabled
   * @return the ALTER statement to either enable or disable logging and parallelism
   */
  public String getAlterIndexLoggingAndParallelStatement(DBColumnBasedIndex index, boolean enableLogging) {
    return null;
  }

  /**
   * @param tableName             is the table name
   * @param unique                will add the UNIQUE clause to the CREATE INDEX statement if true
   * @param indexName             is the name of the index
   * @param columnNames           is a String array of the names of columns in the index in the proper order.
   * @param columnSortAscending   an array corresponding to columnNames, with TRUE is the column is sorted ascending.
   * @return this will return a StringBuilder that contains the bulk of the CREATE INDEX statement. This returned StringBuilder
   *         should be used by subclasses to implement the createColumnBasedIndex() method.  The subclass's method must
   *         add the necessary terminator such as a right paren.
   */
  public StringBuilder getCoreCreateColumnBasedIndexSQL(String tableName, boolean unique, String indexName,
                                                        String[] columnNames, boolean[] columnSortAscending) {
    StringBuilder sql = new StringBuilder();
    sql.append("CREATE ");
    if (unique) {
      sql.append("UNIQUE ");
    }

    sql.append("INDEX ");
    sql.append(indexName);

    sql.append(" ON ").append(tableName).append(" (");

    for (int i = 0; i < columnNames.length; i++) {
      if (i > 0) {
        sql.append(", ");
      }
      sql.append(columnNames[i]);
      // Ascending columns get no keyword, relying on the SQL default. Example: columns A and B
      // with flags true and false produce "(A, B DESC".
      if (columnSortAscending[i] == false) {
        sql.append(" DESC");
      }
    }

    return sql;
  }


  /**
   * Get a SQL Server create column based index with tablespaces.
   *
   * @param tableName             is the table name
   * @param unique                will add the UNIQUE clause to the CREATE INDEX statement if true
   * @param clustered             will add the CLUSTERED keyword to the CREATE INDEX statement if true
   * @param indexName             is the name of the index
   * @param columnNames           is a String array of the names of columns in the index in the proper order.
   * @param columnSortAscending   an array corresponding to columnNames, with TRUE is the column is sorted ascending.
   * @param columnNullableInDatabases true if the column is nullable (required for unique + null DB index handling)
   * @param tablespace            is the tablespace in which to store the index
   */
  public String getCreateColumnBasedIndexSQLWithTablespaceForSQLServer(String tableName, boolean unique,
                                                                       boolean clustered, String indexName,
                                                                       String[] columnNames, boolean[] columnSortAscending,
                                                                       boolean[] columnNullableInDatabases, String tablespace, boolean recreateIndex) {
    // Only a SQL Server subclass gives this method a body. Every other database throws.
    throw new DBException(PLDisplayKeys.Java_Database_DBException_MethodCallOnlyValidForSQLServer);
  }


  protected String getClusteredIndexKeyword() {
    return "";
  }


  public abstract void createColumnBasedSpatialIndex(AbstractTable table, String columnName, String indexName, JdbcType jdbcType);

  /**
   * All other required clauses of the CREATE INDEX statement have been generated before this call, such as tablespace.
   * If a particular vendor has additional DDL clauses to append at this point, a vendor-specific subclass could override here.
   * @return Returns additional SQL appropriate to be added to the CREATE INDEX statement.  If no additional SQL is necessary,
   * return the empty string, never null.
   * @param uniqueWithNulls true if this index is unique and its one column can accept null, so special filtered index handling is necessary
   */
  public String getAdditionalCreateIndexDDLOptionsSQL(boolean unique, boolean uniqueWithNulls, String tableName, String indexName, String[] keyColumns, boolean...columnSortAscending) {
    return "";
  }

  /**
   * Create all indices missing for a table
   * @param dbTable The table for which indices will be created
   */
  public void createAllIndices(AbstractDBTable dbTable) {
    List<DBColumnBasedIndex> indices = IndexUpgradeSupport.getAllMissingIndexes(dbTable);
    // Indexes are created one at a time, so a failure leaves the earlier indexes already in place.
    for(DBColumnBasedIndex index : indices) {
      createColumnBasedIndex(dbTable, index);
    }
  }

  public String[] getRenameColumnSQL(String tableName, String oldColumnName, String newColumnName) {
    return new String[] {"ALTER TABLE " + tableName + " RENAME COLUMN " + oldColumnName + " TO " + newColumnName};
  }

  public String[] getCreateJavaSourceSQL(String className, String classSource) {
    throw new UnsupportedOperationException("Create Java source not supported for this database type");
  }

  public String getDropJavaSourceSQL(String className) {
    throw new UnsupportedOperationException("Drop Java source not supported for this database type");
  }


  public String getCreateFunctionSQL(String functionName, String functionSource) {
    throw new UnsupportedOperationException("Create function not supported for this database type");
  }

  public String getDropFunctionSQL(String functionName) {
    throw new UnsupportedOperationException("Drop function not supported for this database type");
  }

  public String getCreateSequenceSQL(String sequenceName) {
    throw new UnsupportedOperationException("Unexpected call to getCreateSequenceSQL() for " + sequenceName);
  }

  public String getDropSequenceSQL(String sequenceName) {
    // This is reached only as a failed check. The null return matters only when the check does not
    // throw.
    Assert.check("Unexpected call to getDropSequenceSQL() for " + sequenceName );
    return null;
  }

  /**
   * Returns the SQL to rename an index.
   *
   * @param tableOrViewName the name of the table/view.
   * @param oldIndexName   the old index name.
   * @param newIndexName   the new index name.
   * @return SQL to rename the index.
   */
  public abstract String getRenameIndexSQL(String tableOrViewName, String oldIndexName, String newIndexName);

  /**
   * Return SQL to drop the given foreign key
   *
   * @param tableName the table holding the foreign key
   * @param fkeyName  the name of the foreign key
   * @return SQL to drop the given foreign key
   */
  public String getDropForeignKeyByFKNameSQL(String tableName, String fkeyName) {
    return "ALTER TABLE " + tableName + " DROP CONSTRAINT " + fkeyName;
  }

  /**
   * Get the DROP foreign key SQL
   *
   * @param tableName the table name
   * @return list of SQL to drop foreign keys
   */
  public abstract String[] getDropAllForeignKeysSQL(String tableName);


  /**
   * Get the DROP foreign key SQL for any foreign keys in other tables which reference the primary key of the specified table.
   * @param tableName is the table name whose primary key these foreign keys reference
   * @return If no primary key currently exists, or if it exists but no other tables reference it, an empty array.  It will never be null.
   *
   */
  public String[] getDropReferencingForeignKeysSQL(String tableName) {
    // Without a primary key there can be no referencing foreign keys, so the catalog is not
    // queried further.
    if (!DatabaseDependencies.getDatabase().getDBCatalogSupport().primaryKeyExists(tableName)) {
      return new String[0]; // Okay to only check for PK, because FK always need to reference a PK, by definition
    }
    List<String> sqls = new ArrayList<String>();
    String[][] fkInfo = DatabaseDependencies.getDatabase().getDBCatalogSupport().getForeignKeyInfoFromPKTable(tableName);
    for (String[] fkRow : fkInfo) {
      // Each row holds the constraint name at index 0 and the owning table at index 1.
      String fkName = fkRow[0];
      String fkTable = fkRow[1];
      // The drop statement targets the referencing table, not the table whose key is referenced.
      sqls.add(getDropForeignKeyByFKNameSQL(fkTable, fkName));
    }
    return sqls.toArray(new String[sqls.size()]);
  }


  /**
   * Return the SQL statements needed to finish the upgrade.
   */
  public String[] getUpgradeConcludingDDL() {
    // Platforms with concluding upgrade steps must override this, and the base class throws.
    throw new IllegalStateException("No concluding DDL for this platform.");
  }

  /**
   * Get the string required to "cleanly" drop a column from the given table
   *
   * @param tableName the name of the table from which a column is to be dropped
   * @return String the string required to "cleanly" drop the column
   */
  public String getCleanDropColumnSQL(String tableName) {
    return null;
  }

  /**
   * Get the string required to drop unused columns from the given table.
   *
   * @param tableName the name of the table from which the unused columns are to be dropped
   * @return String the string required to drop the unused columns
   */
  public String getDropUnusedColumnsSQL(String tableName) {
    return "";
  }

  /**
   * Drops default constraints on the given columns in a SQL Server database.  If not SQL Server, this method does nothing.
   *
   * @param tableName   The name of the table in which this column resides.
   * @param columnNames A varargs collection of column names in which checks will be done.
   */
  public void dropDefaultIfSQLServer(String tableName, String... columnNames) {
    //does nothing by default.
  }
}
