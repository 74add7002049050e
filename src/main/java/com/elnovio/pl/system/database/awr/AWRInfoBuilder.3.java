package com.elnovio.pl.system.database.awr;
import com.elnovio.pl.metadata.datatype.PLDataTypes;
import com.elnovio.pl.system.database.datamodel.PreparedSelectByADTValuePairListHandler;
import com.elnovio.pl.system.database.oracleinstrumentation.AWRQueryPlan;
import com.elnovio.pl.system.database.oracleinstrumentation.AWRQueryResourceUsage;
import com.elnovio.pl.system.database.oracleinstrumentation.AWRRowSource;
import com.elnovio.pl.system.database.oracleinstrumentation.AggregatedOracleQueryImpl;
import com.elnovio.pl.system.database.oracleinstrumentation.IntervalBasedOracleCluster;
import com.elnovio.pl.system.database.oracleinstrumentation.IntervalBasedOracleInstance;
import com.elnovio.pl.system.database.oracleinstrumentation.OracleInstance;
import com.elnovio.pl.system.database.oracleinstrumentation.OracleIntervalResourceUsageLimit;
import com.elnovio.pl.system.database.oracleinstrumentation.OracleQuery;
import com.elnovio.pl.system.database.oracleinstrumentation.OracleQueryGroup;
import com.elnovio.pl.system.database.oracleinstrumentation.OracleQueryStubImpl;
import com.elnovio.pl.system.database.oracleinstrumentation.OtherXML;
import com.elnovio.pl.system.database.oracleinstrumentation.OtherXMLType;
import com.elnovio.pl.system.database.oracleinstrumentation.TokenizedQueryGroup;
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
import java.util.TreeMap;

public class AWRInfoBuilder {

