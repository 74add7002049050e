/*
 * Adapts the shared database layer to Oracle by overriding DBSupport hooks that emit Oracle SQL,
 * bind and read Oracle-specific values, and tune sessions. initDBStatus reads server parameters,
 * the configured search function and the Monday day-of-week number into fields, and the getters
 * and getDatePart return those cached values afterwards. getConnectionInitializationStatements and
 * setConnectionContext prepare each pooled connection. enableTracingOnConnection and
 * disableTracingOnConnection share per-thread tracing state and must be called as a pair. Query
 * chunking and row limits are handled by the nested OracleDBQuerySupport, and spatial values pass
 * through SDO_GEOMETRY using OracleGeographySerializer.
 */
package com.elnovio.pl.system.database.support;

import com.google.common.collect.Lists;
import com.google.gdata.util.common.base.Pair;
import com.elnovio.commons.metadata.MetadataDependencies;
import com.elnovio.pl.domain.geodata.util.GeodataConstants;
import com.elnovio.pl.metadata.datatype.PLDataTypes;
import com.elnovio.pl.system.database.DBStartupSQLCheck;
import com.elnovio.pl.system.database.DBSupport;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.StandardDatabase;
import com.elnovio.pl.system.database.awr.DBAWRSupport;
import com.elnovio.pl.system.database.awr.OracleAWRSupport;
import com.elnovio.pl.system.database.connection.ConnectionInitializationStatement;
import com.elnovio.pl.system.database.connection.ConnectionPool;
import com.elnovio.pl.system.database.datamodel.DBTable;
import com.elnovio.pl.system.database.datamodel.LoaderIntegrityCheckContainer;
import com.elnovio.pl.system.database.datamodel.LoaderIntegrityCheckContainerIndex;
import com.elnovio.pl.system.database.datamodel.ModificationContext;
import com.elnovio.pl.system.database.datamodel.SourceColumn;
import com.elnovio.pl.system.database.outline.DBOutlineSupport;
import com.elnovio.pl.system.database.outline.OracleOutlineSupport;
import com.elnovio.pl.system.database.parameters.DatabaseParametersSupport;
import com.elnovio.pl.system.database.parameters.OracleDatabaseParametersSupport;
import com.elnovio.pl.system.database.query.ADTValuePair;
import com.elnovio.pl.system.database.query.impl.DBQuerySupport;
import com.elnovio.pl.system.database.query.impl.SQLDataHolder;
import com.elnovio.pl.system.database.spatial.PolygonSearchData;
import com.elnovio.pl.system.database.spatial.ProximitySearchData;
import com.elnovio.pl.system.database.sqltuningset.DBSQLTuningSetSupport;
import com.elnovio.pl.system.database.sqltuningset.OracleSQLTuningSetSupport;
import com.elnovio.pl.system.database.statspack.DBStatspackSupport;
import com.elnovio.pl.system.database.statspack.OracleStatspackSupport;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.exception.DBException;
import com.elnovio.pl.system.exception.UpgradeException;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.logging.PLLoggerCategory;
import com.elnovio.pl.system.server.Version;
import com.elnovio.pl.system.server.config.database.OracleAdaptiveOptimizationSetting;
import com.elnovio.pl.system.server.config.database.OracleSettingsXMLNode;

import gw.api.database.DatePart;
import gw.api.database.spatial.SpatialPoint;
import gw.api.database.spatial.SpatialPolygon;
import gw.datatype.IDataType;
import gw.datatype.JdbcType;
import gw.pl.contact.typekey.UnitOfDistance;
import gw.pl.upgrader.entity.SystemParameter;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLClientInfoException;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Struct;
import java.sql.Types;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.regex.Pattern;

import org.apache.commons.lang.StringUtils;

/**
 * Most boolean and string getters below return fields filled by initDBStatus, so they hold their
 * Java defaults (false or null) until it has run.
 */
public class OracleSupport extends DBSupport {

  public static final String VARCHAR_TYPE = "VARCHAR2";
  public static final String NVARCHAR_TYPE = "NVARCHAR2";
  public static final String NUMBER_TYPE = "NUMBER";
  public static final String BIT_TYPE = "CHAR(1)";
  public static final String DATETIME_TYPE = "TIMESTAMP";
  public static final String DECIMAL_TYPE = "DECIMAL";
  public static final String CLOB_TYPE = "CLOB";
  public static final String BLOB_TYPE = "BLOB";

  private DBQuerySupport _dbQuerySupport;

  private OracleOutlineSupport _outlineSupport = new OracleOutlineSupport();

  /**
   * The major string is searched for as a substring of the reported product version, and the
   * digits between it and the next dot are the minor version compared against the minor constant.
   */
  private static final String SUPPORTED_DATABASE_MAJOR_VERSION = "12.1.0.";
  private static final String SUPPORTED_DATABASE_MINOR_VERSION = "1";
  private static final String SUPPORTED_DRIVER_NAME = "Oracle JDBC Driver";
  private static final String SUPPORTED_DRIVER_VERSION = "12.1.0.1.0";

  /**
   * Collation applied in dev mode when no sort collation is configured for the default language;
   * outside dev mode that case aborts connection setup instead.
   */
  public static final String DEFAULT_SORT_COLLATION = "BINARY_CI";

  /**
   *WGS 84 is a standard coordinate reference system for use in cartography, geodesy, and satellite navigation
   * including GPS. It is the reference coordinate system used by the Global Positioning System.
   * WGS 84 can be identified in the EPSG by the number 4326.
   */
  public static final int DEFAULT_WGS84_SRID_EPSG_4326 = 4326;

  /**
   * Type names as they appear in Oracle's column catalog, which differ from the DDL names above:
   * decimals show as NUMBER, booleans as CHAR with no length, and timestamps carry their
   * precision.
   */
  public static class UserTabColumnTypes {
    static final String VARCHAR_TYPE = "VARCHAR2";
    static final String NUMBER_TYPE = "NUMBER";
    static final String DECIMAL_TYPE = "NUMBER";
    static final String BIT_TYPE = "CHAR";
    static final String TIMESTAMP6_TYPE = "TIMESTAMP(6)";
    static final String TEXT_TYPE = "CLOB";
    static final String BLOB_TYPE = "BLOB";
    static final String ROWID_TYPE = "ROWID";
    static final String LONG_TYPE = "LONG";
    static final String GEOMETRY_TYPE = "SDO_GEOMETRY";
  }
  public static final String GEOMETRY_TYPE = "SDO_GEOMETRY";

  /**
   * Created on first use by getDatabaseParametersSupport and reused after that.
   */
  private OracleDatabaseParametersSupport _oracleDatabaseParametersSupport = null;

  /**
   * Created on first use by getAWRSupport with the instance name, then reused.
   */
  private OracleAWRSupport _oracleAWRSupport = null;
  private String _sid;
  /**
   * Each flag below holds the value read from v$parameter2 in initDBStatus, falling back to the
   * stated default when the parameter is absent.
   */
  private boolean _indexFastFullScanEnabled;
  private boolean _indexSkipScanEnabled;
  private String _optimizerCostBasedTransformationEnabled;
  private boolean _hashJoinEnabled;
  private boolean _sortMergeJoinEnabled;
  private String _alwaysSemiJoinNested;

  private boolean _indexJoinEnabled;
  private boolean _btreeBitmapConversion;

  private String _resourceManagerPlan;
  private String _resourceManagerGroup;
  private String _enableQueryRewrite;
  private String _queryRewriteIntegrity;
  /**
   * Holds either "8893626:OFF", when the _fix_control parameter contains that text, or
   * "8893626:ON" otherwise; getFixControl quotes it for use in SQL.
   */
  private String _disableOracleFix8893626;

  /**
   * Wrapped around search expressions by wrapWithSearchDenormFunction; initDBStatus replaces it
   * with the DatabaseSearchFunction system parameter when that is set.
   */
  private String  _searchDenormFunction = "LOWER";

  /**
   * The value TO_CHAR(...,'D') gives for a known Monday under the session's settings, used by
   * getDatePart to normalize day-of-week numbers.
   */
  private int _mondayDayOfWeek;

  /**
   * The collation is worked out from the default language at construction;
   * getConnectionInitializationStatements may later replace it with DEFAULT_SORT_COLLATION in dev
   * mode.
   */
  public OracleSupport() {
    _dbQuerySupport = new OracleDBQuerySupport();
    _databaseCollation = getSortCollationName(MetadataDependencies.getLocaleFactory().getDefaultLanguage());
  }

  /**
   * Returns the instance name from V$INSTANCE, looked up once and then cached.
   */
  private String getSid() {
    // When the query does not return exactly one row the field stays null, so the lookup is
    // repeated on the next call and callers may receive null.
    if (_sid == null) {
      final List<Object[]> results = getDatabase().read(new JdbcType[]{JdbcType.VARCHAR},
          "SELECT instance_name FROM V$INSTANCE");
      if (results.size() == 1) {
        final Object[] row = results.get(0);
        _sid = (String) row[0];
      }
    }
    return _sid;
  }


