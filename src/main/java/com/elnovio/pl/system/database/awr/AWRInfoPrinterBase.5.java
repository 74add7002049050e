package com.elnovio.pl.system.database.awr;
import com.elnovio.pl.system.database.dbmsinstrumentation.DBMSInstrumentationQueryResultColumnMetadata;

import static com.elnovio.pl.system.database.dbmsinstrumentation.DBMSInstrumentationQueryResultColumnMetadata.decimal;

public class AWRInfoPrinterBase {

  //column metadata for individual statistics
  static final DBMSInstrumentationQueryResultColumnMetadata APPLICATION_WAIT_TIME_PER_EXECUTION_MD =
    decimal("Application Wait Time (ms)/Exec")
      .withDisplayLength(20)
      .tertiary()
      .create();
  static final DBMSInstrumentationQueryResultColumnMetadata BUFFER_GETS_PER_EXECUTION_MD =
    decimal("Buffer Gets/Exec")
      .withDisplayLength(20)
      .create();
  static final DBMSInstrumentationQueryResultColumnMetadata CELL_UNCOMPRESSED_BYTES_PER_EXECUTION_MD =
    decimal("Cell Uncompressed Bytes/Exec")
      .withDisplayLength(20)
      .canBeAggregated()
      .tertiary()
      .create();
  static final DBMSInstrumentationQueryResultColumnMetadata CLUSTER_WAIT_TIME_PER_EXECUTION_MD =
    decimal("Cluster Wait Time (ms)/Exec")
      .withDisplayLength(20)
      .secondary()
      .create();
  static final DBMSInstrumentationQueryResultColumnMetadata CONCURRENCY_WAIT_TIME_PER_EXECUTION_MD =
    decimal("Concurrency Wait Time (ms)/Exec")
      .withDisplayLength(20)
      .tertiary()
      .create();
  static final DBMSInstrumentationQueryResultColumnMetadata CPU_TIME_PER_EXECUTION_MD =
    decimal("CPU Time (ms)/Exec")
      .withDisplayLength(20)
      .create();
  static final DBMSInstrumentationQueryResultColumnMetadata DISK_READS_PER_EXECUTION_MD =
    decimal("Disk Reads/Exec")
      .withDisplayLength(20)
      .create();
  static final DBMSInstrumentationQueryResultColumnMetadata DIRECT_WRITES_PER_EXECUTION_MD =
    decimal("Direct Writes/Exec")
      .withDisplayLength(20)
      .tertiary()
      .create();
  static final DBMSInstrumentationQueryResultColumnMetadata ELAPSED_TIME_PER_EXECUTION_MD =
    decimal("Elapsed Time (ms)/Exec")
      .withDisplayLength(20)
      .create();
  static final DBMSInstrumentationQueryResultColumnMetadata ESTIMATED_TOTAL_DB_TIME_FROM_ASH_MD =
    decimal("Estimated Total DB Time from ASH (sec)")
      .withDisplayLength(20)
      .canBeAggregated()
      .create();
  static final DBMSInstrumentationQueryResultColumnMetadata IO_INTERCONNECT_BYTES_PER_EXECUTION_MD =
    decimal("IO Interconnect Bytes/Exec")
      .withDisplayLength(20)
      .canBeAggregated()
      .tertiary()
      .create();
  static final DBMSInstrumentationQueryResultColumnMetadata IO_OFFLOAD_RETURN_BYTES_PER_EXECUTION_MD =
    decimal("IO Offload Return Bytes/Exec")
      .withDisplayLength(20)
      .canBeAggregated()
      .tertiary()
      .create();
  static final DBMSInstrumentationQueryResultColumnMetadata JAVA_WAIT_TIME_PER_EXECUTION_MD =
    decimal("Java Wait Time (ms)/Exec")
      .withDisplayLength(20)
      .tertiary()
      .create();
  private static final DBMSInstrumentationQueryResultColumnMetadata MAX_SAMPLED_TIME_WAITED_MILLISECONDS_MD =
    decimal("Max Sampled Time Waited (ms)")
      .withDisplayLength(20)
      .create();
  static final DBMSInstrumentationQueryResultColumnMetadata NUM_EXECUTIONS_MD =
    decimal("Num Execs")
      .withDisplayLength(20)
      .canBeAggregated()
      .create();
  static final DBMSInstrumentationQueryResultColumnMetadata NUM_INVALIDATIONS_MD =
    decimal("Num Invalidations")
      .withDisplayLength(20)
      .canBeAggregated()
      .tertiary()
      .create();
  static final DBMSInstrumentationQueryResultColumnMetadata NUM_SAMPLED_EXECUTIONS_SECONDARY_MD =
    decimal("Num Sampled Execs")
      .withHint("Number of executions sampled by ASH")
      .withDisplayLength(20)
      .secondary()
      .create();