  private static void getAWRQueryPlans(AWRContext context, IntervalBasedOracleCluster oracleCluster, boolean forInterval) {

      // Get the relevant query plans from AWR for each of the SQL being
      // tracked in this interval.
      StringBuilder sb = new StringBuilder();
      sb.append("SELECT s.instance_number, p.sql_id, p.plan_hash_value, p.id, p.dbid, p.operation, p.options, ");
      sb.append("       p.object_node, p.object#, p.object_owner, p.object_name, p.object_alias, p.object_type, ");
      sb.append("       p.optimizer, p.parent_id, p.depth, p.position, p.search_columns, p.cost, p.cardinality, p.bytes, p.other_tag, ");
      sb.append("       p.partition_start, p.partition_stop, p.partition_id, p.other, p.distribution, p.cpu_cost, p.io_cost, p.temp_space, ");
      sb.append("       p.access_predicates, p.filter_predicates, p.projection, p.time, p.qblock_name, p.remarks, p.timestamp, p.other_xml ");
      sb.append("FROM dba_hist_sql_plan p, ");
      sb.append("   (SELECT DISTINCT instance_number, sql_id, plan_hash_value  FROM dba_hist_sqlstat s ");
      sb.append("    WHERE ");
      // The module placeholder comes before the snapshot bounds, so the module value must be bound
      // first in pairs when the restriction is on.
      if( context.isRestrictOnModule() ) sb.append("module = ? AND ");
      // Snapshot bounds are half-open: snap_id > begin and snap_id <= end. The begin snapshot is
      // the baseline, so rows stamped with it are left out.
      sb.append("snap_id > ? AND snap_id <= ?) s ");
      sb.append("WHERE s.sql_id = p.sql_id AND ");
      // When forInterval is true, this keeps only plans that were executed inside the snapshot
      // range. Otherwise it keeps every other stored plan for the same sql_id, which gives the
      // historic plans for queries seen in the interval.
      if(forInterval) sb.append("s.plan_hash_value = p.plan_hash_value ");
      else sb.append("s.plan_hash_value != p.plan_hash_value ");
      sb.append("ORDER BY sql_id, plan_hash_value, id");

      // These table names are passed to context.read along with the query and its description.
      List<String> tablenames = Arrays.asList("dba_hist_sql_plan", "dba_hist_sqlstat");
      // There is one JdbcType per selected column, in SELECT order. The casts in the loop below
      // index rows by these positions, so a column added to the query needs matching changes here
      // and below. For example, position is BIGINT and is read as Long at index 16.
      JdbcType[] classes = new JdbcType[]{ JdbcType.INTEGER, JdbcType.VARCHAR, JdbcType.DECIMAL, JdbcType.INTEGER, JdbcType.DECIMAL,
                                            JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.DECIMAL, JdbcType.VARCHAR,
                                            JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.INTEGER,
                                            JdbcType.INTEGER, JdbcType.BIGINT, JdbcType.INTEGER, JdbcType.DECIMAL, JdbcType.DECIMAL,
                                            JdbcType.DECIMAL, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.DECIMAL,
                                            JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.DECIMAL, JdbcType.DECIMAL, JdbcType.DECIMAL,
                                            JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.DECIMAL, JdbcType.VARCHAR,
                                            JdbcType.VARCHAR, JdbcType.TIMESTAMP, JdbcType.VARCHAR};

      List<ADTValuePair> pairs = new ArrayList<>();
      if( context.isRestrictOnModule() )
      {
        String moduleName = Version.getAppName();
        pairs.add(new ADTValuePair(getShortTextDataType(), moduleName));
      }
      pairs.add(new ADTValuePair(getIntegerDataType(), oracleCluster.getBeginSnapID()));
      pairs.add(new ADTValuePair(getIntegerDataType(), oracleCluster.getEndSnapID()));
      PreparedSelectByADTValuePairListHandler pssh = new PreparedSelectByADTValuePairListHandler(sb.toString(), pairs, 100);
      AWRQueryPlan awrQueryPlan = null;
      String queryDesc;
      if(forInterval) queryDesc = "Get all executed query plans from AWR for queries captured during interval";
      else queryDesc = "Get historic query plans from AWR for queries captured during interval";
      List<Object[]> results = context.read(classes, pssh, queryDesc, tablenames);
      for( Object[] row : results )
      {
        OracleInstance oracleInstance = oracleCluster.getOracleInstance((Integer) row[0]);
        String sqlid = (String) row[1];
        OracleQuery oracleQuery = oracleInstance.getQuery(sqlid);
        BigDecimal planHashValue = (BigDecimal) row[2];
        int rowSourceID = (Integer) row[3];
        BigDecimal dbid = (BigDecimal) row[4];
        String operation = (String) row[5];
        String options = (String) row[6];
        String objectNode = (String) row[7];
        BigDecimal objectNumber = (BigDecimal) row[8];
        String objectOwner = (String) row[9];
        String objectName = (String) row[10];
        String objectAlias = (String) row[11];
        String objectType = (String) row[12];
        String optimizer = (String) row[13];
        Integer parentID = (Integer) row[14];
        int depth = (Integer) row[15];
        Long position = (Long) row[16];
        int searchColumns = (Integer) row[17];
        BigDecimal cost = (BigDecimal) row[18];
        BigDecimal cardinality = (BigDecimal) row[19];
        BigDecimal bytes = (BigDecimal) row[20];
        String otherTag = (String) row[21];
        String partitionStart = (String) row[22];
        String partitionStop = (String) row[23];
        BigDecimal partitionID = (BigDecimal) row[24];
        String other = (String) row[25];
        String distribution = (String) row[26];
        BigDecimal cpuCost = (BigDecimal) row[27];
        BigDecimal ioCost = (BigDecimal) row[28];
        BigDecimal tempSpace = (BigDecimal) row[29];
        String accessPredicates = (String) row[30];
        String filterPredicates = (String) row[31];
        String projection = (String) row[32];
        BigDecimal time = (BigDecimal) row[33];
        String qblockName = (String) row[34];
        String remarks = (String) row[35];
        Date timestamp = (Date) row[36];
        String otherXMLString = (String) row[37];

        // Every sql_id returned must already be tracked on its instance. Plans are only fetched
        // for queries that the cluster has already loaded.
        assert( oracleQuery != null );
        // Row source id 0 is the root of a plan. Seeing it starts a new AWRQueryPlan, and each
        // later row with the same sql_id and plan hash value is added to it until the next id 0.
        if( rowSourceID == 0 ) {
          OtherXML otherXML = new OtherXML(OtherXMLType.OTHER_XML_AWR);
          oracleQuery.addOtherXML(otherXML);
          awrQueryPlan = new AWRQueryPlan( planHashValue, dbid, timestamp, otherXML );
          awrQueryPlan.setOracleQuery( oracleQuery );
          if(forInterval) oracleQuery.addAWRQueryPlanForInterval(awrQueryPlan);
          else oracleQuery.addHistoricAWRQueryPlanForInterval(awrQueryPlan);
        }
        // Relies on the ORDER BY: every plan's rows arrive together with row source id 0 first, so
        // awrQueryPlan always holds the plan that the current row belongs to. If the sort changed,
        // row sources would attach to the previous plan and this assert would fail.
        assert( awrQueryPlan != null && timestamp.equals(awrQueryPlan.getTimestamp()) );
        // other_xml is usually present on only some rows of a plan. Null values are skipped so the
        // XML holds only real lines.
        if( otherXMLString != null ) awrQueryPlan.getOtherXML().addLine(otherXMLString);

        AWRRowSource rowSource = new AWRRowSource( rowSourceID, operation, options, objectNode,
                                  objectNumber, objectOwner, objectName, objectAlias, objectType,
                                  optimizer, parentID, depth, position, searchColumns, cost,
                                  cardinality, bytes, otherTag, partitionStart, partitionStop, partitionID,
                                  other, distribution, cpuCost, ioCost, tempSpace, accessPredicates,
                                  filterPredicates, projection, time, qblockName, remarks );
        // The link is two-way. The plan owns its row sources, and each row source points back to
        // its plan.
        awrQueryPlan.addRowSource( rowSource );
        rowSource.setAWRQueryPlan( awrQueryPlan );
      }

    }

