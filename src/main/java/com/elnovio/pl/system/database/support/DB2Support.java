/*
 * Adapts the generic database layer to DB2 by producing DB2-specific SQL fragments, column type
 * names, JDBC URL settings and JDBC value handling for the operations the base support class
 * defines. Callers ask it for SQL text (date arithmetic, MERGE updates, row numbering, paging,
 * spatial predicates) and get back strings, or SQLDataHolder objects whose bound values are added
 * in placeholder order. initDBStatus reads the database collation and the configured search
 * function. The validation methods check the driver and database versions, a registry variable, a
 * package-cache event monitor and configuration settings, and most of them fail only outside dev
 * mode. Spatial values travel as well-known text: they are parsed on read and written as strings
 * or CLOB streams.
 */
package com.elnovio.pl.system.database.support;

import com.google.gdata.util.common.base.Pair;
import com.elnovio.commons.metadata.MetadataDependencies;
import com.elnovio.commons.metadata.schema.dm2.IndexNode;
import com.elnovio.pl.domain.geodata.util.GeodataConstants;
import com.elnovio.pl.metadata.datatype.PLDataTypes;
import com.elnovio.pl.system.database.DBLinguisticSearchSupport;
import com.elnovio.pl.system.database.DBStartupSQLCheck;
import com.elnovio.pl.system.database.DBSupport;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.StandardDatabase;
import com.elnovio.pl.system.database.connection.ConnectionPool;
import com.elnovio.pl.system.database.datamodel.DBColumn;
import com.elnovio.pl.system.database.datamodel.DBKeyColumn;
import com.elnovio.pl.system.database.datamodel.SourceColumn;
import com.elnovio.pl.system.database.datamodel.SourceTargetPair;
import com.elnovio.pl.system.database.datamodel.spatial.SpatialPolygonAccessor;
import com.elnovio.pl.system.database.datamodel.spatial.SpatialPolygonWKTTransformer;
import com.elnovio.pl.system.database.dmv.DB2PDSupport;
import com.elnovio.pl.system.database.parameters.DB2DatabaseParametersSupport;
import com.elnovio.pl.system.database.parameters.DatabaseParametersSupport;
import com.elnovio.pl.system.database.query.ADTValuePair;
import com.elnovio.pl.system.database.query.impl.DBQuerySupport;
import com.elnovio.pl.system.database.query.impl.SQLDataHolder;
import com.elnovio.pl.system.database.spatial.PolygonSearchData;
import com.elnovio.pl.system.database.spatial.ProximitySearchData;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.exception.DBException;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.logging.PLLoggerCategory;
import com.elnovio.pl.system.server.config.database.DatabaseXMLNode;
import com.elnovio.pl.system.server.config.database.Db2SettingsXMLNode;
import com.ibm.db2.jcc.DB2Diagnosable;
import com.ibm.db2.jcc.DB2Sqlca;

import gw.api.database.DatePart;
import gw.api.database.spatial.SpatialPoint;
import gw.api.database.spatial.SpatialPolygon;
import gw.datatype.IDataType;
import gw.datatype.JdbcType;
import gw.pl.contact.typekey.UnitOfDistance;
import gw.pl.upgrader.entity.SystemParameter;

import java.io.StringReader;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLClientInfoException;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.regex.Pattern;

public class DB2Support extends DBSupport
{
  /**
   * The major version is matched as a substring of the product version the driver reports, and the
   * minor version is parsed as the integer that follows it in that string.
   */
  private static final String SUPPORTED_DATABASE_MAJOR_VERSION = "SQL1001";
  private static final String SUPPORTED_DATABASE_MINOR_VERSION = "1";

  private static final String SUPPORTED_JDBC_DRIVER_NAME = "IBM Data Server Driver for JDBC and SQLJ";
  private static final String SUPPORTED_DRIVER_VERSION = "4.16.53";

  public static final String VARCHAR_TYPE = "VARCHAR";
  public static final String INTEGER_TYPE = "INTEGER";
  public static final String BIGINT_TYPE = "BIGINT";
  public static final String CLOB_TYPE = "CLOB";
  public static final String BLOB_TYPE = "BLOB";
  public static final String DECIMAL_TYPE = "DECIMAL";
  public static final String BIT_TYPE = "SMALLINT";
  public static final String DATETIME_TYPE = "TIMESTAMP";

  public static final String DEFAULT_SRID_WGS84_SRS_1003_NAME = "WGS84_SRS_1003";

  private static final String GSE_TYPE_QUALIFIER = "DB2GSE";
  private static final String GEOMETRY_TYPE = "ST_GEOMETRY";
  public static final String GSE_GEOMETRY_TYPE = GSE_TYPE_QUALIFIER + '.' + GEOMETRY_TYPE;

  private static final IDataType UNIT_OF_DISTANCE_DATATYPE = PLDataTypes.varchar(128);

  String dbLinguisticSearchCollation = DBLinguisticSearchSupport.getInstance().getLinguisticSearchCollation();

  /**
   * This depends on dbLinguisticSearchCollation being set first, which holds because field
   * initializers run in textual order. getSQLType multiplies VARCHAR lengths by this value, so a
   * length of 60 becomes VARCHAR(180) under an LJA collation and stays VARCHAR(60) otherwise.
   */
  public final int _varcharMultiplier = dbLinguisticSearchCollation.contains("LJA") ? 3 : 1; // varchar lengths are tripled for the LJA collation

  private DBQuerySupport _dbQuerySupport;

  private String _searchDenormFunction = "LOWER";  // default value is "LOWER" but can be customized according to system parameter specification

  public DB2Support() {
    _dbQuerySupport = new DB2DBQuerySupport();
  }

  @Override
  public void initDBStatus()
  {
    // Base status is initialized first, then the collation and the search function are read. Until
    // this runs, wrapWithSearchDenormFunction uses the LOWER default.
    super.initDBStatus();

    //Need to get the database collation rather than the session one, consequently got to grab directly.
    _databaseCollation = getDatabase().selectString("SELECT VALUE FROM SYSIBMADM.DBCFG WHERE DBPARTITIONNUM = 0 AND NAME = 'db_collname'");
    setSearchDenormFunction(getDB2DenormFunctionNameFromSystemsParameter());
  }

  @Override
  public boolean needsUniquePartitionIDs()
  {
    return true;
  }


  @Override
  protected void addForUpdateClause(StringBuffer sql, String selectColumns, boolean noWait)
  {
    // The same clause is appended whatever selectColumns and noWait are. RS isolation with KEEP
    // UPDATE LOCKS holds update locks on the rows that were read until the transaction ends.
    sql.append(" WITH RS USE AND KEEP UPDATE LOCKS");
  }

  @Override
  public DBQuerySupport getQuerySupport()
  {
    return _dbQuerySupport;
  }

  @Override
  public String getBigCountFunction() {
    return "COUNT_BIG";
  }

