/*
 * Names the delta columns and builds the column lists summed for index usage and for table usage,
 * plus one-element class arrays holding String.
 */
package com.elnovio.pl.system.database.awr;

import com.elnovio.pl.system.database.dbmsinstrumentation.DBMSInstrumentationQueryConstants;

public class AWRQueryConstants implements DBMSInstrumentationQueryConstants
{
  public static final String DISK_READS_DELTA = "disk_reads_delta";
  public static final String BUFFER_GETS_DELTA = "buffer_gets_delta";
  public static final String CPU_TIME_DELTA = "cpu_time_delta";
  public static final String ELAPSED_TIME_DELTA = "elapsed_time_delta";
  public static final String ROWS_PROCESSED_DELTA = "rows_processed_delta";

  public static final Class[] INDEX_TRACKING_CLASSES = {String.class};

  /**
   * Both sum lists hold the same six columns in the same order, starting with "executions_delta",
   * which is written inline rather than as a constant.
   */
  public static final String[] INDEX_USAGE_COLUMNS_TO_SUM = {
      "executions_delta",
      DISK_READS_DELTA,
      BUFFER_GETS_DELTA,
      CPU_TIME_DELTA,
      ELAPSED_TIME_DELTA,
      ROWS_PROCESSED_DELTA};

  public static final Class[] TABLE_TRACKING_CLASSES = {String.class};

  public static final String[] TABLE_USAGE_COLUMNS_TO_SUM = {
      "executions_delta",
      DISK_READS_DELTA,
      BUFFER_GETS_DELTA,
      CPU_TIME_DELTA,
      ELAPSED_TIME_DELTA,
      ROWS_PROCESSED_DELTA};

}
