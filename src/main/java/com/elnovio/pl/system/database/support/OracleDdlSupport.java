/*
 * Builds Oracle-flavoured DDL strings and runs a few Oracle dictionary and spatial statements on
 * behalf of the generic DDL layer it extends. Most methods read the upgrader configuration through
 * DatabaseDependencies (dataspaces, LOB, compression, partitioning, deferred column drops) and
 * splice its values into SQL text that callers run. Table creation appends, in order, a LOB
 * storage clause, a partitioning or tablespace clause, an initial date partition when interval
 * partitioning is set, and a compression clause. Spatial index creation must insert the column's
 * geometry metadata row before the index exists, and dropping the index deletes that row first.
 * Parallel index DDL is emitted only while tests run or before the database is started, and the
 * index logging statement undoes it afterwards.
 */
package com.elnovio.pl.system.database.support;

import com.google.common.base.Joiner;
import com.elnovio.pl.metadata.datatype.PLDataTypes;
import com.elnovio.pl.system.database.DBDdlSupport;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.config.DataspaceConfig;
import com.elnovio.pl.system.database.config.OraIndexPartitioningSettings;
import com.elnovio.pl.system.database.config.OraTablePartitioningSettings;
import com.elnovio.pl.system.database.config.UpgraderConfiguration;
import com.elnovio.pl.system.database.datamodel.AbstractTable;
import com.elnovio.pl.system.database.datamodel.ColumnBasedIndexSchema;
import com.elnovio.pl.system.database.datamodel.DBColumn;
import com.elnovio.pl.system.database.datamodel.DBColumnBasedIndex;
import com.elnovio.pl.system.database.datamodel.DBStagingTable;
import com.elnovio.pl.system.database.datamodel.PreparedSelectByADTValuePairListHandler;
import com.elnovio.pl.system.database.query.ADTValuePair;
import com.elnovio.pl.system.database.schema.SchemaConstants;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.logging.PLLoggerCategory;
import com.elnovio.pl.system.server.InitTab;
import com.elnovio.pl.system.server.config.database.OracleLobType;
import com.elnovio.pl.system.server.config.database.OracleTableCompressionType;
import com.elnovio.pl.system.server.config.database.OracleTablePartitioningType;
import com.elnovio.pl.system.util.DateTimeUtil;

import gw.api.system.PLConfigParameters;
import gw.api.util.DateUtil;
import gw.datatype.IDataType;
import gw.datatype.JdbcType;
import gw.pl.util.StringUtil;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Oracle-specific DDL statement generation support methods.
 */
public class OracleDdlSupport extends DBDdlSupport {

  /**
   * Renders the upper bound of the first interval partition; the pattern must match the
   * 'YYYY-MM-DD' mask passed to TO_DATE in the partition snippet.
   */
  public static DateFormat DATE_ONLY_FORMATTER = new SimpleDateFormat("yyyy-MM-dd");

  // ========================================================================
  //
  // SQL generation support
  //
  // ========================================================================

  @Override
  public String getRenameTableSQL(String oldTableName, String newTableName) {
    // Oracle's RENAME statement works on objects in the current schema, so the names are used
    // unqualified.
    return "RENAME " + oldTableName + " TO " + newTableName;
  }

  /**
   * Returns SQL to add new columns to a table.
   *
   * @param tableName         the name of the table to which to add columns
   * @param columnDefinitions a list of entirely defined column definitions, suitable for passing a getCreateTableSQL
   * @return an array containing an SQL statement to add missing columns to the given table
   */
  @Override
  public String[] getAddColumnsSQL(String tableName, List<String> columnDefinitions) {
    // Each definition must start with "name type" separated by single spaces, e.g. "NOTES CLOB"; a
    // definition with fewer than two tokens makes the split indexing throw. Only BLOB and CLOB
    // columns are collected so that one LOB storage clause can follow the ADD list.
    List<String> lobColumnNames = new ArrayList<String>();
    for (String columnDefinition : columnDefinitions) {
      String[] split = columnDefinition.split(" ");

      String columnName = split[0];
      String datatype = split[1];

      if (datatype.equals("BLOB") || datatype.equals("CLOB")) {
        lobColumnNames.add(columnName);
      }
    }

    // All columns go into one statement, e.g. "ALTER TABLE T ADD (A NUMBER, NOTES CLOB)", followed
    // by " LOB (NOTES) STORE AS ..." when any LOB column was found.
    StringBuilder sql = new StringBuilder("ALTER TABLE " + tableName + " ADD (" + StringUtil.join(", ", columnDefinitions) + ")");
    appendLobStorageClause(sql, tableName, lobColumnNames);

    return new String[]{sql.toString()};
  }