  /**
   * For expression X this yields (SUM(DECIMAL(X,18,2)) / COUNT_BIG(X)). SUM and COUNT_BIG both
   * skip nulls, so values 1, 2 and null average over the two non-null rows.
   */
  @Override
  public String getBigAvgBuiltInFunction(String expression)
  {
    // Sum as DECIMAL and divide by COUNT_BIG to avoid integer overflow.
    return "(SUM(DECIMAL("+ expression + ",18,2)) / COUNT_BIG("+expression+"))";
  }

  @Override
  public DB2PDSupport getDB2PDSupport()
  {
    // A new instance is built on each call; nothing is cached.
    return new DB2PDSupport();
  }

  @Override
  public void setSearchDenormFunction(String denormFunction) {
    _searchDenormFunction = denormFunction;
  }

  //  Wrap expression with correct denormalization function
  @Override
  public String wrapWithSearchDenormFunction(String expression) {
   // With the default, a column named NAME becomes LOWER(NAME). Whatever function name the
   // DatabaseSearchFunction parameter holds is inserted as-is.
   return _searchDenormFunction + "(" + expression + ")";
  }

  @Override
  public boolean supportsIdentity()
  {
    return true;
  }

  @Override
  public String getConcatenationSQL(String value1, String value2)
  {
    StringBuilder sb = new StringBuilder();
    // Each operand is coalesced to an empty VARCHAR, so a null on either side yields the other
    // value instead of making the whole concatenation null.
    sb.append(" CONCAT(COALESCE(").append(value1).append(",VARCHAR(EMPTY_CLOB())), COALESCE(").append(value2).append(",VARCHAR(EMPTY_CLOB())))");
    return sb.toString();
  }

  @Override
  public String getUpdateJoinSQL(String targetTableName, String sourceTableName,
                                 SourceTargetPair[] sourceTargetPairs, String joinColumnName,
                                 String joinCorrelationName, String whereClause, String[] extraWhereClauseColumns,
                                 String hintForSelect)
  {
    final StringBuilder sb = new StringBuilder();
    // The update is expressed as a MERGE whose source is a subquery over sourceTableName. The
    // subquery selects the join column, the non-target source expressions and any extra columns,
    // under the alias joinCorrelationName, which the ON condition and SET expressions can
    // reference.
    sb.append("MERGE INTO ").append(targetTableName)
        .append(" USING (SELECT ").append(joinColumnName);

    // Sources that already come from the target table are left out of the subquery, because the
    // MERGE can read them directly from the target row.
    for(SourceTargetPair sourceTargetPair: sourceTargetPairs)
      if(!sourceTargetPair.isSourceAlsoFromTargetTable())
        sb.append(", ").append(sourceTargetPair.getSourceForSelect());

    // Extra columns are selected only so that the whereClause in ON can refer to them through the
    // correlation name; they are not updated.
    if(extraWhereClauseColumns != null)
      for(String whereClauseColumn: extraWhereClauseColumns)
        sb.append(", ").append(whereClauseColumn);

    sb.append(" FROM ").append(sourceTableName).append(") ").append(joinCorrelationName)
        .append(" ON (").append(whereClause).append(") WHEN MATCHED THEN UPDATE SET ");

    boolean firstSourceTargetPair = true;
    for(SourceTargetPair sourceTargetPair: sourceTargetPairs)
    {
      if(firstSourceTargetPair)
        firstSourceTargetPair = false;
      else
        sb.append(", ");
      // One pair may feed several targets. For targets A and B with exposed source S, the output
      // is "A = S, B = S", and pairs are separated by commas in the same way.
      String[] targets = sourceTargetPair.getTargets();
      boolean firstTarget = true;
      for(String target: targets)
      {
        if(firstTarget)
          firstTarget = false;
        else
          sb.append(", ");
        sb.append(target).append(" = ").append(sourceTargetPair.getExposedSource());
      }
    }
    // Unmatched rows fall through to ELSE IGNORE, so the MERGE never inserts and only updates rows
    // the ON condition matches.
    sb.append(" ELSE IGNORE ");

    return sb.toString();
  }

  @Override
  public String getSelectConstantFromOneRowSQL(String selectColumn)
  {
    // VALUES returns a single row without needing a FROM clause or a dummy table.
    return "VALUES (" + selectColumn + ")";
  }


  @Override
  public String getCurrentTimestampExpressionSQL()
  {
    return "CURRENT TIMESTAMP";
  }

  @Override
  public String getBlobConstantForTesting()
  {
    return "CAST('61736466' AS BLOB)";
  }


  @Override
  public String getRowNumberingSQL(String tableName, String rowNumberColumn, String where, String addition, String columnToSortBy)
  {
    StringBuilder sb = new StringBuilder();
    // For table T, column RN, where X=1, addition 10 and sort column ID this builds "UPDATE T SET
    // RN = ROW_NUMBER() OVER (ORDER BY ID) + 10 WHERE X=1". A null addition or a null where leaves
    // that part out.
    sb.append("UPDATE ").append(tableName).append(" SET ");
    //Perform the ordering in the window function
    sb.append(rowNumberColumn).append(" = ").append(getRowNumFunction(columnToSortBy));

    if (addition != null)
    {
      sb.append(" + ").append(addition);
    }

    if (where != null)
    {
      sb.append(" WHERE ").append(where);
    }

    return sb.toString();
  }

  @Override
  public String getRowNumFunction(String orderByColumn)
  {
    return "ROW_NUMBER() OVER (ORDER BY " + orderByColumn + ")";
  }

  @Override
  public boolean startExprBeforeEndExprInDateDiffSQL()
  {
    return false;
  }

  /**
   * The whole-day difference in seconds is corrected by the time-of-day difference. From 23:00:00
   * on one day to 01:00:00 on the next, this gives 1*86400 + 3600 - 82800 = 7200.
   */
  @Override
  public String getDiffInSecsSQL(String startExpr, String endExpr)
  {
    // Day difference in seconds plus the difference of the seconds since midnight.
    return "(" + getDiffInDaysSQL(startExpr, endExpr) + "*24*3600" + " + " +
        "MIDNIGHT_SECONDS(CAST(" + endExpr + " AS TIMESTAMP)) " +
        "- MIDNIGHT_SECONDS(CAST(" + startExpr + " AS TIMESTAMP)))";
  }

  /**
   * The sub-second part is added as the microsecond difference divided by 1000. From 0.5 s past
   * one second to 0.2 s past the next, this gives 1*1000 + (200000 - 500000)/1000 = 700.
   */
  @Override
  public String getDiffInMillisecsSQL(String startExpr, String endExpr)
  {
    // Second difference in milliseconds plus the difference of the microsecond parts in milliseconds.
    return "(" + getDiffInSecsSQL(startExpr, endExpr) + " * 1000 " + " + " +
    "(MICROSECOND (CAST(" + endExpr + " AS TIMESTAMP)) - MICROSECOND (CAST(" + startExpr + " AS TIMESTAMP))) / 1000 " + ")";
  }

