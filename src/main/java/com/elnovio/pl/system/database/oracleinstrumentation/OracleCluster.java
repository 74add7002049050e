/*
 * Contract for a group of Oracle instances analysed together. It covers registering instances and
 * looking them up by numeric ID, and a module of its own. It creates wait classes and events from
 * a database context, and names the relative directories that output is written under. It also
 * holds analysis results that callers set or add and later read back, such as messaging, worker,
 * history, batch, optimizer and hint data. SQL plan directives are added one at a time and can
 * then be queried by table or by reason.
 */
package com.elnovio.pl.system.database.oracleinstrumentation;

import com.elnovio.pl.system.database.dbmsinstrumentation.BatchProcessAnalysis;
import com.elnovio.pl.system.database.dbmsinstrumentation.HistoryAnalysis;
import com.elnovio.pl.system.database.dbmsinstrumentation.InstrumentationCategory;
import com.elnovio.pl.system.database.dbmsinstrumentation.InstrumentationContext;
import com.elnovio.pl.system.database.dbmsinstrumentation.OverallMessagingAnalysis;
import com.elnovio.pl.system.database.dbmsinstrumentation.WorkerAnalysis;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

public interface OracleCluster extends OracleLinkable {
  /**
   * Lookup is by the numeric instance ID; the instance must already have been registered through
   * addOracleInstance.
   */
  OracleInstance getOracleInstance(int instanceID);
  void addOracleInstance(OracleInstance oracleInstance);
  Collection<OracleInstance> getAllOracleInstances();
  OracleModule getOurModule();
  /**
   * Reads the wait classes and events through the given context, so instances must be registered
   * before this is called.
   */
  void initWaitClassesAndEvents(InstrumentationContext context);
  String getDirectoryPrefix(OracleInstance oracleInstance);
  Set<InstrumentationCategory> getInstrumentationCategories();
  boolean isRACCluster();
  String getSummaryInfoDirectory();
  void setConcurrentMessagingAnalysis(OverallMessagingAnalysis messagingAnalysis);
  OverallMessagingAnalysis getConcurrentMessagingAnalysis();
  String getVersionInfoDirectory();
  String getOptimizerInfoDirectory();
  List<AWROptimizerInfo> getOptimizerInfos();
  void setOptimizerInfos(List<AWROptimizerInfo> optimizerInfos);
  List<OracleAvailableSQLHint> getAvailableSQLHints();
  void setAvailableSQLHints(List<OracleAvailableSQLHint> hints);
  String getDatabaseParametersDir();
  String getDetailsDir();
  String getTablesDir();
  void addConcurrentWorkerAnalysis(WorkerAnalysis workerAnalysis);
  Collection<WorkerAnalysis> getConcurrentWorkAnalyses();
  HistoryAnalysis getHistoryAnalysis();
  void setHistoryAnalysis(HistoryAnalysis historyAnalysis);
  void addConcurrentBatchProcessAnalysis(BatchProcessAnalysis batchProcessAnalysis);
  Collection<BatchProcessAnalysis> getConcurrentBatchProcessAnalyses();
  void addSQLPlanDirective(SQLPlanDirective sqlPlanDirective);
  /**
   * Returns the directive groups that hold at least one directive for the given table, built from
   * every directive passed to addSQLPlanDirective.
   */
  Collection<SQLPlanDirectiveGroup> getSQLPlanDirectiveGroupsContainingTable(String table);
  /**
   * Maps each reason to the IDs of directives added with that reason.
   */
  Map<String, Set<String>> getSqlPlanDirectiveIDsByReason();
}
