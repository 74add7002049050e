package com.elnovio.pl.system.database.support;

import com.google.gdata.util.common.base.Pair;
import com.google.gdata.util.common.base.StringUtil;
import com.elnovio.commons.metadata.MetadataDependencies;
import com.elnovio.pl.domain.geodata.util.GeodataConstants;
import com.elnovio.pl.metadata.datatype.PLDataTypes;
import com.elnovio.pl.system.database.DBLinguisticSearchSupport;
import com.elnovio.pl.system.database.DBStartupSQLCheck;
import com.elnovio.pl.system.database.DBSupport;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.connection.ConnectionPool;
import com.elnovio.pl.system.database.datamodel.DBColumn;
import com.elnovio.pl.system.database.datamodel.DBTable;
import com.elnovio.pl.system.database.datamodel.ModificationContext;
import com.elnovio.pl.system.database.datamodel.SourceColumn;
import com.elnovio.pl.system.database.datamodel.SourceTargetPair;
import com.elnovio.pl.system.database.dbstatistics.DBStatisticsTableWrapper;
import com.elnovio.pl.system.database.impl.GroupingQuery;
import com.elnovio.pl.system.database.parameters.DatabaseParametersSupport;
import com.elnovio.pl.system.database.parameters.MicrosoftDatabaseParametersSupport;
import com.elnovio.pl.system.database.query.ADTValuePair;
import com.elnovio.pl.system.database.query.impl.DBQuerySupport;
import com.elnovio.pl.system.database.query.impl.SQLDataHolder;
import com.elnovio.pl.system.database.spatial.PolygonSearchData;
import com.elnovio.pl.system.database.spatial.ProximitySearchData;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.dependency.ServerDependencies;
import com.elnovio.pl.system.exception.DBException;
import com.elnovio.pl.system.exception.TransactionException;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.logging.PLLoggerCategory;
import com.elnovio.pl.system.server.InitTab;
import com.elnovio.pl.system.server.Version;
import com.elnovio.pl.system.server.config.database.DatabaseXMLNode;
import com.elnovio.pl.system.transaction.SystemServiceTransaction;

import gw.api.database.DatePart;
import gw.api.database.spatial.SpatialPoint;
import gw.api.database.spatial.SpatialPolygon;
import gw.datatype.IDataType;
import gw.datatype.JdbcType;
import gw.pl.contact.typekey.UnitOfDistance;
import gw.pl.util.GWRunnable;
import gw.util.StreamUtil;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.MathContext;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;
import java.util.logging.FileHandler;
import java.util.logging.Formatter;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;
import java.util.logging.XMLFormatter;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang.StringUtils;

/**
 * SQL Server support for the data model.
 */
public class MicrosoftSupport extends DBSupport {

  public static final String VARCHAR_TYPE = "varchar";
  public static final String NVARCHAR_TYPE = "nvarchar";
  public static final String VARBINARY_TYPE = "varbinary";
  public static final String INTEGER_TYPE = "int";
  public static final String VARCHARMAX_TYPE = "varchar(max)";
  public static final String NVARCHARMAX_TYPE = "nvarchar(max)";
  public static final String VARBINARYMAX_TYPE = "varbinary(max)";
  public static final String DECIMAL_TYPE = "decimal";
  public static final String SMALLINT_TYPE = "smallint";
  public static final String BIT_TYPE = "bit";
  public static final String DATETIME_TYPE = "datetime";
  public static final String DATETIME2_TYPE = "datetime2";
  public static final String TEXT_TYPE = "text";
  public static final String NUMERIC_TYPE = "numeric";
  public static final String BIGINT_TYPE = "bigint";

  public static final int DEFAULT_SRID_WGS84 = 4326;
  public static final String GEOGRAPHY_TYPE = "geography";

  private DBQuerySupport _dbQuerySupport;

  private static final String SELECT_METHOD_PARM = "selectmethod";
  private static final String SENDSTRINGPARAMETERSASUNICODE = "sendstringparametersasunicode";

  public final static String DEFAULTMSJDBCDRIVERLOGFILE = "c:/temp/msjdbctrace%u.log";

  private final static String SUPPORTED_DATABASE_MAJOR_VERSION = "11.00.";
  private final static String SUPPORTED_DATABASE_MINOR_VERSION = "3000";
  private final static String SUPPORTED_JDBC_DRIVER_NAME = "Microsoft JDBC Driver 4.0 for SQL Server";
  private final static String SUPPORTED_DRIVER_VERSION = "4.0.2206.100";

  private String _linguisticSearchCollation;
  private boolean _linguisticSearchCollationSameAsDatabaseCollation;

  private int _mondayDayOfWeek = 0;

  public static final int MAX_CONNECTION_INFO_LENGTH = 64;

  public MicrosoftSupport() {
    _dbQuerySupport = new MSDBQuerySupport();
  }

  @Override
  public void initDBStatus() {
    super.initDBStatus();
    _linguisticSearchCollation = DBLinguisticSearchSupport.getInstance().getLinguisticSearchCollation();
    // This is assigned before the comparison that follows, which reads the database or session
    // collation. A null linguistic search collation would throw on the next line.
    _databaseCollation = getDatabase().selectString("SELECT CAST(DATABASEPROPERTYEX(db_name(), 'Collation') AS varchar(50))");
    _linguisticSearchCollationSameAsDatabaseCollation =
      _linguisticSearchCollation.equalsIgnoreCase(getDatabaseOrSessionCollation());
    final DatabaseXMLNode databaseXMLNode = DatabaseDependencies.getDatabaseConfiguration().getDatabaseXMLNode();
    if (databaseXMLNode.getSqlserverSettings() != null) {
      final String traceLevel = databaseXMLNode.getSqlserverSettings().getJdbcTraceLevel();
      final String traceFile = databaseXMLNode.getSqlserverSettings().getJdbcTraceFile();
      if (traceLevel != null) {
        setMSJdbcDriverLogging(traceLevel, traceFile, "simple");
      }
    }
    // This must run during initialization, before getDatePart builds a DAY_OF_WEEK expression,
    // because it supplies _mondayDayOfWeek.
    setMondayDayOfWeek();
  }

  void setMondayDayOfWeek() {
    // The date reads the same under month-first and day-first formats, so the result does not
    // depend on DATEFORMAT. The stored value feeds the DAY_OF_WEEK normalization in getDatePart,
    // so this must run before any such SQL is generated.
    _mondayDayOfWeek = getDatabase().selectInteger("SELECT DATEPART(dw, '01-01-2001')");
    assert _mondayDayOfWeek >= 1 && _mondayDayOfWeek <= 7;
  }

  /**
   * Unique partition IDs are needed.
   *
   * @return true.
   */
  @Override
  public boolean needsUniquePartitionIDs() {
    return true;
  }

