/*
 * Represents an Oracle RAC cluster analysed over an AWR snapshot range, merging data collected
 * from each instance into cluster-wide objects. buildCrossInstanceObjects walks every instance's
 * queries, actions and tables and groups them into three maps keyed by SQL ID or name. The
 * matching getAll accessors return the maps' value views, so they are empty until that method has
 * run and reflect anything it adds later. The I/O statistics methods merge per-instance lists by
 * key in the same way: the first entry is stored and later ones are aggregated into it. The class
 * also writes a readme and builds a SQL*Plus script that calls each instance's script and then
 * produces a cluster AWR HTML report for the snapshot range.
 */
package com.elnovio.pl.system.database.oracleinstrumentation;

import com.elnovio.pl.system.database.awr.AWRContext;
import com.elnovio.pl.system.database.awr.AWRInfoPrinter;
import com.elnovio.pl.system.database.awr.AWRQueryTypeResults;
import com.elnovio.pl.system.database.dbmsinstrumentation.OracleInstrumentationContextBase;
import com.elnovio.pl.system.database.dbmsinstrumentation.SystemTableMetadata;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public class RACIntervalBasedOracleClusterImpl extends RACOracleClusterImpl implements RACIntervalBasedOracleCluster {
  private static final String AWRSTATS_SUBDIR = "awrstats";

  /**
   * Used both as the name of the cluster script and, under each instance's script directory, as
   * the name of the per-instance scripts that the cluster script calls.
   */
  private static final String ORACLE_SCRIPTS_SQL = "oraclescripts.sql";

  private static final String QUERIES_SUBDIR = "queries";

  private static final String READ_ME_TXT = "readme.txt";

  private static final String SQL_SCRIPTS_SUBDIR = "sqlscripts";

  private static final String TMP_SUBDIR = "tmp";

  /**
   * Each key gets one cluster object, which collects the matching object from every instance that
   * has that SQL ID or name.
   */
  private final Map<String, OracleClusterQuery> _clusterQueriesBySQLID = new HashMap<String, OracleClusterQuery>();
  private final Map<String, OracleClusterAction> _clusterActionsByName = new HashMap<String, OracleClusterAction>();
  private final Map<String, OracleClusterTable> _clusterTablesByName = new HashMap<String, OracleClusterTable>();

  /**
   * Bounds of the AWR snapshot range; they feed the begin_snap and end_snap defines and the report
   * file name in getSQLScriptForCluster.
   */
  private int _beginSnapID;

  private int _endSnapID;

  private SystemTableMetadata _systemTableMetadata = new SystemTableMetadata();

  public RACIntervalBasedOracleClusterImpl(int beginSnapID, int endSnapID) {
    _beginSnapID = beginSnapID;
    _endSnapID = endSnapID;
  }

  @Override
  public void buildFullRowSourcePlans(AWRContext context) {
    // Plan building for the AWR interval is delegated to the helper, which is handed the context
    // and this cluster.
    VDollarSQLHelper v$SQLHelper = new VDollarSQLHelper(getOurModule());
    v$SQLHelper.buildFullRowSourcePlansBasedOnAWRInterval(context, this);
  }

  @Override
  public int getEndSnapID() {
    return _endSnapID;
  }

  @Override
  public int getBeginSnapID() {
    return _beginSnapID;
  }

  @Override
  public Collection<OracleClusterQuery> getAllOracleClusterQueries() {
    // Returns a view over the map values, not a separate list, so callers see entries that
    // buildCrossInstanceObjects adds afterwards.
    return _clusterQueriesBySQLID.values();
  }

  @Override
  public String getQueryDirectory() {
    return QUERIES_SUBDIR;
  }

  @Override
  public Collection<OracleClusterAction> getAllOracleClusterActions() {
    return _clusterActionsByName.values();
  }

  @Override
  public Collection<OracleClusterTable> getAllOracleClusterTables() {
    return _clusterTablesByName.values();
  }

  @Override
  public Set<String> getAllReferencedTableNames() {
    // The TreeSet keeps the union sorted and keeps one copy of a name that several instances
    // reference.
    Set<String> allReferencedTableNames = new TreeSet<String>();

    for (final OracleInstance oracleInstance : getAllOracleInstances()) {
      allReferencedTableNames.addAll(oracleInstance.getAllReferencedTableNames());
    }

    return allReferencedTableNames;
  }

  @Override
  public Collection<IOStatisticsBySegment> getObjectIOStatistics(boolean awrStats) {
    Map<IOStatisticsBySegment.IOStatisticsBySegmentKey, IOStatisticsBySegment> results = new HashMap<IOStatisticsBySegment.IOStatisticsBySegmentKey, IOStatisticsBySegment>();

    for (final OracleInstance oracleInstance : getAllOracleInstances()) {
      List<IOStatisticsBySegment> instanceStats = awrStats ? oracleInstance.getAwrObjectIOStatistics() : oracleInstance.getV$ObjectIOStatistics();
      for (IOStatisticsBySegment instanceStat : instanceStats) {
        IOStatisticsBySegment.IOStatisticsBySegmentKey key = instanceStat.getKey();
        IOStatisticsBySegment currStat = results.get(key);
        if (currStat==null) {
          currStat = instanceStat.getCopy();
          results.put(key, currStat);
        }
        else {
          currStat.aggregate(instanceStat);
        }
      }
    }

    return results.values();
  }

  @Override
  public Collection<IOStatisticsByTablespaceAndTable> getTableAndTableSpaceIOStatistics(boolean awrStats) {
    Map<IOStatisticsByTablespaceAndTable.IOStatisticsByTablespaceAndTableKey, IOStatisticsByTablespaceAndTable> results =
        new HashMap<IOStatisticsByTablespaceAndTable.IOStatisticsByTablespaceAndTableKey, IOStatisticsByTablespaceAndTable>();

    for (final OracleInstance oracleInstance : getAllOracleInstances()) {
      List<IOStatisticsByTablespaceAndTable> instanceStats = awrStats ? oracleInstance.getAwrTableAndTableSpaceIOStatistics() :
          oracleInstance.getV$TableAndTableSpaceIOStatistics();
      for (IOStatisticsByTablespaceAndTable instanceStat : instanceStats) {
        IOStatisticsByTablespaceAndTable.IOStatisticsByTablespaceAndTableKey key = instanceStat.getIOStatisticsByTablespaceAndTableKey();
        IOStatisticsByTablespaceAndTable currStat = results.get(key);
        if (currStat==null) {
          currStat = instanceStat.getCopy();
          results.put(key, currStat);
        }
        else {
          currStat.aggregate(instanceStat);
        }
      }
    }

    return results.values();
  }

  @Override
  public Collection<IOStatisticsByTable> getTableIOStatistics(boolean awrStats) {
    Map<IOStatisticsByTable.IOStatisticsByTableKey, IOStatisticsByTable> results = new HashMap<IOStatisticsByTable.IOStatisticsByTableKey, IOStatisticsByTable>();

    for (final OracleInstance oracleInstance : getAllOracleInstances()) {
      List<IOStatisticsByTable> instanceStats = awrStats ? oracleInstance.getAwrTableIOStatistics() : oracleInstance.getV$TableIOStatistics();
      for (IOStatisticsByTable instanceStat : instanceStats) {
        IOStatisticsByTable.IOStatisticsByTableKey key = instanceStat.getKey();
        IOStatisticsByTable currStat = results.get(key);
        if (currStat==null) {
          currStat = instanceStat.getCopy();
          results.put(key, currStat);
        }
        else {
          currStat.aggregate(instanceStat);
        }
      }
    }

    return results.values();
  }

  @Override
  public Collection<String> getSubDirectoryNames() {
    List<String> subDirs = new ArrayList<String>();
    for (final OracleInstance oracleInstance : getAllOracleInstances()) {
      String instanceDir = oracleInstance.getInstanceDirectoryName();
      subDirs.add(instanceDir);
      for (String subDir : INSTANCE_SUBDIRS) {
        subDirs.add(instanceDir + File.separator + subDir);
      }
    }
    Collections.addAll(subDirs, CLUSTER_SUBDIRS);
    Collections.addAll(subDirs, INSTANCE_SUBDIRS);
    return subDirs;
  }

  @Override
  public void addQueryTypeResultsToQueries(AWRContext context, RACIntervalBasedOracleCluster oracleCluster) {
    AWRQueryTypeResults[] queryTypeResults = AWRQueryTypeResults.ALL_CLUSTER_QUERY_TYPE_RESULTS;
    Collection<OracleClusterQuery> oracleQueries = oracleCluster.getAllOracleClusterQueries();
    for (OracleClusterQuery oracleClusterQuery : oracleQueries) {
      if (oracleClusterQuery.isFoundInAWR()) {
        for (AWRQueryTypeResults qtr : queryTypeResults) {
          // See if the query type results are applicable to the cluster query
          if (qtr.isApplicableForAWR(context, oracleClusterQuery) || qtr.isApplicableForASH(context, oracleClusterQuery)) {
            oracleClusterQuery.addQueryTypeResult(qtr);
          }
          else {
            for (OracleQuery oracleQuery : oracleClusterQuery.getInstanceQueries()) {
              // See if the query type results are applicable to one of the instance queries of the cluster query
              if (qtr.isApplicableForAWR(context, oracleQuery) || qtr.isApplicableForASH(context, oracleQuery)) {
                oracleClusterQuery.addQueryTypeResult(qtr);
                break;
              }
            }
          }
        }
      }
    }
  }

  @Override
  public Collection<String> getJSDirectoryNames() {
    List<String> subDirs = new ArrayList<String>();
    for (final OracleInstance oracleInstance : getAllOracleInstances()) {
      String instanceDir = oracleInstance.getInstanceDirectoryName();
      subDirs.add(instanceDir);
      for (String subDir : INSTANCE_JSSUBDIRS) {
        subDirs.add(instanceDir + File.separator + subDir);
      }
    }
    Collections.addAll(subDirs, CLUSTER_JSSUBDIRS);
    Collections.addAll(subDirs, INSTANCE_JSSUBDIRS);
    return subDirs;
  }

  @Override
  public SystemTableMetadata getSystemTableMetadata() {
    return _systemTableMetadata;
  }

  @Override
  public void createReadMe(OracleInstrumentationContextBase context) {
    StringBuilder contents = new StringBuilder();

    contents.append("Instructions for generating remaining information (Run from an Oracle installation which has Oracle AWR, ADDM and ASH scripts):\n")
        .append("\t1. cd sqlscripts\n")
        .append("\t2. sqlplus <user_with_dba_role__or__select_any_dictionary_&_execute_dbms_workload_repository_privileges>/<password>[@<connect_string>] @" + ORACLE_SCRIPTS_SQL + "\n");

    contents.append("\n")
        .append("Directory structure after following instructions:\n")
        .append("\tCurrent directory:\n")
        .append("\t\t1. readme.txt\n")
        .append("\t\t2. HTML version of awr report\n");

    contents.append("\n")
        .append("\t" + SQL_SCRIPTS_SUBDIR + ":\n")
        .append("\t\t1. " + ORACLE_SCRIPTS_SQL + "\n");

    contents.append("\n")
        .append("\t" + AWRSTATS_SUBDIR + ":\n")
        .append("\t\t1. Query plans\n")
        .append("\t\t2. Results of SQL queries run against dba_hist_XXX and v$ tables\n");

    contents.append("\n")
        .append("\t" + TMP_SUBDIR + ":\n")
        .append("\t\t1. Temporary files\n");

    AWRInfoPrinter.writeFile(context.getTargetDirectory() + File.separator + READ_ME_TXT, contents.toString());
  }

  @Override
  public String getSQLScriptForCluster(AWRContext context) {
    StringBuilder sb = new StringBuilder();
    // SQL*Plus resolves @@ relative to the calling script, so from the cluster's sqlscripts
    // directory each line reaches the instance's script through the parent directory.
    for (final OracleInstance oracleInstance : getAllOracleInstances()) {
      sb.append("@@..").append(File.separator).append(oracleInstance.getSQLScriptsDirectory()).append(File.separator).append(ORACLE_SCRIPTS_SQL).append("\n");
    }

    // These defines supply values the AWR report script asks for; instance_numbers_or_ALL=ALL
    // selects every instance, and dbid comes from the context.
    sb.append("define begin_snap = ").append(getBeginSnapID()).append(";\n");
    sb.append("define end_snap = ").append(getEndSnapID()).append(";\n");
    sb.append("define report_type = html").append(";\n");
    sb.append("define num_days = \'\'").append(";\n");
    sb.append("define dbid = ").append(context.getDbId()).append(";\n");
    sb.append("define instance_numbers_or_ALL=ALL;\n");

    // The report lands one level above sqlscripts, beside readme.txt; with snapshots 100 and 105
    // it is named awrRACReport_100_105.html.
    sb.append("define report_name = ../");
    String AWRReportName = "awrRACReport_" + getBeginSnapID() + "_" + getEndSnapID() + ".html";
    sb.append(AWRReportName).append(";\n");

    // In SQL*Plus, ? expands to the Oracle home, so the report script is taken from the
    // installation running the script, which is why the readme asks for one with the AWR scripts.
    sb.append("@?/rdbms/admin/awrgrpti.sql;\n");
    sb.append("exit;\n");
    return sb.toString();
  }

  @Override
  public String getSQLScriptsDirectory() {
    return SQL_SCRIPTS_SUBDIR;
  }

  @Override
  public void buildCrossInstanceObjects(AWRContext context, RACIntervalBasedOracleCluster racCluster) {
    for (final OracleInstance oracleInstance : getAllOracleInstances()) {
      for (OracleQuery oracleQuery : oracleInstance.getQueries()) {
        String sqlid = oracleQuery.getSQLID();
        //even if not found in awr, build the cluster query.. if its sqlstats exist then they will displayed
        OracleClusterQuery oracleClusterQuery;
        if (_clusterQueriesBySQLID.containsKey(sqlid)) {
          oracleClusterQuery = _clusterQueriesBySQLID.get(sqlid);
        }
        else {
          oracleClusterQuery = new OracleClusterQueryImpl(sqlid, racCluster);
          _clusterQueriesBySQLID.put(sqlid, oracleClusterQuery);
        }

        oracleClusterQuery.addInstanceQuery(oracleQuery);
      }

      for (OracleAction oracleAction : oracleInstance.getActions()) {
        String actionName = oracleAction.getName();
        OracleClusterAction oracleClusterAction = _clusterActionsByName.get(actionName);
        if (oracleClusterAction==null) {
          oracleClusterAction = new OracleClusterActionImpl(actionName);
          _clusterActionsByName.put(actionName, oracleClusterAction);
        }

        oracleClusterAction.addInstanceAction(oracleAction);
      }

      for (final OracleTable oracleTable : oracleInstance.getTables()) {
        String tableName = oracleTable.getName();
        OracleClusterTable oracleClusterTable = _clusterTablesByName.get(tableName);
        if (oracleClusterTable==null) {
          oracleClusterTable = new OracleClusterTableImpl(tableName);
          _clusterTablesByName.put(tableName, oracleClusterTable);
        }

        oracleClusterTable.addInstanceTable(oracleTable);
      }
    }
  }
}
