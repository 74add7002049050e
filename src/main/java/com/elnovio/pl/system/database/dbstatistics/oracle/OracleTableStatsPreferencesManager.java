/*
 * Builds JDBC call-escape strings for DBMS_STATS procedures and reads optimizer-statistics state
 * from the data dictionary for the current schema. The statement methods only return strings and
 * leave running them to the caller. Every table-level statement is built by generateStatement,
 * which puts the USER argument first and quotes each value. The two read methods build a
 * dictionary query, wrap the row handling in a runnable and pass it to
 * performDictionaryReadOperation, which supplies a transaction when none is open.
 */
package com.elnovio.pl.system.database.dbstatistics.oracle;

import com.google.common.base.Throwables;
import com.google.common.collect.Lists;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.DictionaryQueryBuilder;
import com.elnovio.pl.system.database.ResultSetHandler;
import com.elnovio.pl.system.database.StandardDatabase;
import com.elnovio.pl.system.dependency.ServerDependencies;
import com.elnovio.pl.system.transaction.SystemServiceTransaction;

import gw.pl.util.GWRunnable;
import gw.util.CiHashMap;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Manager of table and column stats preferences which are stored via DBMS_STATS
 * package in sys.OPTSTAT_USER_PREFS$.
 */
public final class OracleTableStatsPreferencesManager {

  /**
   * Table-level options
   */
  private static final String SET_TABLE_PREFS = "DBMS_STATS.SET_TABLE_PREFS";
  static final String UNSET_TABLE_PREFS = "DBMS_STATS.DELETE_TABLE_PREFS";
  private static final String UNSET_SCHEMA_PREFS = "DBMS_STATS.DELETE_SCHEMA_PREFS";
  private static final String DELETE_TABLE_STATS = "DBMS_STATS.DELETE_TABLE_STATS";
  private static final String LOCK_TABLE_STATS = "DBMS_STATS.LOCK_TABLE_STATS";
  private static final String UNLOCK_TABLE_STATS = "DBMS_STATS.UNLOCK_TABLE_STATS";

  /**
   * Objects' stats operations
   */
  private static final String DELETE_SCHEMA_STATS = "DBMS_STATS.DELETE_SCHEMA_STATS";
  private static final String GATHER_SCHEMA_STATS = "DBMS_STATS.GATHER_SCHEMA_STATS";


  /**
   * Columns in the result set of the preferences dictionary query
   */
  private static final String OBJECT_TYPE_COLUMN_LABEL = "OBJECT_TYPE";
  private static final String PARAMETER_NAME_COLUMN_LABEL = "PARAMETER";
  private static final String PARAMETER_VALUE_CHAR_COLUMN_LABEL = "VALCHAR";

  /**
   * Singleton
   */
  private static final OracleTableStatsPreferencesManager INSTANCE = new OracleTableStatsPreferencesManager();

  /**
   * The instance holds no fields, so one shared instance serves all callers.
   */
  public static OracleTableStatsPreferencesManager getInstance() {
    return INSTANCE;
  }

  private OracleTableStatsPreferencesManager() {
  }

