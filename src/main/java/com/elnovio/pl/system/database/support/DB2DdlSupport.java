/*
 * Builds DB2-specific DDL text for schema upgrades by overriding the generic generator, and runs
 * the spatial-column registration calls directly. Most column and table changes return statements
 * that end with a call to GW_REVALIDATE_DB_OBJECTS, whose body is held in the constant below. That
 * procedure touches one row and reorganises the table when DB2 reports the table needs it. Column
 * drops are either immediate or, when the upgrader defers them, done as hide, default and rename
 * to an @DELETED_ prefix, and later found again by that prefix or the hidden flag. SYSCAT catalog
 * queries decide per column whether it is spatial or nullable, and DB2DdlSettings supplies
 * tablespaces and compression.
 */
package com.elnovio.pl.system.database.support;

import com.elnovio.pl.system.database.DBDdlSupport;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.config.DB2DdlSettings;
import com.elnovio.pl.system.database.config.DataspaceConfig;
import com.elnovio.pl.system.database.datamodel.AbstractTable;
import com.elnovio.pl.system.database.datamodel.ColumnBasedIndexSchema;
import com.elnovio.pl.system.database.datamodel.DBColumn;
import com.elnovio.pl.system.database.schema.SchemaConstants;
import com.elnovio.pl.system.server.InitTab;
import com.elnovio.pl.system.transaction.ConnectionHandlerFactory;

import gw.api.profiler.Profiler;
import gw.api.profiler.ProfilerFrame;
import gw.api.profiler.ProfilerTag;
import gw.datatype.IDataType;
import gw.datatype.JdbcType;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Holds no instance state; every method fetches configuration and the database handle through
 * DatabaseDependencies at call time.
 */
public class DB2DdlSupport extends DBDdlSupport {

  /**
   * Picks an ID or PUBLIC_ID column, else the first BIGINT column, and returns 5 without touching
   * the table when neither exists. It then runs an UPDATE that sets that column to itself on the
   * row with the smallest value. The two declared SQLSTATE conditions set do_revalidate, and
   * not-found sets isempty; either flag triggers REORG TABLE through ADMIN_CMD and a return of 1,
   * otherwise it returns 0. For S.T with column ID it runs UPDATE S.T SET ID = ID WHERE ID =
   * (SELECT MIN(ID) FROM S.T). Names are compared exactly against the catalog after TRIM, so
   * callers pass them uppercased.
   */
  public static final String SQL_FOR_GW_REVALIDATE_DB_OBJECTS =
   "CREATE OR REPLACE PROCEDURE GW_REVALIDATE_DB_OBJECTS (\n" +
    "    IN object_type   VARCHAR(128),\n" +
    "    IN object_schema VARCHAR(128),\n" +
    "    IN object_name   VARCHAR(128))\n" +
    "BEGIN\n" +
    "   DECLARE c1 CURSOR;\n" +
    "   DECLARE do_revalidate INTEGER DEFAULT 0;\n" +
    "   DECLARE isempty INTEGER DEFAULT 0;\n" +
    "   DECLARE stmt VARCHAR(500);\n" +
    "   DECLARE idcol VARCHAR(128) DEFAULT NULL;\n" +
    "   DECLARE revalidate CONDITION FOR SQLSTATE '57007';\n" +
    "   DECLARE revalidate2 CONDITION FOR SQLSTATE '57016';\n" +
    "   DECLARE not_found CONDITION FOR SQLSTATE '02000';\n" +
    "   DECLARE CONTINUE HANDLER FOR revalidate, revalidate2 SET do_revalidate = 1;\n" +
    "   DECLARE CONTINUE HANDLER FOR not_found SET isempty = 1;\n" +
    "   DECLARE CONTINUE HANDLER FOR NOT FOUND SET isempty = 1;\n\n" +
    "   SET object_schema = TRIM(object_schema);\n" +
    "   SET object_name = TRIM(object_name);\n\n" +
    "   FOR c1 AS SELECT NAME FROM SYSIBM.SYSCOLUMNS WHERE TBCREATOR = object_schema AND TBNAME = object_name AND name IN ('ID','PUBLIC_ID')\n" +
    "     FETCH FIRST 1 ROW ONLY\n" +
    "   DO\n" +
    "     SET idcol = NAME;\n" +
    "   END FOR;\n\n" +
    "   IF isempty = 1 OR idcol IS NULL THEN\n" +
    "      FOR c2 AS SELECT NAME FROM SYSIBM.SYSCOLUMNS WHERE TBCREATOR = object_schema AND TBNAME = object_name AND TYPENAME = 'BIGINT'\n" +
    "         FETCH FIRST 1 ROW ONLY\n" +
    "      DO\n" +
    "        SET idcol = NAME;\n" +
    "      END FOR;\n\n" +
    "   END IF;\n\n" +
    "   IF isempty = 1 OR idcol IS NULL THEN\n" +
    "     RETURN 5;\n" +
    "   END IF;\n\n" +
    "   SET stmt = 'UPDATE ' || object_schema || '.' || object_name || ' SET ' ||\n" +
    "               idcol || ' = ' || idcol || ' WHERE ' || idcol || ' = (SELECT MIN(' || idcol ||\n" +
    "               ') FROM ' || object_schema || '.' || object_name || ')';\n\n" +
    "   EXECUTE IMMEDIATE stmt;\n\n" +
    "   IF do_revalidate = 1 or isempty = 1 THEN\n" +
    "      set stmt = 'CALL ADMIN_CMD(''REORG TABLE ' || object_schema || '.' || object_name || ''')';\n" +
    "      EXECUTE IMMEDIATE stmt;\n" +
    "      RETURN 1;\n" +
    "   END IF;\n\n" +
    "   RETURN 0;\n\n" +
    "END";

