package com.elnovio.pl.system.database.awr;
import com.elnovio.pl.system.database.dbmsinstrumentation.DBMSInstrumentationQueryResultColumnMetadata;
import com.elnovio.pl.system.database.dbmsinstrumentation.LinkToSafeNamePageDisplay;
import com.elnovio.pl.system.database.dbmsinstrumentation.TruncatedCellDisplay;
import java.math.BigDecimal;

import static com.elnovio.pl.system.database.dbmsinstrumentation.DBMSInstrumentationQueryResultColumnMetadata.bigint;
import static com.elnovio.pl.system.database.dbmsinstrumentation.DBMSInstrumentationQueryResultColumnMetadata.bit;
import static com.elnovio.pl.system.database.dbmsinstrumentation.DBMSInstrumentationQueryResultColumnMetadata.decimal;
import static com.elnovio.pl.system.database.dbmsinstrumentation.DBMSInstrumentationQueryResultColumnMetadata.integer;
import static com.elnovio.pl.system.database.dbmsinstrumentation.DBMSInstrumentationQueryResultColumnMetadata.timestamp;
import static com.elnovio.pl.system.database.dbmsinstrumentation.DBMSInstrumentationQueryResultColumnMetadata.varchar;

public class AWRInfoPrinterBase {

  static final BigDecimal DECIMAL_100 = new BigDecimal(100);
  static final BigDecimal DECIMAL_1000000 = new BigDecimal(1000000);

  private static String AWRSTATS_SUBDIR = "awrstats";
  private static String ASHREPORTS_SUBDIR = "ashreports";
  private static String QUERIES_SUBDIR = "queries";
  private static String ACTIONS_SUBDIR = "actions";
  private static String TABLES_SUBDIR = "tables";
  private static String INSTRUMENTATION_INFO_SUBDIR = "instrumentationinfo";