  /**
   * Appends nothing for a null or empty column list, so callers may pass whatever they collected.
   * Otherwise it yields text such as " LOB (A,B) STORE AS <type> (TABLESPACE X <compression>
   * NOCACHE  NOLOGGING) ", with every setting looked up per table name.
   */
  private void appendLobStorageClause(final StringBuilder sql, String tableName, List<String> lobColumns) {
    if (lobColumns != null && lobColumns.size() > 0) {
      final UpgraderConfiguration upgraderConfiguration =
              DatabaseDependencies.getDatabaseConfiguration().getUpgraderConfiguration();

      String lobTablespace = upgraderConfiguration.getDataspaceConfig().getLobDataspace(tableName);

      final OracleLobType oraLobType = upgraderConfiguration.getOraDdlSettings().getOraLobType(tableName);
      final String lobCachingOption = upgraderConfiguration.getOraDdlSettings().getOraLobCaching(tableName) ? "CACHE " : "NOCACHE ";

      sql.append(" LOB (");
      Joiner.on(",").appendTo(sql, lobColumns);
      sql.append(") STORE AS ").append(oraLobType.getLobTypeSqlString()).append(" (");

      // A null LOB dataspace leaves out the TABLESPACE keyword, so Oracle places the LOB segment
      // by its own default.
      if (lobTablespace != null) {
        sql.append("TABLESPACE ").append(lobTablespace).append(" ");
      }
      sql.append(oraLobType.getCompressionSqlString()).append(" ").append(lobCachingOption).append(" NOLOGGING").append(") ");
    }
  }

  /**
   * Called while building CREATE TABLE; the returned text goes after the column list. The LOB
   * clause comes first, then either a partitioning clause or a plain TABLESPACE clause, then the
   * initial partition list, then compression.
   */
  @Override
  protected String getAdditionalCreateTableClauses(AbstractTable abstractTable, String tableName, List<String> lobColumns) {

    StringBuilder sql = new StringBuilder();
    appendLobStorageClause(sql, tableName, lobColumns);

    String tablespace =
        DatabaseDependencies.getDatabaseConfiguration().getUpgraderConfiguration().getDataspaceConfig().getTableDataspace(abstractTable);
    OraTablePartitioningSettings oraTablePartitioningSettings =
        DatabaseDependencies.getDatabaseConfiguration().getUpgraderConfiguration().getOraDdlSettings().getOraTablePartitioningSettings(
            abstractTable.getName());
    // Stays empty unless date interval partitioning is configured; it is appended after the
    // PARTITION BY clause because Oracle expects the partition list to follow that clause.
    StringBuilder partitioningSQL = new StringBuilder();
    if (oraTablePartitioningSettings != null) {

      OracleTablePartitioningType partitioningType = oraTablePartitioningSettings.getPartitioningType();
      switch (partitioningType) {
        case HASH:
          sql.append("PARTITION BY HASH(").append(oraTablePartitioningSettings.getColumn()).append(") PARTITIONS ").append(
              oraTablePartitioningSettings.getNumPartitions()).append(" STORE IN (").append(tablespace).append(")");
          break;
        case DATE_INTERVAL:
          // The system clock, not the raw JVM time, decides where the first partition ends, so a
          // test clock shifts the bound as well.
          Date today = PLDependencies.getSystemClock().getDateTime();

          appendSQLSnippetForTableDateIntervalPartitioning(tablespace, sql, oraTablePartitioningSettings);
          appendPartitionSnippetForTableDateIntervalPartitioning(tablespace, partitioningSQL, oraTablePartitioningSettings, today);

          break;
        default:
          throw new IllegalStateException("Unknown partitioning type: " + partitioningType);
      }
    } else {
      // Only unpartitioned tables get a direct TABLESPACE clause; partitioned ones name the
      // tablespace in STORE IN and in the p0 partition.
      sql.append(" TABLESPACE ").append(tablespace).append(" ");
    }
    sql.append(partitioningSQL);

    OracleTableCompressionType compType =
        DatabaseDependencies.getDatabaseConfiguration().getUpgraderConfiguration().getOraDdlSettings().getTableCompression(tableName);

    // Any value other than ADVANCED or BASIC adds no compression clause.
    switch (compType) {
      case ADVANCED:
        sql.append(" ROW STORE COMPRESS ADVANCED ");
        break;

      case BASIC:
        sql.append(" COMPRESS BASIC ");
        break;

      default:
        // no compression, nothing to do.
        break;
    }

    return sql.toString();
  }

