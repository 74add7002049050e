/*
 * Builds the static HTML pages of an AWR and ASH performance report. It declares the column
 * metadata every report table is printed with, the relative link prefixes that make cells point at
 * sibling pages, and static printers for snapshot, query plan, instrumentation query and I/O
 * statistics pages. Data moves from OracleInstance, OracleQuery, AWRSnapshot and the context into
 * lists of Object[] rows, and each row's values must line up index by index with a metadata array
 * before printHTMLTable turns them into a sortable table. Page printers open a PrintWriter under a
 * target directory, write a header and their tables, close the writer in a finally block, and some
 * then register a link to the new page. Static initialization order matters: the directory name
 * fields come first because metadata initializers call link helpers that read them.
 */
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
import com.elnovio.pl.system.database.dbmsinstrumentation.LinkToListOfActionPagesCellDisplay;
import com.elnovio.pl.system.database.dbmsinstrumentation.LinkToListOfTablePagesCellDisplay;
import com.elnovio.pl.system.database.dbmsinstrumentation.LinkToTablePageDisplay;
import com.elnovio.pl.system.database.dbmsinstrumentation.LinkToAnchorTablePageDisplay;
import com.elnovio.pl.system.database.dbmsinstrumentation.LinkToCollectionOfSimplePagesCellDisplay;
import com.elnovio.pl.system.database.dbmsinstrumentation.LinkToInstanceMostCommonActionPageDisplay;
import com.elnovio.pl.system.database.dbmsinstrumentation.LinkToInstanceParsingActionPageDisplay;
import com.elnovio.pl.system.database.dbmsinstrumentation.LinkToInstanceQueryPageDisplay;
import com.elnovio.pl.system.database.dbmsinstrumentation.LinkToSimpleIndexPageDisplay;
import com.elnovio.pl.system.database.dbmsinstrumentation.LinkToSimplePageDisplay;
import com.elnovio.pl.system.database.dbmsinstrumentation.LinkToSpecifiedPageDisplay;
import com.elnovio.pl.system.database.oracleinstrumentation.OracleInstance;
import com.elnovio.pl.system.database.oracleinstrumentation.OracleQuery;
import com.elnovio.pl.system.database.oracleinstrumentation.OtherXMLType;
import com.elnovio.pl.system.database.oracleinstrumentation.RowSourcePlanType;
import com.elnovio.pl.system.exception.DBException;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import gw.pl.util.FileUtil;
import java.io.File;
import java.io.IOException;
import com.google.common.collect.Ordering;
import com.google.common.collect.Sets;
import com.elnovio.pl.perfdownload.platform.analyzer.html.HTMLContentPrinter;
import com.elnovio.pl.system.NameValueCommentsTuple;
import com.elnovio.pl.system.database.dbmsinstrumentation.InstrumentationCategory;
import com.elnovio.pl.system.database.dbmsinstrumentation.OracleCommonInstrumentationSupport;
import com.elnovio.pl.system.database.oracleinstrumentation.AWRSnapshot;
import com.elnovio.pl.system.database.oracleinstrumentation.AggregatedSysstatMetadata;
import java.io.BufferedWriter;
import java.io.PrintWriter;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import com.elnovio.pl.perfdownload.platform.analyzer.html.HTMLSupport;
import com.elnovio.pl.system.database.SQLUtil;
import com.elnovio.pl.system.database.dbmsinstrumentation.HTMLCell;
import com.elnovio.pl.system.database.dbmsinstrumentation.InstrumentedInstrumentationQuery;
import com.elnovio.pl.system.database.dbmsinstrumentation.LinkToSimpleInternalAnchorCellDisplay;
import com.elnovio.pl.system.database.oracleinstrumentation.ASHWaitEvent;
import com.elnovio.pl.system.database.oracleinstrumentation.OracleAction;
import com.elnovio.pl.system.database.oracleinstrumentation.OracleHotObject;
import gw.api.database.DatabaseSnapshotInfo;
import gw.pl.util.StaticInt;
import gw.pl.util.StringUtil;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import com.elnovio.commons.collections.NameValuePair;
import com.elnovio.pl.system.database.oracleinstrumentation.AWRPeekedBindRowSourcePlan;
import com.elnovio.pl.system.database.oracleinstrumentation.AWRQueryPlan;
import com.elnovio.pl.system.database.oracleinstrumentation.AWRQueryResourceUsage;
import com.elnovio.pl.system.database.oracleinstrumentation.AWRRowSource;
import com.elnovio.pl.system.database.oracleinstrumentation.OraclePersistedIndex;
import com.elnovio.pl.system.database.oracleinstrumentation.OtherXML;
import com.elnovio.pl.system.database.oracleinstrumentation.ParsedAWRPeekedBindRowSourcePlan;
import com.elnovio.pl.system.database.oracleinstrumentation.VDollarTablesFullRowSourcePlan;
import java.util.TreeSet;
import com.elnovio.pl.system.database.oracleinstrumentation.IOStatisticsBySegment;
import com.elnovio.pl.system.database.oracleinstrumentation.IOStatisticsByTable;
import com.elnovio.pl.system.database.oracleinstrumentation.IOStatisticsByTablespaceAndTable;
import com.elnovio.pl.system.database.oracleinstrumentation.OracleLinkable;
import com.elnovio.pl.system.database.oracleinstrumentation.OracleQueryPlanBase;

public class AWRInfoPrinterBase {

  static final BigDecimal DECIMAL_100 = new BigDecimal(100);
  /**
   * Divisor that printSnapshotPages applies to every sys time model delta, always to scale 3 with
   * HALF_EVEN rounding. For example 2,345,678 becomes 2.346, and 1,500 becomes 0.002 because
   * 0.0015 rounds to its even neighbour.
   */
  static final BigDecimal DECIMAL_1000000 = new BigDecimal(1000000);

  /**
   * Subdirectory names inside an instance's report tree. They are plain non-final statics, so they
   * are not compile-time constants; they are read during class initialization when the metadata
   * initializers below call the link helpers. They must stay declared above every such
   * initializer, or those calls would read null and build prefixes such as "../null/action".
   */
  private static String AWRSTATS_SUBDIR = "awrstats";
  private static String ASHREPORTS_SUBDIR = "ashreports";
  private static String QUERIES_SUBDIR = "queries";
  private static String ACTIONS_SUBDIR = "actions";
  private static String TABLES_SUBDIR = "tables";
  /**
   * Only getInstrumentationInfoDirectory returns this name; unlike the other subdirectories, no
   * metadata initializer reads it.
   */
  private static String INSTRUMENTATION_INFO_SUBDIR = "instrumentationinfo";

  /**
   * Shared by AWR_PLAN_MD and both detailed V$ row source plan arrays, so its title appears in all
   * three plan tables.
   */
  private static final DBMSInstrumentationQueryResultColumnMetadata ACCESS_PREDICATES_MD =
      varchar("Access Predicates").create();
  /**
   * Second column of ALL_QUERIES_ACCESSING_TABLE_OR_INDEXES_MD, placed right after the Table
   * Access bit.
   */
  private static final DBMSInstrumentationQueryResultColumnMetadata ACCESSED_INDEXES_MD =
      varchar("Accessed Indexes").withDisplayLength(20).create();
  /**
   * Cells use a collection display whose base is "../queries/query", built by
   * getLinkToCollectionOfQueryPagesWithinSameInstance. That helper reads QUERIES_SUBDIR, which is
   * already set because it is declared earlier. INDEX_ACCESSING_QUERIES_MD and
   * IS_NULL_PREDICATES_INDEXES_QUERIES_MD reuse this column.
   */
  static final DBMSInstrumentationQueryResultColumnMetadata ACCESSING_QUERIES_MD =
      varchar("Accessing queries").withDisplayLength(20).withHTMLCellDisplay(getLinkToCollectionOfQueryPagesWithinSameInstance()).create();
  /**
   * Second column of INSTRUMENTATION_QUERIES_MD. When system-object metadata display is off, the
   * instrumentation queries table fills it with the accessed table names joined by ", ".
   */
  private static final DBMSInstrumentationQueryResultColumnMetadata ACCESSED_TABLES_MD =
      varchar("Accessed Tables/Objects").withDisplayLength(20).create();
  /**
   * The LinkToSafeNamePageDisplay receives the prefix "../actions/action", so action cells point
   * into the actions directory of the same instance. ACTION_SAMPLE_TIME_ASH_MD, ACTION_DBTIME_MD,
   * IO_WAIT_EVENTS_ASH_MD, ACTION_EVENT_PERCENTAGE_ASH_MD and the Actions table on snapshot pages
   * all reuse this column.
   */
  static final DBMSInstrumentationQueryResultColumnMetadata ACTION_MD =
      varchar("Action").
          withDisplayLength(70).
          withHTMLCellDisplay(new LinkToSafeNamePageDisplay("../" + getActionDirectoryWithinAnInstance() + "/action")).
          create();
  /**
   * Column 6 of the hot objects table in printHotObjects, and part of
   * SEGMENT_STATISTICS_FOR_TABLE_MD next to the ratios that divide by it.
   */
  static final DBMSInstrumentationQueryResultColumnMetadata ACTUAL_OBJECT_BLOCK_COUNT_MD =
      decimal("Actual Object Block Count").withDisplayLength(10).create();
  private static final DBMSInstrumentationQueryResultColumnMetadata ACTUAL_ROW_COUNT_MD =
      decimal("Actual Row Count").create();
  private static final DBMSInstrumentationQueryResultColumnMetadata ACTUAL_ROW_COUNT_PER_EXECUTION_MD =
      decimal("Actual Row Count/Exec").create();
  private static final DBMSInstrumentationQueryResultColumnMetadata ACTUAL_ROW_COUNT_PER_START_MD =
      decimal("Actual Row Count/Start").create();
  /**
   * The rows-in and rows-out columns are shared by SORT_ORDER_BY_STOP_KEY_MD,
   * FILTERING_ROW_SOURCE_MD and FILTERING_TABLE_ACCESS_MD. The per-execution variants appear only
   * in FILTERING_ROW_SOURCE_MD.
   */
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
  /**
   * Holds snapshot.getAllActionsAndCountsString() on both the all-snapshots index page and each
   * single snapshot page. The wait event and SQLID siblings below play the same role for their
   * strings, and all three are tertiary.
   */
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
  /**
   * The begin and end interval time columns close both plan history arrays, after the startup
   * time.
   */
  private static final DBMSInstrumentationQueryResultColumnMetadata BEGIN_INTERVAL_TIME_MD =
      timestamp("Begin Interval Time").create();
  static final DBMSInstrumentationQueryResultColumnMetadata BEGIN_LIMIT_VALUE_MD =
      varchar("Begin Limit Value").create();
  static final DBMSInstrumentationQueryResultColumnMetadata BEGIN_MAX_UTILIZATION_MD =
      integer("Begin Max Utilization").create();
  static final DBMSInstrumentationQueryResultColumnMetadata BEGIN_UTILIZATION_MD =
      integer("Begin Utilization").create();
  /**
   * Used at index 12 of the hot objects table, in the segment statistics array and in both
   * aggregated I/O tables, each time followed by its percentage of the total.
   */
  static final DBMSInstrumentationQueryResultColumnMetadata BUFFER_BUSY_WAITS_MD =
      decimal("Buffer Busy waits").withDisplayLength(10).create();
  static final DBMSInstrumentationQueryResultColumnMetadata BUFFER_GETS_PER_EXECUTION_MD =
      decimal("Buffer Gets/Exec").withDisplayLength(20).create();
  private static final DBMSInstrumentationQueryResultColumnMetadata BUILD_METHOD_MD =
      varchar("Build Method").create();
  /**
   * BYTES_MD, COST_MD and CPU_COST_MD are shared by the AWR plan array and both V$ detailed plan
   * arrays, so a change to one alters all three plan tables.
   */
  private static final DBMSInstrumentationQueryResultColumnMetadata BYTES_MD = decimal("Bytes").tertiary().create();
  /**
   * The per-execution columns for cell uncompressed, IO offload return and IO interconnect bytes
   * are all flagged aggregatable and tertiary, like their TOTAL_ counterparts. They always appear
   * in total-then-per-execution pairs in the resource usage arrays.
   */
  static final DBMSInstrumentationQueryResultColumnMetadata CELL_UNCOMPRESSED_BYTES_PER_EXECUTION_MD =
      decimal("Cell Uncompressed Bytes/Exec")
          .withDisplayLength(20)
          .canBeAggregated()
          .tertiary()
          .create();
  static final DBMSInstrumentationQueryResultColumnMetadata CHAIN_ROW_EXCESS_WAITS_MD =
      decimal("Chain Row Excess waits").withDisplayLength(10).create();
  /**
   * Shares the title "Child #" with CHILD_NUMBER_AS_STRING_MD below. This one is typed integer and
   * the other varchar, so the choice depends on whether a row carries a number or a string.
   */
  static final DBMSInstrumentationQueryResultColumnMetadata CHILD_NUMBER_MD =
      integer("Child #").withDisplayLength(20).canBeAggregated().create();
  static final DBMSInstrumentationQueryResultColumnMetadata CHILD_NUMBER_AS_STRING_MD =
      varchar("Child #").withDisplayLength(20).canBeAggregated().create();
  private static final DBMSInstrumentationQueryResultColumnMetadata CHILDREN_MD =
      varchar("Children").withDisplayLength(20).create();
  private static final DBMSInstrumentationQueryResultColumnMetadata CLASS_MD = varchar("Class").create();
  /**
   * CLIENT_ID_MD and CLIENT_IDENTIFIER_MD carry the same hint and differ only in their titles.
   */
  static final DBMSInstrumentationQueryResultColumnMetadata CLIENT_ID_MD =
      varchar("Client Id").withHint("Name of executing user").create();
  static final DBMSInstrumentationQueryResultColumnMetadata CLIENT_IDENTIFIER_MD =
      varchar("Client Identifier").withHint("Name of executing user").create();
  static final DBMSInstrumentationQueryResultColumnMetadata CLUSTER_WAIT_TIME_IN_SECONDS_MD =
      decimal("Cluster Wait Time (sec)").withDisplayLength(20).tertiary().create();
  static final DBMSInstrumentationQueryResultColumnMetadata CLUSTER_WAIT_TIME_PER_EXECUTION_MD =
      decimal("Cluster Wait Time (ms)/Exec").withDisplayLength(20).secondary().create();
  /**
   * Cells link through a LinkToSimpleIndexPageDisplay built on the bare prefix "instance_", with
   * no "../", so the link resolves in the directory of the cluster page itself. It is the first
   * column of AWR_CLUSTER_RESOURCE_USAGE_AGG_BY_INSTANCE_MD.
   */
  private static final DBMSInstrumentationQueryResultColumnMetadata CLUSTER_INSTANCE_MD =
      varchar("Cluster Instance")
          .withDisplayLength(70)
          .withHTMLCellDisplay(getLinkToInstancePageWithinACluster())
          .create();
  /**
   * COLUMN_NAME_MD and CONTAINING_INDEXES_MD open IS_NULL_PREDICATES_INDEXES_QUERIES_MD, followed
   * by the accessing queries links.
   */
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
  /**
   * By their titles, per-execution time columns are in milliseconds while total columns are in
   * seconds, so a row must hold values already converted to those units.
   */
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
  /**
   * Titled "Estimated Total DB Time (sec)". Snapshot detail tables fill it with ASH sample counts
   * scaled by the context's ASH disk filter ratio. It is also used in INSTANCE_DBTIME_MD,
   * ACTION_DBTIME_MD, IO_WAIT_EVENTS_ASH_MD, ACTION_EVENT_PERCENTAGE_ASH_MD and both query group
   * and cluster usage arrays.
   */
  static final DBMSInstrumentationQueryResultColumnMetadata DB_TIME_MD =
      decimal("Estimated Total DB Time (sec)").withDisplayLength(20).create();
  /**
   * Width 100 with no wrap. It is the description column of the snapshot pages,
   * AWR_SNAPSHOTS_IN_RANGE_MD and INSTRUMENTATION_QUERIES_MD, and the third column of the
   * aggregated sysstat table.
   */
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
  /**
   * Used by both snapshot tables, CONCURRENT_BATCH_PROCESS_HISTORY_MD and both instrumentation
   * query arrays. The instrumentation table fills it from getDurationInSeconds.
   */
  private static final DBMSInstrumentationQueryResultColumnMetadata DURATION_IN_SECONDS_MD =
      decimal("Duration (sec)").create();
  static final DBMSInstrumentationQueryResultColumnMetadata ELAPSED_TIME_PER_EXECUTION_MD =
      decimal("Elapsed Time (ms)/Exec").withDisplayLength(20).create();
  /**
   * Shared by the bean query, array load, insert, delete and update aggregations, always just
   * before the disk read and buffer get totals.
   */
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
  /**
   * START_TIME_MD and END_TIME_MD bracket each instrumentation query row, both width 50.
   */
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
  /**
   * Prefix "../ashreports/", read from ASHREPORTS_SUBDIR through getASHDirWithinAnInstance.
   * WAIT_CLASS_MD, WAIT_EVENT_MD and MOST_COMMON_WAIT_EVENT_MD are built with the same prefix, so
   * every event or class cell links into the instance's ASH reports directory.
   */
  static final DBMSInstrumentationQueryResultColumnMetadata EVENT_MD =
      varchar("Event").withHTMLCellDisplay(new LinkToSafeNamePageDisplay("../" + getASHDirWithinAnInstance() + "/")).create();
  private static final DBMSInstrumentationQueryResultColumnMetadata EXECUTIONS_MD =
      decimal("Executions").create();
  /**
   * OPS_PERFORMED_MD and FAILED_OPS_MD are bigint, unlike most counters here, which are decimal.
   * Both belong to CONCURRENT_BATCH_PROCESS_HISTORY_MD.
   */
  private static final DBMSInstrumentationQueryResultColumnMetadata FAILED_OPS_MD = bigint("Failed Ops").create();
  private static final DBMSInstrumentationQueryResultColumnMetadata FAILURE_REASON_MD =
      varchar("Failure Reason").create();
  private static final DBMSInstrumentationQueryResultColumnMetadata FAST_REFRESHABLE_MD =
      varchar("Fast Refreshable").create();
  static final DBMSInstrumentationQueryResultColumnMetadata FETCHES_MD =
      decimal("Fetches").withDisplayLength(10).secondary().create();
  /**
   * Built with TruncatedCellDisplay.atWhitespace(100). OBJECT_NAME_MD, PREDICATES_MD and
   * PROJECTION_MD use the same display.
   */
  private static final DBMSInstrumentationQueryResultColumnMetadata FILTERS_MD =
      varchar("Filters").withHTMLCellDisplay(TruncatedCellDisplay.atWhitespace(100)).create();


      /**
       * The query plan count columns (not in interval, within interval, found in V$ tables,
       * children in V$ tables and the total) are integer, aggregatable and tertiary. They sit
       * together in the per-SQLID and per-instance resource usage arrays.
       */
      final static DBMSInstrumentationQueryResultColumnMetadata NUM_QUERY_PLANS_NOT_IN_INTERVAL_MD =
              DBMSInstrumentationQueryResultColumnMetadata.integer("Num Query Plans Not in Interval").
                       withDisplayLength(20).
                       canBeAggregated().
                       tertiary().
                       create();

      final static DBMSInstrumentationQueryResultColumnMetadata NUM_QUERY_PLANS_WITHIN_INTERVAL_MD =
              DBMSInstrumentationQueryResultColumnMetadata.integer("Num Query Plans Within Interval").
                       withDisplayLength(20).
                       canBeAggregated().
                       tertiary().
                       create();

    final static DBMSInstrumentationQueryResultColumnMetadata NUM_QUERY_PLAN_CHILDREN_FOUND_IN_VDOLLAR_TABLES_MD =
            DBMSInstrumentationQueryResultColumnMetadata.integer("Num Query Plan Children Found in V$ Tables").
                     withDisplayLength(20).
                     canBeAggregated().
                     tertiary().
                     create();

      final static DBMSInstrumentationQueryResultColumnMetadata NUM_SAMPLE_TIMES_IN_INTERVAL_MD =
                  DBMSInstrumentationQueryResultColumnMetadata.decimal("Num Sample Times In Interval").
                           withDisplayLength(20).
                           create();

      final static DBMSInstrumentationQueryResultColumnMetadata NUM_SESSIONS_MD =
                  DBMSInstrumentationQueryResultColumnMetadata.decimal("Num Sessions").
                           withDisplayLength(20).
                           canBeAggregated().
                           create();

      /**
       * Second column of AWR_RESOUCE_USAGE_FOR_ACTIONS_MD, right after the parsing action.
       */
      final static DBMSInstrumentationQueryResultColumnMetadata NUM_UNIQUE_SQL_STATEMENTS_MD =
                  DBMSInstrumentationQueryResultColumnMetadata.integer("Num Unique SQL Statements").
                           withDisplayLength(20).
                           create();

      /**
       * The deleted, inserted and updated row counts each belong to the aggregation of the
       * matching statement kind. The returned count serves the instrumentation query, bean query
       * and array load arrays.
       */
      private final static DBMSInstrumentationQueryResultColumnMetadata NUMBER_OF_ROWS_DELETED_MD =
                                     DBMSInstrumentationQueryResultColumnMetadata.integer("Number of rows deleted").
                                              withDisplayLength(50).
                                              create();

      private final static DBMSInstrumentationQueryResultColumnMetadata NUMBER_OF_ROWS_INSERTED_MD =
                                     DBMSInstrumentationQueryResultColumnMetadata.integer("Number of rows inserted").
                                              withDisplayLength(50).
                                              create();

      private final static DBMSInstrumentationQueryResultColumnMetadata NUMBER_OF_ROWS_UPDATED_MD =
                                     DBMSInstrumentationQueryResultColumnMetadata.integer("Number of rows updated").
                                              withDisplayLength(50).
                                              create();

      /**
       * The instrumentation queries table fills this from iiq.getNumRowsReturned() after passing
       * it through StaticInt.get.
       */
      private final static DBMSInstrumentationQueryResultColumnMetadata NUMBER_OF_ROWS_RETURNED_MD =
                                     DBMSInstrumentationQueryResultColumnMetadata.integer("Number of rows returned").
                                              withDisplayLength(50).
                                              create();

      final static DBMSInstrumentationQueryResultColumnMetadata NUM_WAIT_EVENTS_MD =
                  DBMSInstrumentationQueryResultColumnMetadata.decimal("Num Wait Events").
                           withDisplayLength(20).
                           create();

      /**
       * Width 20, truncated at whitespace by the cell display. It is the first column of the
       * segment statistics array and of the hot objects table.
       */
      final static DBMSInstrumentationQueryResultColumnMetadata OBJECT_NAME_MD =
                  DBMSInstrumentationQueryResultColumnMetadata.varchar("Object Name").
                           withDisplayLength(20).
                           withHTMLCellDisplay(TruncatedCellDisplay.atWhitespace(100)).
                           create();


      /**
       * Shared by the segment statistics array, both SQL plan directive arrays,
       * IO_WAIT_EVENTS_ASH_MD and index 3 of the hot objects table.
       */
      final static DBMSInstrumentationQueryResultColumnMetadata OBJECT_TYPE_MD =
                  DBMSInstrumentationQueryResultColumnMetadata.varchar("Object Type").
                           withDisplayLength(20).
                           create();

      /**
       * Links use the prefix "../queries/query_ondisk_SQLMONITOR_".
       * ON_DISK_SQL_MONITOR_REPORT_WITH_SIMPLE_LINK_MD below has the same title and hint but a
       * display whose prefix is only "../".
       */
      final static DBMSInstrumentationQueryResultColumnMetadata ON_DISK_SQL_MONITOR_REPORT_MD =
              DBMSInstrumentationQueryResultColumnMetadata.varchar("On Disk SQL Monitor Report").
                       withHTMLCellDisplay(getLinkToIndividualOnDiskSQLMonitorQueryPageWithinAnInstance()).
                       withHint("Click on contents to get SQL Monitor report").
                       create();

      /**
       * Differs from ON_DISK_SQL_MONITOR_REPORT_MD only in its link display, which comes from
       * getLinkToIndividualSQLMonitorQueryPage.
       */
      final static DBMSInstrumentationQueryResultColumnMetadata ON_DISK_SQL_MONITOR_REPORT_WITH_SIMPLE_LINK_MD =
              DBMSInstrumentationQueryResultColumnMetadata.varchar("On Disk SQL Monitor Report").
                      withHTMLCellDisplay(getLinkToIndividualSQLMonitorQueryPage()).
                      withHint("Click on contents to get SQL Monitor report").
                      create();

      private final static DBMSInstrumentationQueryResultColumnMetadata ONE_PASS_EXECUTIONS_MD =
                                     DBMSInstrumentationQueryResultColumnMetadata.decimal("One Pass Executions").
                                              withDisplayLength(50).
                                              create();

      /**
       * No wrap keeps an operation on one line. AWR_PLAN_MD and both V$ detailed plan arrays use
       * this column.
       */
      final static DBMSInstrumentationQueryResultColumnMetadata OPERATION_MD =
                  DBMSInstrumentationQueryResultColumnMetadata.varchar("Operation").
                           noWrap().
                           create();

      final static DBMSInstrumentationQueryResultColumnMetadata OPTIONS_MD =
                  DBMSInstrumentationQueryResultColumnMetadata.varchar("Options").
                           noWrap().
                           create();

      /**
       * Part of the batch process history layout, between the ran-to-completion flag and the
       * failed operation count.
       */
      private final static DBMSInstrumentationQueryResultColumnMetadata OPS_PERFORMED_MD =
                                     DBMSInstrumentationQueryResultColumnMetadata.bigint("Ops Performed").
                                              create();

      private final static DBMSInstrumentationQueryResultColumnMetadata OPTIMAL_EXECUTIONS_MD =
                                     DBMSInstrumentationQueryResultColumnMetadata.decimal("Optimal Executions").
                                              withDisplayLength(50).
                                              create();

      /**
       * The last column (index 19) of the hot objects table, and the last pair in the segment and
       * aggregated I/O tables, followed by its percentage of the total.
       */
      final static DBMSInstrumentationQueryResultColumnMetadata OPTIMIZED_PHYSICAL_READS_MD =
                  DBMSInstrumentationQueryResultColumnMetadata.decimal("Optimized Physical Reads").
                           withDisplayLength(10).
                           create();

      final static DBMSInstrumentationQueryResultColumnMetadata OPTIMIZED_PHYSICAL_READS_PER_EXECUTION_MD =
                  DBMSInstrumentationQueryResultColumnMetadata.decimal("Optimized Physical Reads/Exec").
                           withDisplayLength(20).
                           tertiary().
                           create();

      /**
       * The third column of both plan history arrays, after the plan hash value and snap ID.
       */
      private final static DBMSInstrumentationQueryResultColumnMetadata OPTIMIZER_COST_ESTIMATE_MD =
                                     DBMSInstrumentationQueryResultColumnMetadata.decimal("Optimizer Cost Estimate").
                                              withDisplayLength(20).
                                              create();

      private final static DBMSInstrumentationQueryResultColumnMetadata OPTIMIZER_COST_MD =
                                     DBMSInstrumentationQueryResultColumnMetadata.decimal("Optimizer Cost").
                                              withDisplayLength(30).
                                              create();

      /**
       * LinkToListOfActionPagesCellDisplay receives "../actions/action", the same base as
       * ACTION_MD, so a cell listing several actions links to each action page. It appears after
       * the most common action in the per-SQLID and accessing-queries arrays.
       */
      private final static DBMSInstrumentationQueryResultColumnMetadata OTHER_ACTIONS_MD =
                                     DBMSInstrumentationQueryResultColumnMetadata.varchar("Other Actions").
                                              withDisplayLength(70).
                                              withHTMLCellDisplay(new LinkToListOfActionPagesCellDisplay("../" + getActionDirectoryWithinAnInstance() + "/action")).
                                              withHint("Other active actions when query was executed").
                                              tertiary().
                                              create();

      private final static DBMSInstrumentationQueryResultColumnMetadata OUTLINE_CATEGORY_MD =
                                     DBMSInstrumentationQueryResultColumnMetadata.varchar("Outline Category").
                                              withDisplayLength(30).
                                              create();