  @Override
  public void initDBStatus() {
    // The base status is set up first so the database reads below can run; every later assignment
    // issues its own query.
    super.initDBStatus();
    setSearchDenormFunction(getOraDenormFunctionNameFromSystemsParameter());
    setMondayDayOfWeek();
    _indexFastFullScanEnabled = getParameter2BooleanSetting("_fast_full_scan_enabled");
    _indexSkipScanEnabled = getParameter2BooleanSetting("_optimizer_skip_scan_enabled");
    // String-valued settings keep the database text, or the given default when the parameter is
    // not found.
    _optimizerCostBasedTransformationEnabled = getv$parameter2StringValue("_optimizer_cost_based_transformation", "LINEAR");
    _hashJoinEnabled = getParameter2BooleanSetting("_hash_join_enabled");
    _sortMergeJoinEnabled = getParameter2BooleanSetting("_optimizer_sortmerge_join_enabled");
    _alwaysSemiJoinNested = getv$parameter2StringValue("_always_semi_join", "choose");
    _indexJoinEnabled = getParameter2BooleanSetting("_index_join_enabled");
    _btreeBitmapConversion = getParameter2BooleanSetting("_b_tree_bitmap_plans");
    _enableQueryRewrite = getv$parameter2StringValue("query_rewrite_enabled", "true");
    _queryRewriteIntegrity = getv$parameter2StringValue("query_rewrite_integrity", "enforced");;
    _resourceManagerPlan = getv$parameter2StringValue("resource_manager_plan", "NULL");
    // Must come after the plan assignment above, because getRsrcGroupValue reads the plan through
    // getResourceManagerPlan.
    _resourceManagerGroup = getRsrcGroupValue();

    // Uses the three-argument lookup, which tests for a substring instead of reading the value.
    _disableOracleFix8893626 = getv$parameter2StringValue("_fix_control", "8893626:ON","8893626:OFF");
  }

  private String getOraDenormFunctionNameFromSystemsParameter() {
    final SystemParameter systemParameter = ((StandardDatabase)getDatabase()).getSystemParameter("DatabaseSearchFunction");
    // Both a missing parameter row and a row with a null value fall back to LOWER.
    return systemParameter==null ? "LOWER" : (systemParameter.getValue()==null ? "LOWER" : systemParameter.getValue());
  }

  private boolean getParameter2BooleanSetting(String paramName) {
    // A missing parameter counts as true; any value that is not "true" ignoring case becomes
    // false, so "FALSE" or "0" give false.
    String val = getv$parameter2StringValue(paramName, "true");
    return Boolean.valueOf(val);
  }

  @Override
  public boolean needsUniquePartitionIDs() {
    return false;
  }

  @Override
  public String getBigCountFunction() {
    return "COUNT";
  }

  /**
   * Returns the value only when exactly one row matches; zero rows or several rows both yield
   * assumedDefault.
   */
  public String getv$parameter2StringValue(String paramName, String assumedDefault) {
    final List<Object[]> results = getDatabase().read(new JdbcType[]{JdbcType.VARCHAR},
        "SELECT value FROM v$parameter2 WHERE name = '" + paramName + "'");
    if (results.size() == 1) {
      final Object[] row = results.get(0);
      return (String) row[0];
    } else {
      return assumedDefault;
    }
  }

  public String getv$parameter2StringValue(String paramName, String assumedDefault, String desiredValue) {
    // Counts rows whose value contains desiredValue; exactly one match returns desiredValue,
    // otherwise assumedDefault. For example a _fix_control value containing "8893626:OFF" makes
    // the call in initDBStatus return that text.
    final Integer result = getDatabase().selectInteger("SELECT count(1) FROM v$parameter2 WHERE name = '" + paramName + "' AND value LIKE '%" + desiredValue + "%'");
    if (result == 1) {
      return desiredValue;
    } else {
      return assumedDefault;
    }
  }

  /**
   * Returns the session group name if the following conditions are met
   * <ul>
   * <li>Resource manager plan is enabled</li>
   * <li>New group name is defined in the config file</li>
   * <li>New group is available in the DBA_RSRC_PLAN_DIRECTIVES (i.e., is part of the current plan) </li>
   * <li>Switch privileges for the initial session group and the new group are granted, or only one is granted
   * and the initial session group is <i>OTHER_GROUPS</i></li>
   * </ul>
   * <p/>
   * If any of theses conditions are not met, an empty string is returned.
   *
   * @return the initial session group if all the conditions are met, otherwise an empty string
   */
  public String getRsrcGroupValue() {

    final OracleSettingsXMLNode oracleSettings = DatabaseDependencies.getDatabaseConfiguration().getDatabaseXMLNode().getOracleSettings();
    // The group name comes from the DbResourceMgrCancelSql setting; absent Oracle settings are
    // treated like an unset name.
    String resourceManagerGroupName = oracleSettings == null?null:oracleSettings.getDbResourceMgrCancelSql();

    // (1) If new group name is not provided, or if the new group name is OTHER_GROUPS, use the default group
    //    and return
    if (resourceManagerGroupName == null || resourceManagerGroupName.equalsIgnoreCase("OTHER_GROUPS") ||
        resourceManagerGroupName.isEmpty()) return "";
    // Uppercased before it is embedded in the catalog queries below, so a lower-case configured
    // name still compares equal to the stored names.
    resourceManagerGroupName = resourceManagerGroupName.toUpperCase();

    // (2) If resource manager plan is not enabled, or new group name is not defined in the plan, use
    //    the default group and return
    final String resourceManagerPlan = getResourceManagerPlan();
    // A plan of null, empty or the literal "NULL" (the initDBStatus default) skips every check and
    // ends at the warning below.
    if (resourceManagerPlan != null && (!resourceManagerPlan.equals("NULL")) && (!resourceManagerPlan.isEmpty())) {
      final List<Object[]> rsrcGroupPresence = getDatabase().read(new JdbcType[]{
          JdbcType.VARCHAR},
          "SELECT COUNT(1) FROM DBA_RSRC_PLAN_DIRECTIVES WHERE PLAN = '" + resourceManagerPlan + "' AND GROUP_OR_SUBPLAN = '" + resourceManagerGroupName + "'");
      if (rsrcGroupPresence.size() == 1) {
        final Object[] row = rsrcGroupPresence.get(0);
        final String isNewGroupPresent = (String) row[0];
        // The COUNT is read as VARCHAR, so it is trimmed and parsed; any positive count means the
        // group is a directive of the active plan.
        if (Integer.parseInt(isNewGroupPresent.trim()) > 0) {
          //The group is part of the plan. Look up the session's starting resource group and
          //check the switch privileges between it and the new group.
          final List<Object[]> rsrcGroupName = getDatabase().read(new JdbcType[]{
              JdbcType.VARCHAR},
              "SELECT RESOURCE_CONSUMER_GROUP FROM V$SESSION WHERE SID = SYS_CONTEXT ('USERENV', 'SID')");
          if (rsrcGroupName.size() == 1) {
            final Object[] namerow = rsrcGroupName.get(0);
            // The session's current consumer group is the starting group; switch privileges are
            // then counted over it and the configured group together.
            final String startResourceGroupName = ((String) namerow[0]).trim();
            final List<Object[]> rsrcGroupPrivs = getDatabase().read(new JdbcType[]{
                JdbcType.VARCHAR},
                "SELECT COUNT(1) FROM USER_RSRC_CONSUMER_GROUP_PRIVS WHERE GRANTED_GROUP IN ('" + resourceManagerGroupName + "', '" + startResourceGroupName + "')");
            if (rsrcGroupPrivs.size() == 1) {
              final Object[] privrow = rsrcGroupPrivs.get(0);
              // A count of "2" means both groups are granted; a count of "1" is accepted only when
              // the starting group is OTHER_GROUPS. Any other count logs a warning and returns an
              // empty string.
              if ((privrow[0].equals("2"))
                  || (privrow[0].equals("1") && startResourceGroupName.equals("OTHER_GROUPS"))) {
                //Either privileges were granted for both groups or the starting group is the default one.
                //  Then return the starting resource group name.
                PLLoggerCategory.SERVER_DATABASE.info("The initial Oracle Resource Manager Consumer Group is " + startResourceGroupName +
                    ". There may occasionally be switches to the group " + resourceManagerGroupName);
                return startResourceGroupName;
              } else {
                PLLoggerCategory.SERVER_DATABASE.warn("The database resource group switch privileges are not setup correctly");
                return "";
              }
            }
          }
        }
      }
    }

    // Reached when the plan is off, the group is not in the plan, or any lookup returns other than
    // one row; only a privilege failure returns earlier with its own warning.
    PLLoggerCategory.SERVER_DATABASE.warn("Parameter DbResourceMgrCancelSql is set but the Oracle Resource Manager Plan and/or Consumer Group is not setup properly.");
    return "";
  }

  public boolean isAllowUnloggedOperations() {
    return DatabaseDependencies.getDatabaseConfiguration().getUpgraderConfiguration().isAllowUnloggedOperations();
  }

  /**
   * Gets the degree of parallelism for DDL statements.
   */
  @Override
  public int getDegreeOfParallelismForDDL() {
    return  DatabaseDependencies.getDatabaseConfiguration().getUpgraderConfiguration().getDegreeOfParallelismForDDL();
  }

  @Override
  public boolean supportsAlterTableDegree() {
    return true;
  }

  @Override
  public String getAlterSessionParallelDmlSQL(int degree) {
    // Degree 1 disables parallel DML, 0 forces it at the default degree, and larger values add the
    // degree: 4 gives "ALTER SESSION FORCE PARALLEL DML PARALLEL 4".
    assert degree >= 0;
    String sql = "ALTER SESSION";
    if (degree == 1) {
      sql += " DISABLE PARALLEL DML";
    } else {
      sql += " FORCE PARALLEL DML";
      if (degree != 0) {
        sql += " PARALLEL " + Integer.toString(degree);
      }
    }
    return sql;
  }