  @Override
  public String getRenameTableSQL(final String oldTableName, final String newTableName) {
    // Both names are uppercased, so ("cc_a", "cc_b") gives RENAME TABLE CC_A TO CC_B.
    return "RENAME TABLE " + oldTableName.toUpperCase() + " TO " + newTableName.toUpperCase();
  }

  @Override
  public String[] getCreateTableSQL(final AbstractTable abstractTable, final String tableName, final String columnDefinitions, final List<String> lobColumns) {
    // The base statements keep their order. The PCTFREE ALTER goes last because it needs the
    // created table; a 2-statement base result becomes 3.
    final String[] baseTableSqlStmts = super.getCreateTableSQL(abstractTable, tableName, columnDefinitions, lobColumns);
    final String[] createTableStmts = new String[baseTableSqlStmts.length + 1];
    System.arraycopy(baseTableSqlStmts, 0, createTableStmts, 0, baseTableSqlStmts.length);
    createTableStmts[createTableStmts.length - 1] = "ALTER TABLE " + tableName + " PCTFREE 10";

    return createTableStmts;
  }

  @Override
  public String[] getAddColumnsSQL(final String tableName, final List<String> columnDefinitions) {
    final StringBuilder sb = new StringBuilder().append("ALTER TABLE ").append(tableName.toUpperCase());
    final List<String> dropNulls = new ArrayList<>();

    for (final String columnDefinition : columnDefinitions) {
      // Detection works on the text: a definition containing NOT NULL but not " DEFAULT " is added
      // nullable, and the constraint is restored afterwards. "FOO INTEGER NOT NULL" becomes " ADD
      // FOO INTEGER " plus a later "ALTER TABLE T ALTER COLUMN FOO SET NOT NULL".
      final boolean isNotNullWithoutDefault = columnDefinition.contains("NOT NULL") && !columnDefinition.contains(" DEFAULT ");
      sb.append(" ADD ").append(isNotNullWithoutDefault ? columnDefinition.replace("NOT NULL", "") : columnDefinition); // Cannot add not null column with no default
      if (isNotNullWithoutDefault) {
        // The column name is taken as the text before the first space of the definition.
        final String columnName = columnDefinition.split(" ", 2)[0];
        dropNulls.add("ALTER TABLE " + tableName.toUpperCase() + " ALTER COLUMN " + columnName.toUpperCase() + " SET NOT NULL");
      }
    }

    // The order is one combined ADD statement, then each SET NOT NULL, then the reorg call, so the
    // constraints apply only after the columns exist.
    final List<String> sqls = new ArrayList<>();
    sqls.add(sb.toString());
    sqls.addAll(dropNulls);
    sqls.add(getTableReorgCommand(tableName));

    return sqls.toArray(new String[sqls.size()]);
  }

