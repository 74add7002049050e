/*
 * Generates SQL Server DDL text for tables, columns, indexes, statistics, functions and
 * constraints, overriding the generic DDL support hooks with T-SQL forms such as sp_rename and
 * CREATE INDEX ... WITH (...). Most methods only build statement strings for the caller to run.
 * createColumnBasedSpatialIndex and dropDefaultIfSQLServer instead run their statements at once
 * through the shared database. Dataspace placement and compression choices are read from the
 * upgrader configuration each time they are needed. Column alterations first drop user-created
 * statistics on the column, then issue a single ALTER COLUMN that restates type, collation and
 * nullability.
 */
package com.elnovio.pl.system.database.support;

import com.elnovio.pl.metadata.datatype.PLDataTypes;
import com.elnovio.pl.system.database.DBDdlSupport;
import com.elnovio.pl.system.database.DBLinguisticSearchSupport;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.DictionaryQueryBuilder;
import com.elnovio.pl.system.database.DictionaryQueryRow;
import com.elnovio.pl.system.database.StandardDatabase;
import com.elnovio.pl.system.database.config.DataspaceConfig;
import com.elnovio.pl.system.database.datamodel.AbstractTable;
import com.elnovio.pl.system.database.datamodel.DBColumn;
import com.elnovio.pl.system.database.datamodel.PreparedSelectByADTValuePairListHandler;
import com.elnovio.pl.system.database.datamodel.SourceColumn;
import com.elnovio.pl.system.database.query.ADTValuePair;
import com.elnovio.pl.system.database.schema.SchemaConstants;
import com.elnovio.pl.system.server.config.database.MssqlCompressionType;

import gw.datatype.IDataType;
import gw.datatype.JdbcType;
import gw.pl.util.StringUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Microsoft DDL related database support functionalities. Supports dataspaces for Microsoft Databases.
 */
public class MicrosoftDdlSupport extends DBDdlSupport {

  @Override
  public String getRenameTableSQL(String oldTableName, String newTableName) {
    // The N prefix makes both names Unicode literals.
    return "sp_rename N'" + oldTableName + "', N'" + newTableName + "'";
  }

  @Override
  public String[] getAddColumnsSQL(String tableName, List<String> columnDefinitions) {
    // T-SQL accepts several column definitions after one ADD, so all columns go into a single
    // statement, e.g. "ALTER TABLE t ADD a int, b int".
    return new String[] {"ALTER TABLE " + tableName + " ADD " + StringUtil.join(", ", columnDefinitions)};
  }

  /*
   * (non-Javadoc)
   * @see com.elnovio.pl.system.database.DBDdlSupport#getAdditionalCreateTableClauses(com.elnovio.pl.system.database.datamodel.AbstractTable, java.lang.String, java.util.List)
   */
  @Override
  protected String getAdditionalCreateTableClauses(AbstractTable abstractTable, String tableName, List<String> lobColumns) {
    // Returns "" when dataspaces are off and compression is NONE, so nothing is added to CREATE
    // TABLE.
    StringBuilder sql = new StringBuilder("");
    DataspaceConfig dataspaceConfig = DatabaseDependencies.getDatabaseConfiguration().getUpgraderConfiguration().getDataspaceConfig();
    if (dataspaceConfig.isUsingDataspaces()) {
      String ts = dataspaceConfig.getTableDataspace(abstractTable);
      sql.append(" ON ").append(ts);
      // TEXTIMAGE_ON is only emitted when the table has LOB columns. It falls back to the table's
      // dataspace, e.g. table dataspace T with no LOB dataspace gives " ON T TEXTIMAGE_ON T".
      if (!lobColumns.isEmpty()) {
        String lobsTS = dataspaceConfig.getLobDataspace(abstractTable.getName());
        sql.append(" TEXTIMAGE_ON ").append(lobsTS != null ? lobsTS : ts);
      }
    }
    // Compression is looked up by table name whether or not dataspaces are used.
    MssqlCompressionType compType = DatabaseDependencies.getDatabaseConfiguration().getUpgraderConfiguration().getMssqlDdlSettings().getTableCompression(tableName);
    if (!compType.isNONE()) {
      // The enum's string form is written directly into the clause, e.g. a type C gives " WITH
      // (DATA_COMPRESSION = C ) ".
      sql.append(" WITH (DATA_COMPRESSION = ").append(compType).append(" ) ");
    }
    return sql.toString();
  }