  /**
   * Gets an SQL statement for setting the table's parallel degree.
   *
   * @param tableName - Name of the table.
   * @param degree    - The desired parallel degree. 0 means to use default, 1 means serial, &gt;1 means parallel.
   * @return SQL for setting the table's parallel degree.
   */
  @Override
  public String getAlterTableDegreeSQL(String tableName, int degree) {
    // Same degree rules as the session variants: for table T, 1 gives "ALTER TABLE T NOPARALLEL",
    // 0 gives "ALTER TABLE T PARALLEL", 8 gives "ALTER TABLE T PARALLEL 8".
    String sql = "ALTER TABLE " + tableName;
    if (degree == 1) {
      sql += " NOPARALLEL";
    } else {
      sql += " PARALLEL";
      if (degree != 0) {
        sql += " " + Integer.toString(degree);
      }
    }
    return sql;
  }

  @Override
  public String getAlterSessionParallelDdlSQL(int degree) {
    // Mirrors getAlterSessionParallelDmlSQL for DDL: 0 gives "ALTER SESSION FORCE PARALLEL DDL", 2
    // adds " PARALLEL 2".
    assert degree >= 0;
    String sql = "ALTER SESSION";
    if (degree == 1) {
      sql += " DISABLE PARALLEL DDL";
    } else {
      sql += " FORCE PARALLEL DDL";
      if (degree != 0) {
        sql += " PARALLEL " + degree;
      }
    }
    return sql;
  }

  public boolean isIndexFastFullScanEnabled() {
    return _indexFastFullScanEnabled;
  }

  public boolean isIndexSkipScanEnabled() {
    return _indexSkipScanEnabled;
  }

  public String getOptimizerCostBasedTransformation() {
    return _optimizerCostBasedTransformationEnabled;
  }


  public boolean isHashJoinEnabled() {
    return _hashJoinEnabled;
  }


  public boolean isSortMergeJoinEnabled() {
    return _sortMergeJoinEnabled;
  }

  public String getSemiJoinNested() {
    return _alwaysSemiJoinNested;
  }

  public String canQueryRewrite() {
    return _enableQueryRewrite;
  }

  public String getQueryRewritIntegrity() {
    return _queryRewriteIntegrity;
  }

  public boolean isIndexJoinEnabled() {
    return _indexJoinEnabled;
  }

  public boolean isBtreeBitmapConversionEnabled() {
    return _btreeBitmapConversion;
  }

  public String getResourceManagerPlan() {
    return _resourceManagerPlan;
  }

  public String getResourceManagerGroup() {
    return _resourceManagerGroup;
  }

  public String getFixControl() {
    // Wraps the stored value in single quotes so it can be placed directly into SQL as a string
    // literal.
    return "'" + _disableOracleFix8893626 + "'";
  }


  @Override
  public String getAppendHintForInsert() {
    return "/*+ APPEND */";
  }

  @Override
  public String getUpdateJoinSQL(
      String targetTableName,
      String sourceTableName,
      com.elnovio.pl.system.database.datamodel.SourceTargetPair[] sourceTargetPairs,
      String joinColumnName,
      String joinCorrelationName,
      String whereClause,
      String[] extraWhereClauseColumns,
      String hintForSelect) {
    final StringBuilder sb = new StringBuilder();
    // Builds an update of an inline join view: the inner SELECT lists each pair's source
    // expression followed by its targets, over the target table joined to the aliased source table
    // by whereClause. With one pair whose source is "s.A X" and target "B", the result reads
    // "UPDATE (SELECT s.A X, B FROM T, S s WHERE ...) SET B = X" once the SET part is appended.
    sb.append("UPDATE ").
        append("(").append("SELECT ");

    if (hintForSelect != null && hintForSelect.length() > 0) {
      sb.append("/*+ ").append(hintForSelect).append(" */ ");
    }

    for (int ctr = 0; ctr < sourceTargetPairs.length; ctr++) {
      final com.elnovio.pl.system.database.datamodel.SourceTargetPair sourceTargetPair = sourceTargetPairs[ctr];
      if (ctr > 0) {
        sb.append(", ");
      }
      sb.append(sourceTargetPair.getSourceForSelect()).append(", ");
      final String[] targets = sourceTargetPair.getTargets();
      for (int i = 0; i < targets.length; i++) {
        if (i > 0) {
          sb.append(", ");
        }
        final String target = targets[i];
        sb.append(target);
      }
    }

    sb.append(" FROM ").
        append(targetTableName).append(", ").
        append(sourceTableName).append(" ").
        append(joinCorrelationName).
        append(" WHERE ").
        append(whereClause).
        append(") ").
        append("SET ");

    // Each target column is assigned the pair's exposed source name, so the exposed name must
    // match what the source expression is called in the inner select list.
    for (int ctr = 0; ctr < sourceTargetPairs.length; ctr++) {
      final com.elnovio.pl.system.database.datamodel.SourceTargetPair sourceTargetPair = sourceTargetPairs[ctr];
      if (ctr > 0) {
        sb.append(", ");
      }
      final String[] targets = sourceTargetPair.getTargets();
      for (int i = 0; i < targets.length; i++) {
        final String target = targets[i];
        if (i > 0) {
          sb.append(", ");
        }
        sb.append(target).append(" = ");
        sb.append(sourceTargetPair.getExposedSource());
      }
    }

    return sb.toString();
  }

  @Override
  public void updateStatisticsWithinTXBeforeInsertSelect(final DBTable dbTable, final ModificationContext context) {
    //make sure index names are synchronized
    assert DatabaseDependencies.getDatabase().getDataModel().indexNamesSynched();

    // Raises dynamic sampling before the insert-select; updateStatisticsWithinTXAfterInsertSelect
    // sets it back to 2, so the two calls are expected to bracket the statement.
    DatabaseDependencies.getDatabase().update("ALTER SESSION SET OPTIMIZER_DYNAMIC_SAMPLING=10");
  }

  @Override
  public void updateStatisticsWithinTXAfterInsertSelect(DBTable dbTable, ModificationContext context) {
    DatabaseDependencies.getDatabase().update("ALTER SESSION SET OPTIMIZER_DYNAMIC_SAMPLING=2");
  }

  /**
   * @param denormFunction - database function taken from SystemsParameter for the search denorm process
   */
  @Override
  public void setSearchDenormFunction(String denormFunction) {
    _searchDenormFunction = denormFunction;
  }

  void setMondayDayOfWeek() {
    // TO_CHAR with 'D' depends on the session's territory, so the number Oracle gives a known
    // Monday is stored and getDatePart uses it to shift day-of-week results.
    _mondayDayOfWeek = getDatabase().selectInteger("SELECT TO_CHAR(TO_DATE('01-01-2001','DD-MM-YYYY'),'D') FROM DUAL");
  }

  @Override
  public String wrapWithSearchDenormFunction(final String expression) {
    // For example the default gives "LOWER(name)" for the expression "name".
    return _searchDenormFunction + "(" + expression + ")";
  }

  @Override
  public String getSelectConstantFromOneRowSQL(String selectColumn) {
    return "SELECT " + selectColumn + " FROM DUAL";  //Oracle doesn't allow table-less selects, so Dual serves as our fixture
  }


  @Override
  public String getCurrentTimestampExpressionSQL() {
    return "LOCALTIMESTAMP";
  }

  @Override
  public String getInvalidBooleanValueAsStringForDatabaseForTesting() {
    return "' '";
  }

  @Override
  public String getBlobConstantForTesting() {
    return "'61736466'";
  }


  @Override
  public String getRowNumberingSQL(String tableName, String rowNumberColumn, String where, String addition, String columnToSortBy) {
    // Numbers rows with ROWNUM in the order the update visits them, plus an optional offset: table
    // T, column N, addition "100" and where "X IS NULL" give "UPDATE T SET N = ROWNUM + 100 WHERE
    // X IS NULL". The sort column is not used.
    StringBuilder sb = new StringBuilder();
    sb.append("UPDATE ").append(tableName).append(" ");
    sb.append("SET ");

    //Set the column to the row number.
    sb.append(rowNumberColumn).append(" = ").append(getRowNumFunction(""));

    if (addition != null) {
      sb.append(" + ").append(addition);
    }

    if (where != null) {
      sb.append(" WHERE ").append(where);
    }

    return sb.toString();
  }

  @Override
  public String getRowNumFunction(String orderByColumn) {
    return "ROWNUM";
  }

  /**
   * Returns the Oracle column type for the given data type.
   *
   * @return the SQL type appropriate to the given {@code adt}.
   */
  @Override
  public String getSQLType(final IDataType adt) {

    // Maps the persistent JDBC type to a column type, for example a VARCHAR of length 60 to
    // "VARCHAR2(60)" and a decimal-based DECIMAL with precision 10 and scale 2 to "DECIMAL(10,2)";
    // both integer kinds become NUMBER and both spatial kinds SDO_GEOMETRY.
    switch (adt.asPersistentDataType().getJdbcType()) {

      case VARCHAR: return VARCHAR_TYPE + '(' + adt.asPersistentDataType().getLength()+ ')';
      case INTEGER: return NUMBER_TYPE;
      case BIGINT: return NUMBER_TYPE;
      case TIMESTAMP: return DATETIME_TYPE;
      case BIT: return BIT_TYPE;
      case CLOB: return CLOB_TYPE;
      case BLOB: return BLOB_TYPE;
      case DECIMAL:
        if (adt.asPersistentDataType().isDecimalBased()) {
          return DECIMAL_TYPE + "(" + adt.asPersistentDataType().getPrecision() + "," + adt.asPersistentDataType().getScale() + ")";
        } else {
          return DECIMAL_TYPE;
        }
      case SPATIAL_POINT:
      case SPATIAL_POLYGON:
        return getSpatialType();
      default: assert false: "Unknown JDBC type: " + adt.asPersistentDataType().getJdbcType(); return null;
    }
  }