  /**
   * Minutes are ignored, so 10:59 to 11:01 on the same day gives 0*24 + 11 - 10 = 1 hour.
   */
  @Override
  public String getDiffInHoursSQL(String startExpr, String endExpr)
  {
    // Day difference in hours plus the difference of the hour parts.
    return "(" + getDiffInDaysSQL(startExpr, endExpr) + "*24"
        + " + " + "HOUR(CAST(" + endExpr + " AS TIMESTAMP))"
        + " - " + "HOUR(CAST(" + startExpr + " AS TIMESTAMP)))";
  }


  @Override
  public String getDiffInDaysSQL(String startExpr, String endExpr)
  {
    // return the difference in days.
    return "(DAYS(CAST(" + endExpr + " AS TIMESTAMP)) - DAYS(CAST(" + startExpr + " AS TIMESTAMP)))";
  }

  @Override
  public String getAddDaysToColumnSQL(String columnName, long numDays)
  {
    // The parentheses keep negative counts valid: -3 becomes "col + (-3) DAYS", a labeled duration
    // that subtracts three days.
    return columnName + " + (" + Long.toString(numDays) + ") DAYS ";
  }

  @Override
  public String getAddDaysToColumnSQL(String columnName, String numDaysExpression)
  {
    return columnName + " + (" + numDaysExpression + ") DAYS ";
  }

  @Override
  public String getDateFromTimestampSQL(String timestampExpr)
  {
    // With no format argument, DB2 truncates the timestamp to the start of its day.
    return "TRUNC_TIMESTAMP(" + timestampExpr + ")";
  }

  @Override
  public String getFormatDateSQL(String timestampExpr)
  {
    return "VARCHAR_FORMAT(" + timestampExpr + ", 'YYYY.MM.DD')";
  }

  @Override
  public String getDayOfWeekSQL(String timestampExpr)
  {
    // This uses the non-ISO DAYOFWEEK, so it numbers days differently from getDatePart's
    // DAY_OF_WEEK, which uses DAYOFWEEK_ISO.
    return "DAYOFWEEK(" + timestampExpr + ")";
  }

  @Override
  public String getDayOfMonthSQL(String timestampExpr)
  {
    return "DAY(" + timestampExpr + ")";
  }

  @Override
  public String getDatePart(DatePart datePart, String timestampExpr)
  {
    // Each DatePart selects a DB2 scalar function name, and the expression is then wrapped in
    // parentheses, so YEAR gives YEAR(expr).
    StringBuilder sql = new StringBuilder();

    switch(datePart)
    {
      case YEAR:
        sql.append("YEAR");
        break;
      case MONTH:
        sql.append("MONTH");
        break;
      case DAY_OF_MONTH:
        sql.append("DAY");
        break;
      case DAY_OF_WEEK:
        sql.append("DAYOFWEEK_ISO"); //Must use the ISO version, as the non-ISO DAYOFWEEK is 1-Sunday, 7-Saturday. not Monday thru Sunday
        break;
      case HOUR:
        sql.append("HOUR");
        break;
      case MINUTE:
        sql.append("MINUTE");
        break;
      case SECOND:
        sql.append("SECOND");
        break;
    }

    sql.append("(").append(timestampExpr).append(")");
    return sql.toString();
  }

  @Override
  public String getStringLengthBuiltInFunction(String string)
  {
    //The CODEUNITS32 option counts the length in UTF-32 code units.
    return "CHAR_LENGTH(" + string + ", CODEUNITS32)";
  }

  /**
   * LENGTH counts bytes rather than characters. In a UTF-8 database a two-byte character gives 2
   * here and 1 from getStringLengthBuiltInFunction.
   */
  @Override
  public String getStringLengthInBytesBuiltInFunction(String string)
  {
    return "LENGTH(" + string + ")";
  }

  @Override
  public DBStartupSQLCheck[] getDBStartupChecks()
  {
    // The currently-committed query yields 1 or 0; the other three queries yield 1 or no row at
    // all. Each query is paired with the display key for its problem. The SRS check covers SRS id
    // 0, the id appendSpatialPointCreation uses.
    ArrayList<DBStartupSQLCheck> dbStartupSQLChecks = new ArrayList<DBStartupSQLCheck>();

    dbStartupSQLChecks.add(new DBStartupSQLCheck("SELECT CASE WHEN VALUE = 'ON' THEN 1 ELSE 0 END FROM SYSIBMADM.DBCFG WHERE NAME = 'cur_commit'",
        PLDisplayKeys.Java_Database_DB2_CurrentlyCommittedNotSet));

    dbStartupSQLChecks.add(new DBStartupSQLCheck(
        "SELECT 1 FROM DB2GSE.ST_SPATIAL_REFERENCE_SYSTEMS WHERE SRS_ID = 0 AND SRS_NAME = '" + DEFAULT_SRID_WGS84_SRS_1003_NAME + "'",
        PLDisplayKeys.Java_Database_Spatial_DB2_WrongSrsId));

    // the database collation must be IDENTITY
    dbStartupSQLChecks.add(new DBStartupSQLCheck(
        "SELECT 1 FROM SYSIBMADM.DBCFG WHERE DBPARTITIONNUM = 0 AND NAME = 'db_collname' AND VALUE='IDENTITY'",
        PLDisplayKeys.Java_Database_DB2_CollationsMustBeIdentity));

    // throw an error if the code set is not set to UTF-8
    dbStartupSQLChecks.add(new DBStartupSQLCheck("SELECT 1 FROM SYSIBMADM.DBCFG WHERE NAME = 'codeset' AND VALUE = 'UTF-8' AND DBPARTITIONNUM = 0",
                                                 PLDisplayKeys.Java_Database_DB2_CharacterSetMustBeUTF8));

    return dbStartupSQLChecks.toArray(new DBStartupSQLCheck[dbStartupSQLChecks.size()]);
  }

  /**
   * Returns true if the character set is UTF-8.
   * @return true if the character set is UTF-8, otherwise false
   */
  @Override
  public boolean supportsUnicodeData()
  {
	  // selectInteger yields null when no configuration row matches, and that case is treated as
	  // not UTF-8.
	  Integer integer = getDatabase().selectInteger("SELECT 1 FROM SYSIBMADM.DBCFG WHERE NAME = 'codeset' AND VALUE = 'UTF-8' AND DBPARTITIONNUM = 0");
	  return integer != null && integer == 1;
  }