      /**
       * Tertiary outline column. In the per-SQLID arrays it follows the SQL profile; in the
       * instance-level arrays it comes right after the SQLID or the profile.
       */
      private final static DBMSInstrumentationQueryResultColumnMetadata OUTLINE_MD =
                                     DBMSInstrumentationQueryResultColumnMetadata.varchar("Outline").
                                              withDisplayLength(20).
                                              tertiary().
                                              create();

      private final static DBMSInstrumentationQueryResultColumnMetadata OUTLINE_SID_MD =
                                     DBMSInstrumentationQueryResultColumnMetadata.decimal("Outline SID").
                                              withDisplayLength(30).
                                              create();

      /**
       * Links through LinkToSafeNamePageDisplay with "../actions/action". It is the first column
       * of AWR_RESOUCE_USAGE_FOR_ACTIONS_MD.
       */
      final static DBMSInstrumentationQueryResultColumnMetadata PARSING_ACTION_MD =
                  DBMSInstrumentationQueryResultColumnMetadata.varchar("Parsing Action").
                           withHTMLCellDisplay(new LinkToSafeNamePageDisplay("../" + getActionDirectoryWithinAnInstance() + "/action")).
                           withHint("Active action when the query was first compiled").
                           create();

      /**
       * Same title as PARSING_ACTION_MD, but links through LinkToInstanceParsingActionPageDisplay,
       * which receives "../" and the actions directory as separate arguments.
       */
      private final static DBMSInstrumentationQueryResultColumnMetadata PARSING_ACTION_INSTANCE_MD =
                                     DBMSInstrumentationQueryResultColumnMetadata.varchar("Parsing Action").
                                              withHTMLCellDisplay(getLinkToIndividualParsingActionPageInAnInstance()).
                                              create();

      /**
       * Follows DB_TIME_MD in ACTION_DBTIME_MD and ACTION_EVENT_PERCENTAGE_ASH_MD.
       */
      final static DBMSInstrumentationQueryResultColumnMetadata PERCENTAGE_ESTIMATED_DB_TIME_MD =
                  DBMSInstrumentationQueryResultColumnMetadata.decimal("Percentage Estimated DB Time").
                           withDisplayLength(20).
                           create();

      final static DBMSInstrumentationQueryResultColumnMetadata PERCENTAGE_ESTIMATED_DB_TIME_FOR_ACTION_MD =
                  DBMSInstrumentationQueryResultColumnMetadata.decimal("Percentage Estimated DB Time for Action").
                           withDisplayLength(20).
                           create();

      /**
       * Each PERCENTAGE_OF_TOTAL_* column sits right after its absolute counterpart in the
       * segment, tablespace-and-table and table I/O arrays. The values returned by the statistics
       * objects' getObjectArray must follow the same pairing.
       */
      final static DBMSInstrumentationQueryResultColumnMetadata PERCENTAGE_OF_TOTAL_BUFFER_BUSY_WAITS_MD =
                  DBMSInstrumentationQueryResultColumnMetadata.decimal("Percentage of total buffer busy waits").
                           withDisplayLength(10).
                           create();

      final static DBMSInstrumentationQueryResultColumnMetadata PERCENTAGE_OF_TOTAL_CHAIN_ROW_EXCESS_WAITS_MD =
                  DBMSInstrumentationQueryResultColumnMetadata.decimal("Percentage of total chain row excess waits").
                           withDisplayLength(10).
                           create();

      final static DBMSInstrumentationQueryResultColumnMetadata PERCENTAGE_OF_TOTAL_GC_BUFFER_BUSY_WAITS_MD =
                  DBMSInstrumentationQueryResultColumnMetadata.decimal("Percentage of total GC buffer busy waits").
                           withDisplayLength(10).
                           create();

      final static DBMSInstrumentationQueryResultColumnMetadata PERCENTAGE_OF_TOTAL_GC_CR_BLOCKS_RECEIVED_MD =
                  DBMSInstrumentationQueryResultColumnMetadata.decimal("Percentage of total GC CR Blocks Received").
                           withDisplayLength(10).
                           create();

      final static DBMSInstrumentationQueryResultColumnMetadata PERCENTAGE_OF_TOTAL_GC_CR_BLOCKS_SERVED_MD =
                  DBMSInstrumentationQueryResultColumnMetadata.decimal("Percentage of total GC CR Blocks Served").
                           withDisplayLength(10).
                           create();

      final static DBMSInstrumentationQueryResultColumnMetadata PERCENTAGE_OF_TOTAL_GC_CU_BLOCKS_RECEIVED_MD =
                  DBMSInstrumentationQueryResultColumnMetadata.decimal("Percentage of total GC CU Blocks Received").
                           withDisplayLength(10).
                           create();

      final static DBMSInstrumentationQueryResultColumnMetadata PERCENTAGE_OF_TOTAL_GC_CU_BLOCKS_SERVED_MD =
                  DBMSInstrumentationQueryResultColumnMetadata.decimal("Percentage of total GC CU Blocks Served").
                           withDisplayLength(10).
                           create();

      final static DBMSInstrumentationQueryResultColumnMetadata PERCENTAGE_OF_TOTAL_ITL_WAITS_MD =
                  DBMSInstrumentationQueryResultColumnMetadata.decimal("Percentage of total ITL waits").
                           withDisplayLength(10).
                           create();

      final static DBMSInstrumentationQueryResultColumnMetadata PERCENTAGE_OF_TOTAL_LOGICAL_READS_MD =
                  DBMSInstrumentationQueryResultColumnMetadata.decimal("Percentage of total logical reads").
                                           withDisplayLength(10).
                                           create();

      final static DBMSInstrumentationQueryResultColumnMetadata PERCENTAGE_OF_TOTAL_OPTIMIZED_PHYSICAL_READS_MD =
                  DBMSInstrumentationQueryResultColumnMetadata.decimal("Percentage of total optimized physical reads").
                           withDisplayLength(10).
                           create();

      final static DBMSInstrumentationQueryResultColumnMetadata PERCENTAGE_OF_TOTAL_PHYSICAL_READS_DIRECT_MD =
                  DBMSInstrumentationQueryResultColumnMetadata.decimal("Percentage of total physical reads direct").
                           withDisplayLength(10).
                           create();

      final static DBMSInstrumentationQueryResultColumnMetadata PERCENTAGE_OF_TOTAL_PHYSICAL_READS_MD =
                  DBMSInstrumentationQueryResultColumnMetadata.decimal("Percentage of total physical reads").
                           withDisplayLength(10).
                           create();

      final static DBMSInstrumentationQueryResultColumnMetadata PERCENTAGE_OF_TOTAL_PHYSICAL_WRITES_DIRECT_MD =
                  DBMSInstrumentationQueryResultColumnMetadata.decimal("Percentage of total physical writes direct").
                           withDisplayLength(10).
                           create();

      final static DBMSInstrumentationQueryResultColumnMetadata PERCENTAGE_OF_TOTAL_PHYSICAL_WRITES_MD =
                  DBMSInstrumentationQueryResultColumnMetadata.decimal("Percentage of total physical writes").
                           withDisplayLength(10).
                           create();

      final static DBMSInstrumentationQueryResultColumnMetadata PERCENTAGE_OF_TOTAL_WAIT_TIME_MD =
                  DBMSInstrumentationQueryResultColumnMetadata.decimal("Percentage of Total Wait Time").
                           withDisplayLength(20).
                           create();

      final static DBMSInstrumentationQueryResultColumnMetadata PHYSICAL_READ_BYTES_MD =
                  DBMSInstrumentationQueryResultColumnMetadata.decimal("Physical Read Bytes").
                           withDisplayLength(10).
                           create();

      final static DBMSInstrumentationQueryResultColumnMetadata PHYSICAL_READ_REQUESTS_MD =
                  DBMSInstrumentationQueryResultColumnMetadata.decimal("Physical Read Requests").
                           withDisplayLength(10).
                           create();

      /**
       * Index 5 of the hot objects table and part of every I/O layout. The segment array places
       * the actual block count and the ratio of physical reads to it right after this column.
       */
      final static DBMSInstrumentationQueryResultColumnMetadata PHYSICAL_READS_MD =
                  DBMSInstrumentationQueryResultColumnMetadata.decimal("Physical Reads").
                           withDisplayLength(10).
                           create();

      final static DBMSInstrumentationQueryResultColumnMetadata PHYSICAL_READS_DIRECT_MD =
                  DBMSInstrumentationQueryResultColumnMetadata.decimal("Physical Reads Direct").
                           withDisplayLength(10).
                           create();

      final static DBMSInstrumentationQueryResultColumnMetadata PHYSICAL_READS_PER_EXECUTION_MD =
                  DBMSInstrumentationQueryResultColumnMetadata.decimal("Physical Reads/Exec").
                           withDisplayLength(10).
                           create();

      /**
       * PHYSICAL_READS_PER_START_MD and the physical writes per-execution and per-start columns
       * are secondary, while the plain read and write columns are not.
       */
      final static DBMSInstrumentationQueryResultColumnMetadata PHYSICAL_READS_PER_START_MD =
                  DBMSInstrumentationQueryResultColumnMetadata.decimal("Physical Reads/Start").
                           withDisplayLength(10).
                           secondary().
                           create();

      final static DBMSInstrumentationQueryResultColumnMetadata PHYSICAL_WRITE_BYTES_MD =
                  DBMSInstrumentationQueryResultColumnMetadata.decimal("Physical Write Bytes").
                           withDisplayLength(10).
                           create();

      final static DBMSInstrumentationQueryResultColumnMetadata PHYSICAL_WRITE_REQUESTS_MD =
                  DBMSInstrumentationQueryResultColumnMetadata.decimal("Physical Write Requests").
                           withDisplayLength(10).
                           create();

      final static DBMSInstrumentationQueryResultColumnMetadata PHYSICAL_WRITES_DIRECT_MD =
                  DBMSInstrumentationQueryResultColumnMetadata.decimal("Physical Writes Direct").
                           withDisplayLength(10).
                           create();

      final static DBMSInstrumentationQueryResultColumnMetadata PHYSICAL_WRITES_MD =
                  DBMSInstrumentationQueryResultColumnMetadata.decimal("Physical Writes").
                           withDisplayLength(10).
                           create();

      /**
       * Same title as PHYSICAL_WRITES_MD but marked secondary. A layout chooses between the two
       * depending on how prominent the column should be.
       */
      final static DBMSInstrumentationQueryResultColumnMetadata PHYSICAL_WRITES_SECONDARY_MD =
                  DBMSInstrumentationQueryResultColumnMetadata.decimal("Physical Writes").
                           withDisplayLength(10).
                           secondary().
                           create();


      final static DBMSInstrumentationQueryResultColumnMetadata PHYSICAL_WRITES_PER_EXECUTION_MD =
                  DBMSInstrumentationQueryResultColumnMetadata.decimal("Physical Writes/Exec").
                           withDisplayLength(10).
                           secondary().
                           create();

    final static DBMSInstrumentationQueryResultColumnMetadata  PHYSICAL_WRITES_PER_START_MD =
                  DBMSInstrumentationQueryResultColumnMetadata.decimal("Physical Writes/Start").
                           withDisplayLength(10).
                           secondary().
                           create();

    /**
     * Decimal, so BigDecimal hash values fit it directly. printAWRQueryPlans and both plan history
     * arrays use this form.
     */
    final static DBMSInstrumentationQueryResultColumnMetadata PLAN_HASH_VALUE_MD =
                  DBMSInstrumentationQueryResultColumnMetadata.decimal("Plan Hash Value").
                           withDisplayLength(20).
                           create();

      /**
       * Varchar form of the plan hash value. It is index 1 of
       * AWR_INSTANCE_RESOURCE_USAGE_AGG_BY_SQLID_MD, where a cell may need to show more than one
       * number.
       */
      final static DBMSInstrumentationQueryResultColumnMetadata PLAN_HASH_VALUE_AS_STRING_MD =
                  DBMSInstrumentationQueryResultColumnMetadata.varchar("Plan Hash Value").
                           withDisplayLength(20).
                           create();

      /**
       * Identical to PLAN_HASH_VALUE_AS_STRING_MD except that it is tertiary. It is the one column
       * that sets the hidden-plan-hash-values variant of the per-SQLID array apart.
       */
      final static DBMSInstrumentationQueryResultColumnMetadata PLAN_HASH_VALUE_AS_TERTIARY_STRING_MD =
                  DBMSInstrumentationQueryResultColumnMetadata.varchar("Plan Hash Value").
                           withDisplayLength(20).
                           tertiary().
                           create();
      final static DBMSInstrumentationQueryResultColumnMetadata PLAN_LINE_NUMBER_AS_STRING_MD =
                  DBMSInstrumentationQueryResultColumnMetadata.varchar("Plan Line Number").
                           withDisplayLength(20).
                           create();

      final static DBMSInstrumentationQueryResultColumnMetadata PLSQL_EXEC_TIME_IN_SECONDS_MD =
                  DBMSInstrumentationQueryResultColumnMetadata.decimal("PL/SQL Exec Time (sec)").
                           withDisplayLength(20).
                           tertiary().
                           create();

      final static DBMSInstrumentationQueryResultColumnMetadata PLSQL_WAIT_TIME_PER_EXECUTION_MD =
                  DBMSInstrumentationQueryResultColumnMetadata.decimal("PL/SQL Wait Time (ms)/Exec").
                           withDisplayLength(20).
                           tertiary().
                           create();

      final static DBMSInstrumentationQueryResultColumnMetadata POSITION_MD =
                  DBMSInstrumentationQueryResultColumnMetadata.integer("Position").
                           withDisplayLength(20).
                           create();

      /**
       * Truncated at whitespace like FILTERS_MD. FILTERING_TABLE_ACCESS_MD does not use it; it
       * creates a plain varchar "Predicates" column of its own.
       */
      private final static DBMSInstrumentationQueryResultColumnMetadata PREDICATES_MD =
                                     DBMSInstrumentationQueryResultColumnMetadata.varchar("Predicates").
                                              withHTMLCellDisplay(TruncatedCellDisplay.atWhitespace(100)).
                                              create();


      /**
       * PROCESS_ID_MD and PROCESS_TYPE_MD open CONCURRENT_BATCH_PROCESS_HISTORY_MD, followed by
       * the start and complete dates.
       */
      private final static DBMSInstrumentationQueryResultColumnMetadata PROCESS_ID_MD =
                                     DBMSInstrumentationQueryResultColumnMetadata.bigint("Process ID").
                                              withDisplayLength(30).
                                              create();

      private final static DBMSInstrumentationQueryResultColumnMetadata PROCESS_TYPE_MD =
                                     DBMSInstrumentationQueryResultColumnMetadata.varchar("Process Type").
                                              withDisplayLength(30).
                                              create();

      private final static DBMSInstrumentationQueryResultColumnMetadata PROJECTION_MD =
                                     DBMSInstrumentationQueryResultColumnMetadata.varchar("Projection").
                                              withDisplayLength(30).
                                              withHTMLCellDisplay(TruncatedCellDisplay.atWhitespace(100)).
                                              create();

      /**
       * PROPERTY_MD and TARGET_LEVEL_MD are integer columns at the end of AVAILABLE_SQL_HINTS_MD.
       */
      private final static DBMSInstrumentationQueryResultColumnMetadata PROPERTY_MD =
                                  DBMSInstrumentationQueryResultColumnMetadata.integer("Property").
                                           withDisplayLength(50).
                                           create();

      /**
       * Raw query text, no wrap, width 100. FORMATTED_QUERY_MD shares the title "Query" but wraps,
       * because it shows the pretty-printed SQL.
       */
      private final static DBMSInstrumentationQueryResultColumnMetadata QUERY_MD =
                                 DBMSInstrumentationQueryResultColumnMetadata.varchar("Query").
                                          withDisplayLength(100).
                                          noWrap().
                                          create();

      /**
       * First column of all three instrumentation query arrays.
       * printInstrumentationQueriesWithAllDetails assigns the numbers before any table is printed.
       */
      private final static DBMSInstrumentationQueryResultColumnMetadata QUERY_NUMBER_MD =
                  DBMSInstrumentationQueryResultColumnMetadata.integer("Query Number").
                           withDisplayLength(30).
                           create();

      final static DBMSInstrumentationQueryResultColumnMetadata QUERY_TEXT_MD =
                  DBMSInstrumentationQueryResultColumnMetadata.varchar("Query Text").
                           withDisplayLength(200).
                           create();

      /**
       * First column of AGGREGATED_RESOURCE_USAGE_FOR_QUERY_TYPE_MD, which has one row per query
       * type.
       */
      final static DBMSInstrumentationQueryResultColumnMetadata QUERY_TYPE_MD =
                  DBMSInstrumentationQueryResultColumnMetadata.varchar("Query type").
                           create();

    final static DBMSInstrumentationQueryResultColumnMetadata QUEUING_TIME_SECONDS_MD =
            DBMSInstrumentationQueryResultColumnMetadata.decimal("Queuing Time (sec)").
                     withDisplayLength(20).
                     secondary().
                     create();

      /**
       * Built with bool(), unlike the bit() flags elsewhere. It holds whether a batch process ran
       * to completion.
       */
      private final static DBMSInstrumentationQueryResultColumnMetadata RAN_TO_COMPLETION_MD =
                                     DBMSInstrumentationQueryResultColumnMetadata.bool("Ran to Completion").
                                              create();

      /**
       * The two CR-buffer-gets-to-physical-reads ratios differ in whether they cover all
       * executions or the last one, matching the two V$ detailed plan layouts.
       */
      final static DBMSInstrumentationQueryResultColumnMetadata RATIO_OF_CR_BUFFER_GETS_TO_PHYSICAL_READS_MD =
                  DBMSInstrumentationQueryResultColumnMetadata.decimal("Ratio of CR Buffer Gets to Physical Reads").
                           withDisplayLength(10).
                           create();