  private String getSpatialType(){
    return GEOMETRY_TYPE;
  }

  @Override
  public void setObject(final PreparedStatement stmt, final int index, final Object jdbcValue, final JdbcType type) throws SQLException {
    // Booleans are bound as "1" or "0" to fit the CHAR(1) column type; a null BIT value falls
    // through to the base binding.
    if (jdbcValue != null && type == JdbcType.BIT) {
      stmt.setString(index, ((Boolean) jdbcValue) ? "1" : "0");
    } else if (type == JdbcType.BIGINT && jdbcValue instanceof Integer) {
      // Integer values for BIGINT parameters are bound with setInt
      stmt.setInt(index, (Integer)jdbcValue);
    } else if (type.isSpatial()) {
      if (jdbcValue == null) {
        // A null spatial value is bound as a null STRUCT named SDO_GEOMETRY; non-null values are
        // converted to a Struct through the statement.
        stmt.setNull(index, Types.STRUCT, GEOMETRY_TYPE);
      } else {
        final Struct obj;
        if (type == JdbcType.SPATIAL_POINT) {
          obj = OracleGeographySerializer.fromPoint(stmt, (SpatialPoint) jdbcValue);
        } else {
          obj = OracleGeographySerializer.fromPolygon(stmt, (SpatialPolygon) jdbcValue);
        }
        stmt.setObject(index, obj);
      }
    } else {
      super.setObject(stmt, index, jdbcValue, type);
    }
  }

  @Override
  public boolean supportsGettingMetaDataBeforePreparedStmtExecution(){
    return false;
  }

  @Override
  public boolean supportsQueryOptimizerTracing() {
    return true;
  }

  @Override
  public boolean supportsExtendedQueryTracing() {
    return true;
  }

  @Override
  public boolean supportsDbmsCounterSnapshot() {
    return true;
  }

  @Override
  public void setConnectionIsolationLevel(final Connection conn, final int isolationLevel) {
    // Every level except READ_UNCOMMITTED goes to the base class; that one is instead mapped to a
    // read-only transaction on the connection, and a failure there becomes a RuntimeException.
    if (isolationLevel != Connection.TRANSACTION_READ_UNCOMMITTED) {
      super.setConnectionIsolationLevel(conn, isolationLevel);
    } else {
      try {
        final Statement stmt = conn.createStatement();
        stmt.execute("SET TRANSACTION READ ONLY");
        stmt.close();
      } catch (final SQLException sqle) {
        throw new RuntimeException("Unable to set the isolation level of the connection", sqle);
      }
    }
  }

  @Override
  public boolean startExprBeforeEndExprInDateDiffSQL() {
    return false;
  }

  @Override
  public String getDiffInSecsSQL(final String startExpr, final String endExpr) {
    // Casting to DATE makes the subtraction yield days, which are scaled by 86400: a 1.5-hour gap
    // is 0.0625 days, rounded to 5400 seconds. Fractional seconds are lost in the cast.
    return "round((cast(" + endExpr + " as DATE) - cast(" + startExpr + " as Date)) * " +
        Integer.toString(24 * 60 * 60) + ")";
  }

  /**
   * Adds up the interval's day, hour, minute and second fields instead of casting, so fractional
   * seconds survive: 1 day 2 hours 3 minutes 4.5 seconds gives (86400 + 7200 + 180 + 4.5) * 1000 =
   * 93784500.
   */
  @Override
  public String getDiffInMillisecsSQL(final String startExpr, final String endExpr) {
    //1000 * ((EXTRACT(DAY FROM  (endExp - startExpr))) *24 *3600 +
    // (EXTRACT(HOUR FROM (endExp - startExpr)))* 3600.0 +
    // (EXTRACT(MINUTE FROM (endExp - startExpr))) *60.0 +
    // (EXTRACT(SECOND FROM (endExp - startExpr))))
    return "1000 * ((" +
        "EXTRACT(DAY FROM  (" + endExpr + " - " + startExpr + ")))*24*3600 + " +
        "(EXTRACT(HOUR FROM (" + endExpr + " - " + startExpr + ")))*3600.0 + " +
        "(EXTRACT(MINUTE FROM (" + endExpr + " - " + startExpr + ")))*60.0 + " +
        "(EXTRACT(SECOND FROM (" + endExpr + " - " + startExpr + "))))";
  }

  @Override
  public String getDiffInHoursSQL(final String startExpression, final String endExpression) {
    // Both ends are truncated to the hour before subtracting, so 10:59 to 11:01 counts as 1 hour
    // and 11:01 to 11:59 as 0.
    return "((trunc(cast(" + endExpression + " as DATE), 'HH') - trunc(cast(" + startExpression + " as Date), 'HH')) * 24)";
  }

  @Override
  public String getDiffInDaysSQL(final String startExpr, final String endExpr) {
    // Counts calendar-day boundaries: 23:59 to 00:01 the next day gives 1, while 00:01 to 23:59 on
    // the same day gives 0.
    return "(trunc(cast(" + endExpr + " as DATE), 'DD') - trunc(cast(" + startExpr + " as Date), 'DD'))";
  }

  @Override
  public String getAddDaysToColumnSQL(final String columnName, final long numDays) {
    // numDays is converted with NUMTODSINTERVAL. For example, -3 gives "col + NUMTODSINTERVAL(-3,
    // 'DAY')".
    return columnName + " + NUMTODSINTERVAL(" + numDays + ", 'DAY') ";
  }

  @Override
  public String getAddDaysToColumnSQL(String columnName, String numDaysExpression) {
    // The expression is parenthesized so that compound input such as "a - b" is converted to an
    // interval as a whole.
    return columnName + " + NUMTODSINTERVAL((" + numDaysExpression + "), 'DAY')";
  }

  @Override
  public String getDateFromTimestampSQL(final String timestampExpr) {
    // Casting to DATE and truncating drops both the fractional seconds and the time of day.
    return "TRUNC(cast (" + timestampExpr + " as DATE))";
  }

  @Override
  public String getFormatDateSQL(final String timestampExpr) {
    return "TO_CHAR(" + timestampExpr + ", 'YYYY.MM.DD')";
  }

  @Override
  public String getDayOfWeekSQL(final String timestampExpr) {
    // Returns the raw territory-dependent number, unlike the DAY_OF_WEEK branch of getDatePart,
    // which normalizes it.
    return "TO_CHAR(" + timestampExpr + ", 'D')";
  }

  @Override
  public String getDayOfMonthSQL(final String timestampExpr) {
    return "TO_CHAR(" + timestampExpr + ", 'DD')";
  }

  /**
   * Returns the SQL expression for the requested {@code datePart} of the timestamp
   * represented by {@code timestampExpr} in the database.
   *
   * @param datePart      the part of the date to extract.
   * @param timestampExpr the SQL expression denoting the timestamp
   * @return an SQL expression denoting the requested date part
   */
  @Override
  public String getDatePart(final DatePart datePart, final String timestampExpr) {
    final StringBuilder sql = new StringBuilder();

    // Each part is formatted with TO_CHAR and cast to NUMBER, so leading zeros such as "07" become
    // 7.
    sql.append("CAST(TO_CHAR(").append(timestampExpr).append(", '");

    switch (datePart) {
      case YEAR:
        sql.append("YYYY");
        break;
      case MONTH:
        sql.append("MM");
        break;
      case DAY_OF_MONTH:
        sql.append("DD");
        break;
      case DAY_OF_WEEK:
        sql.append("D");
        break;
      case HOUR:
        sql.append("HH24");
        break;
      case MINUTE:
        sql.append("MI");
        break;
      case SECOND:
        sql.append("SS");
        break;
    }

    sql.append("') AS NUMBER)");

    if (datePart.equals(DatePart.DAY_OF_WEEK)) {
      final StringBuilder sql2 = new StringBuilder();
      // Shifts the raw number so that Monday maps to 1 and Sunday to 7. With Monday stored as 2:
      // Monday gives MOD(2+7-2,7)+1 = 1 and Sunday (raw 1) gives MOD(1+5,7)+1 = 7. With Monday
      // stored as 1, Monday gives MOD(1+6,7)+1 = 1.
      sql2.append("MOD(").append(sql.toString()).append(" + 7 - ").append(Integer.toString(_mondayDayOfWeek)).append(", 7 ) + 1");
      return sql2.toString();
    }
    return sql.toString();
  }

  @Override
  public boolean supportsTableLoadBlockCountReporting() {
    return true;
  }

  @Override

  public boolean supportsUnicodeData() {
    // Yields 1 only for the AL32UTF8 or UTF8 character sets; a null result, which means no
    // matching row, is read as no Unicode support.
    final Integer integer = getDatabase().selectInteger("SELECT  1 FROM  NLS_DATABASE_PARAMETERS DBPARMS WHERE DBPARMS.PARAMETER = 'NLS_CHARACTERSET' AND DBPARMS.VALUE IN ('AL32UTF8','UTF8')");

    return (integer != null && integer.intValue() == 1);
  }


