/*
 * Adapts the generic database layer to H2: it supplies H2 spellings of SQL fragments, maps
 * persistent data types to H2 column types, and moves values between Java objects and JDBC
 * statements. Spatial values are stored as well-known text in LONGVARCHAR columns, so setObject
 * and getObject convert them, and the spatial predicate builders emit ST_ functions while logging
 * a warning. Startup calls initDBStatus, which reads the collation and, when a system property
 * asks for it, starts H2's TCP and web servers. ensureDatabaseClosed stops those servers and then
 * runs shutdownDB on the shared connection pool.
 */
package com.elnovio.pl.system.database.support;

import com.google.gdata.util.common.base.Pair;
import com.elnovio.pl.domain.geodata.util.GeodataConstants;
import com.elnovio.pl.metadata.datatype.PLDataTypes;
import com.elnovio.pl.system.database.DBStartupSQLCheck;
import com.elnovio.pl.system.database.DBSupport;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.connection.ConnectionInitializationStatement;
import com.elnovio.pl.system.database.connection.ConnectionPool;
import com.elnovio.pl.system.database.datamodel.DBColumn;
import com.elnovio.pl.system.database.datamodel.SourceColumn;
import com.elnovio.pl.system.database.datamodel.SourceTargetPair;
import com.elnovio.pl.system.database.datamodel.spatial.SpatialPolygonAccessor;
import com.elnovio.pl.system.database.datamodel.spatial.SpatialPolygonWKTTransformer;
import com.elnovio.pl.system.database.parameters.DatabaseParametersSupport;
import com.elnovio.pl.system.database.query.impl.DBQuerySupport;
import com.elnovio.pl.system.database.query.impl.SQLDataHolder;
import com.elnovio.pl.system.database.spatial.PolygonSearchData;
import com.elnovio.pl.system.database.spatial.ProximitySearchData;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.logging.PLLoggerCategory;
import com.elnovio.pl.web.controller.UserDisplayableException;

import gw.api.database.DatePart;
import gw.api.database.spatial.SpatialObject;
import gw.api.database.spatial.SpatialPoint;
import gw.api.database.spatial.SpatialPolygon;
import gw.datatype.IDataType;
import gw.datatype.JdbcType;
import gw.pl.contact.typekey.UnitOfDistance;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.h2.tools.Server;

public class H2Support extends DBSupport {
  /*
   * H2 has it's own terminology for data types...
   */
  public static final String VARCHAR_TYPE = "VARCHAR";
  public static final String TEXT_TYPE = "LONGVARCHAR";
  public static final String BLOB_TYPE = "BLOB";
  public static final String BIGINT_TYPE = "BIGINT";
  public static final String INTEGER_TYPE = "INT";
  public static final String DATETIME_TYPE = "TIMESTAMP";
  public static final String BIT_TYPE = "BIT";
  public static final String DECIMAL_TYPE = "DECIMAL";

  /**
   * System variable that (if set to true) will enable web and tcp servers to start up when an H2 database is initialized.
   * This is useful when debugging as it allows devs to attach to the database and interact via SQL.
   */
  public static final String SYSTEM_PROPERTY_ENABLE_TCP_AND_WEB_SERVERS = "h2.enableTcpAndWebServers";

  /**
   * System property that can be set to specify an alternative port for the TCP DB SERVER.
   */
  public static final String SYSTEM_PROPERTY_TCP_SERVER_PORT = "h2.tcpServerPort";

  /**
   * System property that can be set to specify an alternative port for the H2 Web Server.
   */
  public static final String SYSTEM_PROPERTY_WEB_SERVER_PORT = "h2.webServerPort";

  /**
   * The default H2 tcp server port.
   */
  public static final int DEFAULT_TCP_SERVER_PORT = 9191;

  /**
   * The default H2 Web server port.
   */
  public static final int DEFAULT_WEB_SERVER_PORT = 9090;

  /**
   * A single H2DBQuerySupport instance per H2Support, handed out unchanged by getQuerySupport.
   */
  private DBQuerySupport _dbQuerySupport = new H2DBQuerySupport();
  /**
   * Version prefix and build number that validateDatabaseAndDriverVersions looks for in the
   * product version string and passes on to the base-class check together with the expected driver
   * name and version.
   */
  private static final String SUPPORTED_DATABASE_MAJOR_VERSION = "1.2.";
  private static final String SUPPORTED_DATABASE_MINOR_VERSION = "147";
  private static final String SUPPORTED_DRIVER_NAME = "H2 JDBC Driver";
  private static final String SUPPORTED_DRIVER_VERSION = "1.2.147 (2010-11-21)";

