package com.elnovio.pl.system.database.awr;

import com.elnovio.pl.system.database.dbmsinstrumentation.DBMSInstrumentationQueryResultColumnMetadata;
import com.elnovio.pl.system.database.dbmsinstrumentation.LinkToListOfActionPagesCellDisplay;
import com.elnovio.pl.system.database.dbmsinstrumentation.LinkToSafeNamePageDisplay;
import com.elnovio.pl.system.database.dbmsinstrumentation.TruncatedCellDisplay;

public class AWRInfoPrinterBase {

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

      final static DBMSInstrumentationQueryResultColumnMetadata NUM_UNIQUE_SQL_STATEMENTS_MD =
                  DBMSInstrumentationQueryResultColumnMetadata.integer("Num Unique SQL Statements").
                           withDisplayLength(20).
                           create();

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

      private final static DBMSInstrumentationQueryResultColumnMetadata NUMBER_OF_ROWS_RETURNED_MD =
                                     DBMSInstrumentationQueryResultColumnMetadata.integer("Number of rows returned").
                                              withDisplayLength(50).
                                              create();

      final static DBMSInstrumentationQueryResultColumnMetadata NUM_WAIT_EVENTS_MD =
                  DBMSInstrumentationQueryResultColumnMetadata.decimal("Num Wait Events").
                           withDisplayLength(20).
                           create();

      final static DBMSInstrumentationQueryResultColumnMetadata OBJECT_NAME_MD =
                  DBMSInstrumentationQueryResultColumnMetadata.varchar("Object Name").
                           withDisplayLength(20).
                           withHTMLCellDisplay(TruncatedCellDisplay.atWhitespace(100)).
                           create();


      final static DBMSInstrumentationQueryResultColumnMetadata OBJECT_TYPE_MD =
                  DBMSInstrumentationQueryResultColumnMetadata.varchar("Object Type").
                           withDisplayLength(20).
                           create();

      final static DBMSInstrumentationQueryResultColumnMetadata ON_DISK_SQL_MONITOR_REPORT_MD =
              DBMSInstrumentationQueryResultColumnMetadata.varchar("On Disk SQL Monitor Report").
                       withHTMLCellDisplay(getLinkToIndividualOnDiskSQLMonitorQueryPageWithinAnInstance()).
                       withHint("Click on contents to get SQL Monitor report").
                       create();

      final static DBMSInstrumentationQueryResultColumnMetadata ON_DISK_SQL_MONITOR_REPORT_WITH_SIMPLE_LINK_MD =
              DBMSInstrumentationQueryResultColumnMetadata.varchar("On Disk SQL Monitor Report").
                      withHTMLCellDisplay(getLinkToIndividualSQLMonitorQueryPage()).
                      withHint("Click on contents to get SQL Monitor report").
                      create();

      private final static DBMSInstrumentationQueryResultColumnMetadata ONE_PASS_EXECUTIONS_MD =
                                     DBMSInstrumentationQueryResultColumnMetadata.decimal("One Pass Executions").
                                              withDisplayLength(50).
                                              create();

      final static DBMSInstrumentationQueryResultColumnMetadata OPERATION_MD =
                  DBMSInstrumentationQueryResultColumnMetadata.varchar("Operation").
                           noWrap().
                           create();

      final static DBMSInstrumentationQueryResultColumnMetadata OPTIONS_MD =
                  DBMSInstrumentationQueryResultColumnMetadata.varchar("Options").
                           noWrap().
                           create();

      private final static DBMSInstrumentationQueryResultColumnMetadata OPS_PERFORMED_MD =
                                     DBMSInstrumentationQueryResultColumnMetadata.bigint("Ops Performed").
                                              create();

      private final static DBMSInstrumentationQueryResultColumnMetadata OPTIMAL_EXECUTIONS_MD =
                                     DBMSInstrumentationQueryResultColumnMetadata.decimal("Optimal Executions").
                                              withDisplayLength(50).
                                              create();

      final static DBMSInstrumentationQueryResultColumnMetadata OPTIMIZED_PHYSICAL_READS_MD =
                  DBMSInstrumentationQueryResultColumnMetadata.decimal("Optimized Physical Reads").
                           withDisplayLength(10).
                           create();

      final static DBMSInstrumentationQueryResultColumnMetadata OPTIMIZED_PHYSICAL_READS_PER_EXECUTION_MD =
                  DBMSInstrumentationQueryResultColumnMetadata.decimal("Optimized Physical Reads/Exec").
                           withDisplayLength(20).
                           tertiary().
                           create();

      private final static DBMSInstrumentationQueryResultColumnMetadata OPTIMIZER_COST_ESTIMATE_MD =
                                     DBMSInstrumentationQueryResultColumnMetadata.decimal("Optimizer Cost Estimate").
                                              withDisplayLength(20).
                                              create();

      private final static DBMSInstrumentationQueryResultColumnMetadata OPTIMIZER_COST_MD =
                                     DBMSInstrumentationQueryResultColumnMetadata.decimal("Optimizer Cost").
                                              withDisplayLength(30).
                                              create();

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