  // Metadata declared in other parts of this class is referenced qualified to avoid illegal forward references.

  //column metadata for the AWR resource usage of a single instance
  static DBMSInstrumentationQueryResultColumnMetadata[] AWR_RESOURCE_USAGE_FOR_INSTANCE_QUERY_MD =
    new DBMSInstrumentationQueryResultColumnMetadata[]{
      AWRInfoPrinterBase.MOST_COMMON_ACTION_MD,
      AWRInfoPrinterBase.OTHER_ACTIONS_MD,
      NUM_EXECUTIONS_MD,
      AWRInfoPrinterBase.TOTAL_ELAPSED_TIME_MD,
      ELAPSED_TIME_PER_EXECUTION_MD,
      NUM_SAMPLED_EXECUTIONS_SECONDARY_MD,
      MAX_SAMPLED_TIME_WAITED_MILLISECONDS_MD,
      AWRInfoPrinterBase.SURROUNDING_AWR_INTERVAL_FOR_MAX_EXEC,
      AWRInfoPrinterBase.NUM_IN_MEMORY_MONITORED_EXECUTIONS_SECONDARY_MD,
      AWRInfoPrinterBase.NUM_ON_DISK_MONITORED_EXECUTIONS_SECONDARY_MD,
      AWRInfoPrinterBase.TOTAL_CPU_TIME_MD,
      CPU_TIME_PER_EXECUTION_MD,
      AWRInfoPrinterBase.TOTAL_DISK_READS_MD,
      DISK_READS_PER_EXECUTION_MD,
      AWRInfoPrinterBase.TOTAL_BUFFER_GETS_MD,
      BUFFER_GETS_PER_EXECUTION_MD,
      AWRInfoPrinterBase.TOTAL_DIRECT_WRITES_MD,
      DIRECT_WRITES_PER_EXECUTION_MD,
      AWRInfoPrinterBase.TOTAL_OPTIMIZED_PHYSICAL_READS_MD,
      AWRInfoPrinterBase.OPTIMIZED_PHYSICAL_READS_PER_EXECUTION_MD,
      AWRInfoPrinterBase.TOTAL_USER_IO_WAIT_TIME_MD,
      AWRInfoPrinterBase.USER_IO_WAIT_TIME_PER_EXECUTION_MD,
      AWRInfoPrinterBase.TOTAL_CONCURRENCY_WAIT_TIME_MD,
      CONCURRENCY_WAIT_TIME_PER_EXECUTION_MD,
      AWRInfoPrinterBase.TOTAL_APPLICATION_WAIT_TIME_MD,
      APPLICATION_WAIT_TIME_PER_EXECUTION_MD,
      AWRInfoPrinterBase.TOTAL_CLUSTER_WAIT_TIME_MD,
      CLUSTER_WAIT_TIME_PER_EXECUTION_MD,
      AWRInfoPrinterBase.TOTAL_JAVA_WAIT_TIME_MD,
      JAVA_WAIT_TIME_PER_EXECUTION_MD,
      AWRInfoPrinterBase.TOTAL_PLSQL_WAIT_TIME_MD,
      AWRInfoPrinterBase.PLSQL_WAIT_TIME_PER_EXECUTION_MD,
      ESTIMATED_TOTAL_DB_TIME_FROM_ASH_MD,
      AWRInfoPrinterBase.TOTAL_ROWS_PROCESSED_MD,
      AWRInfoPrinterBase.ROWS_PROCESSED_PER_EXECUTION_MD,
      AWRInfoPrinterBase.NUM_LOADS_DELTA_MD,
      AWRInfoPrinterBase.NUM_LOADS_TOTAL_MD,
      AWRInfoPrinterBase.NUM_QUERY_PLANS_WITHIN_INTERVAL_MD,
      AWRInfoPrinterBase.TOTAL_NUM_QUERY_PLANS_FOUND_MD,
      AWRInfoPrinterBase.NUM_QUERY_PLANS_NOT_IN_INTERVAL_MD,
      AWRInfoPrinterBase.NUM_QUERY_PLANS_FOUND_IN_VDOLLAR_TABLES_MD,
      AWRInfoPrinterBase.NUM_QUERY_PLAN_CHILDREN_FOUND_IN_VDOLLAR_TABLES_MD,
      AWRInfoPrinterBase.REASONS_FOR_CHILD_CURSORS_MD,
      NUM_INVALIDATIONS_MD,
      AWRInfoPrinterBase.VERSION_COUNT_MD,
      AWRInfoPrinterBase.TOTAL_CELL_UNCOMPRESSED_BYTES_MD,
      CELL_UNCOMPRESSED_BYTES_PER_EXECUTION_MD,
      AWRInfoPrinterBase.TOTAL_IO_OFFLOAD_RETURN_BYTES_MD,
      IO_OFFLOAD_RETURN_BYTES_PER_EXECUTION_MD,
      AWRInfoPrinterBase.TOTAL_IO_INTERCONNECT_BYTES_MD,
      IO_INTERCONNECT_BYTES_PER_EXECUTION_MD,
      AWRInfoPrinterBase.SQL_PROFILE_MD,
      AWRInfoPrinterBase.OUTLINE_MD
    };
  //column metadata for the AWR resource usage aggregated over the cluster
  static DBMSInstrumentationQueryResultColumnMetadata[] AGGREGATED_AWR_RESOURCE_USAGE_FOR_CLUSTER_QUERY_MD =
    new DBMSInstrumentationQueryResultColumnMetadata[]{
      NUM_EXECUTIONS_MD,
      AWRInfoPrinterBase.TOTAL_ELAPSED_TIME_MD,
      ELAPSED_TIME_PER_EXECUTION_MD,
      AWRInfoPrinterBase.TOTAL_CPU_TIME_MD,
      CPU_TIME_PER_EXECUTION_MD,
      AWRInfoPrinterBase.TOTAL_DISK_READS_MD,
      DISK_READS_PER_EXECUTION_MD,
      AWRInfoPrinterBase.TOTAL_BUFFER_GETS_MD,
      BUFFER_GETS_PER_EXECUTION_MD,
      AWRInfoPrinterBase.TOTAL_DIRECT_WRITES_MD,
      DIRECT_WRITES_PER_EXECUTION_MD,
      AWRInfoPrinterBase.TOTAL_OPTIMIZED_PHYSICAL_READS_MD,
      AWRInfoPrinterBase.OPTIMIZED_PHYSICAL_READS_PER_EXECUTION_MD,
      AWRInfoPrinterBase.TOTAL_USER_IO_WAIT_TIME_MD,
      AWRInfoPrinterBase.USER_IO_WAIT_TIME_PER_EXECUTION_MD,
      AWRInfoPrinterBase.TOTAL_CONCURRENCY_WAIT_TIME_MD,
      CONCURRENCY_WAIT_TIME_PER_EXECUTION_MD,
      AWRInfoPrinterBase.TOTAL_APPLICATION_WAIT_TIME_MD,
      APPLICATION_WAIT_TIME_PER_EXECUTION_MD,
      AWRInfoPrinterBase.TOTAL_JAVA_WAIT_TIME_MD,
      JAVA_WAIT_TIME_PER_EXECUTION_MD,
      AWRInfoPrinterBase.TOTAL_PLSQL_WAIT_TIME_MD,
      AWRInfoPrinterBase.PLSQL_WAIT_TIME_PER_EXECUTION_MD,
      AWRInfoPrinterBase.TOTAL_CLUSTER_WAIT_TIME_MD,
      CLUSTER_WAIT_TIME_PER_EXECUTION_MD,
      ESTIMATED_TOTAL_DB_TIME_FROM_ASH_MD,
      AWRInfoPrinterBase.TOTAL_ROWS_PROCESSED_MD,
      AWRInfoPrinterBase.ROWS_PROCESSED_PER_EXECUTION_MD,
      AWRInfoPrinterBase.TOTAL_CELL_UNCOMPRESSED_BYTES_MD,
      CELL_UNCOMPRESSED_BYTES_PER_EXECUTION_MD,
      AWRInfoPrinterBase.TOTAL_IO_OFFLOAD_RETURN_BYTES_MD,
      IO_OFFLOAD_RETURN_BYTES_PER_EXECUTION_MD,
      AWRInfoPrinterBase.TOTAL_IO_INTERCONNECT_BYTES_MD,
      IO_INTERCONNECT_BYTES_PER_EXECUTION_MD,
      AWRInfoPrinterBase.NUMBER_NODES_EXECUTING_QUERY_MD
    };
  //column metadata for the AWR resource usage of single instances in the cluster
  static DBMSInstrumentationQueryResultColumnMetadata[] INSTANCE_AWR_RESOURCE_USAGE_FOR_CLUSTER_QUERY_MD =
    new DBMSInstrumentationQueryResultColumnMetadata[]{
      AWRInfoPrinterBase.REASONS_FOR_FLAGGING_MD,
      AWRInfoPrinterBase.SQLID_INSTANCE_MD,
      AWRInfoPrinterBase.SQL_PROFILE_MD,
      AWRInfoPrinterBase.OUTLINE_MD,
      AWRInfoPrinterBase.MOST_COMMON_ACTION_INSTANCE_MD,
      AWRInfoPrinterBase.OTHER_ACTIONS_MD,
      NUM_EXECUTIONS_MD,
      AWRInfoPrinterBase.TOTAL_ELAPSED_TIME_MD,
      ELAPSED_TIME_PER_EXECUTION_MD,
      MAX_SAMPLED_TIME_WAITED_MILLISECONDS_MD,
      AWRInfoPrinterBase.TOTAL_CPU_TIME_MD,
      CPU_TIME_PER_EXECUTION_MD,
      AWRInfoPrinterBase.TOTAL_DISK_READS_MD,
      DISK_READS_PER_EXECUTION_MD,
      AWRInfoPrinterBase.TOTAL_BUFFER_GETS_MD,
      BUFFER_GETS_PER_EXECUTION_MD,
      AWRInfoPrinterBase.TOTAL_DIRECT_WRITES_MD,
      DIRECT_WRITES_PER_EXECUTION_MD,
      AWRInfoPrinterBase.TOTAL_OPTIMIZED_PHYSICAL_READS_MD,
      AWRInfoPrinterBase.OPTIMIZED_PHYSICAL_READS_PER_EXECUTION_MD,
      AWRInfoPrinterBase.TOTAL_USER_IO_WAIT_TIME_MD,
      AWRInfoPrinterBase.USER_IO_WAIT_TIME_PER_EXECUTION_MD,
      AWRInfoPrinterBase.TOTAL_CONCURRENCY_WAIT_TIME_MD,
      CONCURRENCY_WAIT_TIME_PER_EXECUTION_MD,
      AWRInfoPrinterBase.TOTAL_APPLICATION_WAIT_TIME_MD,
      APPLICATION_WAIT_TIME_PER_EXECUTION_MD,
      AWRInfoPrinterBase.TOTAL_CLUSTER_WAIT_TIME_MD,
      CLUSTER_WAIT_TIME_PER_EXECUTION_MD,
      AWRInfoPrinterBase.TOTAL_JAVA_WAIT_TIME_MD,
      JAVA_WAIT_TIME_PER_EXECUTION_MD,
      AWRInfoPrinterBase.TOTAL_PLSQL_WAIT_TIME_MD,
      AWRInfoPrinterBase.PLSQL_WAIT_TIME_PER_EXECUTION_MD,
      ESTIMATED_TOTAL_DB_TIME_FROM_ASH_MD,
      AWRInfoPrinterBase.TOTAL_ROWS_PROCESSED_MD,
      AWRInfoPrinterBase.ROWS_PROCESSED_PER_EXECUTION_MD,
      AWRInfoPrinterBase.NUM_LOADS_DELTA_MD,
      AWRInfoPrinterBase.NUM_LOADS_TOTAL_MD,
      AWRInfoPrinterBase.NUM_QUERY_PLANS_WITHIN_INTERVAL_MD,
      AWRInfoPrinterBase.TOTAL_NUM_QUERY_PLANS_FOUND_MD,
      AWRInfoPrinterBase.NUM_QUERY_PLANS_NOT_IN_INTERVAL_MD,
      AWRInfoPrinterBase.NUM_QUERY_PLANS_FOUND_IN_VDOLLAR_TABLES_MD,
      AWRInfoPrinterBase.NUM_QUERY_PLAN_CHILDREN_FOUND_IN_VDOLLAR_TABLES_MD,
      AWRInfoPrinterBase.REASONS_FOR_CHILD_CURSORS_MD,
      NUM_INVALIDATIONS_MD,
      AWRInfoPrinterBase.VERSION_COUNT_MD,
      AWRInfoPrinterBase.TOTAL_CELL_UNCOMPRESSED_BYTES_MD,
      CELL_UNCOMPRESSED_BYTES_PER_EXECUTION_MD,
      AWRInfoPrinterBase.TOTAL_IO_OFFLOAD_RETURN_BYTES_MD,
      IO_OFFLOAD_RETURN_BYTES_PER_EXECUTION_MD,
      AWRInfoPrinterBase.TOTAL_IO_INTERCONNECT_BYTES_MD,
      IO_INTERCONNECT_BYTES_PER_EXECUTION_MD
    };