  /*
   * (non-Javadoc)
   * @see com.elnovio.pl.system.database.DBDdlSupport#getDropColumnsSQL(String, List<String>)
   */
  @Override
  public List<String> getDropColumnsSQL(String tableName, List<String> columnNames) {
    // A single column goes through the base single-column form. Several columns are combined into
    // one ALTER TABLE ... DROP COLUMN a, b statement.
    if (columnNames.size() == 1) {
       return getDropColumnSQL(tableName, columnNames.get(0));
     } else {
       StringBuilder sb = new StringBuilder();
       sb.append("ALTER TABLE ").append(tableName).append(" DROP COLUMN ").append(StringUtil.join(", ", columnNames));
       return Collections.singletonList(sb.toString());
     }

  }

  @Override
  public List<String> getAlterColumnNullabilitySQL(List<DBColumn> dbColumns) {

    List<String> sqlStmtList = new ArrayList<String>();

    for (DBColumn dbColumn : dbColumns) {

      // Each column contributes its own statements, taken from createAlterColumnNullabilitySql
      // with its database nullability, in input order.
      sqlStmtList.addAll(Arrays.asList(createAlterColumnNullabilitySql(dbColumns.get(0).getTable(), dbColumn, dbColumn.isNullableInDatabase())));
    }

    return sqlStmtList;
  }

  @Override
  protected String[] createAlterColumnSql(AbstractTable table, DBColumn dbColumn, IDataType columnType, Boolean nullOk) {
    // At least one of type or nullability must be supplied. The other is filled in from the column
    // or the live catalog so the ALTER COLUMN restates it unchanged.
    assert columnType != null || nullOk != null;

    List<String> sqlStmtList = new ArrayList<String>();

    // add DROP statistics
    sqlStmtList.addAll(Arrays.asList(getDropStatisticsStatementsForDropOrAlterColumn(table.getName(), dbColumn.getName())));

    // A null type keeps the column's declared data type.
    columnType = columnType == null ? dbColumn.getDataType() : columnType;
    if (nullOk == null) {
      // A null nullability keeps whatever the database currently has, read from the catalog.
      nullOk = DatabaseDependencies.getDatabase().getDBCatalogSupport().getColumnSchema(table.getName(), dbColumn.getName()).isNullable();
    }
    String collateClause = "";
    // SQL Server's ALTER COLUMN resets the collation to the database default unless COLLATE is
    // given. Character columns therefore restate their current collation from the catalog.
    if (dbColumn.getDataType().asPersistentDataType().isCharacterBased()) {
      String currentCollation = DatabaseDependencies.getDatabase().getDBCatalogSupport().getColumnSchema(table.getName(), dbColumn.getName()).getCollation();
      collateClause = " COLLATE " + currentCollation;
    }

    StringBuilder sb = new StringBuilder();
    // ALTER TABLE <table> ALTER COLUMN <column> <type> [<collate>] [NOT] NULL
    sb.append("ALTER TABLE ").append(table.getName()).append(" ALTER COLUMN ").append(dbColumn.getName()).append(" ").append(DatabaseDependencies.getDatabase().getDBSupport().getSQLType(columnType))
        .append(collateClause)
        .append(nullOk ? "" : " NOT")
        .append(" NULL");

    // The ALTER comes last, after the DROP STATISTICS statements, because user-created statistics
    // on a column block ALTER COLUMN.
    sqlStmtList.add(sb.toString());

    return sqlStmtList.toArray(new String[sqlStmtList.size()]);
  }