  /**
   * Produces e.g. "PARTITION BY RANGE(COL) INTERVAL(NUMTOYMINTERVAL(1,'MONTH')) STORE IN (TS)", so
   * Oracle creates later partitions automatically at each interval.
   */
  private static void appendSQLSnippetForTableDateIntervalPartitioning(String physicalTablespaceName, StringBuilder sql,
      OraTablePartitioningSettings oraTablePartitioningSettings) {
    sql.append("PARTITION BY RANGE(").append(oraTablePartitioningSettings.getColumn()).append(") INTERVAL(").append(
        getIntervalFunction(oraTablePartitioningSettings)).append(") STORE IN (").append(physicalTablespaceName).append(")");
  }

  /**
   * Maps the configured interval to an Oracle interval expression: day-based lengths use
   * NUMTODSINTERVAL and month- or year-based ones use NUMTOYMINTERVAL. A weekly interval is seven
   * days, a quarter is three months.
   */
  public static String getIntervalFunction(OraTablePartitioningSettings oraTablePartitioningSettings) {
    switch (oraTablePartitioningSettings.getInterval()) {
      case DAILY:
        return "NUMTODSINTERVAL(1,'DAY')";
      case WEEKLY:
        return "NUMTODSINTERVAL(7,'DAY')";
      case MONTHLY:
        return "NUMTOYMINTERVAL(1,'MONTH')";
      case QUARTERLY:
        return "NUMTOYMINTERVAL(3,'MONTH')";
      case YEARLY:
        return "NUMTOYMINTERVAL(1,'YEAR')";
      default:
        throw new IllegalStateException("Unknown date interval partitioning length: " + oraTablePartitioningSettings.getInterval());
    }
  }

  /**
   * Appends the single seed partition that interval partitioning needs, e.g. "(PARTITION p0 VALUES
   * LESS THAN (TO_DATE('<bound>', 'YYYY-MM-DD')) TABLESPACE TS) ENABLE ROW MOVEMENT ". ENABLE ROW
   * MOVEMENT lets Oracle move a row to another partition when its partitioning column changes.
   */
  public static void appendPartitionSnippetForTableDateIntervalPartitioning(String physicalTablespaceName,
      StringBuilder partitioningSQL, OraTablePartitioningSettings oraTablePartitioningSettings, Date today) {
    partitioningSQL.append("(").append("PARTITION ").append("p0").append(" VALUES LESS THAN ").append("(TO_DATE('").
        append(DATE_ONLY_FORMATTER.format(getFirstPartitionDateLimit(oraTablePartitioningSettings, today))).
        append("', 'YYYY-MM-DD')) TABLESPACE ").
        append(physicalTablespaceName).append(") ENABLE ROW MOVEMENT ");
  }

