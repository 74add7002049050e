/*
 * Common contract for an object that stores rows and carries indexes, where isTable tells whether
 * it is a table; the mview class in this document answers false. Indexes can be read as a list, in
 * name order, or one at a time by name. ASH I/O and query wait events are recorded through the add
 * and increment methods and read back grouped by table, index, LOB and query. The contract also
 * carries AWR snapshot participation and SQL plan directives.
 */
package com.elnovio.pl.system.database.oracleinstrumentation;

import com.elnovio.commons.util.Nameable;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

public interface OraclePersistedTable extends Nameable, SafeFileNameable, Comparable<OraclePersistedTable> {

  List<SQLIDActionASHIOWaitEvent> getASHIOWaitEventsForTable();

  Set<ASHWaitEvent> getIOWaitEventsForIndexes();

  Set<ASHWaitEvent> getIOWaitEventsForTable();

  Set<ASHWaitEvent> getIOWaitEventsForLOBs();

  Set<String> getIndexNamesWithASHIOWaitEvents();

  List<OraclePersistedIndex> getIndexes();

  OraclePersistedIndex getIndexByName(String indexName);

  Set<OracleQuery> getQueriesAccessingTableOrIndexes();

  List<SQLIDActionASHIOWaitEvent> getASHIOWaitEventsForIndex(String indexName);

  List<Object[]> getAggregatedDBTimeForQueriesByIOWaitEvents();

  boolean isTable();

  void addASHIOWaitEvent(SQLIDActionASHIOWaitEvent sqlidActionASHIOWaitEvent);

  void incrementASHQueryWaitEventCount(ASHQueryWaitEvent ashQueryWaitEvent);

  Map<ASHQueryWaitEventCore, Integer> getAshQueryWaitEventCoreCounts();

  Map<ASHQueryWaitEvent, Integer> getAshQueryWaitEventCounts();

  Set<OracleQuery> getAccessingQueries();

  Map<OracleQuery, Integer> getCountsByQuery();

  Map<OraclePersistedIndex, Map<OracleQuery, Integer>> getCountsByQueryAndIndex();

  Set<OracleQuery> getAccessingQueriesFromASH();

  List<OracleQuery> getAccessingQueriesFromASHOrderedByNumOccurrencesDesc();

  Set<Integer> getAwrParticipatingHotObjectSnapIDs();

  Map<Integer, Set<BigDecimal>> getAWRParticipatingPlans();

  /**
   * OracleMViewImpl builds this collection lazily from its index list, keyed by upper-cased name.
   */
  public Collection<OraclePersistedIndex> getIndexesSortedByName();

  void addSQLPlanDirective(SQLPlanDirective sqlPlanDirective);

  List<SQLPlanDirective> getSQLPlanDirectives();

  public Set<String> getSQLPlanDirectiveIDs();

  public Map<String, Set<String>> getSqlPlanDirectiveIDsByReason();

  public int getNumSQLPlanDirectives(String planDirectiveID);
}
