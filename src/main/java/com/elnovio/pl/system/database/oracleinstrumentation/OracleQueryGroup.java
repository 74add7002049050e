/*
 * Collects queries into a hash set and keeps one member as the group's representative, chosen as
 * queries are added through addQuery. getAggregatedResourceUsage sums the members' AWR usage,
 * weighted by each query's DB time, on its first call and caches the result.
 */
package com.elnovio.pl.system.database.oracleinstrumentation;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public class OracleQueryGroup {

  private Set<OracleQuery> _queries = new HashSet<OracleQuery>();
  private AWRQueryResourceUsage _aggregateRU;
  private OracleQuery _representativeQuery;

  public OracleQueryGroup() {

  }

  public Collection<OracleQuery> getQueries() {
    return _queries;
  }

  public void addQuery(OracleQuery query) {
    _queries.add(query);
    // use an arbitrary query to represent the group
    if (_representativeQuery == null || _representativeQuery.getQueryText() == null) {
      _representativeQuery = query;
    }
  }

  public OracleQuery getRepresentativeMember() {
    return _representativeQuery;
  }

  public int size() {
    return _queries.size();
  }

  public AWRQueryResourceUsage getAggregatedResourceUsage() {
    if (_aggregateRU != null) {
      return _aggregateRU;
    }

    // The cached total is never reset, so queries added after the first call are not included in
    // it.
    _aggregateRU = AWRQueryResourceUsage.getNewInstanceForAggregation();
    for (OracleQuery query: _queries) {
      AWRQueryResourceUsage ru = query.getAWRAggregatedQueryResourceUsage();
      if (ru != null) {
        _aggregateRU.aggregateWith(ru, query.getDBTime());
      }
    }

    return _aggregateRU;
  }

}
