package com.elnovio.pl.system.database.awr;

import com.elnovio.pl.system.database.dbmsinstrumentation.DBMSInstrumentationQueryResultColumnMetadata;
import com.elnovio.pl.system.database.dbmsinstrumentation.LinkToSafeNamePageDisplay;

public class AWRInfoPrinterBase
{
    private static final DBMSInstrumentationQueryResultColumnMetadata VERSION_OUTLINE_MD = DBMSInstrumentationQueryResultColumnMetadata.varchar( "Version Outline" )
                                                                                             .create();

    private static final DBMSInstrumentationQueryResultColumnMetadata VALUE_MD = DBMSInstrumentationQueryResultColumnMetadata.varchar( "Value" )
                                                                                     .create();

    private static final DBMSInstrumentationQueryResultColumnMetadata VERSION_MD = DBMSInstrumentationQueryResultColumnMetadata.varchar( "Version" )
                                                                                       .create();


    // AWR
    static final DBMSInstrumentationQueryResultColumnMetadata APPLICATION_WAIT_TIME_PER_EXECUTION_MD = DBMSInstrumentationQueryResultColumnMetadata.decimal( "Application Wait Time (ms)/Exec" )
                                                                                                           .withDisplayLength( 20 )
                                                                                                           .tertiary()
                                                                                                           .create();
    static final DBMSInstrumentationQueryResultColumnMetadata BUFFER_GETS_PER_EXECUTION_MD          = DBMSInstrumentationQueryResultColumnMetadata.decimal( "Buffer Gets/Exec" )
                                                                                                           .withDisplayLength( 20 )
                                                                                                           .create();
    static final DBMSInstrumentationQueryResultColumnMetadata CELL_UNCOMPRESSED_BYTES_PER_EXECUTION_MD    = DBMSInstrumentationQueryResultColumnMetadata.decimal( "Cell Uncompressed Bytes/Exec" )
                                                                                                                 .withDisplayLength( 20 )
                                                                                                                 .canBeAggregated()
                                                                                                                 .tertiary()
                                                                                                                 .create();
    static final DBMSInstrumentationQueryResultColumnMetadata CLUSTER_WAIT_TIME_PER_EXECUTION_MD          = DBMSInstrumentationQueryResultColumnMetadata.decimal( "Cluster Wait Time (ms)/Exec" )
                                                                                                                 .withDisplayLength( 20 )
                                                                                                                 .secondary()
                                                                                                                 .create();
    static final DBMSInstrumentationQueryResultColumnMetadata CONCURRENCY_WAIT_TIME_PER_EXECUTION_MD      = DBMSInstrumentationQueryResultColumnMetadata.decimal( "Concurrency Wait Time (ms)/Exec" )
                                                                                                                 .withDisplayLength( 20 )
                                                                                                                 .tertiary()
                                                                                                                 .create();
    static final DBMSInstrumentationQueryResultColumnMetadata CPU_TIME_PER_EXECUTION_MD                   = DBMSInstrumentationQueryResultColumnMetadata.decimal( "CPU Time (ms)/Exec" )
                                                                                                                 .withDisplayLength( 20 )
                                                                                                                 .create();
    static final DBMSInstrumentationQueryResultColumnMetadata DISK_READS_PER_EXECUTION_MD                 = DBMSInstrumentationQueryResultColumnMetadata.decimal( "Disk Reads/Exec" )
                                                                                                                 .withDisplayLength( 20 )
                                                                                                                 .create();
    static final DBMSInstrumentationQueryResultColumnMetadata DIRECT_WRITES_PER_EXECUTION_MD              = DBMSInstrumentationQueryResultColumnMetadata.decimal( "Direct Writes/Exec" )
                                                                                                                 .withDisplayLength( 20 )
                                                                                                                 .tertiary()
                                                                                                                 .create();
    static final DBMSInstrumentationQueryResultColumnMetadata ELAPSED_TIME_PER_EXECUTION_MD               = DBMSInstrumentationQueryResultColumnMetadata.decimal( "Elapsed Time (ms)/Exec" )
                                                                                                                 .withDisplayLength( 20 )
                                                                                                                 .create();
    static final DBMSInstrumentationQueryResultColumnMetadata ESTIMATED_TOTAL_DB_TIME_FROM_ASH_MD         = DBMSInstrumentationQueryResultColumnMetadata.decimal( "Estimated Total DB Time from ASH (sec)" )
                                                                                                                 .withDisplayLength( 20 )
                                                                                                                 .canBeAggregated()
                                                                                                                 .create();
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
    private static final DBMSInstrumentationQueryResultColumnMetadata MAX_SAMPLED_TIME_WAITED_MILLISECONDS_MD = DBMSInstrumentationQueryResultColumnMetadata.decimal( "Max Sampled Time Waited (ms)" )
                                                                                                                       .withDisplayLength( 20 )
                                                                                                                       .create();
    static final DBMSInstrumentationQueryResultColumnMetadata NUM_EXECUTIONS_MD                           = DBMSInstrumentationQueryResultColumnMetadata.decimal( "Num Execs" )
                                                                                                                 .withDisplayLength( 20 )
                                                                                                                 .canBeAggregated()
                                                                                                                 .create();
    static final DBMSInstrumentationQueryResultColumnMetadata NUM_INVALIDATIONS_MD                        = DBMSInstrumentationQueryResultColumnMetadata.decimal( "Num Invalidations" )
                                                                                                                 .withDisplayLength( 20 )
                                                                                                                 .canBeAggregated()
                                                                                                                 .tertiary()
                                                                                                                 .create();
    static final DBMSInstrumentationQueryResultColumnMetadata NUM_SAMPLED_EXECUTIONS_SECONDARY_MD        = DBMSInstrumentationQueryResultColumnMetadata.decimal( "Num Sampled Execs" )
                                                                                                                 .withHint( "Number of executions sampled by ASH" )
                                                                                                                 .withDisplayLength( 20 )
                                                                                                                 .secondary()
                                                                                                                 .create();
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
    static final DBMSInstrumentationQueryResultColumnMetadata V$_TABLES_MD                        = DBMSInstrumentationQueryResultColumnMetadata.bit( "V$ Tables" )
                                                                                                           .create();