  /**
   * Returns the first interval boundary after today, so the seed partition holds everything before
   * the current period ends. Only the date part is used by the formatter, so any time of day kept
   * on the result does not reach the SQL.
   */
  public static Date getFirstPartitionDateLimit(OraTablePartitioningSettings oraTablePartitioningSettings, Date today) {
    switch (oraTablePartitioningSettings.getInterval()) {
      case DAILY:
        return DateUtil.addDays(today, 1);
      case WEEKLY:
        final Calendar cal = Calendar.getInstance();
        cal.setTime(today);
        int day = cal.get(Calendar.DAY_OF_WEEK);

        int businessWeekEnd = DateUtil.getBusinessWeekEnd();

        // Fall back to the default business week end when none is set
        if (businessWeekEnd == 0) {
          businessWeekEnd = DateTimeUtil.convertStringToDay(PLConfigParameters.BusinessWeekEnd.getDefault());
        }

        // The result is the day after the next business week end, counting today if it is that
        // day. Example: day 3 with week end 6 gives delta 4. Day 6 with week end 6 gives delta 1.
        // Day 7 with week end 6 gives 8 + 6 - 7 = 7.
        int delta;
        if (day <= businessWeekEnd) {
          delta = businessWeekEnd - day + 1;
        } else {
          delta = 8 + businessWeekEnd - day ;
        }
        cal.add(Calendar.DAY_OF_MONTH, delta);
        return cal.getTime();
      case MONTHLY:
        // The day of month is forced to 1 after moving a month ahead, so any day in March gives
        // the first of April.
        Date nextMonth = DateUtil.addMonths(today, 1);

        Calendar cal2 = Calendar.getInstance();
        cal2.setTime(nextMonth);
        cal2.set(Calendar.DAY_OF_MONTH, 1);
        return cal2.getTime();
      case QUARTERLY:
        final Calendar cQq = Calendar.getInstance();
        cQq.setTime(today);
        int month = cQq.get(Calendar.MONTH);

        final int nextQMonth;
        // Picks the first month of the following quarter; the default branch cannot be reached for
        // valid Calendar months.
        switch (month) {
          case Calendar.JANUARY:
          case Calendar.FEBRUARY:
          case Calendar.MARCH:
            nextQMonth = Calendar.APRIL;
            break;
          case Calendar.APRIL:
          case Calendar.MAY:
          case Calendar.JUNE:
            nextQMonth = Calendar.JULY;
            break;
          case Calendar.JULY:
          case Calendar.AUGUST:
          case Calendar.SEPTEMBER:
            nextQMonth = Calendar.OCTOBER;
            break;
          case Calendar.OCTOBER:
          case Calendar.NOVEMBER:
          case Calendar.DECEMBER:
            nextQMonth = Calendar.JANUARY;
            break;
          default:
            nextQMonth = Calendar.JANUARY;
            break;
        }

        cQq.set(Calendar.MONTH, nextQMonth);
        cQq.set(Calendar.DAY_OF_MONTH, 1);

        // Wrapping from the last quarter to January needs the year bumped; e.g. a day in November
        // gives the first of January of the next year.
        if (nextQMonth == Calendar.JANUARY) {
          cQq.add(Calendar.YEAR, 1);
        }

        return cQq.getTime();

      case YEARLY:
        // Moving a year ahead and then forcing month and day gives the first of January of the
        // following year.
        Date nextYear = DateUtil.addYears(today, 1);

        Calendar cal3 = Calendar.getInstance();
        cal3.setTime(nextYear);
        cal3.set(Calendar.DAY_OF_MONTH, 1);
        cal3.set(Calendar.MONTH, Calendar.JANUARY);
        return cal3.getTime();
      default:
        throw new IllegalStateException("Unknown date interval partitioning length: " + oraTablePartitioningSettings.getInterval());
    }
  }

  @Override
  protected String getDropColumnClause(String columnName) {
    // With deferred drops the column is only marked unused, which is quick on large tables; its
    // storage is reclaimed later by the DROP UNUSED COLUMNS statement at the end of this class.
    boolean deferDropColumns = DatabaseDependencies.getDatabaseConfiguration().getUpgraderConfiguration().isDeferDropColumns();
    return (deferDropColumns ? " SET UNUSED" : " DROP") + " COLUMN " + columnName;
  }
  