  @Override
  public boolean validateDatabaseAndDriverVersions(ConnectionPool connPool)
  {
    // If getting the connection or its metadata throws, these initial values are what get passed
    // to the version check below.
    Connection connection = null;
    int actualMinorVersion = 0; // Have to assign it some value
    String actualMajorVersion = "";

    try
    {
      connection = connPool.getConnection();

      DatabaseMetaData dbMetaData = connection.getMetaData();

      // For a reported version such as SQL10015, the text after SQL1001 is "5", so the actual
      // minor version is 5. On this path actualMajorVersion stays an empty string.
      String databaseProductVersion = dbMetaData.getDatabaseProductVersion();

      //Parse the reported version from the database.
      //The minor version is the part that follows the supported major version.
      if (databaseProductVersion.contains(SUPPORTED_DATABASE_MAJOR_VERSION))
      {  
        //Find where we should start reading version minor from: right after major database version
        int startOfDatabaseMinorIdx = databaseProductVersion.indexOf(SUPPORTED_DATABASE_MAJOR_VERSION) + SUPPORTED_DATABASE_MAJOR_VERSION.length();
        final int endOfMinorVersion = databaseProductVersion.length();
        actualMinorVersion = Integer.parseInt(databaseProductVersion.substring(startOfDatabaseMinorIdx,endOfMinorVersion).trim());
      }
      else
      {
        // Unsupported database major version
        actualMajorVersion = "INVALID";
        // A missing major marker is reported as major "INVALID" with minor -1, and the comparison
        // is left to the shared overload.
        actualMinorVersion = -1;
      }
    }
    catch (SQLException e)
    {
      PLLoggerCategory.SERVER_DATABASE.error(PLDependencies.getLanguages().getPropertyInDefaultLocale(
          PLDisplayKeys.Java_Database_CannotGetStateFromConnection), e);
    }
    finally
    {
      if (connection != null)
      {
        // The connection is committed before closing, and failures of either step are swallowed,
        // so cleanup never hides the version result.
        try
        {
          try
          {
            connection.commit();
          }
          catch (SQLException ignore)
          {
          }
          connection.close();
        }
        catch (SQLException ignore)
        {
        }
      }
    }

    // The supported and actual values, together with the supported driver name and version, go to
    // the base-class overload, which makes the final decision.
    return validateDatabaseAndDriverVersions(connPool,
        SUPPORTED_DATABASE_MAJOR_VERSION,
        SUPPORTED_DATABASE_MINOR_VERSION,
        actualMajorVersion, actualMinorVersion,
        SUPPORTED_JDBC_DRIVER_NAME,
        SUPPORTED_DRIVER_VERSION);
  }

  /**
   * Verify that important connection and database configuration parameters are set as expected
   * @return true if the connection and database configuration is supported, otherwise false
   */
  @Override
  public boolean validateDatabaseAndConnections(ConnectionPool connPool)
  {
    // The base result is carried through, and each DB2 check below can lower it or return false
    // early.
    boolean connOkay = super.validateDatabaseAndConnections(connPool);
    // check DB2_COMPATIBILITY_VECTOR registry variable
    String sqlStmt = "VALUES ('DB2_COMPATIBILITY_VECTOR','90','90') EXCEPT SELECT REG_VAR_NAME, REG_VAR_VALUE, REG_VAR_ON_DISK_VALUE FROM TABLE(ENV_GET_REG_VARIABLES(NULL))";
    try
    {
      // The EXCEPT returns the expected row only when no registry variable has that name with the
      // value 90 both currently and on disk. Any row therefore means a mismatch, and the value
      // logged comes from the expected row, not from the server.
      List<Object[]> results = getDatabase().read(new JdbcType[] {JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR}, sqlStmt);
      if (results.size() > 0)
      {
        for (Object[] row : results)
        {
          String regName = (String) row[0];
          String value = (String) row[1];
          PLLoggerCategory.SERVER_DATABASE.error(
              PLDisplayKeys.Java_Database_DB2_InvalidDB2Registry.localize(regName, value));
        }
        // Outside dev mode the method returns false at once and skips the event-monitor and
        // configuration checks. In dev mode it logs a warning and continues.
        if(!PLDependencies.getServerMode().isDev()){
          return false;
        }
        PLLoggerCategory.SERVER_DATABASE.warn(PLDisplayKeys.Java_Database_UnsupportedDatabaseParametersAllowedInDevMode.toString());
      }
    }
    catch (Exception e) {
          PLLoggerCategory.SERVER_DATABASE.error(PLDependencies.getLanguages()
          .getPropertyInDefaultLocale(PLDisplayKeys.Java_Database_Query_ErrorPreparingStatement.localize(sqlStmt)), e);
    }

    // check event monitor for package activity
    DatabaseXMLNode databaseXMLNode = DatabaseDependencies.getDatabaseConfiguration().getDatabaseXMLNode();
    Db2SettingsXMLNode db2SettingsXMLNode = databaseXMLNode.getDb2Settings();
    // Without a DB2 settings node, the default event monitor name is checked.
    String evmonName = (db2SettingsXMLNode == null)
       ? Db2SettingsXMLNode.EVMON_PKGCACHE.getDefault()
       : db2SettingsXMLNode.getEventMonitorPackageCache();
    sqlStmt = "SELECT EVENT_MON_STATE(M.EVMONNAME) FROM SYSCAT.EVENTMONITORS M, " +
              "  SYSCAT.EVENTS E WHERE E.EVMONNAME = M.EVMONNAME " +
              "    AND E.TYPE = 'PKGCACHEDETAILED' " +
              "    AND TARGET_TYPE = 'T' AND M.EVMONNAME = '" +
              evmonName + "' FETCH FIRST 1 ROW ONLY";
    boolean pkgCacheError = false;
    String message = null;
    try
    {
      List<Object[]> results = getDatabase().read(new JdbcType[] {JdbcType.INTEGER}, sqlStmt);
      // No row means no matching detailed package-cache monitor writing to a table was found. A
      // state of 0 for the monitor that was found is reported as not active.
      if (results.size() == 0)
      {
        message = PLDependencies.getLanguages().getPropertyInDefaultLocale(
            PLDisplayKeys.Java_Database_DB2_PkgCacheEventMonitorMissing.localize(evmonName));
        pkgCacheError = true;
      }
      else
      {
        for (Object[] row : results)
        {
          if (row[0] == Integer.valueOf(0))
          {
            message = PLDependencies.getLanguages().getPropertyInDefaultLocale(
              PLDisplayKeys.Java_Database_DB2_PkgCacheEventMonitorNotActive.localize(evmonName));
            pkgCacheError = true;
          }
         }
        }
      if (pkgCacheError)
      {
        if (PLDependencies.getServerMode().isDev())
        {
          PLLoggerCategory.SERVER_DATABASE.warn(message);
          PLLoggerCategory.SERVER_DATABASE.warn(PLDisplayKeys.Java_Database_UnsupportedDatabaseParametersAllowedInDevMode.toString());
        }
        else
        {
          PLLoggerCategory.SERVER_DATABASE.error(message);
          // Unlike the registry check, this failure does not return early, so the configuration
          // check below still runs and logs.
          connOkay = false;
        }
      }
    }
    catch (Exception e) {
          PLLoggerCategory.SERVER_DATABASE.error(PLDependencies.getLanguages()
          .getPropertyInDefaultLocale(PLDisplayKeys.Java_Database_Query_ErrorPreparingStatement.localize(sqlStmt)), e);
    }

    // check DB2 database configuration parameters
    sqlStmt = "VALUES ('db_collname', 'IDENTITY'), ('codeset','UTF-8') EXCEPT SELECT NAME, VALUE FROM SYSIBMADM.DBCFG";
    try
    {
      // The same EXCEPT approach applies: any returned row names a setting, collation IDENTITY or
      // codeset UTF-8, that the server does not have. The logged value is the required one.
      List<Object[]> results = getDatabase().read(new JdbcType[] {JdbcType.VARCHAR, JdbcType.VARCHAR}, sqlStmt);
      if (results.size() > 0)
      {
        for (Object[] row : results)
        {
          String parmName = (String) row[0];
          String value = (String) row[1];
          message = PLDependencies.getLanguages().getPropertyInDefaultLocale(
              PLDisplayKeys.Java_Database_DB2_InvalidDB2DbCfg.localize(parmName, value));
          if (PLDependencies.getServerMode().isDev())
          {
            PLLoggerCategory.SERVER_DATABASE.warn(message);
          }
          else
          {
            PLLoggerCategory.SERVER_DATABASE.error(message);
          }
        }
        if (PLDependencies.getServerMode().isDev())
        {
          PLLoggerCategory.SERVER_DATABASE.warn(PLDisplayKeys.Java_Database_UnsupportedDatabaseParametersAllowedInDevMode.toString());
        }
        else
        {
          return false;
        }
      }
    }
    catch (Exception e) {
          PLLoggerCategory.SERVER_DATABASE.error(PLDependencies.getLanguages()
          .getPropertyInDefaultLocale(PLDisplayKeys.Java_Database_Query_ErrorPreparingStatement.localize(sqlStmt)), e);
    }
    return connOkay;
  }

