/*
 * Application-side callback for the SQL Server DMV performance collector. It gives the collector
 * product and version details, the current database name, time values, and SQL filter fragments
 * that narrow queries by app code, time window or table prefix. Database access goes through
 * DatabaseDependencies.getDatabase(). The database name and startup time are read on first request
 * and then cached in instance fields. Old-style downloads go to the collector utilities, and the
 * datamodel snapshot goes to AppDatamodelSnapshotTaker.
 */
package com.elnovio.pl.system.database.perfdownload;

import com.elnovio.pl.perfdownload.platform.collector.ClientType;
import com.elnovio.pl.perfdownload.platform.collector.datamodel.DatamodelSnapshot;
import com.elnovio.pl.perfdownload.platform.collector.dmv.MicrosoftDMVClientCallback;
import com.elnovio.pl.system.database.Database;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.schema.SchemaConstants;
import com.elnovio.pl.system.database.schema.version.SchemaVersion;
import com.elnovio.pl.system.database.support.MicrosoftCatalogSupport;
import com.elnovio.pl.system.server.Version;
import com.elnovio.pl.system.util.DateTimeUtil;

import gw.api.tools.RuntimeEnvironmentInfoPageHelper;
import gw.datatype.JdbcType;

import java.io.InputStream;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AppMicrosoftDMVClientCallback extends MicrosoftDMVClientCallback {
  /**
   * This default window is passed to the superclass; getNumMinutesForCPUUtilization replaces it
   * whenever both begin and end times are set.
   */
  private static final int NUM_MINUTES_FOR_CPU_UTILIZATION = 256;
  private final boolean _restrictByProductCode;
  private final Date _beginTime;
  private final Date _endTime;
  /**
   * Filled lazily by getDatabaseName; null means the name has not been read yet.
   */
  private String _databaseName = null;
  /**
   * Filled lazily by getDatabaseStartupTime; null means it has not been read yet.
   */
  private Date _databaseStartupTime = null;

  public AppMicrosoftDMVClientCallback(
      boolean includeDatabaseStatistics, boolean restrictByProductCode,
      Date beginTime, Date endTime) {
    super(includeDatabaseStatistics, NUM_MINUTES_FOR_CPU_UTILIZATION);
    _restrictByProductCode = restrictByProductCode;
    _beginTime = beginTime;
    _endTime = endTime;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public InputStream getOldStyleStatisticsDownload(String contextHint) {
    return OldStyleStatisticsCollectorUtil.generate(contextHint);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public InputStream getOldStyleTableInfoDownload(String contextHint) {
    return OldStyleTableInfoCollectorUtil.generate(contextHint);
  }

  /**
   * {@inheritDoc}
   */
  public InputStream getOldStyleDatabaseParametersInfoDownload(String contextHint) {
    return OldStyleDatabaseParametersInfoCollectorUtil.generate(contextHint);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public ClientType getClientType() {
    return ClientType.APP;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getProductCode() {
    return Version.getAppCode();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public LinkedHashMap<String, String> getVersionInfo() {
    LinkedHashMap<String, String> versionInfo = new LinkedHashMap<String, String>();
    for (Object o: Version.getPropertyKeys()) {
      String key = (String)o;
      versionInfo.put(key, Version.getPropertyValue(key).toString());
    }
    // The schema version is read from the database on every call; nothing is cached.
    SchemaVersion schemaVersion = SchemaVersion.readFromDatabase(getDatabase());

    // A null platform major version is written as an empty string rather than "null".
    Integer platformMajorVersion = schemaVersion.getPlatformMajorVersion();
    versionInfo.put("Platform Major Version", platformMajorVersion == null ? "" : platformMajorVersion.toString());
    versionInfo.put("Platform Minor Version", schemaVersion.getPlatformMinorVersion().toString());
    versionInfo.put("Application Major Version", schemaVersion.getApplicationMajorVersion().toString());
    versionInfo.put("Application Minor Version", schemaVersion.getApplicationMinorVersion().toString());
    versionInfo.put("Extensions Version", schemaVersion.getExtensionsVersion().toString());
    return versionInfo;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getDatabaseName() {
    // The first call runs the catalog's current-database-name query and caches the single VARCHAR
    // value, and later calls reuse it. The catalog support must be a MicrosoftCatalogSupport, or
    // the cast fails.
    if (_databaseName == null) {
      MicrosoftCatalogSupport msCatalogSupport = (MicrosoftCatalogSupport) getDatabase().getDBCatalogSupport();
      List<Object[]> list = getDatabase().read(new JdbcType[]{JdbcType.VARCHAR}, msCatalogSupport.getCurrentDatabaseNameSQL());
      // This is checked only when assertions are enabled; without them, an empty result fails at
      // get(0) instead.
      assert list != null && list.size() == 1;
      _databaseName = (String) list.get(0)[0];
    }
    return _databaseName;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public int getNumMinutesForCPUUtilization() {
    // With both bounds set, the window is the whole minutes between them plus one. For example,
    // begin 10:00:00 and end 10:05:30 give 330000 ms, which truncates to 5 minutes, so 6 is
    // returned. Otherwise the superclass value is used.
    if (_beginTime != null && _endTime != null) {
      long millis = _endTime.getTime() - _beginTime.getTime();
      int minutes = (int)(millis / 1000 / 60);
      return minutes + 1;
    }
    return super.getNumMinutesForCPUUtilization();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public StringBuilder getFilterForExecutedQueriesStatisticsQuery() {
    // Builds a filter fragment from up to two parts: an app-code LIKE clause and a
    // last_execution_time range. With neither option set, it returns an empty builder.
    StringBuilder filter = new StringBuilder();

    if (_restrictByProductCode) {
      // Matches query text that contains a space followed by the app code, with backslash declared
      // as the LIKE escape character.
      filter.append(" querytext LIKE '% ").append(Version.getAppCode()).append("%' escape '\\'\n");
    }

    // if either date is specified
    if (_beginTime != null || _endTime != null) {
      // if there was any previous clause in filter, put "AND" before date clause
      if (filter.length() > 0) {
        // AND is needed only when the product-code clause came first; otherwise the date clause
        // starts the fragment.
        filter.append(" AND");
      }
      // indicate that we are going to specify an interval
      filter.append(" last_execution_time ");
    }

    // now deal with begin and end times
    if (_beginTime != null) {
      // With both dates set, the result is "last_execution_time BETWEEN <begin> AND <end>"; with
      // only begin it is ">= <begin>", and with only end it is "<= <end>". Dates become SQL
      // literals through getDateString.
      if (_endTime != null) {
        // BETWEEN interval
        filter.append("BETWEEN ").append(getDateString(_beginTime)).append(" AND ").append(getDateString(_endTime));
      } else {
        // e.g. >= 2013-02-15
        filter.append(">= ").append(getDateString(_beginTime));
      }
    } else if (_endTime != null) {
      // e.g. <= 2013-02-28
      filter.append("<= ").append(getDateString(_endTime));
    }
    return filter;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public StringBuilder getFilterForActiveSessionsQuery() {
    StringBuilder filter = new StringBuilder();
    // Keeps only sessions whose program_name starts with the table prefix in lowercase.
    filter.append(" program_name LIKE '").append(SchemaConstants.getConstants().getTablePrefix().toLowerCase()).append("%' -- application name\n");
    return filter;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public StringBuilder getFilterForRestrictingTablesByName(String tableNameExpr) {
    StringBuilder stringBuilder = new StringBuilder();
    // Compares the lowercased table-name expression against the table prefix followed by the %
    // wildcard.
    stringBuilder.append(" LOWER(").append(tableNameExpr).append(") LIKE '").append(SchemaConstants.getConstants().getTablePrefix()).append("%'");
    return stringBuilder;
  }

  private static String getDateString(Date date) {
    // Converts the Date to a timestamp and lets the database support render it as a TIMESTAMP SQL
    // literal.
    return getDatabase().getDBSupport().getSQLStringValue(DateTimeUtil.convertDateToTimestamp(date), JdbcType.TIMESTAMP);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Date getTimeSnapshotTaken() {
    // The time comes from the database server, not from the local clock.
    return getDatabase().getCurrentTimeFromDatabase();
  }

  public Date getDatabaseStartupTime() {
    // The tempdb creation time is used as the startup time, since SQL Server recreates tempdb on
    // each start. It is read once and cached; an empty result would fail at get(0).
    if (_databaseStartupTime == null) {
      List<Object[]> list = getDatabase().read(new JdbcType[]{JdbcType.TIMESTAMP},
          "SELECT create_date FROM master.sys.databases WHERE name = 'tempdb'");
      Object[] row = list.get(0);
      _databaseStartupTime = (Date) row[0];
    }
    return _databaseStartupTime;
  }

  /**
   * Looks up the database afresh on each call, so this class holds no database reference of its
   * own.
   */
  private static Database getDatabase() {
    return DatabaseDependencies.getDatabase();
  }

  @Override
  public DatamodelSnapshot captureDatamodelSnapshot() {
    return AppDatamodelSnapshotTaker.captureDatamodelSnapshot();
  }

  @Override
  public Map<String, String> getClientVersion() {
    return RuntimeEnvironmentInfoPageHelper.getClientVersion();
  }
}
