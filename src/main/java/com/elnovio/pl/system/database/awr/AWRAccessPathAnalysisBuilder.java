/*
 * Reads AWR and ASH history for one snapshot interval through the context and folds it into the
 * in-memory model held by the given OracleInstance. A single static method runs five reads in a
 * fixed order: per-segment I/O becomes hot objects on snapshots; index use in captured plans
 * becomes per-snapshot plan counts on tables and indexes; ASH samples are counted by query, wait
 * event and action; SQL text is attached to queries; and full plan row sources become
 * AWRQueryPlans. The earlier steps register queries through addQuery, and the last step keeps only
 * plans whose sql_id is already registered, so the order of the steps matters. The snapshots of
 * the interval must already be in the instance's snapshot map, because several steps call methods
 * on the looked-up snapshot without a null check.
 */
package com.elnovio.pl.system.database.awr;

import com.elnovio.pl.metadata.datatype.PLDataTypes;
import com.elnovio.pl.system.database.Database;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.datamodel.PreparedSelectByADTValuePairListHandler;
import com.elnovio.pl.system.database.oracleinstrumentation.ASHWaitEvent;
import com.elnovio.pl.system.database.oracleinstrumentation.AWRQueryPlan;
import com.elnovio.pl.system.database.oracleinstrumentation.AWRRowSource;
import com.elnovio.pl.system.database.oracleinstrumentation.AWRSnapshot;
import com.elnovio.pl.system.database.oracleinstrumentation.OracleAction;
import com.elnovio.pl.system.database.oracleinstrumentation.OracleHotObject;
import com.elnovio.pl.system.database.oracleinstrumentation.OracleInstance;
import com.elnovio.pl.system.database.oracleinstrumentation.OraclePersistedIndex;
import com.elnovio.pl.system.database.oracleinstrumentation.OracleQuery;
import com.elnovio.pl.system.database.oracleinstrumentation.OracleTable;
import com.elnovio.pl.system.database.oracleinstrumentation.OtherXML;
import com.elnovio.pl.system.database.oracleinstrumentation.OtherXMLType;
import com.elnovio.pl.system.database.query.ADTValuePair;
import com.elnovio.pl.system.server.Version;

import gw.datatype.IDataType;
import gw.datatype.JdbcType;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * Holds no state; all work happens in the one static entry point, with small helpers supplying
 * data types and the database whose schema name filters the segment query.
 */
public class AWRAccessPathAnalysisBuilder {