  @Override
  public String getTableReorgCommand(final String tableName) {
    // CURRENT SCHEMA is resolved by DB2 when the call runs. The name is uppercased because the
    // procedure matches catalog names exactly: "cc_foo" gives CALL
    // GW_REVALIDATE_DB_OBJECTS('TABLE', CURRENT SCHEMA, 'CC_FOO').
    return "CALL GW_REVALIDATE_DB_OBJECTS('TABLE', CURRENT SCHEMA, '" + tableName.toUpperCase() + "')";
  }

  @Override
  protected String getAdditionalCreateTableClauses(final AbstractTable abstractTable, final String tableName, final List<String> lobColumns) {
    final StringBuilder sb = new StringBuilder();

    // The clauses are appended in a fixed order, for example " IN TSD INDEX IN TSI LONG IN TSL
    // COMPRESS YES ADAPTIVE VALUE COMPRESSION". Dataspaces are looked up from the table object,
    // but compression is looked up by the tableName argument.
    final DB2DdlSettings db2DdlSettings = DatabaseDependencies.getDatabaseConfiguration().getUpgraderConfiguration().getDb2DdlSettings();
    final DataspaceConfig dataspaceConfig = db2DdlSettings.getDataspaceConfig();
    sb.append(" IN ").append(dataspaceConfig.getTableDataspace(abstractTable))
        .append(" INDEX IN ").append(dataspaceConfig.getIndexDataspace(abstractTable));

    // LOB data goes into its own tablespace when one is configured
    final String lobTablespace = dataspaceConfig.getLobDataspace(abstractTable.getName());
    if (lobTablespace != null) {
      sb.append(" LONG IN ").append(lobTablespace);
    }

    if (db2DdlSettings.isTableRowCompressed(tableName)) {
      sb.append(" COMPRESS YES ADAPTIVE");
    }
    if (db2DdlSettings.isTableValueCompressed(tableName)) {
      sb.append(" VALUE COMPRESSION");
    }

    return sb.toString();
  }


  @Override
  public List<String> getDropColumnSQL(final String tableName, final String columnName) {
    final List<String> sqls = new ArrayList<>();
    // Spatial columns are never deferred and are always dropped outright. The && means the spatial
    // catalog query runs only when deferral is switched on.
    final boolean deferDropColumns = DatabaseDependencies.getDatabaseConfiguration().getUpgraderConfiguration().isDeferDropColumns() && !isColumnSpatial(tableName, columnName);

    if (deferDropColumns) {
      // On the deferred path, column FOO of T gets hidden, given a default if it is NOT NULL and
      // not spatial, then renamed to @DELETED_FOO, and the reorg runs last.
      // getDropUnusedColumnsSQL later finds such columns by the hidden flag or the prefix.
      sqls.add("ALTER TABLE " + tableName + " ALTER COLUMN " + columnName + " SET IMPLICITLY HIDDEN");
      if (!isColumnSpatialOrNullable(tableName, columnName)) {
        // Do not set a default on nullable or spatial columns
        sqls.add("ALTER TABLE " + tableName + " ALTER COLUMN " + columnName + " SET DEFAULT");
      }
      sqls.add("ALTER TABLE " + tableName + " RENAME COLUMN " + columnName + " TO @DELETED_" + columnName);
      sqls.add(getTableReorgCommand(tableName));
    } else {
      sqls.add("ALTER TABLE " + tableName + " DROP COLUMN " + columnName);
      sqls.add(getTableReorgCommand(tableName));
    }

    return sqls;
  }

  /**
   * Counts catalog rows for the column in the current schema that are spatial (DB2GSE type schema)
   * or nullable. Exactly one row gives true, and a column absent from the catalog gives false.
   */
  private Boolean isColumnSpatialOrNullable(final String tableName, final String columnName) {
    final Integer results = DatabaseDependencies.getDatabase().selectInteger(
        "SELECT COUNT(*) FROM SYSCAT.COLUMNS " +
            "WHERE TABSCHEMA = CURRENT SCHEMA AND " +
            "TABNAME = '" + tableName.toUpperCase() + "' AND " +
            "COLNAME = '" + columnName.toUpperCase() + "' AND " +
            "(TYPESCHEMA = 'DB2GSE' OR NULLS = 'Y')");
    return results == 1;
  }