  private static IDataType getIntegerDataType()
  {
    return PLDataTypes.integer();
  }

  private static IDataType getShortTextDataType()
  {
    return PLDataTypes.shorttext();
  }

  private static IDataType getTimestampDataType()
  {
    return PLDataTypes.datetime();
  }

  static void getMaxNumCPUsForInterval(AWRContext context, IntervalBasedOracleCluster oracleCluster){
    // MAX is taken over the snapshots in the interval, so an instance whose CPU count changed
    // reports the highest value. Instances with no NUM_CPUS row keep whatever CPU count they had
    // before.
    String sql = "SELECT instance_number,MAX(value) FROM dba_hist_osstat WHERE stat_name = 'NUM_CPUS' AND snap_id > ? AND snap_id <= ? group by instance_number";

    List<ADTValuePair> pairs = new ArrayList<>();
    pairs.add(new ADTValuePair(getIntegerDataType(), oracleCluster.getBeginSnapID()));
    pairs.add(new ADTValuePair(getIntegerDataType(), oracleCluster.getEndSnapID()));
    PreparedSelectByADTValuePairListHandler pssh = new PreparedSelectByADTValuePairListHandler(sql, pairs, 10);
    List<Object[]> results = context.read(new JdbcType[]{JdbcType.INTEGER,JdbcType.INTEGER}, pssh, "Get max number of CPUs for the interval across cluster", Arrays.asList("dba_hist_osstat"));
    for(Object[] row : results){
      Integer instanceNumber = (Integer) row[0];
      Integer numCPUs = (Integer) row[1];
      oracleCluster.getOracleInstance(instanceNumber).setCPUCount(numCPUs);
    }
  }