  public List<String> setMSJdbcDriverLogging(final String traceLevel, String traceFile, final String formatter) {
    final List<String> msgList = new ArrayList<String>();
    if (traceLevel != null) {
      final Level level;
      Logger logger = null;
      try {
        // An unparsable level fails before any existing handler is touched.
        level = Level.parse(traceLevel);
      } catch (final IllegalArgumentException e) {
        throw new RuntimeException("Unable to set MS JDBC tracing level.", e);
      }
      try {
        logger = Logger.getLogger("com.microsoft.sqlserver.jdbc");
        logger.setLevel(level);
        msgList.add(PLDisplayKeys.Java_InternalTools_InfoPages_MicrosoftDriverLogging_LevelSet.localize(traceLevel));

        // Existing driver handlers are flushed and removed so that only one trace file is written
        // at a time. With Level.OFF, nothing is added back.
        for (final Handler handler : logger.getHandlers()) {
          handler.flush();
          msgList.add(PLDisplayKeys.Java_InternalTools_InfoPages_MicrosoftDriverLogging_LoggingStopped.localize(
              handler.getLevel().getName(), handler.getFormatter()));
          logger.removeHandler(handler);
        }
        if (!level.equals(Level.OFF)) {
          // The %u in the default pattern lets FileHandler choose a unique number when the file is
          // already locked.
          traceFile = (traceFile != null) ? traceFile : DEFAULTMSJDBCDRIVERLOGFILE;
          final Handler fh = new FileHandler(traceFile);
          fh.setEncoding("UTF-8");
          final Formatter aFormatter;
          if (formatter.equalsIgnoreCase("simple")) {
            aFormatter = new SimpleFormatter();
          } else if (formatter.equalsIgnoreCase("xml")) {
            aFormatter = new XMLFormatter();
          } else {
            throw new RuntimeException(PLDisplayKeys.Java_InternalTools_InfoPages_MicrosoftDriverLogging_UnableToSet.localize());
          }
          fh.setFormatter(aFormatter);
          logger.addHandler(fh);
          msgList.add(PLDisplayKeys.Java_InternalTools_InfoPages_MicrosoftDriverLogging_LoggingStarted.localize(traceFile, formatter));
        }
      } catch (final IOException e) {
        // The level is turned off so that the raised level does not stay in effect when no handler
        // could be opened.
        logger.setLevel(Level.OFF);
        throw new RuntimeException(PLDisplayKeys.Java_InternalTools_InfoPages_MicrosoftDriverLogging_UnableToSet.localize(), e);
      }
    }
    for (final String msg : msgList) {
      PLLoggerCategory.SERVER_DATABASE.info(msg);
    }
    return msgList;
  }


  @Override
  public String getNVLExpression(String expression, int replacementValue) {
    return "ISNULL(" + expression + ", " + replacementValue + ")";
  }

  @Override
  public String getBigCountFunction() {
    return "COUNT_BIG";
  }


  @Override
  public void setConnectionContext(final Connection connection) {
    final String connectionInfo = constructConnectionInfo();
    setContextInfo(connection, connectionInfo);
  }

  public void setContextInfo(final Connection connection, final String connectionInfo) {
    CallableStatement cs = null;
    try {
      cs = connection.prepareCall(
          "DECLARE @BinVar varbinary(128); SET @BinVar = CONVERT(VARBINARY(128), ?); SET CONTEXT_INFO @BinVar;"
      );
      cs.setString(1, connectionInfo);
      cs.execute();
    } catch (final SQLException e) {
      PLLoggerCategory.SERVER_DATABASE.error("Error setting connection context: " + e.getMessage(), e);
    } finally {
      if (cs != null) {
        try {
          cs.close();
        } catch (final SQLException e) {
          PLLoggerCategory.SERVER_DATABASE.error("Error closing callable statement: " + e.getMessage(), e);
        }
      }
    }
  }

  private String constructConnectionInfo() {
    final StringBuilder connectionInfo = new StringBuilder();

    String actionName = getActionName();
    if (actionName == null) {
      actionName = "noaction";
    }
    connectionInfo.append(actionName).append("_");

    String userName = getCurrentUserName();
    if (userName == null) {
      userName = "nouser";
    }
    connectionInfo.append(userName);

    // The value is cut to 64 characters so that it fits the 128 bytes of CONTEXT_INFO, even when
    // the parameter is sent as Unicode at two bytes per character.
    return connectionInfo.substring(0, Math.min(connectionInfo.length(), MAX_CONNECTION_INFO_LENGTH));
  }

  @Override
  public String changeJdbcUrlParameter(final String origUrl) {
    String newUrl = origUrl;
    // add applicationName if the URL doesn't have it yet
    if (!origUrl.toLowerCase().contains("applicationname")) { // applicationName or applicationname are allowed.
      final String applicationName = getApplicationNameforConnectionProperty();
      newUrl = origUrl + ";applicationName=" + applicationName;
    }

    int sendParamsAsUnicodeIdx = newUrl.toLowerCase().indexOf(SENDSTRINGPARAMETERSASUNICODE);
    if (sendParamsAsUnicodeIdx == -1) {
      // if the property is not present in the JDBC URL, set it to match the database's unicode configuration
      newUrl = newUrl + ";sendStringParametersAsUnicode=" + ((getDatabase().isDatabaseConfiguredForUnicodeColumns()) ? "true" : "false");
    } else {
      // The tokenizer splits on both ';' and '=', so the first token after the property name is
      // its value. For example, "...;sendStringParametersAsUnicode=false;x=y" yields "false". Only
      // the value that contradicts the database's Unicode setting is rejected.
      final StringTokenizer st = new StringTokenizer(newUrl.substring(sendParamsAsUnicodeIdx + SENDSTRINGPARAMETERSASUNICODE.length()), ";=");

      final String sendAsUnicodeSetting = st.nextToken().trim();
      // if the property is present in the JDBC URL, validate its setting against the database's unicode configuration
      if (getDatabase().isDatabaseConfiguredForUnicodeColumns() ? sendAsUnicodeSetting.equalsIgnoreCase("false") : sendAsUnicodeSetting.equalsIgnoreCase("true")) {
        throw new DBException(
            PLDependencies.getLanguages().getPropertyInDefaultLocale(
                PLDisplayKeys.Java_Database_DBException_InvalidSendParametersAsUnicode,
                new Object[]{sendAsUnicodeSetting}));
      }
    }

    final int selectMethodIdx = newUrl.toLowerCase().indexOf(SELECT_METHOD_PARM);
    if (selectMethodIdx != -1) {
      final StringTokenizer st = new StringTokenizer(newUrl.substring(selectMethodIdx + SELECT_METHOD_PARM.length()), ";=");
      final String selectMethod = st.nextToken().trim();
      // This comparison is case-sensitive, so only the exact lowercase value "direct" is accepted.
      if (!selectMethod.equals("direct")) {
        throw new DBException(
            PLDependencies.getLanguages().getPropertyInDefaultLocale(
                PLDisplayKeys.Java_Database_DBException_InvalidSelectMethod,
                new Object[]{selectMethod}));
      }
    }
    return newUrl;
  }


  @Override
  public boolean validateDatabaseAndDriverVersions(final ConnectionPool connPool) {
    Connection connection = null;
    int actualMinorVersion = 0;
    String actualMajorVersion = "";
    try {
      connection = connPool.getConnection();
      final DatabaseMetaData dbMetaData = connection.getMetaData();
      final String databaseProductVersion = dbMetaData.getDatabaseProductVersion();

      // A product version without the supported major prefix is reported to the base validation as
      // "INVALID" with minor -1.
      if (!(databaseProductVersion.contains(MicrosoftSupport.SUPPORTED_DATABASE_MAJOR_VERSION))) {
        actualMajorVersion = "INVALID";
        actualMinorVersion = -1;
      } else {

        // Everything after the "11.00." prefix, trimmed, must parse as an integer. For example,
        // "11.00.3000" yields 3000. If the SQLException path is taken, the defaults of "" and 0
        // are what gets passed on.
        final int startOfDatabaseMinorIdx = databaseProductVersion.indexOf(MicrosoftSupport.SUPPORTED_DATABASE_MAJOR_VERSION) + MicrosoftSupport.SUPPORTED_DATABASE_MAJOR_VERSION.length();
        final int endOfMinorVersion = databaseProductVersion.length();
        actualMinorVersion = Integer.parseInt(databaseProductVersion.substring(startOfDatabaseMinorIdx, endOfMinorVersion).trim());
      }
    } catch (final SQLException e) {
      PLLoggerCategory.SERVER_DATABASE.error(
          PLDependencies.getLanguages().getPropertyInDefaultLocale(PLDisplayKeys.Java_Database_CannotGetStateFromConnection), e);
    } finally {
      if (connection != null) {
        try {
          connection.close();
        } catch (final SQLException closeE) { /* ignored */
        }
      }
    }
    return validateDatabaseAndDriverVersions(connPool, SUPPORTED_DATABASE_MAJOR_VERSION,
        SUPPORTED_DATABASE_MINOR_VERSION, actualMajorVersion, actualMinorVersion,
        SUPPORTED_JDBC_DRIVER_NAME, SUPPORTED_DRIVER_VERSION);
  }