  /**
   * Same lookup as isColumnSpatialOrNullable but with only the DB2GSE type-schema test.
   */
  private Boolean isColumnSpatial(final String tableName, final String columnName) {
    final Integer results = DatabaseDependencies.getDatabase().selectInteger(
            "SELECT COUNT(*) FROM SYSCAT.COLUMNS " +
                    "WHERE TABSCHEMA = CURRENT SCHEMA AND " +
                    "TABNAME = '" + tableName.toUpperCase() + "' AND " +
                    "COLNAME = '" + columnName.toUpperCase() + "' AND " +
                    "TYPESCHEMA = 'DB2GSE'");
    return results == 1;
  }

  @Override
  public List<String> getDropColumnsSQL(final String tableName, final List<String> columnNames) {
    final List<String> sqls = new ArrayList<>();

    // The first statement folds every column into one ALTER. With deferral on, plain column A and
    // spatial column G give "ALTER TABLE T ALTER COLUMN A SET IMPLICITLY HIDDEN DROP COLUMN G".
    StringBuilder sql = new StringBuilder().append("ALTER TABLE ").append(tableName.toUpperCase());

    final boolean deferDropColumns = DatabaseDependencies.getDatabaseConfiguration().getUpgraderConfiguration().isDeferDropColumns();

    // Execute all alters in one statement
    for (final String columnName : columnNames) {
      // ignore deferDropColumns setting on spatial columns
      if (deferDropColumns && !isColumnSpatial(tableName, columnName)) {
        sql.append(" ").append("ALTER COLUMN").append(" ").append(columnName).append(" ").append("SET IMPLICITLY HIDDEN");
      } else {
        sql.append(" ").append("DROP COLUMN").append(" ").append(columnName);
      }
    }

    sqls.add(sql.toString());

    // Every catalog check here runs while the statements are being built, before any of them
    // executes, so a spatial column dropped in the first statement is still seen in the catalog.
    if (deferDropColumns) {
      sql = new StringBuilder();
      for (final String columnName : columnNames) {
        if (!isColumnSpatialOrNullable(tableName, columnName)) {
          // Do not add default set for null or spatial columns
          if (sql.length() == 0) {
            sql.append("ALTER TABLE ").append(tableName.toUpperCase());
          }
          sql.append(" ").append("ALTER COLUMN").append(" ").append(columnName).append(" ").append("SET DEFAULT");
        }
      }

      if (sql.length() > 0) {
        sqls.add(sql.toString());
      }


      sql = new StringBuilder();
      // The rename pass mirrors the first statement's rule, so exactly the hidden, non-spatial
      // columns receive the @DELETED_ prefix.
      for (final String columnName : columnNames) {
        // ignore deferDropColumns setting on spatial columns
        if (!isColumnSpatial(tableName, columnName)) {
          if (sql.length() == 0) {
            sql.append("ALTER TABLE ").append(tableName.toUpperCase());
          }
          sql.append(" ").append("RENAME COLUMN").append(" ").append(columnName).append(" TO @DELETED_").append(columnName);
        }
      }
      if (sql.length() > 0) {
        sqls.add(sql.toString());
      }

      // Both branches end with the reorg call so that it runs after every alter on the table.
      sqls.add(getTableReorgCommand(tableName));
    } else {
      sqls.add(getTableReorgCommand(tableName));
    }

    return sqls;
  }

  @Override
  public List<String> getAlterColumnNullabilitySQL(final List<DBColumn> dbColumns) {
    final List<String> sqls = new ArrayList<>();

    // The table comes from the first column. The list must be non-empty, and all its columns must
    // belong to that table.
    final String tableName = dbColumns.get(0).getTable().getName();

    StringBuilder sql = new StringBuilder().append("ALTER TABLE ").append(tableName.toUpperCase()).append(" ");

    for (final DBColumn dbColumn : dbColumns) {
      // A column nullable in the database gets DROP NOT NULL, otherwise SET NOT NULL. Columns A
      // (nullable) and B give "ALTER TABLE T ALTER A DROP NOT NULL ALTER B SET NOT NULL ".
      sql.append("ALTER ").append(dbColumn.getName()).append(dbColumn.isNullableInDatabase() ? " DROP NOT NULL " : " SET NOT NULL ");
    }
    sqls.add(sql.toString());

    sqls.add(getTableReorgCommand(tableName));

    return sqls;
  }

