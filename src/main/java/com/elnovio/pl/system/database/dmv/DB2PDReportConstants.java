/*
 * Default settings for DB2 performance reporting: event monitor names, top query and hot object
 * counts, the CPU utilization window, report output names, clearing flags and a package cache
 * threshold. The two monitor names are not final and can be reassigned at runtime.
 */
package com.elnovio.pl.system.database.dmv;

public class DB2PDReportConstants {
  public static String PKG_CACHE_EVENT_MONITOR_NAME_DEFAULT = "GWPKG";
  public static String STATS_EVENT_MONITOR_NAME_DEFAULT = "GWSTATS";
  public static final int NUM_TOP_QUERIES_DEFAULT = 400;
  public static final int NUM_HOT_OBJECTS_DEFAULT = 400;
  public static final int NUM_MINUTES_FOR_CPU_UTILIZATION_DEFAULT = 256;
  public static final String TABLES_DIR = "tables";
  public static final String ROOT_PAGE = "index.html";
  public static final Boolean CLEAR_PKG_CACHE_EVENT_MONITOR_DEFAULT = false;
  public static final Boolean CLEAR_EXPLAIN_TABLES_DEFAULT = true;
  public static final int PACKAGE_CACHE_THRESHOLD = 1000;
}
