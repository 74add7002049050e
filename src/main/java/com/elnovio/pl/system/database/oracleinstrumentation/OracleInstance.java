/*
 * Declares the contract of one database instance as a central store for an analysis run. It holds
 * queries, tables, materialized views, actions, wait classes and events, I/O and hot-object
 * statistics from both V$ views and AWR, ASH samples, AWR snapshots, aggregated system statistics,
 * and the directory and link paths used for its output pages. Because it extends OracleLinkable,
 * every implementing type also takes page links by category. Most data arrives through add, set,
 * aggregate or increment calls and is read back through matching getters. A few void methods, such
 * as findQueryPlansSharedByMultipleQueries and calculateQueriesByQTR, expose their results only
 * through their paired getters.
 */
package com.elnovio.pl.system.database.oracleinstrumentation;

import com.elnovio.commons.collections.NameValuePair;
import com.elnovio.pl.system.database.awr.AWRContext;
import com.elnovio.pl.system.database.awr.AWRContextBase;
import com.elnovio.pl.system.database.awr.AWRQueryTypeResults;
import com.elnovio.pl.system.database.dbmsinstrumentation.DBMSCounters;
import com.elnovio.pl.system.database.dbmsinstrumentation.InstrumentationCategory;
import com.elnovio.pl.system.database.dbmsinstrumentation.InstrumentationContext;
import com.elnovio.pl.system.database.dbmsinstrumentation.LinkToCollectionOfSimplePagesCellDisplay;
import com.elnovio.pl.system.database.dbmsinstrumentation.LinkToSimplePageDisplay;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public interface OracleInstance extends OracleLinkable
{
  OracleQuery getQuery( String sqlId );

  List<OracleQuery> getAllQueriesWithRowSourcePlanType( RowSourcePlanType type );

  OracleAction getActionForOurModule( String sActionName );

  Collection<OracleTable> getTables();

  OracleTable getTable( String sTableName );

  void addAccessedTable( OracleTable oracleTable );

  /**
   * Takes only a name, so tables are looked up by their name string; returnExistingOracleMViewImpl
   * does the same for materialized views.
   */
  OracleTable returnExistingOracleTable( String sTableName );

  void addAccessedMView( OracleMViewImpl oracleMView );

  Set<OracleMViewImpl> getAccessedMViews();

  OracleMViewImpl returnExistingOracleMViewImpl( String sMViewName );

  Collection<OracleQuery> getQueries();

  OracleModule getOurModule();

  /**
   * Initial and diff counters are two separate DBMSCounters values, each with its own setter and
   * getter.
   */
  void setInitialDBMSCounters( DBMSCounters initialDBMSCounters );

  DBMSCounters getInitialDBMSCounters();

  void setDiffDBMSCounters( DBMSCounters diffDBMSCounters );

  DBMSCounters getDiffDBMSCounters();

  Set<String> getAllReferencedTableNames();

  void setOracleSessionUsage( OracleSessionUsage oracleSessionUsage );

  OracleSessionUsage getOracleSessionUsage();

  void createWaitClassAndEvent( String sWaitClassName, String sEventName );

  /**
   * Wait classes and events are fetched by name here and again through getASHWaitClass and
   * getASHWaitEvent near the end. getASHWaitClasses and getFoundASHWaitClasses are declared as two
   * separate collections.
   */
  ASHWaitClass getASHWaitClassAndMarkAsFound( String sWaitClassName );

  Collection<ASHWaitClass> getASHWaitClasses();

  Collection<ASHWaitClass> getFoundASHWaitClasses();

  void initWaitClassesAndEvents( InstrumentationContext ic );

  ASHWaitEvent getASHWaitEventAndMarkAsFound( String sEventName );

  Collection<ASHWaitEvent> getFoundASHWaitEvents();

  void addQueryToForceMatchingSignatureGroup( OracleQuery oracleQuery );

  Collection<ForceMatchingSignatureQueryGroup> getForceMatchingSignatureQueryGroups();

  void addQueryToFullTokenizedQueryGroup( OracleQuery oracleQuery );

  Collection<TokenizedQueryGroup> getFullTokenizedQueryGroupsWithMultipleMembers();

  void addQueryToFilteredINListTokenizedQueryGroup( OracleQuery oracleQuery );

  Collection<TokenizedQueryGroup> getFilteredINListTokenizedQueryGroupsWithMultipleMembers();

  /**
   * Returns the OracleQuery for the given keys, so the caller gets the query object to fill in;
   * module and action are passed as objects, not names.
   */
  OracleQuery addQuery( String keepDashes, String sDerefedHash, OracleModule oracleModule, OracleAction oracleAction );

  /**
   * V$ I/O statistics come in four views (per segment, per table name, per table, and per
   * tablespace and table), each with a setter below. The AWR counterparts, from
   * getAwrObjectIOStatistics on, have getters only in this interface.
   */
  List<IOStatisticsBySegment> getV$ObjectIOStatistics();

  /**
   * Maps a table name string to its list of per-segment statistics.
   */
  Map<String, List<IOStatisticsBySegment>> getV$TableNameToObjectIOStatistics();

  List<IOStatisticsByTable> getV$TableIOStatistics();

  List<IOStatisticsByTablespaceAndTable> getV$TableAndTableSpaceIOStatistics();

  void setV$ObjectIOStatistics( List<IOStatisticsBySegment> v$ObjectIOStatistics );

  void setV$TableNameToObjectIOStatistics( Map<String, List<IOStatisticsBySegment>> v$TableNameToObjectIOStatistics );

  void setV$TableIOStatistics( List<IOStatisticsByTable> v$TableIOStatistics );

  void setV$TableAndTableSpaceIOStatistics( List<IOStatisticsByTablespaceAndTable> v$TableAndTableSpaceIOStatistics );

  List<IOStatisticsBySegment> getAwrObjectIOStatistics();

  Map<String, List<IOStatisticsBySegment>> getAwrTableNameToObjectIOStatistics();

  List<IOStatisticsByTable> getAwrTableIOStatistics();

  List<IOStatisticsByTablespaceAndTable> getAwrTableAndTableSpaceIOStatistics();

  void setCPUCount( int cpuCount );

  int getCPUCount();

  int getInstanceId();

  void setInstanceId( int instanceId );

  int getInstanceNumber();

  OracleAction addActionForOurModule( String sActionName );

  Collection<OracleAction> getActions();

  String getInstanceName();

  String getHostName();

  String getVersion();

  Date getStartupTime();

  String getStatus();

  String getParallel();

  Integer getThreadNumber();

  String getArchiver();

  String getLogSwitchWait();

  String getLogins();

  String getShutdownPending();

  String getDatabaseStatus();

  String getInstanceRole();

  String getActiveState();

  String getBlocked();

  IntervalBasedOracleInstance asIntervalBasedInstance();

  TimeBasedOracleInstance asTimeBasedInstance();

  void setOracleCluster( OracleCluster oracleCluster );

  String getInstanceDirectoryName();

  String getDetailsDir();

  String getTablesDirectory();

  String getQueryDirectory();

  LinkToSimplePageDisplay getLinkToIndividualTablePageWithinSameInstance();

  LinkToCollectionOfSimplePagesCellDisplay getLinkToCollectionOfQueryPagesWithinSameInstance();

  LinkToSimplePageDisplay getLinkToIndividualQueryPage();

  String getActionDirectory();

  String getAshReportDirectory();

  String getSummaryInfoDirectory();

  String getSQLScriptsDirectory();

  String getQueryDirectoryWithinSameInstance();

  String getTablesDirectoryWithinSameInstance();

  String getDetailsDirWithinSameInstance();

  String getLinkToASHReportForActionWithinSameInstance( String sActionName );

  Set<InstrumentationCategory> getInstrumentationCategories();

  String getActionDirectoryWithinSameInstance();

  String getSummaryInfoDirectoryWithinSameInstance();

  String getAshReportDirectoryWithinSameInstance();

  /**
   * Takes a type and a BigDecimal value, while the getter below returns a single
   * AWRQueryResourceUsage rather than a map.
   */
  void addInstanceResourceUsage( AWRQueryResourceUsage type, BigDecimal value );

  AWRQueryResourceUsage getInstanceResourceUsage();

  /**
   * Returns nothing; its results are read through the two maps below, both keyed by BigDecimal,
   * one for AWR data and one for V$ data.
   */
  void findQueryPlansSharedByMultipleQueries();

  Map<BigDecimal, OracleQueryGroup> getAWRQueryPlansSharedByMultipleQueries();

  Map<BigDecimal, OracleQueryGroup> getVDollarQueryPlansSharedByMultipleQueries();

  void addMView( OracleMViewImpl oracleMView );

  Set<OracleMViewImpl> getAllMViews();

  void addASHQueryExecutionHistogram( ASHQueryExecutionHistogram ashQueryExecutionHistogram );

  List<ASHQueryExecutionHistogram> getASHQueryExecutionHistograms();

  void addAshQueryExecutionSampleSummary( ASHQueryExecutionSampleSummary ashQueryExecutionSampleSummary );

  List<ASHQueryExecutionSampleSummary> getAshQueryExecutionSampleSummaries();

  /**
   * Returns nothing; getQueriesByQtr exposes the result as lists of queries grouped under
   * AWRQueryTypeResults keys.
   */
  void calculateQueriesByQTR();

  Map<AWRQueryTypeResults, List<OracleQuery>> getQueriesByQtr();

  /**
   * These per-table maps are keyed by table name strings; the two array-load maps nest a second
   * String key level.
   */
  Map<String, List<OracleQuery>> getBeanQueriesByTable();

  Map<String, List<OracleQuery>> getDeletesByTable();

  Map<String, List<OracleQuery>> getInsertsByTable();

  Map<String, List<OracleQuery>> getUpdatesByTable();

  Map<String, Map<String, List<OracleQuery>>> getArrayLoadQueriesByTableAndOwner();

  Map<String, Map<String, List<OracleQuery>>> getArrayMPLoadQueriesByTableAndOwner();

  /**
   * Both are TreeMaps keyed by Date, so iteration follows chronological sample order, and each
   * time maps to a BigDecimal value.
   */
  TreeMap<Date, BigDecimal> getAllASHSampleTimesAndEventIDs();

  TreeMap<Date, BigDecimal> getASHSamplesExceedingCPUCount();

  List<ASHBusyInterval> getBusyASHIntervals();

  List<OracleSysTimeModelStat> getV$SysTimeModelStats();

  void addV$SysTimeModeStats( OracleSysTimeModelStat oracleSysTimeModelStat );

  /**
   * The null-action and null-SQL-id counts are int counters raised by one per increment call.
   */
  void incrementNumNullActionEvents();

  int getNumNullActionEvents();

  void incrementNumNullSQLIDEvents();

  int getNumNullSQLIDEvents();

  Map<String, Integer> getIdentifierCounts();

  int getNumASHEvents();

  /**
   * Takes the AWR context as an argument, so the returned time depends on the context passed in.
   */
  BigDecimal getASHTime( AWRContext awrContext );

  void addASHEvent( String sEventName );

  Map<String, Integer> getAshEventsByModule();

  void addAggregatedGroupQuery( OracleQuery oracleQuery );

  Collection<OracleTable> getTablesSortedByName();

  /**
   * The copy and clone variants both take an AWRContextBase; snapshots are then read from
   * getSnapshotsByID, keyed by Integer.
   */
  void copySnapshotsFromContext( AWRContextBase context );

  void cloneSnapshotsFromContext( AWRContextBase context );

  Map<Integer, AWRSnapshot> getSnapshotsByID();

  /**
   * Hot objects are kept as two separate lists, V$ and AWR. Each list is filled one
   * OracleHotObject at a time by its add method or replaced whole by its setter, and
   * aggregateHotObjects takes an AWRContextBase. OracleHotObject itself offers
   * getInstanceForAggregation and aggregate for summing rows.
   */
  void addV$IOStatistics( OracleHotObject hotObject );

  List<OracleHotObject> getV$HotObjects();

  void setV$HotObjects( List<OracleHotObject> v$HotObjectsList );

  void aggregateHotObjects( AWRContextBase context );

  void addAWRIOStatistics( OracleHotObject hotObject );

  List<OracleHotObject> getAwrHotObjects();

  void setAwrHotObjects( List<OracleHotObject> awrHotObjectsList );

  /**
   * Takes one named value per call; totals are read back by name from getAggregatedSysstatsByName,
   * with metadata kept in a separate map.
   */
  void aggregateSysstat( String sysstatName, BigDecimal value );

  Map<String, BigDecimal> getAggregatedSysstatsByName();

  /**
   * Takes a wait count and a wait time per name; getAggregatedWaitstatsByName returns a BigDecimal
   * array per name.
   */
  void aggregateWaitstat( String waitstatName, BigDecimal totalWaitCount, BigDecimal totalWaitTime );

  Map<String, BigDecimal[]> getAggregatedWaitstatsByName();

  Map<String, AggregatedSysstatMetadata> getAggregatedSysstatMetadata();

  void aggregateSysTimeModelDelta( String name, BigDecimal deltaTime );

  Map<String, BigDecimal> getAggregatedSysTimeModelDeltasByName();

  /**
   * Counts are keyed by a NameValuePair of two strings, machine with program or machine with
   * module, and held as Integer.
   */
  void addMachineProgramASHEvent( NameValuePair<String, String> machineProgram );

  Map<NameValuePair<String, String>, Integer> getWaitEventCountsByMachineAndProgram();

  void addMachineModuleASHEvent( NameValuePair<String, String> machineModule );

  Map<NameValuePair<String, String>, Integer> getWaitEventCountsByMachineAndModule();

  ASHWaitEvent getASHWaitEvent( String waitEventName );

  ASHWaitClass getASHWaitClass( String waitClassName );

  /**
   * Looks a sample up by time and event id, the same Date and BigDecimal types used by the sample
   * TreeMaps above.
   */
  ASHSampleTimeAndID getASHSample( Date sampleTime, BigDecimal eventID );
}