  @Override
  protected String[] createAlterColumnSql(AbstractTable table, DBColumn column, IDataType columnType, Boolean nullOk) {

    // With assertions enabled, these two checks require exactly one of a new type or a nullability
    // change per call. The result is then the single ALTER plus the reorg call.
    assert (columnType != null || nullOk != null);
    assert columnType == null || nullOk == null;

    List<String> sqls = new ArrayList<String>();

    final String startOfAlter = "ALTER TABLE " + table.getName() + " ALTER COLUMN " + column.getName();
    if (columnType != null) {
      sqls.add(startOfAlter + " SET DATA TYPE " + DatabaseDependencies.getDatabase().getDBSupport().getSQLType(columnType));
    }
    if (nullOk != null) {
      sqls.add(startOfAlter + (nullOk ? " DROP NOT NULL " : " SET NOT NULL "));
    }

    sqls.add(getTableReorgCommand(table.getName()));

    return sqls.toArray(new String[sqls.size()]);
  }

  @Override
  public List<String> getAlterColumnTypeSQL(final List<DBColumn> dbColumns) {
    final List<String> sqls = new ArrayList<>();
    // Shares the precondition of getAlterColumnNullabilitySQL: a non-empty list of columns from
    // one table. Each type is mapped to SQL by the database's DB support.
    final String tableName = dbColumns.get(0).getTable().getName();

    final StringBuilder sql = new StringBuilder().append("ALTER TABLE ").append(tableName.toUpperCase());

    for (final DBColumn dbColumn : dbColumns) {
      sql.append(" ").append("ALTER").append(" ").append(dbColumn.getName()).append(" ").append("SET DATA TYPE").append(" ").append(DatabaseDependencies.getDatabase().getDBSupport().getSQLType(dbColumn.getDataType()));
    }

    sqls.add(sql.toString());
    sqls.add(getTableReorgCommand(tableName));

    return sqls;
  }

  @Override
  public String[] getAddColumnSQL(final String tableName, final String columnDefinition) {
    // Routing through the list form gives a single column the same NOT NULL handling and the
    // trailing reorg.
    return getAddColumnsSQL(tableName, Arrays.asList(columnDefinition));
  }

  @Override
  protected String getTablespaceClause(final String tableName, final String tablespace) {
    // Narrower than getAdditionalCreateTableClauses: it has no index or LOB tablespaces, only the
    // given tablespace plus compression, for example " IN TS1 VALUE COMPRESSION".
    String additionalCreateTableClauses = " IN " + tablespace;

    final DB2DdlSettings db2DdlSettings = DatabaseDependencies.getDatabaseConfiguration().getUpgraderConfiguration().getDb2DdlSettings();
    additionalCreateTableClauses = additionalCreateTableClauses + (db2DdlSettings.isTableRowCompressed(tableName) ? " COMPRESS YES ADAPTIVE" : "");
    additionalCreateTableClauses = additionalCreateTableClauses + (db2DdlSettings.isTableValueCompressed(tableName) ? " VALUE COMPRESSION" : "");
    return additionalCreateTableClauses;
  }

  @Override
  public String getIdentityString() {
    // The surrounding spaces let the text be spliced straight into a column definition.
    return " GENERATED BY DEFAULT AS IDENTITY ";
  }

  @Override
  public void dropIndex(final String tableName, final ColumnBasedIndexSchema index) {
    // Only the first key column's type is checked. For a spatial column the registration is
    // removed before the base class drops the index.
    JdbcType columnJdbcType = JdbcType.valueOf(index.getKeyColumns()[0].getColumnSchema().getJdbcType());
    if (columnJdbcType.isSpatial()) {
      final String columnName = index.getKeyColumnNames()[0];
      deregisterSpatialColumn(tableName, columnName);
    }
    super.dropIndex(tableName, index);
  }

  @Override
  public void createColumnBasedSpatialIndex(AbstractTable table, String columnName, final String indexName, JdbcType jdbcType) {
    final String tableName = table.getName();
    // The column is registered before the CREATE INDEX runs, because the index extends
    // DB2GSE.SPATIAL_INDEX. The options call passes no key columns and both unique flags false, so
    // it appends only the COMPRESS clause.
    registerSpatialColumn(tableName, columnName);

    String createIndexSQL = "CREATE INDEX " + indexName + " ON " + tableName + "(" + columnName + ") EXTEND USING DB2GSE.SPATIAL_INDEX(1e-05,0,0)";
    createIndexSQL += getAdditionalCreateIndexDDLOptionsSQL(false, false, tableName, columnName, new String[0]);
    DatabaseDependencies.getDatabase().update(createIndexSQL);
  }