  @Override
  public List<String> getDropColumnsSQL(String tableName, List<String> columnNames) {
    // A single column goes through the inherited single-column path, which uses the clause built
    // above; several columns share one statement, e.g. "ALTER TABLE T SET UNUSED (A, B)".
    if (columnNames.size() == 1) {
      return getDropColumnSQL(tableName, columnNames.get(0));
    } else {
      StringBuilder sb = new StringBuilder();
      boolean markUnused =  DatabaseDependencies.getDatabaseConfiguration().getUpgraderConfiguration().isDeferDropColumns();
      sb.append("ALTER TABLE ").append(tableName).append(markUnused ? " SET UNUSED" : " DROP").append(" (");
      sb.append(StringUtil.join(", ", columnNames));
      sb.append(")");
      return Collections.singletonList(sb.toString());
    }
  }
  
  @Override
  public List<String> getAlterColumnNullabilitySQL(final List<DBColumn> dbColumns) {
    StringBuilder sb = new StringBuilder();
    // The list must be non-empty and all columns must belong to the first column's table, since
    // only that table's name is used. Produces e.g. "ALTER TABLE T MODIFY ( A NULL, B NOT NULL)".
    sb.append("ALTER TABLE ").append(dbColumns.get(0).getTable().getName()).append(" MODIFY ( ");
    boolean first = true;
    for (DBColumn dbColumn : dbColumns) {
      if (!first) {
        sb.append(", ");
      } else {
        first = false;
      }
      sb.append(dbColumn.getName());
      sb.append(dbColumn.isNullableInDatabase() ? " NULL" : " NOT NULL");
    }
    sb.append(")");

    return Collections.singletonList(sb.toString());
  }

  @Override
  protected String[] createAlterColumnSql(final AbstractTable table, final DBColumn column,
                                        final IDataType columnType, final Boolean nullOk) {
    // At least one of type or nullability must be given; either may be null to leave that property
    // unchanged, e.g. "ALTER TABLE T MODIFY (C NOT NULL)".
    assert columnType != null || nullOk != null;
    StringBuilder buffer = new StringBuilder();
    buffer.append("ALTER TABLE ");
    buffer.append(table.getName());
    buffer.append(" MODIFY (");
    buffer.append(column.getName());
    if (columnType != null) {
      buffer.append(" ")
            .append(DatabaseDependencies.getDatabase().getDBSupport().getSQLType(columnType));
    }
    if (nullOk != null) {
      buffer.append(nullOk ? " NULL" : " NOT NULL");
    }
    buffer.append(")");

    return new String[] {buffer.toString()};
  }

  @Override
  public List<String> getAlterColumnTypeSQL(final List<DBColumn> dbColumns) {
    StringBuilder sb = new StringBuilder();
    // Same precondition as the nullability variant: one statement for all columns, named by the
    // first column's table, each getting its SQL type from the database support.
    sb.append("ALTER TABLE ").append(dbColumns.get(0).getTable().getName()).append(" MODIFY (");
    boolean first = true;
    for (DBColumn dbColumn : dbColumns) {
      if (!first) {
        sb.append(", ");
      } else {
        first = false;
      }
      sb.append(dbColumn.getName()).append(" ");
      sb.append(DatabaseDependencies.getDatabase().getDBSupport().getSQLType(dbColumn.getDataType()));
    }
    sb.append(")");

    return Collections.singletonList(sb.toString());
  }

  @Override
  public void dropIndex(String tableName, ColumnBasedIndexSchema index) {
    // if the index is a spatial one, we need to deregister the corresponding spatial column before drop the index
    JdbcType jdbcType = JdbcType.valueOf(index.getKeyColumns()[0].getColumnSchema().getJdbcType());
    if (jdbcType.isSpatial()) {
      final String columnName = index.getKeyColumnNames()[0];
      deregisterSpatialColumn(tableName, columnName);
    }

    // The shared drop runs only after the metadata row is removed.
    super.dropIndex(tableName, index);
  }

