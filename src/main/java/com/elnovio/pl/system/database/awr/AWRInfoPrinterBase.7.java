package com.elnovio.pl.system.database.awr;
import com.elnovio.pl.system.database.dbmsinstrumentation.DBMSInstrumentationQueryResultColumnMetadata;
import com.elnovio.pl.system.database.dbmsinstrumentation.LinkToListOfTablePagesCellDisplay;
import com.elnovio.pl.system.database.dbmsinstrumentation.LinkToTablePageDisplay;

public class AWRInfoPrinterBase {
  static final DBMSInstrumentationQueryResultColumnMetadata ACTUAL_OBJECT_BLOCK_COUNT_MD = DBMSInstrumentationQueryResultColumnMetadata.decimal("Actual Object Block Count").withDisplayLength(10).create();
  static final DBMSInstrumentationQueryResultColumnMetadata BUFFER_BUSY_WAITS_MD = DBMSInstrumentationQueryResultColumnMetadata.decimal("Buffer Busy waits").withDisplayLength(10).create();
  static final DBMSInstrumentationQueryResultColumnMetadata ESTIMATED_TOTAL_DB_TIME_FROM_ASH_MD = DBMSInstrumentationQueryResultColumnMetadata.decimal("Estimated Total DB Time from ASH (sec)").withDisplayLength(20).canBeAggregated().create();
  static final DBMSInstrumentationQueryResultColumnMetadata NUM_EXECUTIONS_MD = DBMSInstrumentationQueryResultColumnMetadata.decimal("Num Execs").withDisplayLength(20).canBeAggregated().create();
  static final DBMSInstrumentationQueryResultColumnMetadata NUM_LOADS_DELTA_MD = DBMSInstrumentationQueryResultColumnMetadata.decimal("Num Loads Delta").withDisplayLength(20).canBeAggregated().tertiary().create();
  static final DBMSInstrumentationQueryResultColumnMetadata NUM_LOADS_TOTAL_MD = DBMSInstrumentationQueryResultColumnMetadata.decimal("Num Loads Total").withDisplayLength(20).canBeAggregated().tertiary().create();
  static final DBMSInstrumentationQueryResultColumnMetadata QUERY_TYPE_MD = DBMSInstrumentationQueryResultColumnMetadata.varchar("Query type").create();
  static final DBMSInstrumentationQueryResultColumnMetadata TOTAL_APPLICATION_WAIT_TIME_MD = DBMSInstrumentationQueryResultColumnMetadata.decimal("Total Application Wait Time (sec)").withDisplayLength(20).canBeAggregated().tertiary().create();
  static final DBMSInstrumentationQueryResultColumnMetadata TOTAL_BUFFER_GETS_MD = DBMSInstrumentationQueryResultColumnMetadata.decimal("Total Buffer Gets").withDisplayLength(20).canBeAggregated().create();
  static final DBMSInstrumentationQueryResultColumnMetadata TOTAL_CLUSTER_WAIT_TIME_MD = DBMSInstrumentationQueryResultColumnMetadata.decimal("Total Cluster Wait Time (sec)").withDisplayLength(20).canBeAggregated().secondary().create();
  static final DBMSInstrumentationQueryResultColumnMetadata TOTAL_CONCURRENCY_WAIT_TIME_MD = DBMSInstrumentationQueryResultColumnMetadata.decimal("Total Concurrency Wait Time (sec)").withDisplayLength(20).canBeAggregated().tertiary().create();
  static final DBMSInstrumentationQueryResultColumnMetadata TOTAL_CPU_TIME_MD = DBMSInstrumentationQueryResultColumnMetadata.decimal("Total CPU Time (sec)").withDisplayLength(20).canBeAggregated().create();
  static final DBMSInstrumentationQueryResultColumnMetadata TOTAL_DIRECT_WRITES_MD = DBMSInstrumentationQueryResultColumnMetadata.decimal("Total Direct Writes").withDisplayLength(20).canBeAggregated().tertiary().create();
  static final DBMSInstrumentationQueryResultColumnMetadata TOTAL_DISK_READS_MD = DBMSInstrumentationQueryResultColumnMetadata.decimal("Total Disk Reads").withDisplayLength(20).canBeAggregated().create();
  static final DBMSInstrumentationQueryResultColumnMetadata TOTAL_ELAPSED_TIME_MD = DBMSInstrumentationQueryResultColumnMetadata.decimal("Total Elapsed Time (sec)").withDisplayLength(20).canBeAggregated().create();
  static final DBMSInstrumentationQueryResultColumnMetadata TOTAL_JAVA_WAIT_TIME_MD = DBMSInstrumentationQueryResultColumnMetadata.decimal("Total Java Wait Time (sec)").withDisplayLength(20).canBeAggregated().tertiary().create();
  static final DBMSInstrumentationQueryResultColumnMetadata TOTAL_ROWS_PROCESSED_MD = DBMSInstrumentationQueryResultColumnMetadata.decimal("Total Rows Processed").withDisplayLength(20).canBeAggregated().create();
  static final DBMSInstrumentationQueryResultColumnMetadata TOTAL_USER_IO_WAIT_TIME_MD = DBMSInstrumentationQueryResultColumnMetadata.decimal("Total User I/O Wait Time (sec)").withDisplayLength(20).canBeAggregated().create();