  @Override
  public boolean validateDatabaseAndConnections(final ConnectionPool connPool) {
    boolean connOkay = super.validateDatabaseAndConnections(connPool);

    Connection conn = null;
    boolean sendStringParametersAsUnicode;
    try {
      conn = connPool.getConnection();
      final String url = conn.getMetaData().getURL();
      // The URL must carry an explicit true or false setting. changeJdbcUrlParameter adds one when
      // it is absent. A URL without it fails here before the Unicode comparison below, and the
      // finally block still closes the connection.
      if (url.toLowerCase().contains(SENDSTRINGPARAMETERSASUNICODE + "=true")) {
        sendStringParametersAsUnicode = true;
      } else if (url.toLowerCase().contains(SENDSTRINGPARAMETERSASUNICODE + "=false")) {
        sendStringParametersAsUnicode = false;
      } else {
        PLLoggerCategory.SERVER_DATABASE.error(PLDisplayKeys.Java_Database_DBException_UnableToDetermineSendStringParameterAsUnicode.localize(connPool.getDatabaseIdentifier()));
        return false;
      }
    } catch (final Exception ex) {
      throw new DBException(PLDisplayKeys.Java_Database_DBException_UnableToGetConnectionURL, connPool.getDatabaseIdentifier());
    } finally {
      if (conn != null) {
        try {
          conn.close();
        } catch (final SQLException e) {
          // ignore
        }
      }
    }

    final boolean usingUnicode = getDatabase().isDatabaseConfiguredForUnicodeColumns();
    if ((usingUnicode && !sendStringParametersAsUnicode) || (!usingUnicode && sendStringParametersAsUnicode)) {
      PLLoggerCategory.SERVER_DATABASE.error(PLDisplayKeys.Java_Database_DBException_InvalidSendParametersAsUnicode.localize(Boolean.toString(sendStringParametersAsUnicode)));
      connOkay = false;
    }
    return connOkay;
  }

  /**
   * This method returns the proper SQL required to select (and update supplied sql prefix with),
   * all of the required fields, from the source table, to apply to the source columns.
   *
   * @param targetTableName     The name of the table to run the update.
   * @param sourceTableName     The name of the source table used to retrieve source columns.
   * @param sourceTargetPairs   An array of source/target column mappings.
   * @param joinColumnName      The name of the column used for join the source and target tables.
   * @param joinCorrelationName The default correlation name.
   * @param whereClause         The where clause over which to perform the update.
   * @param extraWhereClauseColumns an array of columns to select which are needed for the where clause (we always select joinColumnName)
   * @param hintForSelect       hint for the select; not used by SQL Server.
   */
  @Override
  public String getUpdateJoinSQL(final String targetTableName,
                                 final String sourceTableName,
                                 final SourceTargetPair[] sourceTargetPairs,
                                 final String joinColumnName,
                                 final String joinCorrelationName,
                                 final String whereClause,
                                 final String[] extraWhereClauseColumns,
                                 final String hintForSelect) {
    final StringBuilder sb = new StringBuilder();
    sb.append("UPDATE ").append(targetTableName).append(" SET ");
    for (int ctr = 0; ctr < sourceTargetPairs.length; ctr++) {
      final SourceTargetPair sourceTargetPair = sourceTargetPairs[ctr];
      if (ctr > 0) {
        sb.append(", ");
      }
      // Since the source and target mappings are defined by the source array, there needs to a nested loop to account
      // for multiple columns.
      final String[] targets = sourceTargetPair.getTargets();
      for (int i = 0; i < targets.length; i++) {
        final String target = targets[i];
        if (i > 0) {
          sb.append(", ");
        }
        sb.append(target).append(" = ");
        if (sourceTargetPair.isQualifySource()) {
          sb.append(joinCorrelationName).append(".");
        }
        sb.append(sourceTargetPair.getExposedSource());
      }
    }
    // The target is joined to a derived table holding the join column, the needed source columns
    // and the where-clause columns. For example, a pair with targets A and B and a qualified
    // source S gives "UPDATE T SET A = j.S, B = j.S FROM (SELECT ID, ... FROM Src) j WHERE ...".
    // The join condition has to come from whereClause, because none is added here.
    sb.append(" FROM ").append("(SELECT ").append(joinColumnName);
    for (final SourceTargetPair sourceTargetPair : sourceTargetPairs) {
      // Sources that are already columns of the target table are not selected into the derived
      // table.
      if (!sourceTargetPair.isSourceAlsoFromTargetTable()) {
        sb.append(", ");
        sb.append(sourceTargetPair.getSourceForSelect());
      }
    }
    // add where-clause columns if available
    if (null != extraWhereClauseColumns) {
      for (final String whereClauseColumn : extraWhereClauseColumns) {
        sb.append(", ");
        sb.append(whereClauseColumn);
      }
    }
    sb.append(" FROM ").append(sourceTableName).append(
        ") ")
        .append(joinCorrelationName).append(" WHERE ").append(whereClause);
    return sb.toString();
  }


  @Override
  public Integer getLastSequenceValue(SourceColumn column) {
    // last identity value generated in this session
    String sql = "SELECT @@IDENTITY";
    return DatabaseDependencies.getDatabase().selectInteger(sql);
  }


  /**
   * Concatenates two string expressions with the '+' operator.
   */
  @Override
  public String getConcatenationSQL(String value1, String value2) {
    return value1 + " + " + value2;
  }

  /**
   * Get a SQL statement that selects the value of a column for one row.  Used to select a literal.
   */
  @Override
  public String getSelectConstantFromOneRowSQL(String selectColumn) {
    return "SELECT " + selectColumn;
  }

  /**
   * @return string for 'current timestamp' expression to include in a SQL statement.
   */
  @Override
  public String getCurrentTimestampExpressionSQL() {
    return MicrosoftCatalogSupport.useDatetime2() ? "SYSDATETIME()" : "GETDATE()";
  }

  @Override
  public String getBlobConstantForTesting() {
    return "61736466"; // hex encoded
  }



  /**
   * Adjusts the last digit of the milliseconds of a timestamp for
   * SQL-server. Using datetime requires milliseconds to end
   * with 0, 3 or 7. With datetime2 the value is unchanged.
   *
   * @return The converted value.
   */
  @Override
  protected long roundDateTime(long time) {
    if (MicrosoftCatalogSupport.useDatetime2()) {
      return time;
    }
    // Java's % keeps the sign of the dividend, so for times before the epoch the last digit is
    // negative and the mirrored branches apply. Examples: 1234 becomes 1233, 1236 becomes 1233,
    // 1239 becomes 1237, -1234 becomes -1237 and -1238 becomes -1240. Positive digits 7 to 9 all
    // map to 7, so a positive value never carries into the next ten.
    long milliseconds = time % 10L;
    if (milliseconds < -7L) {
      milliseconds = -10L;
    } else
      if (milliseconds < -3L) {
        milliseconds = -7L;
      } else
        if (milliseconds < 0L) {
          milliseconds = -3L;
        } else
          if (milliseconds < 3L) {
            milliseconds = 0L;
          } else
            if (milliseconds < 7L) {
              milliseconds = 3L;
            } else {
              milliseconds = 7L;
            }
    time = time / 10L * 10L + milliseconds;
    return time;
  }