  /**
   * A switch to control if H2's Web and TCP servers should be enabled.
   */
  private boolean enableTcpAndWebServers;

  /**
   * The TCP server used to expose the H2 Database. May be null.
   */
  private Server tcpServer;

  /**
   * The H2 Web Server used for admin/debugging etc. May be null.
   */
  private Server webServer;

  /**
   * Logs the spatial warning on every construction and reads the enable flag once, so changing the
   * system property later has no effect on this instance; Boolean.getBoolean is true only when the
   * property equals "true", ignoring case.
   */
  public H2Support() {
    PLLoggerCategory.SERVER_DATABASE.warn(PLDisplayKeys.Java_Database_Spatial_H2_DoesNotWork.localize());
    enableTcpAndWebServers = Boolean.getBoolean(SYSTEM_PROPERTY_ENABLE_TCP_AND_WEB_SERVERS);
  }

  public void initDBStatus() {
    // The collation is read on every call, whether or not the servers are enabled.
    _databaseCollation = getDatabase().selectString("SELECT VALUE FROM INFORMATION_SCHEMA.SETTINGS WHERE NAME = 'COLLATION'");

    // Each server is started in its own try block, so a TCP start failure is logged and the web
    // server is still attempted; a server that fails to start leaves its field null, which
    // shutdownServers skips.
    if (enableTcpAndWebServers) {
      String tcpServerPort = getServerPort(SYSTEM_PROPERTY_TCP_SERVER_PORT, DEFAULT_TCP_SERVER_PORT);
      String webServerPort = getServerPort(SYSTEM_PROPERTY_WEB_SERVER_PORT, DEFAULT_WEB_SERVER_PORT);
      try {
        // -tcpAllowOthers lets clients on other hosts connect, not just local ones.
        tcpServer = Server.createTcpServer("-tcp", "-tcpAllowOthers", "true", "-tcpPort", tcpServerPort).start();
        PLLoggerCategory.SERVER_DATABASE.info("Started H2 TCP Server. Use connection string 'jdbc:h2:{}/<db_type>:<db_name>;IFEXISTS=TRUE' to connect from an external SQL Client.",
            tcpServer.getURL()
        );
      } catch (SQLException e) {
        PLLoggerCategory.SERVER_DATABASE.info("### Unable to start H2 TCP Server on port - " + tcpServerPort, e);
      }
      try {
        webServer = Server.createWebServer("-web", "-webAllowOthers", "true", "-webPort", webServerPort).start();
        PLLoggerCategory.SERVER_DATABASE.info("Started H2 Web Server. To access, navigate to {} in a web browser.", webServer.getURL());
      } catch (SQLException e) {
        PLLoggerCategory.SERVER_DATABASE.info("### Unable to start H2 Web Server on port - " + webServerPort, e);
      }
    }
  }

  /**
   * Returns the port as a string because H2's Server factory takes string arguments; an unset
   * property gives the default, and a non-numeric one is logged and also gives the default, e.g.
   * "abc" for the TCP port yields "9191".
   */
  private String getServerPort(String systemParam, int defaultValue) {
    int serverPort = defaultValue;
    String specifiedServerPort = null;
    try {
      specifiedServerPort = System.getProperty(systemParam);
      if (specifiedServerPort != null) {
        serverPort = Integer.parseInt(specifiedServerPort);
      }
    } catch (NumberFormatException e) {
      PLLoggerCategory.SERVER_DATABASE.info(
          "Invalid port '{}' specified for '-D{}'. Switching to default port - {}.",
          new Object[]{specifiedServerPort, systemParam, defaultValue}
      );
    }

    return String.valueOf(serverPort);
  }

  /**
   * Arrays.asList accepts the null fields, and the loop skips them; the status text is captured
   * before shutdown so a failure message can still describe the server.
   */
  private void shutdownServers() {
    for (Server server : Arrays.asList(tcpServer, webServer)) {
      if (server != null) {
        String serverDescription = server.getStatus();
        try {
          server.shutdown();
        } catch (Exception e) {
          String errorMessage = String.format("### Unable to stop H2 %s", serverDescription);
          PLLoggerCategory.SERVER_DATABASE.warn(errorMessage, e);
        }
      }
    }
  }

  /**
   * Example: ("amount", 0) gives "IFNULL(amount, 0)".
   */
  public String getNVLExpression(String expression, int replacementValue) {
    return "IFNULL(" + expression + ", " + replacementValue + ")";
  }

