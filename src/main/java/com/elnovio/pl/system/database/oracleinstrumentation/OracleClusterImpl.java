/*
 * Base implementation of OracleCluster that keeps the registered instances, the analysis results
 * and the SQL plan directive indexes in memory. Instances are indexed twice, by ID for lookups and
 * by name for sorted iteration, and each is linked back to this cluster when added.
 * initWaitClassesAndEvents depends on the ID index, so instances must be added first. Directory
 * getters return fixed relative subdirectory names. Most setters and getters just store or hand
 * back the same object, and collection getters return the live internal collections.
 */
package com.elnovio.pl.system.database.oracleinstrumentation;

import com.elnovio.commons.collections.NameValuePair;
import com.elnovio.pl.system.database.dbmsinstrumentation.BatchProcessAnalysis;
import com.elnovio.pl.system.database.dbmsinstrumentation.HistoryAnalysis;
import com.elnovio.pl.system.database.dbmsinstrumentation.InstrumentationCategory;
import com.elnovio.pl.system.database.dbmsinstrumentation.InstrumentationContext;
import com.elnovio.pl.system.database.dbmsinstrumentation.OverallMessagingAnalysis;
import com.elnovio.pl.system.database.dbmsinstrumentation.WorkerAnalysis;
import com.elnovio.pl.system.server.Version;

import gw.datatype.JdbcType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

public abstract class OracleClusterImpl implements OracleCluster {
  private static String ACTIONS_SUBDIR = "actions";
  private static String ASHREPORTS_SUBDIR = "ashreports";
  private static String AWRSTATS_SUBDIR = "awrstats";
  private static final String DATABASE_PARAMETERS_SUBDIR = "dbparams";
  private static String INSTRUMENTATION_INFO_SUBDIR = "instrumentationinfo";
  private static final String OPTIMIZER_INFO_SUBDIR = "optimizerinfo";
  private static String QUERIES_SUBDIR = "queries";
  private static String QUERYPLANS_SUBDIR = "queryplans";
  private static String SUMMARY_INFO_SUBDIR = "summaryinfo";
  private static String TABLES_SUBDIR = "tables";
  private static String VERSION_INFO_SUBDIR = "versioninfo";
  private static final String SQL_SCRIPTS_SUBDIR = "sqlscripts";

  /**
   * Same names in the same order as INSTANCE_SUBDIRS, except that sqlscripts is left out here.
   */
  protected static final String[] INSTANCE_JSSUBDIRS = new String[]{ACTIONS_SUBDIR, ASHREPORTS_SUBDIR, AWRSTATS_SUBDIR, DATABASE_PARAMETERS_SUBDIR, OPTIMIZER_INFO_SUBDIR, QUERIES_SUBDIR, QUERYPLANS_SUBDIR, SUMMARY_INFO_SUBDIR, TABLES_SUBDIR, VERSION_INFO_SUBDIR};
  protected static final String[] INSTANCE_SUBDIRS = new String[]{ACTIONS_SUBDIR, ASHREPORTS_SUBDIR, AWRSTATS_SUBDIR, DATABASE_PARAMETERS_SUBDIR, OPTIMIZER_INFO_SUBDIR, QUERIES_SUBDIR, QUERYPLANS_SUBDIR, SQL_SCRIPTS_SUBDIR, SUMMARY_INFO_SUBDIR, TABLES_SUBDIR, VERSION_INFO_SUBDIR};

  /**
   * At the cluster level both arrays hold only the instrumentationinfo subdirectory.
   */
  protected static final String[] CLUSTER_JSSUBDIRS = new String[]{INSTRUMENTATION_INFO_SUBDIR};
  protected static final String[] CLUSTER_SUBDIRS = new String[]{INSTRUMENTATION_INFO_SUBDIR};

  private Map<Integer, OracleInstance> _instancesByID = new HashMap<Integer, OracleInstance>();
  /**
   * Holds the same instances as _instancesByID. If two instances share a name, only the last one
   * added stays here, while both remain in the ID map.
   */
  private Map<String, OracleInstance> _instancesByName = new TreeMap<String, OracleInstance>();  // Use TreeMap to keep instances sorted
  /**
   * Created once per cluster, named from the application name.
   */
  private OracleModule _ourModule = new OracleModuleImpl(Version.getAppName());

  /**
   * One category per ordering value; it is filled by addLinkToPage with copies, never with the
   * caller's category objects.
   */
  private Map<Integer, InstrumentationCategory> _instrumentationCategories = new HashMap<Integer, InstrumentationCategory>();
  private OverallMessagingAnalysis _overallMessagingAnalysis;
  private List<AWROptimizerInfo> _optimizerInfos;
  private List<OracleAvailableSQLHint> _availableSQLHints;