      /*
     * This static method will create an AggregatedOracleQuery object for
     * every
     * group in every IntervalBasedOracleInstance where there is more
     * than
     * one OracleQuery that
     * belongs to the group.
     */
  static void generateAggregatedQueries(IntervalBasedOracleCluster oracleCluster)
  {
    for(OracleInstance oracleInstance : oracleCluster.getAllOracleInstances()) {
      Map<BigDecimal, OracleQueryGroup> awrQueryPlansSharedByMultipleQueries = oracleInstance.getAWRQueryPlansSharedByMultipleQueries();
      // Each entry is a plan hash value shared by more than one query. Its aggregate is named
      // "PHV_" plus the hash, for example PHV_1234567, and takes its text, module and action from
      // the group's representative query.
      for( BigDecimal planHashValue : awrQueryPlansSharedByMultipleQueries.keySet() ) {
        OracleQueryGroup group = awrQueryPlansSharedByMultipleQueries.get(planHashValue);
        OracleQuery representativeQuery = group.getRepresentativeMember();
        AWRQueryResourceUsage aggregatedResourceUsage = group.getAggregatedResourceUsage();
        OracleQuery aggregatedQuery = new AggregatedOracleQueryImpl( oracleInstance, group.getQueries(),
                                                          "PHV_" + planHashValue.toString(),
                                                            representativeQuery.getQueryText(),
                                                            representativeQuery.getParsingModule(),
                                                            representativeQuery.getParsingAction() );
        aggregatedQuery.setAWRAggregatedQueryResourceUsage(aggregatedResourceUsage);
        oracleInstance.addAggregatedGroupQuery( aggregatedQuery );
      }
      // Queries that tokenize the same apart from their IN lists are aggregated under "QS_" plus
      // the set identifier. A query can be counted both here and in a plan-hash aggregate.
      for (TokenizedQueryGroup tqg : oracleInstance.getFilteredINListTokenizedQueryGroupsWithMultipleMembers() ) {
        OracleQuery representativeQuery = tqg.getRepresentativeMember();
        AWRQueryResourceUsage aggregatedResourceUsage = tqg.getAggregatedResourceUsage();
        OracleQuery aggregatedQuery = new AggregatedOracleQueryImpl( oracleInstance, tqg.getQueries(),
                                                          "QS_" + tqg.getSetIdentifier(),
                                                            representativeQuery.getQueryText(),
                                                            representativeQuery.getParsingModule(),
                                                            representativeQuery.getParsingAction() );
        aggregatedQuery.setAWRAggregatedQueryResourceUsage(aggregatedResourceUsage);
        oracleInstance.addAggregatedGroupQuery( aggregatedQuery );
      }
    }
  }