  public String getBigCountFunction() {
    return "COUNT";
  }

  public boolean needsUniquePartitionIDs() {
    return false;
  }

  /**
   * Mode checks ignore case: "jdbc:h2:mem:pl" becomes "jdbc:h2:mem:pl;MODE=Oracle", a URL that
   * already names Oracle or MSSQLServer is returned unchanged, and any other mode throws a
   * UserDisplayableException carrying the URL.
   */
  public String changeJdbcUrlParameter(String origUrl) {
    String newUrl = origUrl;
    if (!origUrl.toLowerCase().contains("mode=")) {
      newUrl = origUrl + ";MODE=Oracle";
    } else if (!origUrl.toLowerCase().contains("mode=oracle") && !origUrl.toLowerCase().contains("mode=mssqlserver")) {
      throw new UserDisplayableException("If H2 MODE is specified in the URL, it must be MODE=Oracle or MODE=MSSQLServer.  URL specified was: " + origUrl);
    }
    return newUrl;
  }

  public boolean supportsUnicodeData() {
    return true;
  }

  /**
   * Builds an H2 MERGE keyed on the join column: with target T, join column ID, one pair with
   * targets A and B, source S aliased s and WHERE text w, it yields "MERGE INTO T (ID, A, B)
   * KEY(ID) SELECT T.ID, <source> FROM T, S s WHERE w", so selected columns must line up
   * one-for-one with the listed target columns.
   */
  public String getUpdateJoinSQL(
      String targetTableName,
      String sourceTableName,
      SourceTargetPair[] sourceTargetPairs,
      String joinColumnName,
      String joinCorrelationName,
      String whereClause,
      String[] extraWhereClauseColumns,
      String hintForSelect) {

    StringBuilder sb = new StringBuilder();
    sb.append("MERGE INTO ").append(targetTableName).append(" (").append(joinColumnName);
    for (SourceTargetPair sourceTargetPair : sourceTargetPairs) {
      String[] targets = sourceTargetPair.getTargets();
      for (String target : targets) {
        sb.append(", ").append(target);
      }
    }
    sb.append(") ");
    sb.append(" KEY(").append(joinColumnName).append(")");
    sb.append(" SELECT ").append(targetTableName).append(".").append(joinColumnName);
    for (SourceTargetPair sourceTargetPair : sourceTargetPairs) {
      sb.append(", ").append(sourceTargetPair.getSourceForSelect());
    }
    sb.append(" FROM ").append(targetTableName).append(", ").append(sourceTableName).append(" ")
        .append(joinCorrelationName).append(" WHERE ").append(whereClause);
    return sb.toString();
  }

  public String getNextSequenceValue(String sequenceName) {
    return sequenceName + ".nextval";
  }

  public Integer getLastSequenceValue(SourceColumn column) {
    // Reads the current value of the column's sequence through the global database object rather
    // than through a passed connection.
    String sql = "SELECT " + column.getSequence().getName() + ".currval";
    return DatabaseDependencies.getDatabase().selectInteger(sql);
  }

  public String getConcatenationSQL(String value1, String value2) {
    return value1 + " || " + value2;
  }

  public String getSelectConstantFromOneRowSQL(String selectColumn) {
    return "SELECT " + selectColumn;
  }

  public String getCurrentTimestampExpressionSQL() {
    return "NOW()";
  }

  /**
   * Returns JDBC insert statements for when a string should be inserted into a blob column.
   * The string to be inserted is 'asdf' (no quotes).
   *
   * @return a string of hex bytes, 2 characters per byte, starting with '
   *         and ending with '
   */
  public String getBlobConstantForTesting() {
    return "'61736466'";
  }

  /**
   * Get a SQL datatype for the specified attribute and database platform.
   *
   * @param adt data type
   * @return SQL datatype
   */
  public String getSQLType(IDataType adt) {
    // Maps the persistent JDBC type to an H2 column type; for example a decimal-based type with
    // precision 10 and scale 2 gives "DECIMAL(10,2)", and a VARCHAR of length 60 gives
    // "VARCHAR(60)".
    switch (adt.asPersistentDataType().getJdbcType()) {
      case VARCHAR:
        return "VARCHAR(" + adt.asPersistentDataType().getLength() + ')';
      case INTEGER:
        return INTEGER_TYPE;
      case BIGINT:
        return BIGINT_TYPE;
      case TIMESTAMP:
        return DATETIME_TYPE;
      case BIT:
        return BIT_TYPE;
      case CLOB:
        return TEXT_TYPE;
      case BLOB:
        return BLOB_TYPE;
      case DECIMAL:
        // Decimal types that are not decimal-based get bare DECIMAL with no precision or scale.
        if (adt.asPersistentDataType().isDecimalBased()) {
          return DECIMAL_TYPE + "(" + adt.asPersistentDataType().getPrecision() + ',' + adt.asPersistentDataType().getScale() + ')';
        } else {
          return DECIMAL_TYPE;
        }
      // Spatial values are kept as well-known text, so both spatial kinds share the long text
      // type; setObject and getObject do the conversion.
      case SPATIAL_POINT:
      case SPATIAL_POLYGON:
        return TEXT_TYPE;
      default:
        // With assertions disabled an unknown type falls through and the method returns null.
        assert false : "Unknown JDBC type: " + adt.asPersistentDataType().getJdbcType();
        return null;
    }
  }