  private static final DBMSInstrumentationQueryResultColumnMetadata ACCESS_PREDICATES_MD =
      varchar("Access Predicates").create();
  private static final DBMSInstrumentationQueryResultColumnMetadata ACCESSED_INDEXES_MD =
      varchar("Accessed Indexes").withDisplayLength(20).create();
  static final DBMSInstrumentationQueryResultColumnMetadata ACCESSING_QUERIES_MD =
      varchar("Accessing queries").withDisplayLength(20).withHTMLCellDisplay(getLinkToCollectionOfQueryPagesWithinSameInstance()).create();
  private static final DBMSInstrumentationQueryResultColumnMetadata ACCESSED_TABLES_MD =
      varchar("Accessed Tables/Objects").withDisplayLength(20).create();
  static final DBMSInstrumentationQueryResultColumnMetadata ACTION_MD =
      varchar("Action").
          withDisplayLength(70).
          withHTMLCellDisplay(new LinkToSafeNamePageDisplay("../" + getActionDirectoryWithinAnInstance() + "/action")).
          create();
  static final DBMSInstrumentationQueryResultColumnMetadata ACTUAL_OBJECT_BLOCK_COUNT_MD =
      decimal("Actual Object Block Count").withDisplayLength(10).create();
  private static final DBMSInstrumentationQueryResultColumnMetadata ACTUAL_ROW_COUNT_MD =
      decimal("Actual Row Count").create();
  private static final DBMSInstrumentationQueryResultColumnMetadata ACTUAL_ROW_COUNT_PER_EXECUTION_MD =
      decimal("Actual Row Count/Exec").create();
  private static final DBMSInstrumentationQueryResultColumnMetadata ACTUAL_ROW_COUNT_PER_START_MD =
      decimal("Actual Row Count/Start").create();
  private static final DBMSInstrumentationQueryResultColumnMetadata ACTUAL_ROWS_IN_MD =
      decimal("Actual Rows In").withDisplayLength(20).create();
  private static final DBMSInstrumentationQueryResultColumnMetadata ACTUAL_ROWS_IN_PER_EXECUTION_MD =
      decimal("Actual Rows In/Exec").withDisplayLength(20).create();
  private static final DBMSInstrumentationQueryResultColumnMetadata ACTUAL_ROWS_OUT_MD =
      decimal("Actual Rows Out").withDisplayLength(20).create();
  private static final DBMSInstrumentationQueryResultColumnMetadata ACTUAL_ROWS_OUT_PER_EXECUTION_MD =
      decimal("Actual Rows Out/Exec").withDisplayLength(20).create();
  private static final DBMSInstrumentationQueryResultColumnMetadata AFTER_FAST_REFRESH_MD =
      varchar("After Fast Refresh").create();
  static final DBMSInstrumentationQueryResultColumnMetadata ALL_ACTIONS_WITH_COUNTS_MD =
      varchar("All Actions with Counts").withDisplayLength(70).tertiary().create();
  static final DBMSInstrumentationQueryResultColumnMetadata ALL_SQLIDS_WITH_COUNTS_MD =
      varchar("All SQLIDs with Counts").withDisplayLength(70).tertiary().create();
  static final DBMSInstrumentationQueryResultColumnMetadata ALL_WAIT_EVENTS_WITH_COUNTS_MD =
      varchar("All Wait Events with Counts").withDisplayLength(70).tertiary().create();
  static final DBMSInstrumentationQueryResultColumnMetadata APPLICATION_WAIT_TIME_IN_SECONDS_MD =
      decimal("Application Wait Time (sec)").withDisplayLength(20).tertiary().create();
  static final DBMSInstrumentationQueryResultColumnMetadata APPLICATION_WAIT_TIME_PER_EXECUTION_MD =
      decimal("Application Wait Time (ms)/Exec").withDisplayLength(20).tertiary().create();
  static final DBMSInstrumentationQueryResultColumnMetadata ASH_MD = bit("ASH").create();
  private static final DBMSInstrumentationQueryResultColumnMetadata AVG_SAMPLED_TIME_WAITED_MILLISECONDS_MD =
      decimal("Avg Sampled Time Waited (ms)").withDisplayLength(20).create();
  static final DBMSInstrumentationQueryResultColumnMetadata AVG_SESSIONS_IN_INTERVAL_MD =
      decimal("Avg # of Sessions In Interval").withDisplayLength(20).create();
  static final DBMSInstrumentationQueryResultColumnMetadata AWR_MD = bit("AWR").create();
  static final DBMSInstrumentationQueryResultColumnMetadata AWR_PLAN_HASH_VALUES_MD =
      varchar("Plan Hash Values From AWR").withDisplayLength(20).create();
  static final DBMSInstrumentationQueryResultColumnMetadata BEGIN_INITIAL_ALLOCATION_MD =
      varchar("Begin Initial Allocation").create();
  private static final DBMSInstrumentationQueryResultColumnMetadata BEGIN_INTERVAL_TIME_MD =
      timestamp("Begin Interval Time").create();
  static final DBMSInstrumentationQueryResultColumnMetadata BEGIN_LIMIT_VALUE_MD =
      varchar("Begin Limit Value").create();
  static final DBMSInstrumentationQueryResultColumnMetadata BEGIN_MAX_UTILIZATION_MD =
      integer("Begin Max Utilization").create();
  static final DBMSInstrumentationQueryResultColumnMetadata BEGIN_UTILIZATION_MD =
      integer("Begin Utilization").create();
  static final DBMSInstrumentationQueryResultColumnMetadata BUFFER_BUSY_WAITS_MD =
      decimal("Buffer Busy waits").withDisplayLength(10).create();
  static final DBMSInstrumentationQueryResultColumnMetadata BUFFER_GETS_PER_EXECUTION_MD =
      decimal("Buffer Gets/Exec").withDisplayLength(20).create();
  private static final DBMSInstrumentationQueryResultColumnMetadata BUILD_METHOD_MD =
      varchar("Build Method").create();
  private static final DBMSInstrumentationQueryResultColumnMetadata BYTES_MD = decimal("Bytes").tertiary().create();
  static final DBMSInstrumentationQueryResultColumnMetadata CELL_UNCOMPRESSED_BYTES_PER_EXECUTION_MD =
      decimal("Cell Uncompressed Bytes/Exec")
          .withDisplayLength(20)
          .canBeAggregated()
          .tertiary()
          .create();
  static final DBMSInstrumentationQueryResultColumnMetadata CHAIN_ROW_EXCESS_WAITS_MD =
      decimal("Chain Row Excess waits").withDisplayLength(10).create();
  static final DBMSInstrumentationQueryResultColumnMetadata CHILD_NUMBER_MD =
      integer("Child #").withDisplayLength(20).canBeAggregated().create();
  static final DBMSInstrumentationQueryResultColumnMetadata CHILD_NUMBER_AS_STRING_MD =
      varchar("Child #").withDisplayLength(20).canBeAggregated().create();
  private static final DBMSInstrumentationQueryResultColumnMetadata CHILDREN_MD =
      varchar("Children").withDisplayLength(20).create();
  private static final DBMSInstrumentationQueryResultColumnMetadata CLASS_MD = varchar("Class").create();
  static final DBMSInstrumentationQueryResultColumnMetadata CLIENT_ID_MD =
      varchar("Client Id").withHint("Name of executing user").create();
  static final DBMSInstrumentationQueryResultColumnMetadata CLIENT_IDENTIFIER_MD =
      varchar("Client Identifier").withHint("Name of executing user").create();
  static final DBMSInstrumentationQueryResultColumnMetadata CLUSTER_WAIT_TIME_IN_SECONDS_MD =
      decimal("Cluster Wait Time (sec)").withDisplayLength(20).tertiary().create();
  static final DBMSInstrumentationQueryResultColumnMetadata CLUSTER_WAIT_TIME_PER_EXECUTION_MD =
      decimal("Cluster Wait Time (ms)/Exec").withDisplayLength(20).secondary().create();
  private static final DBMSInstrumentationQueryResultColumnMetadata CLUSTER_INSTANCE_MD =
      varchar("Cluster Instance")
          .withDisplayLength(70)
          .withHTMLCellDisplay(getLinkToInstancePageWithinACluster())
          .create();
  static final DBMSInstrumentationQueryResultColumnMetadata COLUMN_NAME_MD = varchar("Column Name").create();
  private static final DBMSInstrumentationQueryResultColumnMetadata COMPILE_STATE_MD =
      varchar("Compile State").create();
  private static final DBMSInstrumentationQueryResultColumnMetadata COMPLETE_DATE_MD =
      timestamp("Complete Date").create();
  static final DBMSInstrumentationQueryResultColumnMetadata CONCURRENCY_WAIT_TIME_IN_SECONDS_MD =
      decimal("Concurrency Wait Time (sec)").withDisplayLength(20).tertiary().create();
  static final DBMSInstrumentationQueryResultColumnMetadata CONCURRENCY_WAIT_TIME_PER_EXECUTION_MD =
      decimal("Concurrency Wait Time (ms)/Exec").withDisplayLength(20).tertiary().create();
  private static final DBMSInstrumentationQueryResultColumnMetadata CONTAINER_NAME_MD =
      varchar("Container Name").create();
  static final DBMSInstrumentationQueryResultColumnMetadata CONTAINING_INDEXES_MD =
      varchar("Containing Indexes").withDisplayLength(20).create();
  private static final DBMSInstrumentationQueryResultColumnMetadata COST_MD = decimal("Cost").tertiary().create();
  static final DBMSInstrumentationQueryResultColumnMetadata COUNT_MD = decimal("Count").create();
  private static final DBMSInstrumentationQueryResultColumnMetadata CPU_COST_MD =
      decimal("CPU Cost").tertiary().create();
  static final DBMSInstrumentationQueryResultColumnMetadata CPU_TIME_PER_EXECUTION_MD =
      decimal("CPU Time (ms)/Exec").withDisplayLength(20).create();
  static final DBMSInstrumentationQueryResultColumnMetadata CPU_TIME_SECONDS_MD =
      decimal("CPU Time (sec)").create();
  private static final DBMSInstrumentationQueryResultColumnMetadata CR_BUFFER_GETS_MD =
      decimal("CR Buffer Gets").create();
  private static final DBMSInstrumentationQueryResultColumnMetadata CR_BUFFER_GETS_PER_EXECUTION_MD =
      decimal("CR Buffer Gets/Exec").create();
  private static final DBMSInstrumentationQueryResultColumnMetadata CR_BUFFER_GETS_PER_START_MD =
      decimal("CR Buffer Gets/Start").secondary().create();
  private static final DBMSInstrumentationQueryResultColumnMetadata CU_BUFFER_GETS_MD =
      decimal("CU Buffer Gets").tertiary().create();
  private static final DBMSInstrumentationQueryResultColumnMetadata CU_BUFFER_GETS_PER_EXECUTION_MD =
      decimal("CU Buffer Gets/Exec").tertiary().create();
  private static final DBMSInstrumentationQueryResultColumnMetadata CU_BUFFER_GETS_PER_START_MD =
      decimal("CU Buffer Gets/Start").tertiary().create();
  private static final DBMSInstrumentationQueryResultColumnMetadata DB_BLOCK_CHANGES_MD =
      decimal("DB Block Changes").withDisplayLength(10).create();
  static final DBMSInstrumentationQueryResultColumnMetadata DB_TIME_MD =
      decimal("Estimated Total DB Time (sec)").withDisplayLength(20).create();
  private static final DBMSInstrumentationQueryResultColumnMetadata DESCRIPTION_MD =
      varchar("Description").withDisplayLength(100).noWrap().create();
  static final DBMSInstrumentationQueryResultColumnMetadata DISK_READS_MD =
      decimal("Disk Reads").withDisplayLength(20).create();
  static final DBMSInstrumentationQueryResultColumnMetadata DISK_READS_PER_EXECUTION_MD =
      decimal("Disk Reads/Exec").withDisplayLength(20).create();
  static final DBMSInstrumentationQueryResultColumnMetadata DIRECT_WRITES_MD =
      decimal("Direct Writes").withDisplayLength(20).tertiary().create();
  static final DBMSInstrumentationQueryResultColumnMetadata DIRECT_WRITES_PER_EXECUTION_MD =
      decimal("Direct Writes/Exec").withDisplayLength(20).tertiary().create();
  private static final DBMSInstrumentationQueryResultColumnMetadata DURATION_IN_SECONDS_MD =
      decimal("Duration (sec)").create();
  static final DBMSInstrumentationQueryResultColumnMetadata ELAPSED_TIME_PER_EXECUTION_MD =
      decimal("Elapsed Time (ms)/Exec").withDisplayLength(20).create();
  static final DBMSInstrumentationQueryResultColumnMetadata ELAPSED_TIME_SECONDS_MD =
      decimal("Elapsed Time (sec)").create();
  static final DBMSInstrumentationQueryResultColumnMetadata END_INITIAL_ALLOCATION_MD =
      varchar("End Initial Allocation").create();
  private static final DBMSInstrumentationQueryResultColumnMetadata END_INTERVAL_TIME_MD =
      timestamp("End Interval Time").create();
  static final DBMSInstrumentationQueryResultColumnMetadata END_LIMIT_VALUE_MD =
      varchar("End Limit Value").create();
  static final DBMSInstrumentationQueryResultColumnMetadata END_MAX_UTILIZATION_MD =
      integer("End Max Utilization").create();
  private static final DBMSInstrumentationQueryResultColumnMetadata END_TIME_MD =
      timestamp("End Time").withDisplayLength(50).create();
  static final DBMSInstrumentationQueryResultColumnMetadata END_UTILIZATION_MD =
      integer("End Utilization").create();
  private static final DBMSInstrumentationQueryResultColumnMetadata ESTIMATED_ROW_COUNT_MD =
      decimal("Estimated Row Count").create();
  private static final DBMSInstrumentationQueryResultColumnMetadata ESTIMATED_TIME_SECONDS_MD =
      decimal("Estimated Time (sec)").tertiary().create();
  static final DBMSInstrumentationQueryResultColumnMetadata ESTIMATED_TOTAL_DB_TIME_FROM_ASH_MD =
      decimal("Estimated Total DB Time from ASH (sec)").withDisplayLength(20).canBeAggregated().create();
  static final DBMSInstrumentationQueryResultColumnMetadata EVENT_MD =
      varchar("Event").withHTMLCellDisplay(new LinkToSafeNamePageDisplay("../" + getASHDirWithinAnInstance() + "/")).create();
  private static final DBMSInstrumentationQueryResultColumnMetadata EXECUTIONS_MD =
      decimal("Executions").create();
  private static final DBMSInstrumentationQueryResultColumnMetadata FAILED_OPS_MD = bigint("Failed Ops").create();
  private static final DBMSInstrumentationQueryResultColumnMetadata FAILURE_REASON_MD =
      varchar("Failure Reason").create();
  private static final DBMSInstrumentationQueryResultColumnMetadata FAST_REFRESHABLE_MD =
      varchar("Fast Refreshable").create();
  static final DBMSInstrumentationQueryResultColumnMetadata FETCHES_MD =
      decimal("Fetches").withDisplayLength(10).secondary().create();
  private static final DBMSInstrumentationQueryResultColumnMetadata FILTERS_MD =
      varchar("Filters").withHTMLCellDisplay(TruncatedCellDisplay.atWhitespace(100)).create();

}