      final static DBMSInstrumentationQueryResultColumnMetadata RATIO_OF_LAST_CR_BUFFER_GETS_TO_PHYSICAL_READS_MD =
                  DBMSInstrumentationQueryResultColumnMetadata.decimal("Ratio of Last CR Buffer Gets to Physical Reads").
                           withDisplayLength(10).
                           create();
    
    
    // metadata definitions
    static final DBMSInstrumentationQueryResultColumnMetadata RATIO_OF_DB_BLOCK_CHANGES_TO_ACTUAL_OBJECT_BLOCK_COUNT_MD = decimal( "Ratio of db block changes to actual object block count" ).withDisplayLength( 10 ).create();
    /**
     * Placed after the read percentages in the segment array and after the physical read columns
     * in both aggregated I/O tables.
     */
    static final DBMSInstrumentationQueryResultColumnMetadata RATIO_OF_LOGICAL_TO_PHYSICAL_READS_MD                      = decimal( "Ratio of logical to physical reads" ).withDisplayLength( 10 ).create();
    static final DBMSInstrumentationQueryResultColumnMetadata RATIO_OF_PHYSICAL_READS_TO_ACTUAL_OBJECT_BLOCK_COUNT_MD  = decimal( "Ratio of physical reads to actual object block count" ).withDisplayLength( 10 ).create();
    /**
     * Secondary, unlike REASONS_FOR_FLAGGING_MD. It follows the query plan count columns in the
     * resource usage arrays.
     */
    static final DBMSInstrumentationQueryResultColumnMetadata REASONS_FOR_CHILD_CURSORS_MD                              = varchar( "Reasons for Child Cursors" ).withDisplayLength( 20 ).secondary().create();
    /**
     * First column of both per-SQLID arrays, INSTANCE_AWR_RESOURCE_USAGE_FOR_CLUSTER_QUERY_MD and
     * AWR_CLUSTER_RESOURCE_USAGE_MD, so the reason a query was flagged is the first thing in each
     * row.
     */
    static final DBMSInstrumentationQueryResultColumnMetadata REASONS_FOR_FLAGGING_MD                                   = varchar( "Reasons for Flagging" ).withDisplayLength( 20 ).create();
    private static final DBMSInstrumentationQueryResultColumnMetadata REFRESH_METHOD_MD                                 = varchar( "Refresh Method" ).create();
    private static final DBMSInstrumentationQueryResultColumnMetadata REFRESH_MODE_MD                                   = varchar( "Refresh Mode" ).create();
    static final DBMSInstrumentationQueryResultColumnMetadata RESOURCE_NAME_MD                                          = varchar( "Resource Name" ).withDisplayLength( 15 ).create();
    private static final DBMSInstrumentationQueryResultColumnMetadata REWRITE_CAPABILITY_MD                             = varchar( "Rewrite CAPABILITY" ).create();
    private static final DBMSInstrumentationQueryResultColumnMetadata REWRITE_ENABLED_MD                                = varchar( "Rewrite Enabled" ).create();
    private static final DBMSInstrumentationQueryResultColumnMetadata ROWS_MD                                           = decimal( "Rows" ).create();
    /**
     * Per-execution and per-hour row counts for delete, insert and update each feed the matching
     * aggregation. For example, AGGREGATED_INSERT_MD lists rows inserted per execution, then per
     * hour, then the minimum and maximum per execution.
     */
    static final DBMSInstrumentationQueryResultColumnMetadata ROWS_DELETED_PER_EXECUTION_MD                             = decimal( "Rows Deleted/Exec" ).withDisplayLength( 20 ).create();
    static final DBMSInstrumentationQueryResultColumnMetadata ROWS_INSERTED_PER_EXECUTION_MD                            = decimal( "Rows Inserted/Exec" ).withDisplayLength( 20 ).create();
    static final DBMSInstrumentationQueryResultColumnMetadata ROWS_UPDATED_PER_EXECUTION_MD                             = decimal( "Rows Updated/Exec" ).withDisplayLength( 20 ).create();
    /**
     * Rows per hour sits between the per-execution average and the min and max columns in the
     * insert, delete and update aggregations.
     */
    static final DBMSInstrumentationQueryResultColumnMetadata ROWS_DELETED_PER_HOUR_MD                                  = decimal( "Rows Deleted/Hour" ).withDisplayLength( 20 ).create();
    static final DBMSInstrumentationQueryResultColumnMetadata ROWS_INSERTED_PER_HOUR_MD                                 = decimal( "Rows Inserted/Hour" ).withDisplayLength( 20 ).create();
    static final DBMSInstrumentationQueryResultColumnMetadata ROWS_UPDATED_PER_HOUR_MD                                  = decimal( "Rows Updated/Hour" ).withDisplayLength( 20 ).create();
    static final DBMSInstrumentationQueryResultColumnMetadata ROWS_PROCESSED_PER_EXECUTION_MD                           = decimal( "Rows Processed/Exec" ).withDisplayLength( 20 ).create();
    static final DBMSInstrumentationQueryResultColumnMetadata SAMPLE_ID_MD                                              = integer( "Sample Id" ).withDisplayLength( 20 ).create();
    /**
     * Width 50, second or fourth column in each ASH sample array, next to the Count column that
     * holds samples at that time.
     */
    static final DBMSInstrumentationQueryResultColumnMetadata SAMPLE_TIME_MD                                            = timestamp( "Sample Time" ).withDisplayLength( 50 ).create();
    /**
     * Shared by the segment statistics array and both SQL plan directive arrays.
     */
    static final DBMSInstrumentationQueryResultColumnMetadata SUBOBJECT_NAME_MD                                         = varchar( "Subobject Name" ).withDisplayLength( 20 ).create();
    static final DBMSInstrumentationQueryResultColumnMetadata SESSION_STATE_MD                                          = varchar( "Session State" ).withDisplayLength( 20 ).create();
    static final DBMSInstrumentationQueryResultColumnMetadata SESSIONS_CURRENT_MD                                       = integer( "Sessions Current" ).create();
    static final DBMSInstrumentationQueryResultColumnMetadata SESSIONS_HIGHWATER_MD                                     = integer( "Sessions Highwater" ).create();
    static final DBMSInstrumentationQueryResultColumnMetadata SESSIONS_MAX_MD                                           = integer( "Sessions Max" ).create();
    static final DBMSInstrumentationQueryResultColumnMetadata SESSIONS_WARNING_MD                                       = integer( "Sessions Warning" ).create();
    /**
     * Links use the prefix "../awrstats/snapid". It is the first column of the all-snapshots
     * table, both plan history arrays and AWR_SNAPSHOTS_IN_RANGE_MD.
     */
    static final DBMSInstrumentationQueryResultColumnMetadata SNAP_ID_MD                                                = integer( "Snap Id" ).withDisplayLength( 20 )
            .withHTMLCellDisplay( getLinkToIndividualSnapshotPageWithinAnInstance() ).withHint( "Click on Snap Id to get details of the snapsho" ).create();
    static final DBMSInstrumentationQueryResultColumnMetadata SQL_EXEC_ID_MD                                            = varchar( "SQL EXEC ID" ).create();
    /**
     * Links use the prefix "../queries/query". MOST_COMMON_SQLID_MD gets the same display from the
     * same helper, so both kinds of SQLID cells open the same query pages.
     */
    static final DBMSInstrumentationQueryResultColumnMetadata SQLID_MD                                                  = varchar( "SQLID" )
            .withHTMLCellDisplay( getLinkToIndividualQueryPageWithinAnInstance() ).withHint( "Click on SQLID to get details of the query" ).create();
    /**
     * Titled "Instance Name", yet its display comes from getLinkToIndividualQueryPageInAnInstance.
     * It opens INSTANCE_AWR_RESOURCE_USAGE_FOR_CLUSTER_QUERY_MD and INSTANCE_DBTIME_MD.
     */
    static final DBMSInstrumentationQueryResultColumnMetadata SQLID_INSTANCE_MD                                         = varchar( "Instance Name" ).withHTMLCellDisplay( getLinkToIndividualQueryPageInAnInstance() ).create();
    private static final DBMSInstrumentationQueryResultColumnMetadata SQL_FEATURE_MD                                    = varchar( "SQL Feature" ).create();
    /**
     * Tertiary. It appears in most resource usage arrays and also in
     * V$_ROW_SOURCE_PLAN_RESOURCE_USAGE_MD.
     */
    static final DBMSInstrumentationQueryResultColumnMetadata SQL_PROFILE_MD                                            = varchar( "SQL Profile" ).withDisplayLength( 20 ).tertiary().create();
    /**
     * Width 100 with no wrap. It is the last column of the per-SQLID, ASH sample, filtering and
     * cluster arrays, and the third column of the snapshot Queries table.
     */
    static final DBMSInstrumentationQueryResultColumnMetadata SQL_TEXT_MD                                               = varchar( "SQL" ).withDisplayLength( 100 ).noWrap().create();
    private static final DBMSInstrumentationQueryResultColumnMetadata START_DATE_MD                                     = timestamp( "Start Date" ).create();
    private static final DBMSInstrumentationQueryResultColumnMetadata START_TIME_MD                                     = timestamp( "Start Time" ).withDisplayLength( 50 ).create();
    private static final DBMSInstrumentationQueryResultColumnMetadata STARTS_MD                                         = decimal( "Starts" ).withDisplayLength( 10 ).create();
    private static final DBMSInstrumentationQueryResultColumnMetadata STARTUP_TIME_MD                                   = timestamp( "Startup Time" ).create();
    private static final DBMSInstrumentationQueryResultColumnMetadata STATENESS_MD                                      = varchar( "Stateness" ).create();
    /**
     * Secondary varchar column whose hint describes it as the AWR interval around the longest
     * sampled execution. It follows the max sampled wait time in the per-SQLID arrays.
     */
    static final DBMSInstrumentationQueryResultColumnMetadata SURROUNDING_AWR_INTERVAL_FOR_MAX_EXEC                    = varchar( "Surrounding AWR Interval for Max Exec" ).secondary()
            .withHint( "Surrounding AWR Interval for max sampled execution time" ).create();
    /**
     * Shared by the segment statistics array, index 1 of the hot objects table and the first
     * column of the tablespace-and-table I/O table.
     */
    static final DBMSInstrumentationQueryResultColumnMetadata TABLESPACE_NAME_MD                                        = varchar( "Tablespace name" ).create();
    /**
     * The bit column just after the SQLID in ALL_QUERIES_ACCESSING_TABLE_OR_INDEXES_MD, followed
     * by the accessed indexes.
     */
    private static final DBMSInstrumentationQueryResultColumnMetadata TABLE_ACCESS_MD                                   = bit( "Table Access" ).create();
    /**
     * LinkToTablePageDisplay with prefix "../tables/table". It is used by the hot objects table,
     * IO_WAIT_EVENTS_ASH_MD and FILTERING_TABLE_ACCESS_MD.
     */
    static final DBMSInstrumentationQueryResultColumnMetadata TABLE_NAME_MD                                             = varchar( "Table Name" ).withHTMLCellDisplay( getLinkToIndividualTablePage() ).create();
    /**
     * The seven TABLE_NAME_* variants share the title "Table Name" and differ only in the anchor
     * their link jumps to on the table page, such as arrayloadqueries, inserts or deletes. The ASH
     * events variant serves the segment and I/O tables.
     */
    static final DBMSInstrumentationQueryResultColumnMetadata TABLE_NAME_ARRAY_LOAD_QUERIES_MD                          = varchar( "Table Name" ).withHTMLCellDisplay( getLinkToAnchorOnIndividualTablePage( "arrayloadqueries" ) ).create();
    static final DBMSInstrumentationQueryResultColumnMetadata TABLE_NAME_ARRAY_MP_LOAD_QUERIES_MD                      = varchar( "Table Name" ).withHTMLCellDisplay( getLinkToAnchorOnIndividualTablePage( "arraymploadqueries" ) ).create();
    static final DBMSInstrumentationQueryResultColumnMetadata TABLE_NAME_ASH_EVENTS_MD                                 = varchar( "Table Name" ).withHTMLCellDisplay( getLinkToAnchorOnIndividualTablePage( "asheventsbyobjectandquery" ) ).create();
    static final DBMSInstrumentationQueryResultColumnMetadata TABLE_NAME_BEAN_QUERIES_MD                                = varchar( "Table Name" ).withHTMLCellDisplay( getLinkToAnchorOnIndividualTablePage( "beanqueries" ) ).create();
    static final DBMSInstrumentationQueryResultColumnMetadata TABLE_NAME_DELETES_MD                                     = varchar( "Table Name" ).withHTMLCellDisplay( getLinkToAnchorOnIndividualTablePage( "deletes" ) ).create();
    static final DBMSInstrumentationQueryResultColumnMetadata TABLE_NAME_INSERTS_MD                                     = varchar( "Table Name" ).withHTMLCellDisplay( getLinkToAnchorOnIndividualTablePage( "inserts" ) ).create();
    static final DBMSInstrumentationQueryResultColumnMetadata TABLE_NAME_UPDATES_MD                                     = varchar( "Table Name" ).withHTMLCellDisplay( getLinkToAnchorOnIndividualTablePage( "updates" ) ).create();
    private static final DBMSInstrumentationQueryResultColumnMetadata TARGET_LEVEL_MD                                   = integer( "Target Level" ).withDisplayLength( 50 ).create();
    private static final DBMSInstrumentationQueryResultColumnMetadata TEMP_SPACE_MD                                     = decimal( "Temp Space" ).create();
    static final DBMSInstrumentationQueryResultColumnMetadata TIME_SECONDS_MD                                           = decimal( "Time (sec)" ).create();
    /**
     * The TOTAL_*_FROM_AWR columns are aggregatable totals whose titles name AWR as the source.
     * The TOTAL_*_WAIT_TIME columns below are the ones the resource usage arrays list.
     */
    static final DBMSInstrumentationQueryResultColumnMetadata TOTAL_APPLICATION_TIME_FROM_AWR_MD                        = decimal( "Total Application Time from AWR (sec)" ).withDisplayLength( 20 ).canBeAggregated().create();
    static final DBMSInstrumentationQueryResultColumnMetadata TOTAL_APPLICATION_WAIT_TIME_MD                            = decimal( "Total Application Wait Time (sec)" ).withDisplayLength( 20 ).canBeAggregated().tertiary().create();
    static final DBMSInstrumentationQueryResultColumnMetadata TOTAL_BUFFER_GETS_MD                                      = decimal( "Total Buffer Gets" ).withDisplayLength( 20 ).canBeAggregated().create();
    static final DBMSInstrumentationQueryResultColumnMetadata TOTAL_CELL_UNCOMPRESSED_BYTES_MD                          = decimal( "Total Cell Uncompressed Bytes" ).withDisplayLength( 20 ).canBeAggregated().tertiary().create();
    static final DBMSInstrumentationQueryResultColumnMetadata TOTAL_CLUSTER_TIME_FROM_AWR_MD                            = decimal( "Total Cluster Time from AWR (sec)" ).withDisplayLength( 20 ).canBeAggregated().create();
    static final DBMSInstrumentationQueryResultColumnMetadata TOTAL_CLUSTER_WAIT_TIME_MD                                = decimal( "Total Cluster Wait Time (sec)" ).withDisplayLength( 20 ).canBeAggregated().secondary().create();
    static final DBMSInstrumentationQueryResultColumnMetadata TOTAL_CONCURRENCY_TIME_FROM_AWR_MD                        = decimal( "Total Concurrency Time from AWR (sec)" ).withDisplayLength( 20 ).canBeAggregated().create();
    static final DBMSInstrumentationQueryResultColumnMetadata TOTAL_CONCURRENCY_WAIT_TIME_MD                            = decimal( "Total Concurrency Wait Time (sec)" ).withDisplayLength( 20 ).canBeAggregated().tertiary().create();
    static final DBMSInstrumentationQueryResultColumnMetadata TOTAL_CPU_TIME_FROM_AWR_MD                                = decimal( "Total CPU Time from AWR (sec)" ).withDisplayLength( 20 ).canBeAggregated().create();
    static final DBMSInstrumentationQueryResultColumnMetadata TOTAL_CPU_TIME_MD                                         = decimal( "Total CPU Time (sec)" ).withDisplayLength( 20 ).canBeAggregated().create();
    static final DBMSInstrumentationQueryResultColumnMetadata TOTAL_DIRECT_WRITES_MD                                    = decimal( "Total Direct Writes" ).withDisplayLength( 20 ).canBeAggregated().tertiary().create();
    static final DBMSInstrumentationQueryResultColumnMetadata TOTAL_DISK_READS_MD                                       = decimal( "Total Disk Reads" ).withDisplayLength( 20 ).canBeAggregated().create();
    /**
     * Used in the sort-order-by-stop-key and both filtering arrays, just before the table or SQL
     * text columns.
     */
    static final DBMSInstrumentationQueryResultColumnMetadata TOTAL_ELAPSED_TIME_FROM_AWR_MD                            = decimal( "Total Elapsed Time From AWR (sec)" ).withDisplayLength( 20 ).canBeAggregated().create();
    static final DBMSInstrumentationQueryResultColumnMetadata TOTAL_ELAPSED_TIME_MD                                     = decimal( "Total Elapsed Time (sec)" ).withDisplayLength( 20 ).canBeAggregated().create();
    private static final DBMSInstrumentationQueryResultColumnMetadata TOTAL_EXECUTIONS_MD                               = decimal( "Total Executions" ).withDisplayLength( 50 ).create();
    static final DBMSInstrumentationQueryResultColumnMetadata TOTAL_IO_INTERCONNECT_BYTES_MD                            = decimal( "Total IO Interconnect Bytes" ).withDisplayLength( 20 ).canBeAggregated().tertiary().create();
    static final DBMSInstrumentationQueryResultColumnMetadata TOTAL_IO_OFFLOAD_RETURN_BYTES_MD                          = decimal( "Total IO Offload Return Bytes" ).withDisplayLength( 20 ).canBeAggregated().tertiary().create();
    static final DBMSInstrumentationQueryResultColumnMetadata TOTAL_JAVA_TIME_FROM_AWR_MD                               = decimal( "Total Java Time from AWR (sec)" ).withDisplayLength( 20 ).canBeAggregated().create();
    static final DBMSInstrumentationQueryResultColumnMetadata TOTAL_JAVA_WAIT_TIME_MD                                   = decimal( "Total Java Wait Time (sec)" ).withDisplayLength( 20 ).canBeAggregated().tertiary().create();
    static final DBMSInstrumentationQueryResultColumnMetadata TOTAL_OPTIMIZED_PHYSICAL_READS_MD                         = decimal( "Total Optimized Physical Reads" ).withDisplayLength( 20 ).canBeAggregated().tertiary().create();
    static final DBMSInstrumentationQueryResultColumnMetadata TOTAL_PLSQL_TIME_FROM_AWR_MD                              = decimal( "Total PL/SQL Time from AWR (sec)" ).withDisplayLength( 20 ).canBeAggregated().create();
    static final DBMSInstrumentationQueryResultColumnMetadata TOTAL_PLSQL_WAIT_TIME_MD                                  = decimal( "Total PL/SQL Wait Time (sec)" ).withDisplayLength( 20 ).canBeAggregated().tertiary().create();
    static final DBMSInstrumentationQueryResultColumnMetadata TOTAL_NUM_QUERY_PLANS_FOUND_MD                           = integer( "Total Num Query Plans Found" ).withDisplayLength( 20 ).canBeAggregated().tertiary().create();
    static final DBMSInstrumentationQueryResultColumnMetadata TOTAL_ROWS_PROCESSED_MD                                   = decimal( "Total Rows Processed" ).withDisplayLength( 20 ).canBeAggregated().create();
    static final DBMSInstrumentationQueryResultColumnMetadata TOTAL_USER_IO_TIME_FROM_AWR_MD                            = decimal( "Total User I/O Time from AWR (sec)" ).withDisplayLength( 20 ).canBeAggregated().create();
    /**
     * The wait class and wait event totals from ASH are aggregatable decimal columns, both width
     * 20.
     */
    static final DBMSInstrumentationQueryResultColumnMetadata TOTAL_WAIT_CLASS_TIME_FROM_ASH_MD                         = decimal( "Total Wait Time for Wait Class from ASH (sec)" ).withDisplayLength( 20 ).canBeAggregated().create();
    static final DBMSInstrumentationQueryResultColumnMetadata TOTAL_WAIT_EVENT_TIME_FROM_ASH_MD                         = decimal( "Total Wait Time for Wait Event from ASH (sec)" ).withDisplayLength( 20 ).canBeAggregated().create();
    static final DBMSInstrumentationQueryResultColumnMetadata TOTAL_USER_IO_WAIT_TIME_MD                                = decimal( "Total User I/O Wait Time (sec)" ).withDisplayLength( 20 ).canBeAggregated().create();
    private static final DBMSInstrumentationQueryResultColumnMetadata UPDATABLE_MD                                      = varchar( "Updatable" ).create();
    static final DBMSInstrumentationQueryResultColumnMetadata USER_IO_WAIT_TIME_PER_EXECUTION_MD                       = decimal( "User I/O Wait Time (ms)/Exec" ).withDisplayLength( 20 ).create();
    static final DBMSInstrumentationQueryResultColumnMetadata USER_IO_WAIT_TIME_SECONDS_MD                             = decimal( "User I/O Wait Time (sec)" ).withDisplayLength( 20 ).create();
    /**
     * VERSION_OUTLINE_MD, VALUE_MD and VERSION_MD are plain varchar columns. VALUE_MD is shared by
     * every name/value array further down.
     */
    private static final DBMSInstrumentationQueryResultColumnMetadata VERSION_OUTLINE_MD = DBMSInstrumentationQueryResultColumnMetadata.varchar( "Version Outline" )
                                                                                             .create();

    private static final DBMSInstrumentationQueryResultColumnMetadata VALUE_MD = DBMSInstrumentationQueryResultColumnMetadata.varchar( "Value" )
                                                                                     .create();

    private static final DBMSInstrumentationQueryResultColumnMetadata VERSION_MD = DBMSInstrumentationQueryResultColumnMetadata.varchar( "Version" )
                                                                                       .create();
    /**
     * IO interconnect and IO offload return bytes per execution are aggregatable and tertiary, as
     * are the matching TOTAL_ columns.
     */
    static final DBMSInstrumentationQueryResultColumnMetadata IO_INTERCONNECT_BYTES_PER_EXECUTION_MD      = DBMSInstrumentationQueryResultColumnMetadata.decimal( "IO Interconnect Bytes/Exec" )
                                                                                                                 .withDisplayLength( 20 )
                                                                                                                 .canBeAggregated()
                                                                                                                 .tertiary()
                                                                                                                 .create();
    static final DBMSInstrumentationQueryResultColumnMetadata IO_OFFLOAD_RETURN_BYTES_PER_EXECUTION_MD    = DBMSInstrumentationQueryResultColumnMetadata.decimal( "IO Offload Return Bytes/Exec" )
                                                                                                                 .withDisplayLength( 20 )
                                                                                                                 .canBeAggregated()
                                                                                                                 .tertiary()
                                                                                                                 .create();
    static final DBMSInstrumentationQueryResultColumnMetadata JAVA_WAIT_TIME_PER_EXECUTION_MD             = DBMSInstrumentationQueryResultColumnMetadata.decimal( "Java Wait Time (ms)/Exec" )
                                                                                                                 .withDisplayLength( 20 )
                                                                                                                 .tertiary()
                                                                                                                 .create();
    /**
     * Follows the sampled execution count in the per-SQLID arrays and closes IO_WAIT_EVENTS_ASH_MD
     * after the min and avg columns.
     */
    private static final DBMSInstrumentationQueryResultColumnMetadata MAX_SAMPLED_TIME_WAITED_MILLISECONDS_MD = DBMSInstrumentationQueryResultColumnMetadata.decimal( "Max Sampled Time Waited (ms)" )
                                                                                                                       .withDisplayLength( 20 )
                                                                                                                       .create();
    /**
     * Titled "Num Execs". It appears in nearly every resource usage array, in printAWRQueryPlans
     * and in the aggregated bean, array load, insert, delete and update layouts.
     */
    static final DBMSInstrumentationQueryResultColumnMetadata NUM_EXECUTIONS_MD                           = DBMSInstrumentationQueryResultColumnMetadata.decimal( "Num Execs" )
                                                                                                                 .withDisplayLength( 20 )
                                                                                                                 .canBeAggregated()
                                                                                                                 .create();
    static final DBMSInstrumentationQueryResultColumnMetadata NUM_INVALIDATIONS_MD                        = DBMSInstrumentationQueryResultColumnMetadata.decimal( "Num Invalidations" )
                                                                                                                 .withDisplayLength( 20 )
                                                                                                                 .canBeAggregated()
                                                                                                                 .tertiary()
                                                                                                                 .create();
    /**
     * Secondary column with a hint saying it counts the executions sampled by ASH. It sits between
     * the elapsed time per execution and the max sampled wait.
     */
    static final DBMSInstrumentationQueryResultColumnMetadata NUM_SAMPLED_EXECUTIONS_SECONDARY_MD        = DBMSInstrumentationQueryResultColumnMetadata.decimal( "Num Sampled Execs" )
                                                                                                                 .withHint( "Number of executions sampled by ASH" )
                                                                                                                 .withDisplayLength( 20 )
                                                                                                                 .secondary()
                                                                                                                 .create();
    /**
     * VARIABLE_NAME_MD and VARIABLE_VALUE_MD are plain varchar columns; only the value column gets
     * width 20.
     */
    static final DBMSInstrumentationQueryResultColumnMetadata VARIABLE_NAME_MD                    = DBMSInstrumentationQueryResultColumnMetadata.varchar( "Variable name" )
                                                                                                           .create();
    static final DBMSInstrumentationQueryResultColumnMetadata VARIABLE_VALUE_MD                   = DBMSInstrumentationQueryResultColumnMetadata.varchar( "Variable value" )
                                                                                                           .withDisplayLength( 20 )
                                                                                                           .create();
    static final DBMSInstrumentationQueryResultColumnMetadata VERSION_COUNT_MD                    = DBMSInstrumentationQueryResultColumnMetadata.decimal( "Version Count" )
                                                                                                           .withDisplayLength( 20 )
                                                                                                           .canBeAggregated()
                                                                                                           .tertiary()
                                                                                                           .create();
    /**
     * The "$" is legal in a Java identifier, so the name mirrors the V$ tables it marks.
     */
    static final DBMSInstrumentationQueryResultColumnMetadata V$_TABLES_MD                        = DBMSInstrumentationQueryResultColumnMetadata.bit( "V$ Tables" )
                                                                                                           .create();

    // cells link to the matching page in the instance's ASH directory
    static final DBMSInstrumentationQueryResultColumnMetadata WAIT_CLASS_MD = DBMSInstrumentationQueryResultColumnMetadata.varchar( "Wait Class" )
                                                                                                                          .withHTMLCellDisplay( new LinkToSafeNamePageDisplay( "../" + getASHDirWithinAnInstance() + "/" ) )
                                                                                                                          .create();
    /**
     * Same "../ashreports/" prefix as EVENT_MD but titled "Wait Event". The snapshot Wait Events
     * table uses it with the event's name as the cell value.
     */
    static final DBMSInstrumentationQueryResultColumnMetadata WAIT_EVENT_MD = DBMSInstrumentationQueryResultColumnMetadata.varchar( "Wait Event" )
                                                                                                                          .withHTMLCellDisplay( new LinkToSafeNamePageDisplay( "../" + getASHDirWithinAnInstance() + "/" ) )
                                                                                                                          .create();
  /**
   * Load delta and load total always appear together and in that order in the resource usage
   * arrays.
   */
  static final DBMSInstrumentationQueryResultColumnMetadata NUM_LOADS_DELTA_MD = DBMSInstrumentationQueryResultColumnMetadata.decimal("Num Loads Delta").withDisplayLength(20).canBeAggregated().tertiary().create();
  static final DBMSInstrumentationQueryResultColumnMetadata NUM_LOADS_TOTAL_MD = DBMSInstrumentationQueryResultColumnMetadata.decimal("Num Loads Total").withDisplayLength(20).canBeAggregated().tertiary().create();

  /**
   * Width 70 and linked through LinkToInstanceMostCommonActionPageDisplay.
   * MOST_COMMON_ACTION_INSTANCE_MD further down has the same title and link but the default width.
   */
  static final DBMSInstrumentationQueryResultColumnMetadata MOST_COMMON_ACTION_MD =
      varchar("Most Common Action").withDisplayLength(70).withHTMLCellDisplay(getLinkToIndividualMostCommonActionPageInAnInstance()).create();
  /**
   * The in-memory and on-disk monitored execution counts are secondary. They follow the
   * surrounding-interval column in the per-SQLID arrays.
   */
  static final DBMSInstrumentationQueryResultColumnMetadata NUM_IN_MEMORY_MONITORED_EXECUTIONS_SECONDARY_MD =
      integer("Num In Memory Monitored Executions").withDisplayLength(20).secondary().create();
  static final DBMSInstrumentationQueryResultColumnMetadata NUM_ON_DISK_MONITORED_EXECUTIONS_SECONDARY_MD =
      integer("Num On Disk Monitored Executions").withDisplayLength(20).secondary().create();
  /**
   * Unlike the other plan count columns this one is not tertiary or aggregatable.
   */
  static final DBMSInstrumentationQueryResultColumnMetadata NUM_QUERY_PLANS_FOUND_IN_VDOLLAR_TABLES_MD =
      integer("Num Query Plans Found in V$ Tables").withDisplayLength(20).create();

    /**
     * Every field referenced here is declared above, so unqualified names are legal. Index 1 holds
     * the plan hash value as a string, and the order runs from flags and identity through totals
     * and per-execution pairs to the SQL text.
     */
    static DBMSInstrumentationQueryResultColumnMetadata[] AWR_INSTANCE_RESOURCE_USAGE_AGG_BY_SQLID_MD                           = new DBMSInstrumentationQueryResultColumnMetadata[] {
                                                                                                                                     REASONS_FOR_FLAGGING_MD, PLAN_HASH_VALUE_AS_STRING_MD, SQLID_MD, MOST_COMMON_ACTION_MD, OTHER_ACTIONS_MD, NUM_EXECUTIONS_MD,
                                                                                                                                     TOTAL_ELAPSED_TIME_MD, ELAPSED_TIME_PER_EXECUTION_MD, NUM_SAMPLED_EXECUTIONS_SECONDARY_MD, MAX_SAMPLED_TIME_WAITED_MILLISECONDS_MD,
                                                                                                                                     SURROUNDING_AWR_INTERVAL_FOR_MAX_EXEC, NUM_IN_MEMORY_MONITORED_EXECUTIONS_SECONDARY_MD, NUM_ON_DISK_MONITORED_EXECUTIONS_SECONDARY_MD,
                                                                                                                                     TOTAL_CPU_TIME_MD, CPU_TIME_PER_EXECUTION_MD, TOTAL_DISK_READS_MD, DISK_READS_PER_EXECUTION_MD, TOTAL_BUFFER_GETS_MD,
                                                                                                                                     BUFFER_GETS_PER_EXECUTION_MD, TOTAL_DIRECT_WRITES_MD, DIRECT_WRITES_PER_EXECUTION_MD, TOTAL_OPTIMIZED_PHYSICAL_READS_MD,
                                                                                                                                     OPTIMIZED_PHYSICAL_READS_PER_EXECUTION_MD, TOTAL_USER_IO_WAIT_TIME_MD, USER_IO_WAIT_TIME_PER_EXECUTION_MD, TOTAL_CONCURRENCY_WAIT_TIME_MD,
                                                                                                                                     CONCURRENCY_WAIT_TIME_PER_EXECUTION_MD, TOTAL_APPLICATION_WAIT_TIME_MD, APPLICATION_WAIT_TIME_PER_EXECUTION_MD,
                                                                                                                                     TOTAL_CLUSTER_WAIT_TIME_MD, CLUSTER_WAIT_TIME_PER_EXECUTION_MD, TOTAL_JAVA_WAIT_TIME_MD, JAVA_WAIT_TIME_PER_EXECUTION_MD,
                                                                                                                                     TOTAL_PLSQL_WAIT_TIME_MD, PLSQL_WAIT_TIME_PER_EXECUTION_MD, ESTIMATED_TOTAL_DB_TIME_FROM_ASH_MD, TOTAL_ROWS_PROCESSED_MD, ROWS_PROCESSED_PER_EXECUTION_MD,
                                                                                                                                     NUM_LOADS_DELTA_MD, NUM_LOADS_TOTAL_MD, NUM_QUERY_PLANS_WITHIN_INTERVAL_MD, TOTAL_NUM_QUERY_PLANS_FOUND_MD,
                                                                                                                                     NUM_QUERY_PLANS_NOT_IN_INTERVAL_MD, NUM_QUERY_PLANS_FOUND_IN_VDOLLAR_TABLES_MD, NUM_QUERY_PLAN_CHILDREN_FOUND_IN_VDOLLAR_TABLES_MD,
                                                                                                                                     REASONS_FOR_CHILD_CURSORS_MD, NUM_INVALIDATIONS_MD, VERSION_COUNT_MD, TOTAL_CELL_UNCOMPRESSED_BYTES_MD,
                                                                                                                                     CELL_UNCOMPRESSED_BYTES_PER_EXECUTION_MD, TOTAL_IO_OFFLOAD_RETURN_BYTES_MD, IO_OFFLOAD_RETURN_BYTES_PER_EXECUTION_MD,
                                                                                                                                     TOTAL_IO_INTERCONNECT_BYTES_MD, IO_INTERCONNECT_BYTES_PER_EXECUTION_MD, SQL_PROFILE_MD, OUTLINE_MD, SQL_TEXT_MD
                                                                                                                             };
    /**
     * Identical to AWR_INSTANCE_RESOURCE_USAGE_AGG_BY_SQLID_MD except at index 1, where the
     * tertiary plan hash value column replaces the plain string one. Rows built for either array
     * fit both.
     */
    static DBMSInstrumentationQueryResultColumnMetadata[] AWR_INSTANCE_RESOURCE_USAGE_AGG_BY_SQLID_WITH_HIDDEN_PLAN_HASH_VALUES_MD = new DBMSInstrumentationQueryResultColumnMetadata[] {
                                                                                                                                             REASONS_FOR_FLAGGING_MD, PLAN_HASH_VALUE_AS_TERTIARY_STRING_MD, SQLID_MD, MOST_COMMON_ACTION_MD, OTHER_ACTIONS_MD, NUM_EXECUTIONS_MD,
                                                                                                                                             TOTAL_ELAPSED_TIME_MD, ELAPSED_TIME_PER_EXECUTION_MD, NUM_SAMPLED_EXECUTIONS_SECONDARY_MD, MAX_SAMPLED_TIME_WAITED_MILLISECONDS_MD,
                                                                                                                                             SURROUNDING_AWR_INTERVAL_FOR_MAX_EXEC, NUM_IN_MEMORY_MONITORED_EXECUTIONS_SECONDARY_MD, NUM_ON_DISK_MONITORED_EXECUTIONS_SECONDARY_MD,
                                                                                                                                             TOTAL_CPU_TIME_MD, CPU_TIME_PER_EXECUTION_MD, TOTAL_DISK_READS_MD, DISK_READS_PER_EXECUTION_MD, TOTAL_BUFFER_GETS_MD,
                                                                                                                                             BUFFER_GETS_PER_EXECUTION_MD, TOTAL_DIRECT_WRITES_MD, DIRECT_WRITES_PER_EXECUTION_MD, TOTAL_OPTIMIZED_PHYSICAL_READS_MD,
                                                                                                                                             OPTIMIZED_PHYSICAL_READS_PER_EXECUTION_MD, TOTAL_USER_IO_WAIT_TIME_MD, USER_IO_WAIT_TIME_PER_EXECUTION_MD, TOTAL_CONCURRENCY_WAIT_TIME_MD,
                                                                                                                                             CONCURRENCY_WAIT_TIME_PER_EXECUTION_MD, TOTAL_APPLICATION_WAIT_TIME_MD, APPLICATION_WAIT_TIME_PER_EXECUTION_MD,
                                                                                                                                             TOTAL_CLUSTER_WAIT_TIME_MD, CLUSTER_WAIT_TIME_PER_EXECUTION_MD, TOTAL_JAVA_WAIT_TIME_MD, JAVA_WAIT_TIME_PER_EXECUTION_MD,
                                                                                                                                             TOTAL_PLSQL_WAIT_TIME_MD, PLSQL_WAIT_TIME_PER_EXECUTION_MD, ESTIMATED_TOTAL_DB_TIME_FROM_ASH_MD, TOTAL_ROWS_PROCESSED_MD, ROWS_PROCESSED_PER_EXECUTION_MD,
                                                                                                                                             NUM_LOADS_DELTA_MD, NUM_LOADS_TOTAL_MD, NUM_QUERY_PLANS_WITHIN_INTERVAL_MD, TOTAL_NUM_QUERY_PLANS_FOUND_MD,
                                                                                                                                             NUM_QUERY_PLANS_NOT_IN_INTERVAL_MD, NUM_QUERY_PLANS_FOUND_IN_VDOLLAR_TABLES_MD, NUM_QUERY_PLAN_CHILDREN_FOUND_IN_VDOLLAR_TABLES_MD,
                                                                                                                                             REASONS_FOR_CHILD_CURSORS_MD, NUM_INVALIDATIONS_MD, VERSION_COUNT_MD, TOTAL_CELL_UNCOMPRESSED_BYTES_MD,
                                                                                                                                             CELL_UNCOMPRESSED_BYTES_PER_EXECUTION_MD, TOTAL_IO_OFFLOAD_RETURN_BYTES_MD, IO_OFFLOAD_RETURN_BYTES_PER_EXECUTION_MD,
                                                                                                                                             TOTAL_IO_INTERCONNECT_BYTES_MD, IO_INTERCONNECT_BYTES_PER_EXECUTION_MD, SQL_PROFILE_MD, OUTLINE_MD, SQL_TEXT_MD
                                                                                                                                     };
    /**
     * One row per cluster instance, opened by the instance link column. It keeps only total and
     * per-execution pairs plus DB time, with no flags, plan counts or SQL text.
     */
    static DBMSInstrumentationQueryResultColumnMetadata[] AWR_CLUSTER_RESOURCE_USAGE_AGG_BY_INSTANCE_MD                         = new DBMSInstrumentationQueryResultColumnMetadata[] {
                                                                                                                                     CLUSTER_INSTANCE_MD, NUM_EXECUTIONS_MD, TOTAL_ELAPSED_TIME_MD, ELAPSED_TIME_PER_EXECUTION_MD, TOTAL_CPU_TIME_MD, CPU_TIME_PER_EXECUTION_MD,
                                                                                                                                     TOTAL_DISK_READS_MD, DISK_READS_PER_EXECUTION_MD, TOTAL_BUFFER_GETS_MD, BUFFER_GETS_PER_EXECUTION_MD, TOTAL_DIRECT_WRITES_MD,
                                                                                                                                     DIRECT_WRITES_PER_EXECUTION_MD, TOTAL_OPTIMIZED_PHYSICAL_READS_MD, OPTIMIZED_PHYSICAL_READS_PER_EXECUTION_MD, TOTAL_USER_IO_WAIT_TIME_MD,
                                                                                                                                     USER_IO_WAIT_TIME_PER_EXECUTION_MD, TOTAL_CONCURRENCY_WAIT_TIME_MD, CONCURRENCY_WAIT_TIME_PER_EXECUTION_MD, TOTAL_APPLICATION_WAIT_TIME_MD,
                                                                                                                                     APPLICATION_WAIT_TIME_PER_EXECUTION_MD, TOTAL_CLUSTER_WAIT_TIME_MD, CLUSTER_WAIT_TIME_PER_EXECUTION_MD, ESTIMATED_TOTAL_DB_TIME_FROM_ASH_MD,
                                                                                                                                     TOTAL_ROWS_PROCESSED_MD, ROWS_PROCESSED_PER_EXECUTION_MD, TOTAL_CELL_UNCOMPRESSED_BYTES_MD, CELL_UNCOMPRESSED_BYTES_PER_EXECUTION_MD,
                                                                                                                                     TOTAL_IO_OFFLOAD_RETURN_BYTES_MD, IO_OFFLOAD_RETURN_BYTES_PER_EXECUTION_MD, TOTAL_IO_INTERCONNECT_BYTES_MD, IO_INTERCONNECT_BYTES_PER_EXECUTION_MD
                                                                                                                                     };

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
  /**
   * The width-default twin of MOST_COMMON_ACTION_MD, used by
   * INSTANCE_AWR_RESOURCE_USAGE_FOR_CLUSTER_QUERY_MD.
   */
  static final DBMSInstrumentationQueryResultColumnMetadata MOST_COMMON_ACTION_INSTANCE_MD =
      varchar("Most Common Action").withHTMLCellDisplay(getLinkToIndividualMostCommonActionPageInAnInstance()).create();
  /**
   * Closes both the aggregated cluster array and AWR_CLUSTER_RESOURCE_USAGE_MD.
   */
  static final DBMSInstrumentationQueryResultColumnMetadata NUMBER_NODES_EXECUTING_QUERY_MD =
      integer("Number of Nodes Executing Query").withDisplayLength(20).create();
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