    // cells link to the matching page in the instance's ASH directory
    static final DBMSInstrumentationQueryResultColumnMetadata WAIT_CLASS_MD = DBMSInstrumentationQueryResultColumnMetadata.varchar( "Wait Class" )
                                                                                                                          .withHTMLCellDisplay( new LinkToSafeNamePageDisplay( "../" + getASHDirWithinAnInstance() + "/" ) )
                                                                                                                          .create();
    static final DBMSInstrumentationQueryResultColumnMetadata WAIT_EVENT_MD = DBMSInstrumentationQueryResultColumnMetadata.varchar( "Wait Event" )
                                                                                                                          .withHTMLCellDisplay( new LinkToSafeNamePageDisplay( "../" + getASHDirWithinAnInstance() + "/" ) )
                                                                                                                          .create();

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
    static DBMSInstrumentationQueryResultColumnMetadata[] AWR_CLUSTER_RESOURCE_USAGE_AGG_BY_INSTANCE_MD                         = new DBMSInstrumentationQueryResultColumnMetadata[] {
                                                                                                                                     CLUSTER_INSTANCE_MD, NUM_EXECUTIONS_MD, TOTAL_ELAPSED_TIME_MD, ELAPSED_TIME_PER_EXECUTION_MD, TOTAL_CPU_TIME_MD, CPU_TIME_PER_EXECUTION_MD,
                                                                                                                                     TOTAL_DISK_READS_MD, DISK_READS_PER_EXECUTION_MD, TOTAL_BUFFER_GETS_MD, BUFFER_GETS_PER_EXECUTION_MD, TOTAL_DIRECT_WRITES_MD,
                                                                                                                                     DIRECT_WRITES_PER_EXECUTION_MD, TOTAL_OPTIMIZED_PHYSICAL_READS_MD, OPTIMIZED_PHYSICAL_READS_PER_EXECUTION_MD, TOTAL_USER_IO_WAIT_TIME_MD,
                                                                                                                                     USER_IO_WAIT_TIME_PER_EXECUTION_MD, TOTAL_CONCURRENCY_WAIT_TIME_MD, CONCURRENCY_WAIT_TIME_PER_EXECUTION_MD, TOTAL_APPLICATION_WAIT_TIME_MD,
                                                                                                                                     APPLICATION_WAIT_TIME_PER_EXECUTION_MD, TOTAL_CLUSTER_WAIT_TIME_MD, CLUSTER_WAIT_TIME_PER_EXECUTION_MD, ESTIMATED_TOTAL_DB_TIME_FROM_ASH_MD,
                                                                                                                                     TOTAL_ROWS_PROCESSED_MD, ROWS_PROCESSED_PER_EXECUTION_MD, TOTAL_CELL_UNCOMPRESSED_BYTES_MD, CELL_UNCOMPRESSED_BYTES_PER_EXECUTION_MD,
                                                                                                                                     TOTAL_IO_OFFLOAD_RETURN_BYTES_MD, IO_OFFLOAD_RETURN_BYTES_PER_EXECUTION_MD, TOTAL_IO_INTERCONNECT_BYTES_MD, IO_INTERCONNECT_BYTES_PER_EXECUTION_MD
                                                                                                                                     };

}
