/*
 * Loads per-cursor resource usage, execution plan lines, plan statistics and child-cursor mismatch
 * flags from Oracle gv$ views for statements whose module equals the owning module's name, and
 * attaches them to query objects of a cluster. Two public builders select statements either by
 * last active time or by an AWR snapshot range. Both share one select list, the column types
 * derived from FULL_RESULT_COLUMN_METADATA, and one row walker that groups sorted rows into
 * queries, child plans and plan lines. Every row is read by position, so the select list, the
 * metadata array and the index constants must stay aligned. A static helper separately reads the
 * CPU count.
 */
package com.elnovio.pl.system.database.oracleinstrumentation;

import com.elnovio.pl.system.database.Database;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.awr.AWRContext;
import com.elnovio.pl.system.database.dbmsinstrumentation.DBMSInstrumentationQueryResultColumnMetadata;
import com.elnovio.pl.system.util.DateTimeUtil;

import gw.datatype.JdbcType;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class VDollarSQLHelper {
  /**
   * Column metadata for the positions of the wide result row: each entry holds a display label,
   * the JDBC type used to read that column, and display flags. The fields are static but not
   * final. One object can stand at more than one position of FULL_RESULT_COLUMN_METADATA.
   */
  private static DBMSInstrumentationQueryResultColumnMetadata ACCESS_PREDICATES_RCM =
      DBMSInstrumentationQueryResultColumnMetadata.varchar("Access Predicates").withDisplayLength(30).linkToID().create();
  private static DBMSInstrumentationQueryResultColumnMetadata BUFFER_GETS_RCM =
      DBMSInstrumentationQueryResultColumnMetadata.decimal("Buffer Gets").withDisplayLength(30).canBeAggregated().create();
  private static DBMSInstrumentationQueryResultColumnMetadata BYTES_RCM =
      DBMSInstrumentationQueryResultColumnMetadata.decimal("Bytes").withDisplayLength(30).canBeAggregated().create();
  private static DBMSInstrumentationQueryResultColumnMetadata CARDINALITY_RCM =
      DBMSInstrumentationQueryResultColumnMetadata.decimal("Cardinality").withDisplayLength(30).canBeAggregated().create();
  private static DBMSInstrumentationQueryResultColumnMetadata CHILD_NUMBER_RCM =
      DBMSInstrumentationQueryResultColumnMetadata.integer("Child Number").withDisplayLength(30).canBeAggregated().create();
  private static DBMSInstrumentationQueryResultColumnMetadata CLUSTER_WAIT_TIME_RCM =
      DBMSInstrumentationQueryResultColumnMetadata.decimal("Cluster Wait Time").withDisplayLength(30).canBeAggregated().create();
  private static DBMSInstrumentationQueryResultColumnMetadata CONCURRENCY_WAIT_TIME_RCM =
      DBMSInstrumentationQueryResultColumnMetadata.decimal("Concurrency Wait Time").withDisplayLength(30).canBeAggregated().create();
  private static DBMSInstrumentationQueryResultColumnMetadata COST_RCM =
      DBMSInstrumentationQueryResultColumnMetadata.decimal("Cost").withDisplayLength(30).canBeAggregated().create();
  private static DBMSInstrumentationQueryResultColumnMetadata CPU_COST_RCM =
      DBMSInstrumentationQueryResultColumnMetadata.decimal("CPU Cost").withDisplayLength(30).canBeAggregated().create();
  private static DBMSInstrumentationQueryResultColumnMetadata CPU_TIME_RCM =
      DBMSInstrumentationQueryResultColumnMetadata.decimal("CPU Time").withDisplayLength(30).canBeAggregated().create();
  private static DBMSInstrumentationQueryResultColumnMetadata CR_BUFFER_GETS_RCM =
      DBMSInstrumentationQueryResultColumnMetadata.decimal("CR Buffer Gets").withDisplayLength(30).canBeAggregated().create();
  private static DBMSInstrumentationQueryResultColumnMetadata CU_BUFFER_GETS_RCM =
      DBMSInstrumentationQueryResultColumnMetadata.decimal("CU Buffer Gets").withDisplayLength(30).canBeAggregated().create();
  private static DBMSInstrumentationQueryResultColumnMetadata DEPTH_RCM =
      DBMSInstrumentationQueryResultColumnMetadata.integer("Depth").withDisplayLength(30).canBeAggregated().create();
  private static DBMSInstrumentationQueryResultColumnMetadata DIRECT_WRITES_RCM =
      DBMSInstrumentationQueryResultColumnMetadata.decimal("Direct Writes").withDisplayLength(30).canBeAggregated().create();
  private static DBMSInstrumentationQueryResultColumnMetadata DISK_READS_RCM =
      DBMSInstrumentationQueryResultColumnMetadata.decimal("Disk Reads").withDisplayLength(30).canBeAggregated().create();
  private static DBMSInstrumentationQueryResultColumnMetadata DISK_WRITES_RCM =
      DBMSInstrumentationQueryResultColumnMetadata.decimal("Disk Writes").withDisplayLength(30).canBeAggregated().create();
  private static DBMSInstrumentationQueryResultColumnMetadata ELAPSED_TIME_RCM =
      DBMSInstrumentationQueryResultColumnMetadata.decimal("Elapsed Time").withDisplayLength(30).canBeAggregated().create();
  /**
   * Unlike most numeric columns this one is not marked canBeAggregated. It fills two positions of
   * the full row: 18 for the gv$sql execution count and 47 for the plan statistics execution
   * count.
   */
  private static DBMSInstrumentationQueryResultColumnMetadata EXECUTIONS_RCM =
      DBMSInstrumentationQueryResultColumnMetadata.decimal("Num Executions").withDisplayLength(30).create();
  private static DBMSInstrumentationQueryResultColumnMetadata FILTER_PREDICATES_RCM =
      DBMSInstrumentationQueryResultColumnMetadata.varchar("Filter Predicates").withDisplayLength(30).linkToID().create();
  private static DBMSInstrumentationQueryResultColumnMetadata FIRST_LOAD_TIME_RCM =
      DBMSInstrumentationQueryResultColumnMetadata.varchar("First Load Time").withDisplayLength(30).create();
  private static DBMSInstrumentationQueryResultColumnMetadata FORCE_MATCHING_SIGNATURE_RCM =
      DBMSInstrumentationQueryResultColumnMetadata.decimal("Force Matching Signature").withDisplayLength(30).create();
  /**
   * Plan line ID at position 28, read through ROW_SOURCE_ID_INDEX. The value 0 makes the walker
   * create the child plan's OtherXML and set its child-level flags.
   */
  private static DBMSInstrumentationQueryResultColumnMetadata ID_RCM =
      DBMSInstrumentationQueryResultColumnMetadata.integer("ID").withDisplayLength(30).canBeAggregated().create();
  private static DBMSInstrumentationQueryResultColumnMetadata INST_ID_RCM =
      DBMSInstrumentationQueryResultColumnMetadata.integer("Inst ID").withDisplayLength(30).canBeAggregated().create();
  private static DBMSInstrumentationQueryResultColumnMetadata IO_COST_RCM =
      DBMSInstrumentationQueryResultColumnMetadata.decimal("I/O Cost").withDisplayLength(30).canBeAggregated().create();
  private static DBMSInstrumentationQueryResultColumnMetadata IS_REOPTIMIZABLE_RCM =
      DBMSInstrumentationQueryResultColumnMetadata.varchar("Is Reoptimizable").withDisplayLength(30).create();
  private static DBMSInstrumentationQueryResultColumnMetadata IS_RESOLVED_ADAPTIVE_PLAN_RCM =
      DBMSInstrumentationQueryResultColumnMetadata.varchar("Is Reolved Adaptive Plan").withDisplayLength(30).create();
  private static DBMSInstrumentationQueryResultColumnMetadata JAVA_EXEC_TIME_RCM =
      DBMSInstrumentationQueryResultColumnMetadata.decimal("Java Exec Time").withDisplayLength(30).canBeAggregated().create();
  /**
   * Timestamp-typed column at position 17; the walker casts its value to java.util.Date.
   */
  private static DBMSInstrumentationQueryResultColumnMetadata LAST_ACITVE_TIME_RCM =
      DBMSInstrumentationQueryResultColumnMetadata.timestamp("Last Active Time").withDisplayLength(30).create();
  private static DBMSInstrumentationQueryResultColumnMetadata LAST_CR_BUFFER_GETS_RCM =
      DBMSInstrumentationQueryResultColumnMetadata.decimal("Last CR Buffer Gets").withDisplayLength(30).canBeAggregated().create();
  private static DBMSInstrumentationQueryResultColumnMetadata LAST_CU_BUFFER_GETS_RCM =
      DBMSInstrumentationQueryResultColumnMetadata.decimal("Last CU Buffer Gets").withDisplayLength(30).canBeAggregated().create();
  private static DBMSInstrumentationQueryResultColumnMetadata LAST_DISK_READS_RCM =
      DBMSInstrumentationQueryResultColumnMetadata.decimal("Last Disk Reads").withDisplayLength(30).canBeAggregated().create();
  private static DBMSInstrumentationQueryResultColumnMetadata LAST_DISK_WRITES_RCM =
      DBMSInstrumentationQueryResultColumnMetadata.decimal("Last Disk Writes").withDisplayLength(30).canBeAggregated().create();
  private static DBMSInstrumentationQueryResultColumnMetadata LAST_ELAPSED_TIME_RCM =
      DBMSInstrumentationQueryResultColumnMetadata.decimal("Last Elapsed Time").withDisplayLength(30).canBeAggregated().create();
  private static DBMSInstrumentationQueryResultColumnMetadata LAST_LOAD_TIME_RCM =
      DBMSInstrumentationQueryResultColumnMetadata.varchar("Last Load Time").withDisplayLength(30).create();
  private static DBMSInstrumentationQueryResultColumnMetadata LAST_OUTPUT_ROWS_RCM =
      DBMSInstrumentationQueryResultColumnMetadata.decimal("Last Output Rows").withDisplayLength(30).canBeAggregated().create();
  private static DBMSInstrumentationQueryResultColumnMetadata LAST_STARTS_RCM =
      DBMSInstrumentationQueryResultColumnMetadata.decimal("Last Starts").withDisplayLength(30).canBeAggregated().create();
  private static DBMSInstrumentationQueryResultColumnMetadata LAST_TEMPSEG_SIZE_RCM =
      DBMSInstrumentationQueryResultColumnMetadata.decimal("Last Temp Segment Size").withDisplayLength(30).canBeAggregated().create();
  private static DBMSInstrumentationQueryResultColumnMetadata LOADED_VERSIONS_RCM =
      DBMSInstrumentationQueryResultColumnMetadata.integer("Loaded Versions").withDisplayLength(30).create();
  private static DBMSInstrumentationQueryResultColumnMetadata LOADS_RCM =
      DBMSInstrumentationQueryResultColumnMetadata.integer("Loads").withDisplayLength(30).create();
  private static DBMSInstrumentationQueryResultColumnMetadata MAX_TEMPSEG_SIZE_RCM =
      DBMSInstrumentationQueryResultColumnMetadata.decimal("Max Temp Segment Size").withDisplayLength(30).canBeAggregated().create();
  private static DBMSInstrumentationQueryResultColumnMetadata MULTIPASSES_EXECUTIONS =
      DBMSInstrumentationQueryResultColumnMetadata.decimal("Multipasses Executions").withDisplayLength(30).canBeAggregated().create();
  private static DBMSInstrumentationQueryResultColumnMetadata OBJECT_NAME_RCM =
      DBMSInstrumentationQueryResultColumnMetadata.varchar("Object Name").withDisplayLength(30).linkToID().create();
  private static DBMSInstrumentationQueryResultColumnMetadata ONEPASS_EXECUTIONS_RCM =
      DBMSInstrumentationQueryResultColumnMetadata.decimal("One Pass Executions").withDisplayLength(30).canBeAggregated().create();
  private static DBMSInstrumentationQueryResultColumnMetadata OPERATION_RCM =
      DBMSInstrumentationQueryResultColumnMetadata.varchar("Operation").withDisplayLength(30).linkToID().create();
  private static DBMSInstrumentationQueryResultColumnMetadata OPTIMAL_EXECUTIONS_RCM =
      DBMSInstrumentationQueryResultColumnMetadata.decimal("Optimal Executions").withDisplayLength(30).canBeAggregated().create();
  private static DBMSInstrumentationQueryResultColumnMetadata OPTIMIZER_COST_RCM =
      DBMSInstrumentationQueryResultColumnMetadata.decimal("Optimizer Cost").withDisplayLength(30).create();
  private static DBMSInstrumentationQueryResultColumnMetadata OPTIONS_RCM =
      DBMSInstrumentationQueryResultColumnMetadata.varchar("Options").withDisplayLength(30).linkToID().create();
  private static DBMSInstrumentationQueryResultColumnMetadata OTHER_XML_RCM =
      DBMSInstrumentationQueryResultColumnMetadata.varchar("Other XML").withDisplayLength(30).create();
  private static DBMSInstrumentationQueryResultColumnMetadata OUTLINE_CATEGORY_RCM =
      DBMSInstrumentationQueryResultColumnMetadata.varchar("Outline Category").withDisplayLength(30).create();
  private static DBMSInstrumentationQueryResultColumnMetadata OUTLINE_SID_RCM =
      DBMSInstrumentationQueryResultColumnMetadata.decimal("Outline SID").withDisplayLength(30).create();
  private static DBMSInstrumentationQueryResultColumnMetadata OUTPUT_ROWS_RCM =
      DBMSInstrumentationQueryResultColumnMetadata.decimal("Output Rows").withDisplayLength(30).canBeAggregated().create();
  private static DBMSInstrumentationQueryResultColumnMetadata PARENT_ID_RCM =
      DBMSInstrumentationQueryResultColumnMetadata.integer("PARENT ID").withDisplayLength(30).canBeAggregated().create();
  private static DBMSInstrumentationQueryResultColumnMetadata PLAN_HASH_VALUE_RCM =
      DBMSInstrumentationQueryResultColumnMetadata.decimal("Plan Hash Value").withDisplayLength(30).canBeAggregated().create();
  private static DBMSInstrumentationQueryResultColumnMetadata PLSQL_EXEC_TIME_RCM =
      DBMSInstrumentationQueryResultColumnMetadata.decimal("PL/SQL Exec Time").withDisplayLength(30).canBeAggregated().create();
  private static DBMSInstrumentationQueryResultColumnMetadata PROJECTION_RCM =
      DBMSInstrumentationQueryResultColumnMetadata.varchar("Projection").withDisplayLength(30).create();
  private static DBMSInstrumentationQueryResultColumnMetadata REASON_RCM =
      DBMSInstrumentationQueryResultColumnMetadata.varchar("Reason").withDisplayLength(30).create();
  private static DBMSInstrumentationQueryResultColumnMetadata ROWS_PROCESSED_RCM =
      DBMSInstrumentationQueryResultColumnMetadata.decimal("Rows Processed").withDisplayLength(30).canBeAggregated().create();
  private static DBMSInstrumentationQueryResultColumnMetadata ROW_SOURCE_PLAN_RCM =
      DBMSInstrumentationQueryResultColumnMetadata.varchar("Row Source Plan").withDisplayLength(30).create();
  private static DBMSInstrumentationQueryResultColumnMetadata SEARCH_COLUMNS_RCM =
      DBMSInstrumentationQueryResultColumnMetadata.integer("Search Columns").withDisplayLength(30).create();
  private static DBMSInstrumentationQueryResultColumnMetadata SQLID_RCM =
      DBMSInstrumentationQueryResultColumnMetadata.varchar("SQLID").withDisplayLength(30).linkToID().create();
  private static DBMSInstrumentationQueryResultColumnMetadata SQL_PROFILE_RCM =
      DBMSInstrumentationQueryResultColumnMetadata.varchar("SQL Profile").withDisplayLength(30).create();
  private static DBMSInstrumentationQueryResultColumnMetadata SQL_RCM =
      DBMSInstrumentationQueryResultColumnMetadata.varchar("SQL").withDisplayLength(30).create();
  private static DBMSInstrumentationQueryResultColumnMetadata STARTS_RCM =
      DBMSInstrumentationQueryResultColumnMetadata.decimal("Starts").withDisplayLength(30).canBeAggregated().create();
  private static DBMSInstrumentationQueryResultColumnMetadata TIME_RCM =
      DBMSInstrumentationQueryResultColumnMetadata.decimal("Time").withDisplayLength(30).canBeAggregated().create();
  /**
   * Plan timestamp at position 44, cast to Date by the walker and passed to addRowSourcePlan.
   */
  private static DBMSInstrumentationQueryResultColumnMetadata TIMESTAMP_RCM =
      DBMSInstrumentationQueryResultColumnMetadata.timestamp("Timestamp").withDisplayLength(30).canBeAggregated().create();
  private static DBMSInstrumentationQueryResultColumnMetadata TOTAL_EXECUTIONS_RCM =
      DBMSInstrumentationQueryResultColumnMetadata.decimal("Total Executions").withDisplayLength(30).canBeAggregated().create();
  private static DBMSInstrumentationQueryResultColumnMetadata USER_IO_WAIT_TIME_RCM =
      DBMSInstrumentationQueryResultColumnMetadata.decimal("User I/O Wait Time").withDisplayLength(30).canBeAggregated().create();

  /**
   * The shared-cursor flag columns, from here to USE_FEEDBACK_STATS_RCM, carry no display length.
   * They fill positions 69 to 132 in order. The walker collects every one whose column holds "Y"
   * into a plan's set of reasons.
   */
  private static DBMSInstrumentationQueryResultColumnMetadata UNBOUND_CURSOR_RCM =
      DBMSInstrumentationQueryResultColumnMetadata.varchar("Unbound Cursor").create();
  private static DBMSInstrumentationQueryResultColumnMetadata SQL_TYPE_MISMATCH_RCM =
      DBMSInstrumentationQueryResultColumnMetadata.varchar("SQL Type Mismatch").create();
  private static DBMSInstrumentationQueryResultColumnMetadata OPTIMIZER_MISMATCH_RCM =
      DBMSInstrumentationQueryResultColumnMetadata.varchar("Optimizer Mismatch").create();
  private static DBMSInstrumentationQueryResultColumnMetadata OUTLINE_MISMATCH_RCM =
      DBMSInstrumentationQueryResultColumnMetadata.varchar("Outline Mismatch").create();
  private static DBMSInstrumentationQueryResultColumnMetadata STATS_ROW_MISMATCH_RCM =
      DBMSInstrumentationQueryResultColumnMetadata.varchar("Stats Row Mismatch").create();
  private static DBMSInstrumentationQueryResultColumnMetadata LITERAL_MISMATCH_RCM =
      DBMSInstrumentationQueryResultColumnMetadata.varchar("Literal Mismatch").create();
  private static DBMSInstrumentationQueryResultColumnMetadata FORCE_HARD_PARSE_RCM =
      DBMSInstrumentationQueryResultColumnMetadata.varchar("Force Hard Parse").create();
  private static DBMSInstrumentationQueryResultColumnMetadata EXPLAIN_PLAN_CURSOR_RCM =
      DBMSInstrumentationQueryResultColumnMetadata.varchar("Explain Plan Cursor").create();
  private static DBMSInstrumentationQueryResultColumnMetadata BUFFERED_DML_MISMATCH_RCM =
      DBMSInstrumentationQueryResultColumnMetadata.varchar("Buffered DML Mismatch").create();
  private static DBMSInstrumentationQueryResultColumnMetadata PDML_ENV_MISMATCH_RCM =
      DBMSInstrumentationQueryResultColumnMetadata.varchar("PDML Env Mismatch").create();
  private static DBMSInstrumentationQueryResultColumnMetadata INST_DRTLD_MISMATCH_RCM =
      DBMSInstrumentationQueryResultColumnMetadata.varchar("Inst DRTLD Mismatch").create();
  private static DBMSInstrumentationQueryResultColumnMetadata SLAVE_QC_MISMATCH_RCM =
      DBMSInstrumentationQueryResultColumnMetadata.varchar("Slave QC Mismatch").create();
  private static DBMSInstrumentationQueryResultColumnMetadata TYPECHECK_MISMATCH_RCM =
      DBMSInstrumentationQueryResultColumnMetadata.varchar("Typecheck Mismatch").create();
  private static DBMSInstrumentationQueryResultColumnMetadata AUTH_CHECK_MISMATCH_RCM =
      DBMSInstrumentationQueryResultColumnMetadata.varchar("Auth Check Mismatch").create();
  private static DBMSInstrumentationQueryResultColumnMetadata BIND_MISMATCH_RCM =
      DBMSInstrumentationQueryResultColumnMetadata.varchar("Bind Mismatch").create();
  private static DBMSInstrumentationQueryResultColumnMetadata DESCRIBE_MISMATCH_RCM =
      DBMSInstrumentationQueryResultColumnMetadata.varchar("Describe Mismatch").create();
  private static DBMSInstrumentationQueryResultColumnMetadata LANGUAGE_MISMATCH_RCM =
      DBMSInstrumentationQueryResultColumnMetadata.varchar("Language Mismatch").create();
  private static DBMSInstrumentationQueryResultColumnMetadata TRANSLATION_MISMATCH_RCM =
      DBMSInstrumentationQueryResultColumnMetadata.varchar("Translation Mismatch").create();
  private static DBMSInstrumentationQueryResultColumnMetadata BIND_EQUIV_FAILURE_RCM =
      DBMSInstrumentationQueryResultColumnMetadata.varchar("Bind Equiv Failure").create();
  private static DBMSInstrumentationQueryResultColumnMetadata INSUFF_PRIVS_RCM =
      DBMSInstrumentationQueryResultColumnMetadata.varchar("Insuff Privs").create();
  private static DBMSInstrumentationQueryResultColumnMetadata INSUFF_PRIVS_REM_RCM =
      DBMSInstrumentationQueryResultColumnMetadata.varchar("Insuff Privs Rem").create();
  private static DBMSInstrumentationQueryResultColumnMetadata REMOTE_TRANS_MISMATCH_RCM =
      DBMSInstrumentationQueryResultColumnMetadata.varchar("Remote Trans Mismatch").create();
  private static DBMSInstrumentationQueryResultColumnMetadata LOGMINER_SESSION_MISMATCH_RCM =
      DBMSInstrumentationQueryResultColumnMetadata.varchar("Logminer Session Mismatch").create();
  private static DBMSInstrumentationQueryResultColumnMetadata INCOMP_LTRL_MISMATCH_RCM =
      DBMSInstrumentationQueryResultColumnMetadata.varchar("Incomp Ltrl Mismatch").create();
  private static DBMSInstrumentationQueryResultColumnMetadata OVERLAP_TIME_MISMATCH_RCM =
      DBMSInstrumentationQueryResultColumnMetadata.varchar("Overlap Time Mismatch").create();
  private static DBMSInstrumentationQueryResultColumnMetadata EDITION_MISMATCH_RCM =
      DBMSInstrumentationQueryResultColumnMetadata.varchar("Edition Mismatch").create();
  private static DBMSInstrumentationQueryResultColumnMetadata MV_QUERY_GEN_MISMATCH_RCM =
      DBMSInstrumentationQueryResultColumnMetadata.varchar("Mv Query Gen Mismatch").create();
  private static DBMSInstrumentationQueryResultColumnMetadata USER_BIND_PEEK_MISMATCH_RCM =
      DBMSInstrumentationQueryResultColumnMetadata.varchar("User Bind Peek Mismatch").create();
  private static DBMSInstrumentationQueryResultColumnMetadata TYPCHK_DEP_MISMATCH_RCM =
      DBMSInstrumentationQueryResultColumnMetadata.varchar("Typchk Dep Mismatch").create();
  private static DBMSInstrumentationQueryResultColumnMetadata NO_TRIGGER_MISMATCH_RCM =
      DBMSInstrumentationQueryResultColumnMetadata.varchar("No Trigger Mismatch").create();
  private static DBMSInstrumentationQueryResultColumnMetadata FLASHBACK_CURSOR_RCM =
      DBMSInstrumentationQueryResultColumnMetadata.varchar("Flashback Cursor").create();
  private static DBMSInstrumentationQueryResultColumnMetadata ANYDATA_TRANSFORMATION_RCM =
      DBMSInstrumentationQueryResultColumnMetadata.varchar("Anydata Transformation").create();
  private static DBMSInstrumentationQueryResultColumnMetadata PDDL_MISMATCH_RCM =
      DBMSInstrumentationQueryResultColumnMetadata.varchar("PDDL Mismatch").create();
  private static DBMSInstrumentationQueryResultColumnMetadata TOP_LEVEL_RPI_CURSOR_RCM =
      DBMSInstrumentationQueryResultColumnMetadata.varchar("Top Level RPI Cursor").create();
  private static DBMSInstrumentationQueryResultColumnMetadata DIFFERENT_LONG_LENGTH_RCM =
      DBMSInstrumentationQueryResultColumnMetadata.varchar("Different Long Length").create();
  private static DBMSInstrumentationQueryResultColumnMetadata LOGICAL_STANDBY_APPLY_RCM =
      DBMSInstrumentationQueryResultColumnMetadata.varchar("Logical Standby Apply").create();
  private static DBMSInstrumentationQueryResultColumnMetadata DIFF_CALL_DURN_RCM =
      DBMSInstrumentationQueryResultColumnMetadata.varchar("Diff Call Durn").create();
  private static DBMSInstrumentationQueryResultColumnMetadata BIND_UACS_DIFF_RCM =
      DBMSInstrumentationQueryResultColumnMetadata.varchar("Bind UACS Diff").create();
  private static DBMSInstrumentationQueryResultColumnMetadata PLSQL_CMP_SWITCHS_DIFF_RCM =
      DBMSInstrumentationQueryResultColumnMetadata.varchar("PLSQL Cmp Switchs Diff").create();
  private static DBMSInstrumentationQueryResultColumnMetadata CURSOR_PARTS_MISMATCH_RCM =
      DBMSInstrumentationQueryResultColumnMetadata.varchar("Cursor Parts Mismatch").create();
  private static DBMSInstrumentationQueryResultColumnMetadata STB_OBJECT_MISMATCH_RCM =
      DBMSInstrumentationQueryResultColumnMetadata.varchar("STB Object Mismatch").create();
  private static DBMSInstrumentationQueryResultColumnMetadata CROSSEDITION_TRIGGER_MISMATCH_RCM =
      DBMSInstrumentationQueryResultColumnMetadata.varchar("Crossedition Trigger Mismatch").create();
  private static DBMSInstrumentationQueryResultColumnMetadata PQ_SLAVE_MISMATCH_RCM =
      DBMSInstrumentationQueryResultColumnMetadata.varchar("PQ Slave Mismatch").create();
  private static DBMSInstrumentationQueryResultColumnMetadata TOP_LEVEL_DDL_MISMATCH_RCM =
      DBMSInstrumentationQueryResultColumnMetadata.varchar("Top Level DDL Mismatch").create();
  private static DBMSInstrumentationQueryResultColumnMetadata MULTI_PX_MISMATCH_RCM =
      DBMSInstrumentationQueryResultColumnMetadata.varchar("Multi PX Mismatch").create();
  private static DBMSInstrumentationQueryResultColumnMetadata BIND_PEEKED_PQ_MISMATCH_RCM =
      DBMSInstrumentationQueryResultColumnMetadata.varchar("Bind Peeked PQ Mismatch").create();
  private static DBMSInstrumentationQueryResultColumnMetadata MV_REWRITE_MISMATCH_RCM =
      DBMSInstrumentationQueryResultColumnMetadata.varchar("Mv Rewrite Mismatch").create();
  private static DBMSInstrumentationQueryResultColumnMetadata ROLL_INVALID_MISMATCH_RCM =
      DBMSInstrumentationQueryResultColumnMetadata.varchar("Roll Invalid Mismatch").create();
  private static DBMSInstrumentationQueryResultColumnMetadata OPTIMIZER_MODE_MISMATCH_RCM =
      DBMSInstrumentationQueryResultColumnMetadata.varchar("Optimizer Mode Mismatch").create();
  private static DBMSInstrumentationQueryResultColumnMetadata PX_MISMATCH_RCM =
      DBMSInstrumentationQueryResultColumnMetadata.varchar("PX Mismatch").create();
  private static DBMSInstrumentationQueryResultColumnMetadata MV_STALEOBJ_MISMATCH_RCM =
      DBMSInstrumentationQueryResultColumnMetadata.varchar("Mv Staleobj Mismatch").create();
  private static DBMSInstrumentationQueryResultColumnMetadata FLASHBACK_TABLE_MISMATCH_RCM =
      DBMSInstrumentationQueryResultColumnMetadata.varchar("Flashback Table Mismatch").create();
  private static DBMSInstrumentationQueryResultColumnMetadata LITREP_COMP_MISMATCH_RCM =
      DBMSInstrumentationQueryResultColumnMetadata.varchar("Litrep Comp Mismatch").create();
  private static DBMSInstrumentationQueryResultColumnMetadata PLSQL_DEBUG_RCM =
      DBMSInstrumentationQueryResultColumnMetadata.varchar("PLSQL Debug").create();
  private static DBMSInstrumentationQueryResultColumnMetadata LOAD_OPTIMIZER_STATS_RCM =
      DBMSInstrumentationQueryResultColumnMetadata.varchar("Load Optimizer Stats").create();
  private static DBMSInstrumentationQueryResultColumnMetadata ACL_MISMATCH_RCM =
      DBMSInstrumentationQueryResultColumnMetadata.varchar("ACL Mismatch").create();
  private static DBMSInstrumentationQueryResultColumnMetadata FLASHBACK_ARCHIVE_MISMATCH_RCM =
      DBMSInstrumentationQueryResultColumnMetadata.varchar("Flashback Archive Mismatch").create();
  private static DBMSInstrumentationQueryResultColumnMetadata LOCK_USER_SCHEMA_FAILED_RCM =
      DBMSInstrumentationQueryResultColumnMetadata.varchar("Lock User Schema Failed").create();
  private static DBMSInstrumentationQueryResultColumnMetadata REMOTE_MAPPING_MISMATCH_RCM =
      DBMSInstrumentationQueryResultColumnMetadata.varchar("Remote Mapping Mismatch").create();
  private static DBMSInstrumentationQueryResultColumnMetadata LOAD_RUNTIME_HEAP_FAILED_RCM =
      DBMSInstrumentationQueryResultColumnMetadata.varchar("Load Runtime Heap Failed").create();
  private static DBMSInstrumentationQueryResultColumnMetadata HASH_MATCH_FAILED_RCM =
      DBMSInstrumentationQueryResultColumnMetadata.varchar("Hash Match Failed").create();
  private static DBMSInstrumentationQueryResultColumnMetadata PURGED_CURSOR_RCM =
      DBMSInstrumentationQueryResultColumnMetadata.varchar("Purged Cursor").create();
  private static DBMSInstrumentationQueryResultColumnMetadata BIND_LENGTH_UPGRADEABLE_RCM =
      DBMSInstrumentationQueryResultColumnMetadata.varchar("Bind Length Upgradeable").create();
  private static DBMSInstrumentationQueryResultColumnMetadata USE_FEEDBACK_STATS_RCM =
      DBMSInstrumentationQueryResultColumnMetadata.varchar("Use Feedback Stats").create();

  /**
   * One entry per selected column, in the exact order of the select clause: 133 entries, indices 0
   * to 132. It supplies the JdbcType array for the read, and the shared-cursor loop maps a column
   * index straight back to its entry. Adding or moving a column here therefore needs the same
   * change in the select clause and in the index constants. EXECUTIONS_RCM, ELAPSED_TIME_RCM and
   * DISK_READS_RCM each appear twice, once for gv$sql and once for plan statistics.
   */
  private static final DBMSInstrumentationQueryResultColumnMetadata[] FULL_RESULT_COLUMN_METADATA = {INST_ID_RCM,
      SQLID_RCM, BUFFER_GETS_RCM, DISK_READS_RCM, DIRECT_WRITES_RCM, ROWS_PROCESSED_RCM, CPU_TIME_RCM, ELAPSED_TIME_RCM,
      CONCURRENCY_WAIT_TIME_RCM, CLUSTER_WAIT_TIME_RCM, USER_IO_WAIT_TIME_RCM, JAVA_EXEC_TIME_RCM,
      PLSQL_EXEC_TIME_RCM, OPTIMIZER_COST_RCM, OUTLINE_CATEGORY_RCM, OUTLINE_SID_RCM,
      SQL_PROFILE_RCM, LAST_ACITVE_TIME_RCM, EXECUTIONS_RCM, FORCE_MATCHING_SIGNATURE_RCM, LOADED_VERSIONS_RCM,
      LOADS_RCM, FIRST_LOAD_TIME_RCM, LAST_LOAD_TIME_RCM, SQL_RCM, IS_REOPTIMIZABLE_RCM, IS_RESOLVED_ADAPTIVE_PLAN_RCM,
      CHILD_NUMBER_RCM, ID_RCM, PARENT_ID_RCM, OPERATION_RCM, OPTIONS_RCM, DEPTH_RCM, OBJECT_NAME_RCM, SEARCH_COLUMNS_RCM,
      ACCESS_PREDICATES_RCM, FILTER_PREDICATES_RCM, CARDINALITY_RCM, COST_RCM, BYTES_RCM, CPU_COST_RCM,
      IO_COST_RCM, TIME_RCM, PLAN_HASH_VALUE_RCM, TIMESTAMP_RCM, PROJECTION_RCM, OTHER_XML_RCM, EXECUTIONS_RCM,
      STARTS_RCM, LAST_STARTS_RCM, ELAPSED_TIME_RCM, LAST_ELAPSED_TIME_RCM, OUTPUT_ROWS_RCM, LAST_OUTPUT_ROWS_RCM,
      CR_BUFFER_GETS_RCM, LAST_CR_BUFFER_GETS_RCM, CU_BUFFER_GETS_RCM, LAST_CU_BUFFER_GETS_RCM, DISK_READS_RCM,
      LAST_DISK_READS_RCM, DISK_WRITES_RCM, LAST_DISK_WRITES_RCM, MAX_TEMPSEG_SIZE_RCM, LAST_TEMPSEG_SIZE_RCM,
      TOTAL_EXECUTIONS_RCM, OPTIMAL_EXECUTIONS_RCM, ONEPASS_EXECUTIONS_RCM, MULTIPASSES_EXECUTIONS, REASON_RCM,
      UNBOUND_CURSOR_RCM, SQL_TYPE_MISMATCH_RCM, OPTIMIZER_MISMATCH_RCM, OUTLINE_MISMATCH_RCM, STATS_ROW_MISMATCH_RCM,
      LITERAL_MISMATCH_RCM, FORCE_HARD_PARSE_RCM, EXPLAIN_PLAN_CURSOR_RCM, BUFFERED_DML_MISMATCH_RCM,
      PDML_ENV_MISMATCH_RCM, INST_DRTLD_MISMATCH_RCM, SLAVE_QC_MISMATCH_RCM, TYPECHECK_MISMATCH_RCM,
      AUTH_CHECK_MISMATCH_RCM, BIND_MISMATCH_RCM, DESCRIBE_MISMATCH_RCM, LANGUAGE_MISMATCH_RCM,
      TRANSLATION_MISMATCH_RCM, BIND_EQUIV_FAILURE_RCM, INSUFF_PRIVS_RCM, INSUFF_PRIVS_REM_RCM,
      REMOTE_TRANS_MISMATCH_RCM, LOGMINER_SESSION_MISMATCH_RCM, INCOMP_LTRL_MISMATCH_RCM,
      OVERLAP_TIME_MISMATCH_RCM, EDITION_MISMATCH_RCM, MV_QUERY_GEN_MISMATCH_RCM,
      USER_BIND_PEEK_MISMATCH_RCM, TYPCHK_DEP_MISMATCH_RCM, NO_TRIGGER_MISMATCH_RCM,
      FLASHBACK_CURSOR_RCM, ANYDATA_TRANSFORMATION_RCM, PDDL_MISMATCH_RCM, TOP_LEVEL_RPI_CURSOR_RCM,
      DIFFERENT_LONG_LENGTH_RCM, LOGICAL_STANDBY_APPLY_RCM, DIFF_CALL_DURN_RCM, BIND_UACS_DIFF_RCM,
      PLSQL_CMP_SWITCHS_DIFF_RCM, CURSOR_PARTS_MISMATCH_RCM, STB_OBJECT_MISMATCH_RCM,
      CROSSEDITION_TRIGGER_MISMATCH_RCM, PQ_SLAVE_MISMATCH_RCM, TOP_LEVEL_DDL_MISMATCH_RCM, MULTI_PX_MISMATCH_RCM,
      BIND_PEEKED_PQ_MISMATCH_RCM, MV_REWRITE_MISMATCH_RCM, ROLL_INVALID_MISMATCH_RCM, OPTIMIZER_MODE_MISMATCH_RCM,
      PX_MISMATCH_RCM, MV_STALEOBJ_MISMATCH_RCM, FLASHBACK_TABLE_MISMATCH_RCM, LITREP_COMP_MISMATCH_RCM,
      PLSQL_DEBUG_RCM, LOAD_OPTIMIZER_STATS_RCM, ACL_MISMATCH_RCM, FLASHBACK_ARCHIVE_MISMATCH_RCM,
      LOCK_USER_SCHEMA_FAILED_RCM, REMOTE_MAPPING_MISMATCH_RCM, LOAD_RUNTIME_HEAP_FAILED_RCM, HASH_MATCH_FAILED_RCM,
      PURGED_CURSOR_RCM, BIND_LENGTH_UPGRADEABLE_RCM, USE_FEEDBACK_STATS_RCM};

  /**
   * Subset returned by getResultColumnMetadataForResourceUsage. It starts at SQLID without the
   * instance column, and it lists Java and PL/SQL time before user I/O wait, unlike the full row.
   */
  private static final DBMSInstrumentationQueryResultColumnMetadata[] PUBLIC_RESULT_COLUMN_METADATA = {SQLID_RCM,
      BUFFER_GETS_RCM, DISK_READS_RCM, DIRECT_WRITES_RCM, ROWS_PROCESSED_RCM, CPU_TIME_RCM, ELAPSED_TIME_RCM,
      CONCURRENCY_WAIT_TIME_RCM, CLUSTER_WAIT_TIME_RCM, JAVA_EXEC_TIME_RCM, PLSQL_EXEC_TIME_RCM, USER_IO_WAIT_TIME_RCM,
      OPTIMIZER_COST_RCM, OUTLINE_CATEGORY_RCM, OUTLINE_SID_RCM, SQL_PROFILE_RCM, LAST_ACITVE_TIME_RCM, SQL_RCM};

  /**
   * Zero-based positions in the full result row, matching both FULL_RESULT_COLUMN_METADATA and the
   * select clause. The gv$sql part ends at 26. Position 24 is s.sql_fulltext, 25 and 26 are the
   * reoptimization flags, 27 is p.child_number and 28 is p.id.
   */
  private static final int LAST_VDOLLAR_SQL_INDEX = 26;
  private static final int QUERY_TEXT_INDEX = 24;
  private static final int IS_REOPTIMIZABLE_INDEX = 25;
  private static final int IS_RESOLVED_ADAPTABLE_PLAN_INDEX = 26;
  private static final int CHILD_NUMBER_INDEX = 27;
  private static final int ROW_SOURCE_ID_INDEX = 28;
  /**
   * Position 43 is p.plan_hash_value and 44 is p.timestamp. Position 46,
   * LAST_VDOLLAR_SQL_PLAN_INDEX, is p.other_xml, the last plan column, which the walker appends to
   * the plan's OtherXML.
   */
  private static final int PLAN_HASH_VALUE_INDEX = 43;
  private static final int TIMESTAMP_INDEX = 44;
  private static final int LAST_VDOLLAR_SQL_PLAN_INDEX = 46;
  /**
   * Position 67 is ps.multipasses_executions, the last plan statistics column, and 68 is
   * sc.reason. The shared-cursor flags fill 69 through 132, the final column, and the walker loops
   * over exactly that range.
   */
  private static final int LAST_VDOLLAR_SQL_PLAN_STATS_INDEX = 67;
  private static final int REASON_INDEX = 68;
  private static final int LAST_VDOLLAR_SQL_SHARED_CURSOR_INDEX = 132;

  /**
   * Module whose getName() value is spliced as a literal into every WHERE clause to pick
   * statements; new queries are also registered against it.
   */
  private OracleModule _ourModule;

  /**
   * Only stores the module; no query runs until one of the build methods is called.
   */
  public VDollarSQLHelper(OracleModule ourModule) {
    _ourModule = ourModule;
  }

  /**
   * Reads the cpu_count parameter as VARCHAR text and parses it, for example " 8 " is trimmed to
   * "8" and returns 8. The assert checks for exactly one row only when assertions are enabled;
   * otherwise zero rows make get(0) throw IndexOutOfBoundsException. Integer.parseInt throws
   * NumberFormatException for non-numeric text.
   */
  public static Integer getCPUCount() {
    String sql = "SELECT value FROM v$parameter WHERE name = 'cpu_count'";
    List<Object[]> rows = getDatabase().read(new JdbcType[] {JdbcType.VARCHAR}, sql);
    assert (rows.size() == 1);
    String value = (String) rows.get(0)[0];
    value = value.trim();
    return Integer.parseInt(value);
  }

  /**
   * Selects statements of this module whose last_active_time lies in the inclusive range beginTime
   * to endTime, reads them through the default database rather than an AWR context, and hands the
   * rows to the shared walker. Statements with no plan rows still yield a query and a usage record
   * here.
   */
  public void buildFullRowSourcePlansBasedOnLastActiveTime(Date beginTime, Date endTime, OracleCluster oracleCluster) {
    String sql = getQueryForResourceUsageAndRowSourcePlansBasedOnLastActiveTime(beginTime, endTime);
    List<Object[]> results = getDatabase().read(getClassesForResourceUsageAndRowSourcePlans(), sql);
    buildFullRowSourcePlansCore(oracleCluster, results);
  }

  /**
   * Selects statements of this module that AWR recorded within the cluster's snapshot range and
   * that are still present in gv$sql with a plan. The query builder fills accessedTableNames as a
   * side effect, so the list is created first and passed to context.read only after the SQL is
   * built.
   */
  public void buildFullRowSourcePlansBasedOnAWRInterval(AWRContext context, IntervalBasedOracleCluster oracleCluster) {
    Collection<String> accessedTableNames = new ArrayList<String>();

    String sql = getQueryForResourceUsageAndRowSourcePlansBasedOnAWRInterval(oracleCluster, accessedTableNames);
    // The AWR context receives the SQL, the same per-position types as the last-active variant, a
    // description of the read and the list of views it touches.
    List<Object[]> results = context.read(getClassesForResourceUsageAndRowSourcePlans(), sql,
        "Get detailed row source plans from V$ tables for all queries captured by AWR within the interval",
        accessedTableNames);
    buildFullRowSourcePlansCore(oracleCluster, results);

  }

  /**
   * Walks rows sorted by instance, SQL ID, child number and plan line ID. A new query object is
   * started whenever the instance or SQL ID changes from the previous row. This grouping depends on the ORDER
   * BY in both queries; unsorted rows would create duplicate queries and split plans.
   */
  private void buildFullRowSourcePlansCore(OracleCluster oracleCluster, List<Object[]> results) {
    // State carried across rows: the current query, the current child plan and the instance of the
    // current query. OracleQuery only exposes its SQL ID here, so the instance is kept separately
    // in queryInstID for the grouping test.
    OracleQuery oracleQuery = null;
    VDollarTablesFullRowSourcePlan rowSourcePlan = null;
    Integer queryInstID = null;
    for (Object[] row : results) {
      Integer instID = (Integer) row[0];
      // The instance is looked up on every row, although it is used only when a new query starts.
      OracleInstance oracleInstance = oracleCluster.getOracleInstance(instID);
      String sqlid = (String) row[1];
      String isReoptizable = (String) row[IS_REOPTIMIZABLE_INDEX];
      String isResolvedAdaptivePlan = (String) row[IS_RESOLVED_ADAPTABLE_PLAN_INDEX];
      String reason = (String) row[REASON_INDEX];

      // Both come from gv$sql_plan columns. With the LEFT OUTER JOIN of the last-active query they
      // are null for a statement without plan rows, and the usage record is then built with a null
      // plan hash value and child number.
      BigDecimal planHashValue = (BigDecimal) row[PLAN_HASH_VALUE_INDEX];
      Integer childNumber = (Integer) row[CHILD_NUMBER_INDEX];

      SQLIDVDollarResourceUsage usage = null;
      // The comparison uses the instance and the SQL ID. The rows are sorted by inst_id first, so a
      // change of instance with the same SQL ID starts a new query object.
      if (oracleQuery == null || !instID.equals(queryInstID) || !oracleQuery.getSQLID().equals(sqlid)) {
        // Example: rows with (instance, SQL ID) of (1,'a'), (1,'a'), (2,'a'), (2,'b') create three
        // queries: 'a' on instance 1, 'a' on instance 2 and 'b' on instance 2.
        queryInstID = instID;
        // The SQL text and the gv$sql figures are taken from the first row of each group. The
        // usage record built here belongs to that row's child cursor.
        String queryText = (String) row[QUERY_TEXT_INDEX];
        oracleQuery = oracleInstance.addQuery(sqlid, queryText, _ourModule, null);
        oracleQuery.markFoundInV$Tables();
        usage = buildSQLIDVDollarResourceUsage(oracleQuery, row, planHashValue, childNumber);
        oracleQuery.addSQLIDVDollarResourceUsage(usage);
      }

      // Without a child number the row had no plan match. The query and its usage are kept, but
      // there is no plan to extend.
      if (childNumber == null) {
        continue;
      }
      Date timestamp = (Date) row[TIMESTAMP_INDEX];
      // Called for every plan line of a child with that child's number, plan hash value and plan
      // timestamp. The plan it returns receives this row's row source below.
      rowSourcePlan = oracleQuery.addRowSourcePlan(childNumber, planHashValue, timestamp);

      Integer rowSourceID = (Integer) row[ROW_SOURCE_ID_INDEX];
      // Without a plan line ID the row contributes nothing beyond the plan itself.
      if (rowSourceID == null) {
        continue;
      } else if (rowSourceID == 0) { // add OtherXML
        OtherXML otherXML = new OtherXML(OtherXMLType.OTHER_XML_V$);
        rowSourcePlan.setOtherXML(otherXML);
        oracleQuery.addOtherXML(otherXML);
        rowSourcePlan.setIsReoptimizable(isReoptizable);
        rowSourcePlan.setIsResolvedAdaptivePlan(isResolvedAdaptivePlan);
        rowSourcePlan.setReason(reason);

        if (usage == null) {
          // already built above when this row started a new query
          usage = buildSQLIDVDollarResourceUsage(oracleQuery, row, planHashValue, childNumber);
          oracleQuery.addSQLIDVDollarResourceUsage(usage);
        }

        Set<DBMSInstrumentationQueryResultColumnMetadata> sharedCursorTrueSet =
            new HashSet<DBMSInstrumentationQueryResultColumnMetadata>();
        // Walks positions 69 to 132 inclusive and uses the same index into
        // FULL_RESULT_COLUMN_METADATA, so the set holds the flag columns themselves. Example: if
        // row[83] is "Y", BIND_MISMATCH_RCM is added. The shared-cursor join requires
        // sc.child_number > 0, so child 0 has all flags null and gets an empty set.
        for (int ctr = REASON_INDEX + 1; ctr <= LAST_VDOLLAR_SQL_SHARED_CURSOR_INDEX; ctr++) {
          String boolValue = (String) row[ctr];
          // Only an exact uppercase "Y" counts; "N", any other text and null are skipped.
          if (boolValue != null && boolValue.equals("Y")) {
            sharedCursorTrueSet.add(FULL_RESULT_COLUMN_METADATA[ctr]);
          }
        }
        // An empty result is replaced by Collections.emptySet(), which is immutable, instead of
        // keeping the empty HashSet.
        rowSourcePlan.setReasonsForChildCursorsMetadata(sharedCursorTrueSet.size() > 0 ? sharedCursorTrueSet
            : Collections.<DBMSInstrumentationQueryResultColumnMetadata> emptySet());
      }

      String otherXMLString = (String) row[LAST_VDOLLAR_SQL_PLAN_INDEX];
      if (otherXMLString != null) {
        rowSourcePlan.getOtherXML().addLine(otherXMLString);
      }

      // Positions 29 to 45 are the remaining gv$sql_plan columns. Positions 43 and 44 were read
      // above, and 46 is the OtherXML text.
      Integer parentID = (Integer) row[29];
      String operation = (String) row[30];
      String options = (String) row[31];
      Integer depth = (Integer) row[32];
      String objectName = (String) row[33];
      Integer searchColumns = (Integer) row[34];
      String accessPredicates = (String) row[35];
      String filterPredicates = (String) row[36];
      BigDecimal cardinality = (BigDecimal) row[37];
      BigDecimal cost = (BigDecimal) row[38];
      BigDecimal bytes = (BigDecimal) row[39];
      BigDecimal cpuCost = (BigDecimal) row[40];
      BigDecimal ioCost = (BigDecimal) row[41];
      BigDecimal estimatedTime = (BigDecimal) row[42];
      String projection = (String) row[45];
      // Positions 47 to 67 come from gv$sql_plan_statistics_all through a LEFT OUTER JOIN, so all
      // of them are null when a plan line has no statistics row. The elapsed times at 50 and 51
      // were already divided by 1000000 in the select clause.
      BigDecimal executions = (BigDecimal) row[47];
      BigDecimal starts = (BigDecimal) row[48];
      BigDecimal lastStarts = (BigDecimal) row[49];
      BigDecimal rsElapsedTime = (BigDecimal) row[50];
      BigDecimal rsLastElapsedTime = (BigDecimal) row[51];
      BigDecimal rsOutputRows = (BigDecimal) row[52];
      BigDecimal rsLastOutputRows = (BigDecimal) row[53];
      BigDecimal rsCRBufferGets = (BigDecimal) row[54];
      BigDecimal rsLastCRBufferGets = (BigDecimal) row[55];
      BigDecimal rsCUBufferGets = (BigDecimal) row[56];
      BigDecimal rsLastCUBufferGets = (BigDecimal) row[57];
      BigDecimal rsReads = (BigDecimal) row[58];
      BigDecimal rsLastReads = (BigDecimal) row[59];
      BigDecimal rsWrites = (BigDecimal) row[60];
      BigDecimal rsLastWrites = (BigDecimal) row[61];
      BigDecimal rsMaxTempsegSize = (BigDecimal) row[62];
      BigDecimal rsLastTempsegSize = (BigDecimal) row[63];
      BigDecimal rsTotalExecutions = (BigDecimal) row[64];
      BigDecimal rsOptimalExecutions = (BigDecimal) row[65];
      BigDecimal rsOnePassExecutions = (BigDecimal) row[66];
      BigDecimal rsMultipassesExecutions = (BigDecimal) row[67];

      // The constructor takes projection, from position 45, after the write counts and before the
      // temp segment sizes, not in column order. Keep this argument order when adding fields.
      VDollarTablesFullRowSource rowSource =
          new VDollarTablesFullRowSource(rowSourceID, parentID, operation, options, depth, objectName,
              searchColumns, accessPredicates, filterPredicates, cardinality, cost, bytes, cpuCost, ioCost, estimatedTime,
              executions, starts, lastStarts, rsElapsedTime, rsLastElapsedTime,
              rsOutputRows, rsLastOutputRows, rsCRBufferGets, rsLastCRBufferGets, rsCUBufferGets, rsLastCUBufferGets,
              rsReads, rsLastReads, rsWrites, rsLastWrites, projection, rsMaxTempsegSize, rsLastTempsegSize, 
              rsTotalExecutions, rsOptimalExecutions, rsOnePassExecutions, rsMultipassesExecutions);
      rowSourcePlan.addRowSource(rowSource);
    }

  }

  /**
   * Reads the gv$sql figures at positions 2 to 23 by a running counter, so the order of these
   * locals must match the select list exactly: inserting a column shifts every value after it. The
   * plan hash value and child number arrive as arguments because they sit at positions 43 and 27,
   * outside this run.
   */
  private SQLIDVDollarResourceUsage buildSQLIDVDollarResourceUsage(OracleQuery oracleQuery, Object[] row,
      BigDecimal planHashValue, Integer childNumber) {
    int ctr = 2;
    BigDecimal bufferGets = (BigDecimal) row[ctr++];
    BigDecimal diskReads = (BigDecimal) row[ctr++];
    BigDecimal directWrites = (BigDecimal) row[ctr++];
    BigDecimal rowsProcessed = (BigDecimal) row[ctr++];
    BigDecimal cpuTime = (BigDecimal) row[ctr++];
    BigDecimal elapsedTime = (BigDecimal) row[ctr++];
    BigDecimal concurrencyWaitTime = (BigDecimal) row[ctr++];
    BigDecimal clusterWaitTime = (BigDecimal) row[ctr++];
    BigDecimal userIOWaitTime = (BigDecimal) row[ctr++];
    BigDecimal javaExecTime = (BigDecimal) row[ctr++];
    BigDecimal plsqlExecTime = (BigDecimal) row[ctr++];
    BigDecimal optimizerCost = (BigDecimal) row[ctr++];
    String outlineCategory = (String) row[ctr++];
    BigDecimal outlineSID = (BigDecimal) row[ctr++];
    String sqlProfile = (String) row[ctr++];
    Date lastActiveTime = (Date) row[ctr++];
    BigDecimal numQueryExecutions = (BigDecimal) row[ctr++];
    BigDecimal forceMatchingSignature = (BigDecimal) row[ctr++];
    Integer loadedVersions = (Integer) row[ctr++];
    Integer loads = (Integer) row[ctr++];
    String firstLoadTime = (String) row[ctr++];
    String lastLoadTime = (String) row[ctr++];

    // Each usage record built overwrites the query's force matching signature, so after the walk
    // it holds the value from the last child cursor processed for that query.
    oracleQuery.setForceMatchingSignature(forceMatchingSignature);
    // CPU, elapsed, concurrency, cluster and user I/O wait times arrive already divided by 1000000
    // and are rounded here to 3 decimals with HALF_UP; for example 1234567 becomes 1.234567 and
    // then 1.235. Java and PL/SQL execution times are passed unrounded.
    SQLIDVDollarResourceUsage usage =
        new SQLIDVDollarResourceUsage(oracleQuery, planHashValue, childNumber, bufferGets, diskReads, directWrites,
            rowsProcessed, cpuTime.setScale(3, RoundingMode.HALF_UP), elapsedTime.setScale(3, RoundingMode.HALF_UP),
            concurrencyWaitTime.setScale(3, RoundingMode.HALF_UP), clusterWaitTime.setScale(3, RoundingMode.HALF_UP),
            userIOWaitTime.setScale(3, RoundingMode.HALF_UP), javaExecTime, plsqlExecTime, optimizerCost,
            outlineCategory, outlineSID, sqlProfile, lastActiveTime, numQueryExecutions, loadedVersions, loads,
            firstLoadTime, lastLoadTime);

    return usage;
  }

  /**
   * Returns the static array itself, not a copy, so a caller that writes into it changes it for
   * every later caller.
   */
  public DBMSInstrumentationQueryResultColumnMetadata[] getResultColumnMetadataForResourceUsage() {
    return PUBLIC_RESULT_COLUMN_METADATA;
  }

  /**
   * Reuses the select list named for the AWR variant, so both queries return rows with identical
   * positions for the shared walker.
   */
  private String getQueryForResourceUsageAndRowSourcePlansBasedOnLastActiveTime(Date beginTime, Date endTime) {
    StringBuilder sb = new StringBuilder();
    sb.append(getSelectClauseForQueryForResourceUsageAndRowSourcePlansBasedOnAWRInterval());
    // gv$sql_plan and gv$sql_plan_statistics_all are LEFT OUTER JOINs here, so statements without
    // plans still appear once with null plan columns. The statistics join matches on address and
    // line ID, and the shared-cursor join only matches child numbers above 0.
    sb.append("FROM gv$sql s LEFT OUTER JOIN gv$sql_plan p ON s.plan_hash_value = p.plan_hash_value AND s.hash_value = p.hash_value AND s.child_number = p.child_number AND s.inst_id = p.inst_id ")
        .append("             LEFT OUTER JOIN gv$sql_plan_statistics_all ps ON p.plan_hash_value = ps.plan_hash_value AND p.address = ps.address AND p.id = ps.id AND p.child_number = ps.child_number AND ps.inst_id = p.inst_id ")
        .append("             LEFT OUTER JOIN gv$sql_shared_cursor sc ON s.inst_id = sc.inst_id AND s.sql_id = sc.sql_id AND s.child_number = sc.child_number AND sc.child_number > 0 ")
        .append("WHERE s.sql_id IS NOT NULL AND module = '").append(_ourModule.getName()).append("' AND last_active_time BETWEEN ")
        .append(getDatabase().getDBSupport().getSQLStringValue(DateTimeUtil.convertDateToTimestamp(beginTime), JdbcType.TIMESTAMP))
        .append(" AND ").append(getDatabase().getDBSupport().getSQLStringValue(DateTimeUtil.convertDateToTimestamp(endTime), JdbcType.TIMESTAMP))
        .append(" ORDER BY s.inst_id, s.sql_id, p.child_number, p.id");
    return sb.toString();
  }

  /**
   * Builds the AWR variant and appends the names of the five views it reads to accessedTableNames.
   * A list that already holds names keeps them and gets these five appended.
   */
  private String getQueryForResourceUsageAndRowSourcePlansBasedOnAWRInterval(IntervalBasedOracleCluster oracleCluster,
      Collection<String> accessedTableNames) {
    StringBuilder sb = new StringBuilder();
    sb.append(getSelectClauseForQueryForResourceUsageAndRowSourcePlansBasedOnAWRInterval());
    // gv$sql is INNER JOINed to dba_hist_sqlstat on instance, SQL ID and plan hash value, so only
    // statements AWR captured in the range are kept.
    sb.append("FROM gv$sql s INNER JOIN ");

    // When the interval spans more than one snapshot, a DISTINCT subquery over snap_id greater
    // than the begin ID and at most the end ID keeps one row per instance, SQL ID and plan hash
    // value. A statement captured in several snapshots therefore does not multiply the gv$sql
    // rows. Example: begin 100 and end 103 reads snapshots 101 to 103, while begin 100 and end 101
    // takes the else branch.
    if (oracleCluster.getEndSnapID() - oracleCluster.getBeginSnapID() > 1) {
      sb.append("(SELECT DISTINCT instance_number, sql_id, plan_hash_value FROM dba_hist_sqlstat dba WHERE ")
          .append("snap_id > ").append(oracleCluster.getBeginSnapID()).append(" AND ")
          .append("snap_id <= ").append(oracleCluster.getEndSnapID()).append(" AND ")
          .append("dba.module = '").append(_ourModule.getName()).append("') dba ON ")
          .append("s.sql_id = dba.sql_id AND s.plan_hash_value = dba.plan_hash_value AND s.inst_id = dba.instance_number ");
    }
    else {
      // Single-snapshot case: join directly on snap_id equal to the end ID, with the module filter
      // inside the join condition.
      sb.append("dba_hist_sqlstat dba ON s.sql_id = dba.sql_id AND s.plan_hash_value = dba.plan_hash_value AND s.inst_id = dba.instance_number AND ")
          .append("snap_id = ").append(oracleCluster.getEndSnapID()).append(" AND dba.module = '").append(_ourModule.getName()).append("' ");
    }
    // Here gv$sql_plan is an INNER JOIN, so statements without plan rows are dropped; plan
    // statistics and shared-cursor flags stay optional through LEFT OUTER JOINs.
    sb.append(" INNER JOIN gv$sql_plan p ON s.plan_hash_value = p.plan_hash_value AND s.hash_value = p.hash_value AND s.child_number = p.child_number AND p.sql_id = s.sql_id AND p.inst_id = s.inst_id ")
        .append("             LEFT OUTER JOIN gv$sql_plan_statistics_all ps ON p.plan_hash_value = ps.plan_hash_value AND p.address = ps.address AND p.id = ps.id AND p.child_number = ps.child_number  AND p.sql_id = ps.sql_id AND p.inst_id = ps.inst_id ")
        .append("             LEFT OUTER JOIN gv$sql_shared_cursor sc ON s.inst_id = sc.inst_id AND s.sql_id = sc.sql_id AND s.child_number = sc.child_number AND sc.child_number > 0 ")
        .append("WHERE s.module = '").append(_ourModule.getName()).append("' ORDER BY s.inst_id, s.sql_id, p.plan_hash_value, p.child_number, p.id");

    accessedTableNames.add("gv$sql");
    accessedTableNames.add("dba_hist_sqlstat");
    accessedTableNames.add("gv$sql_plan");
    accessedTableNames.add("gv$sql_plan_statistics_all");
    accessedTableNames.add("gv$sql_shared_cursor");
    return sb.toString();
  }

  /**
   * Produces the 133-column select list shared by both queries, ending with a space so the FROM
   * clause can follow directly. Positions 0 to 26 come from gv$sql with sql_fulltext at 24, 27 to
   * 46 from gv$sql_plan, 47 to 67 from plan statistics, 68 is sc.reason and 69 to 132 are the
   * shared-cursor flags. Both gv$sql and plan statistics times are divided by 1000000 here.
   */
  private String getSelectClauseForQueryForResourceUsageAndRowSourcePlansBasedOnAWRInterval() {
    StringBuilder sb = new StringBuilder();
    sb.append("SELECT s.inst_id, s.sql_id, s.buffer_gets, s.disk_reads, s.direct_writes, s.rows_processed, ")
      .append("       s.cpu_time / 1000000, s.elapsed_time / 1000000, ")
      .append("       s.concurrency_wait_time / 1000000, s.cluster_wait_time / 1000000, s.user_io_wait_time / 1000000, s.java_exec_time / 1000000, s.plsql_exec_time / 1000000, ")
      .append("       s.optimizer_cost, s.outline_category, s.outline_sid, s.sql_profile, s.last_active_time, ")
      .append("       s.executions total_query_executions, s.force_matching_signature, s.loaded_versions, s.loads, s.first_load_time, s.last_load_time, s.sql_fulltext, ")
      .append("       s.is_reoptimizable, s.is_resolved_adaptive_plan, ")
      .append("       p.child_number, p.id, p.parent_id, p.operation, p.options, p.depth, p.object_name, p.search_columns, p.access_predicates, p.filter_predicates, ")
      .append("       p.cardinality, p.cost, p.bytes, p.cpu_cost, p.io_cost, p.time, p.plan_hash_value, p.timestamp, ")
      .append("       p.projection, p.other_xml, ")
      .append("       ps.executions, ps.starts, ps.last_starts, ")
      .append("       ps.elapsed_time/1000000, ps.last_elapsed_time/1000000, ps.output_rows, ps.last_output_rows, ")
      .append("       ps.cr_buffer_gets, ps.last_cr_buffer_gets, ps.cu_buffer_gets, ps.last_cu_buffer_gets, ps.disk_reads, ps.last_disk_reads, ")
      .append("       ps.disk_writes, ps.last_disk_writes, ps.max_tempseg_size, ps.last_tempseg_size, ")
      .append("       ps.total_executions, ps.optimal_executions, ps.onepass_executions, ps.multipasses_executions, ")
      .append("       sc.reason, ")
      .append("sc.unbound_cursor, sc.sql_type_mismatch, sc.optimizer_mismatch, sc.outline_mismatch, sc.stats_row_mismatch, sc.literal_mismatch, ")
      .append("sc.force_hard_parse, sc.explain_plan_cursor, sc.buffered_dml_mismatch, sc.pdml_env_mismatch, sc.inst_drtld_mismatch, sc.slave_qc_mismatch, ")
      .append("sc.typecheck_mismatch, sc.auth_check_mismatch, sc.bind_mismatch, sc.describe_mismatch, sc.language_mismatch, sc.translation_mismatch, ")
      .append("sc.bind_equiv_failure, sc.insuff_privs, sc.insuff_privs_rem, sc.remote_trans_mismatch, sc.logminer_session_mismatch, sc.incomp_ltrl_mismatch, ")
      .append("sc.overlap_time_mismatch, sc.edition_mismatch, sc.mv_query_gen_mismatch, sc.user_bind_peek_mismatch, sc.typchk_dep_mismatch, sc.no_trigger_mismatch, ")
      .append("sc.flashback_cursor, sc.anydata_transformation, sc.pddl_env_mismatch, sc.top_level_rpi_cursor, sc.different_long_length, sc.logical_standby_apply, ")
      .append("sc.diff_call_durn, sc.bind_uacs_diff, sc.plsql_cmp_switchs_diff, sc.cursor_parts_mismatch, sc.stb_object_mismatch, sc.crossedition_trigger_mismatch, ")
      .append("sc.pq_slave_mismatch, sc.top_level_ddl_mismatch, sc.multi_px_mismatch, sc.bind_peeked_pq_mismatch, sc.mv_rewrite_mismatch, sc.roll_invalid_mismatch, ")
      .append("sc.optimizer_mode_mismatch, sc.px_mismatch, sc.mv_staleobj_mismatch, sc.flashback_table_mismatch, sc.litrep_comp_mismatch, sc.plsql_debug, ")
      .append("sc.load_optimizer_stats, sc.acl_mismatch, sc.flashback_archive_mismatch, sc.lock_user_schema_failed, sc.remote_mapping_mismatch, sc.load_runtime_heap_failed, ")
      .append("sc.hash_match_failed, sc.purged_cursor, sc.bind_length_upgradeable, sc.use_feedback_stats ");
    return sb.toString();
  }

  /**
   * Builds a fresh JdbcType array on each call, one entry per metadata entry in the same order, so
   * the read converts each column to the type its metadata declares. The walker's casts to
   * Integer, BigDecimal, String and Date must agree with the type at each position.
   */
  private JdbcType[] getClassesForResourceUsageAndRowSourcePlans() {
    JdbcType[] classes = new JdbcType[FULL_RESULT_COLUMN_METADATA.length];
    int ctr = 0;
    for (DBMSInstrumentationQueryResultColumnMetadata rcMetadata : FULL_RESULT_COLUMN_METADATA) {
      classes[ctr++] = rcMetadata.getClazz();
    }

    return classes;
  }

  /**
   * Looks the database up through DatabaseDependencies on every call; used both by the static
   * getCPUCount and by the instance query builders.
   */
  private static Database getDatabase() {
    return DatabaseDependencies.getDatabase();
  }
}