  @Override
  public List<String> updateRowAndBlockCount(final LoaderIntegrityCheckContainer lvc) {
    //make sure the index names are synchronized
    assert DatabaseDependencies.getDatabase().getDataModel().indexNamesSynched();
    final List<String> sqlList = new ArrayList<String>();
    StringBuilder sql = new StringBuilder();

    final DBTable dbTable = lvc.getStagingTable().getDBTable();
    // The table's row estimate is the sum of source and staging rows, and the same total is given
    // to every index below.
    final long numRows = lvc.getNumRowsInSourceTable() + lvc.getNumRowsInStagingTable();

    // Calls DBMS_STATS through JDBC call-escape syntax with named arguments, passing the block
    // counts summed from source and staging.
    sql.append("{CALL DBMS_STATS.SET_TABLE_STATS('")
        .append(DatabaseDependencies.getDatabase().getSchemaName())
        .append("', '").append(dbTable.getName()).append("', ")
        .append(" numrows =>").append(numRows)
        .append(", numblks =>").append(lvc.getNumBlocksInSourceTable() + lvc.getNumBlocksInStagingTable())
        .append(")}");

    //execute the update
    ((StandardDatabase) DatabaseDependencies.getDatabase()).executeSingleStatementTransaction(sql.toString(), true);
    sqlList.add(sql.toString());

    final List lcies = lvc.getLoaderIntegrityCheckContainerIndexes();
    for (final Object lcy : lcies) {
      final LoaderIntegrityCheckContainerIndex lvci = (LoaderIntegrityCheckContainerIndex) lcy;
      // Indexes flagged as missing on synch get no statistics call and are left out of the
      // returned list.
      if (lvci.isMissingOnSynch()) {
        //skip indexes missing on synch
        continue;
      }
      sql = new StringBuilder();
      sql.append("{CALL DBMS_STATS.SET_INDEX_STATS('")
          .append(DatabaseDependencies.getDatabase().getSchemaName())
          .append("', '").append(lvci.getName())
          .append("', ")
          .append(" numrows =>").append(numRows)
          .append(", numlblks =>").append(lvci.getNumResultingBlocks())
          .append(")}");

      //execute the update
      ((StandardDatabase) DatabaseDependencies.getDatabase()).executeSingleStatementTransaction(sql.toString(), true);
      sqlList.add(sql.toString());
    }
    // The list holds every statement that was run, in order: the table call first, then one call
    // per remaining index.
    return sqlList;
  }

  @Override
  protected void addForUpdateClause(final StringBuffer sql, final String selectColumns, final boolean noWait) {
    // With noWait the lock request fails at once on a locked row instead of waiting; selectColumns
    // is not used by Oracle.
    sql.append(" FOR UPDATE ").append(getNoWaitOnUpdateLockSQL(noWait));
  }

  private String getNoWaitOnUpdateLockSQL(final boolean noWait) {
    return noWait ? " NOWAIT " : "";
  }

  @Override
  public String getNextSequenceValue(String sequenceName) {
    // For example a sequence S gives "S.nextval", for use inside an INSERT or SELECT.
    return sequenceName + ".nextval";
  }

  @Override
  public List<ConnectionInitializationStatement> getConnectionInitializationStatements() {
    final List<ConnectionInitializationStatement> connInitStmtList = new ArrayList<ConnectionInitializationStatement>();

    final OracleSettingsXMLNode oracleSettings = DatabaseDependencies.getDatabaseConfiguration().getDatabaseXMLNode().getOracleSettings();
    if(oracleSettings != null){
      if(oracleSettings.isStatisticsLevelAll()){
        connInitStmtList.add(new ConnectionInitializationStatement("ALTER SESSION SET STATISTICS_LEVEL = ALL", null, "Set statistics_level to all."));
      }
    }

    // Statements run in list order on each new connection; only the module statement below
    // supplies a check query, and the others pass null.
    connInitStmtList.add(new ConnectionInitializationStatement("ALTER SESSION SET CURSOR_SHARING = EXACT", null, "Set cursor_sharing to exact."));

    if(oracleSettings != null){
      final String storedOutlines = oracleSettings.getStoredOutlineCategory();
      if( storedOutlines != null ){
        // Only added when a stored outline category is configured; the value is trimmed before
        // use.
        connInitStmtList.add(new ConnectionInitializationStatement("ALTER SESSION SET USE_STORED_OUTLINES=" + storedOutlines.trim(), null, "Set use_stored_outlines to " + storedOutlines.trim()));
      }
    }

    if (oracleSettings != null && oracleSettings.isQueryRewrite()){
      // A true isQueryRewrite setting adds a statement that turns query rewrite off for the
      // session.
      connInitStmtList.add(new ConnectionInitializationStatement("ALTER SESSION SET QUERY_REWRITE_ENABLED = FALSE", null, "Set query_rewrite_enabled to false."));
    }

    // Set optimizer adaptive options
    if(oracleSettings != null){
      final OracleAdaptiveOptimizationSetting adaptiveOptimization = oracleSettings.getAdaptiveOptimization();
      if(adaptiveOptimization != null){
        // Both adaptive settings are applied together, and only when an adaptive block is present
        // in the Oracle settings.
        connInitStmtList.add(new ConnectionInitializationStatement("ALTER SESSION SET OPTIMIZER_ADAPTIVE_FEATURES = " + adaptiveOptimization.isOptimizerAdaptiveFeatures(), null, "Set OPTIMIZER_ADAPTIVE_FEATURES to " + adaptiveOptimization.isOptimizerAdaptiveFeatures()));
        connInitStmtList.add(new ConnectionInitializationStatement("ALTER SESSION SET OPTIMIZER_ADAPTIVE_REPORTING_ONLY = " + adaptiveOptimization.isOptimizerAdaptiveReportingOnly(), null, "Set OPTIMIZER_ADAPTIVE_REPORTING_ONLY to " + adaptiveOptimization.isOptimizerAdaptiveReportingOnly()));
      }
    }

    String appName;
    try {
      // Version.getAppName throwing a RuntimeException means no version is available, and "tests"
      // is used as the module name.
      appName = Version.getAppName();
    } catch (final RuntimeException e) {
      //No current version.  Provide default app name.
      appName = "tests";
    }
    // The check query returns 0 when the session's MODULE already equals the app name and 1
    // otherwise, giving a way to confirm the call took effect.
    connInitStmtList.add(
        new ConnectionInitializationStatement("{CALL DBMS_APPLICATION_INFO.SET_MODULE('" + appName + "', NULL)}",
            "SELECT CASE WHEN 1 = (SELECT 1 FROM DUAL WHERE SYS_CONTEXT ('USERENV', 'MODULE') = '" + appName + "') THEN 0 ELSE 1 END FROM DUAL",
            "Set module to " + appName));

    // Runs before the NLS_SORT statement is built, because in dev mode it sets the collation that
    // statement then uses; outside dev mode it throws and no statements are returned.
    if ("noCollationConfigured".equals(getDatabaseOrSessionCollation())) {
      //Verify if we can default the collation
      final String defaultLanguageCode = MetadataDependencies.getLocaleFactory().getDefaultLanguage().getCode();
      if (!PLDependencies.getServerMode().isDev()) {
        //If we're not running in dev mode, the configuration -must- specify a collation for the default language.
        throw new UpgradeException(PLDisplayKeys.Java_Database_NoSortCollationDefinedForOracle.localize(defaultLanguageCode));
      } else {
        PLLoggerCategory.SERVER_DATABASE.warn(PLDisplayKeys.Java_Database_NoSortCollationDefinedForOracle.localize(defaultLanguageCode));
        PLLoggerCategory.SERVER_DATABASE.warn(PLDisplayKeys.Java_Database_NoSortCollationDefinedForOracleDefaultUsed.localize(defaultLanguageCode));
        _databaseCollation = DEFAULT_SORT_COLLATION;
      }
    }

    // Sorting follows the configured or defaulted collation while NLS_COMP stays BINARY, so
    // comparisons are not affected by the linguistic sort.
    connInitStmtList.add(new ConnectionInitializationStatement("ALTER SESSION SET NLS_SORT = " + getDatabaseOrSessionCollation()
        , null
        , "Set nls_sort to " + getDatabaseOrSessionCollation()));

    connInitStmtList.add(new ConnectionInitializationStatement("ALTER SESSION SET NLS_COMP = BINARY"
        , null
        , "Set nls_comp to binary."));
    return connInitStmtList;
  }


  /*
   * @see com.elnovio.pl.system.database.DBSupport#validateDatabaseAndDriverVersions(com.elnovio.pl.system.database.connection.ConnectionPool)
   */
  @Override
  public boolean validateDatabaseAndDriverVersions(final ConnectionPool connPool) {
    // Make sure Oracle version is compatible
    Connection connection = null;
    int actualMinorVersion = 0;
    String actualMajorVersion = "";
    try {
      connection = connPool.getConnection();
      final DatabaseMetaData dbMetaData = connection.getMetaData();
      final String databaseProductVersion = dbMetaData.getDatabaseProductVersion();
      // A product version lacking the major string is marked "INVALID" with minor -1 so the shared
      // check rejects it.
      if (!databaseProductVersion.contains(SUPPORTED_DATABASE_MAJOR_VERSION)) {
        // Database version is not supported; mark it as invalid.
        actualMajorVersion = "INVALID";
        actualMinorVersion = -1;
      } else {
        // Reads the digits between the major string and the next dot: a product version containing
        // "12.1.0.1.0" yields minor 1.
        final int startOfDatabaseMinorIdx = databaseProductVersion.indexOf(SUPPORTED_DATABASE_MAJOR_VERSION) + SUPPORTED_DATABASE_MAJOR_VERSION.length();
        final int endOfMinorVersion = databaseProductVersion.indexOf('.', startOfDatabaseMinorIdx);
        actualMinorVersion = Integer.parseInt(databaseProductVersion.substring(startOfDatabaseMinorIdx, endOfMinorVersion).trim());
      }
    } catch (final SQLException e) {
      // On a connection failure the error is logged and the shared check still runs with the
      // initial values of an empty major version and minor 0.
      PLLoggerCategory.SERVER_DATABASE.error(PLDependencies.getLanguages().getPropertyInDefaultLocale(
              PLDisplayKeys.Java_Database_CannotGetStateFromConnection), e);
    } finally {
      if (connection != null) {
        try {
          connection.close();
        } catch (final SQLException ignore) {
        }
      }
    }

    // The comparison itself, including the driver name and version, is done by the base class
    // overload.
    return validateDatabaseAndDriverVersions(connPool, SUPPORTED_DATABASE_MAJOR_VERSION,
        SUPPORTED_DATABASE_MINOR_VERSION,
        actualMajorVersion, actualMinorVersion,
        SUPPORTED_DRIVER_NAME, SUPPORTED_DRIVER_VERSION);
  }