  /**
   * Updates statistics, within a transaction, after an InsertSelect has been performed.
   * If the modification threshold is surpassed, the table's statistics are updated;
   * otherwise only the usage counts are refreshed with DBCC UPDATEUSAGE.
   *
   * @param dbTable The table whose statistics should be updated.
   * @param context The modification context used to check the threshold.
   */
  @Override
  public void updateStatisticsWithinTXAfterInsertSelect(final DBTable dbTable, ModificationContext context) {
    // The statistics statements rely on index names that are in sync with the database.
    assert DatabaseDependencies.getDatabase().getDataModel().indexNamesSynched();
    if (context.thresholdSurpassed(dbTable)) {
      final DBStatisticsTableWrapper statisticsStatementsForJDBC =
          DatabaseDependencies.getDatabase().getDBStatisticsSupport().
              getUpdateStatisticsStatementsForJDBC(DatabaseDependencies.getDatabase().getSchemaName(), dbTable);
      final List<String> statisticsStatements = statisticsStatementsForJDBC.getAllStatements();
      for (final String sql : statisticsStatements) {
        DatabaseDependencies.getDatabase().update(sql);
      }
    } else {
      final String sql =
          "DBCC UPDATEUSAGE(0, '" + dbTable.getName() + "') WITH NO_INFOMSGS";
      DatabaseDependencies.getDatabase().update(sql);
    }
  }

  @Override
  public String getSQLType(final IDataType adt) {
    switch (adt.asPersistentDataType().getJdbcType()) {
      case VARCHAR:
        // Strings become nvarchar or varchar depending on the database's Unicode configuration.
        // For example, length 60 gives nvarchar(60).
        return (getDatabase().isDatabaseConfiguredForUnicodeColumns() ? NVARCHAR_TYPE : VARCHAR_TYPE) + '(' + adt.asPersistentDataType().getLength() + ')';
      case INTEGER:
        return INTEGER_TYPE;
      case BIGINT:
        return BIGINT_TYPE;
      case TIMESTAMP:
        return MicrosoftCatalogSupport.useDatetime2() ? DATETIME2_TYPE : DATETIME_TYPE;
      case BIT:
        return BIT_TYPE;
      case CLOB:
        return getDatabase().isDatabaseConfiguredForUnicodeColumns() ? NVARCHARMAX_TYPE : VARCHARMAX_TYPE;
      case BLOB:
        return VARBINARYMAX_TYPE;
      case DECIMAL:
        if (adt.asPersistentDataType().isDecimalBased()) {
          return DECIMAL_TYPE + '(' + adt.asPersistentDataType().getPrecision() +
              ',' + adt.asPersistentDataType().getScale() + ')';
        } else {
          return DECIMAL_TYPE;
        }
      case SPATIAL_POINT:
      case SPATIAL_POLYGON:
        return GEOGRAPHY_TYPE;
      default:
        // An unmapped type returns null when assertions are disabled.
        assert false : "Unknown JDBC type: " + adt.asPersistentDataType().getJdbcType();
        return null;
    }
  }


  @Override
  public String getSQLStringValue(final Object jdbcValue, final JdbcType type) {
    String result = super.getSQLStringValue(jdbcValue, type);
    if (jdbcValue != null) {
      if (type == JdbcType.TIMESTAMP && MicrosoftCatalogSupport.useDatetime2()) {
        // quote the value's string form
        result = "'" + jdbcValue + "'";
      }
      if ((type == JdbcType.CLOB || type == JdbcType.VARCHAR) && getDatabase().isDatabaseConfiguredForUnicodeColumns()) {
        // prepend N (otherwise, value is interpreted as varchar)
        result = "N" + result;
      }
    }
    return result;
  }

  /**
   * SQL Server doesn't allow columns for Identity to be null
   */
  @Override
  public String getColumnNullString(final DBColumn dbColumn) {
    if (dbColumn.isIdentity()) {
      return " NOT NULL ";
    }
    return super.getColumnNullString(dbColumn);
  }

  /**
   * Supports identity.
   */
  @Override
  public boolean supportsIdentity() {
    return true;
  }

  @Override
  public boolean supportsUnicodeColumns() {
    return true;
  }

  @Override
  public boolean supportsDbmsCounterSnapshot() {
    return true;
  }

  /**
   * Supports tracing with sp_trace_* system stored procedures.
   */
  @Override
  public boolean supportsExtendedQueryTracing() {
    return true;
  }

  @Override
  public void enableTracingOnConnection(final Connection connection) {
    if (isExtendedQueryTracingEnabledForThisThread()) {
      final String moduleName = Version.getAppCode();
      String actionName = getActionName();
      if (actionName == null) {
        actionName = "";
      } else {
        // Non-word characters are replaced so that the action and user names are safe inside a
        // file name.
        actionName = actionName.replaceAll("\\W", "_");
      }
      String userName = getCurrentUserName();
      if (userName == null) {
        userName = "";
      } else {
        userName = userName.replaceAll("\\W", "_");
      }
      final String addTmpDirectory = InitTab.isRunningTestsInHarness() ? "tmp\\" : "";
      String filename = "C:\\" + addTmpDirectory + "GWRE_" + moduleName + "_" + actionName + "_" +
        userName + "_" + System.currentTimeMillis();
      if (filename.length() > 255) { // limit the filename to 255 characters
        filename = filename.substring(0, 255);
      }
      PLLoggerCategory.SERVER_DATABASE.info(PLDisplayKeys.Java_Database_ExtendedQueryTracing_EnablingWithFilenamePrefix.localize(filename));
      Statement stmt = null;
      try {
        final String enableTraceSQL = getClass().getPackage().getName().replaceAll("\\.", "/") +
            "/enable_trace.sql";
        final InputStream resource = getClass().getClassLoader().getResourceAsStream(enableTraceSQL);
        assert resource != null;
        String content = StreamUtil.getContent(StreamUtil.getInputStreamReader(resource));
        // The script resource carries a ${0} placeholder for the file prefix. It must return
        // exactly one row holding the status, the trace ID and the error code, in that order.
        content = content.replace("${0}", filename);
        stmt = connection.createStatement();
        final boolean execute = stmt.execute(content);
        assert execute;
        final ResultSet resultSet = stmt.getResultSet();
        resultSet.next();
        final String status = resultSet.getString(1);
        final String traceIDStr = resultSet.getString(2);
        final String errorCode = resultSet.getString(3);
        assert !resultSet.next();
        final int traceID = Integer.parseInt(traceIDStr);
        assert traceID != 0;
        if (!status.equals("SUCCESS")) {
          assert status.equals("ERROR");
          disableTracingOnConnection(connection);
          throw new DBException(PLDisplayKeys.Java_Database_ExtendedQueryTracing_FailedWithError.localize(errorCode));
        }
        PLLoggerCategory.SERVER_DATABASE.info(PLDisplayKeys.Java_Database_ExtendedQueryTracing_StartedWithTraceID.localize(traceID));
        // The trace ID is kept per thread, and disableTracingOnConnection later uses it to stop
        // and close this trace.
        setTracingStateForThisThread(traceID);
      } catch (final SQLException e) {
        throw new DBException(e);
      } catch (final IOException e) {
        throw new RuntimeException(e);
      } finally {
        if (stmt != null) {
          try {
            stmt.close();
          } catch (final SQLException e) {
            throw new DBException(e);
          }
        }
      }
    }
  }

