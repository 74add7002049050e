package com.elnovio.pl.system.database.awr;
import com.elnovio.pl.system.database.dbmsinstrumentation.DBMSInstrumentationQueryResultColumnMetadata;

@SuppressWarnings("PointlessArithmeticExpression")
public class AWRInfoPrinterBase {
  private static final DBMSInstrumentationQueryResultColumnMetadata ACTUAL_ROWS_IN_MD = DBMSInstrumentationQueryResultColumnMetadata.decimal("Actual Rows In")
      .withDisplayLength(20).create();
  private static final DBMSInstrumentationQueryResultColumnMetadata ACTUAL_ROWS_OUT_MD = DBMSInstrumentationQueryResultColumnMetadata.decimal("Actual Rows Out")
      .withDisplayLength(20).create();
  private static final DBMSInstrumentationQueryResultColumnMetadata CLASS_MD = DBMSInstrumentationQueryResultColumnMetadata.varchar("Class").create();
  private static final DBMSInstrumentationQueryResultColumnMetadata COMPLETE_DATE_MD = DBMSInstrumentationQueryResultColumnMetadata.timestamp("Complete Date").create();
  private static final DBMSInstrumentationQueryResultColumnMetadata DURATION_IN_SECONDS_MD = DBMSInstrumentationQueryResultColumnMetadata.decimal("Duration (sec)").create();
  private static final DBMSInstrumentationQueryResultColumnMetadata FAILED_OPS_MD = DBMSInstrumentationQueryResultColumnMetadata.bigint("Failed Ops").create();
  private static final DBMSInstrumentationQueryResultColumnMetadata FAILURE_REASON_MD = DBMSInstrumentationQueryResultColumnMetadata.varchar("Failure Reason").create();
  private static final DBMSInstrumentationQueryResultColumnMetadata FILTER_PERCENTAGE_MD = DBMSInstrumentationQueryResultColumnMetadata.decimal("Filter Percentage").withDisplayLength(20).create();
  private static final DBMSInstrumentationQueryResultColumnMetadata ID_MD = DBMSInstrumentationQueryResultColumnMetadata.integer("ID").withDisplayLength(50).create();
  private static final DBMSInstrumentationQueryResultColumnMetadata INVERSE_MD = DBMSInstrumentationQueryResultColumnMetadata.varchar("Inverse").create();
  private static final DBMSInstrumentationQueryResultColumnMetadata IS_DEFAULT_MD = DBMSInstrumentationQueryResultColumnMetadata.varchar("Is Default").create();
  private static final DBMSInstrumentationQueryResultColumnMetadata NAME_MD = DBMSInstrumentationQueryResultColumnMetadata.varchar("Name").create();
  private static final DBMSInstrumentationQueryResultColumnMetadata OPS_PERFORMED_MD = DBMSInstrumentationQueryResultColumnMetadata.bigint("Ops Performed").create();
  private static final DBMSInstrumentationQueryResultColumnMetadata PROPERTY_MD = DBMSInstrumentationQueryResultColumnMetadata.integer("Property").withDisplayLength(50).create();
  static final DBMSInstrumentationQueryResultColumnMetadata SQLID_MD = DBMSInstrumentationQueryResultColumnMetadata.varchar("SQLID")
      .withHTMLCellDisplay(getLinkToIndividualQueryPageWithinAnInstance())
      .withHint("Click on SQLID to get details of the query").create();
  private static final DBMSInstrumentationQueryResultColumnMetadata SQL_FEATURE_MD = DBMSInstrumentationQueryResultColumnMetadata.varchar("SQL Feature").create();
  static final DBMSInstrumentationQueryResultColumnMetadata SQL_TEXT_MD = DBMSInstrumentationQueryResultColumnMetadata.varchar("SQL").withDisplayLength(100).noWrap().create();
  static final DBMSInstrumentationQueryResultColumnMetadata TABLE_NAME_MD = DBMSInstrumentationQueryResultColumnMetadata.varchar("Table Name")
      .withHTMLCellDisplay(getLinkToIndividualTablePage())
      .create();
  private static final DBMSInstrumentationQueryResultColumnMetadata TARGET_LEVEL_MD = DBMSInstrumentationQueryResultColumnMetadata.integer("Target Level").withDisplayLength(50).create();
  static final DBMSInstrumentationQueryResultColumnMetadata TOTAL_ELAPSED_TIME_FROM_AWR_MD = DBMSInstrumentationQueryResultColumnMetadata.decimal("Total Elapsed Time From AWR (sec)").withDisplayLength(20).canBeAggregated().create();
  private static final DBMSInstrumentationQueryResultColumnMetadata VALUE_MD = DBMSInstrumentationQueryResultColumnMetadata.varchar("Value").create();
  private static final DBMSInstrumentationQueryResultColumnMetadata VERSION_MD = DBMSInstrumentationQueryResultColumnMetadata.varchar("Version").create();
  private static final DBMSInstrumentationQueryResultColumnMetadata VERSION_OUTLINE_MD = DBMSInstrumentationQueryResultColumnMetadata.varchar("Version Outline").create();