  public void registerSpatialColumn(final String tableName, final String columnName) {
    final String registerSQL = "CALL db2gse.ST_register_spatial_column(null, ?, ?, 'WGS84_SRS_1003', ?, ?)";
    // The first two placeholders take the table and column names. The last two are the output code
    // and message read back by executeProcedureCallForSpatialColumnRegistration.
    executeProcedureCallForSpatialColumnRegistration(tableName, columnName, "CALL db2gse.ST_register_spatial_column(null, ?, ?, 'WGS84_SRS_1003', ?, ?)");
  }

  public void deregisterSpatialColumn(final String tableName, final String columnName) {
    final String unregisterSQL = "CALL db2gse.ST_unregister_spatial_column(null, ?, ?, ?, ?)";
    executeProcedureCallForSpatialColumnRegistration(tableName, columnName, "CALL db2gse.ST_unregister_spatial_column(null, ?, ?, ?, ?)");
  }

  /**
   * Reserves a connection, labels the profiler frame with the SQL, and executes the call, treating
   * a non-zero output code as failure. The finally block runs done(), release() and pop in every
   * case, including thrown exceptions, so the reservation and profiler frame opened at the top are
   * always undone.
   */
  private void executeProcedureCallForSpatialColumnRegistration(final String tableName, final String columnName, final String registerSQL) {
    final ProfilerFrame profilerFrame = Profiler.push(ProfilerTag.EXECUTE_QUERY_TAG);

    try {
      ConnectionHandlerFactory.reserveForReadOnly();
      Profiler.peek().setPropertyValue("Sql", registerSQL);

      Connection conn = ConnectionHandlerFactory.getActiveConnection().getConnectionForRead();
      final CallableStatement callableStatement = conn.prepareCall(registerSQL);
      callableStatement.setString(1, tableName);
      callableStatement.setString(2, columnName);
      callableStatement.registerOutParameter(3, Types.INTEGER);
      callableStatement.registerOutParameter(4, Types.VARCHAR);
      callableStatement.execute();

      final int msg_code = callableStatement.getInt(3);
      final String msg_text = callableStatement.getString(4);

      // Zero means success. Any other code is rethrown together with the message text DB2 returned
      // in parameter 4.
      if (msg_code != 0) {
        throw new RuntimeException("DB2 register spatial column failed with msg_code + " + msg_code + ", and msg_text: " + msg_text);
      }
    } catch (SQLException e) {
      // SQLException is checked, so it is wrapped to keep the method free of a throws clause.
      throw new RuntimeException(e);
    } finally {
      ConnectionHandlerFactory.getActiveConnection().done();
      ConnectionHandlerFactory.release();
      Profiler.pop(profilerFrame);
    }
  }

  @Override
  public String getAdditionalCreateIndexDDLOptionsSQL(boolean unique, boolean uniqueWithNulls, String tableName, String indexName, String[] keyColumns, boolean... columnSortAscending) {
    String sql = "";

    // EXCLUDE NULL KEYS leaves rows with null key values out of the index. The result always ends
    // with a COMPRESS clause: uniqueWithNulls true and compression off gives " EXCLUDE NULL KEYS
    // COMPRESS NO".
    if (uniqueWithNulls) {
      sql += " EXCLUDE NULL KEYS";
    }

    final boolean indexCompressed = DatabaseDependencies.getDatabaseConfiguration().getUpgraderConfiguration().getDb2DdlSettings().isIndexCompressed(tableName, keyColumns, columnSortAscending);
    sql += " COMPRESS " + (indexCompressed ? "YES" : "NO");

    return sql;
  }

  @Override
  public String getCreateFunctionSQL(final String functionName, final String functionSource) {
    // OR REPLACE lets the statement run again when the function already exists.
    return "CREATE OR REPLACE FUNCTION " + functionName + " " + functionSource;
  }

  @Override
  public String getDropFunctionSQL(final String functionName) {
    return "DROP FUNCTION " + functionName;
  }

  @Override
  public String getRenameIndexSQL(final String tableName, final String oldIndexName, final String newIndexName) {
    // Tablename not used for DB2
    return "RENAME INDEX " + oldIndexName + " TO " + newIndexName;
  }