  @Override
  public void disableTracingOnConnection(final Connection connection) {
    final Integer traceSettings = (Integer) getTracingStateForThisThread();
    if (traceSettings != null) { // tracing is enabled on this thread
      // The per-thread state is cleared before the calls, so a failing stored-procedure call does
      // not leave the thread marked as traced.
      unsetTracingStateForThisThread();
      try {
        executeTraceCall(connection, traceSettings, 0); // stop trace
        executeTraceCall(connection, traceSettings, 2); // close trace
      } catch (final SQLException e) {
        throw new DBException(e);
      }
    }
  }

  private void executeTraceCall(final Connection connection, final int traceSettings, final int status) throws SQLException {
    // sp_trace_setstatus 0 stops a trace and 2 closes it and deletes its definition. A running
    // trace has to be stopped before it can be closed, hence the call order in
    // disableTracingOnConnection.
    try (final CallableStatement cs = connection.prepareCall("exec sp_trace_setstatus ?, " + status)) {
      cs.setInt(1, traceSettings);
      cs.execute();
    }
  }

  @Override
  public boolean checkTracing() {
    // A one-element array is used because the anonymous runnable cannot assign to a local variable
    // of the enclosing method.
    final boolean[] isOn = new boolean[1];
    try {
      ServerDependencies.getTransactionManager().execute(new SystemServiceTransaction(new GWRunnable() {
        @Override
        public void run() throws Exception {
          boolean found = false;
          final List<Object[]> traces = getDatabase().read(new JdbcType[]{JdbcType.VARCHAR},
              "SELECT traceid FROM sys.fn_trace_getinfo(default) WHERE property = 2");
          for (final Object[] trace : traces) {
            // Tracing counts as on only if some trace has a filter whose value equals this
            // session's @@SPID.
            final List<Object[]> spids = getDatabase().read(new JdbcType[]{JdbcType.VARCHAR},
                "SELECT 1 FROM sys.fn_trace_getfilterinfo(" + trace[0] + ") " +
                    "WHERE columnid = 12 AND logical_operator = 0 AND comparison_operator = 0 AND value = (select @@SPID)");
            if (!spids.isEmpty()) {
              found = true;
              break;
            }
          }
          isOn[0] = found;
        }
      }));
    } catch (final TransactionException e) {
      throw new RuntimeException(e);
    }
    return isOn[0];
  }

  @Override
  public boolean supportsUnicodeData() {
    return getDatabase().isDatabaseConfiguredForUnicodeColumns();
  }

  @Override
  public String getEnableIdentityInsertSQL(final String tableName, final boolean enable) {
    return "SET IDENTITY_INSERT " + tableName + (enable ? " ON" : " OFF");
  }

  /**
   * Uses ROW_NUMBER(). Returns a column expression
   * which sequentially numbers rows in the result set of a SELECT, following the order
   * of the rows in the orderByColumn. To be used for partitioning queries.
   */
  @Override
  public String getRowNumFunction(final String orderByColumn) {
    return "ROW_NUMBER() OVER (ORDER BY " + orderByColumn + ")";
  }

  @Override
  public String getRowNumberingSQL(final String tableName,
                                   final String colName,
                                   final String where,
                                   final String addition,
                                   final String columnToSortBy) {

    final StringBuilder sb = new StringBuilder();
    final String tempTable = "temp_rownum";
    final String asRowNum = "rownum";
    // The CTE is updatable, so the UPDATE writes through to tableName. For example, an addition of
    // "100" numbers the matching rows 101, 102 and so on, in columnToSortBy order.
    sb.append("WITH ").append(tempTable).append(" AS (");
    sb.append("SELECT *, ").append(getRowNumFunction(columnToSortBy));
    sb.append(" AS ").append(asRowNum).append(" FROM ").append(tableName);
    if (where != null) {
      sb.append(" WHERE ").append(where);
    }
    sb.append(") ");
    sb.append("UPDATE ").append(tempTable).append(" SET ");
    sb.append(colName).append(" = ").append(asRowNum);
    if (addition != null) {
      sb.append(" + ").append(addition);
    }
    return sb.toString();
  }

  @Override
  public boolean startExprBeforeEndExprInDateDiffSQL() {
    return true;
  }

  @Override
  public String getDiffInSecsSQL(String startExpr, String endExpr) {
    return "DATEDIFF(s, " + startExpr + ", " + endExpr + ") ";
  }


  @Override
  public String getDiffInMillisecsSQL(String startExpr, String endExpr) {
    // DATEDIFF returns an int, so very large differences overflow.
    return "DATEDIFF(millisecond, " + startExpr + ", " + endExpr + ") ";
  }

  @Override
  public String getDiffInHoursSQL(String startExpression, String endExpression) {
    return "DATEDIFF(hour, " + startExpression + ", " + endExpression + ") ";
  }

  @Override
  public String getDiffInDaysSQL(String startExpr, String endExpr) {
    return "DATEDIFF(d, " + startExpr + ", " + endExpr + ") ";
  }

  @Override
  public String getAddDaysToColumnSQL(String columnName, long numDays) {
    return "DATEADD(d, " + numDays + ", " + columnName + ") ";
  }

  @Override
  public String getAddDaysToColumnSQL(String columnName, String numDaysExpression) {
    return "DATEADD(d, (" + numDaysExpression + "), " + columnName + ") ";
  }


  /**
   * @param timestampExpr A SQL expression that is a TimeStamp.
   * @return A SQL expression that is a TimeStamp with 0:00am for the time-of-day portion.
   */
  @Override
  public String getDateFromTimestampSQL(String timestampExpr) {
    final String datetimeDatatypeInUse = MicrosoftCatalogSupport.useDatetime2() ? DATETIME2_TYPE : DATETIME_TYPE;
    // Style 102 yields a date-only string, so casting it back gives midnight of the same day in
    // whichever datetime type is in use.
    return "CAST(CONVERT(VARCHAR, " + timestampExpr + ", 102) AS " + datetimeDatatypeInUse + ")";
  }

  @Override
  public String getFormatDateSQL(String timestampExpr) {
    return "CONVERT(VARCHAR, " + timestampExpr + ", 102)";
  }

  @Override
  public String getDayOfWeekSQL(String timestampExpr) {
    return "DATEPART(weekday, " + timestampExpr + ")";
  }

  @Override
  public String getDayOfMonthSQL(String timestampExpr) {
    return "DATEPART(day, " + timestampExpr + ")";
  }


  @Override
  public String getDatePart(DatePart datePart, String timestampExpr) {
    final StringBuilder sql = new StringBuilder();
    sql.append("DATEPART(");
    switch (datePart) {
      case YEAR:
        sql.append("year");
        break;
      case MONTH:
        sql.append("month");
        break;
      case DAY_OF_MONTH:
        sql.append("day");
        break;
      case DAY_OF_WEEK:
        sql.append("weekday");
        break;
      case HOUR:
        sql.append("hour");
        break;
      case MINUTE:
        sql.append("minute");
        break;
      case SECOND:
        sql.append("second");
        break;
    }

    sql.append(", ").append(timestampExpr).append(")");
    if (datePart.equals(DatePart.DAY_OF_WEEK)) {
      // normalize the weekday so that it does not depend on the server's DATEFIRST setting
      final StringBuilder sql2 = new StringBuilder();
      // Normalizes DATEPART(weekday) so Monday is 1 and Sunday is 7 whatever the session's
      // DATEFIRST is, using the weekday number read for a known Monday. With the US default,
      // Monday reads as 2: a Monday gives ((2 + 7 - 2) % 7) + 1 = 1 and a Sunday gives ((1 + 7 -
      // 2) % 7) + 1 = 7. The "+ 7" keeps the left side of % from going negative.
      sql2.append("((").append(sql.toString()).append(" + 7 - ").append(Integer.toString(_mondayDayOfWeek)).append(") % 7 ) + 1");
      return sql2.toString();
    } else {
      return sql.toString();
    }
  }

