/*
 * Holds fixed pattern tables and query-info arrays for classifying repeated queries and their
 * plans. Each pattern group row starts with a group name followed by one or two match strings.
 */
package com.elnovio.pl.system.database.dbmsinstrumentation;

/**
 * This class describes query patterns to look for when analyzing repeated queries for indications in AWR reports
 */
public interface DBMSInstrumentationQueryConstants {
  // query types based on AWR report
  String[][] AWR_QUERYTYPE_PATTERN_GROUPS = new String[0][];

  // Statspack query-type patterns
  String BEAN_QUERY_PATTERN = "%bRoot.%";
  /**
   * These use SQL LIKE wildcards, where % matches any run of characters, so "DELETE %" matches
   * text beginning with "DELETE ".
   */
  String DELETE_PATTERN = "DELETE %";
  String FIRST_CHUNK_PATTERN = "%) where rownum <=%";
  String FOR_UPDATE_PATTERN = "% FOR UPDATE%";
  String INSERT_PATTERN = "INSERT %";
  String LIKE_PATTERN = "%LIKE%";
  String QUERY_GENERATOR_QUERY_PATTERN = "%qRoot.%";
  String RULE_BEAN_QUERY_PATTERN = "%rbRoot.%";
  String SUBSEQUENT_CHUNK_PATTERN = "%) where rownum_ >%";
  String UPDATE_PATTERN = "UPDATE %";
  /**
   * Each row is {group name, pattern}, with the rows in alphabetical order of group name.
   */
  String[][] STATSPACK_QUERYTYPE_PATTERN_GROUPS = {
      {"beanQueries", BEAN_QUERY_PATTERN},
      {"deletes", DELETE_PATTERN},
      {"firstChunkQueries", FIRST_CHUNK_PATTERN},
      {"forUpdateQueries", FOR_UPDATE_PATTERN},
      {"inserts", INSERT_PATTERN},
      {"likeQueries", LIKE_PATTERN},
      {"queryGeneratorQueries", QUERY_GENERATOR_QUERY_PATTERN},
      {"ruleBeanQueries", RULE_BEAN_QUERY_PATTERN},
      {"subsequentChunkQueries", SUBSEQUENT_CHUNK_PATTERN},
      {"updates", UPDATE_PATTERN}
  };

  // plan types
  String HASH_JOIN_PATTERN = "HASH JOIN";
  String MERGE_JOIN_PATTERN = "MERGE JOIN";
  /**
   * Each row is {group name, plan operation text}.
   */
  String[][] PLANTYPE_PATTERN_GROUPS = {
      {"hashJoinQueries", HASH_JOIN_PATTERN},
      {"mergeJoinQueries", MERGE_JOIN_PATTERN},
  };

  // plan/option-type pairs
  String BY_INDEX_ROWID_PATTERN = "BY INDEX ROWID";
  String FAST_FULL_SCAN_PATTERN = "FAST FULL SCAN";
  /**
   * "FULL" also occurs inside "FULL SCAN" and "FAST FULL SCAN".
   */
  String FULL_PATTERN = "FULL";
  String FULL_SCAN_PATTERN = "FULL SCAN";
  String INDEX_PATTERN = "INDEX";
  String SEMI_PATTERN = "SEMI";
  String SKIP_SCAN_PATTERN = "SKIP SCAN";
  String TABLE_ACCESS_PATTERN = "TABLE ACCESS";
  /**
   * Each row is {group name, plan operation, plan option}; MERGE_JOIN_PATTERN is shared with
   * PLANTYPE_PATTERN_GROUPS.
   */
  String[][] PLANANDOPTIONTYPE_PATTERN_GROUPS = {
      {"indexFastFullScanQueries", INDEX_PATTERN, FAST_FULL_SCAN_PATTERN},
      {"indexFullScanQueries", INDEX_PATTERN, FULL_SCAN_PATTERN},
      {"indexSkipScanQueries", INDEX_PATTERN, SKIP_SCAN_PATTERN},
      {"mergeJoinSemiQueries", MERGE_JOIN_PATTERN, SEMI_PATTERN},
      {"tableAccessByIndexRowidQueries", TABLE_ACCESS_PATTERN, BY_INDEX_ROWID_PATTERN},
      {"tableAccessFullQueries", TABLE_ACCESS_PATTERN, FULL_PATTERN}
  };

  // resource-usage queries
  String NO_PATTERN = "";
  /**
   * This and each following array holds one entry whose column-to-sum and sum-column names are
   * empty strings and whose ASH report flag is false.
   */
  DBMSInstrumentationQueryInfo[] RESOURCE_USAGE_SUMMARY_QUERY_INFOS = new DBMSInstrumentationQueryInfo[]{
      new DBMSInstrumentationQueryInfo("", "", false), // no ID
  };
  DBMSInstrumentationQueryInfo[] IOS_BY_SEGMENT_QUERY_INFOS = new DBMSInstrumentationQueryInfo[]{
      new DBMSInstrumentationQueryInfo("", "", false),
  };
  DBMSInstrumentationQueryInfo[] IOS_BY_TABLE_QUERY_INFOS = new DBMSInstrumentationQueryInfo[]{
      new DBMSInstrumentationQueryInfo("", "", false),
  };
  DBMSInstrumentationQueryInfo[] IOS_BY_TABLESPACE_AND_TABLE_QUERY_INFOS = new DBMSInstrumentationQueryInfo[]{
      new DBMSInstrumentationQueryInfo("", "", false),
  };
  DBMSInstrumentationQueryInfo[] SESSION_HIGH_WATER_MARK_QUERY_INFOS = new DBMSInstrumentationQueryInfo[]{
      new DBMSInstrumentationQueryInfo("", "", false),
  };
  DBMSInstrumentationQueryInfo[] RESOURCE_LIMITS_AND_ALLOCATIONS_QUERY_INFOS = new DBMSInstrumentationQueryInfo[]{
      new DBMSInstrumentationQueryInfo("", "", false), // no ID
  };
}