  //column metadata for the plan history for a given query
  static final DBMSInstrumentationQueryResultColumnMetadata[] PLAN_HISTORY_FOR_QUERY_MD =
    new DBMSInstrumentationQueryResultColumnMetadata[]{
      AWRInfoPrinterBase.PLAN_HASH_VALUE_MD,
      AWRInfoPrinterBase.SNAP_ID_MD,
      AWRInfoPrinterBase.OPTIMIZER_COST_ESTIMATE_MD,
      AWRInfoPrinterBase.STARTUP_TIME_MD,
      AWRInfoPrinterBase.BEGIN_INTERVAL_TIME_MD,
      AWRInfoPrinterBase.END_INTERVAL_TIME_MD
    };
  //column metadata for the plan history when multiple plans exist for a query
  static final DBMSInstrumentationQueryResultColumnMetadata[] PLAN_HISTORY_FOR_QUERIES_WITH_MULTIPLE_PLANS_MD =
    new DBMSInstrumentationQueryResultColumnMetadata[]{
      AWRInfoPrinterBase.SQLID_MD,
      AWRInfoPrinterBase.PLAN_HASH_VALUE_MD,
      AWRInfoPrinterBase.SNAP_ID_MD,
      AWRInfoPrinterBase.OPTIMIZER_COST_ESTIMATE_MD,
      AWRInfoPrinterBase.STARTUP_TIME_MD,
      AWRInfoPrinterBase.BEGIN_INTERVAL_TIME_MD,
      AWRInfoPrinterBase.END_INTERVAL_TIME_MD
    };