  public String getColumnNullString(DBColumn dbColumn) {
    // Identity columns are always NOT NULL here; every other column uses the base-class rule.
    if (dbColumn.isIdentity()) {
      return " NOT NULL ";
    }
    return super.getColumnNullString(dbColumn);
  }

  public boolean supportsIdentity() {
    return false;
  }

  public String getEnableIdentityInsertSQL(String tableName, boolean enable) {
    return "SET IDENTITY_INSERT " + tableName + (enable ? " ON" : " OFF");
  }

  /**
   * Numbers rows with H2's ROWNUM(); e.g. table T, column N, addition "5" and where "X = 1" give
   * "UPDATE T SET N = CAST(ROWNUM() AS BIGINT) + 5 WHERE X = 1". The sort column is not placed in
   * the SQL, and a null addition or where simply drops that part.
   */
  public String getRowNumberingSQL(String tableName, String rowNumberColumn, String where,
                                   String addition, String columnToSortBy) {

    StringBuilder sb = new StringBuilder();
    sb.append("UPDATE ").append(tableName).append(" SET ");
    sb.append(rowNumberColumn).append(" = ").append(getRowNumFunction(""));
    if (addition != null) {
      sb.append(" + ").append(addition);
    }

    if (where != null) {
      sb.append(" WHERE ").append(where);
    }

    return sb.toString();
  }

  /**
   * Returns the same expression whatever column is passed in.
   */
  public String getRowNumFunction(String orderByColumn) {
    return "CAST(ROWNUM() AS BIGINT)";
  }

  public boolean startExprBeforeEndExprInDateDiffSQL() {
    return true;
  }

  /**
   * Start expression comes before end expression, matching startExprBeforeEndExprInDateDiffSQL, so
   * a later end yields a positive difference.
   */
  public String getDiffInSecsSQL(String startExpr, String endExpr) {
    return "DATEDIFF('SECOND', " + startExpr + ", " + endExpr + ") ";
  }

  public String getDiffInMillisecsSQL(String startExpr, String endExpr) {
    return "DATEDIFF('MILLISECOND', " + startExpr + ", " + endExpr + ") ";
  }

  public String getDiffInHoursSQL(String startExpression, String endExpression) {
    return "DATEDIFF('HOUR', " + startExpression + ", " + endExpression + ") ";
  }

  public String getDiffInDaysSQL(String startExpr, String endExpr) {
    return "DATEDIFF('DAY', " + startExpr + ", " + endExpr + ") ";
  }

  public String getAddDaysToColumnSQL(String columnName, long numDays) {
    return "DATEADD('DAY', " + numDays + ", " + columnName + ") ";
  }

  public String getAddDaysToColumnSQL(String columnName, String numDaysExpression) {
    // The expression is wrapped in parentheses so an expression such as "a + b" is used as a whole
    // for the day count.
    return "DATEADD('DAY', (" + numDaysExpression + "), " + columnName + ") ";
  }

  public String getDateFromTimestampSQL(String timestampExpr) {
    // Converting to DATE and back drops the time of day, so the result is midnight of the same
    // date.
    return "CAST(CONVERT(" + timestampExpr + ", DATE) AS DATETIME)";
  }

  public String getFormatDateSQL(String timestampExpr) {
    return "FORMATDATETIME(" + timestampExpr + ", 'yyyy.MM.dd')";
  }

  public String getDayOfWeekSQL(String timestampExpr) {
    return "DAY_OF_WEEK(" + timestampExpr + ")";
  }

  public String getDayOfMonthSQL(String timestampExpr) {
    return "DAY_OF_MONTH(" + timestampExpr + ")";
  }