  /**
   * Returns statements setting the table-level preferences of the configured table.
   */
  public List<String> getStatementsToSetTablePreferences(OracleDatabaseStatisticsConfig databaseConfig, OracleTableStatisticsConfig tableConfig) {
    final String tableName = tableConfig.getName();
    // Sampling is converted before quoting: 100 becomes 'NULL', 0 becomes the auto-sample-size
    // constant, and 25 stays '25'.
    final int tableSamplingPercentage = tableConfig.getSamplingPercentage();
    final String methodOpt = generateMethodOpt(tableConfig);
    // Six SET_TABLE_PREFS calls are built, one per parameter, in the enum's declaration order. For
    // table ORDERS one of them reads {CALL DBMS_STATS.SET_TABLE_PREFS(USER, 'ORDERS', 'CASCADE',
    // 'TRUE')}. NO_INVALIDATE is the inverse of the discard setting: discarding query plans means
    // cursors are invalidated, so the value is false.
    return Lists.newArrayList(
      generateStatement(SET_TABLE_PREFS, true, tableName, OracleTableStatsPreferences.ParameterName.NO_INVALIDATE, !databaseConfig.isDiscardQueryPlansDuringStatsUpdate()),
      generateStatement(SET_TABLE_PREFS, true, tableName, OracleTableStatsPreferences.ParameterName.CASCADE, "TRUE"), // index stats
      generateStatement(SET_TABLE_PREFS, true, tableName, OracleTableStatsPreferences.ParameterName.STALE_PERCENT, databaseConfig.getIncrementalUpdateThresholdPercent()),
      generateStatement(SET_TABLE_PREFS, true, tableName, OracleTableStatsPreferences.ParameterName.METHOD_OPT, methodOpt),
      generateStatement(SET_TABLE_PREFS, true, tableName, OracleTableStatsPreferences.ParameterName.ESTIMATE_PERCENT, OracleTableStatsPreferences.translateSamplingPercentage(tableSamplingPercentage)),
      generateStatement(SET_TABLE_PREFS, true, tableName, OracleTableStatsPreferences.ParameterName.DEGREE, tableConfig.getDegree())
    );
  }

  /**
   * Generates the METHOD_OPT value for the given table configuration, i.e. "FOR COLUMNS " followed by
   * the options of each configured column.
   */
  static String generateMethodOpt(OracleTableStatisticsConfig tableConfig) {
    // With no column configurations the result is just 'FOR COLUMNS ' with its trailing space.
    final StringBuilder methodOpt = new StringBuilder("FOR COLUMNS ");
    boolean first = true;
    // The list is copied so that sorting does not reorder the configuration's own collection.
    final List<OracleColumnStatisticsConfig> columnConfigurations = new ArrayList<OracleColumnStatisticsConfig>(tableConfig.getColumnConfigurations());
    // sorted by name so that the result is reproducible
    Collections.sort(columnConfigurations, new Comparator<OracleColumnStatisticsConfig>() {
      @Override
      public int compare(OracleColumnStatisticsConfig ocsc1, OracleColumnStatisticsConfig ocsc2) {
        return ocsc1.getName().compareTo(ocsc2.getName());
      }
    });
    for (OracleColumnStatisticsConfig columnConfig : columnConfigurations) {
      // A separator goes before every entry except the first. For example, columns B and A yield
      // 'FOR COLUMNS ' + the options for A + ', ' + the options for B.
      if (first) {
        first = false;
      }
      else {
        methodOpt.append(", ");
      }
      final String columnName = columnConfig.getName();
      OracleColumnStatsPreferences.appendColumnOptions(methodOpt, columnName, columnConfig);
    }
    return methodOpt.toString();
  }

  /**
   * Deletes the schema-level preferences of all parameters. It does *not* remove table statistics.
   *
   * @return unset all table preferences statements
   */
  public List<String> getStatementsToUnsetAllTablePreferences() {
    // Produces one DELETE_SCHEMA_PREFS call per parameter name, six in all, and passes no table
    // name. For example: {CALL DBMS_STATS.DELETE_SCHEMA_PREFS(USER, 'DEGREE')}.
    final List<String> statements = new ArrayList<>();
    for (OracleTableStatsPreferences.ParameterName parameterName : OracleTableStatsPreferences.ParameterName.values()) {
      statements.add(generateStatement(UNSET_SCHEMA_PREFS, true, parameterName));
    }
    return statements;
  }

  /**
   * Deletes table preferences at table level for the given table.
   *
   * @return unset table preferences statements
   */
  public List<String> getStatementsToUnsetTablePreferences(String tableName) {
    // Each call names the table, for example {CALL DBMS_STATS.DELETE_TABLE_PREFS(USER, 'ORDERS',
    // 'CASCADE')}.
    final List<String> statements = new ArrayList<>();
    for (OracleTableStatsPreferences.ParameterName parameterName : OracleTableStatsPreferences.ParameterName.values()) {
      statements.add(generateStatement(UNSET_TABLE_PREFS, true, tableName, parameterName));
    }
    return statements;
  }