  /**
   * Declared just above SORT_ORDER_BY_STOP_KEY_MD and FILTERING_ROW_SOURCE_MD, which read it by
   * qualified name. Moving it below them would leave a null entry in both arrays.
   */
  private static final DBMSInstrumentationQueryResultColumnMetadata FILTER_PERCENTAGE_MD = DBMSInstrumentationQueryResultColumnMetadata.decimal("Filter Percentage").withDisplayLength(20).create();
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
  /**
   * The integer ID column is first in OPTIMIZER_INFORMATION_MD and AWR_PLAN_MD.
   * printAWRQueryPlansCore fills it from each row source's ID.
   */
  private static final DBMSInstrumentationQueryResultColumnMetadata ID_MD = DBMSInstrumentationQueryResultColumnMetadata.integer("ID").withDisplayLength(50).create();
  private static final DBMSInstrumentationQueryResultColumnMetadata INVERSE_MD = DBMSInstrumentationQueryResultColumnMetadata.varchar("Inverse").create();
  private static final DBMSInstrumentationQueryResultColumnMetadata IS_DEFAULT_MD = DBMSInstrumentationQueryResultColumnMetadata.varchar("Is Default").create();
  /**
   * NAME_MD is shared by every name/value array below and by the first column of
   * AVAILABLE_SQL_HINTS_MD.
   */
  private static final DBMSInstrumentationQueryResultColumnMetadata NAME_MD = DBMSInstrumentationQueryResultColumnMetadata.varchar("Name").create();

  /**
   * The columns created inline here exist only in this array, so their titles and widths cannot be
   * changed elsewhere. Starts is bigint, while the three actual-time columns are decimal, width
   * 20.
   */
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

  /**
   * PARAMETER_VALUES_MD, SUMMARY_INFORMATION_MD and VERSION_INFORMATION_MD hold the same two
   * column instances, so a change to NAME_MD or VALUE_MD shows in all three tables.
   */
  static final DBMSInstrumentationQueryResultColumnMetadata[] PARAMETER_VALUES_MD = new DBMSInstrumentationQueryResultColumnMetadata[]{
      NAME_MD,
      VALUE_MD
  };

  static final DBMSInstrumentationQueryResultColumnMetadata[] SUMMARY_INFORMATION_MD = new DBMSInstrumentationQueryResultColumnMetadata[]{
      NAME_MD,
      VALUE_MD
  };

  /**
   * Adds an ID before and an "Is Default" flag after the shared name and value columns.
   */
  static final DBMSInstrumentationQueryResultColumnMetadata[] OPTIMIZER_INFORMATION_MD = new DBMSInstrumentationQueryResultColumnMetadata[]{
      ID_MD,
      NAME_MD,
      VALUE_MD,
      IS_DEFAULT_MD
  };

  /**
   * Eight varchar and integer columns for hint rows, starting with the shared name column.
   */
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

  /**
   * The trailing comma adds no element, so the array has nine columns, ending with the failure
   * reason.
   */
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

  /**
   * printInstrumentationQueriesWithAllDetails uses this layout when system-object metadata display
   * is off. Its rows put the joined table name string in the second column.
   */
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
  /**
   * Plain varchar, with no link display of its own. It replaces ACCESSED_TABLES_MD as the second
   * column when system-object metadata is displayed.
   */
  static final DBMSInstrumentationQueryResultColumnMetadata LINKS_TO_ACCESSED_TABLES_MD =
      varchar("Accessed Tables").withDisplayLength(20).create();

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
  /**
   * FORMATTED_QUERY_MD and FORMATTED_DESCRIPTION_MD wrap at width 100. The formatted
   * instrumentation table uses them for pretty-printed SQL and descriptions.
   */
  static final DBMSInstrumentationQueryResultColumnMetadata FORMATTED_QUERY_MD = varchar("Query").withDisplayLength(100).create();
  static final DBMSInstrumentationQueryResultColumnMetadata FORMATTED_DESCRIPTION_MD = varchar("Description").withDisplayLength(100).create();

  static final DBMSInstrumentationQueryResultColumnMetadata[] FORMATTED_INSTRUMENTATION_QUERIES_MD = new DBMSInstrumentationQueryResultColumnMetadata[]{
      QUERY_NUMBER_MD,
      FORMATTED_QUERY_MD,
      FORMATTED_DESCRIPTION_MD
  };

  /**
   * The second column is titled End Interval Time, but printInstrumentationQueriesWithAllDetails
   * fills it with each snapshot's snap time.
   */
  static final DBMSInstrumentationQueryResultColumnMetadata[] AWR_SNAPSHOTS_IN_RANGE_MD = new DBMSInstrumentationQueryResultColumnMetadata[]{
      SNAP_ID_MD,
      END_INTERVAL_TIME_MD,
      STARTUP_TIME_MD,
      DESCRIPTION_MD
  };

  /**
   * Same run of usage columns as the per-SQLID arrays, but opened by the table access and accessed
   * index columns and with no plan count or monitoring columns.
   */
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

  /**
   * Per-query usage for one parsing action, opened by the SQLID, profile and outline, and without
   * the action columns the per-SQLID arrays carry.
   */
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

  /**
   * Totals only, with no per-execution columns, one row per parsing action.
   */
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

  /**
   * Groups several totals on each source line, but the order still maps index for index onto the
   * row values.
   */
  static final DBMSInstrumentationQueryResultColumnMetadata[] AGGREGATED_RESOURCE_USAGE_FOR_QUERY_TYPE_MD = new DBMSInstrumentationQueryResultColumnMetadata[]{
      QUERY_TYPE_MD,
      NUM_EXECUTIONS_MD,
      TOTAL_ELAPSED_TIME_MD, TOTAL_CPU_TIME_MD, TOTAL_USER_IO_WAIT_TIME_MD, TOTAL_DISK_READS_MD, TOTAL_BUFFER_GETS_MD, ESTIMATED_TOTAL_DB_TIME_FROM_ASH_MD,
      NUM_LOADS_DELTA_MD, NUM_LOADS_TOTAL_MD,
      TOTAL_DIRECT_WRITES_MD,
      TOTAL_CONCURRENCY_WAIT_TIME_MD, TOTAL_APPLICATION_WAIT_TIME_MD, TOTAL_CLUSTER_WAIT_TIME_MD, TOTAL_JAVA_WAIT_TIME_MD,
      TOTAL_ROWS_PROCESSED_MD
  };

  /**
   * The GC wait and block columns and ITL_WAITS_MD are declared here, above
   * SEGMENT_STATISTICS_FOR_TABLE_MD, which reads them by qualified name and would otherwise see
   * null.
   */
  static final DBMSInstrumentationQueryResultColumnMetadata GC_BUFFER_BUSY_WAITS_MD =
      DBMSInstrumentationQueryResultColumnMetadata.decimal("GC Buffer Busy waits").withDisplayLength(10).create();
  static final DBMSInstrumentationQueryResultColumnMetadata GC_CR_BLOCKS_RECEIVED_MD =
      DBMSInstrumentationQueryResultColumnMetadata.decimal("GC CR Blocks Received").withDisplayLength(10).create();
  static final DBMSInstrumentationQueryResultColumnMetadata GC_CR_BLOCKS_SERVED_MD =
      DBMSInstrumentationQueryResultColumnMetadata.decimal("GC CR Blocks Served").withDisplayLength(10).create();
  static final DBMSInstrumentationQueryResultColumnMetadata GC_CU_BLOCKS_RECEIVED_MD =
      DBMSInstrumentationQueryResultColumnMetadata.decimal("GC CU Blocks Received").withDisplayLength(10).create();
  static final DBMSInstrumentationQueryResultColumnMetadata GC_CU_BLOCKS_SERVED_MD =
      DBMSInstrumentationQueryResultColumnMetadata.decimal("GC CU Blocks Served").withDisplayLength(10).create();
  static final DBMSInstrumentationQueryResultColumnMetadata ITL_WAITS_MD =
      DBMSInstrumentationQueryResultColumnMetadata.decimal("ITL waits").withDisplayLength(10).create();
  /**
   * Logical reads is the sort key of all three I/O tables and of the hot objects table, always
   * sorted largest first.
   */
  static final DBMSInstrumentationQueryResultColumnMetadata LOGICAL_READS_MD =
      DBMSInstrumentationQueryResultColumnMetadata.decimal("Logical Reads").withDisplayLength(10).create();
  // Columns declared elsewhere in the class are qualified; each must still be declared above this initializer, or it is read as null.
  static final DBMSInstrumentationQueryResultColumnMetadata[] SEGMENT_STATISTICS_FOR_TABLE_MD = {AWRInfoPrinterBase.OBJECT_NAME_MD, AWRInfoPrinterBase.SUBOBJECT_NAME_MD, AWRInfoPrinterBase.TABLESPACE_NAME_MD, AWRInfoPrinterBase.TABLE_NAME_ASH_EVENTS_MD, AWRInfoPrinterBase.OBJECT_TYPE_MD,
      AWRInfoPrinterBase.LOGICAL_READS_MD, AWRInfoPrinterBase.PERCENTAGE_OF_TOTAL_LOGICAL_READS_MD,
      AWRInfoPrinterBase.PHYSICAL_READS_MD, ACTUAL_OBJECT_BLOCK_COUNT_MD, AWRInfoPrinterBase.RATIO_OF_PHYSICAL_READS_TO_ACTUAL_OBJECT_BLOCK_COUNT_MD,
      AWRInfoPrinterBase.PERCENTAGE_OF_TOTAL_PHYSICAL_READS_MD,
      AWRInfoPrinterBase.RATIO_OF_LOGICAL_TO_PHYSICAL_READS_MD,
      AWRInfoPrinterBase.DB_BLOCK_CHANGES_MD, AWRInfoPrinterBase.RATIO_OF_DB_BLOCK_CHANGES_TO_ACTUAL_OBJECT_BLOCK_COUNT_MD, AWRInfoPrinterBase.PHYSICAL_WRITES_MD, AWRInfoPrinterBase.PERCENTAGE_OF_TOTAL_PHYSICAL_WRITES_MD,
      AWRInfoPrinterBase.PHYSICAL_READS_DIRECT_MD, AWRInfoPrinterBase.PERCENTAGE_OF_TOTAL_PHYSICAL_READS_DIRECT_MD,
      AWRInfoPrinterBase.PHYSICAL_WRITES_DIRECT_MD, AWRInfoPrinterBase.PERCENTAGE_OF_TOTAL_PHYSICAL_WRITES_DIRECT_MD,
      AWRInfoPrinterBase.ITL_WAITS_MD, AWRInfoPrinterBase.PERCENTAGE_OF_TOTAL_ITL_WAITS_MD,
      BUFFER_BUSY_WAITS_MD, AWRInfoPrinterBase.PERCENTAGE_OF_TOTAL_BUFFER_BUSY_WAITS_MD,
      AWRInfoPrinterBase.CHAIN_ROW_EXCESS_WAITS_MD, AWRInfoPrinterBase.PERCENTAGE_OF_TOTAL_CHAIN_ROW_EXCESS_WAITS_MD,
      AWRInfoPrinterBase.GC_BUFFER_BUSY_WAITS_MD, AWRInfoPrinterBase.PERCENTAGE_OF_TOTAL_GC_BUFFER_BUSY_WAITS_MD,
      AWRInfoPrinterBase.GC_CR_BLOCKS_RECEIVED_MD, AWRInfoPrinterBase.PERCENTAGE_OF_TOTAL_GC_CR_BLOCKS_RECEIVED_MD,
      AWRInfoPrinterBase.GC_CR_BLOCKS_SERVED_MD, AWRInfoPrinterBase.PERCENTAGE_OF_TOTAL_GC_CR_BLOCKS_SERVED_MD,
      AWRInfoPrinterBase.GC_CU_BLOCKS_RECEIVED_MD, AWRInfoPrinterBase.PERCENTAGE_OF_TOTAL_GC_CU_BLOCKS_RECEIVED_MD,
      AWRInfoPrinterBase.GC_CU_BLOCKS_SERVED_MD, AWRInfoPrinterBase.PERCENTAGE_OF_TOTAL_GC_CU_BLOCKS_SERVED_MD,
      AWRInfoPrinterBase.OPTIMIZED_PHYSICAL_READS_MD, AWRInfoPrinterBase.PERCENTAGE_OF_TOTAL_OPTIMIZED_PHYSICAL_READS_MD,
  };

  /**
   * SQL_PLAN_DIRECTIVES_FOR_TABLE_MD and SQL_PLAN_DIRECTIVES_FOR_GROUP_MD differ only in the first
   * column: a directive ID for one table, or a table name when directives are grouped.
   */
  static final DBMSInstrumentationQueryResultColumnMetadata[] SQL_PLAN_DIRECTIVES_FOR_TABLE_MD = {
      DBMSInstrumentationQueryResultColumnMetadata.varchar("Directive ID").create(), AWRInfoPrinterBase.SUBOBJECT_NAME_MD, AWRInfoPrinterBase.OBJECT_TYPE_MD, DBMSInstrumentationQueryResultColumnMetadata.varchar("Type").create(),
      DBMSInstrumentationQueryResultColumnMetadata.varchar("State").create(),
      DBMSInstrumentationQueryResultColumnMetadata.varchar("Reason").create(),
      DBMSInstrumentationQueryResultColumnMetadata.timestamp("Created").create(),
      DBMSInstrumentationQueryResultColumnMetadata.timestamp("Last Modified").create(),
      DBMSInstrumentationQueryResultColumnMetadata.timestamp("Last Used").create(),
      DBMSInstrumentationQueryResultColumnMetadata.varchar("Auto Drop").create(),
      DBMSInstrumentationQueryResultColumnMetadata.varchar("Notes").create()
  };

  static final DBMSInstrumentationQueryResultColumnMetadata[] SQL_PLAN_DIRECTIVES_FOR_GROUP_MD = {
      DBMSInstrumentationQueryResultColumnMetadata.varchar("Table Name").create(), AWRInfoPrinterBase.SUBOBJECT_NAME_MD, AWRInfoPrinterBase.OBJECT_TYPE_MD, DBMSInstrumentationQueryResultColumnMetadata.varchar("Type").create(),
      DBMSInstrumentationQueryResultColumnMetadata.varchar("State").create(),
      DBMSInstrumentationQueryResultColumnMetadata.varchar("Reason").create(),
      DBMSInstrumentationQueryResultColumnMetadata.timestamp("Created").create(),
      DBMSInstrumentationQueryResultColumnMetadata.timestamp("Last Modified").create(),
      DBMSInstrumentationQueryResultColumnMetadata.timestamp("Last Used").create(),
      DBMSInstrumentationQueryResultColumnMetadata.varchar("Auto Drop").create(),
      DBMSInstrumentationQueryResultColumnMetadata.varchar("Notes").create()
  };

  /**
   * The ASH sample arrays all end in Sample Time and Count, with the SQL text appended when a
   * SQLID column is present.
   */
  static final DBMSInstrumentationQueryResultColumnMetadata[] SQLID_SAMPLE_TIME_ASH_MD = new DBMSInstrumentationQueryResultColumnMetadata[]{
      AWRInfoPrinterBase.SQLID_MD, AWRInfoPrinterBase.SAMPLE_TIME_MD, AWRInfoPrinterBase.COUNT_MD, AWRInfoPrinterBase.SQL_TEXT_MD
  };

  static final DBMSInstrumentationQueryResultColumnMetadata[] ACTION_SAMPLE_TIME_ASH_MD = new DBMSInstrumentationQueryResultColumnMetadata[]{
      AWRInfoPrinterBase.ACTION_MD, AWRInfoPrinterBase.SAMPLE_TIME_MD, AWRInfoPrinterBase.COUNT_MD
  };

  static final DBMSInstrumentationQueryResultColumnMetadata[] WAIT_CLASS_SAMPLE_TIME_ASH_MD = new DBMSInstrumentationQueryResultColumnMetadata[]{
      AWRInfoPrinterBase.WAIT_CLASS_MD, AWRInfoPrinterBase.SAMPLE_TIME_MD, AWRInfoPrinterBase.COUNT_MD
  };

  static final DBMSInstrumentationQueryResultColumnMetadata[] EVENT_WAIT_CLASS_SAMPLE_TIME_ASH_MD = new DBMSInstrumentationQueryResultColumnMetadata[]{
      AWRInfoPrinterBase.EVENT_MD, AWRInfoPrinterBase.WAIT_CLASS_MD, AWRInfoPrinterBase.SAMPLE_TIME_MD, AWRInfoPrinterBase.COUNT_MD
  };

  static final DBMSInstrumentationQueryResultColumnMetadata[] SQLID_EVENT_SAMPLE_TIME_ASH_MD = new DBMSInstrumentationQueryResultColumnMetadata[]{
      AWRInfoPrinterBase.SQLID_MD, AWRInfoPrinterBase.EVENT_MD, AWRInfoPrinterBase.SAMPLE_TIME_MD, AWRInfoPrinterBase.COUNT_MD, AWRInfoPrinterBase.SQL_TEXT_MD
  };

  static final DBMSInstrumentationQueryResultColumnMetadata[] SQLID_ACTION_EVENT_SAMPLE_TIME_ASH_MD = new DBMSInstrumentationQueryResultColumnMetadata[]{
      AWRInfoPrinterBase.SQLID_MD, AWRInfoPrinterBase.ACTION_MD, AWRInfoPrinterBase.EVENT_MD, AWRInfoPrinterBase.SAMPLE_TIME_MD, AWRInfoPrinterBase.COUNT_MD, AWRInfoPrinterBase.SQL_TEXT_MD
  };

  /**
   * Two columns: a linked instance name and its estimated DB time.
   */
  static final DBMSInstrumentationQueryResultColumnMetadata[] INSTANCE_DBTIME_MD = new DBMSInstrumentationQueryResultColumnMetadata[]{
      AWRInfoPrinterBase.SQLID_INSTANCE_MD, AWRInfoPrinterBase.DB_TIME_MD
  };

  /**
   * Columns declared here are read by the ASH and index arrays just below.
   */
  static final DBMSInstrumentationQueryResultColumnMetadata INDEX_MD = varchar("Index").withDisplayLength(20).create();
  static final DBMSInstrumentationQueryResultColumnMetadata NUM_ASH_EVENTS_MD = decimal("Num ASH Events").withDisplayLength(20).create();
  static final DBMSInstrumentationQueryResultColumnMetadata NUM_BLOCKS_MD = decimal("Num Blocks").withDisplayLength(20).create();
  static final DBMSInstrumentationQueryResultColumnMetadata MIN_SAMPLED_TIME_WAITED_MILLISECONDS_MD =
      decimal("Min Sampled Time Waited (ms)").withDisplayLength(20).create();

  /**
   * Action, DB time, its percentage and the number of ASH events behind it.
   */
  static final DBMSInstrumentationQueryResultColumnMetadata[] ACTION_DBTIME_MD = new DBMSInstrumentationQueryResultColumnMetadata[]{
      AWRInfoPrinterBase.ACTION_MD, AWRInfoPrinterBase.DB_TIME_MD, AWRInfoPrinterBase.PERCENTAGE_ESTIMATED_DB_TIME_MD, AWRInfoPrinterBase.NUM_ASH_EVENTS_MD
  };

  /**
   * The twelve columns describe I/O wait samples: action, event, class, state, object details,
   * block count, DB time, then min, max and avg sampled wait.
   */
  static final DBMSInstrumentationQueryResultColumnMetadata[] IO_WAIT_EVENTS_ASH_MD = new DBMSInstrumentationQueryResultColumnMetadata[]{
      AWRInfoPrinterBase.ACTION_MD, AWRInfoPrinterBase.EVENT_MD, AWRInfoPrinterBase.WAIT_CLASS_MD,
      AWRInfoPrinterBase.SESSION_STATE_MD, AWRInfoPrinterBase.OBJECT_NAME_MD, AWRInfoPrinterBase.OBJECT_TYPE_MD, AWRInfoPrinterBase.TABLE_NAME_MD, AWRInfoPrinterBase.NUM_BLOCKS_MD, AWRInfoPrinterBase.DB_TIME_MD,
      AWRInfoPrinterBase.MIN_SAMPLED_TIME_WAITED_MILLISECONDS_MD, AWRInfoPrinterBase.MAX_SAMPLED_TIME_WAITED_MILLISECONDS_MD,
      AWRInfoPrinterBase.AVG_SAMPLED_TIME_WAITED_MILLISECONDS_MD
  };

  static final DBMSInstrumentationQueryResultColumnMetadata[] ACTION_EVENT_PERCENTAGE_ASH_MD = new DBMSInstrumentationQueryResultColumnMetadata[]{
      AWRInfoPrinterBase.ACTION_MD, AWRInfoPrinterBase.EVENT_MD, AWRInfoPrinterBase.WAIT_CLASS_MD, AWRInfoPrinterBase.SESSION_STATE_MD, AWRInfoPrinterBase.DB_TIME_MD, AWRInfoPrinterBase.PERCENTAGE_ESTIMATED_DB_TIME_MD
  };

  /**
   * Each row pairs an index with links to the queries that access it.
   */
  static final DBMSInstrumentationQueryResultColumnMetadata[] INDEX_ACCESSING_QUERIES_MD = new DBMSInstrumentationQueryResultColumnMetadata[]{
      AWRInfoPrinterBase.INDEX_MD, AWRInfoPrinterBase.ACCESSING_QUERIES_MD
  };

  /**
   * Each row lists a column, the indexes containing it and links to the queries.
   */
  static final DBMSInstrumentationQueryResultColumnMetadata[] IS_NULL_PREDICATES_INDEXES_QUERIES_MD = new DBMSInstrumentationQueryResultColumnMetadata[]{
      AWRInfoPrinterBase.COLUMN_NAME_MD, AWRInfoPrinterBase.CONTAINING_INDEXES_MD, AWRInfoPrinterBase.ACCESSING_QUERIES_MD
  };

  /**
   * The min and max rows processed per execution bracket the average in the bean and array load
   * aggregations.
   */
  static final DBMSInstrumentationQueryResultColumnMetadata MAX_ROWS_PROCESSED_PER_EXECUTION_MD =
          DBMSInstrumentationQueryResultColumnMetadata.decimal("Max Rows Processed/Exec")
                  .withDisplayLength(20)
                  .create();

  static final DBMSInstrumentationQueryResultColumnMetadata MIN_ROWS_PROCESSED_PER_EXECUTION_MD =
          DBMSInstrumentationQueryResultColumnMetadata.decimal("Min Rows Processed/Exec")
                  .withDisplayLength(20)
                  .create();

  /**
   * Aggregatable, and second in every bean, array load, insert, delete and update layout.
   */
  static final DBMSInstrumentationQueryResultColumnMetadata NUM_DISTINCT_QUERIES_MD =
          DBMSInstrumentationQueryResultColumnMetadata.decimal("Num Distinct Queries")
                  .withDisplayLength(20)
                  .canBeAggregated()
                  .create();

  /**
   * Both "Arrays" and "Array Owners" cells link through LinkToListOfTablePagesCellDisplay with
   * "../tables/table", so a cell naming several tables links to each table page.
   * getTablesDirectory reads TABLES_SUBDIR, declared above.
   */
  static DBMSInstrumentationQueryResultColumnMetadata[] AGGREGATED_BEAN_QUERY_MD = new DBMSInstrumentationQueryResultColumnMetadata[]{
      AWRInfoPrinterBase.TABLE_NAME_BEAN_QUERIES_MD,
      DBMSInstrumentationQueryResultColumnMetadata.varchar("Arrays").withHTMLCellDisplay(new LinkToListOfTablePagesCellDisplay("../" + getTablesDirectory() + "/table")).secondary().create(),
      DBMSInstrumentationQueryResultColumnMetadata.varchar("Array Owners").withHTMLCellDisplay(new LinkToListOfTablePagesCellDisplay("../" + getTablesDirectory() + "/table")).secondary().create(),
      AWRInfoPrinterBase.NUM_DISTINCT_QUERIES_MD,
      NUM_EXECUTIONS_MD,
      AWRInfoPrinterBase.NUMBER_OF_ROWS_RETURNED_MD,
      AWRInfoPrinterBase.ROWS_PROCESSED_PER_EXECUTION_MD,
      AWRInfoPrinterBase.MIN_ROWS_PROCESSED_PER_EXECUTION_MD,
      AWRInfoPrinterBase.MAX_ROWS_PROCESSED_PER_EXECUTION_MD,
      AWRInfoPrinterBase.ELAPSED_TIME_SECONDS_MD,
      TOTAL_DISK_READS_MD,
      TOTAL_BUFFER_GETS_MD
  };