  public void deregisterSpatialColumn(String tableName, String columnName) {
    // Names are upper-cased because Oracle keeps unquoted identifiers in upper case in its
    // dictionary views. With assertions enabled, anything other than exactly one deleted row
    // fails.
    final String deregisterSQL = "DELETE FROM USER_SDO_GEOM_METADATA" +
        " WHERE TABLE_NAME = '" + tableName.toUpperCase() + "'" +
        " AND COLUMN_NAME = '" + columnName.toUpperCase() + "'";

    final int numRows = DatabaseDependencies.getDatabase().update(deregisterSQL);
    assert numRows == 1 : "Expected to delete one entry, but deleted: " + numRows;
  }

  @Override
  public void createColumnBasedSpatialIndex(AbstractTable table, String columnName, String indexName, JdbcType jdbcType) {

    String tableName = table.getName();

    // Oracle Spatial needs the geometry metadata row to exist before a spatial index can be
    // created on the column.
    registerSpatialColumn(tableName, columnName);

    String layerGtype;
    // Any type other than SPATIAL_POINT is treated as a polygon layer, which the assertion below
    // checks when assertions are enabled.
    if (jdbcType == JdbcType.SPATIAL_POINT) {
      layerGtype = "POINT";
    } else {
      assert jdbcType == JdbcType.SPATIAL_POLYGON;
      layerGtype = "MULTIPOLYGON";
    }

    assert !(table instanceof DBStagingTable) : "spatial columns are not loadable";

    // The index dataspace is looked up as for a one-column ascending index on the spatial column.
    final String tablespace =
        DatabaseDependencies.getDatabaseConfiguration().getUpgraderConfiguration().getDataspaceConfig().getIndexDataspace(table,
            new String[]{columnName}, new boolean[]{true});

    final String createIndexSQL = new StringBuilder().
        append("CREATE INDEX ").append(indexName).
        append(" ON ").
        append(tableName).append("(").append(columnName).append(") ").

        append("INDEXTYPE IS MDSYS.SPATIAL_INDEX ").
        append("PARAMETERS('layer_gtype=").append(layerGtype).append(" tablespace=").append(tablespace).append("') ").
        append(getIndexParallelString()).
        toString();

    // Unlike most methods here, the statement runs right away instead of being returned to the
    // caller.
    DatabaseDependencies.getDatabase().update(createIndexSQL);

  }

  /**
   * Returns an empty string on a started database outside tests. Otherwise a configured degree of
   * 0 yields plain "PARALLEL", leaving the degree to Oracle, and a degree of 4 yields "PARALLEL
   * (DEGREE 4)".
   */
  private String getIndexParallelString() {
    String returnParallelStr;
    // Parallel index DDL is only used when running tests or before the database has started
    if (!InitTab.isRunningTests() && DatabaseDependencies.getDatabase().isStarted()) {
      return "";
    }

    int configParallel = DatabaseDependencies.getDatabase().getDBSupport().getDegreeOfParallelismForDDL();
    if (configParallel == 0) {
      returnParallelStr = "PARALLEL";
    } else {
      returnParallelStr = "PARALLEL (DEGREE " + configParallel + ")";
    }

    return returnParallelStr;
  }

  public void registerSpatialColumn(String tableName, String columnName) {
    // The dimension array covers the full longitude range -180 to 180 and latitude range -90 to
    // 90, each with a tolerance of 0.05.
    final String registerSQL = new StringBuilder()
        .append("INSERT INTO user_sdo_geom_metadata (TABLE_NAME, COLUMN_NAME, DIMINFO, SRID) VALUES (")
        .append("'").append(tableName).append("'")
        .append(", ")
        .append("'").append(columnName).append("'")
        .append(", ")
        .append(" ")
        .append("SDO_DIM_ARRAY(SDO_DIM_ELEMENT('longitude', -180.000, 180.000, 0.05), SDO_DIM_ELEMENT('latitude', -90.000, 90.000, 0.05))")
        .append(", ")
        .append(Integer.toString(4326))
        .append(")")
        .toString();

    DatabaseDependencies.getDatabase().update(registerSQL);
  }