  /**
   * The query returns one row per table and parameter, so the rows are folded into one preferences
   * object per table, looked up by the returned table name.
   */
  public Collection<OracleTableStatsPreferences> readTablePreferences() {
    final DictionaryQueryBuilder queryBuilder = new DictionaryQueryBuilder();
    queryBuilder
      .append("SELECT o.object_name AS ").append(OracleTableStatsPreferences.TABLE_NAME_COLUMN_LABEL).append(",")
      .append("       o.object_type AS ").append(OBJECT_TYPE_COLUMN_LABEL).append(",")
      .append("       p.pname AS ").append(PARAMETER_NAME_COLUMN_LABEL).append(",")
      .append("       p.valchar AS ").append(PARAMETER_VALUE_CHAR_COLUMN_LABEL)
      .append("  FROM sys.OPTSTAT_USER_PREFS$ p")
      .append(" INNER JOIN user_objects o ON (p.obj# = o.object_id)");
    final Map<String, OracleTableStatsPreferences> oracleTableStatsPreferences = new CiHashMap<>();
    final GWRunnable operation = new GWRunnable() {
      public void run() throws Exception {
        readDictionary(queryBuilder, new ResultSetHandler() {
          @Override
          public void readRow(ResultSet rs) throws SQLException {
            final String tableName = rs.getString(OracleTableStatsPreferences.TABLE_NAME_COLUMN_LABEL);
            final String objectType = rs.getString(OBJECT_TYPE_COLUMN_LABEL);
            // This check runs only when the JVM has assertions enabled.
            assert objectType.equals("TABLE");
            final String parameterName = rs.getString(PARAMETER_NAME_COLUMN_LABEL);
            final String parameterValue = rs.getString(PARAMETER_VALUE_CHAR_COLUMN_LABEL);
            OracleTableStatsPreferences tablePreferences = oracleTableStatsPreferences.get(tableName);
            // On a table's first row, every parameter label is added with null so that parameters
            // absent from the dictionary still have an entry. The row's own parameter is added
            // afterwards.
            if (tablePreferences == null) {
              tablePreferences = new OracleTableStatsPreferences();
              tablePreferences.addRowValue(OracleTableStatsPreferences.TABLE_NAME_COLUMN_LABEL, tableName);
              /**
               * first row of this table => initialise all parameters with null values
               */
              for (OracleTableStatsPreferences.ParameterName requiredParameterName : OracleTableStatsPreferences.ParameterName.values()) {
                tablePreferences.addRowValue(requiredParameterName.toString(), null);
              }
              oracleTableStatsPreferences.put(tableName, tablePreferences);
            }
            tablePreferences.addRowValue(parameterName, parameterValue);
          }
        });
      }
    };
    // The handler fills the map as a side effect, so the map is read only after the operation has
    // run.
    performDictionaryReadOperation(operation);
    // Returns the map's values view, with one entry per table that has at least one stored
    // preference.
    return oracleTableStatsPreferences.values();
  }

  /**
   * Example result: {CALL DBMS_STATS.DELETE_TABLE_STATS(USER, 'ORDERS')}.
   */
  public List<String> getStatementsToDeleteStatisticsOnTable(String tableName) {
    return Lists.newArrayList(
      generateStatement(DELETE_TABLE_STATS, true, tableName)
    );
  }

  public List<String> getStatementsToLockStatisticsOnTable(String tableName) {
    return Lists.newArrayList(
      generateStatement(LOCK_TABLE_STATS, true, tableName)
    );
  }

  public List<String> getStatementsToUnLockStatisticsOnTable(String tableName) {
    return Lists.newArrayList(
      generateStatement(UNLOCK_TABLE_STATS, true, tableName)
    );
  }

  /**
   * Deletion comes first so that the gather which follows rebuilds statistics for the whole
   * schema. In the reverse order the schema would end up without statistics.
   */
  public List<String> getStatementsToGatherFullStats() {
    return Lists.newArrayList(
      "{CALL " + DELETE_SCHEMA_STATS + "(USER)}",
      "{CALL " + GATHER_SCHEMA_STATS + "(USER, options=>'GATHER')}"
    );
  }