  @Override
  public String changeJdbcUrlParameter(String jdbcUrl)
  {
    // The property is added only when the URL doesn't already mention it, compared
    // case-insensitively. A URL without a trailing ';' first gets one, so the result ends
    // "...;clientApplicationInformation=<name>;".
    if (!jdbcUrl.toLowerCase().contains("clientapplicationinformation"))
    {
      String applicationName = getApplicationNameforConnectionProperty();
      // Properties are separated by semicolons
      if (!jdbcUrl.endsWith(";"))
      {
        jdbcUrl = jdbcUrl + ";";
      }
      jdbcUrl = jdbcUrl + "clientApplicationInformation=" + applicationName + ";";
    }

    // handle other connection properties
    if (!jdbcUrl.endsWith(";"))
    {
      jdbcUrl = jdbcUrl + ";";
    }

    jdbcUrl = jdbcUrl + "currentPackageSet=NULLIDR1;" + "connectionCloseWithInFlightTransaction=2;";

    return jdbcUrl;
  }

  /**
   * Allows each vendor specific implementation to add new commands to add, modify database parameters.
   */
  @Override
  public DatabaseParametersSupport getDatabaseParametersSupport() {
    return new DB2DatabaseParametersSupport();
  }

  @Override
  public void setConnectionContext(Connection connection)
  {
    try
    {
      // The current user name and action name are attached to each connection as client info. A
      // failure to set them becomes a DBException.
      connection.setClientInfo("ClientUser", getCurrentUserName());
      connection.setClientInfo("ClientAccountingInformation", getActionName());
    }
    catch (SQLClientInfoException e)
    {
      throw new DBException(PLDisplayKeys.Java_Database_Connection_ErrorSettingClientInfo, e);
    }
  }

  @Override
  public List<String> getSQLExceptionInfo(SQLException sqle)
  {
    ArrayList<String> exceptInfo = new ArrayList<String>();
    // The loop walks the chain through getNextException. Only links that implement DB2Diagnosable
    // add lines, and for each of them the SQLCA fields are written out when the SQLCA is present.
    while (sqle != null)
    {
      if (sqle instanceof DB2Diagnosable)
      {
        exceptInfo.add(sqle.getMessage());
        DB2Diagnosable diagnosable = (DB2Diagnosable) sqle;
        Throwable throwable = diagnosable.getThrowable();
        if (throwable != null)
        {
          exceptInfo.add("SQL error caused by ");
        }
        DB2Sqlca sqlca = diagnosable.getSqlca();
        if (sqlca != null)
        {
          int sqlCode = sqlca.getSqlCode();
          String sqlErrmc = sqlca.getSqlErrmc();
          String[] sqlErrmcTokens = sqlca.getSqlErrmcTokens();
          String sqlErrp = sqlca.getSqlErrp();
          int[] sqlErrd = sqlca.getSqlErrd();
          char[] sqlWarn = sqlca.getSqlWarn();
          String sqlState = sqlca.getSqlState();
          String errMessage = "Could not be retrieved";
          try
          {
            // If the server message can't be fetched, the placeholder text above is reported
            // instead.
            errMessage = sqlca.getMessage();
          }
          catch (SQLException ignore)
          {
          }
          exceptInfo.add("Server error message: " + errMessage);
          exceptInfo.add("--------------- SQLCA ---------------");
          exceptInfo.add("Error code: " + sqlCode);
          exceptInfo.add("SQLERRMC: " + sqlErrmc);
          if (sqlErrmcTokens != null)
          {
            for (int i = 0; i < sqlErrmcTokens.length; i++)
            {
              exceptInfo.add("  token " + i + ": " + sqlErrmcTokens[i]);
            }
          }
          exceptInfo.add("SQLERRP: " + sqlErrp);
          exceptInfo.add("SQLERRD(1): " + sqlErrd[0] + "\n" +
              "SQLERRD(2): " + sqlErrd[1] + "\n" +
              "SQLERRD(3): " + sqlErrd[2] + "\n" +
              "SQLERRD(4): " + sqlErrd[3] + "\n" +
              "SQLERRD(5): " + sqlErrd[4] + "\n" +
              "SQLERRD(6): " + sqlErrd[5]);
          exceptInfo.add("SQLWARN1: " + sqlWarn[0] + "\n" +
              "SQLWARN2: " + sqlWarn[1] + "\n" +
              "SQLWARN3: " + sqlWarn[2] + "\n" +
              "SQLWARN4: " + sqlWarn[3] + "\n" +
              "SQLWARN5: " + sqlWarn[4] + "\n" +
              "SQLWARN6: " + sqlWarn[5] + "\n" +
              "SQLWARN7: " + sqlWarn[6] + "\n" +
              "SQLWARN8: " + sqlWarn[7] + "\n" +
              "SQLWARN9: " + sqlWarn[8] + "\n" +
              "SQLWARNA: " + sqlWarn[9]);
          exceptInfo.add("SQLSTATE: " + sqlState);
        }
      }
      sqle = sqle.getNextException();
    }
    return exceptInfo;
  }