  /**
   * Gets SQL to do a Select of columns with pessimistic update locking.
   * <p/>
   * SQL Server doesn't need the columns in the SELECT clause; the UPDLOCK hint is added after the FROM clause.
   *
   * @param selectThruFromClause a SELECT of the columns followed by a FROM clause.
   * @param selectColumns        leading select columns from database... not used by SQL Server
   * @param whereClause          where clause to apply
   * @param noWait               not used by SQL Server
   * @return String of SQL supplied
   */
  @Override
  public String getSelectForUpdateSQL(final String selectThruFromClause,
                                      final String selectColumns,
                                      final String whereClause,
                                      final boolean noWait) {
    final StringBuilder sb = new StringBuilder();

    // The UPDLOCK hint attaches to the last table reference in the FROM clause. whereClause is
    // appended directly after it, with no keyword added.
    sb.append(selectThruFromClause)
        .append(" WITH (UPDLOCK) ")
        .append(whereClause);

    return sb.toString();
  }

  @Override
  public String getSetNoWaitSQL() {
    // A lock timeout of 0 makes a blocked statement fail at once instead of waiting.
    return "SET LOCK_TIMEOUT 0";
  }

  @Override
  public String wrapWithSearchDenormFunction(final String expression) {
    // When the linguistic search collation equals the database collation, no COLLATE clause is
    // added, so an index on the column stays usable.
    if (_linguisticSearchCollationSameAsDatabaseCollation) {
      return expression;
    } else {
      return expression + " COLLATE " + _linguisticSearchCollation;
    }
  }

  /**
   * In addition to the base escaping, this implementation escapes '^', '[' and ']'.
   *
   * @param value The string to escape for LIKE clauses.
   * @param escapeCharacter The escape character to use.
   * @return the escaped string
   */
  @Override
  public String escapeForLikeClause(String value, final String escapeCharacter) {
    // The base escaping runs first, so the escape characters added here are not processed by it.
    // SQL Server's LIKE treats '[', ']' and '^' as character-class syntax, so they need escaping
    // too.
    value = super.escapeForLikeClause(value, escapeCharacter);
    return StringUtils.replace(
        StringUtils.replace(
            StringUtils.replace(value,
                "^", escapeCharacter + "^"),
            "[", escapeCharacter + "["),
        "]", escapeCharacter + "]");
  }

  @Override
  protected void addForUpdateClause(final StringBuffer sql, final String selectColumns, boolean noWait) {
    // no-op; the UPDLOCK hint is added by getSelectForUpdateSQL
  }

  /**
   * Function: get the database function specific to DB vendor for computing the length of a string column.
   *
   * @param string dbColumn of the string
   * @return the function text
   */
  @Override
  public String getStringLengthBuiltInFunction(String string) {
    return "LEN(" + string + ")";
  }

  /**
   * Function: get the database function specific to DB vendor for computing the length of a blob column.
   *
   * @param columnName of the blob
   * @return the function text
   */
  @Override
  public String getBlobLengthBuiltInFunction(String columnName) {
    return "DATALENGTH(" + columnName + ")";
  }

  @Override
  public DBQuerySupport getQuerySupport() {
    return _dbQuerySupport;
  }

  @Override
  public DBStartupSQLCheck[] getDBStartupChecks() {
    final List<DBStartupSQLCheck> dbStartupCheckList = new ArrayList<DBStartupSQLCheck>();
    // check Case Insensitive collation
    dbStartupCheckList.add(new DBStartupSQLCheck(
        "SELECT CASE WHEN CAST(DATABASEPROPERTYEX (db_name(), 'ComparisonStyle') AS int) & 0x1 = 0x1 THEN 1 ELSE 0 END",
        PLDisplayKeys.Java_Database_SQLServerCollationMustBeCaseInsensitive));
    // Check isAutoUpdateStatistics flag is enabled
    dbStartupCheckList.add(new DBStartupSQLCheck(
        "SELECT CAST(DATABASEPROPERTYEX(db_name(), 'IsAutoUpdateStatistics') AS int)",
        PLDisplayKeys.Java_Database_SQLServerAutoUpdateStatisticsMustBeTrue));
    // Check IsAutoCreateStatistics flag is enabled
    dbStartupCheckList.add(new DBStartupSQLCheck(
        "SELECT CAST(DATABASEPROPERTYEX(db_name(), 'IsAutoCreateStatistics') AS int)",
        PLDisplayKeys.Java_Database_SQLServerAutoCreateStatisticsMustBeTrue));
    // Check READ_COMMITTED_SNAPSHOT flag is enabled
    dbStartupCheckList.add(new DBStartupSQLCheck(
        "SELECT is_read_committed_snapshot_on FROM master.sys.databases where database_id = DB_ID()",
        PLDisplayKeys.Java_Database_SQLServerReadCommittedSnapshotMustBeOn));
    // This check returns a row only when the database's compatibility level equals that of the
    // database with ID 1.
    dbStartupCheckList.add(new DBStartupSQLCheck(
        "SELECT 1 FROM sys.databases WHERE database_id = 1" +
            " AND compatibility_level = (SELECT compatibility_level FROM sys.databases WHERE database_id = db_id())",
        PLDisplayKeys.Java_Database_SQLCompatibilityLevelMismatch));
    // This check returns a row only when @@LOCK_TIMEOUT is still -1, the wait-forever setting,
    // meaning the URL has not overridden it.
    dbStartupCheckList.add(new DBStartupSQLCheck(
        "SELECT 1 WHERE @@LOCK_TIMEOUT = -1",
        PLDisplayKeys.Java_Database_SQLServerJDBCUrlLockTimeoutOverridden));
    // This check returns a row only when the current database is not one of the listed system
    // databases.
    dbStartupCheckList.add(new DBStartupSQLCheck(
        "SELECT 1 WHERE DB_NAME() <> 'master' AND DB_NAME() <> 'model ' AND DB_NAME() <> 'msdb' AND DB_NAME() <> 'tempdb'",
        PLDisplayKeys.Java_Database_SQLServerCannotBeSystemDatabase));
    return dbStartupCheckList.toArray(new DBStartupSQLCheck[dbStartupCheckList.size()]);
  }

  @Override
  public DatabaseParametersSupport getDatabaseParametersSupport() {
    return new MicrosoftDatabaseParametersSupport();
  }

  @Override
  public String getStandardDeviationAggregateName() {
    return "STDEV";
  }

  public static class MSDBQuerySupport extends DBSupport.BaseQuerySupport {

    @Override
    public boolean dbIsCaseSensitive() {
      return false;
    }

    @Override
    public String escapeForLikeClause(String value, final String escapeChar) {
      // This must stay in step with MicrosoftSupport.escapeForLikeClause.
      value = super.escapeForLikeClause(value, escapeChar);
      return StringUtils.replace(
          StringUtils.replace(
              StringUtils.replace(value,
                  "^", escapeChar + "^"),
              "[", escapeChar + "["),
          "]", escapeChar + "]");
    }