  public List<String> getStatementsToDeleteAllStats() {
    return Lists.newArrayList(
      "{CALL " + DELETE_SCHEMA_STATS + "(USER)}"
    );
  }

  /**
   * GATHER EMPTY covers objects that have no statistics and GATHER STALE covers those whose
   * statistics are stale. Neither call deletes existing statistics.
   */
  public List<String> getStatementsToGatherIncrementalStats() {
    return Lists.newArrayList(
      "{CALL " + GATHER_SCHEMA_STATS + "(USER, options=>'GATHER EMPTY')}",
      "{CALL " + GATHER_SCHEMA_STATS + "(USER, options=>'GATHER STALE')}"
    );
  }

  public Map<String, Boolean> getTablesWithLockedStatistics() {
    final DictionaryQueryBuilder queryBuilder = new DictionaryQueryBuilder();
    // Only tables with a lock type are returned. The second column is 1 when num_rows is set,
    // meaning the table has statistics.
    queryBuilder.append("SELECT table_name, CASE WHEN num_rows IS NULL THEN 0 ELSE 1 END FROM user_tab_statistics WHERE stattype_locked IS NOT NULL");
    final Map<String, Boolean> tablesWithLockedStatistics = new CiHashMap<>();
    final GWRunnable operation = new GWRunnable() {
      public void run() throws Exception {
        readDictionary(queryBuilder, new ResultSetHandler() {
          @Override
          public void readRow(ResultSet rs) throws SQLException {
            // A value of true means locked with statistics and false means locked without them.
            // Unlocked tables are absent from the map.
            tablesWithLockedStatistics.put(rs.getString(1), (rs.getInt(2) == 1));
          }
        });
      }
    };
    performDictionaryReadOperation(operation);
    return tablesWithLockedStatistics;
  }

  /**
   * When a session is already open, the operation runs in it directly. Otherwise the transaction
   * manager runs it inside a new SystemServiceTransaction.
   */
  private static void performDictionaryReadOperation(GWRunnable operation) {
    try {
      if (ServerDependencies.getTransactionManager().isSessionOpen()) {
        operation.run();
      }
      else {
        ServerDependencies.getTransactionManager().execute(new SystemServiceTransaction(operation));
      }
    }
    catch (Exception e) {
      // Checked exceptions are wrapped in a RuntimeException and runtime exceptions are rethrown
      // unchanged, so callers never see a checked exception.
      throw Throwables.propagate(e);
    }
  }

  private void readDictionary(DictionaryQueryBuilder queryBuilder, ResultSetHandler resultSetHandler) {
    // The cast requires the configured database to be a StandardDatabase; any other type throws
    // ClassCastException.
    final StandardDatabase database = (StandardDatabase) DatabaseDependencies.getDatabase();
    database.readDictionary(queryBuilder, resultSetHandler);
  }

  /**
   * When withUser is set, USER comes first and every following argument is preceded by a comma.
   * Without it, the first argument opens the list with no comma.
   */
  static String generateStatement(String procName, boolean withUser, Object... args) {
    final StringBuilder statement = new StringBuilder("{CALL ");
    statement.append(procName).append("(");
    if (withUser) {
      statement.append("USER");
    }
    boolean first = !withUser;
    // Each argument goes through String.valueOf and is quoted, so an enum gives its name, a
    // boolean gives 'true' or 'false' and null gives 'null'. Quotes inside are doubled, so O'X
    // becomes 'O''X'.
    for (Object arg : args) {
      if (first) {
        first = false;
      }
      else {
        statement.append(", ");
      }
      // quotes inside the literal are doubled
      statement.append("'").append(String.valueOf(arg).replace("'", "''")).append("'");
    }
    // With withUser false and no arguments the result is {CALL NAME()}.
    statement.append(")}");
    return statement.toString();
  }
}