  @Override
  public boolean isConstraintViolationSQLException(SQLException sqle)
  {
    // Check the underlying exception when the driver wraps it
    if (sqle instanceof DB2Diagnosable)
    {
      Throwable throwable = ((DB2Diagnosable) sqle).getThrowable();
      // Only one level is unwrapped. If the wrapped cause is not an SQLException, the driver's own
      // exception is checked instead.
      if (throwable instanceof SQLException)
      {
        return super.isConstraintViolationSQLException((SQLException) throwable);
      }
    }
    return super.isConstraintViolationSQLException(sqle);
  }

  @Override
  public String getSQLStringValue(Object jdbcValue, JdbcType type)
  {
    switch (type)
    {
      case TIMESTAMP:
        // Timestamps are written as typed literals, for example TIMESTAMP '<value>'. Null becomes
        // the bare keyword NULL, and all other types use the base formatting.
        if (jdbcValue == null)
        {
          return "NULL";
        }
        return "TIMESTAMP '" + jdbcValue + "'";
      default:
        return super.getSQLStringValue(jdbcValue, type);
    }
  }

  @Override
  public String getSQLType(IDataType adt)
  {
    switch (adt.asPersistentDataType().getJdbcType())
    {
      case TIMESTAMP:
        return DATETIME_TYPE;
      case VARCHAR:
        // The declared length is scaled by _varcharMultiplier, so varchar(128) gives VARCHAR(128),
        // or VARCHAR(384) under an LJA collation.
        return VARCHAR_TYPE + "(" + _varcharMultiplier * adt.asPersistentDataType().getLength() + ')';
      case INTEGER:
        return INTEGER_TYPE;
      case BIGINT:
        return BIGINT_TYPE;
      case BIT:
        return BIT_TYPE;
      case CLOB:
        return "CLOB INLINE LENGTH 1024";
      case BLOB:
        return "BLOB (134 M)";
      case DECIMAL:
        // Decimal types with a precision and scale give, for example, DECIMAL(18,2). Otherwise
        // DB2's default DECIMAL is used.
        if (adt.asPersistentDataType().isDecimalBased())
        {
          return DECIMAL_TYPE + "(" + adt.asPersistentDataType().getPrecision() + ','
              + adt.asPersistentDataType().getScale() + ')';
        }
        return DECIMAL_TYPE;
      case SPATIAL_POINT:
      case SPATIAL_POLYGON:
        // Spatial points and polygons share one geometry column type, and the JDBC type decides
        // how values are read and written.
        return GSE_GEOMETRY_TYPE;
      default:
        // With assertions disabled, an unmapped type returns null.
        assert false : "Unknown JDBC type: " + adt.asPersistentDataType().getJdbcType();
        return null;
    }
  }

  @Override
  protected String getColumnNullString(DBColumn dbColumn)
  {
    // Identity columns are always NOT NULL, whatever their nullable setting.
    if (dbColumn.isIdentity())
    {
      return " NOT NULL ";
    }
    return dbColumn.isNullableInDatabase() ? "" : " NOT NULL";
  }

  @Override
  public String getOrderByCollateColumn(String column, boolean alias, int length)
  {
    // Sorting uses a collation key only when a collation is configured for the current language
    // and it differs from the database or session collation; otherwise the plain column is
    // returned.
    String collationName = getSortCollationName(MetadataDependencies.getCurrentLocaleProvider().getCurrentLanguage());
    // Only sort by a collation key when a collation other than the database or session one is configured
    if (!"noCollationConfigured".equals(collationName)
        && !collationName.equalsIgnoreCase(getDatabaseOrSessionCollation()))
    {
      // The key length is three times the given length, so 50 becomes COLLATION_KEY_BIT(col,
      // '<name>', 150).
      return "COLLATION_KEY_BIT(" + column + ", '" + collationName + "', " + Integer.toString(length * 3) + ")";
    }
    return column;
  }

  @Override
  public Integer getLastSequenceValue(SourceColumn column)
  {
    // IDENTITY_VAL_LOCAL returns the most recent identity value assigned by a single-row insert in
    // the current session. The column argument is not used.
    String sql = "VALUES IDENTITY_VAL_LOCAL()";
    return getDatabase().selectInteger(sql);
  }

  /**
   * Handles DB2 paging for queries: results are limited with FETCH FIRST when paging starts at row
   * 0, and rows are numbered with ROW_NUMBER when they must be skipped.
   */
  public static class DB2DBQuerySupport extends BaseQuerySupport
  {
    @Override
    public void wrapQueryWithChunking(SQLDataHolder info, int startRow, int chunkSize)
    {
      // A start row of 0 with a chunk size of -1 means the whole result, and the SQL is left
      // untouched.
      if (startRow > 0 || chunkSize != -1)
      {
        StringBuilder header = new StringBuilder();
        StringBuilder footer = new StringBuilder();
        // From the first row only a limit is needed: a chunk size of 25 appends FETCH FIRST 25
        // ROWS ONLY and binds no values.
        if (startRow == 0)
        {
          footer.append(" FETCH FIRST ").append(chunkSize).append(" ROWS ONLY");
        }
        else
        {
          // To skip rows, the original query is wrapped and each row is numbered, so the footer
          // can filter on row_.
          header.append("SELECT * FROM ( SELECT temp1_.*, ROW_NUMBER() OVER() AS row_ FROM ( ");
          footer.append(" ) temp1_ ) temp2_ WHERE row_ ");

          // Row number starts from 1
          if(startRow > 0 && chunkSize != -1) {
            footer.append("BETWEEN ? AND ?");
            info.getValues().add(new ADTValuePair(PLDataTypes.integer(), startRow + 1));
            info.getValues().add(new ADTValuePair(PLDataTypes.integer(), startRow + chunkSize));
          } else if (startRow > 0) {
            footer.append("> ?");
            info.getValues().add(new ADTValuePair(PLDataTypes.integer(), startRow));
          }
        }

        info.getSqlText().insert(0, header);
        info.getSqlText().append(footer);
      }
    }

    @Override
    public boolean doesDBSupportQueryChunking()
    {
      return true;
    }

    /**
     * The pattern is anchored and needs a word boundary: "select x" matches, while "SELECTED" or
     * text with leading whitespace does not.
     */
    private static final Pattern STARTS_WITH_SELECT = Pattern.compile("^SELECT\\b", Pattern.CASE_INSENSITIVE);

    @Override
    public boolean canApplyRowNumLimit(Query query, String countQuerySqlText)
    {
      return STARTS_WITH_SELECT.matcher(countQuerySqlText).find();
    }

    @Override
    public String getSelectLimitedByRowCount(final String countQuerySqlText, final int rowLimit)
    {
      assert rowLimit > 0;
      assert STARTS_WITH_SELECT.matcher(countQuerySqlText).find();
      // The caller must pass a positive limit and a query starting with SELECT, as
      // canApplyRowNumLimit checks. The limit is appended directly, so 100 gives "... FETCH FIRST
      // 100 ROWS ONLY".
      return countQuerySqlText + " FETCH FIRST " + rowLimit + " ROWS ONLY";
    }