      private final static DBMSInstrumentationQueryResultColumnMetadata OUTLINE_MD =
                                     DBMSInstrumentationQueryResultColumnMetadata.varchar("Outline").
                                              withDisplayLength(20).
                                              tertiary().
                                              create();

      private final static DBMSInstrumentationQueryResultColumnMetadata OUTLINE_SID_MD =
                                     DBMSInstrumentationQueryResultColumnMetadata.decimal("Outline SID").
                                              withDisplayLength(30).
                                              create();

      final static DBMSInstrumentationQueryResultColumnMetadata PARSING_ACTION_MD =
                  DBMSInstrumentationQueryResultColumnMetadata.varchar("Parsing Action").
                           withHTMLCellDisplay(new LinkToSafeNamePageDisplay("../" + getActionDirectoryWithinAnInstance() + "/action")).
                           withHint("Active action when the query was first compiled").
                           create();

      private final static DBMSInstrumentationQueryResultColumnMetadata PARSING_ACTION_INSTANCE_MD =
                                     DBMSInstrumentationQueryResultColumnMetadata.varchar("Parsing Action").
                                              withHTMLCellDisplay(getLinkToIndividualParsingActionPageInAnInstance()).
                                              create();

      final static DBMSInstrumentationQueryResultColumnMetadata PERCENTAGE_ESTIMATED_DB_TIME_MD =
                  DBMSInstrumentationQueryResultColumnMetadata.decimal("Percentage Estimated DB Time").
                           withDisplayLength(20).
                           create();

      final static DBMSInstrumentationQueryResultColumnMetadata PERCENTAGE_ESTIMATED_DB_TIME_FOR_ACTION_MD =
                  DBMSInstrumentationQueryResultColumnMetadata.decimal("Percentage Estimated DB Time for Action").
                           withDisplayLength(20).
                           create();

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

    final static DBMSInstrumentationQueryResultColumnMetadata PLAN_HASH_VALUE_MD =
                  DBMSInstrumentationQueryResultColumnMetadata.decimal("Plan Hash Value").
                           withDisplayLength(20).
                           create();

      final static DBMSInstrumentationQueryResultColumnMetadata PLAN_HASH_VALUE_AS_STRING_MD =
                  DBMSInstrumentationQueryResultColumnMetadata.varchar("Plan Hash Value").
                           withDisplayLength(20).
                           create();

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

      private final static DBMSInstrumentationQueryResultColumnMetadata PREDICATES_MD =
                                     DBMSInstrumentationQueryResultColumnMetadata.varchar("Predicates").
                                              withHTMLCellDisplay(TruncatedCellDisplay.atWhitespace(100)).
                                              create();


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

      private final static DBMSInstrumentationQueryResultColumnMetadata PROPERTY_MD =
                                  DBMSInstrumentationQueryResultColumnMetadata.integer("Property").
                                           withDisplayLength(50).
                                           create();

      private final static DBMSInstrumentationQueryResultColumnMetadata QUERY_MD =
                                 DBMSInstrumentationQueryResultColumnMetadata.varchar("Query").
                                          withDisplayLength(100).
                                          noWrap().
                                          create();

      private final static DBMSInstrumentationQueryResultColumnMetadata QUERY_NUMBER_MD =
                  DBMSInstrumentationQueryResultColumnMetadata.integer("Query Number").
                           withDisplayLength(30).
                           create();

      final static DBMSInstrumentationQueryResultColumnMetadata QUERY_TEXT_MD =
                  DBMSInstrumentationQueryResultColumnMetadata.varchar("Query Text").
                           withDisplayLength(200).
                           create();

      final static DBMSInstrumentationQueryResultColumnMetadata QUERY_TYPE_MD =
                  DBMSInstrumentationQueryResultColumnMetadata.varchar("Query type").
                           create();

    final static DBMSInstrumentationQueryResultColumnMetadata QUEUING_TIME_SECONDS_MD =
            DBMSInstrumentationQueryResultColumnMetadata.decimal("Queuing Time (sec)").
                     withDisplayLength(20).
                     secondary().
                     create();

      private final static DBMSInstrumentationQueryResultColumnMetadata RAN_TO_COMPLETION_MD =
                                     DBMSInstrumentationQueryResultColumnMetadata.bool("Ran to Completion").
                                              create();

      final static DBMSInstrumentationQueryResultColumnMetadata RATIO_OF_CR_BUFFER_GETS_TO_PHYSICAL_READS_MD =
                  DBMSInstrumentationQueryResultColumnMetadata.decimal("Ratio of CR Buffer Gets to Physical Reads").
                           withDisplayLength(10).
                           create();

      final static DBMSInstrumentationQueryResultColumnMetadata RATIO_OF_LAST_CR_BUFFER_GETS_TO_PHYSICAL_READS_MD =
                  DBMSInstrumentationQueryResultColumnMetadata.decimal("Ratio of Last CR Buffer Gets to Physical Reads").
                           withDisplayLength(10).
                           create();
}