  /**
   * One row per table and array owner. The owner cell links to a single table page, unlike the
   * list display in the bean layout.
   */
  static DBMSInstrumentationQueryResultColumnMetadata[] AGGREGATED_ARRAY_LOAD_QUERY_BY_TABLE_AND_ARRAY_OWNER_MD = new DBMSInstrumentationQueryResultColumnMetadata[]{
      AWRInfoPrinterBase.TABLE_NAME_ARRAY_LOAD_QUERIES_MD,
      DBMSInstrumentationQueryResultColumnMetadata.varchar("Array Owner").withHTMLCellDisplay(new LinkToTablePageDisplay("../" + getTablesDirectory() + "/table")).create(),
      AWRInfoPrinterBase.NUM_DISTINCT_QUERIES_MD,
      NUM_EXECUTIONS_MD,
      AWRInfoPrinterBase.NUMBER_OF_ROWS_RETURNED_MD,
      AWRInfoPrinterBase.ROWS_PROCESSED_PER_EXECUTION_MD,
      AWRInfoPrinterBase.MIN_ROWS_PROCESSED_PER_EXECUTION_MD,
      AWRInfoPrinterBase.MAX_ROWS_PROCESSED_PER_EXECUTION_MD,
      AWRInfoPrinterBase.ELAPSED_TIME_SECONDS_MD,
      TOTAL_DISK_READS_MD,
      TOTAL_BUFFER_GETS_MD
  };

  static final DBMSInstrumentationQueryResultColumnMetadata MAX_ROWS_DELETED_PER_EXECUTION_MD =
          DBMSInstrumentationQueryResultColumnMetadata.decimal("Max Rows Deleted/Exec")
                  .withDisplayLength(20)
                  .create();

  static final DBMSInstrumentationQueryResultColumnMetadata MAX_ROWS_INSERTED_PER_EXECUTION_MD =
          DBMSInstrumentationQueryResultColumnMetadata.decimal("Max Rows Inserted/Exec")
                  .withDisplayLength(20)
                  .create();

  static final DBMSInstrumentationQueryResultColumnMetadata MIN_ROWS_INSERTED_PER_EXECUTION_MD =
          DBMSInstrumentationQueryResultColumnMetadata.decimal("Min Rows Inserted/Exec")
                  .withDisplayLength(20)
                  .create();

  /**
   * The per-table variant of the array load aggregation, with no owner column.
   */
  static DBMSInstrumentationQueryResultColumnMetadata[] AGGREGATED_ARRAY_LOAD_QUERY_BY_TABLE_MD =
          {
                  TABLE_NAME_ARRAY_LOAD_QUERIES_MD,
                  NUM_DISTINCT_QUERIES_MD,
                  NUM_EXECUTIONS_MD,
                  NUMBER_OF_ROWS_RETURNED_MD,
                  ROWS_PROCESSED_PER_EXECUTION_MD,
                  MIN_ROWS_PROCESSED_PER_EXECUTION_MD,
                  MAX_ROWS_PROCESSED_PER_EXECUTION_MD,
                  ELAPSED_TIME_SECONDS_MD,
                  TOTAL_DISK_READS_MD,
                  TOTAL_BUFFER_GETS_MD
          };

  /**
   * Same as the array load owner layout, but its table column jumps to the arraymploadqueries
   * anchor.
   */
  static DBMSInstrumentationQueryResultColumnMetadata[] AGGREGATED_ARRAY_MP_LOAD_QUERY_BY_TABLE_AND_ARRAY_OWNER_MD =
          {
                  TABLE_NAME_ARRAY_MP_LOAD_QUERIES_MD,
                  DBMSInstrumentationQueryResultColumnMetadata.varchar("Array Owner")
                          .withHTMLCellDisplay(new LinkToTablePageDisplay("../" + getTablesDirectory() + "/table"))
                          .create(),
                  NUM_DISTINCT_QUERIES_MD,
                  NUM_EXECUTIONS_MD,
                  NUMBER_OF_ROWS_RETURNED_MD,
                  ROWS_PROCESSED_PER_EXECUTION_MD,
                  MIN_ROWS_PROCESSED_PER_EXECUTION_MD,
                  MAX_ROWS_PROCESSED_PER_EXECUTION_MD,
                  ELAPSED_TIME_SECONDS_MD,
                  TOTAL_DISK_READS_MD,
                  TOTAL_BUFFER_GETS_MD
          };

  static DBMSInstrumentationQueryResultColumnMetadata[] AGGREGATED_ARRAY_MP_LOAD_QUERY_BY_TABLE_MD =
          {
                  TABLE_NAME_ARRAY_MP_LOAD_QUERIES_MD,
                  NUM_DISTINCT_QUERIES_MD,
                  NUM_EXECUTIONS_MD,
                  NUMBER_OF_ROWS_RETURNED_MD,
                  ROWS_PROCESSED_PER_EXECUTION_MD,
                  MIN_ROWS_PROCESSED_PER_EXECUTION_MD,
                  MAX_ROWS_PROCESSED_PER_EXECUTION_MD,
                  ELAPSED_TIME_SECONDS_MD,
                  TOTAL_DISK_READS_MD,
                  TOTAL_BUFFER_GETS_MD
          };

  /**
   * The insert, delete and update aggregations share a shape: table link, distinct queries,
   * executions, row total, per execution, per hour, min, max, elapsed seconds, disk reads and
   * buffer gets.
   */
  static DBMSInstrumentationQueryResultColumnMetadata[] AGGREGATED_INSERT_MD =
          {
                  TABLE_NAME_INSERTS_MD,
                  NUM_DISTINCT_QUERIES_MD,
                  NUM_EXECUTIONS_MD,
                  NUMBER_OF_ROWS_INSERTED_MD,
                  ROWS_INSERTED_PER_EXECUTION_MD,
                  ROWS_INSERTED_PER_HOUR_MD,
                  MIN_ROWS_INSERTED_PER_EXECUTION_MD,
                  MAX_ROWS_INSERTED_PER_EXECUTION_MD,
                  ELAPSED_TIME_SECONDS_MD,
                  TOTAL_DISK_READS_MD,
                  TOTAL_BUFFER_GETS_MD
          };
  /**
   * Declared after AGGREGATED_INSERT_MD but before AGGREGATED_DELETE_MD, the only array here that
   * reads it.
   */
  static final DBMSInstrumentationQueryResultColumnMetadata MIN_ROWS_DELETED_PER_EXECUTION_MD =
      decimal("Min Rows Deleted/Exec").withDisplayLength(20).create();

  static DBMSInstrumentationQueryResultColumnMetadata[] AGGREGATED_DELETE_MD =
          {
                  TABLE_NAME_DELETES_MD,
                  NUM_DISTINCT_QUERIES_MD,
                  NUM_EXECUTIONS_MD,
                  NUMBER_OF_ROWS_DELETED_MD,
                  ROWS_DELETED_PER_EXECUTION_MD,
                  ROWS_DELETED_PER_HOUR_MD,
                  MIN_ROWS_DELETED_PER_EXECUTION_MD,
                  MAX_ROWS_DELETED_PER_EXECUTION_MD,
                  ELAPSED_TIME_SECONDS_MD,
                  TOTAL_DISK_READS_MD,
                  TOTAL_BUFFER_GETS_MD
          };
  static final DBMSInstrumentationQueryResultColumnMetadata MIN_ROWS_UPDATED_PER_EXECUTION_MD =
      decimal("Min Rows Updated/Exec").withDisplayLength(20).create();
  static final DBMSInstrumentationQueryResultColumnMetadata MAX_ROWS_UPDATED_PER_EXECUTION_MD =
      decimal("Max Rows Updated/Exec").withDisplayLength(20).create();

  /**
   * Rows for the update aggregation must follow the insert and delete layout, with updated-row
   * values in the middle.
   */
  static DBMSInstrumentationQueryResultColumnMetadata[] AGGREGATED_UPDATE_MD =
          {
                  TABLE_NAME_UPDATES_MD,
                  NUM_DISTINCT_QUERIES_MD,
                  NUM_EXECUTIONS_MD,
                  NUMBER_OF_ROWS_UPDATED_MD,
                  ROWS_UPDATED_PER_EXECUTION_MD,
                  ROWS_UPDATED_PER_HOUR_MD,
                  MIN_ROWS_UPDATED_PER_EXECUTION_MD,
                  MAX_ROWS_UPDATED_PER_EXECUTION_MD,
                  ELAPSED_TIME_SECONDS_MD,
                  TOTAL_DISK_READS_MD,
                  TOTAL_BUFFER_GETS_MD
          };
  /**
   * Declared just above ORACLE_METADATA_FOR_MVIEWS_MD, which lists them by simple name.
   */
  private static final DBMSInstrumentationQueryResultColumnMetadata LAST_REFRESH_TYPE_MD = varchar("Last Refresh Type").create();
  private static final DBMSInstrumentationQueryResultColumnMetadata LAST_REFRESH_DATE_MD = timestamp("Last Refresh Date").create();

  /**
   * Thirteen materialized view attributes in a fixed order, from container name to compile state.
   */
  static final DBMSInstrumentationQueryResultColumnMetadata[] ORACLE_METADATA_FOR_MVIEWS_MD = {
          CONTAINER_NAME_MD,
          UPDATABLE_MD,
          REWRITE_ENABLED_MD,
          REWRITE_CAPABILITY_MD,
          REFRESH_MODE_MD,
          REFRESH_METHOD_MD,
          BUILD_METHOD_MD,
          FAST_REFRESHABLE_MD,
          LAST_REFRESH_TYPE_MD,
          LAST_REFRESH_DATE_MD,
          STATENESS_MD,
          AFTER_FAST_REFRESH_MD,
          COMPILE_STATE_MD};

  protected static final String SQLPRINTSTYLE = "font:bold 8pt Arial,Helvetica,sans-serif;"
          + "color:#663300; vertical-align:top;" + "margin-top:0pt; margin-bottom:0pt;";
  /**
   * Same link as SQLID_MD, so the most common SQLID on a snapshot page opens that query's page.
   */
  static final DBMSInstrumentationQueryResultColumnMetadata MOST_COMMON_SQLID_MD =
    DBMSInstrumentationQueryResultColumnMetadata.varchar("Most Common SQLID").withHTMLCellDisplay(getLinkToIndividualQueryPageWithinAnInstance()).withHint("Click on SQLID to get details of the query").create();
  /**
   * Links under "../ashreports/" like EVENT_MD. It is index 8 of the snapshot index table and
   * index 7 of a single snapshot page.
   */
  static final DBMSInstrumentationQueryResultColumnMetadata MOST_COMMON_WAIT_EVENT_MD =
      varchar("Most Common Wait Event").withHTMLCellDisplay(new LinkToSafeNamePageDisplay("../" + getASHDirWithinAnInstance() + "/")).create();
  static final DBMSInstrumentationQueryResultColumnMetadata MODULE_MD = varchar("Module").withDisplayLength(20).create();
  static final DBMSInstrumentationQueryResultColumnMetadata IDENTIFIER_MD = varchar("Identifier").withDisplayLength(20).create();
  static final DBMSInstrumentationQueryResultColumnMetadata INDEX_DESCRIPTION_MD = varchar("Index Description").withDisplayLength(20).create();
  static final DBMSInstrumentationQueryResultColumnMetadata FIRST_SAMPLE_TIME_MD = timestamp("First Sample Time").withDisplayLength(50).create();
  static final DBMSInstrumentationQueryResultColumnMetadata LAST_SAMPLE_TIME_MD = timestamp("Last Sample Time").withDisplayLength(50).create();
  static final DBMSInstrumentationQueryResultColumnMetadata MIN_SESSIONS_IN_INTERVAL_MD =
      decimal("Min # of Sessions In Interval").withDisplayLength(20).create();
  static final DBMSInstrumentationQueryResultColumnMetadata MAX_SESSIONS_IN_INTERVAL_MD =
      decimal("Max # of Sessions In Interval").withDisplayLength(20).create();
  static final DBMSInstrumentationQueryResultColumnMetadata NUM_SAMPLED_EXECUTIONS_MD =
      decimal("Num Sampled Executions").withDisplayLength(20).create();
  final static DBMSInstrumentationQueryResultColumnMetadata JAVA_EXEC_TIME_IN_SECONDS_MD =
      decimal("Java Exec Time (sec)").withDisplayLength(20).tertiary().create();
  static final DBMSInstrumentationQueryResultColumnMetadata IO_INTERCONNECT_BYTES_MD =
      decimal("IO Interconnect Bytes").withDisplayLength(20).tertiary().create();
  /**
   * Links use "../queries/query_inmemory_SQLMONITOR_"; the simple-link twin below uses only "../".
   */
  final static DBMSInstrumentationQueryResultColumnMetadata IN_MEMORY_SQL_MONITOR_REPORT_MD =
      varchar("In Memory SQL Monitor Report").withHTMLCellDisplay(getLinkToIndividualInMemorySQLMonitorQueryPageWithinAnInstance()).create();
  final static DBMSInstrumentationQueryResultColumnMetadata IN_MEMORY_SQL_MONITOR_REPORT_WITH_SIMPLE_LINK_MD =
      varchar("In Memory SQL Monitor Report").withHTMLCellDisplay(getLinkToIndividualSQLMonitorQueryPage()).create();
  /**
   * Width 50 timestamp, declared at the end of the field block like the other late additions.
   */
  static final DBMSInstrumentationQueryResultColumnMetadata LAST_CAPTURED_MD = timestamp("Last Captured").withDisplayLength(50).create();

  /**
   * Columns of the table of an AWR query plan, one row per row source in ID order.
   */
  static final DBMSInstrumentationQueryResultColumnMetadata[] AWR_PLAN_MD = new DBMSInstrumentationQueryResultColumnMetadata[]{
      ID_MD,
      OPERATION_MD,
      OBJECT_NAME_MD,
      decimal("Cardinality").withDisplayLength(20).create(),
      BYTES_MD,
      COST_MD,
      decimal("Time").withDisplayLength(20).create(),
      INDEX_DESCRIPTION_MD,
      decimal("Search Columns").withDisplayLength(20).create(),
      CPU_COST_MD,
      decimal("IO Cost").withDisplayLength(20).create(),
      TEMP_SPACE_MD,
      ACCESS_PREDICATES_MD,
      varchar("Filter Predicates").withDisplayLength(20).create()
  };

  /**
   * Columns of the resource usage by plan and child cursor read from the V$ tables.
   */
  static final DBMSInstrumentationQueryResultColumnMetadata[] V$_ROW_SOURCE_PLAN_RESOURCE_USAGE_MD = new DBMSInstrumentationQueryResultColumnMetadata[]{
      PLAN_HASH_VALUE_MD,
      decimal("Plan Child Number").withDisplayLength(20).create(),
      decimal("Num Query Executions").withDisplayLength(20).create(),
      decimal("Buffer Gets").withDisplayLength(20).create(),
      decimal("Buffer Gets Per Execution").withDisplayLength(20).create(),
      decimal("Disk Reads").withDisplayLength(20).create(),
      decimal("Disk Reads Per Execution").withDisplayLength(20).create(),
      decimal("Direct Writes").withDisplayLength(20).create(),
      decimal("Direct Writes Per Execution").withDisplayLength(20).create(),
      decimal("Rows Processed").withDisplayLength(20).create(),
      decimal("Rows Processed Per Execution").withDisplayLength(20).create(),
      decimal("CPU Time").withDisplayLength(20).create(),
      decimal("CPU Time In Milliseconds Per Execution").withDisplayLength(20).create(),
      decimal("Elapsed Time").withDisplayLength(20).create(),
      decimal("Elapsed Time In Milliseconds Per Execution").withDisplayLength(20).create(),
      decimal("Concurrency Wait Time").withDisplayLength(20).create(),
      decimal("Concurrency Wait Time In Milliseconds Per Execution").withDisplayLength(20).create(),
      decimal("Cluster Wait Time").withDisplayLength(20).create(),
      decimal("Cluster Wait Time In Milliseconds Per Execution").withDisplayLength(20).create(),
      decimal("User IO Wait Time").withDisplayLength(20).create(),
      decimal("User IO Wait Time In Milliseconds Per Execution").withDisplayLength(20).create(),
      decimal("Java Exec Time").withDisplayLength(20).create(),
      decimal("Java Exec Time In Milliseconds Per Execution").withDisplayLength(20).create(),
      decimal("PL/SQL Exec Time").withDisplayLength(20).create(),
      decimal("PL/SQL Exec Time In Milliseconds Per Execution").withDisplayLength(20).create(),
      decimal("Optimizer Cost").withDisplayLength(20).create(),
      varchar("Outline Category").withDisplayLength(20).create(),
      varchar("Outline SID").withDisplayLength(20).create(),
      SQL_PROFILE_MD,
      decimal("Last Active Time").withDisplayLength(20).create(),
      varchar("Loaded Versions").withDisplayLength(20).create(),
      decimal("Loads").withDisplayLength(20).create(),
      decimal("First Load Time").withDisplayLength(20).create(),
      decimal("Last Load Time").withDisplayLength(20).create()
  };

  /**
   * Columns of the full row source plan from the V$ tables, over all executions.
   */
  static final DBMSInstrumentationQueryResultColumnMetadata[] V$_DETAILED_ROW_SOURCE_PLAN_ALL_EXECUTIONS_MD = new DBMSInstrumentationQueryResultColumnMetadata[]{
      decimal("Row Source ID").withDisplayLength(20).create(),
      OPERATION_MD,
      varchar("IDs Of Children As String").withDisplayLength(20).create(),
      OBJECT_NAME_MD,
      decimal("Starts").withDisplayLength(20).create(),
      decimal("Cardinality").withDisplayLength(20).create(),
      decimal("Output Rows").withDisplayLength(20).create(),
      decimal("Output Rows Per Start").withDisplayLength(20).create(),
      decimal("Output Rows Per Execution").withDisplayLength(20).create(),
      decimal("Estimated Time").withDisplayLength(20).create(),
      decimal("Elapsed Time").withDisplayLength(20).create(),
      decimal("CR Buffer Gets").withDisplayLength(20).create(),
      decimal("CR Buffer Gets Per Start").withDisplayLength(20).create(),
      decimal("CR Buffer Gets Per Execution").withDisplayLength(20).create(),
      decimal("Reads").withDisplayLength(20).create(),
      decimal("Reads Per Start").withDisplayLength(20).create(),
      decimal("Reads Per Execution").withDisplayLength(20).create(),
      decimal("Ratio Of CR Buffer Gets To Physical Reads").withDisplayLength(20).create(),
      decimal("CU Buffer Gets").withDisplayLength(20).create(),
      decimal("CU Buffer Gets Per Start").withDisplayLength(20).create(),
      decimal("CU Buffer Gets Per Execution").withDisplayLength(20).create(),
      decimal("Writes").withDisplayLength(20).create(),
      decimal("Writes Per Start").withDisplayLength(20).create(),
      decimal("Writes Per Execution").withDisplayLength(20).create(),
      COST_MD,
      CPU_COST_MD,
      decimal("IO Cost").withDisplayLength(20).create(),
      BYTES_MD,
      decimal("Executions").withDisplayLength(20).create(),
      decimal("Search Columns").withDisplayLength(20).create(),
      decimal("Max Tempseg Size").withDisplayLength(20).create(),
      decimal("Total Executions").withDisplayLength(20).create(),
      decimal("Optimal Executions").withDisplayLength(20).create(),
      decimal("One Pass Executions").withDisplayLength(20).create(),
      decimal("Multipasses Executions").withDisplayLength(20).create(),
      ACCESS_PREDICATES_MD,
      varchar("Filter Predicates").withDisplayLength(20).create(),
      varchar("Projection").withDisplayLength(20).create()
  };

  /**
   * Columns of the full row source plan from the V$ tables, for the last execution.
   */
  static final DBMSInstrumentationQueryResultColumnMetadata[] V$_DETAILED_ROW_SOURCE_PLAN_LAST_EXECUTION_MD = new DBMSInstrumentationQueryResultColumnMetadata[]{
      decimal("Row Source ID").withDisplayLength(20).create(),
      OPERATION_MD,
      varchar("IDs Of Children As String").withDisplayLength(20).create(),
      OBJECT_NAME_MD,
      decimal("Last Starts").withDisplayLength(20).create(),
      decimal("Cardinality").withDisplayLength(20).create(),
      decimal("Last Output Rows").withDisplayLength(20).create(),
      decimal("Estimated Time").withDisplayLength(20).create(),
      decimal("Last Elapsed Time").withDisplayLength(20).create(),
      decimal("Last CR Buffer Gets").withDisplayLength(20).create(),
      decimal("Last Reads").withDisplayLength(20).create(),
      decimal("Ratio Of Last CR Buffer Gets To Physical Reads").withDisplayLength(20).create(),
      decimal("Last CU Buffer Gets").withDisplayLength(20).create(),
      decimal("Last Writes").withDisplayLength(20).create(),
      COST_MD,
      CPU_COST_MD,
      decimal("IO Cost").withDisplayLength(20).create(),
      BYTES_MD,
      decimal("Search Columns").withDisplayLength(20).create(),
      decimal("Last Tempseg Size").withDisplayLength(20).create(),
      ACCESS_PREDICATES_MD,
      varchar("Filter Predicates").withDisplayLength(20).create(),
      varchar("Projection").withDisplayLength(20).create()
  };

  /**
   * Columns of the single row of aggregated AWR resource usage of a query group.
   */
  static final DBMSInstrumentationQueryResultColumnMetadata[] AGGREGATED_QUERY_GROUP_AWR_RESOURCE_USAGEMD = new DBMSInstrumentationQueryResultColumnMetadata[]{
      decimal("Num Queries in Group").withDisplayLength(20).create(),
      NUM_EXECUTIONS_MD,
      decimal("Elapsed Time In Seconds").withDisplayLength(20).create(),
      decimal("CPU Time In Seconds").withDisplayLength(20).create(),
      decimal("Num Disk Reads").withDisplayLength(20).create(),
      decimal("Num Buffer Gets").withDisplayLength(20).create(),
      decimal("Num Direct Writes").withDisplayLength(20).create(),
      decimal("User IO Time In Seconds").withDisplayLength(20).create(),
      decimal("Concurrency Time In Seconds").withDisplayLength(20).create(),
      decimal("Application Time In Seconds").withDisplayLength(20).create(),
      decimal("Cluster Time In Seconds").withDisplayLength(20).create(),
      DB_TIME_MD,
      decimal("Num Rows Processed").withDisplayLength(20).create(),
      NUM_LOADS_DELTA_MD,
      NUM_LOADS_TOTAL_MD
  };

  /**
   * Columns of the AWR resource usage of the queries of a RAC cluster, summed over its instances.
   */
  static final DBMSInstrumentationQueryResultColumnMetadata[] AWR_CLUSTER_RESOURCE_USAGE_MD = new DBMSInstrumentationQueryResultColumnMetadata[]{
      REASONS_FOR_FLAGGING_MD,
      SQLID_MD,
      NUM_EXECUTIONS_MD,
      decimal("Elapsed Time In Seconds").withDisplayLength(20).create(),
      decimal("Elapsed Time Per Execution In Milliseconds").withDisplayLength(20).create(),
      NUM_SAMPLED_EXECUTIONS_SECONDARY_MD,
      MAX_SAMPLED_TIME_WAITED_MILLISECONDS_MD,
      decimal("CPU Time In Seconds").withDisplayLength(20).create(),
      decimal("CPU Time Per Execution In Milliseconds").withDisplayLength(20).create(),
      decimal("Num Disk Reads").withDisplayLength(20).create(),
      decimal("Num Disk Reads Per Execution").withDisplayLength(20).create(),
      decimal("Num Buffer Gets").withDisplayLength(20).create(),
      decimal("Num Buffer Gets Per Execution").withDisplayLength(20).create(),
      decimal("Num Direct Writes").withDisplayLength(20).create(),
      decimal("Num Direct Writes Per Execution").withDisplayLength(20).create(),
      decimal("Num Optimized Physical Reads").withDisplayLength(20).create(),
      decimal("Num Optimized Physical Reads Per Execution").withDisplayLength(20).create(),
      decimal("User IO Time In Seconds").withDisplayLength(20).create(),
      decimal("User IO Time Per Execution In Milliseconds").withDisplayLength(20).create(),
      decimal("Concurrency Time In Seconds").withDisplayLength(20).create(),
      decimal("Concurrency Time Per Execution In Milliseconds").withDisplayLength(20).create(),
      decimal("Application Time In Seconds").withDisplayLength(20).create(),
      decimal("Application Time Per Execution In Milliseconds").withDisplayLength(20).create(),
      decimal("Cluster Time In Seconds").withDisplayLength(20).create(),
      decimal("Cluster Time Per Execution In Milliseconds").withDisplayLength(20).create(),
      DB_TIME_MD,
      decimal("Num Rows Processed").withDisplayLength(20).create(),
      decimal("Num Rows Processed Per Execution").withDisplayLength(20).create(),
      decimal("Num Cell Uncompressed Bytes").withDisplayLength(20).create(),
      decimal("Num Cell Uncompressed Bytes Per Execution").withDisplayLength(20).create(),
      decimal("Num IO Offload Return Bytes").withDisplayLength(20).create(),
      decimal("Num IO Offload Return Bytes Per Execution").withDisplayLength(20).create(),
      decimal("Num IO Interconnect Bytes").withDisplayLength(20).create(),
      decimal("Num IO Interconnect Bytes Per Execution").withDisplayLength(20).create(),
      NUMBER_NODES_EXECUTING_QUERY_MD,
      SQL_TEXT_MD
  };

  /**
   * Returns only the directory name; callers join it to their own base path.
   */
  static String getInstrumentationInfoDirectory() {
    return INSTRUMENTATION_INFO_SUBDIR;
  }

  /**
   * Both this method and getAWRStatsDirectory return AWRSTATS_SUBDIR. This private one is what the
   * query plan link builders use.
   */
  private static String getQueryPlanDirectoryWithinAnInstance() {
    return AWRSTATS_SUBDIR;
  }

  /**
   * Private twin of getASHReportsDirectory, called by the event and wait class initializers during
   * class initialization.
   */
  private static String getASHDirWithinAnInstance() {
    return ASHREPORTS_SUBDIR;
  }

  static String getASHReportsDirectory() {
    return ASHREPORTS_SUBDIR;
  }

  static String getTablesDirectory() {
    return TABLES_SUBDIR;
  }

  static String getAWRStatsDirectory() {
    return AWRSTATS_SUBDIR;
  }

  /**
   * Joins the context's target directory and the instance's tables directory with the platform
   * separator. For example, a target of out and a tables directory of inst/tables give
   * out/inst/tables where the separator is "/".
   */
  static String getFullPathToTablesDirectory(AWRContextBase context, OracleInstance oracleInstance) {
    return context.getTargetDirectory() + File.separator + oracleInstance.getTablesDirectory();
  }

  /**
   * Same shape as getFullPathToTablesDirectory, but takes an AWRContext and the instance's ASH
   * report directory.
   */
  static String getFullPathToASHReportDirectory(AWRContext context, OracleInstance oracleInstance) {
    return context.getTargetDirectory() + File.separator + oracleInstance.getAshReportDirectory();
  }

  /**
   * Resolves the query's owning instance first, so the result is that instance's query directory
   * under the target directory.
   */
  static String getFullPathToQueryDirectory(AWRContextBase context, OracleQuery oracleQuery) {
    return context.getTargetDirectory() + File.separator + oracleQuery.getOracleInstance().getQueryDirectory();
  }

  /**
   * For a table whose encoded name is T, index IDX1 and display text d, this gives <a
   * href="../tables/tableT.html#IDX1">d</a>. No part is escaped.
   */
  static String getLinkToIndexAnchorWithinAnInstance(String tableName, String indexName, String displayString) {
    return "<a href=\"../" + getTablesDirectory() + "/table" + tableName + ".html#" + indexName + "\">" + displayString + "</a>";
  }

  /**
   * Builds ../awrstats/query<sqlid><suffix>.<fileType>. For example, sqlid abc, suffix
   * detailedplan and type html link to ../awrstats/queryabcdetailedplan.html with the given text.
   */
  static String getLinkToQueryPlanWithinAnInstance(String sqlid, String suffix, String fileType, String text) {
    return "<a href=\"../" + getQueryPlanDirectoryWithinAnInstance() +
            "/query" + sqlid + suffix + "." + fileType +  "\">" + text + "</a>";
  }