  @Override
  public List<String> getAlterColumnTypeSQL(List<DBColumn> dbColumns) {

    List<String> sqlStmtList = new ArrayList<String>();

    for (DBColumn dbColumn : dbColumns) {

      // Each column's statements for its own data type are appended in input order.
      sqlStmtList.addAll(Arrays.asList(createAlterColumnTypeSql(dbColumns.get(0).getTable(), dbColumn, dbColumn.getDataType())));
    }
        
    return sqlStmtList;
  }

  @Override
  public String[] getDropStatisticsStatementsForDropOrAlterColumn(String tableName, List<String> columnNames) {

    StringBuilder sb = new StringBuilder();
    // Finds user-created statistics on the table that cover any of the given columns. The table
    // name is a bind variable, while column names are inlined as quoted literals joined by OR.
    sb.append("SELECT s.name ")
        .append("FROM sys.tables t, sys.stats s ")
        .append("WHERE t.name = ? AND t.object_id = s.object_id AND s.user_created = 1 AND EXISTS ")
        .append("(SELECT * FROM sys.columns c, sys.stats_columns k ")
        .append(" WHERE (");
    for (int ctr = 0; ctr < columnNames.size(); ctr++) {
      if (ctr > 0) {
        sb.append(" OR ");
      }
      String columnName = columnNames.get(ctr);
      sb.append("c.name = '").append(columnName).append("'");
    }
    sb.append(") AND k.stats_id = s.stats_id AND s.object_id = k.object_id")
        .append(" AND k.column_id = c.column_id AND k.object_id = c.object_id) ");
    // The query returns a single VARCHAR column: the statistics name.
    JdbcType[] classes = {JdbcType.VARCHAR};
    List<Object[]> statsList = DatabaseDependencies.getDatabase().read(
        classes,
        new PreparedSelectByADTValuePairListHandler(
            sb.toString(),
            Arrays.asList(new ADTValuePair(PLDataTypes.varchar(128), tableName)),
            10));

    // One DROP STATISTICS per statistics object found, qualified as table.stats. With no matches
    // the array is empty.
    String[] sqls = new String[statsList.size()];
    for (int ctr = 0; ctr < statsList.size(); ctr++) {
      Object[] row = statsList.get(ctr);
      String statsName = (String) row[0];
      sqls[ctr] = "DROP STATISTICS " + tableName + "." + statsName;
    }
    return sqls;
  }

  @Override
  public List<String> getAlterColumnCollationSql(AbstractTable table, DBColumn dbColumn, String newCollation) {
    // Only character-based columns have a collation to change.
    assert (dbColumn.getDataType().asPersistentDataType().isCharacterBased());

    List<String> sqlStmtList = new ArrayList<String>();

    // add DROP statistics
    sqlStmtList.addAll(Arrays.asList(getDropStatisticsStatementsForDropOrAlterColumn(table.getName(), dbColumn.getName())));

    StringBuilder sb = new StringBuilder();
    // ALTER TABLE <table> ALTER COLUMN <column> <type> [<collate>] [NOT] NULL
    sb.append("ALTER TABLE ").append(table.getName()).append(" ALTER COLUMN ").append(dbColumn.getName()).append(" ").append(DatabaseDependencies.getDatabase().getDBSupport().getSQLType(dbColumn.getDataType())).append(" COLLATE ").append(newCollation)
        .append(DatabaseDependencies.getDatabase().getDBCatalogSupport().getColumnSchema(table.getName(), dbColumn.getName()).isNullable() ? "" : " NOT")
        .append(" NULL");

    sqlStmtList.add(sb.toString());

    return sqlStmtList;
  }