  /*
   * Go through the dba_hist_resource_limit and collect all the resource
   * usage and
   * limits relating to the AWR snapshots included in this interval.
   */
  static void getAWRResourceUsageAndLimit(AWRContext context, IntervalBasedOracleCluster oracleCluster )
  {
    String sql = "SELECT instance_number, resource_name, snap_id, current_utilization, max_utilization, initial_allocation, limit_value FROM dba_hist_resource_limit WHERE snap_id > ? AND snap_id <= ? ORDER BY resource_name, snap_id";
    List<ADTValuePair> pairs = new ArrayList<>();
    pairs.add(new ADTValuePair(getIntegerDataType(), oracleCluster.getBeginSnapID()));
    pairs.add(new ADTValuePair(getIntegerDataType(), oracleCluster.getEndSnapID()));
    PreparedSelectByADTValuePairListHandler pssh = new PreparedSelectByADTValuePairListHandler(sql, pairs, 10);
    List<Object[]> results =
                context.read(new JdbcType[]{ JdbcType.INTEGER, JdbcType.VARCHAR, JdbcType.INTEGER, JdbcType.INTEGER, JdbcType.INTEGER, JdbcType.VARCHAR, JdbcType.VARCHAR },
                  pssh,
                  "Get resource usage from AWR for all snapshots in the interval",
                  Arrays.asList("dba_hist_resource_limit"));

    Map<Integer, Map<String, Map<Integer, Object[]>>> mapByInstanceID = new HashMap<>();
    // Every known instance gets a map up front, even if it has no rows. Rows for an instance id
    // that the cluster does not know would make get() return null and throw.
    for( OracleInstance oracleInstance : oracleCluster.getAllOracleInstances() ) {
      int instanceID = oracleInstance.getInstanceId();
      // Both maps are TreeMaps, so resources are walked by name and snapshots in ascending snap_id
      // order. The delta logic below depends on that order, not on the ORDER BY of the query.
      Map<String, Map<Integer, Object[]>> rowsByResourceNameAndSnapID = new TreeMap<>();
      mapByInstanceID.put(instanceID, rowsByResourceNameAndSnapID);
    }

    for( Object[] row : results ) {
      Integer instanceID = (Integer) row[0];
      Map<String, Map<Integer, Object[]>> rowsByResourceNameAndSnapID = mapByInstanceID.get(instanceID);
      String resourceName = (String) row[1];
      Integer snapID = (Integer) row[2];
      Map<Integer, Object[]> rowsBySnapID = rowsByResourceNameAndSnapID.get(resourceName);
      if( rowsBySnapID == null ) {
        rowsBySnapID = new TreeMap<>();
        rowsByResourceNameAndSnapID.put(resourceName, rowsBySnapID);
      }
      // There is one row per instance, resource and snapshot. If a key is repeated, the later row
      // replaces the earlier one.
      rowsBySnapID.put(snapID, row);
    }


    for( OracleInstance oracleInstance : oracleCluster.getAllOracleInstances() ) {
      int instanceID = oracleInstance.getInstanceId();
      Map<String, Map<Integer, Object[]>> rowsByResourceNameAndSnapID = mapByInstanceID.get(instanceID);
      for( String resourceName : rowsByResourceNameAndSnapID.keySet() ) {
        Map<Integer, Object[]> rowsBySnapID = rowsByResourceNameAndSnapID.get(resourceName);
        boolean firstSnapshotForResource = true;
        Object[] prevRow = null;
        for( Object[] row : rowsBySnapID.values() ) {
          Integer snapID = (Integer) row[2];
          // The first snapshot for a resource has no predecessor, so the previous values are
          // passed as null. Each later snapshot is paired with the one just before it. For
          // example, snapshots 11, 12 and 13 give the pairs (null,11), (11,12) and (12,13).
          if( firstSnapshotForResource ) {
            OracleIntervalResourceUsageLimit usage =
              new OracleIntervalResourceUsageLimit(resourceName, snapID,
                                null, (Integer) row[3],
                                null, (Integer) row[4],
                                null, (String) row[5],
                                null, (String) row[6]);
            oracleInstance.asIntervalBasedInstance().addOracleIntervalResourceUsageLimit(usage);
            firstSnapshotForResource = false;
          }
          else {
            OracleIntervalResourceUsageLimit usage =
              new OracleIntervalResourceUsageLimit(resourceName, snapID,
                                (Integer) prevRow[3], (Integer) row[3],
                                (Integer) prevRow[4], (Integer) row[4],
                                (String) prevRow[5], (String) row[5],
                                (String) prevRow[6], (String) row[6]);
            oracleInstance.asIntervalBasedInstance().addOracleIntervalResourceUsageLimit(usage);
          }
          // prevRow is only read after the first iteration, so it is never null when it is
          // dereferenced.
          prevRow = row;
        }
      }
    }
  }

  // Gather resource usage for actions.
  static void getResourceUsageInfoForActions(AWRContext context, IntervalBasedOracleCluster oracleCluster ){
    getResourceUsageByParsingAction(context, oracleCluster);
  }