    @Override
    public boolean addExtraInSubqueryPredicate()
    {
      return true;
    }
  }

  /**
   * Sets the lock timeout so that lock conflicts fail immediately instead of waiting.
   */
  @Override
  public String getSetNoWaitSQL()
  {
    return "SET CURRENT LOCK TIMEOUT NOT WAIT";
  }

  @Override
  public DBRedundancyChecker getRedundancyChecker()
  {
    return new DB2RedundancyChecker();
  }

  /**
   * Finds indexes that duplicate one already seen through this checker instance.
   * getRedundancyChecker builds a new instance each time, so the seen set starts empty for each
   * one.
   */
  public class DB2RedundancyChecker extends DBRedundancyChecker
  {
    private HashSet<String> _indexesNormalized = new HashSet<String>();
    
    @Override
    public boolean isIndexRedundantInDatabase(String tableName, IndexNode indexNode, DBKeyColumn[] dbKeyColumns)
    {
      // The key is normalized against the direction of the first column, so an index and its fully
      // reversed form produce the same key. This needs at least one key column.
      boolean flipDirection = !dbKeyColumns[0].isAscending();
      String normalized = tableName + "_" + (indexNode.isUnique() ? "U" : "N");
      for (DBKeyColumn keyCol : dbKeyColumns)
      {
        // For table T, non-unique, with columns A descending and B ascending, flip is true, giving
        // T_N_A_A_B_D. An index on A ascending, B descending gives the same key.
        normalized += "_" + keyCol.getName() + "_" + ((keyCol.isAscending() ^ flipDirection) ? "A" : "D");
      }
      // The first time a key is seen, add returns true, so the index is not redundant; every later
      // index with the same key is reported as redundant.
      return !_indexesNormalized.add(normalized);
    }
  }
  
  @Override
  public boolean dontWrapLower()
  {
    return true;
  }

  @Override
  public Object getObject(ResultSet resultSet, int column, JdbcType type)
      throws SQLException
  {
    Object result;
    // Spatial columns are read as text: null stays null, points are parsed, and anything else is
    // built as a polygon from the text.
    if (type.isSpatial())
    {
      // DB2 returns the WKT well-known text so we need to parse the geometry
      String wellKnownText = resultSet.getString(column);
      if (wellKnownText == null)
      {
        result = null;
      }
      else if (type == JdbcType.SPATIAL_POINT)
      {
        result = SpatialPoint.parse(wellKnownText);
      }
      else
      {
        result = new SpatialPolygon(wellKnownText);
      }
    }
    else
    {
      result = super.getObject(resultSet, column, type);
    }
    return result;
  }

  @Override
  public void setObject(PreparedStatement stmt, int index, Object jdbcValue, JdbcType type)
      throws SQLException
  {
    if (type.isSpatial())
    {
      // DB2 stores as WKT well-known text so we need to get the WKT from the geometry
      if (jdbcValue == null)
      {
        // Null spatial values are bound as a CLOB-typed null.
        stmt.setNull(index, Types.CLOB);
      }
      else if (type == JdbcType.SPATIAL_POINT)
      {
        stmt.setString(index, ((SpatialPoint)jdbcValue).getWellKnownText());
      }
      else
      {
        SpatialPolygon spatialPolygon = (SpatialPolygon) jdbcValue;
        // A polygon that already holds its text is bound as a string. Otherwise its multipolygon
        // form is converted to text and streamed as a CLOB.
        if (spatialPolygon.getWellKnownText() != null)
        {
          stmt.setString(index, spatialPolygon.getWellKnownText());
        }
        else
        {
          stmt.setClob(index, new StringReader(
              SpatialPolygonWKTTransformer.toWellKnownText(
                  SpatialPolygonAccessor.FRIEND_ACCESS.access().asMultiPolygon(spatialPolygon))));
        }
      }
    }
    else
    {
      super.setObject(stmt, index, jdbcValue, type);
    }
  }

  @Override
  public SQLDataHolder getProximitySearchPredicateSQL(ProximitySearchData proximitySearchData, String spatialPointExpr)
  {
    StringBuffer sql = new StringBuffer();
    SQLDataHolder retValue = new SQLDataHolder();
    // Large radii avoid ST_Buffer and compare each point's ST_Distance to the center, while
    // smaller ones test containment in a buffer around the center. The two branches bind the same
    // three values in a different order, because the functions take unit and radius in different
    // positions.
    if (isRadiusTooLargeForStBuffer(proximitySearchData))
    {
      // Use st_distance method on each centerpoint in the table to compute the distance to the centerpoint. Only return points within the radius distance from center.
      sql.append("db2gse.st_distance(").append(spatialPointExpr).append(", ?, ?) <= ?");
      retValue.setSqlText(sql);

      // The order of addValue calls must match the placeholders
      retValue.addValue(proximitySearchData.getCenter(), PLDataTypes.spatialpoint());
      retValue.addValue(getUnitOfDistanceAsString(proximitySearchData.getUnitOfDistance()), PLDataTypes.varchar(128));
      retValue.addValue(proximitySearchData.getRadius(), GeodataConstants.DISTANCE_DATATYPE);
    }
    else {
      // Create a buffer around the centerpoint and return all spatial points that are within the buffer.
      sql.append("db2gse.st_within(").append(spatialPointExpr).append(", db2gse.st_buffer(?, ?, ?)) = 1");
      retValue.setSqlText(sql);

      // The order of addValue calls must match the placeholders
      retValue.addValue(proximitySearchData.getCenter(), PLDataTypes.spatialpoint());
      retValue.addValue(proximitySearchData.getRadius(), GeodataConstants.DISTANCE_DATATYPE);
      retValue.addValue(getUnitOfDistanceAsString(proximitySearchData.getUnitOfDistance()), UNIT_OF_DISTANCE_DATATYPE);
    }
    return retValue;
  }

  /**
   * Returns whether the radius is too large to use with ST_Buffer: more than 1500 miles, 2500 kilometers,
   * 2.5M meters or 7,920,000 feet.
   */
  private boolean isRadiusTooLargeForStBuffer(ProximitySearchData proximitySearchData) {
    // The limits are strict: a radius of exactly 1500 miles still uses the buffer, and 1500.1 uses
    // the distance test. A unit other than these four throws IllegalArgumentException.
    UnitOfDistance unitOfDistance = proximitySearchData.getUnitOfDistance();
    if (unitOfDistance.equals(UnitOfDistance.TC_MILE.get())) {
      return proximitySearchData.getRadius().doubleValue() > 1500D;
    }
    if (unitOfDistance.equals(UnitOfDistance.TC_KILOMETER.get())){
      return proximitySearchData.getRadius().doubleValue() > 2500D;
    }
    if (unitOfDistance.equals(UnitOfDistance.TC_METER.get())) {
      return proximitySearchData.getRadius().doubleValue() > 2500000D;
    }
    if (unitOfDistance.equals(UnitOfDistance.TC_FOOT.get())){
      return proximitySearchData.getRadius().doubleValue() > 7920000D;
    }

    throw new IllegalArgumentException("Unknown unit of distance: " + unitOfDistance);
  }