  /*
   * (non-Javadoc)
   * @see com.elnovio.pl.system.database.DBDdlSupport#constructCreateColumnSQL(DBColumn, StringBuilder, String)
   */
  @Override
  protected String constructCreateColumnSQL(DBColumn dbColumn, StringBuilder defaultClause, String columnNullString) {
    String collateClause = "";
    // Only source columns that need a linguistic transform get the linguistic-search collation.
    // Others use the default collation.
    if (dbColumn instanceof SourceColumn &&  ((SourceColumn) dbColumn).requiresLinguisticTransform())
      collateClause = " COLLATE " + DBLinguisticSearchSupport.getInstance().getLinguisticSearchCollation();
    // Builds name, type, optional COLLATE, null string, default, and optional IDENTITY in that
    // order, e.g. "c int NOT NULL  IDENTITY " when the default clause is empty.
    return dbColumn.getName() + ' ' +
        DatabaseDependencies.getDatabase().getDBSupport().getSQLType(dbColumn.getDataType()) +
        collateClause +
        columnNullString +
        defaultClause +
        (dbColumn.isIdentity() ? getIdentityString() : "");
  }

  /*
   * (non-Javadoc)
   * @see com.elnovio.pl.system.database.DBDdlSupport#getIdentityString()
   */
  @Override
  public String getIdentityString() {
    return " IDENTITY ";
  }

  @Override
  protected String getColumnNullString(DBColumn dbColumn) {
    // SQL Server rejects nullable IDENTITY columns, so this overrides whatever the base class
    // would return.
    if (dbColumn.isIdentity()) {
      // Identity columns have to be not null
      return " NOT NULL ";
    }
    return super.getColumnNullString(dbColumn);
  }

  @Override
  public String getDropIndexSQL(String tableName, String indexName) {
    // SQL Server needs the owning table in DROP INDEX, unlike a bare index name.
    return "DROP INDEX " + indexName + " ON " + tableName;
  }

  /**
   * Create a column-based spatial index for the specified table.
   * @param abstractTable The table description 
   * @param columnName The name of the column upon which the index is built
   * @param indexName The name of the index
   * @param jdbcType The type of the spatial column
   */
  @Override
  public void createColumnBasedSpatialIndex(AbstractTable abstractTable, String columnName, String indexName, JdbcType jdbcType) {
    // The statement is built and executed here rather than returned to the caller.
    String sql = "CREATE SPATIAL INDEX " + indexName + " ON " + abstractTable.getName() + " (" + columnName + ")";
    if (jdbcType == JdbcType.SPATIAL_POINT) {
      // Points get an explicit geography grid at HIGH density on all four levels. Polygons use the
      // server defaults, and any other type is rejected before anything runs.
      sql += " USING GEOGRAPHY_GRID WITH (GRIDS = (HIGH, HIGH, HIGH, HIGH))";
    } else if (jdbcType == JdbcType.SPATIAL_POLYGON) {
      // Nothing needs to be appended
    } else {
      throw new IllegalStateException("Unknown spatial JdbcType: " + jdbcType);
    }
    // The column is passed as sorted ascending when looking up the index dataspace.
    String indexTablespace = DatabaseDependencies.getDatabaseConfiguration().getUpgraderConfiguration().getDataspaceConfig()
      .getIndexDataspace(abstractTable, new String[] {columnName}, new boolean[] {true});
    // Passing the index dataspace as both table and index dataspace, with clustered false, yields
    // " ON <dataspace>" whenever it is non-null and "" otherwise.
    sql += getIndexTablespaceAndPartitioningClauses(false, indexTablespace, indexTablespace, abstractTable.getName(), new String[]{columnName});
    DatabaseDependencies.getDatabase().update(sql);
  }