  /**
   * Same link shape, with the suffix, extension and link text taken from the row source plan type.
   */
  static String getLinkToQueryPlanWithinAnInstance(String sqlid, RowSourcePlanType rspt) {
    return "<a href=\"../" + getQueryPlanDirectoryWithinAnInstance() +
            "/query" + sqlid + rspt.getFileNameSuffix() + "." + rspt.getFileNameExtension() +  "\">" + rspt.getDescription() + "</a>";
  }

  /**
   * Same link shape again, with the suffix, extension and text taken from the other XML type.
   */
  static String getLinkToQueryPlanWithinAnInstance(String sqlid, OtherXMLType oxmlt) {
    return "<a href=\"../" + getQueryPlanDirectoryWithinAnInstance() +
            "/query" + sqlid + oxmlt.getFileNameSuffix() + "." + oxmlt.getFileNameExtension() +  "\">" + oxmlt.getDescription() + "</a>";
  }

  /**
   * The one argument serves both in the file name and as the link text. Callers such as
   * printMaterializedViewsFromQuery pass the encoded name, which is then also what the reader
   * sees.
   */
  static String getLinkToTablePageWithinAnInstance(String tableName) {
    return "<a href=\"../" + getTablesDirectory() + "/table" + tableName + ".html\">" + tableName + "</a>";
  }

  /**
   * Links to ../tables/statistics/<name>.html. The link text begins with a space: " Database
   * statistics for <name>".
   */
  static String getLinkToTableStatisticsPageWithinAnInstance(String tableName) {
    return "<a href=\"../" + getTablesDirectory() + "/statistics/" +
            tableName + ".html\"> Database statistics for "+ tableName + "</a>";
  }

  /**
   * The query, parsing action and most common action displays receive "../" and a directory name
   * as two separate arguments. Each call creates a new object, so every metadata field holds its
   * own display instance.
   */
  private static LinkToSimplePageDisplay getLinkToIndividualQueryPageInAnInstance() {
    return new LinkToInstanceQueryPageDisplay("../", QUERIES_SUBDIR);
  }

  private static LinkToSimplePageDisplay getLinkToIndividualParsingActionPageInAnInstance() {
    return new LinkToInstanceParsingActionPageDisplay("../", ACTIONS_SUBDIR);
  }

  private static LinkToSimplePageDisplay getLinkToIndividualMostCommonActionPageInAnInstance() {
    return new LinkToInstanceMostCommonActionPageDisplay("../", ACTIONS_SUBDIR);
  }

  /**
   * Prefix "../queries/query", shared by every cell that lists several queries.
   */
  private static LinkToCollectionOfSimplePagesCellDisplay getLinkToCollectionOfQueryPagesWithinSameInstance() {
    return new LinkToCollectionOfSimplePagesCellDisplay("../" + getQueryDirectoryWithinSameInstance() + "/query");
  }

  /**
   * Public-facing twin of getQueriesDirectory; both return QUERIES_SUBDIR.
   */
  static String getQueryDirectoryWithinSameInstance() {
    return QUERIES_SUBDIR;
  }

  /**
   * The prefix has no "../", so these links stay in the directory of the page that shows them.
   */
  private static LinkToSimpleIndexPageDisplay getLinkToInstancePageWithinACluster() {
    return new LinkToSimpleIndexPageDisplay("instance_");
  }

  /**
   * Prefix "../awrstats/snapid". SNAP_ID_MD is built from it.
   */
  public static LinkToSimplePageDisplay getLinkToIndividualSnapshotPageWithinAnInstance() {
    return new LinkToSimplePageDisplay("../" + AWRSTATS_SUBDIR + "/snapid");
  }

  /**
   * Prefix "../queries/query", used by SQLID_MD and MOST_COMMON_SQLID_MD.
   */
  public static LinkToSimplePageDisplay getLinkToIndividualQueryPageWithinAnInstance() {
    return new LinkToSimplePageDisplay("../" + QUERIES_SUBDIR + "/query");
  }

  /**
   * Unlike the simple display, the SQLID is fixed when the display is created and passed alongside
   * the "../queries/query" prefix.
   */
  public static LinkToSpecifiedPageDisplay getLinkToSpecifiedQueryPageWithinAnInstance(String sqlid) {
    return new LinkToSpecifiedPageDisplay("../" + QUERIES_SUBDIR + "/query",sqlid);
  }

  /**
   * The in-memory and on-disk SQL monitor displays differ only in the file prefix after
   * "../queries/": query_inmemory_SQLMONITOR_ or query_ondisk_SQLMONITOR_.
   */
  public static LinkToSimplePageDisplay getLinkToIndividualInMemorySQLMonitorQueryPageWithinAnInstance() {
    return new LinkToSimplePageDisplay("../" + QUERIES_SUBDIR + "/query_inmemory_SQLMONITOR_");
  }

  /**
   * The prefix is just "../", with no directory.
   */
  public static LinkToSimplePageDisplay getLinkToIndividualSQLMonitorQueryPage() {
    return new LinkToSimplePageDisplay("../");
  }

  public static LinkToSimplePageDisplay getLinkToIndividualOnDiskSQLMonitorQueryPageWithinAnInstance() {
    return new LinkToSimplePageDisplay("../" + QUERIES_SUBDIR + "/query_ondisk_SQLMONITOR_");
  }

  /**
   * LinkToTablePageDisplay with the prefix "../tables/table", used by TABLE_NAME_MD.
   */
  private static LinkToSimplePageDisplay getLinkToIndividualTablePage() {
    return new LinkToTablePageDisplay("../" + getTablesDirectory() + "/table");
  }

  /**
   * Same prefix as the table page link plus an anchor name, so each TABLE_NAME_* column can jump
   * to its own section of a table page.
   */
  private static LinkToSimplePageDisplay getLinkToAnchorOnIndividualTablePage(String anchorName) {
    return new LinkToAnchorTablePageDisplay("../" + getTablesDirectory() + "/table", anchorName);
  }

  /**
   * Public variant that takes the file prefix, giving "../queries/" followed by that prefix.
   */
  public static LinkToSimplePageDisplay getLinkToIndividualQueryPageWithinAnInstance(String prefix) {
    return new LinkToSimplePageDisplay("../" + QUERIES_SUBDIR + "/" + prefix);
  }

  /**
   * Private twin of getActionDirectory, used while class initialization builds action links.
   */
  private static String getActionDirectoryWithinAnInstance() {
    return ACTIONS_SUBDIR;
  }

  static String getActionDirectory() {
    return ACTIONS_SUBDIR;
  }

  static String getQueriesDirectory() {
    return QUERIES_SUBDIR;
  }

  /**
   * Writes the whole string to the named file through FileUtil.write. An IOException is rethrown
   * as a DBException carrying a display key, the file name and the original message; since the
   * method declares no checked exception, DBException is unchecked.
   */
  public static void writeFile(String fileName, String contents) {
    try {
      FileUtil.write(new File(fileName), contents);
    } catch (IOException e) {
      throw new DBException(PLDisplayKeys.Java_Database_UnableToWriteToFile, fileName, e.getMessage());
    }
  }

  /** Prints a list of links to the report page of each table */
  protected static void printLinksToEachTablePage(AWRContextBase context, PrintWriter outputFileWriter, String heading, Set<String> tableNames) throws IOException {
    // The heading is an H3. Each name is encoded with FileUtil.encodeFileName for the href only,
    // so the link targets table<encoded>.html in the current directory while the visible text
    // keeps the original name. An empty set still produces the heading and an empty list.
    new HTMLContentPrinter(heading).withTag("H3").print(outputFileWriter);
    outputFileWriter.println("<ul>");
    for (String tableName : tableNames) {
      String encodedTableName = FileUtil.encodeFileName(tableName);
      StringBuilder sb = new StringBuilder();
      sb.append("<a href=\"table" + encodedTableName + ".html" + "\">");
      sb.append(tableName);
      sb.append("</a>");
      outputFileWriter.println("<li>");
      outputFileWriter.println(sb.toString());
      outputFileWriter.println("</li>");
    }
    outputFileWriter.println("</ul>");
  }

  /**
   * Writes the instance's snapshot index page and, as a side effect of its first loop, one page
   * per snapshot through printSnapshotPage. After the summary table it adds optional sections:
   * waitstat aggregates and per-snapshot deltas, the SQL summary per snapshot, and sys time model
   * and sysstat aggregates plus per-snapshot deltas. IOExceptions become RuntimeExceptions, and
   * the link to the page is registered only after the writer has closed without an exception.
   */
  protected static void printSnapshotPages(AWRContextBase context, OracleCommonInstrumentationSupport ocis, OracleInstance oracleInstance) {
    PrintWriter outputFileWriter = null;
    try {
      // The page goes to <target>/<details dir>/index.html. Output is buffered and flushed in the
      // finally block.
      outputFileWriter = new PrintWriter(new BufferedWriter(FileUtil.getFileWriter(context.getTargetDirectory() + File.separator + oracleInstance.getDetailsDir() + File.separator + "index.html")));
      printHTMLHeader(outputFileWriter, "All snapshots");
      // Twelve columns. The Object[] built for each snapshot below must keep exactly this order,
      // because printHTMLTable pairs value i with md[i].
      DBMSInstrumentationQueryResultColumnMetadata[] md = new DBMSInstrumentationQueryResultColumnMetadata[12];
      md[0] = SNAP_ID_MD;
      md[1] = DBMSInstrumentationQueryResultColumnMetadata.timestamp("Begin Interval Time").withDisplayLength(20).create();
      md[2] = DBMSInstrumentationQueryResultColumnMetadata.timestamp("Snap Time").withDisplayLength(20).create();
      md[3] = DBMSInstrumentationQueryResultColumnMetadata.timestamp("Startup Time").withDisplayLength(20).create();
      md[4] = DURATION_IN_SECONDS_MD;
      md[5] = DESCRIPTION_MD;
      md[6] = MOST_COMMON_ACTION_MD;
      md[7] = ALL_ACTIONS_WITH_COUNTS_MD;
      md[8] = MOST_COMMON_WAIT_EVENT_MD;
      md[9] = ALL_WAIT_EVENTS_WITH_COUNTS_MD;
      md[10] = MOST_COMMON_SQLID_MD;
      md[11] = ALL_SQLIDS_WITH_COUNTS_MD;

      List<Object[]> data = new ArrayList<Object[]>();
      // Iterates the key set of getSnapshotsByID and looks each snapshot up again. The rows here,
      // the per-snapshot columns later and the snapid pages all follow this same key order.
      for (Integer snapshotID : oracleInstance.getSnapshotsByID().keySet()) {
        AWRSnapshot snapshot = oracleInstance.getSnapshotsByID().get(snapshotID);
        // Each snapshot's own page is written before its row is added, so an exception from that
        // page also aborts the index page.
        printSnapshotPage(context, ocis, oracleInstance, snapshot);
        // The top action, wait event and query may be absent; the name then stays null, and
        // printHTMLTable shows "&nbsp;" in that cell.
        String topActionName = (snapshot.getTopAction() != null ? snapshot.getTopAction().getName() : null);
        String topWaitEventName = (snapshot.getTopWaitEvent() != null ? snapshot.getTopWaitEvent().getName() : null);
        String topSQLID = (snapshot.getTopQuery() != null ? snapshot.getTopQuery().getSQLID() : null);
        data.add(new Object[] {snapshotID, snapshot.getBeginIntervalTime(), snapshot.getSnapTime(), snapshot.getStartupTime(), snapshot.getDurationInSeconds(), snapshot.getDescription(), topActionName, snapshot.getAllActionsAndCountsString(), topWaitEventName, snapshot.getAllWaitEventsAndCountsString(), topSQLID, snapshot.getAllQueriesAndCountsString()});
      }
      // Snapshot tables are printed through AWRInfoPrinter.printHTMLTable, a static call named on
      // that class, while the plan and I/O printers further down call printHTMLTable in this class
      // directly.
      AWRInfoPrinter.printHTMLTable(ocis, md, outputFileWriter, data, "All snapshots", "All snapshots", "allsnapshots");
      // Maps a wait class name to a two-element array: index 0 is the aggregated wait count delta
      // and index 1 the aggregated time delta, as the row built in the next loop and the column
      // titles show.
      Map<String, BigDecimal[]> aggregatedWaitstatsByName = oracleInstance.getAggregatedWaitstatsByName();
      // All three waitstat tables are skipped when there are no aggregated classes. The SQL
      // summary table after this block is printed either way.
      if (aggregatedWaitstatsByName.size() > 0) {
        List<Object[]> aggregatedData = new ArrayList<Object[]>();
        for (String className : aggregatedWaitstatsByName.keySet()) {
          BigDecimal[] stats = aggregatedWaitstatsByName.get(className);
          aggregatedData.add(new Object[] {className, stats[0], stats[1]});
        }
        md = new DBMSInstrumentationQueryResultColumnMetadata[3];
        md[0] = DBMSInstrumentationQueryResultColumnMetadata.varchar("Class").withDisplayLength(30).noWrap().create();
        md[1] = DBMSInstrumentationQueryResultColumnMetadata.decimal("Aggregated Wait Count Delta").create();
        md[2] = DBMSInstrumentationQueryResultColumnMetadata.decimal("Aggregated Time Delta (sec)").create();

        AWRInfoPrinter.printHTMLTable(ocis, md, outputFileWriter, aggregatedData, "Aggregated stats from dba_hist_waitstat", "Aggregated stats from dba_hist_waitstat", "aggregatedwaitstats");

        // print all waitstats information
        List<Object[]> rawData = new ArrayList<Object[]>();
        // One row per wait class: the class name, then every snapshot's count delta, then every
        // snapshot's time delta. With snapshots 10, 11 and 12 a row reads name, c10, c11, c12,
        // t10, t11, t12. Each snapshot must hold deltas for every aggregated class, since the
        // array is indexed without a null check.
        for (String className : aggregatedWaitstatsByName.keySet()) {
          List<Object> row = new ArrayList<Object>();
          List<BigDecimal> waitCountDeltas = new ArrayList<BigDecimal>();
          List<BigDecimal> timeDeltas = new ArrayList<BigDecimal>();
          row.add(className);
          for (Integer snapshotID : oracleInstance.getSnapshotsByID().keySet()) {
            AWRSnapshot snapshot = oracleInstance.getSnapshotsByID().get(snapshotID);
            BigDecimal[] deltas = snapshot.getWaitstatDeltas().get(className);
            waitCountDeltas.add(deltas[0]);
            timeDeltas.add(deltas[1]);
          }
          row.addAll(waitCountDeltas);
          row.addAll(timeDeltas);
          rawData.add(row.toArray(new Object[0]));
        }

        // Sized 2n + 1 for n snapshots to match those rows: index 0 is the name, 1 to n the count
        // columns and n+1 to 2n the time columns. With three snapshots, the snapshot at ctr 2 gets
        // columns 2 and 5.
        md = new DBMSInstrumentationQueryResultColumnMetadata[(oracleInstance.getSnapshotsByID().size() * 2) + 1];
        md[0] = DBMSInstrumentationQueryResultColumnMetadata.varchar("Stat Name").withDisplayLength(30).noWrap().create();
        int ctr = 1;
        for (Integer snapid : oracleInstance.getSnapshotsByID().keySet()) {
          md[ctr] = DBMSInstrumentationQueryResultColumnMetadata.decimal("Aggregated Wait Count Delta for Snap ID " + snapid).create();
          // A snapshot's count and time columns are size positions apart, so one counter fills
          // both halves in a single pass.
          md[ctr + oracleInstance.getSnapshotsByID().size()] = DBMSInstrumentationQueryResultColumnMetadata.decimal("Aggregated Time Delta (sec) for Snap ID " + snapid).create();
          ctr += 1;
        }
        AWRInfoPrinter.printHTMLTable(ocis, md, outputFileWriter, rawData, "All stats from dba_hist_waitstat", "All stats from dba_hist_waitstat", "allwaitstats");
      }

      // A row is the snapshot ID followed by the values of getSqlSummary. The nine-column metadata
      // below therefore expects eight summary values per snapshot, in the order Total SQL through
      // Single Use SQL Mem Delta.
      List<Object[]> rawData = new ArrayList<Object[]>();
      for (Integer snapshotID : oracleInstance.getSnapshotsByID().keySet()) {
        AWRSnapshot snapshot = oracleInstance.getSnapshotsByID().get(snapshotID);
        List<Object> list = new ArrayList<Object>();
        list.add(snapshotID);
        list.addAll(Arrays.asList(snapshot.getSqlSummary()));
        rawData.add(list.toArray(new Object[0]));
      }
      md = new DBMSInstrumentationQueryResultColumnMetadata[9];
      md[0] = DBMSInstrumentationQueryResultColumnMetadata.integer("Snap ID").withDisplayLength(30).noWrap().create();
      md[1] = DBMSInstrumentationQueryResultColumnMetadata.decimal("Total SQL").withDisplayLength(30).noWrap().create();
      md[2] = DBMSInstrumentationQueryResultColumnMetadata.decimal("Total SQL Delta").withDisplayLength(30).noWrap().create();
      md[3] = DBMSInstrumentationQueryResultColumnMetadata.decimal("Total SQL Mem").withDisplayLength(30).noWrap().create();
      md[4] = DBMSInstrumentationQueryResultColumnMetadata.decimal("Total SQL Mem Delta").withDisplayLength(30).noWrap().create();
      md[5] = DBMSInstrumentationQueryResultColumnMetadata.decimal("Single Use SQL").withDisplayLength(30).noWrap().create();
      md[6] = DBMSInstrumentationQueryResultColumnMetadata.decimal("Single Use SQL Delta").withDisplayLength(30).noWrap().create();
      md[7] = DBMSInstrumentationQueryResultColumnMetadata.decimal("Single Use SQL Mem").withDisplayLength(30).noWrap().create();
      md[8] = DBMSInstrumentationQueryResultColumnMetadata.decimal("Single Use SQL Mem Delta").withDisplayLength(30).noWrap().create();
      AWRInfoPrinter.printHTMLTable(ocis, md, outputFileWriter, rawData, "All stats from dba_hist_sql_summary", "All stats from dba_hist_sql_summary", "allsqlsummary");
      // Case-insensitive TreeSets list stats alphabetically regardless of case. Two names that
      // differ only in case collapse into one entry, and the spelling added first is the one kept.
      Set<String> allSysstats = Sets.newTreeSet(Ordering.from(String.CASE_INSENSITIVE_ORDER));
      Set<String> allSysTimeModelStats = Sets.newTreeSet(Ordering.from(String.CASE_INSENSITIVE_ORDER));

      // Sys time model names come from the instance's aggregated map, while sysstat names are the
      // union over every snapshot's delta map.
      allSysTimeModelStats.addAll(oracleInstance.getAggregatedSysTimeModelDeltasByName().keySet());

      for (Integer snapshotID : oracleInstance.getSnapshotsByID().keySet()) {
        AWRSnapshot snapshot = oracleInstance.getSnapshotsByID().get(snapshotID);
        allSysstats.addAll(snapshot.getSysstatDeltas().keySet());
      }
      // Gated on the aggregated names; both sys time model tables are skipped when there are none.
      if (allSysTimeModelStats.size() > 0) {
        List<Object[]> aggregatedData = new ArrayList<Object[]>();
        for (String statName : oracleInstance.getAggregatedSysTimeModelDeltasByName().keySet()) {
          // Each aggregated delta is divided by one million to scale 3 with HALF_EVEN rounding,
          // the same conversion the per-snapshot table applies, so both tables show values on one
          // scale.
          aggregatedData.add(new Object[] {statName, oracleInstance.getAggregatedSysTimeModelDeltasByName().get(statName).divide(DECIMAL_1000000, 3, RoundingMode.HALF_EVEN)});
        }
        md = new DBMSInstrumentationQueryResultColumnMetadata[2];
        md[0] = DBMSInstrumentationQueryResultColumnMetadata.varchar("Stat Name").withDisplayLength(30).noWrap().create();
        md[1] = DBMSInstrumentationQueryResultColumnMetadata.decimal("Aggregated Delta").create();
        AWRInfoPrinter.printHTMLTable(ocis, md, outputFileWriter, aggregatedData, "Aggregated stats from dba_hist_sys_time_model", "Aggregated stats from dba_hist_sys_time_model", "aggregatedsystimemodelstats");
        rawData = new ArrayList<Object[]>();
        // Every snapshot must have a delta for each aggregated name, because the delta is divided
        // without a null check. A missing entry throws a NullPointerException and aborts the page.
        for (String name : allSysTimeModelStats) {
          List row = new ArrayList();
          row.add(name);
          for (Integer snapshotID : oracleInstance.getSnapshotsByID().keySet()) {
            AWRSnapshot snapshot = oracleInstance.getSnapshotsByID().get(snapshotID);
            BigDecimal delta = snapshot.getSysTimeModelDeltas().get(name);
            row.add(delta.divide(DECIMAL_1000000, 3, RoundingMode.HALF_EVEN));
          }
          rawData.add(row.toArray(new Object[0]));
        }
        // n + 1 columns for n snapshots: the stat name followed by one delta column per snapshot
        // in key-set order, matching the rows just built.
        md = new DBMSInstrumentationQueryResultColumnMetadata[oracleInstance.getSnapshotsByID().size() + 1];
        md[0] = DBMSInstrumentationQueryResultColumnMetadata.varchar("Stat Name").withDisplayLength(30).noWrap().create();
        int ctr = 1;
        for (Integer snapid : oracleInstance.getSnapshotsByID().keySet()) {
          md[ctr++] = DBMSInstrumentationQueryResultColumnMetadata.decimal("Delta for Snap ID " + snapid).create();
        }
        AWRInfoPrinter.printHTMLTable(ocis, md, outputFileWriter, rawData, "All stats from dba_hist_sys_time_model", "All stats from dba_hist_sys_time_model", "allsystimemodelstats");
      }
      // The sysstat section is gated on the union of per-snapshot names, though its aggregated
      // table iterates getAggregatedSysstatsByName instead.
      if (allSysstats.size() > 0) {
        List<Object[]> aggregatedData = new ArrayList<Object[]>();
        for (String statName : oracleInstance.getAggregatedSysstatsByName().keySet()) {
          // The display name, divisor, scale and description of a stat come from the aggregated
          // metadata map, which must hold an entry for every aggregated name. With a divisor of
          // 100 and scale 2, a delta of 12345 is shown as 123.45.
          AggregatedSysstatMetadata sysstatMetadata = oracleInstance.getAggregatedSysstatMetadata().get(statName);
          aggregatedData.add(new Object[] {sysstatMetadata.getDisplayName(), oracleInstance.getAggregatedSysstatsByName().get(statName).divide(sysstatMetadata.getDivisor(), sysstatMetadata.getScale().intValue(), RoundingMode.HALF_EVEN), sysstatMetadata.getDescription()});
        }
        rawData = new ArrayList<Object[]>();
        // Unlike the sys time model rows, a snapshot that lacks this stat adds null, which
        // printHTMLTable replaces with "&nbsp;". A stat present in only some snapshots still
        // prints.
        for (String name : allSysstats) {
          List row = new ArrayList();
          row.add(name);
          for (Integer snapshotID : oracleInstance.getSnapshotsByID().keySet()) {
            AWRSnapshot snapshot = oracleInstance.getSnapshotsByID().get(snapshotID);
            BigDecimal delta = snapshot.getSysstatDeltas().get(name);
            row.add(delta);
          }
          // The array is presized to the row length; toArray fills it and returns the same array.
          rawData.add(row.toArray(new Object[row.size()]));
        }
        // Three columns for the aggregated rows: display name, scaled delta and the metadata's
        // description.
        md = new DBMSInstrumentationQueryResultColumnMetadata[3];
        md[0] = DBMSInstrumentationQueryResultColumnMetadata.varchar("Stat Name").withDisplayLength(30).noWrap().create();
        md[1] = DBMSInstrumentationQueryResultColumnMetadata.decimal("Aggregated Delta").create();
        md[2] = DESCRIPTION_MD;
        AWRInfoPrinter.printHTMLTable(ocis, md, outputFileWriter, aggregatedData, "Aggregated stats from dba_hist_sysstat", "Aggregated stats from dba_hist_sysstat", "aggregatedsysstats");
        md = new DBMSInstrumentationQueryResultColumnMetadata[oracleInstance.getSnapshotsByID().size() + 1];
        md[0] = DBMSInstrumentationQueryResultColumnMetadata.varchar("Stat Name").withDisplayLength(30).noWrap().create();
        int ctr = 1;
        for (Integer snapid : oracleInstance.getSnapshotsByID().keySet()) {
          md[ctr++] = DBMSInstrumentationQueryResultColumnMetadata.decimal("Delta for Snap ID " + snapid).create();
        }
        AWRInfoPrinter.printHTMLTable(ocis, md, outputFileWriter, rawData, "All stats from dba_hist_sysstat", "All stats from dba_hist_sysstat", "allsysstats");
      }
    } catch (IOException ioe) {
      throw new RuntimeException("Unable to create index.html for snapshots", ioe);
    } finally {
      // The writer is null when opening the file failed, and then there is nothing to flush or
      // close.
      if (outputFileWriter != null) {
        outputFileWriter.flush();
        outputFileWriter.close();
      }
    }
    // Reached only when the page was written without an exception. The link value uses the details
    // directory as seen from within the same instance, not the full target path used to write the
    // file.
    NameValueCommentsTuple tuple = new NameValueCommentsTuple("All snapshots", oracleInstance.getDetailsDirWithinSameInstance() + File.separator + "index.html", Collections.EMPTY_LIST);
    oracleInstance.addLinkToPage(InstrumentationCategory.SUMMARY_INFO_CATEGORY, tuple);
  }

  /**
   * Writes snapid<id>.html into the same details directory as the index: a one-row summary table
   * followed by the detail tables from printSnapshotPageDetails, all through one writer that is
   * closed in the finally block.
   */
  private static void printSnapshotPage(AWRContextBase context, OracleCommonInstrumentationSupport ocis, OracleInstance oracleInstance, AWRSnapshot snapshot) {
    PrintWriter outputFileWriter = null;
    try {
      // The file name joins "snapid" and the snapshot ID with no separator, so snapshot 42 becomes
      // snapid42.html.
      outputFileWriter = new PrintWriter(new BufferedWriter(FileUtil.getFileWriter(context.getTargetDirectory() + File.separator + oracleInstance.getDetailsDir() + File.separator + "snapid" + snapshot.getId() + ".html")));
      printHTMLHeader(outputFileWriter, "Snapshot " + snapshot.getId());
      // Eleven columns, the index page's layout without the snapshot ID, since the page covers a
      // single snapshot. The single row below follows the same order.
      DBMSInstrumentationQueryResultColumnMetadata[] md = new DBMSInstrumentationQueryResultColumnMetadata[11];
      md[0] = DBMSInstrumentationQueryResultColumnMetadata.timestamp("Begin Interval Time").withDisplayLength(20).create();
      md[1] = DBMSInstrumentationQueryResultColumnMetadata.timestamp("Snap Time").withDisplayLength(20).create();
      md[2] = DBMSInstrumentationQueryResultColumnMetadata.timestamp("Startup Time").withDisplayLength(20).create();
      md[3] = DURATION_IN_SECONDS_MD;
      md[4] = DESCRIPTION_MD;
      md[5] = MOST_COMMON_ACTION_MD;
      md[6] = ALL_ACTIONS_WITH_COUNTS_MD;
      md[7] = MOST_COMMON_WAIT_EVENT_MD;
      md[8] = ALL_WAIT_EVENTS_WITH_COUNTS_MD;
      md[9] = MOST_COMMON_SQLID_MD;
      md[10] = ALL_SQLIDS_WITH_COUNTS_MD;

      List<Object[]> data = new ArrayList<Object[]>();
      String topActionName = (snapshot.getTopAction() != null ? snapshot.getTopAction().getName() : null);
      String topWaitEventName = (snapshot.getTopWaitEvent() != null ? snapshot.getTopWaitEvent().getName() : null);
      String topSQLID = (snapshot.getTopQuery() != null ? snapshot.getTopQuery().getSQLID() : null);
      data.add(new Object[] {snapshot.getBeginIntervalTime(), snapshot.getSnapTime(), snapshot.getStartupTime(), snapshot.getDurationInSeconds(), snapshot.getDescription(), topActionName, snapshot.getAllActionsAndCountsString(), topWaitEventName, snapshot.getAllWaitEventsAndCountsString(), topSQLID, snapshot.getAllQueriesAndCountsString()});
      // The title and table id are "Snapshot <id>" and the anchor is "snapshot<id>", so each
      // snapshot page has a distinct anchor.
      AWRInfoPrinter.printHTMLTable(ocis, md, outputFileWriter, data, "Snapshot " + snapshot.getId(), "Snapshot " + snapshot.getId(), "snapshot" + snapshot.getId());

      // Runs before the finally block, so its tables are appended to this page before the writer
      // is flushed and closed.
      printSnapshotPageDetails(context, ocis, oracleInstance, snapshot, outputFileWriter);
    } catch (IOException ioe) {
      throw new RuntimeException("Unable to create html for snapshot" + snapshot.getId(), ioe);
    } finally {
      if (outputFileWriter != null) {
        outputFileWriter.flush();
        outputFileWriter.close();
      }
    }
  }