  /**
   * Collect information about AWR snapshots and the sql recorded within them.
   * <p/>
   * Raw data goes into the internal data model.
   *
   * @param context        information about database connection and snapshot interval being analyzed
   * @param oracleInstance the configuration being analyzed.
   */
  static void analyzeIndexUsage(AWRContextBase context,
                                OracleInstance oracleInstance) {

    // For each segment in AWR, this retrieves the number of logical reads, physical reads, physical writes, direct reads, and direct writes for that segment
    String awrQuery = "WITH sys_segs  AS (SELECT owner, segment_name, partition_name, blocks, segment_type FROM dba_segments" +
                      " WHERE owner = '" + getDatabase().getSchemaName() + "') " +
                      "SELECT r.snap_id, n.object_name, n.tablespace_name, " +
                      "CASE WHEN n.object_type = 'TABLE' THEN n.object_name " +
                      "WHEN n.object_type = 'TABLE PARTITION' THEN n.object_name " +
                      "WHEN n.object_type = 'INDEX' THEN " +
                      "(SELECT table_name FROM dba_indexes WHERE index_name = n.object_name AND owner = n.owner) " +
                      "WHEN n.object_type = 'INDEX PARTITION' THEN " +
                      "(SELECT table_name FROM dba_indexes WHERE index_name = n.object_name AND owner = n.owner) " +
                      "WHEN n.object_type = 'LOB' THEN " +
                      "(SELECT table_name FROM dba_lobs WHERE segment_name = n.object_name AND owner = n.owner) " +
                      "ELSE 'N/A' END AS Table_name, " +
                      "n.object_type, r.logical_reads, r.physical_reads, r.physical_writes, r.physical_reads_direct, r.physical_writes_direct, r.itl_waits, " +
                      "CASE WHEN n.object_type IN ('TABLE PARTITION', 'INDEX PARTITION') THEN " +
                      "(SELECT blocks FROM sys_segs WHERE sys_segs.segment_name = n.object_name AND sys_segs.partition_name = subobject_name AND " +
                      "sys_segs.owner = n.owner AND sys_segs.segment_type = n.object_type) " +
                      "WHEN object_type IN ('TABLE', 'INDEX', 'LOB') THEN " +
                      "(SELECT blocks FROM sys_segs WHERE sys_segs.segment_name = n.object_name AND sys_segs.owner = n.owner AND " +
                      "sys_segs.segment_type = n.object_type)  ELSE  1  END  AS  actualblockcnt, " +
                      "r.buffer_busy_waits, r.chain_row_excess, r.db_block_changes, r.gc_buffer_busy, r.gc_cr_blocks_received, " +
                      "gc_cr_blocks_served, r.gc_cu_blocks_received, r.gc_cu_blocks_served, r.optimized_physical_reads, n.subobject_name " +
                      "FROM dba_hist_seg_stat_obj n, " +
                      "(SELECT e.snap_id, e.obj#, e.dbid, SUM(e.logical_reads_delta) logical_reads, SUM(e.physical_reads_delta) physical_reads, " +
                      "SUM(e.physical_writes_delta) physical_writes, SUM(e.physical_reads_direct_delta) physical_reads_direct, " +
                      "SUM(e.physical_writes_direct_delta) physical_writes_direct, SUM(e.itl_waits_delta) itl_waits, " +
                      "SUM(e.buffer_busy_waits_delta) buffer_busy_waits, SUM(e.chain_row_excess_delta) chain_row_excess, " +
                      "SUM(e.db_block_changes_delta) db_block_changes, SUM(e.gc_buffer_busy_delta) gc_buffer_busy, " +
                      "SUM(e.gc_cr_blocks_received_delta) gc_cr_blocks_received, SUM(e.gc_cr_blocks_served_delta) gc_cr_blocks_served, " +
                      "SUM(e.gc_cu_blocks_received_delta) gc_cu_blocks_received, SUM(e.gc_cu_blocks_served_delta) gc_cu_blocks_served, " +
                      "SUM(e.optimized_physical_reads_delta) optimized_physical_reads " +
                      "FROM dba_hist_seg_stat e WHERE e.snap_id  > " + context.getBeginSnapID() + " AND e.snap_id <= " + context.getEndSnapID() + " " +
                      "GROUP BY e.snap_id, e.obj#, e.dbid " +
                      "HAVING SUM(e.logical_reads_delta) > 0 OR SUM(e.physical_reads_delta) > 0 OR SUM(e.physical_writes_delta) > 0 OR " +
                      "SUM(e.physical_reads_direct_delta) > 0 OR SUM(e.physical_writes_direct_delta) > 0 OR SUM(e.itl_waits_delta) > 0) r " +
                      "WHERE n.obj#  = r.obj# AND n.owner = '" + getDatabase().getSchemaName() + "'";
    // The type array lists one JdbcType per SELECT column in order, 22 in all, and the trailing
    // numbers count the columns so far. The snapshot range is begin-exclusive and end-inclusive
    // because AWR deltas cover the time since the previous snapshot. The HAVING clause drops
    // segment rows whose summed read, write and ITL deltas are all zero.
    List<Object[]> results = context.read(new JdbcType[]{JdbcType.INTEGER, JdbcType.VARCHAR, JdbcType.VARCHAR,    // 3
        JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.DECIMAL, JdbcType.DECIMAL, JdbcType.DECIMAL,    // 8
        JdbcType.DECIMAL, JdbcType.DECIMAL, JdbcType.DECIMAL, JdbcType.DECIMAL, JdbcType.DECIMAL,    // 13
        JdbcType.DECIMAL, JdbcType.DECIMAL, JdbcType.DECIMAL, JdbcType.DECIMAL, JdbcType.DECIMAL, JdbcType.DECIMAL,    // 19
        JdbcType.DECIMAL, JdbcType.DECIMAL, JdbcType.VARCHAR},
                                          awrQuery, "Get i/o statistics by segment from AWR", Arrays.asList("dba_segments", "dba_indexes", "dba_lobs", "dba_hist_seg_stat_obj", "dba_hist_seg_stat"));
    for (Object[] row : results) {
      Integer snapID = (Integer) row[0];
      // The snapshot must already be registered on the instance, since addHotObject below is
      // called on the result without a null check.
      AWRSnapshot awrSnapshot = oracleInstance.getSnapshotsByID().get(snapID);
      String objectName = (String) row[1];
      String tablespaceName = (String) row[2];
      String tableName = (String) row[3];
      // The SQL CASE maps index, partition and LOB segments to their owning table and everything
      // else to 'N/A'; a table name with no match on the instance gives null here, which the code
      // checks before use.
      OracleTable oracleTable = oracleInstance.returnExistingOracleTable(tableName);
      String objectType = (String) row[4];
      BigDecimal logicalReads = (BigDecimal) row[5];
      BigDecimal physicalReads = (BigDecimal) row[6];
      BigDecimal physicalWrites = (BigDecimal) row[7];
      BigDecimal physicalReadsDirect = (BigDecimal) row[8];
      BigDecimal physicalWritesDirect = (BigDecimal) row[9];
      BigDecimal itlWaits = (BigDecimal) row[10];
      BigDecimal actualBlockCount = (BigDecimal) row[11];
      BigDecimal bufferBusyWaits = (BigDecimal) row[12];
      BigDecimal chainRowExcess = (BigDecimal) row[13];
      BigDecimal dbBlockChanges = (BigDecimal) row[14];
      BigDecimal gcBufferBusy = (BigDecimal) row[15];
      BigDecimal gcCRBlocksReceived = (BigDecimal) row[16];
      BigDecimal gcCRBlocksServed = (BigDecimal) row[17];
      BigDecimal gcCUBlocksReceived = (BigDecimal) row[18];
      BigDecimal gcCUBlocksServed = (BigDecimal) row[19];
      BigDecimal optimizedPhysicalReads = (BigDecimal) row[20];
      String subobjectName = (String) row[21];
      OraclePersistedIndex oracleIndex = null;
      if (oracleTable != null) {
        // Only plain INDEX segments resolve to an index; INDEX PARTITION rows keep a null index
        // even when their table is known.
        if (objectType.equals("INDEX")) {
          oracleIndex = oracleTable.getIndexByName(objectName);
        }
      }
      // A hot object is added to the snapshot for every row, whether or not its table or index was
      // resolved.
      OracleHotObject hotObject = new OracleHotObject(objectName, subobjectName, tablespaceName, tableName, oracleTable, oracleIndex, objectType, logicalReads, physicalReads,
          physicalWrites, physicalReadsDirect, physicalWritesDirect, itlWaits, actualBlockCount, bufferBusyWaits, chainRowExcess, dbBlockChanges, gcBufferBusy, gcCRBlocksReceived,
          gcCRBlocksServed, gcCUBlocksReceived, gcCUBlocksServed, optimizedPhysicalReads);
      awrSnapshot.addHotObject(hotObject);
      // Participation is recorded only for segments with reads, so a segment that was only written
      // still appears as a hot object but does not mark its table or index as active in that
      // snapshot.
      if (oracleTable != null && hotObject.hasLogicalOrPhysicalReads()) {
        oracleTable.getAwrParticipatingHotObjectSnapIDs().add(snapID);
        if (oracleIndex != null) {
          oracleIndex.getAwrHotObjectSnapIDs().add(snapID);
        }
      }
    }

    // Assemble list of indexes observed to have been used in query plans between the dates to determine frequency
    awrQuery = "SELECT s.sql_id, p.object_name, s.snap_id, p.plan_hash_value, s.action, COUNT(*) FROM dba_hist_sqlstat S, dba_hist_sql_plan p " +
               "WHERE s.SNAP_ID > " + context.getBeginSnapID() + " AND s.SNAP_ID <= " + context.getEndSnapID() + " AND " +
               "p.operation LIKE 'INDEX%' AND " +
               "s.module = '" + Version.getAppName() + "' AND " +
               "s.sql_id = p.sql_id AND s.dbid = p.dbid AND s.plan_hash_value = p.plan_hash_value AND p.object_name IS NOT NULL " +
               "GROUP BY s.sql_id, p.object_name, s.snap_id, p.plan_hash_value, s.action";
    // LIKE 'INDEX%' matches every index access operation, and COUNT(*) counts joined sqlstat and
    // plan-line rows per group of sql_id, index, snapshot, plan and action, giving six columns.
    results = context.read(new JdbcType[]{JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.INTEGER, JdbcType.DECIMAL, JdbcType.VARCHAR, JdbcType.DECIMAL},
                           awrQuery, "Find indexes that were used in query plans captured by AWR", Arrays.asList("dba_hist_sqlstat", "dba_hist_sql_plan"));
    for (Object[] row : results) {
      String sqlid = (String) row[0];
      String indexName = (String) row[1];
      Integer snapID = (Integer) row[2];
      AWRSnapshot awrSnapshot = oracleInstance.getSnapshotsByID().get(snapID);
      BigDecimal planHashValue = (BigDecimal) row[3];
      String actionName = (String) row[4];
      // The action is registered for each row, even when the index later fails to resolve to a
      // table.
      OracleAction action = oracleInstance.addActionForOurModule(actionName);
      BigDecimal count = (BigDecimal) row[5];
      // A null sql_id gives a null query rather than a registered one.
      OracleQuery query = sqlid == null ? null : oracleInstance.addQuery(sqlid, null, oracleInstance.getOurModule(), action);
      // Indexes missing from the context's index-to-table map are skipped entirely, so they gain
      // no plan counts or query links.
      String tableName = context.getIndexNameToTableNameMap().get(indexName);
      if (tableName != null) {
        OracleTable oracleTable = oracleInstance.returnExistingOracleTable(tableName);
        if (oracleTable != null) {
          // Each table keeps, per snapshot, the set of plan hash values that touched one of its
          // indexes; the TreeSet drops repeats from different sql_ids or actions.
          Set<BigDecimal> participatingPlans = oracleTable.getAWRParticipatingPlans().get(snapID);
          if (participatingPlans == null) {
            participatingPlans = new TreeSet<BigDecimal>();
            oracleTable.getAWRParticipatingPlans().put(snapID, participatingPlans);
          }
          participatingPlans.add(planHashValue);
          OraclePersistedIndex oracleIndex = oracleTable.getIndexByName(indexName);
          if (oracleIndex != null) {
            Map<BigDecimal, BigDecimal> planHashValueCounts = oracleIndex.getAWRPlanHashValuesBySnapID().get(snapID);
            if (planHashValueCounts == null) {
              planHashValueCounts = new HashMap<BigDecimal, BigDecimal>();
              oracleIndex.getAWRPlanHashValuesBySnapID().put(snapID, planHashValueCounts);
            }
            // Counts for the same snapshot, index and plan are summed across rows; for example an
            // existing count of 3 plus a row with count 2, say from another action, stores 5.
            count = planHashValueCounts.containsKey(planHashValue) ? planHashValueCounts.get(planHashValue).add(count) : count;
            planHashValueCounts.put(planHashValue, count);
            // The index and the query are linked in both directions, and the query also records
            // the snapshot it was seen in.
            oracleIndex.getAccessingQueries().add(query);
            query.addAccessedIndex(oracleIndex);
            query.addSnapshot(awrSnapshot);
          }
        }
      }
    }

    // find breakdown of snap_id by (action, sql_id, event)
    awrQuery = "SELECT snap_id, action, sql_id, event, COUNT(*) FROM dba_hist_active_sess_history s WHERE s.SNAP_ID > " + context.getBeginSnapID() +
               " AND s.SNAP_ID <= " + context.getEndSnapID() + " AND " +
               "s.module = '" + Version.getAppName() + "' " + "GROUP BY snap_id, action, sql_id, event";
    // Five columns come back; the count is the number of ASH samples for each snapshot, action,
    // sql_id and event.
    results = context.read(new JdbcType[]{JdbcType.VARCHAR == null ? null : JdbcType.INTEGER, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.DECIMAL},
                                          awrQuery, "Find breakdown of snap_id by (action, sql_id, event)", Arrays.asList("dba_hist_active_session_history"));
    for (Object[] row : results) {
      Integer snapID = (Integer) row[0];
      AWRSnapshot awrSnapshot = oracleInstance.getSnapshotsByID().get(snapID);
      String actionName = (String) row[1];
      OracleAction action = oracleInstance.addActionForOurModule(actionName);
      String sqlid = (String) row[2];
      OracleQuery query = sqlid == null ? null : oracleInstance.addQuery(sqlid, null, oracleInstance.getOurModule(), action);
      String event = (String) row[3];
      // Only a non-null event is looked up, and the lookup also flags that event as seen.
      ASHWaitEvent waitEvent = event == null ? null : oracleInstance.getASHWaitEventAndMarkAsFound(event);
      BigDecimal count = (BigDecimal) row[4];
      // Samples without a sql_id add nothing to query counts, and samples without an event add
      // nothing to wait event counts.
      if (query != null) {
        awrSnapshot.addQueryCount(query, count);
      }
      if (waitEvent != null) {
        awrSnapshot.addWaitEventCount(waitEvent, count);
      }
      // Every sample group counts toward its action, so action totals include samples with no
      // sql_id or no event.
      awrSnapshot.addActionCount(action, count);
    }

    // load SQL Text for all SQL in interval
    awrQuery = "SELECT u.sql_id, sql_text FROM " +
               "(SELECT sql_id FROM dba_hist_active_sess_history WHERE sql_id IS NOT NULL AND module = '" + Version.getAppName() +
               "' AND snap_id > " + context.getBeginSnapID() + " AND snap_id <= " + context.getEndSnapID() + " UNION " +
               "SELECT sql_id FROM dba_hist_sqlstat WHERE module = '" + Version.getAppName() + "' AND snap_id > " + context.getBeginSnapID() +
               " AND snap_id <= " + context.getEndSnapID() + ") u, " +
               "dba_hist_sqltext t " +
               "WHERE u.sql_id = t.sql_id";
    // The UNION gathers each distinct sql_id of this module from both ASH and sqlstat in the
    // interval, then joins the stored text for each.
    results = context.read(new JdbcType[]{JdbcType.VARCHAR, JdbcType.VARCHAR},
                                          awrQuery, "Get the text for all SQL in interval", Arrays.asList("dba_hist_active_session_history"));
    for (Object[] row : results) {
      String sqlid = (String) row[0];
      String text = (String) row[1];
      OracleQuery query = oracleInstance.getQuery(sqlid);
      // The index step registered only SQL whose plans used an index, and the ASH step only SQL it
      // sampled, so any remaining sql_id is added here with no action.
      if (query == null) {
        query = oracleInstance.addQuery(sqlid, null, oracleInstance.getOurModule(), null);
      }
      query.setQueryText(text);
    }

    // search AWR for plans captured across the interval; the result set is flattened, one row per row source
    String sqlid;
    // Unlike the earlier reads, this one binds its filter values as parameters, and the module
    // filter is optional.
    StringBuilder sb = new StringBuilder();
    sb.append("SELECT p.sql_id, p.plan_hash_value, p.id, p.dbid, p.operation, p.options, ");
    sb.append("       p.object_node, p.object#, p.object_owner, p.object_name, p.object_alias, p.object_type, ");
    sb.append("       p.optimizer, p.parent_id, p.depth, p.position, p.search_columns, p.cost, p.cardinality, p.bytes, p.other_tag, ");
    sb.append("       p.partition_start, p.partition_stop, p.partition_id, p.other, p.distribution, p.cpu_cost, p.io_cost, p.temp_space, ");
    sb.append("       p.access_predicates, p.filter_predicates, p.projection, p.time, p.qblock_name, p.remarks, p.timestamp, p.other_xml ");
    sb.append("FROM dba_hist_sql_plan p, ");
    sb.append("   (SELECT DISTINCT sql_id, plan_hash_value  FROM dba_hist_sqlstat s ");
    sb.append("    WHERE ");
    // Placeholder order here must match the order of pairs added below: module first when present,
    // then the begin and the end snapshot IDs.
    if (context.isRestrictOnModule()) sb.append("module = ? AND ");
    sb.append("snap_id > ? AND snap_id <= ?) s ");
    sb.append("WHERE s.sql_id = p.sql_id AND s.plan_hash_value = p.plan_hash_value ");
    // This ordering keeps every plan's rows contiguous and starting at id 0, which the loop below
    // depends on to group row sources into plans.
    sb.append("ORDER BY sql_id, plan_hash_value, id");


    List<String> tablenames = Arrays.asList("dba_hist_sql_plan", "dba_hist_sqlstat");
    // One JdbcType per selected plan column, 37 in all, matching the SELECT list order.
    JdbcType[] classes = {JdbcType.VARCHAR, JdbcType.DECIMAL, JdbcType.INTEGER, JdbcType.DECIMAL, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.DECIMAL,
        JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.INTEGER, JdbcType.INTEGER, JdbcType.BIGINT, JdbcType.INTEGER,
        JdbcType.DECIMAL, JdbcType.DECIMAL, JdbcType.DECIMAL, JdbcType.VARCHAR,
        JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.DECIMAL, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.DECIMAL, JdbcType.DECIMAL, JdbcType.DECIMAL, JdbcType.VARCHAR,
        JdbcType.VARCHAR, JdbcType.VARCHAR,
        JdbcType.DECIMAL, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.TIMESTAMP, JdbcType.VARCHAR};
    // The module value is added only when the SQL contains the module placeholder, keeping the
    // pair count equal to the number of question marks.
    List<ADTValuePair> pairs = new ArrayList<ADTValuePair>();
    if (context.isRestrictOnModule()) {
      String moduleName = Version.getAppName();
      pairs.add(new ADTValuePair(getShortTextDataType(), moduleName));
    }
    pairs.add(new ADTValuePair(getIntegerDataType(), context.getBeginSnapID()));
    pairs.add(new ADTValuePair(getIntegerDataType(), context.getEndSnapID()));
    PreparedSelectByADTValuePairListHandler pssh = new PreparedSelectByADTValuePairListHandler(sb.toString(), pairs, 100);
    String queryDesc = "Get all executed query plans from AWR for queries captured during interval";
    results = context.read(classes, pssh, queryDesc, tablenames);
    // Holds the plan being filled across loop iterations; each id 0 row replaces it, and later
    // rows of the same plan attach to it.
    AWRQueryPlan awrQueryPlan = null;
    for (Object[] row : results) {
      sqlid = (String) row[0];
      OracleQuery oracleQuery = oracleInstance.getQuery(sqlid);
      BigDecimal planHashValue = (BigDecimal) row[1];
      int rowSourceID = (Integer) row[2];
      BigDecimal dbid = (BigDecimal) row[3];
      String operation = (String) row[4];
      String options = (String) row[5];
      String objectNode = (String) row[6];
      BigDecimal objectNumber = (BigDecimal) row[7];
      String objectOwner = (String) row[8];
      String objectName = (String) row[9];
      String objectAlias = (String) row[10];
      String objectType = (String) row[11];
      String optimizer = (String) row[12];
      Integer parentID = (Integer) row[13];
      int depth = (Integer) row[14];
      Long position = (Long) row[15];
      int searchColumns = (Integer) row[16];
      BigDecimal cost = (BigDecimal) row[17];
      BigDecimal cardinality = (BigDecimal) row[18];
      BigDecimal bytes = (BigDecimal) row[19];
      String otherTag = (String) row[20];
      String partitionStart = (String) row[21];
      String partitionStop = (String) row[22];
      BigDecimal partitionID = (BigDecimal) row[23];
      String other = (String) row[24];
      String distribution = (String) row[25];
      BigDecimal cpuCost = (BigDecimal) row[26];
      BigDecimal ioCost = (BigDecimal) row[27];
      BigDecimal tempSpace = (BigDecimal) row[28];
      String accessPredicates = (String) row[29];
      String filterPredicates = (String) row[30];
      String projection = (String) row[31];
      BigDecimal time = (BigDecimal) row[32];
      String qblockName = (String) row[33];
      String remarks = (String) row[34];
      Date timestamp = (Date) row[35];
      String otherXMLString = (String) row[36];
      // Plans whose sql_id was not registered as a query by the earlier steps, such as SQL of
      // other modules read when not restricting on module, are skipped row by row.
      if (oracleQuery == null) {
        continue;
      }
      // Row id 0 is the root of a plan, so it marks the query as found in AWR and opens a new plan
      // with its own OtherXML, which is linked to the query in both directions.
      if (rowSourceID == 0) {
        oracleQuery.markFoundInAWR();
        OtherXML otherXML = new OtherXML(OtherXMLType.OTHER_XML_AWR);
        oracleQuery.addOtherXML(otherXML);
        awrQueryPlan = new AWRQueryPlan(planHashValue, dbid, timestamp, otherXML);
        awrQueryPlan.setOracleQuery(oracleQuery);
        oracleQuery.addAWRQueryPlanForInterval(awrQueryPlan);
      }
      // Because of the ORDER BY, every non-root row follows the root of its own plan, and all rows
      // of one plan share a single timestamp.
      assert awrQueryPlan != null && timestamp.equals(awrQueryPlan.getTimestamp());
      // Only rows that carry other_xml contribute; their text is appended as lines to the current
      // plan's OtherXML.
      if (otherXMLString != null) {
        awrQueryPlan.getOtherXML().addLine(otherXMLString);
      }
      AWRRowSource rowSource = new AWRRowSource(rowSourceID, operation, options, objectNode, objectNumber, objectOwner, objectName, objectAlias, objectType, optimizer,
          parentID,
          depth, position, searchColumns, cost, cardinality, bytes, otherTag, partitionStart, partitionStop, partitionID, other, distribution, cpuCost, ioCost, tempSpace,
          accessPredicates, filterPredicates, projection, time, qblockName, remarks);
      // The row source and its plan are linked in both directions.
      awrQueryPlan.addRowSource(rowSource);
      rowSource.setAWRQueryPlan(awrQueryPlan);
    }
  }

  /**
   * Type used to bind the snapshot IDs in the plan query.
   */
  private static IDataType getIntegerDataType() {
    return PLDataTypes.integer();
  }

  /**
   * Type used to bind the module name when the plan query filters on module.
   */
  private static IDataType getShortTextDataType() {
    return PLDataTypes.shorttext();
  }

  private static IDataType getTimestampDataType() {
    return PLDataTypes.datetime();
  }

  /**
   * Supplies the database whose schema name restricts both the segment and the object rows in the
   * I/O query.
   */
  private static Database getDatabase() {
    return DatabaseDependencies.getDatabase();
  }

}
