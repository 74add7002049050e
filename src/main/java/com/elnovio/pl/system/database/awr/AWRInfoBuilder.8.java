package com.elnovio.pl.system.database.awr;

import com.elnovio.pl.system.database.Database;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.datamodel.PreparedSelectByADTValuePairListHandler;
import com.elnovio.pl.system.database.datamodel.statistics.DatabaseStatistics;
import com.elnovio.pl.system.database.dbmsinstrumentation.BatchProcessAnalysis;
import com.elnovio.pl.system.database.dbmsinstrumentation.HistoryAnalysis;
import com.elnovio.pl.system.database.dbmsinstrumentation.OverallMessagingAnalysis;
import com.elnovio.pl.system.database.dbmsinstrumentation.WorkerAnalysis;
import com.elnovio.pl.system.database.oracleinstrumentation.AWRSnapshot;
import com.elnovio.pl.system.database.oracleinstrumentation.IntervalBasedOracleCluster;
import com.elnovio.pl.system.database.oracleinstrumentation.OracleCluster;
import com.elnovio.pl.system.database.oracleinstrumentation.OracleInstance;
import com.elnovio.pl.system.database.query.ADTValuePair;

import gw.api.database.TableStatistics;
import gw.datatype.JdbcType;
import gw.util.CiHashMap;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Fills AWR snapshot and cluster objects from Oracle AWR history views and platform
 * instrumentation, all bounded by the interval held in the context.
 */
public class AWRInfoBuilder {
  static void getStatisticsFromDbaHistSysTimeModel(AWRContextBase context, OracleCluster cluster) {
    // LAG uses the same ordering as the outer ORDER BY, so each row's delta is the change from the
    // row before it within one instance and statistic. Example: values 500 at snap 10 and 740 at
    // snap 11 give a delta of 240 at snap 11.
    String query = "SELECT instance_number, snap_id, stat_name, value, value - LAG(value) OVER (ORDER BY instance_number, stat_name, snap_id) " +
                   "FROM dba_hist_sys_time_model " +
                   "WHERE snap_id >= ? AND snap_id <= ? " +
                   "ORDER BY instance_number, stat_name, snap_id";
    List<ADTValuePair> pairs = new ArrayList<ADTValuePair>();
    // The begin snapshot is included only so LAG has a previous value for the first snapshot that
    // counts; its rows are skipped below.
    pairs.add(new ADTValuePair(getIntegerDataType(), context.getBeginSnapID()));
    pairs.add(new ADTValuePair(getIntegerDataType(), context.getEndSnapID()));
    PreparedSelectByADTValuePairListHandler pssh = new PreparedSelectByADTValuePairListHandler(query, pairs, 100);
    String desc = "Get info from dba_hist_sys_time_model captured by AWR during interval";
    List<Object[]> results = context.read(new JdbcType[]{JdbcType.INTEGER, JdbcType.INTEGER, JdbcType.VARCHAR, JdbcType.DECIMAL, JdbcType.DECIMAL}, pssh, desc, Arrays.asList(new String[]{ "dba_hist_sys_time_model" }));
    for (Object[] row : results) {
      Integer instanceID = (Integer) row[0];
      OracleInstance instance = cluster.getOracleInstance(instanceID);
      // Rows are read in query order, which keeps the deltas matched to their instance, stat and
      // snapshot.
      Integer snapID = (Integer) row[1];
      // Skip data from the first row of the first snapshot, which just helps compute the deltas used by subsequent rows
      // but is not needed in its own right.
      if (snapID.equals(context.getBeginSnapID())) {
        continue;
      }
      // Every snapshot ID from the begin ID up to the end ID must already be in the instance's
      // map, or snapshot is null and the next call fails.
      AWRSnapshot snapshot = instance.getSnapshotsByID().get(snapID);
      String statName = (String) row[2];
      BigDecimal delta = (BigDecimal) row[4];
      snapshot.addSysTimeModelDelta(statName, delta);
      // Each delta is stored on its snapshot and also added to the per-instance total, so that
      // total covers only snapshots after the begin one.
      instance.aggregateSysTimeModelDelta(statName, delta);
    }
  }