  /*
   * (non-Javadoc)
   * @see com.elnovio.pl.system.database.DBDdlSupport#getCreateColumnBasedIndexSQL(AbstractTable, String, boolean, boolean, String, String[], boolean[], boolean[], boolean)
   */
  @Override
  public String getCreateColumnBasedIndexSQL(AbstractTable abstractTable, String tableName, boolean unique, boolean clustered, String indexName, String[] columnNames, boolean[] columnSortAscending, boolean[] columnNullableInDatabases, boolean recreateIndex) {
    // do the core bits
    StringBuilder sql = getCoreCreateColumnBasesIndexSQLForSQLServer(tableName, unique, clustered, indexName, columnNames, columnSortAscending, columnNullableInDatabases[0]);

    // add optional WITH options (drop_existing, compression and sort_in_tempdb)
    sql.append(getWithOptionsSQL(tableName, columnNames, columnSortAscending, recreateIndex));

    // add optional tablespace
    DataspaceConfig dataspaceConfig = DatabaseDependencies.getDatabaseConfiguration().getUpgraderConfiguration().getDataspaceConfig();
    // The clauses are appended in the order core, WITH options, then the ON dataspace clause,
    // matching CREATE INDEX syntax. Only the first nullability flag is used, by the core builder's
    // filtered-index rule.
    sql.append(getIndexTablespaceAndPartitioningClauses(clustered, dataspaceConfig.getTableDataspace(abstractTable), dataspaceConfig.getIndexDataspace(abstractTable, columnNames,
        columnSortAscending), tableName, columnNames));

    return sql.toString();
  }

  /**
   * Computes the ON clause that places the index in a dataspace, or an empty
   * string when the table has no dataspace.
   *
   * @param clustered a clustered index, or a non-clustered index?
   * @param tableTablespace the tablespace associated with the table (may be null if not set)
   * @param indexTablespace the tablespace that should be associated with the index (may be null if not set)
   * @param tableName the table's name (unused here)
   * @param columnNames the columns that make up the index (unused here)
   */
  @Override
  protected String getIndexTablespaceAndPartitioningClauses(boolean clustered, String tableTablespace, String indexTablespace, String tableName, String[] columnNames) {
    // A null table dataspace means dataspaces are not in use, so no ON clause is written even if
    // an index dataspace exists.
    if (tableTablespace != null) {
      // A clustered index holds the table's rows, so it is placed in the table's dataspace. A
      // non-clustered index goes to the index dataspace.
      return " ON " + (clustered ? tableTablespace : indexTablespace);
    } else {
      return "";
    }

  }

  /*
   * (non-Javadoc)
   * @see com.elnovio.pl.system.database.DBDdlSupport#getAdditionalCreateIndexDDLOptionsSQL(boolean, boolean, String, String, String[], boolean...)
   */
  @Override
  public String getAdditionalCreateIndexDDLOptionsSQL(boolean unique, boolean uniqueWithNulls, String tableName, String indexName, String[] keyColumns, boolean... columnSortAscending) {
    // Never requests DROP_EXISTING here. It adds only SORT_IN_TEMPDB and compression when
    // configured.
    return getWithOptionsSQL(tableName, keyColumns, columnSortAscending, false);
  }

  /**
   * Builds the optional WITH ( ... ) clause of a CREATE INDEX statement, or an empty string when no option applies.
   */
  protected String getWithOptionsSQL(String tableName, String[] columnNames, boolean[] columnSortAscending, boolean recreateIndex) {
    StringBuilder sql = new StringBuilder();
    boolean sortInTempDB = DatabaseDependencies.getDatabaseConfiguration().getUpgraderConfiguration().isSqlServerCreateIndexSortInTempDB();
    MssqlCompressionType compType = DatabaseDependencies.getDatabaseConfiguration().getUpgraderConfiguration().getMssqlDdlSettings().getIndexCompression(tableName, columnNames, columnSortAscending);
    // The clause is only built if at least one option applies, so the default is "".
    if (recreateIndex || sortInTempDB || !compType.isNONE()) {
      List<String> withOptions = new ArrayList<String>();
      if (recreateIndex) {
        withOptions.add("DROP_EXISTING = ON");
      }
      if (sortInTempDB) {
        withOptions.add("SORT_IN_TEMPDB = ON");
      }
      if (!compType.isNONE()) {
        withOptions.add("DATA_COMPRESSION = " + compType);
      }
      // Options are comma-joined in a fixed order, e.g. recreate on, tempdb sort off, compression
      // C gives " WITH ( DROP_EXISTING = ON, DATA_COMPRESSION = C ) ".
      sql.append(" WITH ( ");
      for (int i = 0; i < withOptions.size(); i++) {
        if (i > 0) {
          sql.append(", ");
        }
        sql.append(withOptions.get(i));
      }
      sql.append(" ) ");
    }
    return sql.toString();
  }