  static final DBMSInstrumentationQueryResultColumnMetadata[] FILTERING_TABLE_ACCESS_MD = new DBMSInstrumentationQueryResultColumnMetadata[]{
      SQLID_MD,
      ACTUAL_ROWS_IN_MD,
      ACTUAL_ROWS_OUT_MD,
      DBMSInstrumentationQueryResultColumnMetadata.bigint("Starts").create(),
      FILTER_PERCENTAGE_MD,
      DBMSInstrumentationQueryResultColumnMetadata.decimal("Actual Time in Table Access (sec)")
          .withDisplayLength(20).create(),
      DBMSInstrumentationQueryResultColumnMetadata.decimal("Actual Time in Table Access Subtree (sec)")
          .withDisplayLength(20).create(),
      DBMSInstrumentationQueryResultColumnMetadata.decimal("Actual Time in Child Subtree (sec)")
          .withDisplayLength(20).create(),
      TOTAL_ELAPSED_TIME_FROM_AWR_MD,
      TABLE_NAME_MD,
      DBMSInstrumentationQueryResultColumnMetadata.varchar("Source object name").create(),
      DBMSInstrumentationQueryResultColumnMetadata.varchar("Predicates").create(),
      SQL_TEXT_MD
  };

  static final DBMSInstrumentationQueryResultColumnMetadata[] PARAMETER_VALUES_MD = new DBMSInstrumentationQueryResultColumnMetadata[]{
      NAME_MD,
      VALUE_MD
  };

  static final DBMSInstrumentationQueryResultColumnMetadata[] SUMMARY_INFORMATION_MD = new DBMSInstrumentationQueryResultColumnMetadata[]{
      NAME_MD,
      VALUE_MD
  };

  static final DBMSInstrumentationQueryResultColumnMetadata[] OPTIMIZER_INFORMATION_MD = new DBMSInstrumentationQueryResultColumnMetadata[]{
      ID_MD,
      NAME_MD,
      VALUE_MD,
      IS_DEFAULT_MD
  };

  static final DBMSInstrumentationQueryResultColumnMetadata[] AVAILABLE_SQL_HINTS_MD = new DBMSInstrumentationQueryResultColumnMetadata[]{
      NAME_MD,
      INVERSE_MD,
      VERSION_MD,
      VERSION_OUTLINE_MD,
      CLASS_MD,
      SQL_FEATURE_MD,
      TARGET_LEVEL_MD,
      PROPERTY_MD
  };

  static final DBMSInstrumentationQueryResultColumnMetadata[] CONCURRENT_BATCH_PROCESS_HISTORY_MD = new DBMSInstrumentationQueryResultColumnMetadata[]{
      PROCESS_ID_MD,
      PROCESS_TYPE_MD,
      START_DATE_MD,
      COMPLETE_DATE_MD,
      DURATION_IN_SECONDS_MD,
      RAN_TO_COMPLETION_MD,
      OPS_PERFORMED_MD,
      FAILED_OPS_MD,
      FAILURE_REASON_MD,
  };

  static final DBMSInstrumentationQueryResultColumnMetadata[] VERSION_INFORMATION_MD = new DBMSInstrumentationQueryResultColumnMetadata[]{
      NAME_MD,
      VALUE_MD
  };

  static final DBMSInstrumentationQueryResultColumnMetadata[] INSTRUMENTATION_QUERIES_MD = new DBMSInstrumentationQueryResultColumnMetadata[]{
      QUERY_NUMBER_MD,
      ACCESSED_TABLES_MD,
      START_TIME_MD,
      END_TIME_MD,
      DURATION_IN_SECONDS_MD,
      NUMBER_OF_ROWS_RETURNED_MD,
      QUERY_MD,
      DESCRIPTION_MD
  };