  /**
   * These are the unit names passed to the DB2 spatial functions. An unknown unit throws, just as
   * it does in the radius check.
   */
  private String getUnitOfDistanceAsString(UnitOfDistance unitOfDistance) {
    if (unitOfDistance.equals(UnitOfDistance.TC_MILE.get())) {
      return "Statute Mile";
    }
    if (unitOfDistance.equals(UnitOfDistance.TC_KILOMETER.get())){
      return "Kilometre";
    }
    if (unitOfDistance.equals(UnitOfDistance.TC_METER.get())) {
      return "Metre";
    }
    if (unitOfDistance.equals(UnitOfDistance.TC_FOOT.get())){
      return "Foot";
    }

    throw new IllegalArgumentException("Unknown unit of distance: " + unitOfDistance);
  }


  @Override
  public SQLDataHolder getDistancePredicateSQL(ProximitySearchData proximitySearchData, String spatialPointExpr) {
    // Only the distance expression is produced, with no comparison operator.
    StringBuffer sql = new StringBuffer();
    SpatialPoint center = proximitySearchData.getCenter();
    sql.append("db2gse.st_distance(").append(spatialPointExpr);
    // The unit name goes into the SQL text as a quoted string literal, and only the center point
    // is bound as a parameter.
    sql.append(", ?, '")
       .append(getUnitOfDistanceAsString(proximitySearchData.getUnitOfDistance()))
       .append("')");

    SQLDataHolder retValue = new SQLDataHolder();
    retValue.setSqlText(sql);

    retValue.addValue(center, PLDataTypes.spatialpoint());
    return retValue;
  }

  /**
   * Returns the SQL predicate and values for a query on polygons
   */
  @Override
  public SQLDataHolder getPolygonSearchPredicateSQL(PolygonSearchData polygonSearchData) {
    final SQLDataHolder retValue = new SQLDataHolder();
    final StringBuffer sql = new StringBuffer();
    sql.append("db2gse.st_intersects(");
    polygonSearchData.getColumn().appendColumnSQL(true, sql);
    sql.append(", ");
    if (polygonSearchData.isBuffer()) {
      sql.append("db2gse.st_buffer(?, ?, ?)");
      retValue.addValue(polygonSearchData.getPolygon(), PLDataTypes.spatialpolygon());
      retValue.addValue(polygonSearchData.getDistance(), GeodataConstants.DISTANCE_DATATYPE);
      retValue.addValue(getUnitOfDistanceAsString(polygonSearchData.getUnitOfDistance()), UNIT_OF_DISTANCE_DATATYPE);
      throw new RuntimeException("BUFFER is not supported on DB2");
    }
    else {
      sql.append("?");
      // When a point is given, it is preferred over the polygon as the shape to test against the
      // column.
      if (polygonSearchData.getPoint() != null) {
        retValue.addValue(polygonSearchData.getPoint(), PLDataTypes.spatialpoint());
      }
      else{
        assert polygonSearchData.getPolygon() != null;  // Should be true, since we are not doing a buffer, and either the point or polygon column is non-null.
        retValue.addValue(polygonSearchData.getPolygon(), PLDataTypes.spatialpolygon());
      }
    }
    sql.append(") = ");
    // ST_Intersects yields 1 for intersecting shapes, so findIn selects those rows and otherwise
    // the non-intersecting ones are selected.
    sql.append(polygonSearchData.isFindIn() ? "1" : "0");
    retValue.setSqlText(sql);
    return retValue;
  }

  /**
   * Longitude is passed as the X coordinate and latitude as Y, the same mapping that the min/max
   * longitude and latitude helpers read back through ST_X and ST_Y.
   */
  @Override
  public void appendSpatialPointCreation(StringBuilder sql, final String longitudeColumnName, final String latitudeColumnName) {
    // SRS id 0 is the default spatial reference system
    sql.append("db2gse.ST_POINT(").append(longitudeColumnName)
    .append(", ").append(latitudeColumnName).append(", ").append(0).append(")");
  }

  /**
   * Validate spatial geometry string
   */
  @Override
  public Pair<Boolean,String> validateSpatialGeometry(String wellKnownText) {
    // The check runs as a one-row VALUES query with the text bound as a parameter, and the result
    // is read as a BIT.
    String sql = getSelectConstantFromOneRowSQL("db2gse.ST_IsValid(db2gse.ST_GeomFromText(?))");
    Object validationResult = validateSpatialGeometry(sql, wellKnownText, JdbcType.BIT, true);
    // Only a validation result of Boolean.TRUE counts as valid, and the message part of the pair
    // is always null here.
    return new Pair<Boolean,String>(validationResult == Boolean.TRUE, null);
  }

  @Override
  public String getMinLongitudeSQL(String spatialColumn) {
    // Each geometry is converted to a point before its X coordinate is taken, and MIN/MAX
    // aggregate over all rows. The latitude helpers use ST_Y in the same way.
    return "MIN(db2gse.ST_X(db2gse.ST_ToPoint(" + spatialColumn + ")))";
  }
  @Override
  public String getMaxLongitudeSQL(String spatialColumn) {
    return "MAX(db2gse.ST_X(db2gse.ST_ToPoint(" + spatialColumn + ")))";
  }
  @Override
  public String getMinLatitudeSQL(String spatialColumn) {
    return "MIN(db2gse.ST_Y(db2gse.ST_ToPoint(" + spatialColumn + ")))";
  }
  @Override
  public String getMaxLatitudeSQL(String spatialColumn) {
    return "MAX(db2gse.ST_Y(db2gse.ST_ToPoint(" + spatialColumn + ")))";
  }

  private String getDB2DenormFunctionNameFromSystemsParameter()  {

    // getDatabase() must be a StandardDatabase for this cast. A missing parameter or a null value
    // falls back to LOWER.
    SystemParameter systemParameter = ((StandardDatabase) getDatabase()).getSystemParameter("DatabaseSearchFunction");
    return systemParameter == null ? "LOWER" : systemParameter.getValue() == null ? "LOWER" : systemParameter.getValue();

  }

  // Spatial points are compared with ST_Equals
  @Override
  public String getSpatialPointEqualityTest(String spatialCol1, String spatialCol2, boolean equals) {
    // Both columns must be non-null for either test to be true, so a null point is neither equal
    // nor unequal. With equals false, the test reads "... AND db2gse.ST_Equals(a, b) <> 1".
    return spatialCol1 + " IS NOT NULL AND " + spatialCol2 + " IS NOT NULL AND db2gse.ST_Equals(" +
            spatialCol1 + ", " + spatialCol2 +
            ") " + (equals ? "=" : "<>") + " 1";
  }

}
