package com.elnovio.pl.system.database.awr;

import com.google.common.base.Joiner;
import com.elnovio.pl.system.database.datamodel.PreparedSelectByADTValuePairListHandler;
import com.elnovio.pl.system.database.oracleinstrumentation.AWRPeekedBindRowSourcePlan;
import com.elnovio.pl.system.database.oracleinstrumentation.IntervalBasedOracleCluster;
import com.elnovio.pl.system.database.oracleinstrumentation.IntervalBasedOracleInstance;
import com.elnovio.pl.system.database.oracleinstrumentation.ObjectTypeAndName;
import com.elnovio.pl.system.database.oracleinstrumentation.OracleAction;
import com.elnovio.pl.system.database.oracleinstrumentation.OracleClusterQuery;
import com.elnovio.pl.system.database.oracleinstrumentation.OracleIndex;
import com.elnovio.pl.system.database.oracleinstrumentation.OracleInstance;
import com.elnovio.pl.system.database.oracleinstrumentation.OracleMViewImpl;
import com.elnovio.pl.system.database.oracleinstrumentation.OracleMViewIndexImpl;
import com.elnovio.pl.system.database.oracleinstrumentation.OracleQuery;
import com.elnovio.pl.system.database.oracleinstrumentation.OracleTable;
import com.elnovio.pl.system.database.oracleinstrumentation.RACIntervalBasedOracleCluster;
import com.elnovio.pl.system.database.query.ADTValuePair;
import com.elnovio.pl.system.database.query.InListQueryHelper;
import com.elnovio.pl.system.server.Version;
import gw.datatype.JdbcType;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AWRInfoBuilder {

  /**
   * Records, per instance, each sql_id that has a row in the end snapshot but none in the begin
   * snapshot, first from the AWR statistics and then from the ASH samples.
   */
  static void getAllSQLNewToEndSnapshot(final AWRContext context, final IntervalBasedOracleCluster oracleCluster) {
    // this gets every query from every instance that is new to AWR in the end snapshot
    //have to handle restricting to particular module if that is required
    String awrQuery = "SELECT s.instance_number, s.sql_id " +
           "FROM DBA_HIST_SQLSTAT s " +
           "WHERE SNAP_ID = ? ";
    if (context.isRestrictOnModule())
      awrQuery += "AND module = ? ";
    awrQuery += "AND NOT EXISTS " +
                  "(SELECT * FROM dba_hist_sqlstat s2 WHERE snap_id = ? ";
    if (context.isRestrictOnModule())
      awrQuery += "AND module = ? ";
    awrQuery += "AND s2.sql_id = s.sql_id AND s.instance_number = s2.instance_number)";
    List<ADTValuePair> pairs = new ArrayList<>();
    // Bind values must follow the order of the placeholders: end snap, module when restricted,
    // begin snap, module again for the NOT EXISTS subquery. Adding a filter to the query means
    // adding its value at the same position here.
    pairs.add(new ADTValuePair(getIntegerDataType(), oracleCluster.getEndSnapID()));
    String moduleName = Version.getAppName();
    if (context.isRestrictOnModule())
      pairs.add(new ADTValuePair(getShortTextDataType(), moduleName));
    pairs.add(new ADTValuePair(getIntegerDataType(), oracleCluster.getBeginSnapID()));
    if (context.isRestrictOnModule())
      pairs.add(new ADTValuePair(getShortTextDataType(), moduleName));
    PreparedSelectByADTValuePairListHandler pssh = new PreparedSelectByADTValuePairListHandler(awrQuery, pairs, 100);
    String desc = "Find the queries captured by AWR in end, but not begin snapshots" + (context.isRestrictOnModule() ? ", for module '" + moduleName + "'" : "");
    List<Object[]> awrResults = context.read(new JdbcType[]{JdbcType.INTEGER, JdbcType.VARCHAR}, pssh, desc, Arrays.asList("DBA_HIST_SQLSTAT"));
    for (Object[] row : awrResults) {
      Integer instanceID = (Integer) row[0];
      IntervalBasedOracleInstance oracleInstance = oracleCluster.getOracleInstance(instanceID).asIntervalBasedInstance();
      String sqlid = (String) row[1];
      oracleInstance.addQueryNewToAWREndSnapshot(oracleInstance.getQuery(sqlid));
    }

    //repeat for ASH info
    String ashQuery = "SELECT DISTINCT s.instance_number, s.sql_id " +
           "FROM dba_hist_active_sess_history s " +
           "WHERE SNAP_ID = ? ";
    if (context.isRestrictOnModule())
      ashQuery += "AND module = ? ";
    // ASH samples can lack a sql_id, and those rows cannot be tied to a query, so they are
    // dropped.
    ashQuery += "AND sql_id IS NOT NULL AND NOT EXISTS " +
                  "(SELECT * FROM dba_hist_active_sess_history s2 WHERE snap_id = ? ";
    if (context.isRestrictOnModule())
      ashQuery += "AND module = ? ";
    ashQuery += "AND s2.sql_id = s.sql_id AND s.instance_number = s2.instance_number)";
    pairs = new ArrayList<>();
    pairs.add(new ADTValuePair(getIntegerDataType(), oracleCluster.getEndSnapID()));
    if (context.isRestrictOnModule())
      pairs.add(new ADTValuePair(getShortTextDataType(), moduleName));
    pairs.add(new ADTValuePair(getIntegerDataType(), oracleCluster.getBeginSnapID()));
    if (context.isRestrictOnModule())
      pairs.add(new ADTValuePair(getShortTextDataType(), moduleName));
    pssh = new PreparedSelectByADTValuePairListHandler(ashQuery, pairs, 100);
    desc = "Find the queries captured by ASH in end, but not begin snapshots" + (context.isRestrictOnModule() ? ", for module '" + moduleName + "'" : "");
    List<Object[]> ashResults = context.read(new JdbcType[]{JdbcType.INTEGER, JdbcType.VARCHAR}, pssh, desc, Arrays.asList("dba_hist_active_sess_history"));
    for (Object[] row : ashResults) {
      Integer instanceID = (Integer) row[0];
      IntervalBasedOracleInstance oracleInstance = oracleCluster.getOracleInstance(instanceID).asIntervalBasedInstance();
      String sqlid = (String) row[1];
      oracleInstance.addQueryNewToASHEndSnapshot(oracleInstance.getQuery(sqlid));
    }


  }

  /**
   * Covers snapshots after the begin snapshot up to and including the end snapshot. For begin 10
   * and end 13, snaps 11, 12 and 13 are read, and snap 10 is not.
   */
  static void getAllSQLTextWithinInterval(final AWRContext context, final IntervalBasedOracleCluster oracleCluster){
    //don't care about plan at this point, just text of query, with information about which instance (and from here which action)
    // we only want queries captured during our interval
    //have to handle restricting to particular module if that is required
    String awrQuery = "SELECT s.instance_number, s.sql_id, s.action, s.force_matching_signature, t.sql_text " +
                      "FROM DBA_HIST_SQLSTAT S LEFT OUTER JOIN DBA_HIST_SQLTEXT T ON s.sql_id = t.sql_id " +
                      "WHERE SNAP_ID > ? AND SNAP_ID <= ?";
    if (context.isRestrictOnModule())
      awrQuery += " AND module = ?";
    List<ADTValuePair> pairs = new ArrayList<>();
    pairs.add(new ADTValuePair(getIntegerDataType(), oracleCluster.getBeginSnapID()));
    pairs.add(new ADTValuePair(getIntegerDataType(), oracleCluster.getEndSnapID()));
    String moduleName = null;
    if (context.isRestrictOnModule()) {
      moduleName = Version.getAppName();
      pairs.add(new ADTValuePair(getShortTextDataType(), moduleName));
    }
    PreparedSelectByADTValuePairListHandler pssh = new PreparedSelectByADTValuePairListHandler(awrQuery, pairs, 100);
    String desc = "Get sql text from AWR for all queries" + (context.isRestrictOnModule() ? " from module '" + moduleName + "'" : "") + " captured by AWR during the interval";
    List<Object[]> awrResults = context.read(new JdbcType[]{JdbcType.INTEGER,
            JdbcType.VARCHAR,
            JdbcType.VARCHAR,
            JdbcType.DECIMAL,
            JdbcType.VARCHAR},
                                 pssh, desc, Arrays.asList("DBA_HIST_SQLSTAT", "DBA_HIST_SQLTEXT"));

    for (Object[] row : awrResults) {
      Integer instanceID = (Integer) row[0];
      OracleInstance oracleInstance = oracleCluster.getOracleInstance(instanceID);
      String sqlid = (String) row[1];
      String parsingActionName = (String) row[2];
      BigDecimal forceMatchingSignature = (BigDecimal) row[3];
      String sqlText = (String) row[4];
      //only add the action if not null
      OracleAction action = parsingActionName != null ? oracleInstance.addActionForOurModule(parsingActionName) : null;
      if (action != null)
        action.markFoundInAWR();

      OracleQuery oracleQuery = oracleInstance.addQuery(sqlid, sqlText, oracleInstance.getOurModule(), action);
      oracleQuery.setForceMatchingSignature(forceMatchingSignature);
      oracleQuery.markFoundInAWR();
    }
  }

  /**
   * Looks up the text, by sql_id, for queries that still have none after the interval scan.
   * Without RAC the lookup is kept on the single instance. With RAC it is done on the
   * cluster-level queries instead.
   */
  static void findMissingSQLText(final AWRContext context, final IntervalBasedOracleCluster oracleCluster) {
    if (!oracleCluster.isRACCluster()) {
      // This path assumes exactly one instance when the cluster is not RAC. Only the first
      // instance is read.
      OracleInstance oracleInstance = oracleCluster.getAllOracleInstances().iterator().next();
      final Map<String,OracleQuery> queriesBySQLID = new HashMap<>();
      for (OracleQuery oracleQuery : oracleInstance.getQueries()) {
        if (oracleQuery.getQueryText() == null)
          if (!oracleQuery.isAggregatedQuery())
            queriesBySQLID.put(oracleQuery.getSQLID(), oracleQuery);
      }
      if (!queriesBySQLID.isEmpty()) {
        // The sql_id list is split into chunks by the helper, and each chunk becomes a separate IN
        // query. The map is shared across chunks, so every returned row finds its query.
        InListQueryHelper.operateOnPotentiallyLargeINList(new ArrayList<>(queriesBySQLID.keySet()), new InListQueryHelper.InListOperation<String>() {
          @Override
          public void operate(List<String> chunkedSqlIds) {
            StringBuilder sb = new StringBuilder();
            sb.append("SELECT sql_id, sql_text ")
                    .append("FROM dba_hist_sqltext ")
                    .append("WHERE sql_id IN ('");
            // The sql_ids are placed in the statement as quoted literals, and not bound as
            // parameters.
            Joiner.on("', '").appendTo(sb, chunkedSqlIds);
            sb.append("')");
            String desc = "Try to get sql text for all queries captured by ASH, but not by AWR";
            List<Object[]> ashResults = context.read(new JdbcType[]{JdbcType.VARCHAR,
                    JdbcType.VARCHAR},
                    sb.toString(), desc, Arrays.asList("dba_hist_sqltext"));
            for (Object[] row : ashResults) {
              String sqlid = (String) row[0];
              String text = (String) row[1];
              OracleQuery query = queriesBySQLID.get(sqlid);
              // Only ids taken from the map are requested, so each returned row matches an entry.
              // Ids with no stored text are left with a null text.
              query.setQueryText(text);
            }
          }
        });
      }
    } else {
      final Map<String,OracleClusterQuery> queriesBySQLID = new HashMap<>();
      for (OracleClusterQuery oracleClusterQuery : ((RACIntervalBasedOracleCluster) oracleCluster).getAllOracleClusterQueries()) {
        if (oracleClusterQuery.getQueryText() == null) {
          queriesBySQLID.put(oracleClusterQuery.getSQLID(), oracleClusterQuery);
        }
      }
      if (!queriesBySQLID.isEmpty()) {
        InListQueryHelper.operateOnPotentiallyLargeINList(new ArrayList<>(queriesBySQLID.keySet()), new InListQueryHelper.InListOperation<String>() {
          @Override
          public void operate(List<String> chunkedSqlIds) {
            StringBuilder sb = new StringBuilder();
            sb.append("SELECT sql_id, sql_text ")
                    .append("FROM dba_hist_sqltext ")
                    .append("WHERE sql_id IN ('");
            Joiner.on("', '").appendTo(sb, chunkedSqlIds);
            sb.append("')");
            String desc = "Try to get sql text for all queries captured by ASH, but not by AWR";
            List<Object[]> ashResults = context.read(new JdbcType[]{JdbcType.VARCHAR,
                    JdbcType.VARCHAR},
                    sb.toString(), desc, Arrays.asList("dba_hist_sqltext"));
            for (Object[] row : ashResults) {
              String sqlid = (String) row[0];
              String text = (String) row[1];
              OracleClusterQuery query = queriesBySQLID.get(sqlid);
              query.setQueryText(text);
            }
          }
        });
      }
    }
  }

  /**
   * Builds one AWRPeekedBindRowSourcePlan per query for this instance. It is fed one line per row
   * and completed when the sql_id changes or the rows run out.
   */
  static void getPeekedBindVariablesPlansFromAWR(final AWRContext context, final OracleInstance oracleInstance) {
    //query returns rows of
    //  SQL_ID, PLAN_TABLE_OUTPUT
    //one line of plan output per row; consecutive rows with the same sql_id are collected into one plan for that query
    String sql = "SELECT s.sql_id, t.* FROM dba_hist_sqlstat s, TABLE(DBMS_XPLAN.DISPLAY_AWR(s.sql_id,null,null,'ALL PEEKED_BINDS OUTLINE')) t WHERE ";
    // The module condition comes before the snap conditions, so its value must also be bound
    // first.
    if (context.isRestrictOnModule())
      sql += "module = ? AND ";
    sql += "snap_id > ? AND snap_id <= ? AND s.instance_number = ?";
    List<ADTValuePair> pairs = new ArrayList<>();
    String moduleName = Version.getAppName();
    if (context.isRestrictOnModule())
      pairs.add(new ADTValuePair(getShortTextDataType(), moduleName));
    // The snap bounds are taken from the context here, while the other methods take them from the
    // cluster.
    pairs.add(new ADTValuePair(getIntegerDataType(), context.getBeginSnapID()));
    pairs.add(new ADTValuePair(getIntegerDataType(), context.getEndSnapID()));
    pairs.add(new ADTValuePair(getIntegerDataType(), oracleInstance.getInstanceId()));
    PreparedSelectByADTValuePairListHandler pssh = new PreparedSelectByADTValuePairListHandler(sql, pairs, 100);
    String desc = "Get peeked bind variables from AWR for all query plans" + (context.isRestrictOnModule() ? " from module '" + moduleName + "'" : "") + " captured by AWR during the interval";
    List<Object[]> results = context.read(new JdbcType[]{JdbcType.VARCHAR,
                                           JdbcType.VARCHAR},
                                 pssh, desc, Arrays.asList("dba_hist_sqlstat", "DBMS_XPLAN.DISPLAY_AWR"));
    //plan output is a continuous stream of lines; the plan is built up line by line
    //until the sql_id changes, oracleQuery is only used to detect that change
    OracleQuery oracleQuery = null;
    AWRPeekedBindRowSourcePlan rsp = null;
    for (Object[] row : results) {
      String sqlid = (String) row[0];
      String plan = (String) row[1];
      // Grouping relies on all rows for one sql_id arriving one after another. If a sql_id came
      // back later, a second plan would be added to that query.
      if (oracleQuery == null) {
        //first time, for this instance
        oracleQuery = oracleInstance.getQuery(sqlid);
        rsp = new AWRPeekedBindRowSourcePlan(oracleQuery);
        oracleQuery.addRowSourcePlan(rsp);
      } else {
        //nth time
        if (!oracleQuery.getSQLID().equals(sqlid)) {
          //new query, complete off prior plan, and create new one
          rsp.complete();
          oracleQuery = oracleInstance.getQuery(sqlid);
          rsp = new AWRPeekedBindRowSourcePlan(oracleQuery);
          oracleQuery.addRowSourcePlan(rsp);
        }
      }
      rsp.addLine(plan);
    }
    if (rsp != null) //null if no rows were returned
            rsp.complete();
  }

  /**
   * Links each query to the tables, indexes and materialized views named in its AWR plan, and
   * links each object back to the query. The instance records which objects it accessed.
   */
  static void getAllAccessedTablesAndIndexesWithinInterval(final AWRContext context, final IntervalBasedOracleCluster oracleCluster) {
    String awrQuery = "SELECT DISTINCT s.instance_number, s.sql_id, p.object_name FROM DBA_HIST_SQLSTAT S, dba_hist_sql_plan p WHERE s.SNAP_ID > ? AND s.SNAP_ID <= ? ";
    if (context.isRestrictOnModule())
      awrQuery += " AND s.module = ? ";
    // The join on dbid and plan_hash_value restricts plan lines to the plan that was actually run
    // for that statistics row. Plan lines without an object name, such as joins and sorts, are
    // excluded.
    awrQuery +=     "AND s.sql_id = p.sql_id AND s.dbid = p.dbid AND s.plan_hash_value = p.plan_hash_value AND p.object_name IS NOT NULL " +
                         "ORDER BY s.instance_number, s.sql_id, p.object_name";
    List<ADTValuePair> pairs = new ArrayList<>();
    pairs.add(new ADTValuePair(getIntegerDataType(), oracleCluster.getBeginSnapID()));
    pairs.add(new ADTValuePair(getIntegerDataType(), oracleCluster.getEndSnapID()));
    String moduleName = Version.getAppName();
    if (context.isRestrictOnModule())
      pairs.add(new ADTValuePair(getShortTextDataType(), moduleName));
    PreparedSelectByADTValuePairListHandler pssh = new PreparedSelectByADTValuePairListHandler(awrQuery, pairs, 100);
    String desc = "Get all tables and indexes, from AWR, accessed by queries" + (context.isRestrictOnModule() ? " from module '" + moduleName + "'" : "") + " during interval";
    List<Object[]> tableResults = context.read(new JdbcType[]{JdbcType.INTEGER, JdbcType.VARCHAR, JdbcType.VARCHAR},
                                      pssh, desc, Arrays.asList("DBA_HIST_SQLSTAT", "dba_hist_sql_plan"));
    for (Object[] row : tableResults) {
      OracleInstance oracleInstance = oracleCluster.getOracleInstance((Integer) row[0]);
      String sqlid = (String) row[1];
      OracleQuery oracleQuery = oracleInstance.getQuery(sqlid);
      String object = (String) row[2];
      // Names are tried in this order: table, then index, then materialized view, then
      // materialized view index. A name that matches none of them is ignored.
      OracleTable oracleTable = oracleInstance.returnExistingOracleTable(object);
      if (oracleTable != null) {
        //table
        oracleInstance.addAccessedTable(oracleTable);
        oracleQuery.addAccessedTable(oracleTable);
        oracleTable.addAccessingQuery(oracleQuery);
      } else {
        //not a table, check whether it is an index
        if (context.getAllIndexNames().contains(object)) {
          //lookup table name for object
          String tableName = context.getIndexNameToTableNameMap().get(object);
          // The table is looked up from the index-to-table map. The index is created on it if the
          // table does not know it yet.
          oracleTable = oracleInstance.getTable(tableName);
          OracleIndex oracleIndex = oracleTable.getIndexOrForceCreation(object);
          oracleQuery.addAccessedIndex(oracleIndex);
          oracleIndex.addAccessingQuery(oracleQuery);
          //hookup the index's table at an instance level
          oracleInstance.addAccessedTable(oracleIndex.getTable());
        } else {
          //not a table or index, check for a materialized view
          OracleMViewImpl mView = context.getMaterializedView(object);
          if (mView != null) {
            oracleInstance.addAccessedMView(mView);
            oracleQuery.addAccessedMView(mView);
            mView.addAccessingQuery(oracleQuery);
          } else {
            //might be an mview index
            OracleMViewIndexImpl mViewIndex = context.getMaterializedViewIndex(object);
            if (mViewIndex != null) {
              mView = mViewIndex.getOracleMView();
              oracleQuery.addAccessedMViewIndex(mViewIndex);
              mViewIndex.addAccessingQuery(oracleQuery);
              //hookup mview
              oracleInstance.addAccessedMView(mView);
            }
          }
        }
      }
    }
  }

  /**
   * Fills the context map from object_id to type and name. The map is built in two passes, so LOB
   * segments resolve to the table that owns them.
   */
  static void buildObjectIDToTypeAndNameMap(AWRContextBase context) {
    // LOBs are excluded here so that each LOB object_id gets only the single entry added by the
    // second query.
    String sql = "SELECT object_id, object_type, object_name FROM user_objects WHERE object_type <> 'LOB'";
    String desc = "Get (object_id, object_type, object_name) for every non-LOB object";
    List<Object[]> results = context.read(new JdbcType[]{JdbcType.DECIMAL, JdbcType.VARCHAR, JdbcType.VARCHAR}, sql, desc, Collections.singletonList("user_objects"));
    for (Object[] row : results) {
      BigDecimal object_id = (BigDecimal) row[0];
      String object_type = (String) row[1];
      String object_name = (String) row[2];
      ObjectTypeAndName pair = new ObjectTypeAndName(object_type, object_name);
      context.addObjectTypeAndName(object_id, pair);
    }

    //now handle lobs. These are mapped from their segment to the owning table name via user_lobs
    sql = "SELECT object_id, table_name FROM user_lobs l, user_objects o WHERE o.object_name = l.segment_name";
    desc = "Get (object_id, table_name) for LOBs";
    results = context.read(new JdbcType[]{JdbcType.DECIMAL, JdbcType.VARCHAR}, sql, desc, Arrays.asList("user_lobs", "user_objects"));
    for (Object[] row : results) {
      BigDecimal object_id = (BigDecimal) row[0];
      String object_name = (String) row[1];
      ObjectTypeAndName pair = new ObjectTypeAndName("LOB", object_name);
      context.addObjectTypeAndName(object_id, pair);
    }


  }
}
