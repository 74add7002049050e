/*
 * Holds fixed column keys, display labels, column types, and value-scaling tables used to build
 * Statspack instrumentation queries. Most lists come in pairs: an array of source columns to sum
 * and a same-length array of result names, matched by index. The static counters return the length
 * of the source-column array, so the display-name array must always be kept the same length.
 */
package com.elnovio.pl.system.database.statspack;

import com.elnovio.pl.system.database.dbmsinstrumentation.DBMSInstrumentationQueryConstants;
import com.elnovio.pl.system.database.dbmsinstrumentation.DBMSInstrumentationQueryInfo;

import java.math.BigDecimal;

/**
 * Constants for use in the generation of Statspack queries.
 *
 */
public class StatspackQueryConstants implements DBMSInstrumentationQueryConstants {
  // Query strings
  public static final DBMSInstrumentationQueryInfo ROWS_PROCESSED_QUERY_INFO =
      new DBMSInstrumentationQueryInfo("rows_processed", "Rows Processed", false);
  /**
   * Five entries, in the order disk_reads, buffer_gets, cpu_time, elapsed_time, then the shared
   * ROWS_PROCESSED_QUERY_INFO; DIVISORS and UNITS also have five rows in this order.
   */
  public static final DBMSInstrumentationQueryInfo[] ID_VALUE_QUERY_INFOS = new DBMSInstrumentationQueryInfo[]{
      new DBMSInstrumentationQueryInfo("disk_reads", "Disk Reads", false),
      new DBMSInstrumentationQueryInfo("buffer_gets", "Buffer Gets", false),
      new DBMSInstrumentationQueryInfo("cpu_time", "CPU Time", false),
      new DBMSInstrumentationQueryInfo("elapsed_time", "Elapsed Time", false),
      ROWS_PROCESSED_QUERY_INFO
  };
  public static final String[] IOS_BY_SEGMENT_COLUMNS_TO_SUM = new String[]{
      "logical_reads",
      "physical_reads",
      "physical_writes"
  };
  /**
   * Matched by index with IOS_BY_SEGMENT_COLUMNS_TO_SUM, so index 1 "physical_reads" is shown as
   * "Physical Reads".
   */
  public static final String[] IOS_BY_SEGMENT_SUM_COLUMN_NAMES = new String[]{
      "Logical Reads",
      "Physical Reads",
      "Physical Writes"
  };
  public static final String[] IOS_BY_TABLE_COLUMNS_TO_SUM = new String[]{
      "logical_reads",
      "physical_reads",
      "physical_writes"
  };
  /**
   * Index-aligned with IOS_BY_TABLE_COLUMNS_TO_SUM; adding a column there needs a label here at
   * the same position.
   */
  public static final String[] IOS_BY_TABLE_SUM_COLUMN_NAMES = new String[]{
      "Logical Reads",
      "Physical Reads",
      "Physical Writes"
  };
  public static final String[] IOS_BY_TABLESPACE_AND_TABLE_COLUMNS_TO_SUM = new String[]{
      "logical_reads",
      "physical_reads",
      "physical_writes"
  };
  /**
   * Index-aligned with IOS_BY_TABLESPACE_AND_TABLE_COLUMNS_TO_SUM.
   */
  public static final String[] IOS_BY_TABLESPACE_AND_TABLE_SUM_COLUMN_NAMES = new String[]{
      "Logical Reads",
      "Physical Reads",
      "Physical Writes"
  };
  // Column formatting info
  // This info controls the dividing the value, and printing an optional
  // associated unit.
  public static final int[][] DIVISORS = new int[][]{
      {1, 1},
      {1, 1},
      {1000000, 1000},
      {1000000, 1000},
      {1, 1}
  };
  /**
   * Each unit pairs with the divisor at the same position in DIVISORS: rows 2 and 3 (cpu_time,
   * elapsed_time) give 1000000 with "s" and 1000 with "ms", and the other rows carry no unit.
   */
  public static final String[][] UNITS = new String[][]{
      {null, null},
      {null, null},
      {"s", "ms"},
      {"s", "ms"},
      {null, null}
  };
  // Column types for index and table sql tracking queries
  public static final Class[] INDEX_TRACKING_CLASSES = new Class[]{
      BigDecimal.class,     // executions
      BigDecimal.class,     // disk_reads
      BigDecimal.class,     // buffer_gets
      BigDecimal.class,     // cpu_time
      BigDecimal.class,     // elapsed_time
      BigDecimal.class,     // rows_processed
      BigDecimal.class      // num_queries
  };
  /**
   * Has six columns, while INDEX_TRACKING_CLASSES has seven types; the extra last type is marked
   * num_queries.
   */
  public static final String[] INDEX_USAGE_COLUMNS_TO_SUM = new String[]{
      "executions",
      "disk_reads",
      "buffer_gets",
      "cpu_time",
      "elapsed_time",
      "rows_processed"
  };
  /**
   * Each result name is the column name at the same index with a "sum_" prefix, e.g. "cpu_time"
   * becomes "sum_cpu_time".
   */
  public static final String[] INDEX_USAGE_SUM_COLUMN_NAMES = new String[]{
      "sum_executions",
      "sum_disk_reads",
      "sum_buffer_gets",
      "sum_cpu_time",
      "sum_elapsed_time",
      "sum_rows_processed"
  };
  public static final Class[] TABLE_TRACKING_CLASSES = new Class[]{
      BigDecimal.class,     // executions
      BigDecimal.class,     // disk_reads
      BigDecimal.class,     // buffer_gets
      BigDecimal.class,     // cpu_time
      BigDecimal.class,     // elapsed_time
      BigDecimal.class,     // rows_processed
      BigDecimal.class      // num_queries
  };
  public static final String[] TABLE_USAGE_COLUMNS_TO_SUM = new String[]{
      "executions",
      "disk_reads",
      "buffer_gets",
      "cpu_time",
      "elapsed_time",
      "rows_processed"
  };
  /**
   * Index-aligned with TABLE_USAGE_COLUMNS_TO_SUM, using the same "sum_" prefix rule.
   */
  public static final String[] TABLE_USAGE_SUM_COLUMN_NAMES = new String[]{
      "sum_executions",
      "sum_disk_reads",
      "sum_buffer_gets",
      "sum_cpu_time",
      "sum_elapsed_time",
      "sum_rows_processed"
  };
  // Rollback usage
  public static final DBMSInstrumentationQueryInfo[] ROLLBACK_SEGMENT_SUMMARY_QUERY_INFOS =
      new DBMSInstrumentationQueryInfo[] {
          new DBMSInstrumentationQueryInfo("", "", false)
      };

  /**
   * Returns 5, which counts ROWS_PROCESSED_QUERY_INFO as one of the ID/value queries.
   */
  public static int getNumIDValueQueries() {
    return ID_VALUE_QUERY_INFOS.length;
  }

  /**
   * The count comes from the source-column array, not the label array, so with the current values
   * it returns 3.
   */
  public static int getNumIOsByTableQueries() {
    return IOS_BY_TABLE_COLUMNS_TO_SUM.length;
  }

  public static  int getNumIOsByTablespaceAndTableQueries() {
    return IOS_BY_TABLESPACE_AND_TABLE_COLUMNS_TO_SUM.length;
  }

  /**
   * Returns 3, one for each of the logical reads, physical reads and physical writes columns.
   */
  public static  int getNumIOsBySegmentQueries() {
    return IOS_BY_SEGMENT_COLUMNS_TO_SUM.length;
  }

}