  /**
   * Sorts Object[] rows by the BigDecimal in one fixed column, largest first. Every row must hold
   * a non-null BigDecimal there: any other type fails the cast and null throws on compareTo. It is
   * used with Collections.sort, which is stable, so rows with equal values keep their insertion
   * order.
   */
  protected static class ObjectArrayBigDecimalDescendingComparator
      implements Comparator {
    /**
     * The column index read from each row, fixed at construction.
     */
    private int bdIndex;

    protected ObjectArrayBigDecimalDescendingComparator(int bdIndex) {
      this.bdIndex = bdIndex;
    }

    /**
     * Values 5, 12 and 7 in the bdIndex column come out in the order 12, 7, 5.
     */
    public int compare(Object o1, Object o2) {

      Object[] left = (Object[]) o1;
      Object[] right = (Object[]) o2;

      BigDecimal leftValue = (BigDecimal) left[bdIndex];
      BigDecimal rightValue = (BigDecimal) right[bdIndex];
      // The arguments are swapped relative to natural order, which makes the sort descending.
      return rightValue.compareTo(leftValue);
    }
  }

  /**
   * Appends up to five tables to a snapshot page: actions, wait events and queries each ranked by
   * scaled ASH count, the snapshot's hot objects, and its raw sysstat deltas. Each table is
   * printed only when it has rows, so a snapshot with no samples shows none of the first three.
   */
  private static void printSnapshotPageDetails(AWRContextBase context, OracleCommonInstrumentationSupport ocis, OracleInstance oracleInstance,
                                              AWRSnapshot snapshot, PrintWriter outputFileWriter) throws IOException {
    List<Object[]> data = new ArrayList<>();
    DBMSInstrumentationQueryResultColumnMetadata[] md = null;

    // Rows hold the OracleAction itself rather than its name, and the DB time value is the sample
    // count scaled by the context's ASH disk filter ratio. With a ratio of 10, a count of 3
    // becomes 30.
    for (OracleAction action : snapshot.getActionCounts().keySet()) {
      BigDecimal count = snapshot.getActionCounts().get(action);
      data.add(new Object[]{action, context.getAshDiskFilterRatio().multiply(count)});
    }

    if (data.size() > 0) {
      // Sorting on column 1 puts the action with the largest scaled count first.
      Collections.sort(data, new ObjectArrayBigDecimalDescendingComparator(1));
      md = new DBMSInstrumentationQueryResultColumnMetadata[2];
      md[0] = ACTION_MD;
      md[1] = DB_TIME_MD;
      AWRInfoPrinter.printHTMLTable(ocis, md, outputFileWriter, data, "Actions","Actions", "actions");
    }

    // wait events
    data = new ArrayList<>();
    // Same pattern as the actions, but the row holds the wait event's name, which WAIT_EVENT_MD
    // links under the ASH reports directory.
    for (ASHWaitEvent waitEvent : snapshot.getWaitEventCounts().keySet()) {
          BigDecimal count = snapshot.getWaitEventCounts().get(waitEvent);
      data.add(new Object[]{waitEvent.getName(), context.getAshDiskFilterRatio().multiply(count)});
    }
    if (data.size() > 0) {
      Collections.sort(data, new ObjectArrayBigDecimalDescendingComparator(1));
      md = new DBMSInstrumentationQueryResultColumnMetadata[2];
	  md[0] = AWRInfoPrinterBase.WAIT_EVENT_MD;
	  md[1] = AWRInfoPrinterBase.DB_TIME_MD;
      AWRInfoPrinter.printHTMLTable(ocis, md, outputFileWriter, data, "Wait Events","Wait Events", "waitevents");
    }

    // queries
    data = new ArrayList<>();
    // Query rows add the query text as a third value, matching SQL_TEXT_MD in the metadata below,
    // and the SQLID cell links to the query's page.
    for (OracleQuery query : snapshot.getQueryCounts().keySet()) {
          BigDecimal count = snapshot.getQueryCounts().get(query);
      data.add(new Object[]{query.getSQLID(), context.getAshDiskFilterRatio().multiply(count), query.getQueryText()});
    }

    if (data.size() > 0) {
      Collections.sort(data, new ObjectArrayBigDecimalDescendingComparator(1));
      md = new DBMSInstrumentationQueryResultColumnMetadata[3];
      md[0] = AWRInfoPrinterBase.SQLID_MD;
      md[1] = AWRInfoPrinterBase.DB_TIME_MD;
      md[2] = AWRInfoPrinterBase.SQL_TEXT_MD;
      AWRInfoPrinter.printHTMLTable(ocis, md, outputFileWriter, data, "Queries", "Queries",  "queries");
    }

    // Hot objects are printed by printHotObjects with the title "Hot Objects" and anchor
    // "hotobjects"; that method prints nothing for an empty collection.
    printHotObjects(ocis, snapshot.getHotObjects(), outputFileWriter, "Hot Objects","hotobjects");

    // sysstat info
    data = new ArrayList<>();
    // The two-column metadata is created inside the loop, so md is non-null only when at least one
    // stat exists, which is exactly when the table below is printed. Rows keep the delta map's own
    // key order and are not sorted.
    for (String sysstat : snapshot.getSysstatDeltas().keySet()) {
      data.add(new Object[]{sysstat, snapshot.getSysstatDeltas().get(sysstat)});
      md = new DBMSInstrumentationQueryResultColumnMetadata[2];
      md[0] = DBMSInstrumentationQueryResultColumnMetadata.varchar("Stat Name").withDisplayLength(30).noWrap().create();
      md[1] = DBMSInstrumentationQueryResultColumnMetadata.decimal("Delta").create();
    }

    // Without sysstat deltas the page ends after the hot objects table, or earlier if that was
    // empty too.
    if (data.size() > 0) {
      AWRInfoPrinter.printHTMLTable(ocis, md, outputFileWriter, data, "Info from dba_hist_sysstat","Info from dba_hist_sysstat", "sysstat");
    }
  }

  /**
   * Turns hot objects into twenty-value rows, sorts them by logical reads largest first and prints
   * one table. With no objects nothing is printed, not even the title. Callers choose the title
   * and anchor.
   */
  static void printHotObjects(OracleCommonInstrumentationSupport ocis, Collection<OracleHotObject> hotObjects, PrintWriter outputFileWriter, String tableTitle, String tableAnchor) {
    List<Object[]> data;
    data = new ArrayList<>();
    for (OracleHotObject hotObject : hotObjects) {
      // The value order must match the metadata array built below, index for index: name,
      // tablespace, table, type, logical reads at index 4, and so on to optimized physical reads
      // at index 19.
      data.add(new Object[]{hotObject.getObjectName(), hotObject.getTablespaceName(),
                            hotObject.getTableName(),
                            hotObject.getObjectType(), hotObject.getLogicalReads(),
                            hotObject.getPhysicalReads(), hotObject.getActualBlockCount(),
                            hotObject.getDbBlockChanges(), hotObject.getPhysicalWrites(),
                            hotObject.getPhysicalReadsDirect(), hotObject.getPhysicalWritesDirect(),
                            hotObject.getItlWaits(), hotObject.getBufferBusyWaits(),
                            hotObject.getChainRowExcess(), hotObject.getGcBufferBusy(),
                            hotObject.getGcCRBlocksReceived(), hotObject.getGcCRBlocksServed(),
                            hotObject.getGcCUBlocksReceived(), hotObject.getGcCUBlocksServed(),
                            hotObject.getOptimizedPhysicalReads()});
    }
    if (data.size() > 0) {
      // Index 4 is logical reads, so every hot object must report a non-null BigDecimal there for
      // the comparator.
      Collections.sort(data, new ObjectArrayBigDecimalDescendingComparator(4));
      DBMSInstrumentationQueryResultColumnMetadata[] md = new DBMSInstrumentationQueryResultColumnMetadata[20];
      md[0] = AWRInfoPrinterBase.OBJECT_NAME_MD;
      md[1] = AWRInfoPrinterBase.TABLESPACE_NAME_MD;
      md[2] = AWRInfoPrinterBase.TABLE_NAME_MD;
      md[3] = AWRInfoPrinterBase.OBJECT_TYPE_MD;
	  md[4] = AWRInfoPrinterBase.LOGICAL_READS_MD;
      md[5] = AWRInfoPrinterBase.PHYSICAL_READS_MD;
      md[6] = AWRInfoPrinterBase.ACTUAL_OBJECT_BLOCK_COUNT_MD;
      md[7] = AWRInfoPrinterBase.DB_BLOCK_CHANGES_MD;
      md[8] = AWRInfoPrinterBase.PHYSICAL_WRITES_MD;
      md[9] = AWRInfoPrinterBase.PHYSICAL_READS_DIRECT_MD;
      md[10] = AWRInfoPrinterBase.PHYSICAL_WRITES_DIRECT_MD;
      md[11] = AWRInfoPrinterBase.ITL_WAITS_MD;
      md[12] = AWRInfoPrinterBase.BUFFER_BUSY_WAITS_MD;
      md[13] = AWRInfoPrinterBase.CHAIN_ROW_EXCESS_WAITS_MD;
      md[14] = AWRInfoPrinterBase.GC_BUFFER_BUSY_WAITS_MD;
      md[15] = AWRInfoPrinterBase.GC_CR_BLOCKS_RECEIVED_MD;
      md[16] = AWRInfoPrinterBase.GC_CR_BLOCKS_SERVED_MD;
      md[17] = AWRInfoPrinterBase.GC_CU_BLOCKS_RECEIVED_MD;
      md[18] = AWRInfoPrinterBase.GC_CU_BLOCKS_SERVED_MD;
      md[19] = AWRInfoPrinterBase.OPTIMIZED_PHYSICAL_READS_MD;

   	  AWRInfoPrinter.printHTMLTable(ocis, md, outputFileWriter, data, tableTitle, tableTitle, tableAnchor);
    }
  }

  /**
   * Prints an optional named anchor, an H3 title and a table with class "sortable" and the given
   * id, with one header cell per metadata entry and one row per Object[]. Each row must have
   * exactly md.length values: a longer row runs past the end of md, and a shorter one leaves null
   * cells that displayHTMLCells dereferences.
   */
  public static void printHTMLTable( OracleCommonInstrumentationSupport ocis,
      DBMSInstrumentationQueryResultColumnMetadata[] md, PrintWriter outputFileWriter, Collection<Object[]> data, String tableTitle, String tableID, String anchor) {
    HTMLCell[] cells;

    // A null anchor, as printAWRQueryPlans passes, leaves out the <a name> element entirely.
    if (anchor != null) {
      outputFileWriter.println("<a name=\"" + anchor + "\">" + "</a>");
    }
    new HTMLContentPrinter(tableTitle).withTag("H3").print(outputFileWriter);
    // The table id comes from tableID, while the heading above uses tableTitle; most callers pass
    // the same string for both.
    outputFileWriter.println("<table class=\"sortable\" id=\""+tableID +"\" border=\"5\">" + "<tr>");

    for (DBMSInstrumentationQueryResultColumnMetadata columnMetadata : md) {
      // write rather than println, so the header cells follow one another on the line opened by
      // <tr>. The newline before </tr> is printed next.
      outputFileWriter.write(columnMetadata.getHeaderHTML());
    }
    outputFileWriter.println("\n</tr>");

    for (Object[] row : data) {
      // A new cell array for each row, sized from the metadata rather than from the row.
      cells = new HTMLCell[md.length];

      for (int ctr = 0; ctr < row.length; ctr++) {
        // Null values are replaced by the string "&nbsp;" before reaching HTMLCell. The cell
        // display and wrap flag come from md at the same index, so links and truncation apply per
        // column.
        Object value = row[ctr] != null ? row[ctr] : "&nbsp;";
        cells[ctr] = new HTMLCell(ocis, value, null, md[ctr].getHtmlCellDisplay(), md[ctr].isWrappable());
      }
      // Rows are always rendered with relative paths here.
      displayHTMLCells(cells, outputFileWriter, true);
    }
    outputFileWriter.print("</table>\n");
  }

  /**
   * Wraps the cells of one row in <tr> and </tr> and asks each cell for its HTML with the given
   * relative-path flag; every cell must be non-null.
   */
  protected static void displayHTMLCells(HTMLCell[] cells, PrintWriter writer, boolean relativePath) {
    writer.print("<tr>");
    for (HTMLCell cell : cells) {
      writer.print(cell.getHTMLString(relativePath));
    }
    writer.println("</tr>");
  }

  /**
   * Prints an unordered list of in-page links, one per pair in list order. The anchors must match
   * names printed by printHTMLTable, as printIOStatistics ensures for its three sections.
   */
  static void printLinksToAnchors(PrintWriter outputFileWriter, List<InternalAnchorTextPair> pairs) throws IOException {
    outputFileWriter.println("<ul>");
    for (InternalAnchorTextPair pair : pairs) {
      outputFileWriter.println("<li>");
      outputFileWriter.println(getLinkToAnchor(pair.getAnchor(), pair.getText()));
      outputFileWriter.println("</li>");
    }
    outputFileWriter.println("</ul>");
  }

  /**
   * For anchor segment and text "I/O statistics by segment" this gives <a href="#segment">I/O
   * statistics by segment</a>. Neither value is escaped.
   */
  private static String getLinkToAnchor(String anchor, String text) {
    StringBuilder sb = new StringBuilder();
    sb.append("<a href=\"#" + anchor + "\">");
    sb.append(text);
    sb.append("</a>");

    return sb.toString();
  }

  /**
   * Returns null, not an empty list, when there are no strings. Otherwise each string becomes one
   * <li> inside a single <ul> with no escaping, so ["a", "b"] gives <ul><li>a</li><li>b</li></ul>.
   */
  static String getHTMLList(List<String> strings) {
    if (strings.size() == 0) {
      return null;
    }

    StringBuilder sb = new StringBuilder();
    sb.append("<ul>");
    for (String string : strings) {
      sb.append("<li>").append(string).append("</li>");
    }
    sb.append("</ul>");
    return sb.toString();
  }

  /**
   * Every section heading in these pages goes through here, so all of them are rendered as H3 by
   * HTMLContentPrinter.
   */
  public static void printH3(PrintWriter outputFileWriter, String text) {
    new HTMLContentPrinter(text).withTag("H3").print(outputFileWriter);
  }

  /**
   * Items are written as raw HTML, one per <li>, in the collection's iteration order. Callers pass
   * TreeSets when they want a sorted list without duplicates.
   */
  protected static void printHTMLList(PrintWriter outputFileWriter, Collection<String> items) {
    outputFileWriter.println("<ul>");
    for (String item : items) {
      outputFileWriter.println("<li>");
      outputFileWriter.println(item);
      outputFileWriter.println("</li>");
    }
    outputFileWriter.println("</ul>");
  }

  /**
   * Prints a key of flagging reasons with one entry per query type result: an anchor whose href is
   * the result's file name and whose text is its abbreviation, then " - " and its heading text.
   * Nothing is printed, not even the heading, for an empty collection.
   */
  protected static void listFlaggedSetsKey(Collection<AWRQueryTypeResults> awrQueryTypeResults, PrintWriter outputFileWriter) throws IOException {
    if (awrQueryTypeResults.size() > 0) {
      printH3(outputFileWriter, "Reasons for flagging:");
      List<String> listItems = new ArrayList<>();
      for (AWRQueryTypeResults qtr : awrQueryTypeResults) {
        StringBuilder sb = new StringBuilder();
        sb.append("<a href=\"").append(qtr.getFileName()).append("\">")
        .append(qtr.getFlaggedAbbreviation()).append("</a> - ")
        .append(qtr.getH3String());
        listItems.add(sb.toString());
      }
      printHTMLList(outputFileWriter, listItems);
    }
  }

  /**
   * Every page in this class starts here, so all pages share HTMLSupport's header with the given
   * title; the null and true arguments are passed unchanged.
   */
  public static void printHTMLHeader(PrintWriter outputFileWriter, String title) {
    HTMLSupport.writeHTMLHeader(outputFileWriter, null, title, true, null);
  }

  /**
   * Prints four tables about the instrumentation queries: one row per query, the system objects
   * accessed with the numbers of the queries that touched each, the database snapshots in range,
   * and the queries again with pretty-printed SQL. The first loop numbers the queries and stores
   * each number on the query object, and the later tables read those numbers back, so that loop
   * must run first.
   */
  static void printInstrumentationQueriesWithAllDetails(OracleCommonInstrumentationSupport ocis, AWRContextBase context, PrintWriter outputFileWriter,
                                                        String instrumentationQueriesTableTitle, String instrumentationQueriesAnchor,
                                                        String accessedObjectsTableTitle, String accessedObjectsAnchor,
                                                        String snapshotsInIntervalTableTitle, String snapshotsInIntervalAnchor,
                                                        String formattedInstrumentationQueriesTableTitle, String formattedInstrumentationQueriesAnchor) {

    DBMSInstrumentationQueryResultColumnMetadata[] md;
    List<Object[]> data=new ArrayList<>();

    // build up instrumentation data
    int ctr=1;
    // Queries are numbered from 1 in the context's iteration order. setQueryNumber changes the
    // query objects, so calling this method again assigns the numbers anew.
    for (InstrumentedInstrumentationQuery iiq: context.getInstrumentedQueries() ) {
      iiq.setQueryNumber(ctr++);
      Date beginTime = iiq.getStartTime();
      Date endTime = iiq.getEndTime();

      Integer numRowsReturned = StaticInt.get(iiq.getNumRowsReturned());
      BigDecimal duration = iiq.getDurationInSeconds();
      String sql = iiq.getQuery();
      String description = iiq.getDescription();
      // With system-object metadata display on, the cell gets the collection of names itself;
      // otherwise the names are joined with ", " into one string such as TAB_A, TAB_B. The
      // metadata chosen below switches on the same flag.
      Object accessedTablesNames = context.isDisplayMetadataForSystemObjects()?iiq.getAccessedTableNames():StringUtil.join(", ",iiq.getAccessedTableNames()).toString();
      data.add(new Object[]{iiq.getQueryNumber(), accessedTablesNames, beginTime, endTime, duration, numRowsReturned, sql, description});
    }

    // The two arrays differ only in the second column's metadata, so the rows built above fit
    // either one.
    md = context.isDisplayMetadataForSystemObjects()? INSTRUMENTATION_QUERIES_WITH_LINKS_TO_TABLES_MD:  INSTRUMENTATION_QUERIES_MD;
    printHTMLTable(ocis, md, outputFileWriter, data, instrumentationQueriesTableTitle, instrumentationQueriesTableTitle,
                   instrumentationQueriesAnchor);

    // For each accessed system table, collects the numbers of the queries whose accessed names
    // contain the upper-cased table name, joined with ", ". If queries 2 and 5 accessed foo, the
    // row is "2, 5" and FOO; a table that no query matches gets an empty string. The match is
    // exact on upper case, so it relies on accessed names being stored in upper case.
    Set<String> accessedTableNames = context.getAccessedSystemTableNames();
    data = new ArrayList<>();
    for (String accessedTableName : accessedTableNames) {
      // Tracks whether a separator is needed, so the list never starts with a comma.
      boolean first = true;
      StringBuilder sb = new StringBuilder();
      for (InstrumentedInstrumentationQuery iiq: context.getInstrumentedQueries() ) {
        if (iiq.getAccessedTableNames().contains(accessedTableName.toUpperCase())) {
          if (!first) {
            sb.append(", ");
          } else {
            first = false;
          }
          sb.append(iiq.getQueryNumber());
        }
      }
      data.add(new Object[]{sb.toString(), accessedTableName.toUpperCase()});
    }

    // Object names link to in-page anchors only when system-object metadata is displayed;
    // otherwise they are plain text.
    if (!context.isDisplayMetadataForSystemObjects()) {
      md = new DBMSInstrumentationQueryResultColumnMetadata[]{
          DBMSInstrumentationQueryResultColumnMetadata.varchar("Accessing Queries").create (),
          DBMSInstrumentationQueryResultColumnMetadata.varchar("Object Name").create ()
      };
    } else {
      md = new DBMSInstrumentationQueryResultColumnMetadata[]{
          DBMSInstrumentationQueryResultColumnMetadata.varchar("Accessing Queries").create (),
          DBMSInstrumentationQueryResultColumnMetadata.varchar("Object Name").withHTMLCellDisplay(new LinkToSimpleInternalAnchorCellDisplay()).create ()
      };
    }

    printHTMLTable(ocis, md, outputFileWriter, data, accessedObjectsTableTitle, accessedObjectsTableTitle,
                   accessedObjectsAnchor);

    data = new ArrayList<>();

    // Each snapshot row holds the id, snap time, startup time and description, in the order of
    // AWR_SNAPSHOTS_IN_RANGE_MD.
    for (DatabaseSnapshotInfo awrInfo : context.getDatabaseSnapshotInfosInRange()) {
      data.add(new Object[]{awrInfo.getId(), awrInfo.getSnapTime(),awrInfo.getStartupTime(),awrInfo.getDescription()});
    }

    printHTMLTable(ocis, AWR_SNAPSHOTS_IN_RANGE_MD, outputFileWriter, data, snapshotsInIntervalTableTitle,
                       snapshotsInIntervalTableTitle, snapshotsInIntervalAnchor);

    data = new ArrayList<>();
    // Reuses the numbers assigned in the first loop, so the formatted rows line up with the first
    // table by Query Number.
    for (InstrumentedInstrumentationQuery iiq : context.getInstrumentedQueries()) {
      String sql = iiq.getQuery();
      String description = iiq.getDescription();
      // prettyPrintSQL receives true, the same argument printAWRQueryPlans uses for its query
      // text.
      data.add(new Object[]{iiq.getQueryNumber(), SQLUtil.prettyPrintSQL(sql, true), description});
    }

    md = FORMATTED_INSTRUMENTATION_QUERIES_MD;
    printHTMLTable(ocis, md, outputFileWriter, data, formattedInstrumentationQueriesTableTitle, formattedInstrumentationQueriesTableTitle,
                   formattedInstrumentationQueriesAnchor);

  }

  /**
   * Prints the links page: a header and heading, then one H3 per category followed by a list of
   * its links, in the set's iteration order. Each pair's name is the link text and its value the
   * href; both are cast to String, so other types throw a ClassCastException.
   */
  static void printIndexHTMLForIntervalCore(PrintWriter outputFileWriter, Set<InstrumentationCategory> instrumentationCategories) {
    printHTMLHeader(outputFileWriter, "Links to other pages");
    printH3(outputFileWriter, "Links to other pages");

    for (InstrumentationCategory category : instrumentationCategories) {
      printH3(outputFileWriter, category.getName());
      List<String> listItems = new ArrayList<String>();
      for (NameValuePair pair : category.getPairs()) {
        // The name goes unescaped into the anchor text and the value into the href.
        String linkName = (String) pair.getName();
        String link = (String) pair.getValue();
        StringBuilder sb = new StringBuilder();
        sb.append("<a href=\"").append(link).append("\">");
        sb.append(linkName);
        sb.append("</a>");
        // Comments, when present, are appended through List.toString, so comments x and y render
        // as " - [x, y]".
        List<? extends Object> comments = pair.getComments();
        if (comments.size() > 0) {
          sb.append(" - ").append(comments.toString());
        }
        listItems.add(sb.toString());
      }
      printHTMLList(outputFileWriter, listItems);
    }
  }

  /**
   * Lists each accessed index as a link to its anchor on the owning table's page. Nothing is
   * printed for an empty set.
   */
  static void printAccessedIndexes(AWRContextBase context, PrintWriter outputFileWriter, Set<OraclePersistedIndex> accessedIndexes) {
    if (accessedIndexes.size() > 0) {
      printH3(outputFileWriter, "Accessed indexes:");
      List<String> listItems = new ArrayList<String>();
      for (OraclePersistedIndex oracleIndex : accessedIndexes) {
        final String indexName = oracleIndex.getName();
        // Only the table name is encoded for the file name; the index name goes into the fragment
        // as is. The display string comes from the context's index map and falls back to the index
        // name, so index IDX1 with no entry, on a table encoded as T, links to
        // ../tables/tableT.html#IDX1 showing IDX1.
        final String encodedTableName = FileUtil.encodeFileName(oracleIndex.getPersistedTable().getName());
        String displayString = context.getIndexNameToDisplayStringMap().get(indexName);
        if (displayString == null) {
          displayString = indexName;
        }
        String string = getLinkToIndexAnchorWithinAnInstance(encodedTableName, indexName, displayString);
        listItems.add(string);
      }
      printHTMLList(outputFileWriter, listItems);
    }
  }

  /**
   * Writes query<sqlid>.html under the given details directory: the pretty-printed SQL if known,
   * AWR resource usage per plan hash value, then the plans executed in the interval and, when any
   * exist, the historic plans. The writer is owned here and closed in the finally block.
   */
  protected static void printAWRQueryPlans(final OracleCommonInstrumentationSupport ocis, final AWRContextBase context, OracleQuery oracleQuery, final String detailsDir) throws IOException {
    String sqlid = oracleQuery.getSQLID();
    String queryText = oracleQuery.getQueryText();
    String fileName = "query" + sqlid + ".html";
    // Created before the try, so if opening the file fails there is no writer to flush or close.
    PrintWriter outputFileWriter = new PrintWriter(new BufferedWriter(FileUtil.getFileWriter(context.getTargetDirectory() + File.separator + detailsDir + File.separator + fileName)));

    try {
      // Without query text the page gets neither the HTML header nor the SQL heading and starts
      // directly with the resource usage table.
      if (queryText != null) {
        String textLine = "Query for " + sqlid + ": ";
        printHTMLHeader(outputFileWriter, textLine);
        printH3(outputFileWriter, textLine);
        outputFileWriter.println(SQLUtil.prettyPrintSQL(queryText, true));
        outputFileWriter.println();
      }

      List<Object[]> data = new ArrayList<Object[]>();
      // One row per plan hash value in the interval's usage map. The hash value stays the
      // BigDecimal key, which fits the decimal PLAN_HASH_VALUE_MD.
      for (BigDecimal planHashValue : oracleQuery.getAWRQueryResourceUsagesFromInterval().keySet()) {
        AWRQueryResourceUsage ru = oracleQuery.getAWRQueryResourceUsagesFromInterval().get(planHashValue);

        data.add(new Object[]{
            planHashValue,
            ru.getNumExecutions(),
            ru.getElapsedTimeInSeconds(),
            ru.getElapsedTimePerExecutionInMilliseconds(),
            ru.getCpuTimeInSeconds(),
            ru.getCPUTimePerExecutionInMilliseconds(),
            ru.getNumDiskReads(),
            ru.getNumDiskReadsPerExecution(),
            ru.getNumBufferGets(),
            ru.getNumBufferGetsPerExecution(),
            ru.getUserIOTimeInSeconds(),
            ru.getUserIOTimePerExecutionInMilliseconds(),
            ru.getDbTime(),
            ru.getNumRowsProcessed(),
            ru.getNumRowsProcessedPerExecution()
        });
      }

      // Fifteen columns, one for each value placed in the rows above and in the same order;
      // changing one side means changing the other.
      DBMSInstrumentationQueryResultColumnMetadata[] md = {
          PLAN_HASH_VALUE_MD,
          NUM_EXECUTIONS_MD,
          TOTAL_ELAPSED_TIME_MD,
          ELAPSED_TIME_PER_EXECUTION_MD,
          TOTAL_CPU_TIME_MD,
          CPU_TIME_PER_EXECUTION_MD,
          TOTAL_DISK_READS_MD,
          DISK_READS_PER_EXECUTION_MD,
          TOTAL_BUFFER_GETS_MD,
          BUFFER_GETS_PER_EXECUTION_MD,
          TOTAL_USER_IO_WAIT_TIME_MD,
          USER_IO_WAIT_TIME_PER_EXECUTION_MD,
          ESTIMATED_TOTAL_DB_TIME_FROM_ASH_MD,
          TOTAL_ROWS_PROCESSED_MD,
          ROWS_PROCESSED_PER_EXECUTION_MD
      };
      String tableTitle = "Resource Usage from AWR by Plan Hash Value";
      // No anchor is printed for this table, and the title doubles as the table id.
      printHTMLTable(ocis, md, outputFileWriter, data, tableTitle, tableTitle, null);

      printH3(outputFileWriter, "Query plans executed during interval");
      // The interval plans are always passed to the core printer; with an empty collection only
      // the heading appears.
      Collection<AWRQueryPlan> awrQueryPlans = oracleQuery.getAWRQueryPlansFromInterval();
      printAWRQueryPlansCore(ocis, context, oracleQuery, outputFileWriter, awrQueryPlans);

      // Historic plans get their own heading only when at least one exists.
      awrQueryPlans = oracleQuery.getHistoricAWRQueryPlans();
      if (awrQueryPlans.size() > 0) {
        printH3(outputFileWriter, "Historic query plans (not executed during interval)");
        printAWRQueryPlansCore(ocis, context, oracleQuery, outputFileWriter, awrQueryPlans);
      }
    } finally {
      outputFileWriter.flush();
      outputFileWriter.close();
    }
  }