  static final DBMSInstrumentationQueryResultColumnMetadata[] AGGREGATED_RESOURCE_USAGE_FOR_QUERY_TYPE_MD = new DBMSInstrumentationQueryResultColumnMetadata[]{
      QUERY_TYPE_MD,
      NUM_EXECUTIONS_MD,
      TOTAL_ELAPSED_TIME_MD, TOTAL_CPU_TIME_MD, TOTAL_USER_IO_WAIT_TIME_MD, TOTAL_DISK_READS_MD, TOTAL_BUFFER_GETS_MD, ESTIMATED_TOTAL_DB_TIME_FROM_ASH_MD,
      NUM_LOADS_DELTA_MD, NUM_LOADS_TOTAL_MD,
      TOTAL_DIRECT_WRITES_MD,
      TOTAL_CONCURRENCY_WAIT_TIME_MD, TOTAL_APPLICATION_WAIT_TIME_MD, TOTAL_CLUSTER_WAIT_TIME_MD, TOTAL_JAVA_WAIT_TIME_MD,
      TOTAL_ROWS_PROCESSED_MD
  };

  // Columns declared elsewhere in the class are qualified so that the initializers may refer to them wherever they are declared.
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

  static final DBMSInstrumentationQueryResultColumnMetadata[] INSTANCE_DBTIME_MD = new DBMSInstrumentationQueryResultColumnMetadata[]{
      AWRInfoPrinterBase.SQLID_INSTANCE_MD, AWRInfoPrinterBase.DB_TIME_MD
  };

  static final DBMSInstrumentationQueryResultColumnMetadata[] ACTION_DBTIME_MD = new DBMSInstrumentationQueryResultColumnMetadata[]{
      AWRInfoPrinterBase.ACTION_MD, AWRInfoPrinterBase.DB_TIME_MD, AWRInfoPrinterBase.PERCENTAGE_ESTIMATED_DB_TIME_MD, AWRInfoPrinterBase.NUM_ASH_EVENTS_MD
  };

  static final DBMSInstrumentationQueryResultColumnMetadata[] IO_WAIT_EVENTS_ASH_MD = new DBMSInstrumentationQueryResultColumnMetadata[]{
      AWRInfoPrinterBase.ACTION_MD, AWRInfoPrinterBase.EVENT_MD, AWRInfoPrinterBase.WAIT_CLASS_MD,
      AWRInfoPrinterBase.SESSION_STATE_MD, AWRInfoPrinterBase.OBJECT_NAME_MD, AWRInfoPrinterBase.OBJECT_TYPE_MD, AWRInfoPrinterBase.TABLE_NAME_MD, AWRInfoPrinterBase.NUM_BLOCKS_MD, AWRInfoPrinterBase.DB_TIME_MD,
      AWRInfoPrinterBase.MIN_SAMPLED_TIME_WAITED_MILLISECONDS_MD, AWRInfoPrinterBase.MAX_SAMPLED_TIME_WAITED_MILLISECONDS_MD,
      AWRInfoPrinterBase.AVG_SAMPLED_TIME_WAITED_MILLISECONDS_MD
  };

  static final DBMSInstrumentationQueryResultColumnMetadata[] ACTION_EVENT_PERCENTAGE_ASH_MD = new DBMSInstrumentationQueryResultColumnMetadata[]{
      AWRInfoPrinterBase.ACTION_MD, AWRInfoPrinterBase.EVENT_MD, AWRInfoPrinterBase.WAIT_CLASS_MD, AWRInfoPrinterBase.SESSION_STATE_MD, AWRInfoPrinterBase.DB_TIME_MD, AWRInfoPrinterBase.PERCENTAGE_ESTIMATED_DB_TIME_MD
  };

  static final DBMSInstrumentationQueryResultColumnMetadata[] INDEX_ACCESSING_QUERIES_MD = new DBMSInstrumentationQueryResultColumnMetadata[]{
      AWRInfoPrinterBase.INDEX_MD, AWRInfoPrinterBase.ACCESSING_QUERIES_MD
  };

  static final DBMSInstrumentationQueryResultColumnMetadata[] IS_NULL_PREDICATES_INDEXES_QUERIES_MD = new DBMSInstrumentationQueryResultColumnMetadata[]{
      AWRInfoPrinterBase.COLUMN_NAME_MD, AWRInfoPrinterBase.CONTAINING_INDEXES_MD, AWRInfoPrinterBase.ACCESSING_QUERIES_MD
  };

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

}