  /*
   * (non-Javadoc)
   * @see com.elnovio.pl.system.database.DBDdlSupport#getCreateColumnBasedIndexSQLWithTablespaceForSQLServer(java.lang.String, boolean, boolean, java.lang.String, java.lang.String[], boolean[], boolean[], java.lang.String, boolean)
   */
  @Override
  public String getCreateColumnBasedIndexSQLWithTablespaceForSQLServer(String tableName, boolean unique, boolean clustered, String indexName, String[] columnNames,
                                                                       boolean[] columnSortAscending, boolean[] columnNullableInDatabases, String tablespace, boolean recreateIndex) {
    StringBuilder sql = getCoreCreateColumnBasesIndexSQLForSQLServer(tableName, unique, clustered, indexName, columnNames, columnSortAscending, columnNullableInDatabases[0]);
    sql.append(getWithOptionsSQL(tableName, columnNames, columnSortAscending, recreateIndex));
    // The explicit dataspace is used only when dataspaces are enabled and it is non-null. No
    // table/index dataspace choice is made here.
    if (DatabaseDependencies.getDatabaseConfiguration().getUpgraderConfiguration().getDataspaceConfig().isUsingDataspaces()) {
      sql.append(tablespace != null ? " ON " + tablespace : "");
    }
    return sql.toString();
  }

  /**
   * Get the core of a CREATE INDEX statement: note that this does <i>not</i> include any WITH(...) clause or `ON `
   * part that specifies dataspace details
   */
  private StringBuilder getCoreCreateColumnBasesIndexSQLForSQLServer(String tableName, boolean unique, boolean clustered, String indexName, String[] columnNames,
                                                                     boolean[] columnSortAscending, boolean columnNullableInDatabase) {
    // Example: unique, not clustered, columns {A, B} with sort {true, false} gives "CREATE UNIQUE
    // INDEX ix ON t (A, B DESC)". columnSortAscending needs an entry for every column.
    StringBuilder sql = new StringBuilder();
    sql.append("CREATE ");
    if (unique) {
      sql.append("UNIQUE ");
    }
    if (clustered) {
      // The keyword carries its own spaces, so a clustered index reads "CREATE  CLUSTERED  INDEX".
      sql.append(getClusteredIndexKeyword());
    }
    sql.append(" INDEX ");
    sql.append(indexName);
    sql.append(" ON ").append(tableName).append(" (");

    for (int i = 0; i < columnNames.length; i++) {
      if (i > 0) {
        sql.append(", ");
      }
      sql.append(columnNames[i]);
      if (!columnSortAscending[i]) {
        sql.append(" DESC");
      }
    }
    sql.append(')');

    // SQL Server's unique indexes count NULL as a value and allow only one. A unique index on a
    // single nullable column is therefore filtered to non-null rows, letting many NULLs coexist.
    if (unique && (columnNames.length == 1) && columnNullableInDatabase) {
      final String columnName = columnNames[0];
      sql.append(" WHERE ").append(columnName).append(" IS NOT NULL ");
    }
    return sql;
  }

  /**
   * @see DBDdlSupport#getClusteredIndexKeyword()
   */
  @Override
  protected String getClusteredIndexKeyword() {
    return " CLUSTERED ";

  }

  @Override
  public String[] getRenameColumnSQL(String tableName, String oldColumnName, String newColumnName) {
    // The old name is qualified by table and the 'COLUMN' object type is given so sp_rename
    // renames a column rather than a table. Example: "sp_rename 't.a', 'b', 'COLUMN'".
    return new String[] {"sp_rename '" + tableName + "." + oldColumnName + "', '" + newColumnName + "', 'COLUMN'"};
  }


  @Override
  public String getCreateFunctionSQL(String functionName, String functionSource) {

    StringBuilder createSql = new StringBuilder();
    createSql.append("CREATE FUNCTION");
    createSql.append(" ").append(functionName).append(" ");
    // The source must supply everything after the name, such as parameters, RETURNS and body.
    createSql.append(functionSource);

    return createSql.toString();
  }