    /**
     * Limits the query with a TOP clause, or, when a start row is given, wraps it in a
     * ROW_NUMBER() select that filters on the row number. Paging from a start row requires an ORDER BY clause.
     */
    @Override
    public void wrapQueryWithChunking(final SQLDataHolder info, final int startRow, final int chunkSize) {
      // chunkSize -1 means no row limit. With startRow 0 and chunkSize -1 the SQL is left
      // unchanged. With startRow 0 only a TOP (chunkSize) is inserted, and a chunkSize of 0 yields
      // TOP (0).
      if (startRow > 0 || chunkSize != -1) {
        if (startRow > 0 && StringUtil.isEmptyOrWhitespace(info.getOrderByClause())) {
          throw new IllegalArgumentException(PLDisplayKeys.Java_Database_Query_Chunking_OrderByRequiredOnSqlServer.localize());
        }

        final StringBuilder header = new StringBuilder();
        final StringBuilder footer = new StringBuilder();

        String toppedSelect;
        if (startRow > 0) {

          header.append("SELECT * FROM (SELECT *, ROW_NUMBER() OVER(ORDER BY ")
            .append(info.getOrderByClause()).append(") AS RowNumber FROM ( ");

          // SQL Server rejects ORDER BY inside a derived table unless TOP is present, so TOP (100)
          // PERCENT lets an inner ORDER BY survive the wrapping. The TOP clause is inserted before
          // the header is prepended, so the regex matches the original SELECT and not the wrapper.
          toppedSelect = insertTopClause(info.getSqlText().toString(), "TOP (100) PERCENT ");

          if (chunkSize == -1) {
            footer.append(") AS row_) row2_ WHERE RowNumber > ?");
            info.getValues().add(new ADTValuePair(PLDataTypes.integer(),
              Integer.valueOf(startRow)));
          } else {
            footer.append(") AS row_) row2_ WHERE RowNumber BETWEEN ? AND ?");
            // startRow counts the rows to skip, and ROW_NUMBER starts at 1. For example, startRow
            // 20 with chunkSize 10 binds BETWEEN 21 AND 30. These bind values are appended after
            // the existing ones because the footer placeholders come last in the text.
            info.getValues().add(new ADTValuePair(PLDataTypes.integer(),
              Integer.valueOf(startRow + 1)));
            info.getValues().add(new ADTValuePair(PLDataTypes.integer(),
              Integer.valueOf(startRow + chunkSize)));
          }
        } else {
          toppedSelect = insertTopClause(info.getSqlText().toString(), "TOP (" + Integer.toString(chunkSize) + ") ");
        }

        info.setSqlText(new StringBuffer(toppedSelect));
        info.getSqlText().insert(0, header);
        info.getSqlText().append(footer);
      }
    }

    @Override
    public boolean doesDBSupportQueryChunking() {
      return true;
    }

    @Override
    public int getMaxNumberOfBindVariables() {
      // stays below SQL Server's limit of 2100 parameters per statement
      return 2000;
    }

    /**
     * The pattern is anchored at the start, so leading whitespace or a parenthesis makes it fail.
     * It allows one optional leading block comment and DISTINCT or ALL. For example, "select
     * distinct a from t" becomes "select distinct TOP (10) a from t".
     */
    private final static Pattern STARTS_WITH_SELECT_AND_MAYBE_DISTINCT_OR_ALL =
        Pattern.compile("^select\\s+(/\\*.*?\\*/)?\\s*(distinct\\s|all\\s)?\\s*", Pattern.CASE_INSENSITIVE);

    /**
     * Determines whether a row limit can be enforced by the database: not for grouping queries,
     * and only if the SQL starts with a SELECT.
     *
     * @param query            query to be executed
     * @param countQuerySqlText the select statement needed to count the records.
     * @return true if the row count can be restricted by the database, or else false.
     */
    @Override
    public boolean canApplyRowNumLimit(final Query query, final String countQuerySqlText) {
      // Grouping queries are excluded from the TOP-based row limit.
      return !(query instanceof GroupingQuery)
        && STARTS_WITH_SELECT_AND_MAYBE_DISTINCT_OR_ALL.matcher(countQuerySqlText).find();
    }

    /**
     * Returns the query limited to the given number of rows with a TOP clause,
     * used when canApplyRowNumLimit returns true.
     *
     * @param countQuerySqlText the select statement needed to count the records.
     * @param rowLimit          the maximum number of rows.
     * @return the limited query that will be passed into the database.
     */
    @Override
    public String getSelectLimitedByRowCount(final String countQuerySqlText, final int rowLimit) {
      assert rowLimit > 0;
      final String topClause = "TOP (" + Integer.toString(rowLimit) + ") ";
      return insertTopClause(countQuerySqlText, topClause);
    }

    private String insertTopClause(final String querySqlText, final String topClause) {
      final Matcher matcher = STARTS_WITH_SELECT_AND_MAYBE_DISTINCT_OR_ALL.matcher(querySqlText);
      if (matcher.find()) {
        // Insert the TOP clause after the select and possible distinct/all.
        return matcher.replaceFirst(matcher.group() + topClause);
      } else {
        // When the text does not start with SELECT, it is returned unchanged with no row limit.
        // canApplyRowNumLimit applies the same pattern beforehand.
        return querySqlText;
      }
    }


    /**
     * Microsoft SQL Server requires 'as' between the table and alias.
     *
     * @return true.
     */
    @Override
    public boolean doesTableAliasRequireAs() {
      return true;
    }
  }


  /**
   * Adds a COLLATE clause to an aliased select column when a sort collation is configured
   * that differs from the database or session collation.
   */
  @Override
  public String getSelectCollateColumn(final String column, boolean alias) {
    // A COLLATE clause is added only for aliased select columns, and getOrderByCollateColumn
    // handles only the non-aliased case, so a column is never collated twice.
    // "noCollationConfigured" is the marker for having no sort collation.
    final String collationName = getSortCollationName(MetadataDependencies.getCurrentLocaleProvider().getCurrentLanguage());
    if (alias && !"noCollationConfigured".equals(collationName) &&
      !collationName.equalsIgnoreCase(getDatabaseOrSessionCollation())) {
      return getCollateClause(collationName, column);
    } else {
      // no sort collation configured, or it matches the database collation
      return column;
    }
  }

  @Override
  public String getOrderByCollateColumn(final String column, final boolean alias, final int length) {
    final String collationName = getSortCollationName(MetadataDependencies.getCurrentLocaleProvider().getCurrentLanguage());
    if (!alias && !"noCollationConfigured".equals(collationName) &&
      !collationName.equalsIgnoreCase(getDatabaseOrSessionCollation())) {
      return getCollateClause(collationName, column);
    } else {
      // no sort collation configured, or it matches the database collation
      return column;
    }
  }

  private String getCollateClause(final String collationName, final String column) {
    return column + " COLLATE " + collationName;
  }

  /**
   * CLOBs are bound as strings and spatial values as serialized geography bytes.
   */
  @Override
  public void setObject(final PreparedStatement stmt, final int index, final Object jdbcValue, final JdbcType type) throws SQLException {
    if (type == JdbcType.CLOB) {
      if (jdbcValue == null) {
        // CLOBs are stored as (n)varchar(max), so they are bound as strings and a null CLOB is
        // typed as VARCHAR.
        stmt.setNull(index, JdbcType.VARCHAR.getTypeValue());
      } else {
        stmt.setString(index, (String) jdbcValue);
      }
    } else if (type.isSpatial()) {
      if (jdbcValue == null) {
        stmt.setNull(index, Types.OTHER);
      } else {
        byte[] bytes;
        if (type == JdbcType.SPATIAL_POINT) {
          // Spatial values are sent as the serialized geography bytes, and getObject reads them
          // back the same way.
          bytes = MSGeographySerializer.fromPoint((SpatialPoint) jdbcValue);
        } else {
          bytes = MSGeographySerializer.fromPolygon((SpatialPolygon) jdbcValue);
        }
        stmt.setBytes(index, bytes);
      }
    } else {
      super.setObject(stmt, index, jdbcValue, type);
    }
  }

