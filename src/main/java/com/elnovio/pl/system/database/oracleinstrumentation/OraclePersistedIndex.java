/*
 * Shared view of an index: it has a name, orders against other indexes, links back to its table,
 * and exposes the queries and AWR snapshot data tied to it.
 */
package com.elnovio.pl.system.database.oracleinstrumentation;

import com.elnovio.commons.util.Nameable;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.Set;

public interface OraclePersistedIndex extends Nameable, Comparable<OraclePersistedIndex> {

  Set<OracleQuery> getAccessingQueries();

  public List<String> getAccessingSQLIDs();

  public Set<Integer> getAwrHotObjectSnapIDs();

  public Map<Integer, Map<BigDecimal, BigDecimal>> getAWRPlanHashValuesBySnapID();


  OraclePersistedTable getPersistedTable();
}