  /*
   * @see com.elnovio.pl.system.database.DBSupport#getDBStartupChecks()
   */
  @Override
  public DBStartupSQLCheck[] getDBStartupChecks() {

    final List<DBStartupSQLCheck> connInitValidateStmtList = new ArrayList<DBStartupSQLCheck>();
    // Each check is a query paired with a message key; the first passes when cursor_sharing is
    // EXACT.
    connInitValidateStmtList.add(new DBStartupSQLCheck("SELECT 1 FROM v$parameter2 WHERE name='cursor_sharing' and value='EXACT'",PLDisplayKeys.Java_Database_OracleCursorSharingShouldBeExact));

    final StringBuilder sqlbuffer = new StringBuilder();
    sqlbuffer.append("SELECT  1 ");
    sqlbuffer.append("FROM    NLS_DATABASE_PARAMETERS DBPARMS, ");
    sqlbuffer.append("        NLS_SESSION_PARAMETERS CURRENTPARMS ");
    sqlbuffer.append("WHERE   DBPARMS.PARAMETER    = 'NLS_CHARACTERSET' ");
    sqlbuffer.append("    AND CURRENTPARMS.PARAMETER = 'NLS_LENGTH_SEMANTICS' ");
    // Passes when a UTF8 or AL32UTF8 database uses CHAR length semantics in the session, or any
    // other character set uses BYTE semantics.
    sqlbuffer.append("    AND ((DBPARMS.VALUE     IN ('AL32UTF8','UTF8') AND (CURRENTPARMS.VALUE = 'CHAR') ) ");
    sqlbuffer.append("     OR (DBPARMS.VALUE NOT  IN ('AL32UTF8','UTF8') AND (CURRENTPARMS.VALUE = 'BYTE') ))");
    connInitValidateStmtList.add(new DBStartupSQLCheck(sqlbuffer.toString(),PLDisplayKeys.Java_Database_OracleNLSLengthSemanticsIncorrect));
    return connInitValidateStmtList.toArray(new DBStartupSQLCheck[connInitValidateStmtList.size()]);
  }

  @Override
  public Integer getLastSequenceValue(final SourceColumn column) {
    // currval only has a value after nextval has been called in the same session, so this reports
    // the last value this session drew.
    final String sql = "SELECT " + column.getSequence().getName() + ".currval FROM dual";

    return DatabaseDependencies.getDatabase().selectInteger(sql);
  }

  @Override
  public boolean zeroLengthStringsTreatedAsNulls() {
    // In Oracle empty strings are stored as NULL
    return true;
  }

  @Override
  public DBStatspackSupport getStatspackSupport() {
    // A new statspack helper is created on each call, unlike the cached AWR and parameters
    // helpers.
    return new OracleStatspackSupport(getSid());
  }

  @Override
  public String getDBVarcharName() {
    return VARCHAR_TYPE;
  }

  @Override
  public String getDBNVarcharName() {
    return NVARCHAR_TYPE;
  }

  @Override
  public DBOutlineSupport getOutlineSupport() {
    return _outlineSupport;
  }

  @Override
  public DBAWRSupport getAWRSupport() {
    // Created once with the instance name from getSid; if the sid was null at that point, the
    // cached helper keeps null.
    if (_oracleAWRSupport == null) {
      _oracleAWRSupport = new OracleAWRSupport(getSid());
    }
    return _oracleAWRSupport;
  }

  @Override
  public DBSQLTuningSetSupport getSQLTuningSetSupport() {
    return new OracleSQLTuningSetSupport();
  }


  @Override
  public DatabaseParametersSupport getDatabaseParametersSupport() {
    if (_oracleDatabaseParametersSupport == null) {
      _oracleDatabaseParametersSupport = new OracleDatabaseParametersSupport();
    }
    return _oracleDatabaseParametersSupport;
  }

  @Override
  public void setConnectionContext(Connection connection) {
    // User and action are set as client info so they show up on the database session; each is
    // skipped when null, and a failure is rethrown unchecked.
    String userName = getCurrentUserName();
    if (userName != null) {
      try {
        connection.setClientInfo("OCSID.CLIENTID", userName);
      } catch (SQLClientInfoException e) {
        throw new RuntimeException(e);
      }
    }

    String actionName = getActionName();
    if (actionName != null) {
      try {
        connection.setClientInfo("OCSID.ACTION", actionName);
      } catch (SQLClientInfoException e) {
        throw new RuntimeException(e);
      }
    }
  }

  @Override
  public String getExceptSetOperator() {
    return " MINUS ";
  }


  /**
   * Builds a JDBC call escape with one placeholder per parameter, for example "{call P(?, ?)}" for
   * two parameters, and binds every parameter as a string.
   */
  private void executeCallableStatement(Connection connection, String name, String[] params) {
    CallableStatement cs;
    boolean error = false;
    try {
      final StringBuilder sb = new StringBuilder();
      sb.append("{call ").append(name).append("(");
      for (int ctr = 0; ctr < params.length; ctr++) {
        if (ctr > 0) {
          sb.append(", ");
        }
        sb.append("?");
      }
      sb.append(")}");

      cs = connection.prepareCall(sb.toString());
    } catch (Throwable t) {
      logInternalException("preparing callable statement", t);
      return;
    }

    // Every failure is logged at info level and swallowed; the statement is closed here only when
    // binding fails and otherwise by the finally around execute.
    try {
      for (int ctr = 0; ctr < params.length; ctr++) {
        final String param = params[ctr];
        cs.setString(ctr + 1, param);
      }
    } catch (Throwable t) {
      logInternalException("calling setString() on callable statement", t);
      error = true;
      return;
    } finally {
      if (error) {
        closeCallableStatement(cs);
      }
    }

    // Closing in finally covers both a successful execution and a failed one.
    try {
      cs.execute();
    } catch (Throwable t) {
      logInternalException("executing callable statement", t);
      return;
    } finally {
      closeCallableStatement(cs);
    }
  }


  private void closeCallableStatement(PreparedStatement cs) {
    try {
      cs.close();
    } catch (Throwable t) {
      logInternalException("closing callable statement", t);
    }
  }

  private void logInternalException(String context, Throwable t) {
    PLLoggerCategory.SERVER_DATABASE.info("Error executing internal sql (" + context + ")", t);
  }

  /**
   * Recorded per thread by enableTracingOnConnection so disableTracingOnConnection turns off
   * exactly the events that were turned on.
   */
  private enum TracingState {
    OPTIMIZER_TRACING, EXTENDED_TRACING
  }

  @Override
  public void enableTracingOnConnection(Connection conn) {
    // Nothing is done unless at least one tracing kind is enabled for the current thread.
    boolean optimizerTracingEnabled = isQueryOptimizerTracingEnabledForThisThread();
    boolean extendedTracingEnabled = isExtendedQueryTracingEnabledForThisThread();

    if (optimizerTracingEnabled || extendedTracingEnabled) {
      String moduleName = Version.getAppCode();

      String actionName = getActionName();
      if (actionName == null) {
        actionName = "";
      } else {
        // Characters other than letters, digits and underscores are replaced with underscores so
        // the names can sit inside the quoted identifier.
        actionName = actionName.replaceAll("\\W", "_");
      }

      String userName = getCurrentUserName();
      if (userName == null) {
        userName = "";
      } else {
        userName = userName.replaceAll("\\W", "_");
      }

      String suffix = moduleName + "_" + actionName + "_" + userName;

      Statement stmt = null;
      try {
        stmt = conn.createStatement();

        //try the full suffix as tracefile_identifier first; if that fails, retry with a shortened action name
        try {
          stmt.executeUpdate("alter session set tracefile_identifier ='" + suffix + "'");
        } catch (Throwable t) {
          // If the full identifier is rejected, the action name is cut: names longer than six
          // characters keep their first five ("ClaimSearch" becomes "Claim") and shorter ones are
          // dropped. A failure here goes to the outer handler.
          suffix = moduleName + "_" + (actionName.length() > 6 ? actionName.substring(0, 5) : "") + "_" + userName;
          stmt.executeUpdate("ALTER SESSION SET TRACEFILE_IDENTIFIER ='" + suffix + "'");
        }

        // Each enabled kind turns on its own trace event at the session level, staying on until
        // disableTracingOnConnection turns it off.
        if (optimizerTracingEnabled) {
          stmt.executeUpdate("ALTER SESSION SET EVENTS '10053 TRACE NAME CONTEXT FOREVER, LEVEL 1'");
        }
        if (extendedTracingEnabled) {
          stmt.executeUpdate("ALTER SESSION SET EVENTS '10046 TRACE NAME CONTEXT FOREVER, LEVEL 12'");
        }

        stmt.close();
      } catch (Throwable t) {
        if (stmt != null) {
          try {
            stmt.close();
          } catch (Throwable t2) {
            //ignore
          }
        }
        throw new DBException(PLDisplayKeys.Java_Database_ErrorEnablingTracingOnConnection, t);
      }

      // The recorded set is only saved after every statement succeeded; on failure a DBException
      // is thrown and no state is recorded.
      EnumSet<TracingState> tracingStates = EnumSet.noneOf(TracingState.class);

      if (optimizerTracingEnabled) {
        tracingStates.add(TracingState.OPTIMIZER_TRACING);
      }

      if (extendedTracingEnabled) {
        tracingStates.add(TracingState.EXTENDED_TRACING);
      }

      // Must be stored for disableTracingOnConnection to find; without it the disable call does
      // nothing.
      setTracingStateForThisThread(tracingStates);
    }
  }