  /**
   * Prints each plan as a list of facts followed by its row sources in AWR_PLAN_MD's layout. It is
   * called once for interval plans and once for historic plans, and numbering starts at 1 in each
   * call.
   */
  private static void printAWRQueryPlansCore(final OracleCommonInstrumentationSupport ocis, final AWRContextBase context, final OracleQuery oracleQuery, final PrintWriter outputFileWriter, Collection<AWRQueryPlan> awrQueryPlans) {
    // With one plan the heading is left out and the anchor is plain "queryplan". With three plans
    // the headings read Plan #1: to Plan #3: and the anchors queryplan1 to queryplan3.
    boolean includePlanNumbers = awrQueryPlans.size() > 1;
    int planNumber = 1;
    final String planTableTitle = "Query Plan";
    String tableAnchor;
    final String basePlanTableAnchor = "queryplan";

    for (AWRQueryPlan awrQueryPlan : awrQueryPlans) {
      // Several plans get numbered headings and distinct anchors
      if (includePlanNumbers) {
        String textLine = "Plan #" + planNumber + ":";
        printH3(outputFileWriter, textLine);
        tableAnchor = basePlanTableAnchor + planNumber++;

      } else {
        tableAnchor = basePlanTableAnchor;
      }

      final ParsedAWRPeekedBindRowSourcePlan peekedBindRowSourcePlan;
      ParsedAWRPeekedBindRowSourcePlan peekedBindRowSourcePlanTemp = null;
      // The peeked-binds AWR plan is looked up on each pass and cast to
      // AWRPeekedBindRowSourcePlan. It is null when the query has none, and its parsed plan for
      // this hash value may also be null; in either case no bind lines are listed.
      final AWRPeekedBindRowSourcePlan rsp = (AWRPeekedBindRowSourcePlan) oracleQuery.getRowSourcePlan(RowSourcePlanType.PEEKED_BINDS_AWR);
      if (rsp != null) {
        peekedBindRowSourcePlanTemp = rsp.getParsedPlan(awrQueryPlan.getPlanHashValue());
      }
      // Assigned once from the temporary, so the final variable holds either the parsed plan or
      // null.
      peekedBindRowSourcePlan = peekedBindRowSourcePlanTemp;

      List<String> listItems = new ArrayList<String>();
      // Every plan lists its hash value and timestamp first, then one "Peeked Bind Variable" line
      // per bind string.
      listItems.add("Plan hash value: " + awrQueryPlan.getPlanHashValue());
      listItems.add("Timestamp: " + awrQueryPlan.getTimestamp());

      if (peekedBindRowSourcePlan != null) {
        List<String> bindVariableStrings = peekedBindRowSourcePlan.getBindVariableStrings();
        for (String peekedBindString : bindVariableStrings) {
          listItems.add("Peeked Bind Variable " + peekedBindString);
        }
      }

      printHTMLList(outputFileWriter, listItems);

      List<Object[]> data = new ArrayList<Object[]>();
      // Row sources come ordered by ID, so the table rows follow the plan's line order.
      Collection<AWRRowSource> orderedRowSources = awrQueryPlan.getRowSourcesOrderedByID();
      for (AWRRowSource rowSource : orderedRowSources) {
        String indexDescription = null;
        String objectType = rowSource.getObjectType();
        // Index descriptions are looked up, by object name in the context's map, only for object
        // types starting with INDEX. Other row sources, and indexes with no entry, leave the
        // column empty.
        if (objectType != null) {
          if (objectType.startsWith("INDEX")) {
            indexDescription = context.getIndexNameToDisplayStringMap().get(rowSource.getObjectName());
          }
        }
        // Fourteen values matching AWR_PLAN_MD index for index: ID, operation and options as HTML,
        // object, cardinality, bytes, cost, time, index description, search columns, CPU cost, IO
        // cost, temp space, access predicates and filter predicates.
        Object[] objects = new Object[]{
            StaticInt.get(rowSource.getId()),
            rowSource.getHTMLStringForOperationAndOptions(),
            rowSource.getObjectName(),
            rowSource.getCardinality(),
            rowSource.getBytes(),
            rowSource.getCost(),
            rowSource.getTime(),
            indexDescription,
            rowSource.getSearchColumns(),
            rowSource.getCpuCost(),
            rowSource.getIoCost(),
            rowSource.getTempSpace(),
            rowSource.getAccessPredicates(),
            rowSource.getFilterPredicates()
        };
        data.add(objects);
      }

      // The title and table id are "Query Plan" for every plan; only the anchor differs.
      printHTMLTable(ocis, AWR_PLAN_MD, outputFileWriter, data, planTableTitle, planTableTitle, tableAnchor);
    }
  }

  /**
   * Prints the "Plan information" list of links for one query and, as a side effect, writes the
   * query's AWR plan page through printAWRQueryPlans when the query has any AWR plans. After the
   * list it prints optimizer parameter settings and materialized views found in the other XML of
   * its V$ and AWR plans, each section only when it has items.
   */
  protected static void printLinksToPlansPlusAWRQueryPlans(AWRContextBase context, OracleQuery oracleQuery, final OracleCommonInstrumentationSupport ocis, String sqlid, PrintWriter outputFileWriter, final String detailsDir) throws IOException {
    printH3(outputFileWriter, "Plan information:");
    List<String> listItems = new ArrayList<String>();

    // Computed up front. The V$ flag matters only inside the V$ branch and the AWR flag only
    // inside the AWR branch.
    boolean foundVDollarOtherXML = oracleQuery.getOtherXML(OtherXMLType.OTHER_XML_V$).size() > 0;
    boolean foundAWROtherXML = oracleQuery.getOtherXML(OtherXMLType.OTHER_XML_AWR).size() > 0;

    // V$ links appear only when the context probes the GV$ tables and the query was found there.
    // The V$ other XML link further needs at least one full row source plan.
    if (context.isProbeGV$Tables() && oracleQuery.isFoundInV$Tables()) {
      if (oracleQuery.getFullRowSourcePlans().size() > 0) {
        // Points at ../awrstats/query<sqlid>detailedplan.html.
        listItems.add(getLinkToQueryPlanWithinAnInstance(sqlid, "detailedplan", "html", "Detailed row source plan from V$ tables"));
        if (foundVDollarOtherXML) {
          listItems.add(getLinkToQueryPlanWithinAnInstance(sqlid, OtherXMLType.OTHER_XML_V$));
        }
      }

      RowSourcePlanType rspt = RowSourcePlanType.PEEKED_BINDS_V$;
      // rspt is set before the check, but the lookup names the constant again; both refer to the
      // same plan type.
      if (oracleQuery.getRowSourcePlan(RowSourcePlanType.PEEKED_BINDS_V$) != null) {
        listItems.add(getLinkToQueryPlanWithinAnInstance(sqlid, rspt));
      }
    }

    if (oracleQuery.isFoundInAWR()) {
      // The interval and historic counts go into the link text. For 2 and 1 it reads "AWR Query
      // Plan(s): 2 found in interval , 1 historic plan(s) (not executed in interval)"; with no
      // historic plans it stops after "found in interval ".
      int numAWRQueryPlans = oracleQuery.getAWRQueryPlansFromInterval().size();
      int numHistoricAWRQueryPlans = oracleQuery.getHistoricAWRQueryPlans().size();
      int totalQueryPlans = numAWRQueryPlans + numHistoricAWRQueryPlans;
      if (totalQueryPlans > 0) {
        StringBuilder sb = new StringBuilder();
        sb.append("AWR Query Plan(s): ").append(numAWRQueryPlans).append(" found in interval ");
        if (numHistoricAWRQueryPlans > 0) {
          sb.append(", ").append(numHistoricAWRQueryPlans).append(" historic plan(s) (not executed in interval)");
        }

        // The empty suffix and "html" make the link ../awrstats/query<sqlid>.html, the same file
        // name that printAWRQueryPlans writes in the given details directory.
        listItems.add(getLinkToQueryPlanWithinAnInstance(sqlid, "", "html", sb.toString()));
        // The page is written only when the query has at least one interval or historic plan, so
        // the link and the file always come together.
        printAWRQueryPlans(ocis, context, oracleQuery, detailsDir);
      }

      RowSourcePlanType rspt = RowSourcePlanType.PEEKED_BINDS_AWR;
      // The peeked-binds AWR and AWR other XML links do not depend on the plan count and can
      // appear even when totalQueryPlans is zero.
      if (oracleQuery.getRowSourcePlan(rspt) != null) {
        listItems.add(getLinkToQueryPlanWithinAnInstance(sqlid, rspt));
      }
      if (foundAWROtherXML) {
        listItems.add(getLinkToQueryPlanWithinAnInstance(sqlid, OtherXMLType.OTHER_XML_AWR));
      }
    }

    // The link target is ../awrstats/query<sqlid>ASH.html.
    if (oracleQuery.isFoundInASH()) {
      listItems.add(getLinkToQueryPlanWithinAnInstance(sqlid, "ASH", "html", "ASH report for query"));
    }

    // The list is printed even when empty, leaving only the heading and an empty list.
    printHTMLList(outputFileWriter, listItems);

    // V$ settings are listed before AWR settings, and each section prints only when its other XML
    // holds at least one setting; materialized views follow in the same order.
    List<OtherXML> otherXMLs = oracleQuery.getOtherXMLWithOptParamSettings(OtherXMLType.OTHER_XML_V$);
    printOptParamsFromQuery(outputFileWriter, otherXMLs, "Optimizer settings on session from v$ tables");
    otherXMLs = oracleQuery.getOtherXMLWithOptParamSettings(OtherXMLType.OTHER_XML_AWR);
    printOptParamsFromQuery(outputFileWriter, otherXMLs, "Optimizer settings on session from AWR tables");

    otherXMLs = oracleQuery.getOtherXMLWithMaterializedViews(OtherXMLType.OTHER_XML_V$);
    printMaterializedViewsFromQuery(outputFileWriter, otherXMLs, "Materialized views found in plans in v$ tables");
    otherXMLs = oracleQuery.getOtherXMLWithMaterializedViews(OtherXMLType.OTHER_XML_AWR);
    printMaterializedViewsFromQuery(outputFileWriter, otherXMLs, "Materialized views found in plans in AWR tables");
  }

  /**
   * Collects "name - value" strings from all the given other XMLs into a TreeSet, so a setting
   * repeated across plans appears once and the list is alphabetical. The heading and list print
   * only when at least one setting was found.
   */
  private static void printOptParamsFromQuery(PrintWriter outputFileWriter, List<OtherXML> otherXMLs, String title) {
    if (otherXMLs.size() > 0) {
      Set<String> listItems = new TreeSet<String>();
      for (OtherXML otherXML : otherXMLs) {
        for (NameValuePair<String, String> pair : otherXML.getOptParamSettings()) {
          StringBuilder sb = new StringBuilder();
          sb.append(pair.getName()).append(" - ").append(pair.getValue());
          listItems.add(sb.toString());
        }
      }
      if (listItems.size() > 0) {
        printH3(outputFileWriter, title);
        printHTMLList(outputFileWriter, listItems);
      }
    }
  }

  /**
   * Builds a sorted list, without duplicates, of links to the table page of each materialized view
   * named in the other XMLs. The encoded name is both part of the href and the link text, because
   * getLinkToTablePageWithinAnInstance uses one argument for both.
   */
  private static void printMaterializedViewsFromQuery(PrintWriter outputFileWriter, List<OtherXML> otherXMLs, String title) {
    if (otherXMLs.size() > 0) {
      Set<String> listItems = new TreeSet<String>();
      for (OtherXML otherXML : otherXMLs) {
        for (String materializedView : otherXML.getMaterializedViews()) {
          final String encodedTableName = FileUtil.encodeFileName(materializedView);
          listItems.add(getLinkToTablePageWithinAnInstance(encodedTableName));
        }
      }
      if (listItems.size() > 0) {
        printH3(outputFileWriter, title);
        printHTMLList(outputFileWriter, listItems);
      }
    }
  }

  /**
   * For every query of the instance, writes up to two XML files into the details directory:
   * query<sqlid>AWROtherXML.xml from its interval AWR plans and query<sqlid>V$OtherXML.xml from
   * its V$ full row source plans. Queries with neither kind of plan produce no file.
   */
  protected static void printOtherXML(AWRContextBase context, OracleInstance oracleInstance, String detailsDir) throws IOException {
    for (OracleQuery query : oracleInstance.getQueries()) {
      Collection<AWRQueryPlan> queryPlans = query.getAWRQueryPlansFromInterval();
      Collection<VDollarTablesFullRowSourcePlan> fullRowSourcePlans = query.getFullRowSourcePlans();
      // Both collections are fetched once and checked before any file is opened.
      if (queryPlans.size() == 0 && fullRowSourcePlans.size() == 0) {
        continue;
      }
      final String sqlid = query.getSQLID();

      if (queryPlans.size() > 0) {
        final String fileName = "query" + sqlid + "AWROtherXML.xml";
        // The writer is handed to printOtherXMLContents, which flushes and closes it.
        PrintWriter outputFileWriter = new PrintWriter(new BufferedWriter(FileUtil.getFileWriter(context.getTargetDirectory() + File.separator + detailsDir + File.separator + fileName)));
        printOtherXMLContents(outputFileWriter, query, queryPlans);
      }

      if (fullRowSourcePlans.size() > 0) {
        final String fileName = "query" + sqlid + "V$OtherXML.xml";
        PrintWriter outputFileWriter = new PrintWriter(new BufferedWriter(FileUtil.getFileWriter(context.getTargetDirectory() + File.separator + detailsDir + File.separator + fileName)));
        printOtherXMLContents(outputFileWriter, query, fullRowSourcePlans);
      }
    }
  }

    /**
     * Wraps the text of each plan's other XML in a single <other_xmls> root element and skips
     * plans that have none, so a file whose plans all lack it still holds an empty root. Takes
     * ownership of the writer and always flushes and closes it.
     */
    private static void printOtherXMLContents(PrintWriter outputFileWriter, OracleQuery query, Collection<? extends OracleQueryPlanBase> plans) throws IOException {
            try {
                outputFileWriter.println("<other_xmls>");
                for (OracleQueryPlanBase plan: plans) {
                    OtherXML otherXML = plan.getOtherXML();
                    if (otherXML != null) {
                        outputFileWriter.println(otherXML.getText());
                    }
                }
                outputFileWriter.println("</other_xmls>");
            } finally {
                outputFileWriter.flush();
                outputFileWriter.close();
            }
        }

    /**
     * Writes one page of I/O statistics, io.html for an AWR source or V$io.html for a V$ source,
     * into fileDirectory, with links to three sections: by segment, by tablespace and table, and
     * by table. Each section's rows come from getObjectArray and are sorted by logical reads,
     * largest first. On success a link to the page is added to the linkable's I/O category, and
     * IOExceptions are rethrown unchecked.
     */
    protected static void printIOStatistics(AWRContext context,
                                            OracleCommonInstrumentationSupport ocis,
                                            boolean isAWRSource,
                                            OracleLinkable oracleLinkable,
                                            Collection<IOStatisticsBySegment> objectIOStatistics,
                                            Collection<IOStatisticsByTablespaceAndTable> tableAndTableSpaceIOStatistics,
                                            Collection<IOStatisticsByTable> tableIOStatistics,
                                            Set<String> referencedTableNames,
                                            String fileDirectory) throws IOException {
        PrintWriter outputFileWriter = null;

        String bySegmentTableTitle = "I/O statistics by segment";
        String bySegmentAnchor = "segment";
        String byTablespaceAndTableTableTitle = "I/O statistics by (tablespace, table)";
        String byTablespaceAndTableAnchor = "tablespaceandtable";
        String byTableTableTitle = "I/O statistics by table";
        String byTableAnchor = "table";
        // These anchor names must match the ones passed to printHTMLTable below, or the links at
        // the top of the page lead nowhere.
        List<InternalAnchorTextPair> anchorPairs = new ArrayList<InternalAnchorTextPair>();
        anchorPairs.add(new InternalAnchorTextPair(bySegmentAnchor, bySegmentTableTitle));
        anchorPairs.add(new InternalAnchorTextPair(byTablespaceAndTableAnchor, byTablespaceAndTableTableTitle));
        anchorPairs.add(new InternalAnchorTextPair(byTableAnchor, byTableTableTitle));

            // Get the unreferenced tables
            Set<String> unreferencedTableNames = new TreeSet<String>(context.getAllTableNames());
            unreferencedTableNames.removeAll(referencedTableNames);

            String source;
            String fileName;
            // The source label also goes into the link name registered at the end, for example
            // "... from AWR tables".
            if (isAWRSource) {
                source = "AWR";
                fileName = "io.html";
            }
            else {
                source = "V$";
                fileName = "V$io.html";
            }

            try {
                // Opened inside the try, so a failure to open the file is also rethrown as a
                // RuntimeException naming it.
                outputFileWriter = new PrintWriter(new BufferedWriter(FileUtil.getFileWriter(fileDirectory + File.separator + fileName)));
                printHTMLHeader(outputFileWriter, "All tables");

                String headerText ="I/O statistics by (segment), (tablespace, table), (table)";
                printH3(outputFileWriter, headerText);

                // The in-page link list comes before any table, in the order segment, tablespace
                // and table, then table.
                printLinksToAnchors(outputFileWriter, anchorPairs);
                List<Object[]> data = new ArrayList<Object[]>();
                for (IOStatisticsBySegment stats: objectIOStatistics) data.add(stats.getObjectArray());
                // Index 5 of SEGMENT_STATISTICS_FOR_TABLE_MD is Logical Reads, so getObjectArray
                // must place a non-null BigDecimal there.
                Collections.sort(data, new ObjectArrayBigDecimalDescendingComparator(5));

                printHTMLTable(ocis, SEGMENT_STATISTICS_FOR_TABLE_MD, outputFileWriter, data, bySegmentTableTitle, bySegmentTableTitle, bySegmentAnchor);

                // Same column pairs as the segment layout, minus the object, subobject and type
                // columns and minus the block count and block change columns. Logical reads sits
                // at index 2, the sort column below.
                DBMSInstrumentationQueryResultColumnMetadata[] md = {TABLESPACE_NAME_MD, TABLE_NAME_ASH_EVENTS_MD, LOGICAL_READS_MD, PERCENTAGE_OF_TOTAL_LOGICAL_READS_MD, PHYSICAL_READS_MD, PERCENTAGE_OF_TOTAL_PHYSICAL_READS_MD,
                        RATIO_OF_LOGICAL_TO_PHYSICAL_READS_MD, PHYSICAL_WRITES_MD, PERCENTAGE_OF_TOTAL_PHYSICAL_WRITES_MD,
                        PHYSICAL_READS_DIRECT_MD, PERCENTAGE_OF_TOTAL_PHYSICAL_READS_DIRECT_MD,
                        PHYSICAL_WRITES_DIRECT_MD, PERCENTAGE_OF_TOTAL_PHYSICAL_WRITES_DIRECT_MD,
                        ITL_WAITS_MD, PERCENTAGE_OF_TOTAL_ITL_WAITS_MD,
                        BUFFER_BUSY_WAITS_MD, PERCENTAGE_OF_TOTAL_BUFFER_BUSY_WAITS_MD,
                        CHAIN_ROW_EXCESS_WAITS_MD, PERCENTAGE_OF_TOTAL_CHAIN_ROW_EXCESS_WAITS_MD,
                        GC_BUFFER_BUSY_WAITS_MD, PERCENTAGE_OF_TOTAL_GC_BUFFER_BUSY_WAITS_MD,
                        GC_CR_BLOCKS_RECEIVED_MD, PERCENTAGE_OF_TOTAL_GC_CR_BLOCKS_RECEIVED_MD,
                        GC_CR_BLOCKS_SERVED_MD, PERCENTAGE_OF_TOTAL_GC_CR_BLOCKS_SERVED_MD,
                        GC_CU_BLOCKS_RECEIVED_MD, PERCENTAGE_OF_TOTAL_GC_CU_BLOCKS_RECEIVED_MD,
                        GC_CU_BLOCKS_SERVED_MD, PERCENTAGE_OF_TOTAL_GC_CU_BLOCKS_SERVED_MD,
                        OPTIMIZED_PHYSICAL_READS_MD, PERCENTAGE_OF_TOTAL_OPTIMIZED_PHYSICAL_READS_MD};
                data = new ArrayList<Object[]>();
                for (IOStatisticsByTablespaceAndTable stats: tableAndTableSpaceIOStatistics) data.add(stats.getObjectArray());
                Collections.sort(data, new ObjectArrayBigDecimalDescendingComparator(2));
                printHTMLTable(ocis, md, outputFileWriter, data, byTablespaceAndTableTableTitle, byTablespaceAndTableTableTitle, byTablespaceAndTableAnchor);

                // The by-table layout drops the tablespace column from the previous one, so
                // logical reads moves to index 1.
                md = new DBMSInstrumentationQueryResultColumnMetadata[]{TABLE_NAME_ASH_EVENTS_MD, LOGICAL_READS_MD, PERCENTAGE_OF_TOTAL_LOGICAL_READS_MD, PHYSICAL_READS_MD, PERCENTAGE_OF_TOTAL_PHYSICAL_READS_MD,
                        RATIO_OF_LOGICAL_TO_PHYSICAL_READS_MD, PHYSICAL_WRITES_MD, PERCENTAGE_OF_TOTAL_PHYSICAL_WRITES_MD,
                        PHYSICAL_READS_DIRECT_MD, PERCENTAGE_OF_TOTAL_PHYSICAL_READS_DIRECT_MD,
                        PHYSICAL_WRITES_DIRECT_MD, PERCENTAGE_OF_TOTAL_PHYSICAL_WRITES_DIRECT_MD,
                        ITL_WAITS_MD, PERCENTAGE_OF_TOTAL_ITL_WAITS_MD,
                        BUFFER_BUSY_WAITS_MD, PERCENTAGE_OF_TOTAL_BUFFER_BUSY_WAITS_MD,
                        CHAIN_ROW_EXCESS_WAITS_MD, PERCENTAGE_OF_TOTAL_CHAIN_ROW_EXCESS_WAITS_MD,
                        GC_BUFFER_BUSY_WAITS_MD, PERCENTAGE_OF_TOTAL_GC_BUFFER_BUSY_WAITS_MD,
                        GC_CR_BLOCKS_RECEIVED_MD, PERCENTAGE_OF_TOTAL_GC_CR_BLOCKS_RECEIVED_MD,
                        GC_CR_BLOCKS_SERVED_MD, PERCENTAGE_OF_TOTAL_GC_CR_BLOCKS_SERVED_MD,
                        GC_CU_BLOCKS_RECEIVED_MD, PERCENTAGE_OF_TOTAL_GC_CU_BLOCKS_RECEIVED_MD,
                        GC_CU_BLOCKS_SERVED_MD, PERCENTAGE_OF_TOTAL_GC_CU_BLOCKS_SERVED_MD,
                        OPTIMIZED_PHYSICAL_READS_MD, PERCENTAGE_OF_TOTAL_OPTIMIZED_PHYSICAL_READS_MD};
                data = new ArrayList<Object[]>();
                for (IOStatisticsByTable stats: tableIOStatistics) data.add(stats.getObjectArray());
                Collections.sort(data, new ObjectArrayBigDecimalDescendingComparator(1));
                printHTMLTable(ocis, md, outputFileWriter, data, byTableTableTitle, byTableTableTitle, byTableAnchor);

                String name = "I/O statistics by (segment), (tablespace, table), (table) from " + source + " tables";
                // The link value joins the linkable's immediate tables directory and the file name
                // with "/" rather than File.separator.
                NameValuePair<String, String> valuePair = new NameValuePair<String, String>(name, oracleLinkable.getImmediateTablesDirectory() +
                        "/" + fileName);
                oracleLinkable.addLinkToPage(InstrumentationCategory.IO_INFORMATION_CATEGORY, valuePair);
            }
            catch (IOException ioe) {
                // fileName is always set at this point, so the message names io.html or V$io.html.
                throw new RuntimeException("Unable to create " + fileName + " for i/o", ioe);
            }
            finally {
                if (outputFileWriter != null) {
                    outputFileWriter.flush();
                    outputFileWriter.close();
                }
            }
        }

    /**
     * Formats a two-element interval as "id0 - id1 (time0 - time1)"; snapshots 101 and 102 give
     * "101 - 102 (<snap time of 101> - <snap time of 102>)". A null end is written as "<id not
     * found>" in both its id and time positions, so an unknown end gives "101 - <id not found>
     * (<time> - <id not found>)". The array must have at least two elements.
     */
    static String getDisplayStringForSurroundingAWRInterval(DatabaseSnapshotInfo[] surroundingInterval) {
        StringBuilder sb = new StringBuilder();
        if (surroundingInterval[0] != null) {
            sb.append(surroundingInterval[0].getId());
        }
        else {
            sb.append("<id not found>");
        }
        sb.append(" - ");
        if (surroundingInterval[1] != null) {
            sb.append(surroundingInterval[1].getId());
        }
        else {
            sb.append("<id not found>");
        }
        sb.append(" (");
        if (surroundingInterval[0] != null) {
            sb.append(surroundingInterval[0].getSnapTime());
        }
        else {
            sb.append("<id not found>");
        }
        sb.append(" - ");
        if (surroundingInterval[1] != null) {
            sb.append(surroundingInterval[1].getSnapTime());
        }
        else {
            sb.append("<id not found>");
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * The directory comes from the instance rather than from ASHREPORTS_SUBDIR, and the file name
     * is passed to the display separately from the "../<dir>/" prefix.
     */
    static LinkToSafeNamePageDisplay linkToASH(OracleInstance oracleInstance, String fileName) {
        return new LinkToSafeNamePageDisplay("../" + oracleInstance.getAshReportDirectory() + "/", fileName);
    }

    /**
     * An anchor name and link text pair that never changes after construction, read by
     * printLinksToAnchors. printIOStatistics builds three of them.
     */
    public static class InternalAnchorTextPair {
        private String _anchor;
        private String _text;

        public InternalAnchorTextPair(String anchor, String text) {
            _anchor = anchor;
            _text = text;
        }

        public String getAnchor() {
            return _anchor;
        }

        public String getText() {
            return _text;
        }
    }

}