  /**
   * @param datePart      the part of a date to retrieve
   * @param timestampExpr the full timestamp expression
   * @return the SQL expression which retrieves that part of the date given (a number)
   */
  public String getDatePart(DatePart datePart, String timestampExpr) {
    final StringBuilder sql = new StringBuilder();
    // Each DatePart value maps to the H2 function of the same name; a value with no case would
    // leave only "(expr)".
    switch (datePart) {
      case YEAR:
        sql.append("YEAR");
        break;
      case MONTH:
        sql.append("MONTH");
        break;
      case DAY_OF_MONTH:
        sql.append("DAY_OF_MONTH");
        break;
      case DAY_OF_WEEK:
        sql.append("DAY_OF_WEEK");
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

    // Remaps H2's day-of-week number with MOD(d + 5, 7) + 1: d = 2 gives MOD(7, 7) + 1 = 1, d = 7
    // gives 6, and d = 1 gives MOD(6, 7) + 1 = 7.
    if (datePart.equals(DatePart.DAY_OF_WEEK)) {
      final StringBuilder sql2 = new StringBuilder();
      sql2.append("MOD(").append(sql.toString()).append(" + 5").append(", 7 ) + 1");
      return sql2.toString();
    } else {
      return sql.toString();
    }
  }

  protected void addForUpdateClause(StringBuffer sql, String selectColumns, boolean noWait) {
    // The select columns and the no-wait flag do not change the clause; shortening the wait is
    // handled by getSetNoWaitSQL instead.
    sql.append(" FOR UPDATE ");
  }

  public String getSetNoWaitSQL() {
    // Drops the lock wait to 1000 milliseconds, against the 10000 set when each connection is
    // initialized.
    return "SET LOCK_TIMEOUT 1000";
  }

  public DBQuerySupport getQuerySupport() {
    return _dbQuerySupport;
  }

  public List<ConnectionInitializationStatement> getConnectionInitializationStatements() {
    // A new list is built on each call, so callers may change it freely.
    List<ConnectionInitializationStatement> stmtList = new ArrayList<ConnectionInitializationStatement>();
    stmtList.add(new ConnectionInitializationStatement("SET CACHE_SIZE 131072;", null, "Set cache size"));
    // A close delay of -1 keeps the database open while no connection is open; shutdownDB sets it
    // back to 0 before closing.
    stmtList.add(new ConnectionInitializationStatement("SET DB_CLOSE_DELAY -1;", null, "Set db_close_delay to -1"));
    stmtList.add(new ConnectionInitializationStatement("SET LOCK_TIMEOUT 10000;", null, "Set lock_timeout to 10000"));
    return stmtList;
  }

  public boolean validateDatabaseAndDriverVersions(ConnectionPool connPool) {
    Connection connection = null;
    int actualMinorVersion = 0;
    String actualMajorVersion = "";
    try {
      connection = connPool.getConnection();
      String databaseProductVersion = connection.getMetaData().getDatabaseProductVersion();
      // With the prefix present, the build number is read from just after "1.2." up to the next
      // space, e.g. "1.2.147 (...)" gives 147; without the prefix the major version becomes
      // "INVALID" and the minor -1.
      if (!databaseProductVersion.contains(SUPPORTED_DATABASE_MAJOR_VERSION)) {
        actualMajorVersion = "INVALID";
        actualMinorVersion = -1;
      } else {
        int startOfDatabaseMinorIdx = databaseProductVersion.indexOf(SUPPORTED_DATABASE_MAJOR_VERSION) + SUPPORTED_DATABASE_MAJOR_VERSION.length();
        int endOfH2MinorIdx = databaseProductVersion.indexOf(' ', startOfDatabaseMinorIdx);
        actualMinorVersion = Integer.parseInt(databaseProductVersion.substring(startOfDatabaseMinorIdx, endOfH2MinorIdx).trim());
      }
    } catch (SQLException e) {
      // On a SQLException the major version stays "" and the minor 0, and these values still go to
      // the base-class check after the connection is closed.
      PLLoggerCategory.SERVER_DATABASE.error(
          PLDependencies.getLanguages().getPropertyInDefaultLocale(
              PLDisplayKeys.Java_Database_CannotGetStateFromConnection), e);
    } finally {
      if (connection != null) {
        try {
          connection.close();
        } catch (SQLException e) {
          // unable to close connection
        }
      }
    }
    return validateDatabaseAndDriverVersions(connPool, SUPPORTED_DATABASE_MAJOR_VERSION,
        SUPPORTED_DATABASE_MINOR_VERSION, actualMajorVersion, actualMinorVersion, SUPPORTED_DRIVER_NAME, SUPPORTED_DRIVER_VERSION);
  }

  public DBStartupSQLCheck[] getDBStartupChecks() {
    return new DBStartupSQLCheck[0];
  }

  public DatabaseParametersSupport getDatabaseParametersSupport() {
    return new H2DatabaseParametersSupport();
  }

  /**
   * Query-shaping rules for H2: joins are wrapped, chunking is reported as unsupported and left as
   * a no-op, and row-limited count queries are returned unchanged.
   */
  public static class H2DBQuerySupport extends BaseQuerySupport {

    public boolean requiresWrappedJoin() {
      return true;
    }

    /**
     * Does nothing, since H2 does not support query chunking.
     *
     * @param info      the parsed query given to the system
     * @param startRow  the row to start fetching
     * @param chunkSize number of rows to fetch
     */
    public void wrapQueryWithChunking(SQLDataHolder info, int startRow, int chunkSize) {
    }

    public boolean doesDBSupportQueryChunking() {
      return false;
    }

    /**
     * Returns the maximum number of bind variables allowed in a statement.
     *
     * @return the maximum number of bind variables
     */
    public int getMaxNumberOfBindVariables() {
      // Callers that bind long IN lists are expected to split them into groups of at most this
      // many values.
      return 500;
    }

    public String getSelectLimitedByRowCount(String countQuerySqlText, int rowLimit) {
      // The row limit is not applied; the count query runs as given.
      return countQuerySqlText;
    }
  }

  /**
   * Servers are stopped first, then the database is shut down without a checkpoint, using the pool
   * of the global database.
   */
  public void ensureDatabaseClosed() {
    shutdownServers();
    final ConnectionPool pool = DatabaseDependencies.getDatabase().getConnectionPool();
    H2Support.shutdownDB(pool, /*graceful*/ false);
  }

  public void setObject(PreparedStatement stmt, int index, Object jdbcValue, JdbcType type) throws SQLException {
    // CLOB values travel as plain strings, and a null is bound as a VARCHAR null.
    if (type == JdbcType.CLOB) {
      if (jdbcValue == null) {
        stmt.setNull(index, JdbcType.VARCHAR.getTypeValue());
      } else {
        stmt.setString(index, (String) jdbcValue);
      }
    } else if (type.isSpatial()) {
      if (jdbcValue == null) {
        stmt.setNull(index, Types.VARCHAR);
      } else {
        final String wkt; // well known text representation
        if (type == JdbcType.SPATIAL_POLYGON) {
          // An invalid polygon is rejected before anything is bound, and its text goes into the
          // exception message.
          if (!((SpatialPolygon) jdbcValue).isValid()) {
            throw new IllegalArgumentException(
                PLDisplayKeys.Java_Database_Spatial_H2_InvalidPolygon.localize(((SpatialPolygon) jdbcValue).getWellKnownText()));
          }
          SpatialPolygon spatialPolygon = (SpatialPolygon) jdbcValue;
          // A polygon that already carries well-known text is stored as is; otherwise the text is
          // built from its multipolygon form.
          if (spatialPolygon.getWellKnownText() != null) {
            wkt = spatialPolygon.getWellKnownText();
          } else {
            //noinspection deprecation
            wkt = SpatialPolygonWKTTransformer.toWellKnownText(SpatialPolygonAccessor.FRIEND_ACCESS.access().asMultiPolygon(spatialPolygon));
          }
        } else {
          wkt = ((SpatialObject) jdbcValue).getWellKnownText();
        }
        stmt.setString(index, wkt);
      }
    } else {
      super.setObject(stmt, index, jdbcValue, type);
    }
  }

  public Object getObject(ResultSet resultSet, int column, JdbcType type) throws SQLException {
    Object result;
    // Mirrors setObject: CLOBs come back as strings, and spatial text is parsed into a
    // SpatialPoint or a SpatialPolygon according to the type, with null text giving null.
    if (type == JdbcType.CLOB) {
      result = resultSet.getString(column);
    } else if (type.isSpatial()) {
      String data = resultSet.getString(column);
      if (data == null) {
        result = null;
      } else {
        result = type == JdbcType.SPATIAL_POINT ? SpatialPoint.parse(data) : new SpatialPolygon(data);
      }
    } else {
      result = super.getObject(resultSet, column, type);
    }
    return result;
  }

  public String getStandardDeviationAggregateName() {
    return "STDDEV_POP";
  }


  /**
   * Will shutdown the H2 database in the proper manner, and then shutdown properly.
   *
   * @param graceful if a checkpoint should be written before closing.
   */
  public static void shutdownDB(ConnectionPool pool, boolean graceful) {
    // The pool is disconnected first so the statements run on a fresh connection, and disconnected
    // again afterwards so no pooled connection outlives the shutdown.
    pool.disconnectFromDatabase();
    Connection connection = pool.getConnection();
    Statement st;
    try {
      st = connection.createStatement();
      // A close delay of 0 makes H2 close the database when the last connection closes, undoing
      // the -1 set in the connection initialization statements.
      st.execute("SET DB_CLOSE_DELAY 0");
      // A graceful shutdown writes a checkpoint and sets log level 2 before closing; otherwise
      // logging is turned off with SET LOG 0 and no checkpoint is written.
      if (graceful) {
        st.execute("CHECKPOINT");
        st.execute("SET LOG 2");
      } else {
        st.execute("SET LOG 0");
      }
    } catch (SQLException e) {
      // Failures while running the statements or closing the connection are rethrown unchecked; if
      // the statements fail the connection is still closed, but a thrown exception skips the final
      // disconnect.
      throw new RuntimeException(e);
    } finally {
      try {
        connection.close();
      } catch (SQLException e) {
        throw new RuntimeException(e);
      }
    }
    pool.disconnectFromDatabase();
  }

  public SQLDataHolder getProximitySearchPredicateSQL(ProximitySearchData proximitySearchData, String spatialPointExpr) {

    PLLoggerCategory.SERVER_DATABASE.warn(PLDisplayKeys.Java_Database_Spatial_H2_DoesNotWork.localize());

    StringBuffer sql = new StringBuffer();
    // Three bind markers are filled below in order: latitude, longitude, then the radius in
    // millimeters.
    sql.append("ST_DISTANCE(").append(spatialPointExpr).append(", ?, ?) <= ?");

    SQLDataHolder retValue = new SQLDataHolder();
    retValue.setSqlText(sql);

    SpatialPoint center = proximitySearchData.getCenter();
    // Coordinates are rounded half-up to 12 decimal places before binding.
    retValue.addValue(center.getLatitude().setScale(12, RoundingMode.HALF_UP),
        GeodataConstants.LATITUDE_LONGITUDE_DATATYPE);
    retValue.addValue(center.getLongitude().setScale(12, RoundingMode.HALF_UP),
        GeodataConstants.LATITUDE_LONGITUDE_DATATYPE);

    // The radius is converted to millimeters and rounded to 2 places; for example 2.5 kilometers
    // becomes 2500000.00.
    BigDecimal radiusOfSearchInMillimeters = getDistanceInMillimeters(proximitySearchData.getRadius(), proximitySearchData.getUnitOfDistance());
    retValue.addValue(radiusOfSearchInMillimeters.setScale(2, BigDecimal.ROUND_HALF_UP),
        GeodataConstants.DISTANCE_DATATYPE);

    return retValue;
  }

  /**
   * Multiplies by a fixed factor per unit: kilometers by 1000000, meters by 1000, and miles and
   * feet by constants from GeodataConstants; e.g. 3 meters gives 3000. Any other unit throws
   * IllegalArgumentException.
   */
  private BigDecimal getDistanceInMillimeters(BigDecimal distance, UnitOfDistance unitOfDistance) {
    BigDecimal retValue;
    if (unitOfDistance.equals(UnitOfDistance.TC_MILE.get())) {
      retValue = distance.multiply(GeodataConstants.INTERNATIONAL_STATUTE_MILE_IN_MILLIMETERS);
    } else if (unitOfDistance.equals(UnitOfDistance.TC_KILOMETER.get())) {
      retValue = distance.multiply(new BigDecimal(1000000));
    } else if (unitOfDistance.equals(UnitOfDistance.TC_METER.get())) {
      retValue = distance.multiply(new BigDecimal(1000));
    } else if (unitOfDistance.equals(UnitOfDistance.TC_FOOT.get())) {
      retValue = distance.multiply(GeodataConstants.FOOT_IN_MILLIMETERS);
    } else
      throw new IllegalArgumentException("Unknown unit of distance: " + unitOfDistance);

    return retValue;
  }

  public SQLDataHolder getDistancePredicateSQL(ProximitySearchData proximitySearchData, String spatialPointExpr) {

    PLLoggerCategory.SERVER_DATABASE.warn(PLDisplayKeys.Java_Database_Spatial_H2_DoesNotWork.localize());

    StringBuffer sql = new StringBuffer();
    // Unlike the proximity predicate, the center coordinates are written into the SQL text rather
    // than bound.
    sql.append("ST_DISTANCE").append("(").append(spatialPointExpr);
    SpatialPoint center = proximitySearchData.getCenter();
    // Dividing by the millimeters in one unit expresses the distance in the caller's unit, e.g.
    // dividing by 1000 when the unit is meters.
    sql.append(", ").append(center.getLatitude()).append(", ").append(center.getLongitude()).append(")")
        .append(" / ").append(getDistanceInMillimeters(new BigDecimal("1"), proximitySearchData.getUnitOfDistance()).toPlainString());

    SQLDataHolder retValue = new SQLDataHolder();
    retValue.setSqlText(sql);

    return retValue;
  }

  public SQLDataHolder getPolygonSearchPredicateSQL(PolygonSearchData polygonSearchData) {

    PLLoggerCategory.SERVER_DATABASE.warn(PLDisplayKeys.Java_Database_Spatial_H2_DoesNotWork.localize());

    StringBuffer sql = new StringBuffer();
    // A search for rows outside the polygon prefixes the call with NOT.
    sql.append(polygonSearchData.isFindIn() ? "" : "NOT ");
    sql.append("ST_WITHIN_POLYGON").append("(");

    SQLDataHolder retValue = new SQLDataHolder();

    // Buffered searches are rejected with a RuntimeException before any value is bound.
    if (polygonSearchData.isBuffer()) {
      throw new RuntimeException("BUFFER function is not implemented for H2");
    } else {
      // The argument order depends on the input: a given point is bound first and the column
      // second, while a given polygon comes after the column, and only one value is bound in
      // either case.
      if (polygonSearchData.getPoint() != null) {
        sql.append("?, ");
        polygonSearchData.getColumn().appendColumnSQL(true, sql);
        sql.append(")");
        retValue.addValue(polygonSearchData.getPoint(), PLDataTypes.spatialpoint());
      } else {
        polygonSearchData.getColumn().appendColumnSQL(true, sql);
        sql.append(", ?)");
        retValue.addValue(polygonSearchData.getPolygon(), PLDataTypes.spatialpolygon());
      }
    }

    retValue.setSqlText(sql);

    return retValue;
  }

  public void appendSpatialPointCreation(StringBuilder sql, String longitudeColumnName, String latitudeColumnName) {

    PLLoggerCategory.SERVER_DATABASE.warn(PLDisplayKeys.Java_Database_Spatial_H2_DoesNotWork.localize());

    // Longitude comes first and latitude second in the generated ST_POINT call.
    sql.append("ST_POINT").append("(")
        .append(longitudeColumnName)
        .append(", ")
        .append(latitudeColumnName)
        .append(")");
  }

  public Pair<Boolean, String> validateSpatialGeometry(String wellKnownText) {
    PLLoggerCategory.SERVER_DATABASE.warn(PLDisplayKeys.Java_Database_Spatial_H2_DoesNotWork.localize());

    // Validity comes from the Java multipolygon form rather than from the database, and the
    // message half of the pair is always null.
    return new Pair<Boolean, String>(
        //noinspection deprecation
        SpatialPolygonAccessor.FRIEND_ACCESS.access().asMultiPolygon(new SpatialPolygon(wellKnownText)).isValid(),
        null);
  }

  /**
   * The min/max longitude and latitude helpers wrap ST_LONGITUDE or ST_LATITUDE in an aggregate,
   * so they belong in a grouped or whole-table select.
   */
  public String getMinLongitudeSQL(String spatialColumn) {
    return "MIN(ST_LONGITUDE(" + spatialColumn + "))";
  }

  public String getMaxLongitudeSQL(String spatialColumn) {
    return "MAX(ST_LONGITUDE(" + spatialColumn + "))";
  }

  public String getMinLatitudeSQL(String spatialColumn) {
    return "MIN(ST_LATITUDE(" + spatialColumn + "))";
  }

  public String getMaxLatitudeSQL(String spatialColumn) {
    return "MAX(ST_LATITUDE(" + spatialColumn + "))";
  }

  public String getSpatialPointEqualityTest(String spatialCol1, String spatialCol2, boolean equals) {
    // Both columns must be non-null, so a row where either side is null fails the test whether
    // equals is true or false.
    return spatialCol1 + " IS NOT NULL AND " +
        spatialCol2 + " IS NOT NULL AND " +
        spatialCol1 + (equals ? " = " : " <> ") + spatialCol2;
  }
}