  @Override
  public void disableTracingOnConnection(Connection conn) {
    // Reads back the set stored on this thread; when none was stored both flags are false and no
    // statement runs.
    @SuppressWarnings("unchecked") EnumSet<TracingState> tracingStates = (EnumSet<TracingState>) getTracingStateForThisThread();

    boolean optimizerTracingEnabled = tracingStates != null && tracingStates.contains(TracingState.OPTIMIZER_TRACING);
    boolean extendedTracingEnabled = tracingStates != null && tracingStates.contains(TracingState.EXTENDED_TRACING);

    if (optimizerTracingEnabled || extendedTracingEnabled) {
      // The thread state is cleared before the statements run, so it is gone even if turning the
      // events off fails.
      unsetTracingStateForThisThread();

      Statement stmt = null;
      try {
        stmt = conn.createStatement();

        if (optimizerTracingEnabled) {
          stmt.executeUpdate("ALTER SESSION SET EVENTS '10053 TRACE NAME CONTEXT OFF'");
        }
        if (extendedTracingEnabled) {
          stmt.executeUpdate("ALTER SESSION SET EVENTS '10046 TRACE NAME CONTEXT OFF'");
        }

        stmt.close();
      } catch (Throwable t) {
        if (stmt != null) {
          try {
            stmt.close();
          } catch (Throwable t2) {
            //ignore
          }
        }
        throw new DBException(PLDisplayKeys.Java_Database_ErrorDisablingTracingOnConnection, t);
      }
    }
  }

  @Override
  public String maskPasswordInJdbcURL(String jdbcUrl) {
    // Only thin-driver URLs are masked; any other URL, or one without a slash, is returned
    // unchanged.
    if (!jdbcUrl.toLowerCase().contains("jdbc:oracle:thin:")) {
      return jdbcUrl;
    }

    final int slashIndex = jdbcUrl.indexOf('/');
    if (slashIndex == -1) {
      return jdbcUrl;
    }

    final int atSignIndex = jdbcUrl.indexOf('@', slashIndex + 1);

    return jdbcUrl.substring(0, slashIndex + 1) +
        "********" +
        (atSignIndex == -1 ? "" : jdbcUrl.substring(atSignIndex));
  }

  @Override
  public String getOrderByCollateColumn(final String column, final boolean alias, final int length) {
    String result = column;
    final String collationName = getSortCollationName(MetadataDependencies.getCurrentLocaleProvider().getCurrentLanguage());

    //If no collation was configured or if session's collation is already the desired one, we don't need to collate.
    if (!"noCollationConfigured".equals(collationName) && !collationName.equalsIgnoreCase(getDatabaseOrSessionCollation())) {
      // Wraps with NLSSORT only when the current language has a configured collation that differs
      // from the session's, such as "NLSSORT(name, 'NLS_SORT = X')" for collation X.
      result = "NLSSORT(" + column + ", 'NLS_SORT = " + collationName + "')";
    }

    return result;
  }

  /**
   * Get the string representation of the "native" database value. For most databases, it's not meant to be the
   * literal as the user typed it in, but rather actual database representation of the value. This string can be
   * used in constructed SQL statements and can be embedded into the DB data-model objects. It can also be used
   * during database upgrade process to support dynamic transformations when table columns get upgraded.
   *
   * @param jdbcValue the JDBC-friendly representation of the value. It is expected to be reasonably compatible with
   *                  the java type.
   * @param type      The JDBC type that corresponds to the value.
   * @return the string representation of the "native" database value, that can be directly set as a default value for
   * SQL CREATE TABLE column definition for instance
   */
  @Override
  public String getSQLStringValue(final Object jdbcValue, final JdbcType type) {
    // The base string is kept and only non-null CLOB, BIT and TIMESTAMP values get Oracle literal
    // syntax.
    String result = super.getSQLStringValue(jdbcValue, type);

    //wrap CLOB, BIT and TIMESTAMP values in Oracle-specific literal syntax
    if ((jdbcValue != null)) {
      if (type == JdbcType.CLOB) {
        result = "TO_CLOB(" + result + ")";
      } else if (type == JdbcType.BIT) {
        // Quoting makes the boolean literal a string matching the CHAR(1) column type.
        result = "'" + result + "'";
        //See getDataValidationPredicates in this class for details
      } else if (type == JdbcType.TIMESTAMP) {
        // Built from the value's own string form, not from the base result, inside an ANSI
        // TIMESTAMP literal.
        result = "TIMESTAMP '" + jdbcValue + "'";
      }
    }
    return result;
  }

  /**
   * Get a set of pre-defined validator predicates. It is used to determine if it is ok to store a particular
   * value in a database column with {@code jdbcType SQL data type}.
   *
   * @param jdbcType   The JDBC type that is used to determine which set of predicates to choose.
   * @param columnName The name of the table column
   */
  @Override
  public Iterable<? extends CharSequence> getDataValidationPredicates(final JdbcType jdbcType, final String columnName) {
    Iterable<? extends CharSequence> result;
    if (jdbcType == JdbcType.BIT) {
      ArrayList<CharSequence> predicates = Lists.newArrayList(super.getDataValidationPredicates(jdbcType, columnName));
      // Adds a predicate that matches a non-null value that is neither the true nor the false
      // literal from getSQLStringValue, to catch CHAR(1) values that are not valid booleans.
      predicates.add(columnName + " IS NOT NULL AND " +
          columnName + " <> " + getSQLStringValue(true, JdbcType.BIT) + " AND " + columnName + " <> " + getSQLStringValue(false, JdbcType.BIT));
      result = predicates;
    } else {
      result = super.getDataValidationPredicates(jdbcType, columnName);
    }
    return result;
  }

  @Override
  public DBQuerySupport getQuerySupport() {
    return _dbQuerySupport;
  }

  @Override
  public int getBatchRowCount(final Statement statement, final int[] individualUpdateCounts) throws SQLException {
    // Returns the statement's single update count instead of summing the individual counts.
    return statement.getUpdateCount();
  }

  /////////////////////////////////////////////////////////////////////////////////////////////////////////
  /////////////////////////////  DBQuery Support for Oracle                 //////////////////////////////
  /////////////////////////////////////////////////////////////////////////////////////////////////////////
  /////////////////////////////////////////////////////////////////////////////////////////////////////////
  public static class OracleDBQuerySupport extends DBSupport.BaseQuerySupport {

    /**
     * Wraps the query in ROWNUM filters. With startRow 20 and chunkSize 10 the text becomes
     * "SELECT * FROM ( SELECT row_.*, ROWNUM rownum_ FROM ( ...query... ) row_ WHERE ROWNUM <= ?)
     * WHERE rownum_ > ?" with values 30 and 20, giving rows 21 through 30. A chunkSize of -1 means
     * no upper limit.
     */
    @Override
    public void wrapQueryWithChunking(final SQLDataHolder info, final int startRow, final int chunkSize) {
      if (startRow > 0 || chunkSize != -1) {
        final StringBuilder header = new StringBuilder();
        final StringBuilder footer = new StringBuilder();

        // The inner ROWNUM is aliased so the outer filter can test it; ROWNUM itself cannot be
        // filtered with a greater-than test in the same query.
        if (startRow > 0) {
          header.append("SELECT * FROM ( SELECT row_.*, ROWNUM rownum_ FROM ( ");
        } else if (chunkSize != -1) {
          header.append("SELECT * FROM ( ");
        }

        // Values are appended after the query's existing ones in the order their placeholders
        // appear in the footer, which follows the original text.
        if (startRow > 0 && chunkSize != -1) {
          footer.append(" ) row_ WHERE ROWNUM <= ?) WHERE rownum_ > ?");
          info.getValues().add(new ADTValuePair(PLDataTypes.integer(), (startRow + chunkSize)));
          info.getValues().add(new ADTValuePair(PLDataTypes.integer(), startRow));
        } else if (startRow > 0) {
          footer.append(" ) row_ ) WHERE rownum_ > ?");
          info.getValues().add(new ADTValuePair(PLDataTypes.integer(), startRow));
        } else {
          footer.append(" ) WHERE ROWNUM <= ?");
          info.getValues().add(new ADTValuePair(PLDataTypes.integer(), chunkSize));
        }

        // The header is inserted in front of the existing text and holds no placeholders, so the
        // earlier values keep their positions.
        info.getSqlText().insert(0, header);
        info.getSqlText().append(footer);
      }
    }

    @Override
    public boolean doesDBSupportQueryChunking() {
      return true;
    }

    @Override
    public boolean addIsNotNullForComparisonOnNullableColumns() {
      return true;
    }

    /**
     * Matches SELECT as a whole word at the start, in any letter case.
     */
    private static final Pattern STARTS_WITH_SELECT = Pattern.compile("^SELECT\\b", Pattern.CASE_INSENSITIVE);

    // returns true for Oracle
    @Override
    public boolean canApplyRowNumLimit(final Query query, final String countQuerySqlText) {
      return true;
    }