  /**
   * A later analysis with the same typecode replaces the earlier one.
   */
  private Map<String, WorkerAnalysis> _workerAnalysesByTypecode = new HashMap<String, WorkerAnalysis>();
  private HistoryAnalysis _historyAnalysis;
  private List<BatchProcessAnalysis> _batchProcessAnalyses = new ArrayList<BatchProcessAnalysis>();
  private Map<String, List<SQLPlanDirective>> _sqlPlanDirectivesByTable = new HashMap<String, List<SQLPlanDirective>>();
  /**
   * Each directive ID maps to one group that collects every directive added with that ID.
   */
  private Map<String, SQLPlanDirectiveGroup> _sqlPlanDirectiveGroupsByDirectiveID = new HashMap<String, SQLPlanDirectiveGroup>();
  private Map<String, Set<String>> _sqlPlanDirectiveIDsByReason = new HashMap<String, Set<String>>();

  /**
   * Returns the TreeMap's live values view, so iteration is in instance-name order and later
   * additions show up in it.
   */
  public Collection<OracleInstance> getAllOracleInstances() {
    return _instancesByName.values();
  }

  public OracleInstance getOracleInstance(int instanceID) {
    return _instancesByID.get(instanceID);
  }

  /**
   * Registers the instance in both indexes and sets its back-link to this cluster, so callers need
   * not link it themselves.
   */
  public void addOracleInstance(OracleInstance oracleInstance) {
    _instancesByID.put(oracleInstance.getInstanceId(), oracleInstance);
    _instancesByName.put(oracleInstance.getInstanceName(), oracleInstance);
    oracleInstance.setOracleCluster(this);
  }

  public OracleModule getOurModule() {
    return _ourModule;
  }

  public void initWaitClassesAndEvents(InstrumentationContext context) {
    // Initialize the wait classes and events for each Oracle instance
    String sql = "SELECT inst_id, wait_class, name FROM gv$event_name";
    // Each row is expected as instance ID, wait class name and event name, matching the three JDBC
    // types given.
    List<Object[]> waitClassesAndEventNames = context.read(new JdbcType[]{JdbcType.INTEGER, JdbcType.VARCHAR, JdbcType.VARCHAR}, sql, "Get names of all wait events", Arrays.asList(new String[]{"gv$event_name"}));

    for (Object[] row : waitClassesAndEventNames) {
      int col = 0;
      Integer instanceID = (Integer)row[col++];
      String waitClassName = (String)row[col++];
      String waitEventName = (String)row[col++];

      // Every inst_id in the result must belong to an instance already added, or the lookup gives
      // null and the next call fails.
      OracleInstance oracleInstance = _instancesByID.get(instanceID);
      oracleInstance.createWaitClassAndEvent(waitClassName, waitEventName);
    }

    // Create "CPU + Wait for CPU" event for each instance
    for (OracleInstance oracleInstance : _instancesByID.values()) {
      // Added after the database rows, so each registered instance gets this CPU pseudo-event even
      // though it does not come from gv$event_name.
      oracleInstance.createWaitClassAndEvent("CPU", "CPU + Wait for CPU");
    }
  }

  public void addLinkToPage(InstrumentationCategory category, NameValuePair pair) {
    // Categories are matched by their ordering value, not by object identity, so two category
    // objects with the same ordering share one entry.
    InstrumentationCategory ourCategory = _instrumentationCategories.get(category.getOrdering());

    // If we don't already have this category, add it and retrieve what we just created
    if (ourCategory == null) {
      // The first pair for an ordering creates a clean copy of the category; the pairs from every
      // later call are added to that copy.
      ourCategory = category.getCleanInstance();
      _instrumentationCategories.put(ourCategory.getOrdering(), ourCategory);
    }

    // Add the value/name pair to our category
    ourCategory.addPair(pair);
  }

  /**
   * Builds a new TreeSet on every call, so the result is sorted by the categories' own ordering
   * and changes to it do not affect this cluster.
   */
  public Set<InstrumentationCategory> getInstrumentationCategories() {
    // Return a sorted set of our instrumentation categories
    return new TreeSet<InstrumentationCategory>(_instrumentationCategories.values());
  }

  public String getSummaryInfoDirectory() {
    return SUMMARY_INFO_SUBDIR;
  }

  public String getVersionInfoDirectory() {
    return VERSION_INFO_SUBDIR;
  }

  public String getOptimizerInfoDirectory() {
    return OPTIMIZER_INFO_SUBDIR;
  }

