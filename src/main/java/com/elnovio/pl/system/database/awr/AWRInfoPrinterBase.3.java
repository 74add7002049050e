package com.elnovio.pl.system.database.awr;
import com.elnovio.pl.system.database.dbmsinstrumentation.DBMSInstrumentationQueryResultColumnMetadata;

import static com.elnovio.pl.system.database.dbmsinstrumentation.DBMSInstrumentationQueryResultColumnMetadata.bit;
import static com.elnovio.pl.system.database.dbmsinstrumentation.DBMSInstrumentationQueryResultColumnMetadata.decimal;
import static com.elnovio.pl.system.database.dbmsinstrumentation.DBMSInstrumentationQueryResultColumnMetadata.integer;
import static com.elnovio.pl.system.database.dbmsinstrumentation.DBMSInstrumentationQueryResultColumnMetadata.timestamp;
import static com.elnovio.pl.system.database.dbmsinstrumentation.DBMSInstrumentationQueryResultColumnMetadata.varchar;

public class AWRInfoPrinterBase
{
    
    
    // metadata definitions
    static final DBMSInstrumentationQueryResultColumnMetadata RATIO_OF_DB_BLOCK_CHANGES_TO_ACTUAL_OBJECT_BLOCK_COUNT_MD = decimal( "Ratio of db block changes to actual object block count" ).withDisplayLength( 10 ).create();
    static final DBMSInstrumentationQueryResultColumnMetadata RATIO_OF_LOGICAL_TO_PHYSICAL_READS_MD                      = decimal( "Ratio of logical to physical reads" ).withDisplayLength( 10 ).create();
    static final DBMSInstrumentationQueryResultColumnMetadata RATIO_OF_PHYSICAL_READS_TO_ACTUAL_OBJECT_BLOCK_COUNT_MD  = decimal( "Ratio of physical reads to actual object block count" ).withDisplayLength( 10 ).create();
    static final DBMSInstrumentationQueryResultColumnMetadata REASONS_FOR_CHILD_CURSORS_MD                              = varchar( "Reasons for Child Cursors" ).withDisplayLength( 20 ).secondary().create();
    static final DBMSInstrumentationQueryResultColumnMetadata REASONS_FOR_FLAGGING_MD                                   = varchar( "Reasons for Flagging" ).withDisplayLength( 20 ).create();
    private static final DBMSInstrumentationQueryResultColumnMetadata REFRESH_METHOD_MD                                 = varchar( "Refresh Method" ).create();
    private static final DBMSInstrumentationQueryResultColumnMetadata REFRESH_MODE_MD                                   = varchar( "Refresh Mode" ).create();
    static final DBMSInstrumentationQueryResultColumnMetadata RESOURCE_NAME_MD                                          = varchar( "Resource Name" ).withDisplayLength( 15 ).create();
    private static final DBMSInstrumentationQueryResultColumnMetadata REWRITE_CAPABILITY_MD                             = varchar( "Rewrite CAPABILITY" ).create();
    private static final DBMSInstrumentationQueryResultColumnMetadata REWRITE_ENABLED_MD                                = varchar( "Rewrite Enabled" ).create();
    private static final DBMSInstrumentationQueryResultColumnMetadata ROWS_MD                                           = decimal( "Rows" ).create();
    static final DBMSInstrumentationQueryResultColumnMetadata ROWS_DELETED_PER_EXECUTION_MD                             = decimal( "Rows Deleted/Exec" ).withDisplayLength( 20 ).create();
    static final DBMSInstrumentationQueryResultColumnMetadata ROWS_INSERTED_PER_EXECUTION_MD                            = decimal( "Rows Inserted/Exec" ).withDisplayLength( 20 ).create();
    static final DBMSInstrumentationQueryResultColumnMetadata ROWS_UPDATED_PER_EXECUTION_MD                             = decimal( "Rows Updated/Exec" ).withDisplayLength( 20 ).create();
    static final DBMSInstrumentationQueryResultColumnMetadata ROWS_DELETED_PER_HOUR_MD                                  = decimal( "Rows Deleted/Hour" ).withDisplayLength( 20 ).create();
    static final DBMSInstrumentationQueryResultColumnMetadata ROWS_INSERTED_PER_HOUR_MD                                 = decimal( "Rows Inserted/Hour" ).withDisplayLength( 20 ).create();
    static final DBMSInstrumentationQueryResultColumnMetadata ROWS_UPDATED_PER_HOUR_MD                                  = decimal( "Rows Updated/Hour" ).withDisplayLength( 20 ).create();
    static final DBMSInstrumentationQueryResultColumnMetadata ROWS_PROCESSED_PER_EXECUTION_MD                           = decimal( "Rows Processed/Exec" ).withDisplayLength( 20 ).create();
    static final DBMSInstrumentationQueryResultColumnMetadata SAMPLE_ID_MD                                              = integer( "Sample Id" ).withDisplayLength( 20 ).create();
    static final DBMSInstrumentationQueryResultColumnMetadata SAMPLE_TIME_MD                                            = timestamp( "Sample Time" ).withDisplayLength( 50 ).create();
    static final DBMSInstrumentationQueryResultColumnMetadata SUBOBJECT_NAME_MD                                         = varchar( "Subobject Name" ).withDisplayLength( 20 ).create();
    static final DBMSInstrumentationQueryResultColumnMetadata SESSION_STATE_MD                                          = varchar( "Session State" ).withDisplayLength( 20 ).create();
    static final DBMSInstrumentationQueryResultColumnMetadata SESSIONS_CURRENT_MD                                       = integer( "Sessions Current" ).create();
    static final DBMSInstrumentationQueryResultColumnMetadata SESSIONS_HIGHWATER_MD                                     = integer( "Sessions Highwater" ).create();
    static final DBMSInstrumentationQueryResultColumnMetadata SESSIONS_MAX_MD                                           = integer( "Sessions Max" ).create();
    static final DBMSInstrumentationQueryResultColumnMetadata SESSIONS_WARNING_MD                                       = integer( "Sessions Warning" ).create();
    static final DBMSInstrumentationQueryResultColumnMetadata SNAP_ID_MD                                                = integer( "Snap Id" ).withDisplayLength( 20 )
            .withHTMLCellDisplay( getLinkToIndividualSnapshotPageWithinAnInstance() ).withHint( "Click on Snap Id to get details of the snapsho" ).create();
    static final DBMSInstrumentationQueryResultColumnMetadata SQL_EXEC_ID_MD                                            = varchar( "SQL EXEC ID" ).create();
    static final DBMSInstrumentationQueryResultColumnMetadata SQLID_MD                                                  = varchar( "SQLID" )
            .withHTMLCellDisplay( getLinkToIndividualQueryPageWithinAnInstance() ).withHint( "Click on SQLID to get details of the query" ).create();
    static final DBMSInstrumentationQueryResultColumnMetadata SQLID_INSTANCE_MD                                         = varchar( "Instance Name" ).withHTMLCellDisplay( getLinkToIndividualQueryPageInAnInstance() ).create();
    private static final DBMSInstrumentationQueryResultColumnMetadata SQL_FEATURE_MD                                    = varchar( "SQL Feature" ).create();
    static final DBMSInstrumentationQueryResultColumnMetadata SQL_PROFILE_MD                                            = varchar( "SQL Profile" ).withDisplayLength( 20 ).tertiary().create();
    static final DBMSInstrumentationQueryResultColumnMetadata SQL_TEXT_MD                                               = varchar( "SQL" ).withDisplayLength( 100 ).noWrap().create();
    private static final DBMSInstrumentationQueryResultColumnMetadata START_DATE_MD                                     = timestamp( "Start Date" ).create();
    private static final DBMSInstrumentationQueryResultColumnMetadata START_TIME_MD                                     = timestamp( "Start Time" ).withDisplayLength( 50 ).create();
    private static final DBMSInstrumentationQueryResultColumnMetadata STARTS_MD                                         = decimal( "Starts" ).withDisplayLength( 10 ).create();
    private static final DBMSInstrumentationQueryResultColumnMetadata STARTUP_TIME_MD                                   = timestamp( "Startup Time" ).create();
    private static final DBMSInstrumentationQueryResultColumnMetadata STATENESS_MD                                      = varchar( "Stateness" ).create();
    static final DBMSInstrumentationQueryResultColumnMetadata SURROUNDING_AWR_INTERVAL_FOR_MAX_EXEC                    = varchar( "Surrounding AWR Interval for Max Exec" ).secondary()
            .withHint( "Surrounding AWR Interval for max sampled execution time" ).create();
    static final DBMSInstrumentationQueryResultColumnMetadata TABLESPACE_NAME_MD                                        = varchar( "Tablespace name" ).create();
    private static final DBMSInstrumentationQueryResultColumnMetadata TABLE_ACCESS_MD                                   = bit( "Table Access" ).create();
    static final DBMSInstrumentationQueryResultColumnMetadata TABLE_NAME_MD                                             = varchar( "Table Name" ).withHTMLCellDisplay( getLinkToIndividualTablePage() ).create();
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
    static final DBMSInstrumentationQueryResultColumnMetadata TOTAL_WAIT_CLASS_TIME_FROM_ASH_MD                         = decimal( "Total Wait Time for Wait Class from ASH (sec)" ).withDisplayLength( 20 ).canBeAggregated().create();
    static final DBMSInstrumentationQueryResultColumnMetadata TOTAL_WAIT_EVENT_TIME_FROM_ASH_MD                         = decimal( "Total Wait Time for Wait Event from ASH (sec)" ).withDisplayLength( 20 ).canBeAggregated().create();
    static final DBMSInstrumentationQueryResultColumnMetadata TOTAL_USER_IO_WAIT_TIME_MD                                = decimal( "Total User I/O Wait Time (sec)" ).withDisplayLength( 20 ).canBeAggregated().create();
    private static final DBMSInstrumentationQueryResultColumnMetadata UPDATABLE_MD                                      = varchar( "Updatable" ).create();
    static final DBMSInstrumentationQueryResultColumnMetadata USER_IO_WAIT_TIME_PER_EXECUTION_MD                       = decimal( "User I/O Wait Time (ms)/Exec" ).withDisplayLength( 20 ).create();
    static final DBMSInstrumentationQueryResultColumnMetadata USER_IO_WAIT_TIME_SECONDS_MD                             = decimal( "User I/O Wait Time (sec)" ).withDisplayLength( 20 ).create();
    
}