    /**
     * Wraps a SELECT query so that only {@code rowLimit} rows are returned. The SELECT query should already
     * contain all actual filtering.
     *
     * @param countQuerySqlText an SQL query string already filtered the way we like
     * @param rowLimit          the number of rows to restrict the SELECT query to
     * @return a wrapper query that returns actual rows when executed
     */
    @Override
    public String getSelectLimitedByRowCount(final String countQuerySqlText, final int rowLimit) {
      assert rowLimit > 0;
      assert STARTS_WITH_SELECT.matcher(countQuerySqlText).find();
      return "SELECT /*+ FIRST_ROWS(" + rowLimit + ")*/ " + countQuerySqlText.substring("SELECT ".length()) +
          " FETCH FIRST " + rowLimit + " ROWS ONLY";
    }
  }

  @Override
  public Object getObject(final ResultSet resultSet, final int column, final JdbcType type) throws SQLException {
    final Object result;
    if (type.isSpatial()) {
      final byte[] bytes = resultSet.getBytes(column);
      if (bytes == null) {
        result = null;
      } else if (bytes.length == 0) {
        result = null;
      } else if (type == JdbcType.SPATIAL_POINT) {
        result = OracleGeographySerializer.toPoint(bytes);
      } else {
        result = OracleGeographySerializer.toPolygon(bytes);
      }
    } else {
      result = super.getObject(resultSet, column, type);
    }
    return result;
  }

  @Override
  public SQLDataHolder getProximitySearchPredicateSQL(final ProximitySearchData proximitySearchData,
                                                      final String spatialPointExpr) {

    StringBuffer sql = new StringBuffer();

    // The distance is cast to text and joined into the SDO_NN parameter string: radius 5 in miles
    // gives 'SDO_BATCH_SIZE=0 DISTANCE=5 UNIT=MILE'. The trailing 1 ties this operator to
    // SDO_NN_DISTANCE(1) in getDistancePredicateSQL.
    sql.append("SDO_NN(").append(spatialPointExpr).append(", ?, 'SDO_BATCH_SIZE=0 DISTANCE=' || CAST(? AS VARCHAR2(100)) || ' UNIT=")
        .append(getUnitOfDistanceAsString(proximitySearchData.getUnitOfDistance())).append("', 1) = 'TRUE'");

    SQLDataHolder retValue = new SQLDataHolder();
    retValue.setSqlText(sql);
    //Add the parameters
    final SpatialPoint center = proximitySearchData.getCenter();
    // Values are added in placeholder order: the center point for the first ?, the radius for the
    // second.
    retValue.addValue(center, PLDataTypes.spatialpoint());
    retValue.addValue(proximitySearchData.getRadius(), GeodataConstants.DISTANCE_DATATYPE);

    return retValue;
  }

  /**
   * Returns the unit of distance as the all caps string used in the spatial SQL.
   */
  private String getUnitOfDistanceAsString(final UnitOfDistance unitOfDistance) {
    // Only these four units are mapped; any other unit throws, which stops the search SQL from
    // being built.
    if (unitOfDistance.equals(UnitOfDistance.TC_MILE.get())) {
      return "MILE";
    } else if (unitOfDistance.equals(UnitOfDistance.TC_KILOMETER.get())) {
      return "KILOMETER";
    } else if (unitOfDistance.equals(UnitOfDistance.TC_METER.get())) {
      return "METER";
    } else if (unitOfDistance.equals(UnitOfDistance.TC_FOOT.get())) {
      return "FOOT";
    } else {
      throw new IllegalArgumentException("Unknown unit of distance: " + unitOfDistance);
    }
  }

  /**
   * Returns the distance computed by the SDO_NN call with ancillary operator number 1.
   */
  @Override
  public SQLDataHolder getDistancePredicateSQL(ProximitySearchData proximitySearchData, String spatialPointExpr) {
    SQLDataHolder retValue = new SQLDataHolder();
    // Only valid in a query that also holds the SDO_NN predicate from
    // getProximitySearchPredicateSQL, whose ancillary number is 1; no values are bound.
    retValue.setSqlText(new StringBuffer("SDO_NN_DISTANCE(1)"));
    return retValue;
  }

  @Override
  public SQLDataHolder getPolygonSearchPredicateSQL(PolygonSearchData polygonSearchData) {
    SQLDataHolder retValue = new SQLDataHolder();
    StringBuffer sql = new StringBuffer();
    sql.append("SDO_ANYINTERACT(");
    polygonSearchData.getColumn().appendColumnSQL(true, sql);
    sql.append(", ");
    if (polygonSearchData.isBuffer()) {
      // In buffer mode the polygon is expanded by the distance with a tolerance of 0.05 before
      // testing, and the polygon and distance are bound in that order.
      sql.append("SDO_GEOM.SDO_BUFFER(?, ?, ").append("0.05").append(", 'UNIT=").append(getUnitOfDistanceAsString(polygonSearchData.getUnitOfDistance())).append("')");
      retValue.addValue(polygonSearchData.getPolygon(), PLDataTypes.spatialpolygon());
      retValue.addValue(polygonSearchData.getDistance(), GeodataConstants.DISTANCE_DATATYPE);
    } else {
      sql.append("?");
      // Without a buffer a single placeholder takes the point when one is set and the polygon
      // otherwise.
      if(polygonSearchData.getPoint() != null){
        retValue.addValue(polygonSearchData.getPoint(), PLDataTypes.spatialpoint());
      } else {
        assert(polygonSearchData.getPolygon() != null); //polygonSearchData could only have been constructed if one of these was true.
        retValue.addValue(polygonSearchData.getPolygon(), PLDataTypes.spatialpolygon());
      }
    }

    // isFindIn selects rows that interact with the shape; false selects rows that do not.
    sql.append(") ").append(polygonSearchData.isFindIn() ? "=" : "<>").append(" 'TRUE'");

    retValue.setSqlText(sql);
    return retValue;
  }



  @Override
  public void appendSpatialPointCreation(final StringBuilder sql, final String longitudeColumnName, final String latitudeColumnName) {
    // Builds a point SDO_GEOMETRY in SRID 4326 with longitude as the first ordinate and latitude
    // as the second; the min/max methods below rely on that order.
    sql.append("SDO_GEOMETRY(2001, ").append(DEFAULT_WGS84_SRID_EPSG_4326)
        .append(", SDO_POINT_TYPE(").append(longitudeColumnName).append(", ").append(latitudeColumnName)
        .append(", ").append("NULL), NULL, NULL)");
  }


  /**
   * Validates that the passed in {@code wellKnownText} represents a valid 2D geometry.
   *
   * @return Pair&lt;Boolean, String&gt; where first elem represents whether geometry is valid or not,
   * second elem holds the validation result if the geometry is invalid and is null otherwise.
   */
  @Override
  public Pair<Boolean, String> validateSpatialGeometry(final String wellKnownText) {
    // Checks the text as a geometry in SRID 4326 with longitude bounds -180 to 180 and latitude
    // bounds -90 to 90, using a tolerance of 0.05.
    final String sql = getSelectConstantFromOneRowSQL("SDO_GEOM.VALIDATE_GEOMETRY_WITH_CONTEXT(SDO_GEOMETRY(?, 4326), SDO_DIM_ARRAY(SDO_DIM_ELEMENT('longitude', -180.000, 180.000, 0.05), SDO_DIM_ELEMENT('latitude', -90.000, 90.000, 0.05)))");
    final Object validationResult = this.validateSpatialGeometry(sql, wellKnownText, JdbcType.VARCHAR, false);
    PLLoggerCategory.SERVER_DATABASE.debug("Validating geometry (\"" + sql + "\") with result: " + validationResult);

    // Only the exact string "TRUE" counts as valid; any other result, including null, is invalid,
    // and that result is returned as the second element.
    final boolean valid = StringUtils.equals((String) validationResult, "TRUE") ? true : false;

    return new Pair<Boolean, String>(valid, valid ? null : (String) validationResult);
  }

  @Override
  public String getMinLongitudeSQL(final String spatialColumn) {
    // Ordinate 1 is longitude because points are built with longitude first; the latitude methods
    // use ordinate 2. Each aggregates the column's bounding rectangle first.
    return "SDO_GEOM.SDO_MIN_MBR_ORDINATE(" + getAggregateMBR(spatialColumn) + ", 1)";
  }

  @Override
  public String getMaxLongitudeSQL(final String spatialColumn) {
    return "SDO_GEOM.SDO_MAX_MBR_ORDINATE(" + getAggregateMBR(spatialColumn) + ", 1)";
  }

  @Override
  public String getMinLatitudeSQL(final String spatialColumn) {
    return "SDO_GEOM.SDO_MIN_MBR_ORDINATE(" + getAggregateMBR(spatialColumn) + ", 2)";
  }

  @Override
  public String getMaxLatitudeSQL(final String spatialColumn) {
    return "SDO_GEOM.SDO_MAX_MBR_ORDINATE(" + getAggregateMBR(spatialColumn) + ", 2)";
  }

  private String getAggregateMBR(final String spatialColumn) {
    return "SDO_AGGR_MBR(" + spatialColumn + ")";
  }

  @Override
  public String getSpatialPointEqualityTest(final String spatialCol1, final String spatialCol2, final boolean equals) {
    // Both columns must be non-null for either outcome, so a row with a null point matches neither
    // the equal nor the not-equal test.
    return "( " + spatialCol1 + " IS NOT NULL AND " + spatialCol2 + " IS NOT NULL AND SDO_EQUAL(" + spatialCol1 + ", " + spatialCol2 + ") " + (equals ? "=" : "<>") + " 'TRUE')";
  }
}