  //column metadata for queries containing 'ORDER BY STOP KEY' in their plans
  static final DBMSInstrumentationQueryResultColumnMetadata[] SORT_ORDER_BY_STOP_KEY_MD =
    new DBMSInstrumentationQueryResultColumnMetadata[]{
      AWRInfoPrinterBase.SQLID_MD,
      AWRInfoPrinterBase.ACTUAL_ROWS_IN_MD,
      AWRInfoPrinterBase.ACTUAL_ROWS_OUT_MD,
      AWRInfoPrinterBase.FILTER_PERCENTAGE_MD,
      AWRInfoPrinterBase.TOTAL_ELAPSED_TIME_FROM_AWR_MD,
      AWRInfoPrinterBase.SQL_TEXT_MD
    };

  //column metadata for queries containing 'FILTER' row sources in their plans
  static final DBMSInstrumentationQueryResultColumnMetadata[] FILTERING_ROW_SOURCE_MD =
    new DBMSInstrumentationQueryResultColumnMetadata[]{
      AWRInfoPrinterBase.SQLID_MD,
      NUM_EXECUTIONS_MD,
      AWRInfoPrinterBase.ACTUAL_ROWS_IN_MD,
      AWRInfoPrinterBase.ACTUAL_ROWS_IN_PER_EXECUTION_MD,
      AWRInfoPrinterBase.ACTUAL_ROWS_OUT_MD,
      AWRInfoPrinterBase.ACTUAL_ROWS_OUT_PER_EXECUTION_MD,
      AWRInfoPrinterBase.FILTER_PERCENTAGE_MD,
      AWRInfoPrinterBase.TOTAL_ELAPSED_TIME_FROM_AWR_MD,
      AWRInfoPrinterBase.SQL_TEXT_MD
    };
}
