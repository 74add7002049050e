/*
 * Holds the options and shared state for building one AWR report over a begin-to-end snapshot
 * range. The constructor hands the snapshots and settings to the base class and resets the static
 * instrumentation categories. It then records each user option as a name/value parameter pair. The
 * getters mostly forward to the user settings, and the interval-length methods derive seconds and
 * hours from the snapshot times. A statistics page writer is created lazily for each instance,
 * using whatever DatabaseStatistics was last set, so setDatabaseStatistics should come before the
 * first getDBStatisticsPageWriter call.
 */
package com.elnovio.pl.system.database.awr;

import com.elnovio.commons.collections.NameValuePair;
import com.elnovio.pl.system.database.datamodel.statistics.DBStatisticsPageWriter;
import com.elnovio.pl.system.database.datamodel.statistics.DatabaseStatistics;
import com.elnovio.pl.system.database.dbmsinstrumentation.InstrumentationCategory;
import com.elnovio.pl.system.database.oracleinstrumentation.OracleInstance;
import com.elnovio.pl.system.util.DateTimeUtil;

import gw.api.database.AWRReportUserSettings;
import gw.api.database.AWRReportUserSettingsFactory;
import gw.api.database.DatabaseSnapshotInfo;
import gw.api.database.TableStatistics;
import gw.api.tools.DatabaseStatisticsHelper;
import gw.util.CiHashMap;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.sql.Timestamp;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/** AWRContext provides all metadata and options used to generate an AWR report. */
public class AWRContext extends AWRContextBase {

  private AWRReportUserSettings _awrReportUserSettings;
  private long _dbId;
  /**
   * Fixed value that is both reported as a parameter and returned by isRestrictOnModule, so the
   * two always agree.
   */
  private static final boolean RESTRICT_ON_MODULE = true;
  private DatabaseStatistics _databaseStatistics;
  /**
   * One writer per instance, filled on demand by getDBStatisticsPageWriter; entries are never
   * removed.
   */
  private Map<OracleInstance, DBStatisticsPageWriter> _dbStatisticsPageWritersByInstance = new HashMap<OracleInstance, DBStatisticsPageWriter>();
  private CiHashMap<String, TableStatistics> _tableStatisticsByName = new CiHashMap<String, TableStatistics>();
  /**
   * Both offset times start as the snapshots' own snap times and can be replaced later through the
   * setters.
   */
  private Date _offsetedBeginIntervalTime;
  private Date _offsetedEndIntervalTime;

  public AWRContext(AWRReportUserSettings awrReportUserSettings, String targetDirectory, int maxRowsForIDQueries, DatabaseSnapshotInfo beginSnap, DatabaseSnapshotInfo endSnap, DatabaseSnapshotInfo[] availableSnaps) {
    super(beginSnap, endSnap, availableSnaps, awrReportUserSettings.isProbeVDollarTables(), targetDirectory, maxRowsForIDQueries);
    _awrReportUserSettings = awrReportUserSettings;

    _offsetedBeginIntervalTime = beginSnap.getSnapTime();
    _offsetedEndIntervalTime   = endSnap.getSnapTime();

    //Reinitialize the instrumentation category objects used to keep track of the priority that should be used to
    //associate query or session attributes to one or more instrumentation category objects.
    for (int ctr = 0; ctr < InstrumentationCategory.ALL_CATEGORIES.length; ctr++) {
      // The categories are static and shared, so each new context resets them before use;
      // otherwise priorities tracked for an earlier report would carry over into this one.
      InstrumentationCategory.ALL_CATEGORIES[ctr].reinit();
    }

    // add the AWR options as parameters
    getParameterPairs().addAll( new AWRReportUserSettingsFactory(awrReportUserSettings).getParamNameValuePairs() );
    // The restriction flag is not a user setting, so it is appended separately after the user
    // options.
    getParameterPairs().add(new NameValuePair("Restrict on module", Boolean.toString(RESTRICT_ON_MODULE)));
    // The ratio comes from the base class, which super has already initialised at this point.
    getParameterPairs().add(new NameValuePair("Value of _ASH_DISK_FILTER_RATIO", getAshDiskFilterRatio().toString()));
  }

  public Timestamp getOffsetedBeginIntervalTimeAsTimestamp() {
    // Converts at each call, so a later setter call is reflected in the next result.
    return DateTimeUtil.convertDateToTimestamp(_offsetedBeginIntervalTime);
  }
  public void setOffsetedBeginIntervalTime(Date offsetedBeginIntervalTime) {
    _offsetedBeginIntervalTime = offsetedBeginIntervalTime;
  }