  @Override
  public Object getObject(final ResultSet resultSet, final int column, final JdbcType type) throws SQLException {
    Object result;
    if (type == JdbcType.CLOB) {
      result = resultSet.getString(column);
    } else if (type.isSpatial()) {
      final byte[] bytes = resultSet.getBytes(column);
      if (bytes == null) {
        result = null;
      } else if (type == JdbcType.SPATIAL_POINT) {
        result = MSGeographySerializer.toPoint(bytes);
      } else {
        result = MSGeographySerializer.toPolygon(bytes);
      }
    } else {
      result = super.getObject(resultSet, column, type);
    }
    return result;
  }

  @Override
  public SQLDataHolder getProximitySearchPredicateSQL(final ProximitySearchData proximitySearchData, final String spatialPointExpr) {
    final StringBuffer sql = new StringBuffer();
    sql.append(spatialPointExpr).append(".STDistance(?) <= ?");
    final SQLDataHolder retValue = new SQLDataHolder();
    retValue.setSqlText(sql);
    retValue.addValue(proximitySearchData.getCenter(), PLDataTypes.spatialpoint());
    // The distance returned from STDistance is always in meters, but the
    // radius in the proximity search data can be given in another unit of distance.
    final BigDecimal distanceConversionFactor = getDistanceConversionFactor(proximitySearchData.getUnitOfDistance());

    // The radius is converted to meters and rounded to two decimals. For example, a radius of 5
    // miles gives 5 × 1609.34 = 8046.70.
    retValue.addValue(proximitySearchData.getRadius().multiply(distanceConversionFactor).setScale(2, BigDecimal.ROUND_HALF_UP), GeodataConstants.DISTANCE_DATATYPE);
    return retValue;
  }

  private BigDecimal getDistanceConversionFactor(final UnitOfDistance unitOfDistance) {
    double factor;
    if (unitOfDistance.equals(UnitOfDistance.TC_MILE.get())) {
      factor = 1609.344;
    } else if (unitOfDistance.equals(UnitOfDistance.TC_KILOMETER.get())) {
      factor = 1000;
    } else if (unitOfDistance.equals(UnitOfDistance.TC_METER.get())) {
      factor = 1;
    } else if (unitOfDistance.equals(UnitOfDistance.TC_FOOT.get())) {
      factor = 0.3048;
    } else {
      throw new IllegalArgumentException("Unknown unit of distance: " + unitOfDistance);
    }
    // MathContext(6) rounds the binary expansion of the double to six significant digits, so
    // 1609.344 becomes 1609.34, while 1000, 1 and 0.3048 stay as they are. Any unit other than
    // these four is rejected.
    return new BigDecimal(factor, new MathContext(6));
  }

  @Override
  public SQLDataHolder getDistancePredicateSQL(final ProximitySearchData proximitySearchData, final String spatialPointExpr) {
    final StringBuffer sql = new StringBuffer();
    final SpatialPoint center = proximitySearchData.getCenter();
    // Dividing the meter distance from STDistance by the factor expresses the result in the
    // requested unit. toPlainString keeps exponent notation out of the SQL text.
    sql.append(spatialPointExpr).append(".STDistance(?) / ")
        .append(getDistanceConversionFactor(proximitySearchData.getUnitOfDistance()).
            toPlainString());
    final SQLDataHolder retValue = new SQLDataHolder();
    retValue.setSqlText(sql);
    retValue.addValue(center, PLDataTypes.spatialpoint());
    return retValue;
  }

  @Override
  public SQLDataHolder getPolygonSearchPredicateSQL(PolygonSearchData polygonSearchData) {
    final SQLDataHolder retValue = new SQLDataHolder();
    final StringBuffer sql = new StringBuffer();
    polygonSearchData.getColumn().appendColumnSQL(true, sql);
    sql.append(".STIntersects(");

    if (polygonSearchData.isBuffer()) {
      // Build a geography object from the polygon and buffer it by a given distance
      sql.append("CAST(? AS geography).STBuffer(?)");
      retValue.addValue(polygonSearchData.getPolygon(), PLDataTypes.spatialpolygon());
      final BigDecimal distance = getDistanceConversionFactor(polygonSearchData.getUnitOfDistance())
          .multiply(polygonSearchData.getDistance()).setScale(2, BigDecimal.ROUND_HALF_UP);
      retValue.addValue(distance, GeodataConstants.DISTANCE_DATATYPE);
    } else {
      // Just use the polygon or the point
      sql.append("?");
      if (polygonSearchData.getPoint() != null) {
        retValue.addValue(polygonSearchData.getPoint(), PLDataTypes.spatialpoint());
      } else {
        assert polygonSearchData.getPolygon() != null;
        retValue.addValue(polygonSearchData.getPolygon(), PLDataTypes.spatialpolygon());
      }
    }
    // STIntersects yields 1 or 0, so comparing with 1 finds rows inside the area and comparing
    // with 0 finds rows outside it.
    sql.append(") = ").append(polygonSearchData.isFindIn() ? "1" : "0");

    retValue.setSqlText(sql);
    return retValue;
  }

  @Override
  public void appendSpatialPointCreation(final StringBuilder sql,
                                         final String longitudeColumnName,
                                         final String latitudeColumnName) {
    // geography::Point takes latitude first and then longitude, which is the reverse of the
    // parameter order of this method.
    sql.append("geography::Point(")
        .append(latitudeColumnName)
        .append(", ")
        .append(longitudeColumnName)
        .append(", ")
        .append(MicrosoftSupport.DEFAULT_SRID_WGS84)
        .append(")");
  }

  @Override
  public Pair<Boolean, String> validateSpatialGeometry(final String wellKnownText) {
    // The SRID here must match DEFAULT_SRID_WGS84, which is used when points are built.
    final String sql = MicrosoftSupport.this.getSelectConstantFromOneRowSQL("geography::STGeomFromText(?, 4326).STIsValid()");
    final Object validationResult = validateSpatialGeometry(sql, wellKnownText, JdbcType.BIT, false);
    return new Pair<Boolean, String>(validationResult == Boolean.TRUE, null);
  }



  /**
   * Select the MIN Long portion of the spatial point.
   *
   * @param spatialColumn the spatial column containing the spatial point.
   * @return the select statement
   */
  @Override
  public String getMinLongitudeSQL(final String spatialColumn) {
    return "MIN(" + spatialColumn + ".Long)";
  }

  /**
   * Select the MAX Long portion of the spatial point.
   *
   * @param spatialColumn the spatial column containing the spatial point.
   * @return the select statement
   */
  @Override
  public String getMaxLongitudeSQL(final String spatialColumn) {
    return "MAX(" + spatialColumn + ".Long)";
  }

  /**
   * Select the MIN Lat portion of the spatial point.
   *
   * @param spatialColumn the spatial column containing the spatial point.
   * @return the select statement
   */
  @Override
  public String getMinLatitudeSQL(final String spatialColumn) {
    return "MIN(" + spatialColumn + ".Lat)";
  }

  /**
   * Select the MAX Lat portion of the spatial point.
   *
   * @param spatialColumn the spatial column containing the spatial point.
   * @return the select statement
   */
  @Override
  public String getMaxLatitudeSQL(final String spatialColumn) {
    return "MAX(" + spatialColumn + ".Lat)";
  }

  /*
  STEquals() returns 1 when one instance is equal to another instance, otherwise 0.
  If one of the instances is empty, NULL is returned.
  Nulls are excluded first so that the point equality check can be combined with other boolean expressions.
   */

  @Override
  public String getSpatialPointEqualityTest(final String spatialCol1, final String spatialCol2, final boolean equals) {
    return spatialCol1 + " IS NOT NULL AND " + spatialCol2 + " IS NOT NULL AND (" + spatialCol1 + ").STEquals(" +
        spatialCol2 + ") " + (equals ? "=" : "<>") + " 1";
  }

}