  // Tag the queries that are present in AWR/ASH during the begin snapshot, but
  // not present during the end snapshot.
  static void getAllSQLInBeginButNotEndSnapshot(AWRContext context, IntervalBasedOracleCluster oracleCluster){
    // Only snapshots exactly equal to begin and end are compared here, not the range. A query
    // shows up if it was in the begin snapshot and has no row for the same sql_id on the same
    // instance in the end snapshot.
    String awrQuery = "SELECT s.instance_number, s.sql_id, s.action, t.sql_text FROM DBA_HIST_SQLSTAT S LEFT OUTER JOIN DBA_HIST_SQLTEXT T ON s.sql_id = t.sql_id WHERE SNAP_ID = ? ";
    if( context.isRestrictOnModule() ) awrQuery += "AND module = ? ";
    awrQuery += "AND NOT EXISTS " +
    "(SELECT * FROM dba_hist_sqlstat s2 WHERE snap_id = ? ";
    if( context.isRestrictOnModule() ) awrQuery += "AND module = ? ";
    awrQuery += "AND s2.sql_id = s.sql_id AND s.instance_number = s2.instance_number)";
    List<ADTValuePair> pairs = new ArrayList<>();
    // The binds must follow placeholder order: begin snap, optional module, end snap, optional
    // module. Because the module filter is added in two places, a misordered bind would compare a
    // snapshot id with a module name.
    pairs.add(new ADTValuePair(getIntegerDataType(), oracleCluster.getBeginSnapID()));
    String moduleName = Version.getAppName();
    if( context.isRestrictOnModule() ) pairs.add(new ADTValuePair(getShortTextDataType(), moduleName));
    pairs.add(new ADTValuePair(getIntegerDataType(), oracleCluster.getEndSnapID()));
    if( context.isRestrictOnModule() ) pairs.add(new ADTValuePair(getShortTextDataType(), moduleName));
    PreparedSelectByADTValuePairListHandler pssh = new PreparedSelectByADTValuePairListHandler(awrQuery, pairs, 100);
    String desc = "Find the queries captured by AWR in begin, but not end snapshots" +
                        (context.isRestrictOnModule() ? ", for module '" + moduleName + "'" : "");
    List<Object[]> awrResults =
                    context.read(new JdbcType[]{
                      JdbcType.INTEGER, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR}, pssh, desc,
                      Arrays.asList("DBA_HIST_SQLSTAT", "DBA_HIST_SQLTEXT", "dba_hist_sqlstat"));
    for( Object[] row : awrResults )
    {
      Integer instanceID = (Integer) row[0];
      IntervalBasedOracleInstance oracleInstance = oracleCluster.getOracleInstance(instanceID).asIntervalBasedInstance();
      String sqlid = (String) row[1];
      // A missing action or SQL text becomes an HTML non-breaking space. This keeps the cells
      // filled when the text is put into a page.
      String action = row[2] != null ? (String) row[2] : "&nbsp;";
      String sqlText = row[3] != null ? (String) row[3] : "&nbsp;";
      oracleInstance.addQueryMissingFromEndAWRSnapshot( new OracleQueryStubImpl(sqlid, action, sqlText) );
    }

    String ashQuery =  "SELECT s.instance_number, s.sql_id, s.action, t.sql_text FROM dba_hist_active_sess_history S LEFT OUTER JOIN DBA_HIST_SQLTEXT T ON s.sql_id = t.sql_id WHERE SNAP_ID = ? ";
    if( context.isRestrictOnModule() ) ashQuery += "AND module = ? ";
    // ASH rows can have no sql_id. They are excluded so that a stub is never made without an id.
    ashQuery += "AND s.sql_id IS NOT NULL AND NOT EXISTS " +
    "(SELECT * FROM dba_hist_active_sess_history s2 WHERE snap_id = ? ";
    if( context.isRestrictOnModule() ) ashQuery += "AND module = ? ";
    ashQuery += "AND s2.sql_id = s.sql_id AND s.instance_number = s2.instance_number)";
    pairs = new ArrayList<>();
    pairs.add(new ADTValuePair(getIntegerDataType(), oracleCluster.getBeginSnapID()));
    if( context.isRestrictOnModule() ) pairs.add(new ADTValuePair(getShortTextDataType(), moduleName));
    pairs.add(new ADTValuePair(getIntegerDataType(), oracleCluster.getEndSnapID()));
    if( context.isRestrictOnModule() ) pairs.add(new ADTValuePair(getShortTextDataType(), moduleName));
    pssh = new PreparedSelectByADTValuePairListHandler(ashQuery, pairs, 100);
    desc = "Find the queries captured by ASH in begin, but not end snapshots" +
    (context.isRestrictOnModule() ? ", for module '" + moduleName + "'" : "");
    List<Object[]> ashResults =
                   context.read(new JdbcType[]{
                     JdbcType.INTEGER, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR}, pssh, desc,
                     Arrays.asList("dba_hist_active_sess_history", "DBA_HIST_SQLTEXT"));
    for( Object[] row : ashResults ) {
      Integer instanceID = (Integer) row[0];
      IntervalBasedOracleInstance oracleInstance = oracleCluster.getOracleInstance(instanceID).asIntervalBasedInstance();
      String sqlid = (String) row[1];
      String action = row[2] != null ? (String) row[2] : "&nbsp;";
      String sqlText = row[3] != null ? (String) row[3] : "&nbsp;";

      oracleInstance.addQueryMissingFromEndASHSnapshot( new OracleQueryStubImpl(sqlid, action, sqlText) );
    }
  }
}