  public Timestamp getOffsetedEndIntervalTimeAsTimestamp() {
    return DateTimeUtil.convertDateToTimestamp(_offsetedEndIntervalTime);
  }
  public void setOffsetedEndIntervalTime(Date offsetedEndIntervalTime) {
    _offsetedEndIntervalTime = offsetedEndIntervalTime;
  }

  public BigDecimal getNumSecondsInInterval() {

    //End snapshot's snap time minus the begin snapshot's begin interval time
    long milliseconds = getEndSnap().getSnapTime().getTime() - getBeginSnap().getBeginIntervalTime().getTime();
    // Example: a begin interval time of 10:00:00.000 and an end snap time of 11:00:00.500 give
    // 3600500 ms, which becomes 3600.50 seconds.
    return new BigDecimal(milliseconds).divide(new BigDecimal(1000), 2, RoundingMode.HALF_UP);
  }
  
  public BigDecimal getNumHoursInterval() {
    // Divides the already rounded seconds, so 3600.50 s gives 1.000138… h, which rounds half-up to
    // 1.00.
    return getNumSecondsInInterval().divide(new BigDecimal(3600), 2, RoundingMode.HALF_UP);
  }
  
  /**
   * Maps to the "only in first snapshot" setting, and the next method maps to the "only in last
   * snapshot" setting.
   */
  public boolean isSearchForQueriesInBeginButNotEndSnapshot() { return _awrReportUserSettings.isSearchForQueriesOnlyInFirstSnapshot(); }
  public boolean isSearchForQueriesNewToEndSnapshot() { return _awrReportUserSettings.isSearchForQueriesOnlyInLastSnapshot(); }
  public boolean getSearchForQueriesWithMultiplePlans() { return _awrReportUserSettings.isSearchForQueriesWithMultiplePlans(); }

  public boolean isConcurrentMessagingAnalysis() { return _awrReportUserSettings.isConcurrentMessagingAnalysis(); }

  public boolean isConcurrentBatchProcessAndWorkerAnalysis() { return _awrReportUserSettings.isConcurrentBatchProcessAndWorkerAnalysis(); }

  public boolean isConcurrentHistoryAnalysis() { return _awrReportUserSettings.isConcurrentHistoryAnalysis(); }
 
  /**
   * Stays zero until setDbId is called.
   */
  public long getDbId() { return _dbId; }
  public void setDbId(long dbId) { _dbId = dbId; }
    
  @Override
  public boolean isDisplayMetadataForSystemObjects() {
    return _awrReportUserSettings.isIncludeMetadataForInstrumentationTables();
  }

  public boolean isIncludeDatabaseStatistics() {
    return _awrReportUserSettings.isIncludeDatabaseStatistics();
  }

  public boolean isProbeInMemorySQLMonitor() {
    return _awrReportUserSettings.isProbeInMemorySQLMonitor();
  }

  public boolean isProbeOnDiskSQLMonitor() {
    return _awrReportUserSettings.isProbeOnDiskSQLMonitor();
  }

  public boolean isCapturePeakedBindVariablesFromAWR() {
    return _awrReportUserSettings.isCapturePeakedBindVariablesFromAWR();
  }

  public boolean isGenerateCallsToASHScripts() {
    return _awrReportUserSettings.isGenerateCallsToASHScripts();
  }

  @Override
  public boolean isRestrictOnModule() {
    return RESTRICT_ON_MODULE;
  }

  public DBStatisticsPageWriter getDBStatisticsPageWriter(OracleInstance oracleInstance) {
    // Instances are matched by the key's equals and hashCode, so equal instances share one writer.
    DBStatisticsPageWriter dbStatisticsPageWriter = _dbStatisticsPageWritersByInstance.get(oracleInstance);
    if (dbStatisticsPageWriter == null) {
      DatabaseStatisticsHelper dsh = new DatabaseStatisticsHelper();
      // The writer keeps the statistics object set at this moment; later calls to
      // setDatabaseStatistics do not affect writers already cached.
      dbStatisticsPageWriter = new DBStatisticsPageWriter(_databaseStatistics, dsh);
      _dbStatisticsPageWritersByInstance.put(oracleInstance, dbStatisticsPageWriter);
    }
    return dbStatisticsPageWriter;
  }

  public void setDatabaseStatistics(DatabaseStatistics databaseStatistics) {
    _databaseStatistics = databaseStatistics;
  }

  public CiHashMap<String, TableStatistics> getTableStatisticsByName() {
    // Returns the live map, so callers add and read table statistics through this shared instance.
    return _tableStatisticsByName;
  }

}