  /**
   * Returns the same subdirectory as getTablesDir.
   */
  public String getImmediateTablesDirectory() {
    return TABLES_SUBDIR;
  }

  public void setConcurrentMessagingAnalysis(OverallMessagingAnalysis messagingAnalysis) {
    _overallMessagingAnalysis = messagingAnalysis;
  }

  public OverallMessagingAnalysis getConcurrentMessagingAnalysis() {
    return _overallMessagingAnalysis;
  }

  public List<AWROptimizerInfo> getOptimizerInfos() {
    return _optimizerInfos;
  }

  public void setOptimizerInfos(List<AWROptimizerInfo> optimizerInfos) {
    _optimizerInfos = optimizerInfos;
  }

  public List<OracleAvailableSQLHint> getAvailableSQLHints() {
    return _availableSQLHints;
  }

  public void setAvailableSQLHints(List<OracleAvailableSQLHint> hints) {
    _availableSQLHints = hints;
  }

  public String getDatabaseParametersDir() {
    return DATABASE_PARAMETERS_SUBDIR;
  }

  /**
   * Details are kept in the awrstats subdirectory.
   */
  public String getDetailsDir() {
    return AWRSTATS_SUBDIR;
  }

  public String getTablesDir() {
    return TABLES_SUBDIR;
  }

  public void addConcurrentWorkerAnalysis(WorkerAnalysis workerAnalysis) {
    _workerAnalysesByTypecode.put(workerAnalysis.getTypecode(), workerAnalysis);
  }

  public Collection<WorkerAnalysis> getConcurrentWorkAnalyses() {
    return _workerAnalysesByTypecode.values();
  }

  public HistoryAnalysis getHistoryAnalysis() {
    return _historyAnalysis;
  }

  public void setHistoryAnalysis(HistoryAnalysis historyAnalysis) {
    _historyAnalysis = historyAnalysis;
  }

  public void addConcurrentBatchProcessAnalysis(BatchProcessAnalysis batchProcessAnalysis) {
    // A list, so the same analysis added twice appears twice.
    _batchProcessAnalyses.add(batchProcessAnalysis);
  }

  public Collection<BatchProcessAnalysis> getConcurrentBatchProcessAnalyses() {
    return _batchProcessAnalyses;
  }

  /**
   * Example: adding directives with IDs A, A and B, all with reason R, gives groups A (two
   * directives) and B (one), and maps R to the set {A, B}.
   */
  public void addSQLPlanDirective(SQLPlanDirective sqlPlanDirective) {
    String directiveID = sqlPlanDirective.getDirectiveID();
    SQLPlanDirectiveGroup sqlPlanDirectiveGroup = _sqlPlanDirectiveGroupsByDirectiveID.get(directiveID);
    // The group is created lazily on the first directive with this ID and reused for later ones.
    if (sqlPlanDirectiveGroup == null) {
      sqlPlanDirectiveGroup = new SQLPlanDirectiveGroup(directiveID);
      _sqlPlanDirectiveGroupsByDirectiveID.put(directiveID, sqlPlanDirectiveGroup);
    }
    sqlPlanDirectiveGroup.addDirective(sqlPlanDirective);

    String reason = sqlPlanDirective.getReason();
    // The set per reason keeps each directive ID only once, however many directives share it.
    Set<String> directiveIDs = _sqlPlanDirectiveIDsByReason.get(reason);
    if (directiveIDs == null) {
      directiveIDs = new HashSet<String>();
      _sqlPlanDirectiveIDsByReason.put(reason, directiveIDs);
    }
    directiveIDs.add(directiveID);
  }

  /**
   * Scans every group, so the cost grows with the number of distinct directive IDs. The result is
   * a new list and is empty when no group matches.
   */
  public Collection<SQLPlanDirectiveGroup> getSQLPlanDirectiveGroupsContainingTable(String tableName) {
    List<SQLPlanDirectiveGroup> sqlPlanDirectiveGroups = new ArrayList<SQLPlanDirectiveGroup>();
    for (SQLPlanDirectiveGroup group: _sqlPlanDirectiveGroupsByDirectiveID.values()) {
      // A group counts as containing the table when it returns a non-null collection for it, even
      // an empty one.
      if (group.getDirectives(tableName) != null) {
        sqlPlanDirectiveGroups.add(group);
      }
    }
    return sqlPlanDirectiveGroups;
  }

  /**
   * Returns the live internal map, so changes made by the caller affect this cluster.
   */
  public Map<String, Set<String>> getSqlPlanDirectiveIDsByReason() {
    return _sqlPlanDirectiveIDsByReason;
  }
}