  @Override
  public String[] getDropAllForeignKeysSQL(final String tableName) {
    // Staging, typelist and shadow tables yield null instead of an array, so callers must tell
    // null (skipped) apart from an empty array (no keys found).
    if (tableName.startsWith(SchemaConstants.getConstants().getStagingTablePrefixWith_()) ||
        tableName.startsWith(SchemaConstants.getConstants().getTypeListTablePrefixWith_()) ||
        tableName.startsWith(SchemaConstants.getConstants().getShadowTablePrefixWith_())) {
      return null;
    }

    final String sql = "SELECT REF.CONSTNAME FROM SYSCAT.REFERENCES REF WHERE REF.TABSCHEMA = CURRENT SCHEMA AND REF.TABNAME = '" + tableName.toUpperCase() + "'";

    // Each row holds one constraint name, read as VARCHAR.
    final List<Object[]> results = DatabaseDependencies.getDatabase().read(new JdbcType[]{JdbcType.VARCHAR}, sql);
    if (results.isEmpty()) {
      return new String[]{};
    }

    // All keys are dropped in one statement: rows FK1 and FK2 give "ALTER TABLE T DROP FOREIGN KEY
    // FK1 DROP FOREIGN KEY FK2".
    final StringBuilder builder = new StringBuilder().append("ALTER TABLE ").append(tableName.toUpperCase());
    for (final Object[] result : results) {
      builder.append(" DROP FOREIGN KEY ").append(result[0]);
    }

    return new String[]{builder.toString()};
  }

  @Override
  public String[] getUpgradeConcludingDDL() {
    List<String> s = new ArrayList<String>();
    // Under tests, deleted columns in every table of the current schema are cleaned first, so the
    // revalidation calls that follow see the cleaned tables.
    if (InitTab.isRunningTests()) {
      s.add(getCleanDropColumnSQL(null));  // cleanup any @DELETED columns from the last test
    }
    // Only the TABLE call is limited to CURRENT SCHEMA; the trigger and procedure calls pass NULL
    // for the schema.
    s.add("CALL ADMIN_REVALIDATE_DB_OBJECTS('TABLE',CURRENT SCHEMA,NULL)");
    s.add("CALL ADMIN_REVALIDATE_DB_OBJECTS('TRIGGER',NULL,NULL)");
    s.add("CALL ADMIN_REVALIDATE_DB_OBJECTS('PROCEDURE',NULL,NULL)");
    return s.toArray(new String[s.size()]);
  }

  @Override
  public String getCleanDropColumnSQL(String tableName) {
    tableName = tableName == null ? "NULL" : "'" + tableName + "'";  // NULL = DB2 Null for all tables in the current schema, else just the given table
    // The quotes are added before the uppercase, so "cc_foo" becomes 'CC_FOO' while null stays the
    // bare word NULL.
    return "CALL GW_CLEAN_DELETED_COLUMNS (CURRENT SCHEMA, " + tableName.toUpperCase() + ")";
  }

  @Override
  public String getDropUnusedColumnsSQL(final String tableName) {
    // Matches the two marks left by the deferred drop: the implicitly hidden flag (HIDDEN = 'I')
    // and the @DELETED_ name prefix.
    final String sql = new StringBuilder().append("SELECT C.COLNAME FROM SYSCAT.COLUMNS C WHERE C.TABSCHEMA = CURRENT SCHEMA AND C.TABNAME = '").append(tableName.toUpperCase()).append("'")
        .append(" AND (C.HIDDEN = 'I' OR C.COLNAME LIKE '").append("@DELETED_").append("%')").toString();
    final List<Object[]> results = DatabaseDependencies.getDatabase().read(new JdbcType[]{JdbcType.VARCHAR}, sql);
    // An empty string means nothing to drop, whether the read returns null or no rows.
    if (results == null || results.size() == 0) {
      return "";
    }

    final StringBuilder s = new StringBuilder();
    s.append("ALTER TABLE ").append(tableName);
    for (final Object[] row : results) {
      s.append(" DROP COLUMN ").append((String) row[0]);
    }
    // One string holds two semicolon-ended commands, and the REORG here is issued directly rather
    // than through GW_REVALIDATE_DB_OBJECTS: "ALTER TABLE T DROP COLUMN A DROP COLUMN B; REORG
    // TABLE T;".
    s.append("; REORG TABLE ").append(tableName).append(";");
    return s.toString();
  }
}