  /**
   * Builds the inherited core "CREATE [UNIQUE] INDEX name ON table (cols" and closes the column
   * list. It then appends partitioning and tablespace, NOLOGGING when unlogged operations are
   * allowed, the parallel clause and any compression clause.
   */
  @Override
  public String getCreateColumnBasedIndexSQL(final AbstractTable abstractTable, String tableName, boolean unique, boolean clustered, String indexName,
                                           String[] columnNames, boolean[] columnSortAscending, boolean[] columnNullableInDatabases,
                                           boolean recreateIndex) {

    StringBuilder sql = getCoreCreateColumnBasedIndexSQL(tableName, unique, indexName, columnNames, columnSortAscending);

    final DataspaceConfig dataspaceConfig = DatabaseDependencies.getDatabaseConfiguration()
            .getUpgraderConfiguration().getDataspaceConfig();
    sql.append(')')
            .append(getIndexTablespaceAndPartitioningClauses(false, null, dataspaceConfig.getIndexDataspace(abstractTable, columnNames, columnSortAscending), tableName, columnNames));

    if (((OracleSupport) DatabaseDependencies.getDatabase().getDBSupport()).isAllowUnloggedOperations()) {
      sql.append(" NOLOGGING");
    }

    sql.append(" ").append(getIndexParallelString());
    sql.append(getAdditionalCreateIndexDDLOptionsSQL(unique, false, tableName, indexName, columnNames, columnSortAscending));

    return sql.toString();
  }

  /**
   * Undoes the creation-time settings: NOPARALLEL appears only when the parallel clause is
   * non-empty, since that is when creation used it. Logging is switched only for non-spatial
   * indexes when unlogged operations are allowed. A null result means no statement is needed.
   */
  @Override
  public String getAlterIndexLoggingAndParallelStatement(final DBColumnBasedIndex index, final boolean enableLogging) {

    if (((OracleSupport) DatabaseDependencies.getDatabase().getDBSupport()).isAllowUnloggedOperations() && !index.isSpatial()) {
      return "ALTER INDEX " + index.getName() + (!getIndexParallelString().isEmpty() ? " NOPARALLEL " : " ") +
              (enableLogging ? "" : "NO") + "LOGGING";
    } else {
      return !getIndexParallelString().isEmpty() ? "ALTER INDEX " + index.getName() + " NOPARALLEL " : null;
    }
  }

  @Override
  protected String getIndexTablespaceAndPartitioningClauses(boolean clustered, String tableTablespace, String indexTablespace, String tableName, String[] columnNames) {
    final StringBuilder sql = new StringBuilder();

    final OraIndexPartitioningSettings oraIndexPartitioningSettings = DatabaseDependencies.getDatabaseConfiguration().
            getUpgraderConfiguration().getOraDdlSettings().getOraIndexPartitioningSettings(tableName,
            columnNames);
    if (oraIndexPartitioningSettings != null) {
      switch (oraIndexPartitioningSettings.getPartitioningLocality()) {
        case LOCAL:
          sql.append(" LOCAL");
          break;
        case GLOBAL:
          sql.append(" GLOBAL PARTITION BY HASH(").
                  append(oraIndexPartitioningSettings.getHashColumn()).append(") PARTITIONS ").
                  append(oraIndexPartitioningSettings.getNumPartitions());
          break;
        default:
          break;
      }
    }
    sql.append(" TABLESPACE ").append(indexTablespace).append(" ");

    return sql.toString();
  }

  @Override
  public String getAdditionalCreateIndexDDLOptionsSQL(boolean unique, boolean uniqueWithNulls, String tableName, String indexName, String[] keyColumns, boolean... columnSortAscending) {
    // Compression is decided per table, key columns and sort order. A two-column unique index can
    // still get " COMPRESS ".
    if (DatabaseDependencies.getDatabaseConfiguration().getUpgraderConfiguration().getOraDdlSettings().isIndexCompressed(tableName, keyColumns, columnSortAscending)) {
      if (unique && keyColumns.length == 1) {
        // 1-column non-composite unique indexes do not support compression
        return "";
      }
      return " COMPRESS ";
    }

    return "";
  }

