package com.elnovio.pl.system.database.awr;

import com.elnovio.pl.system.database.datamodel.PreparedSelectByADTValuePairListHandler;
import com.elnovio.pl.system.database.oracleinstrumentation.AWRSnapshot;
import com.elnovio.pl.system.database.oracleinstrumentation.IntervalBasedOracleCluster;
import com.elnovio.pl.system.database.oracleinstrumentation.OracleCluster;
import com.elnovio.pl.system.database.oracleinstrumentation.OracleHotObject;
import com.elnovio.pl.system.database.oracleinstrumentation.OracleInstance;
import com.elnovio.pl.system.database.oracleinstrumentation.OraclePersistedIndex;
import com.elnovio.pl.system.database.oracleinstrumentation.OracleQuery;
import com.elnovio.pl.system.database.oracleinstrumentation.OracleTable;
import com.elnovio.pl.system.database.oracleinstrumentation.RowSourcePlan;
import com.elnovio.pl.system.database.oracleinstrumentation.RowSourcePlanType;
import com.elnovio.pl.system.database.oracleinstrumentation.VDollarPeekedBindRowSourcePlan;
import com.elnovio.pl.system.database.query.ADTValuePair;
import gw.datatype.JdbcType;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AWRInfoBuilder
{
  /**
   * Builds one query per run of rows with the same SQL ID, each row carrying one line of that
   * query's plan, and marks each query as found in the V$ tables.
   */
  private static void addRowSourcePlansToQueries( final OracleInstance oracleInstance, List<Object[]> results, RowSourcePlanType rspt )
  {
    OracleQuery oracleQuery = null;
    RowSourcePlan rsp = null;
    // Rows must arrive grouped by SQL ID, because a plan is closed as soon as the SQL ID changes.
    // If one SQL ID shows up again later, it gets a second addQuery call and a second plan rather
    // than extending the first.
    for ( Object[] row : results )
    {
      String sqlid = ( String ) row[ 0 ];
      String plan = ( String ) row[ 1 ];

      if ( oracleQuery == null )
      {
        oracleQuery = oracleInstance.addQuery( sqlid, null, oracleInstance.getOurModule(), null );
        rsp = getNewRowSourcePlan( rspt );
        oracleQuery.addRowSourcePlan( rsp );
        oracleQuery.markFoundInV$Tables();
      }
      else if ( !oracleQuery.getSQLID().equals( sqlid ) )
      {
        rsp.complete();
        oracleQuery = oracleInstance.addQuery( sqlid, null, oracleInstance.getOurModule(), null );
        rsp = getNewRowSourcePlan( rspt );
        oracleQuery.addRowSourcePlan( rsp );
        oracleQuery.markFoundInV$Tables();
      }

      rsp.addLine( plan );
    }

    // With an empty result list no plan was ever made, so rsp is still null and there is nothing
    // to complete.
    if ( rsp != null )
    {
      rsp.complete();
    }
  }

  /**
   * Only the peeked-binds V$ plan type is handled; the assert lets other types through when
   * assertions are off, and they still get a peeked-bind plan.
   */
  private static RowSourcePlan getNewRowSourcePlan( RowSourcePlanType rspt )
  {
    assert rspt.equals( RowSourcePlanType.PEEKED_BINDS_V$ );
    return new VDollarPeekedBindRowSourcePlan();
  }

  /**
   * Reads per-segment I/O totals from GV$ for our schema and adds one hot object per row to the
   * instance named by the row's inst_id.
   */
  private static void getRawIOStatisticsFromGV$Tables( AWRContext context, IntervalBasedOracleCluster oracleCluster )
  {
    Collection<String> accessedTableNames = new ArrayList<String>();

    String query = getIOStatisticsFromGV$Query( accessedTableNames );
    String description = "Get i/o statistics by segment from GV$ tables";

    List<Object[]> rawResults =
      context.read(
        new JdbcType[] { JdbcType.INTEGER, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.DECIMAL, JdbcType.DECIMAL, JdbcType.DECIMAL,
                         JdbcType.DECIMAL, JdbcType.DECIMAL, JdbcType.DECIMAL, JdbcType.DECIMAL, JdbcType.DECIMAL, JdbcType.DECIMAL, JdbcType.DECIMAL, JdbcType.DECIMAL,
                         JdbcType.DECIMAL, JdbcType.DECIMAL, JdbcType.DECIMAL, JdbcType.DECIMAL, JdbcType.DECIMAL, JdbcType.VARCHAR }, query, description, accessedTableNames );

    for ( Object[] rawResult : rawResults )
    {
      int i = 0;
      Integer instanceID = ( Integer ) rawResult[ i++ ];
      OracleInstance oracleInstance = oracleCluster.getOracleInstance( instanceID );

      String objectName = ( String ) rawResult[ i++ ];
      String tablespaceName = ( String ) rawResult[ i++ ];
      String tableName = ( String ) rawResult[ i++ ];
      OracleTable oracleTable = oracleInstance.getTable( tableName );
      String objectType = ( String ) rawResult[ i++ ];
      BigDecimal logicalReads = ( BigDecimal ) rawResult[ i++ ];
      BigDecimal physicalReads = ( BigDecimal ) rawResult[ i++ ];
      BigDecimal physicalWrites = ( BigDecimal ) rawResult[ i++ ];
      BigDecimal physicalReadsDirect = ( BigDecimal ) rawResult[ i++ ];
      BigDecimal physicalWritesDirect = ( BigDecimal ) rawResult[ i++ ];
      BigDecimal itlWaits = ( BigDecimal ) rawResult[ i++ ];
      BigDecimal actualBlockCount = ( BigDecimal ) rawResult[ i++ ];
      BigDecimal bufferBusyWaits = ( BigDecimal ) rawResult[ i++ ];
      BigDecimal chainRowExcess = ( BigDecimal ) rawResult[ i++ ];
      BigDecimal dbBlockChanges = ( BigDecimal ) rawResult[ i++ ];
      BigDecimal gcBufferBusy = ( BigDecimal ) rawResult[ i++ ];
      BigDecimal gcCRBlocksReceived = ( BigDecimal ) rawResult[ i++ ];
      BigDecimal gcCRBlocksServed = ( BigDecimal ) rawResult[ i++ ];
      BigDecimal gcCUBlocksReceived = ( BigDecimal ) rawResult[ i++ ];
      BigDecimal gcCUBlocksServed = ( BigDecimal ) rawResult[ i++ ];
      BigDecimal optimizedPhysicalReads = ( BigDecimal ) rawResult[ i++ ];
      String subobjectName = ( String ) rawResult[ i++ ];

      OraclePersistedIndex oracleIndex = null;
      // Table name is null or 'UNEXPECTED_OBJECT_TYPE' for segments not mapped to a table, so
      // getTable may return null; only INDEX rows, not index partitions, get an index object.
      if ( oracleTable != null && objectType.equals( "INDEX" ) )
      {
        oracleIndex = oracleTable.getIndexOrForceCreation( objectName );
      }

      OracleHotObject hotObject =
        new OracleHotObject( objectName, subobjectName, tablespaceName, tableName, oracleTable, oracleIndex, objectType, logicalReads, physicalReads, physicalWrites, physicalReadsDirect,
          physicalWritesDirect, itlWaits, actualBlockCount, bufferBusyWaits, chainRowExcess, dbBlockChanges, gcBufferBusy, gcCRBlocksReceived, gcCRBlocksServed, gcCUBlocksReceived,
          gcCUBlocksServed, optimizedPhysicalReads );

      oracleInstance.addV$IOStatistics( hotObject );
    }
  }

  /**
   * Reads per-snapshot segment I/O from AWR. Each row goes both onto its snapshot and into one
   * per-instance total keyed by object name.
   */
  protected static void getIOStatisticsFromAWR( AWRContext context, IntervalBasedOracleCluster oracleCluster )
  {
    Collection<String> accessedTableNames = new ArrayList<String>();

    String query = getIOStatisticsFromAWRQuery( context, accessedTableNames );
    String description = "Get i/o statistics by segment from AWR";

    List<Object[]> rawResults =
      context.read(
        new JdbcType[] { JdbcType.INTEGER, JdbcType.INTEGER, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.DECIMAL, JdbcType.DECIMAL, JdbcType.DECIMAL,
                         JdbcType.DECIMAL, JdbcType.DECIMAL, JdbcType.DECIMAL, JdbcType.DECIMAL, JdbcType.DECIMAL, JdbcType.DECIMAL, JdbcType.DECIMAL, JdbcType.DECIMAL, JdbcType.DECIMAL,
                         JdbcType.DECIMAL, JdbcType.DECIMAL, JdbcType.DECIMAL, JdbcType.DECIMAL, JdbcType.VARCHAR }, query, description, accessedTableNames );

    Map<OracleInstance, Map<String, OracleHotObject>> hotObjectsByNameAndInstance = new HashMap<OracleInstance, Map<String, OracleHotObject>>();

    for ( Object[] rawResult : rawResults )
    {
      int i = 0;
      Integer snapID = ( Integer ) rawResult[ i++ ];
      Integer instanceID = ( Integer ) rawResult[ i++ ];
      OracleInstance oracleInstance = oracleCluster.getOracleInstance( instanceID );
      // The snapshot is looked up by ID and used without a null check, so each returned snap_id
      // must already be in the instance's snapshot map.
      AWRSnapshot awrSnapshot = ( AWRSnapshot ) oracleInstance.getSnapshotsByID().get( snapID );

      String objectName = ( String ) rawResult[ i++ ];
      String tablespaceName = ( String ) rawResult[ i++ ];
      String tableName = ( String ) rawResult[ i++ ];
      OracleTable oracleTable = oracleInstance.getTable( tableName );

      String objectType = ( String ) rawResult[ i++ ];
      BigDecimal logicalReads = ( BigDecimal ) rawResult[ i++ ];
      BigDecimal physicalReads = ( BigDecimal ) rawResult[ i++ ];
      BigDecimal physicalWrites = ( BigDecimal ) rawResult[ i++ ];
      BigDecimal physicalReadsDirect = ( BigDecimal ) rawResult[ i++ ];
      BigDecimal physicalWritesDirect = ( BigDecimal ) rawResult[ i++ ];
      BigDecimal itlWaits = ( BigDecimal ) rawResult[ i++ ];
      BigDecimal actualBlockCount = ( BigDecimal ) rawResult[ i++ ];
      BigDecimal bufferBusyWaits = ( BigDecimal ) rawResult[ i++ ];
      BigDecimal chainRowExcess = ( BigDecimal ) rawResult[ i++ ];
      BigDecimal dbBlockChanges = ( BigDecimal ) rawResult[ i++ ];
      BigDecimal gcBufferBusy = ( BigDecimal ) rawResult[ i++ ];
      BigDecimal gcCRBlocksReceived = ( BigDecimal ) rawResult[ i++ ];
      BigDecimal gcCRBlocksServed = ( BigDecimal ) rawResult[ i++ ];
      BigDecimal gcCUBlocksReceived = ( BigDecimal ) rawResult[ i++ ];
      BigDecimal gcCUBlocksServed = ( BigDecimal ) rawResult[ i++ ];
      BigDecimal optimizedPhysicalReads = ( BigDecimal ) rawResult[ i++ ];
      String subobjectName = ( String ) rawResult[ i++ ];

      OraclePersistedIndex oracleIndex = null;
      if ( oracleTable != null && objectType.equals( "INDEX" ) )
      {
        oracleIndex = oracleTable.getIndexOrForceCreation( objectName );
      }

      OracleHotObject hotObject =
        new OracleHotObject( objectName, subobjectName, tablespaceName, tableName, oracleTable, oracleIndex, objectType, logicalReads, physicalReads, physicalWrites, physicalReadsDirect,
          physicalWritesDirect, itlWaits, actualBlockCount, bufferBusyWaits, chainRowExcess, dbBlockChanges, gcBufferBusy, gcCRBlocksReceived, gcCRBlocksServed, gcCUBlocksReceived,
          gcCUBlocksServed, optimizedPhysicalReads );

      awrSnapshot.addHotObject( hotObject );

      Map<String, OracleHotObject> hotObjectsByName = hotObjectsByNameAndInstance.get( oracleInstance );
      if ( hotObjectsByName == null )
      {
        hotObjectsByName = new HashMap<String, OracleHotObject>();
        hotObjectsByNameAndInstance.put( oracleInstance, hotObjectsByName );
      }

      OracleHotObject aggregatedObject = hotObjectsByName.get( objectName );
      // The first row for a name becomes the total for that instance. Later rows with the same
      // name are added to it, so all partitions of a segment fall into one entry; for example,
      // partitions P1 and P2 of table T across two snapshots give a single entry for T.
      if ( aggregatedObject == null )
      {
        // The name is changed on the per-snapshot object before the aggregation copy is taken, so
        // both carry "ALL PARTITIONS" and the real partition name is lost.
        if ( subobjectName != null )
        {
          hotObject.setSubobjectName( "ALL PARTITIONS" );
        }

        aggregatedObject = hotObject.getInstanceForAggregation();
        oracleInstance.addAWRIOStatistics( aggregatedObject );

        hotObjectsByName.put( objectName, aggregatedObject );
      }
      else
      {
        aggregatedObject.aggregate( hotObject );
      }
    }
  }

  /**
   * Table names are added to accessedTableNames as a side effect for the caller's read. The schema
   * name is pasted into the SQL text rather than bound.
   */
  private static String getIOStatisticsFromGV$Query( Collection<String> accessedTableNames )
  {
    String awrQuery = "WITH sys_segs AS (\n" +
                      "SELECT segment_name, partition_name, blocks, segment_type FROM dba_segments \n" +
                      "       WHERE owner = '" + getDatabase().getSchemaName() + "') " +
                      "SELECT inst_id, object_name, tablespace_name, " +
                      "CASE WHEN object_type = 'TABLE' THEN n.object_name " +
                      "WHEN object_type = 'TABLE PARTITION' THEN n.object_name " +
                      "WHEN object_type = 'INDEX' THEN (SELECT table_name FROM dba_indexes WHERE index_name = n.object_name AND owner = '" + getDatabase().getSchemaName() + "') " +
                      "WHEN object_type = 'INDEX PARTITION' THEN (SELECT table_name FROM dba_indexes WHERE index_name = n.object_name AND owner = '" + getDatabase().getSchemaName() + "') " +
                      "WHEN object_type = 'LOB' THEN (SELECT table_name FROM dba_lobs WHERE segment_name = n.object_name AND owner = '" + getDatabase().getSchemaName() + "') " +
                      "WHEN object_type = 'LOB PARTITION' THEN (SELECT table_name FROM dba_lobs WHERE segment_name = n.object_name AND owner = '" + getDatabase().getSchemaName() + "') " +
                      "ELSE 'UNEXPECTED_OBJECT_TYPE' END AS Table_name, " +
                      "object_type, logical_reads, physical_reads, physical_writes, physical_reads_direct, physical_writes_direct, itl_waits, " +
                      "CASE WHEN n.object_type IN ('TABLE PARTITION', 'INDEX PARTITION', 'LOB PARTITION') " +
                      "THEN (SELECT blocks FROM sys_segs WHERE  sys_segs.segment_name = n.object_name AND sys_segs.partition_name = subobject_name AND sys_segs.segment_type = n.object_type ) " +
                      "WHEN object_type IN ('TABLE', 'INDEX', 'LOB') " +
                      "THEN (SELECT blocks FROM sys_segs WHERE sys_segs.segment_name = n.object_name AND sys_segs.segment_type = n.object_type ) " +
                      "ELSE 1 END AS actualblockcnt, " +
                      "buffer_busy_waits, chain_row_excess, db_block_changes, gc_buffer_busy, gc_cr_blocks_received, gc_cr_blocks_served, " +
                      "gc_current_blocks_received, gc_current_blocks_served, optimized_physical_reads, subobject_name " +
                      "FROM (SELECT inst_id, object_name, tablespace_name, object_type, subobject_name, " +
                      "SUM(CASE WHEN statistic_name = 'logical reads' THEN value ELSE 0 END) logical_reads, " +
                      "SUM(CASE WHEN statistic_name = 'physical reads' THEN value ELSE 0 END) physical_reads, " +
                      "SUM(CASE WHEN statistic_name = 'physical writes' THEN value ELSE 0 END) physical_writes, " +
                      "SUM(CASE WHEN statistic_name = 'physical reads direct' THEN value ELSE 0 END) physical_reads_direct, " +
                      "SUM(CASE WHEN statistic_name = 'physical writes direct' THEN value ELSE 0 END) physical_writes_direct, " +
                      "SUM(CASE WHEN statistic_name = 'ITL waits' THEN value ELSE 0 END) itl_waits, " +
                      "SUM(CASE WHEN statistic_name = 'buffer busy waits' THEN value ELSE 0 END) buffer_busy_waits, " +
                      "SUM(CASE WHEN statistic_name = 'chain row excess' THEN value ELSE 0 END) chain_row_excess, " +
                      "SUM(CASE WHEN statistic_name = 'db block changes' THEN value ELSE 0 END) db_block_changes, " +
                      "SUM(CASE WHEN statistic_name = 'gc buffer busy' THEN value ELSE 0 END) gc_buffer_busy, " +
                      "SUM(CASE WHEN statistic_name = 'gc cr blocks received' THEN value ELSE 0 END) gc_cr_blocks_received, " +
                      "SUM(CASE WHEN statistic_name = 'gc cr blocks served' THEN value ELSE 0 END) gc_cr_blocks_served, " +
                      "SUM(CASE WHEN statistic_name = 'gc current blocks received' THEN value ELSE 0 END) gc_current_blocks_received, " +
                      "SUM(CASE WHEN statistic_name = 'gc current blocks served' THEN value ELSE 0 END) gc_current_blocks_served, " +
                      "SUM(CASE WHEN statistic_name = 'optimized physical reads' THEN value ELSE 0 END) optimized_physical_reads " +
                      "FROM gv$segment_statistics " +
                      "WHERE owner = '" + getDatabase().getSchemaName() + "' " +
                      "GROUP BY inst_id, object_name, tablespace_name, object_type, subobject_name " +
                      ") n " +
                      "WHERE logical_reads > 0 OR physical_reads > 0 OR physical_writes > 0 OR physical_reads_direct > 0 OR physical_writes_direct > 0 OR itl_waits > 0";

    accessedTableNames.add( "dba_indexes" );
    accessedTableNames.add( "dba_lobs" );
    accessedTableNames.add( "dba_segments" );
    accessedTableNames.add( "gv$segment_statistics" );

    return awrQuery;
  }

  /**
   * Loads per-snapshot deltas of system statistics between the begin and end snapshot IDs, both
   * inclusive. The deltas are stored on each snapshot and also summed into the instance.
   */
  static void getStatisticsFromDbaHistSysstat( AWRContextBase context, OracleCluster cluster )
  {
    String query =
      "SELECT instance_number, snap_id, stat_name, value, value - LAG(value) OVER (ORDER BY instance_number, stat_name, snap_id) " +
      "FROM dba_hist_sysstat WHERE snap_id >= ? AND snap_id <= ? ORDER BY instance_number, stat_name, snap_id";

    List<ADTValuePair> pairs = new ArrayList<ADTValuePair>();
    pairs.add( new ADTValuePair( getIntegerDataType(), context.getBeginSnapID() ) );
    pairs.add( new ADTValuePair( getIntegerDataType(), context.getEndSnapID() ) );
    // The two bound values fill the snap_id range placeholders in order: begin first, then end.
    PreparedSelectByADTValuePairListHandler pssh = new PreparedSelectByADTValuePairListHandler( query, pairs, 100 );

    String desc = "Get info from dba_hist_sysstat captured by AWR during interval";
    List<Object[]> results = context.read(
      new JdbcType[] { JdbcType.INTEGER, JdbcType.INTEGER, JdbcType.VARCHAR, JdbcType.DECIMAL, JdbcType.DECIMAL }, pssh, desc, Arrays.asList( "dba_hist_sysstat" ) );

    for ( Object[] row : results )
    {
      int i = 0;
      Integer instanceID = ( Integer ) row[ i++ ];
      OracleInstance instance = cluster.getOracleInstance( instanceID );

      Integer snapID = ( Integer ) row[ i++ ];
      if ( snapID.equals( context.getBeginSnapID() ) )
      {
        // the first snapshot in the range has no valid delta, since LAG looks back past the start of the interval
        continue;
      }
      AWRSnapshot snapshot = ( AWRSnapshot ) instance.getSnapshotsByID().get( snapID );
      String statName = ( String ) row[ i++ ];
      // skip the cumulative value column; only the delta is used
      i++;
      BigDecimal delta = ( BigDecimal ) row[ i++ ];

      snapshot.addSysstat( statName, delta );
      instance.aggregateSysstat( statName, delta );
    }
  }

  /**
   * Loads per-snapshot deltas of wait count and wait time for each wait class over the same
   * inclusive snapshot range.
   */
  static void getStatisticsFromDbaHistWaitstat( AWRContextBase context, OracleCluster cluster )
  {
    String query =
      "SELECT instance_number, snap_id, class, wait_count, wait_count - LAG(wait_count) OVER (ORDER BY instance_number, class, snap_id), time, time - LAG(time) OVER (ORDER BY instance_number, class, snap_id) " +
      "FROM dba_hist_waitstat WHERE snap_id >= ? AND snap_id <= ? ORDER BY instance_number, class, snap_id";

    List<ADTValuePair> pairs = new ArrayList<ADTValuePair>();
    pairs.add( new ADTValuePair( getIntegerDataType(), context.getBeginSnapID() ) );
    pairs.add( new ADTValuePair( getIntegerDataType(), context.getEndSnapID() ) );
    PreparedSelectByADTValuePairListHandler pssh = new PreparedSelectByADTValuePairListHandler( query, pairs, 100 );

    String desc = "Get info from dba_hist_waitstat captured by AWR during interval";
    List<Object[]> results = context.read(
      new JdbcType[] { JdbcType.INTEGER, JdbcType.INTEGER, JdbcType.VARCHAR, JdbcType.DECIMAL, JdbcType.DECIMAL, JdbcType.DECIMAL, JdbcType.DECIMAL }, pssh, desc,
      Arrays.asList( "dba_hist_waitstat" ) );

    for ( Object[] row : results )
    {
      int i = 0;
      Integer instanceID = ( Integer ) row[ i++ ];
      OracleInstance instance = cluster.getOracleInstance( instanceID );

      Integer snapID = ( Integer ) row[ i++ ];
      // As with sysstat, the LAG windows here are not partitioned, so each class's first row would
      // take its delta from the previous class; skipping the begin snapshot drops exactly those
      // rows, given every class has a row at the begin snapshot.
      if ( snapID.equals( context.getBeginSnapID() ) )
      {
        // the first snapshot in the range has no valid delta, since LAG looks back past the start of the interval
        continue;
      }
      AWRSnapshot snapshot = ( AWRSnapshot ) instance.getSnapshotsByID().get( snapID );
      String className = ( String ) row[ i++ ];
      // The cumulative columns are read only to move the index forward; only the two deltas are
      // stored.
      BigDecimal waitCountNotUsed = ( BigDecimal ) row[ i++ ];
      BigDecimal waitCountDelta = ( BigDecimal ) row[ i++ ];
      BigDecimal time = ( BigDecimal ) row[ i++ ];
      BigDecimal timeDelta = ( BigDecimal ) row[ i++ ];

      snapshot.addWaitstat( className, waitCountDelta, timeDelta );
      instance.aggregateWaitstat( className, waitCountDelta, timeDelta );
    }
  }

}