  static final DBMSInstrumentationQueryResultColumnMetadata[] INSTRUMENTATION_QUERIES_WITH_LINKS_TO_TABLES_MD = new DBMSInstrumentationQueryResultColumnMetadata[]{
      QUERY_NUMBER_MD,
      LINKS_TO_ACCESSED_TABLES_MD,
      START_TIME_MD,
      END_TIME_MD,
      DURATION_IN_SECONDS_MD,
      NUMBER_OF_ROWS_RETURNED_MD,
      QUERY_MD,
      DESCRIPTION_MD
  };

  static final DBMSInstrumentationQueryResultColumnMetadata[] FORMATTED_INSTRUMENTATION_QUERIES_MD = new DBMSInstrumentationQueryResultColumnMetadata[]{
      QUERY_NUMBER_MD,
      FORMATTED_QUERY_MD,
      FORMATTED_DESCRIPTION_MD
  };

  static final DBMSInstrumentationQueryResultColumnMetadata[] AWR_SNAPSHOTS_IN_RANGE_MD = new DBMSInstrumentationQueryResultColumnMetadata[]{
      SNAP_ID_MD,
      END_INTERVAL_TIME_MD,
      STARTUP_TIME_MD,
      DESCRIPTION_MD
  };

  static final DBMSInstrumentationQueryResultColumnMetadata[] ALL_QUERIES_ACCESSING_TABLE_OR_INDEXES_MD = new DBMSInstrumentationQueryResultColumnMetadata[]{
      SQLID_MD,
      TABLE_ACCESS_MD,
      ACCESSED_INDEXES_MD,
      SQL_PROFILE_MD,
      OUTLINE_MD,
      MOST_COMMON_ACTION_MD,
      OTHER_ACTIONS_MD,
      NUM_EXECUTIONS_MD,
      TOTAL_ELAPSED_TIME_MD,
      ELAPSED_TIME_PER_EXECUTION_MD,
      MAX_SAMPLED_TIME_WAITED_MILLISECONDS_MD,
      TOTAL_CPU_TIME_MD,
      CPU_TIME_PER_EXECUTION_MD,
      TOTAL_DISK_READS_MD,
      DISK_READS_PER_EXECUTION_MD,
      TOTAL_BUFFER_GETS_MD,
      BUFFER_GETS_PER_EXECUTION_MD,
      TOTAL_DIRECT_WRITES_MD,
      DIRECT_WRITES_PER_EXECUTION_MD,
      TOTAL_OPTIMIZED_PHYSICAL_READS_MD,
      OPTIMIZED_PHYSICAL_READS_PER_EXECUTION_MD,
      TOTAL_USER_IO_WAIT_TIME_MD,
      USER_IO_WAIT_TIME_PER_EXECUTION_MD,
      TOTAL_CONCURRENCY_WAIT_TIME_MD,
      CONCURRENCY_WAIT_TIME_PER_EXECUTION_MD,
      TOTAL_APPLICATION_WAIT_TIME_MD,
      APPLICATION_WAIT_TIME_PER_EXECUTION_MD,
      TOTAL_CLUSTER_WAIT_TIME_MD,
      CLUSTER_WAIT_TIME_PER_EXECUTION_MD,
      TOTAL_JAVA_WAIT_TIME_MD,
      JAVA_WAIT_TIME_PER_EXECUTION_MD,
      TOTAL_PLSQL_WAIT_TIME_MD,
      PLSQL_WAIT_TIME_PER_EXECUTION_MD,
      ESTIMATED_TOTAL_DB_TIME_FROM_ASH_MD,
      TOTAL_ROWS_PROCESSED_MD,
      ROWS_PROCESSED_PER_EXECUTION_MD,
      NUM_LOADS_DELTA_MD,
      NUM_LOADS_TOTAL_MD,
      REASONS_FOR_CHILD_CURSORS_MD,
      NUM_INVALIDATIONS_MD,
      VERSION_COUNT_MD,
      TOTAL_CELL_UNCOMPRESSED_BYTES_MD,
      CELL_UNCOMPRESSED_BYTES_PER_EXECUTION_MD,
      TOTAL_IO_OFFLOAD_RETURN_BYTES_MD,
      IO_OFFLOAD_RETURN_BYTES_PER_EXECUTION_MD,
      TOTAL_IO_INTERCONNECT_BYTES_MD,
      IO_INTERCONNECT_BYTES_PER_EXECUTION_MD,
      SQL_TEXT_MD
  };