  @Override
  public String getDropFunctionSQL(String functionName) {

    StringBuilder dropSql = new StringBuilder();
    // The drop runs only if an object with this name exists and has type TF, a table-valued
    // function. Otherwise the batch does nothing instead of failing.
    dropSql.append("IF EXISTS(SELECT type FROM sys.objects WHERE OBJECT_ID = OBJECT_ID(N'").append(functionName).append("')");
    dropSql.append("AND type = (N'TF')) ");
    dropSql.append("BEGIN ");
    dropSql.append("DROP function ").append(functionName).append(" ");
    dropSql.append("END");

    return dropSql.toString();
  }

  @Override
  public String getRenameIndexSQL(String tableName, String oldIndexName, String newIndexName) {
    // Like column renames, the index is qualified by its table and tagged 'INDEX' for sp_rename.
    return "sp_rename '" + tableName + "." + oldIndexName + "', '" + newIndexName + "', 'INDEX'";
  }

  @Override
  public String[] getDropAllForeignKeysSQL(String tableName) {
    // Staging, type-list and shadow tables return null instead of an empty array, so callers must
    // handle null.
    if (tableName.startsWith(SchemaConstants.getConstants().getStagingTablePrefixWith_()) ||
        tableName.startsWith(SchemaConstants.getConstants().getTypeListTablePrefixWith_()) ||
        tableName.startsWith(SchemaConstants.getConstants().getShadowTablePrefixWith_())) {
      return null;
    }

    @SuppressWarnings({"unchecked"})
    JdbcType[][] resultClasses = new JdbcType[1][]; // Only 1 result set
    resultClasses[0] = new JdbcType[] { // Column types of the result set; only the twelfth column (the FK name) is read
        null, null, null, null, null, null, null, null, null, null, null,
        JdbcType.VARCHAR };
    // sp_fkeys lists foreign keys defined on the named table, one row per key column.
    String sql = "sp_fkeys @fktable_name = '" + tableName + "'";
    @SuppressWarnings({"unchecked"})
    List<Object[]>[] results = DatabaseDependencies.getDatabase().call(resultClasses, sql);
    List<String> sqlList = new ArrayList<String>(); // Return list of sql to be executed
    for (Object[] values : results[0]) {
      String fkName = (String) values[11];
      // Each row yields a drop statement built by the base class from the table and FK name.
      sqlList.add(getDropForeignKeyByFKNameSQL(tableName, fkName));
    }
    return sqlList.toArray(new String[sqlList.size()]);
  }

  @Override
  public void dropDefaultIfSQLServer(String tableName, String... columnNames) {
    // Each column is handled independently, and the drop runs immediately rather than being
    // returned.
    for(String columnName: columnNames) {
      DictionaryQueryBuilder queryBuilder = new DictionaryQueryBuilder();
      // The default constraint is found via its parent table and column, with both names as bind
      // variables.
      queryBuilder.append("select dc.name as dfname from sys.default_constraints dc")
          .append(" inner join sys.columns c")
          .append(" on dc.parent_object_id = c.object_id")
          .append(" and dc.parent_column_id = c.column_id")
          .append(" where object_name(dc.parent_object_id) = ")
          .appendAsBindVariable(tableName)
          .append(" and c.name = ")
          .appendAsBindVariable(columnName);
      StandardDatabase database = (StandardDatabase)DatabaseDependencies.getDatabase();
      List<DictionaryQueryRow> dictionaryQueryRows = database.readDictionary(queryBuilder);
      // Columns without a default constraint are skipped. A column has at most one default
      // constraint, so only the first row is used.
      if (!dictionaryQueryRows.isEmpty()) {
        String dfname = dictionaryQueryRows.get(0).getColumnValue(String.class, "dfname");
        String sql = "ALTER TABLE " + tableName + " DROP CONSTRAINT " + dfname;
        database.update(sql);
      }
    }
  }
}