  @Override
  public String[] getCreateJavaSourceSQL(String className, String classSource) {
    // The two statements must run in this order: the source is created and compiled first, then
    // the Java session state is ended.
    String[] sqls = new String[2];
    // the ENDSESSION_AND_RELATED_STATE function causes Oracle to delete any cached java source copies making them available GC'd
    sqls[0] = "CREATE OR REPLACE AND RESOLVE JAVA SOURCE NAMED \"" + className + "\" as " + classSource;
    sqls[1] = "SELECT DBMS_JAVA.ENDSESSION_AND_RELATED_STATE FROM DUAL";

    // The message is logged when the SQL is built, not when it is executed.
    PLLoggerCategory.SERVER_DATABASE.info("Issuing 'select dbms_java.endsession_and_related_state'");

    return sqls;
  }

  @Override
  public String getDropJavaSourceSQL(String className) {
    return "DROP JAVA SOURCE \"" + className + "\"";
  }

  @Override
  public String getCreateFunctionSQL(String functionName, String functionSource) {
    return "CREATE OR REPLACE FUNCTION " + functionName + " " + functionSource + ";";
  }

  @Override
  public String getDropFunctionSQL(String functionName) {
    return "DROP FUNCTION " + functionName;
  }

  //--------------------------------------------------------------------------
  // Sequence DDL statement support
  //--------------------------------------------------------------------------
  @Override
  public String getCreateSequenceSQL(String sequenceName) {
    return "CREATE SEQUENCE " + sequenceName;
  }

  @Override
  public String getDropSequenceSQL(String sequenceName) {
    // The sequence name is upper-cased for dropping but not for creation.
    return "DROP SEQUENCE " + sequenceName.toUpperCase();
  }

  @Override
  public String getRenameIndexSQL(String tableName, String oldIndexName, String newIndexName) {
    return "ALTER INDEX " + oldIndexName + " RENAME TO " + newIndexName;
  }

  @Override
  public String[] getDropAllForeignKeysSQL(String tableName) {
    // Staging, typelist and shadow tables are skipped and get null instead of an array, so callers
    // must handle null separately from an empty array.
    if (!tableName.startsWith(SchemaConstants.getConstants().getStagingTablePrefixWith_())
        && !tableName.startsWith(SchemaConstants.getConstants().getTypeListTablePrefixWith_())
        && !tableName.startsWith(SchemaConstants.getConstants().getShadowTablePrefixWith_())) {
      String sql = "SELECT " +
          "CONSTRAINT_NAME " +
          "FROM USER_CONSTRAINTS " +
          "WHERE TABLE_NAME = ? AND CONSTRAINT_TYPE = ?";
      List<ADTValuePair> pairs = new ArrayList<ADTValuePair>();
      pairs.add(new ADTValuePair(PLDataTypes.shorttext(), tableName.toUpperCase()));
      // Constraint type R is Oracle's code for referential (foreign key) constraints; the table
      // name is upper-cased to match the dictionary.
      pairs.add(new ADTValuePair(PLDataTypes.shorttext(), "R"));
      PreparedSelectByADTValuePairListHandler pssh =
          new PreparedSelectByADTValuePairListHandler(sql, pairs, 0);

      List<Object[]> results = DatabaseDependencies.getDatabase().read(new JdbcType[]{JdbcType.VARCHAR}, pssh);
      // One drop statement per foreign key found; a table without foreign keys gets an empty
      // array.
      String[] sqls = new String[results.size()];
      for (int index = 0; index < results.size(); index++) {
        Object[] values = results.get(index);
        String fkName = (String) values[0];

        sqls[index] = getDropForeignKeyByFKNameSQL(tableName, fkName);
      }
      return sqls;
    }
    return null;
  }

  @Override
  public String getDropUnusedColumnsSQL(String tableName) {
    // Physically removes columns earlier marked with SET UNUSED when column drops are deferred.
    return "ALTER TABLE " + tableName.toUpperCase() + " DROP UNUSED COLUMNS";
  }
  

}