  static void getStatisticsFromDbaHistSqlSummary(AWRContextBase context, OracleCluster cluster) {
    // LAG ordered by instance and snapshot makes each delta the change since the previous snapshot
    // of the same instance. The first row of each instance after the first has a delta taken
    // across instances, but those rows are begin-snapshot rows and get skipped.
    String query = "SELECT instance_number, snap_id, " +
                   "total_sql, total_sql - LAG(total_sql) OVER (ORDER BY instance_number, snap_id), " +
                   "total_sql_mem, total_sql_mem - LAG(total_sql_mem) OVER (ORDER BY instance_number, snap_id), " +
                   "single_use_sql, single_use_sql - LAG(single_use_sql) OVER (ORDER BY instance_number, snap_id), " +
                   "single_use_sql_mem, single_use_sql_mem - LAG(single_use_sql_mem) OVER (ORDER BY instance_number, snap_id) " +
                   "FROM dba_hist_sql_summary " +
                   "WHERE snap_id >= ? AND snap_id <= ? " +
                   "ORDER BY instance_number, snap_id";
    List<ADTValuePair> pairs = new ArrayList<ADTValuePair>();
    pairs.add(new ADTValuePair(getIntegerDataType(), context.getBeginSnapID()));
    pairs.add(new ADTValuePair(getIntegerDataType(), context.getEndSnapID()));
    PreparedSelectByADTValuePairListHandler pssh = new PreparedSelectByADTValuePairListHandler(query, pairs, 100);
    String desc = "Get info from dba_hist_sql_summary captured by AWR during interval";
    // The JDBC types follow the column order of the select: two integers, then each value followed
    // by its delta.
    List<Object[]> results = context.read(
    		new JdbcType[]{JdbcType.INTEGER, JdbcType.INTEGER, JdbcType.DECIMAL, JdbcType.DECIMAL,
    			JdbcType.DECIMAL, JdbcType.DECIMAL, JdbcType.DECIMAL, JdbcType.DECIMAL, JdbcType.DECIMAL, JdbcType.DECIMAL},
    		pssh, desc, Arrays.asList(new String[]{ "dba_hist_sql_summary" }));
    for (Object[] row : results) {
      Integer instanceID = (Integer) row[0];
      OracleInstance instance = cluster.getOracleInstance(instanceID);
      Integer snapID = (Integer) row[1];
      // Skip data from the first row of the first snapshot, which just helps compute the deltas used by subsequent rows
      // but is not needed in its own right.
      if (snapID.equals(context.getBeginSnapID())) {
        continue;
      }
      AWRSnapshot snapshot = instance.getSnapshotsByID().get(snapID);
      BigDecimal totalSql = (BigDecimal) row[2];
      BigDecimal totalSqlDelta = (BigDecimal) row[3];
      BigDecimal totalSqlMem = (BigDecimal) row[4];
      BigDecimal totalSqlMemDelta = (BigDecimal) row[5];
      BigDecimal singleUseSql = (BigDecimal) row[6];
      BigDecimal singleUseSqlDelta = (BigDecimal) row[7];
      BigDecimal singleUseSqlMem = (BigDecimal) row[8];
      BigDecimal singleUseSqlMemDelta = (BigDecimal) row[9];
      // The raw values are stored next to their deltas, so a snapshot keeps both levels and
      // changes.
      snapshot.addSqlSummary(totalSql, totalSqlDelta, totalSqlMem, totalSqlMemDelta,
           singleUseSql, singleUseSqlDelta, singleUseSqlMem, singleUseSqlMemDelta);
    }
  }

  static void getDatabaseStatistics(AWRContext context) {
    // Database catalog statistics are stored on the context and indexed by table name for later
    // lookup.
    DatabaseStatistics databaseStatistics = DatabaseDependencies.getDatabase().getDBCatalogSupport().getDatabaseStatistics(false, null);
    context.setDatabaseStatistics(databaseStatistics);
    CiHashMap<String, TableStatistics> tableStatisticsByName = context.getTableStatisticsByName();
    TableStatistics[] tableCatalogStatisticsOrderedByName = databaseStatistics.getTableCatalogStatisticsOrderedByName(0);
    for (TableStatistics tableStatistics : tableCatalogStatisticsOrderedByName) {
      String tableName = tableStatistics.getTable().getName();
      // The map is case-insensitive, so when two table names differ only in case, the one read
      // later replaces the earlier one.
      tableStatisticsByName.put(tableName, tableStatistics);
    }
  }

  static void getConcurrentBatchProcessInfo(AWRContext context, OracleCluster oracleCluster) {
    // Both analyses use the offset interval bounds, which are the AWR interval moved by the
    // context's offset.
    for (BatchProcessAnalysis bpa : getDatabase().getDBInstrumentationSupport().
                                 getBatchProcessAnalyses(context, context.getOffsetedBeginIntervalTimeAsTimestamp(),
                                                         context.getOffsetedEndIntervalTimeAsTimestamp())) {
      oracleCluster.addConcurrentBatchProcessAnalysis(bpa);
    }
    for (WorkerAnalysis wa : getDatabase().getDBInstrumentationSupport().
                                 getWorkerAnalyses(context, context.getOffsetedBeginIntervalTimeAsTimestamp(),
                                                         context.getOffsetedEndIntervalTimeAsTimestamp())) {
      oracleCluster.addConcurrentWorkerAnalysis(wa);
    }
  }

  static void getConcurrentHistoryInfo(AWRContext context, IntervalBasedOracleCluster oracleCluster) {
    HistoryAnalysis historyAnalysis = getDatabase().getDBInstrumentationSupport().
                                        getHistoryAnalysis(context, context.getOffsetedBeginIntervalTimeAsTimestamp(),
                                            context.getOffsetedEndIntervalTimeAsTimestamp());
    oracleCluster.setHistoryAnalysis(historyAnalysis);
  }

  static void getConcurrentMessagingInfo(AWRContext context, IntervalBasedOracleCluster oracleCluster) {
    OverallMessagingAnalysis overallMessagingAnalysis = getDatabase().getDBInstrumentationSupport().
                                getConcurrentMessagingInfo(context, context.getOffsetedBeginIntervalTimeAsTimestamp(),
                                      context.getOffsetedEndIntervalTimeAsTimestamp());
    oracleCluster.setConcurrentMessagingAnalysis(overallMessagingAnalysis);
  }

	private static Database getDatabase() {
		return DatabaseDependencies.getDatabase();
	}

}