  static final DBMSInstrumentationQueryResultColumnMetadata[] AWR_RESOURCE_USAGE_BY_PARSING_ACTION_MD = new DBMSInstrumentationQueryResultColumnMetadata[]{
      SQLID_MD,
      SQL_PROFILE_MD,
      OUTLINE_MD,
      NUM_EXECUTIONS_MD,
      TOTAL_ELAPSED_TIME_MD,
      ELAPSED_TIME_PER_EXECUTION_MD,
      TOTAL_CPU_TIME_MD,
      CPU_TIME_PER_EXECUTION_MD,
      TOTAL_DISK_READS_MD,
      DISK_READS_PER_EXECUTION_MD,
      TOTAL_BUFFER_GETS_MD,
      BUFFER_GETS_PER_EXECUTION_MD,
      TOTAL_DIRECT_WRITES_MD,
      DIRECT_WRITES_PER_EXECUTION_MD,
      TOTAL_OPTIMIZED_PHYSICAL_READS_MD,
      OPTIMIZED_PHYSICAL_READS_PER_EXECUTION_MD,
      TOTAL_USER_IO_WAIT_TIME_MD,
      USER_IO_WAIT_TIME_PER_EXECUTION_MD,
      TOTAL_CONCURRENCY_WAIT_TIME_MD,
      CONCURRENCY_WAIT_TIME_PER_EXECUTION_MD,
      TOTAL_APPLICATION_WAIT_TIME_MD,
      APPLICATION_WAIT_TIME_PER_EXECUTION_MD,
      TOTAL_CLUSTER_WAIT_TIME_MD,
      CLUSTER_WAIT_TIME_PER_EXECUTION_MD,
      TOTAL_JAVA_WAIT_TIME_MD,
      JAVA_WAIT_TIME_PER_EXECUTION_MD,
      TOTAL_PLSQL_WAIT_TIME_MD,
      PLSQL_WAIT_TIME_PER_EXECUTION_MD,
      TOTAL_ROWS_PROCESSED_MD,
      ROWS_PROCESSED_PER_EXECUTION_MD,
      NUM_LOADS_DELTA_MD,
      NUM_LOADS_TOTAL_MD,
      REASONS_FOR_CHILD_CURSORS_MD,
      NUM_INVALIDATIONS_MD,
      VERSION_COUNT_MD,
      TOTAL_CELL_UNCOMPRESSED_BYTES_MD,
      CELL_UNCOMPRESSED_BYTES_PER_EXECUTION_MD,
      TOTAL_IO_OFFLOAD_RETURN_BYTES_MD,
      IO_OFFLOAD_RETURN_BYTES_PER_EXECUTION_MD,
      TOTAL_IO_INTERCONNECT_BYTES_MD,
      IO_INTERCONNECT_BYTES_PER_EXECUTION_MD,
      SQL_TEXT_MD
  };

  static final DBMSInstrumentationQueryResultColumnMetadata[] AWR_RESOUCE_USAGE_FOR_ACTIONS_MD = new DBMSInstrumentationQueryResultColumnMetadata[]{
      PARSING_ACTION_MD,
      NUM_UNIQUE_SQL_STATEMENTS_MD,
      NUM_EXECUTIONS_MD,
      TOTAL_ELAPSED_TIME_MD,
      TOTAL_CPU_TIME_MD,
      TOTAL_DISK_READS_MD,
      TOTAL_BUFFER_GETS_MD,
      TOTAL_DIRECT_WRITES_MD,
      TOTAL_USER_IO_WAIT_TIME_MD,
      TOTAL_CONCURRENCY_WAIT_TIME_MD,
      TOTAL_APPLICATION_WAIT_TIME_MD,
      TOTAL_CLUSTER_WAIT_TIME_MD,
      TOTAL_JAVA_WAIT_TIME_MD,
      ESTIMATED_TOTAL_DB_TIME_FROM_ASH_MD,
      TOTAL_ROWS_PROCESSED_MD,
      NUM_LOADS_DELTA_MD,
      NUM_LOADS_TOTAL_MD
  };
}
