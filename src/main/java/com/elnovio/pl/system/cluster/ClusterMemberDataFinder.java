/*
 * Queries cluster member records and returns the matches as lists or single values. Each method
 * builds its own query, filters and orders it, then drains the result, so no state is shared
 * between calls. The lookups cover records still running near the current time, one record by
 * UUID, the distinct server IDs, the latest start of each server and one server's recent history.
 */
package com.elnovio.pl.system.cluster;

import com.google.common.base.Function;
import com.google.common.collect.Lists;
import com.elnovio.commons.system.database.QueryColumnBeanPath;
import com.elnovio.commons.util.CollectionUtil;
import com.elnovio.pl.system.database.DBQueryProcessor;
import com.elnovio.pl.system.database.impl.ResultSetChunkingProcessor;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.api.database.DBFunction;
import gw.api.database.IQueryBeanResult;
import gw.api.database.IQueryResult;
import gw.api.database.InOperation;
import gw.api.database.Queries;
import gw.api.database.Query;
import gw.api.database.QueryRow;
import gw.api.database.Relop;
import gw.pl.clusterinfo.entity.ClusterMemberData;

import java.math.BigDecimal;
import java.util.List;

public class ClusterMemberDataFinder
{
  public List<ClusterMemberData> findPotentialMembers(long timeDiff)
  {
    // Get all clusterinfo rows that are close in time to this start request and are not allocated yet

    long curTime = PLDependencies.getSystemClock().currentTimeMillis();
    Query<ClusterMemberData> query = Queries.createQuery(ClusterMemberData.TYPE.get());
    query.compare(ClusterMemberData.CONNECTIONSTOPPED_PROP.get(), Relop.Equals, null);
    // The window is inclusive on both sides around the clock: with curTime 100000 and timeDiff
    // 5000, rows last updated from 95000 to 105000 are kept.
    query.compare(ClusterMemberData.LASTUPDATE_PROP.get(), Relop.GreaterThanOrEquals, BigDecimal.valueOf(curTime - timeDiff));
    query.compare(ClusterMemberData.LASTUPDATE_PROP.get(), Relop.LessThanOrEquals, BigDecimal.valueOf(curTime + timeDiff));
    IQueryResult<ClusterMemberData, ClusterMemberData> result = query.select();
    result.orderByDescending(ClusterMemberData.ID_PROP.get());
    return CollectionUtil.buildListFromIterator(result.iterator());
  }

  public ClusterMemberData findMemberByUID(String UID)
  {
    Query<ClusterMemberData> query = Queries.createQuery(ClusterMemberData.TYPE.get());
    query.compare(ClusterMemberData.UUID_PROP.get(), Relop.Equals, UID);
    // If several rows share the UUID, only the first one the result yields is returned.
    return query.select().getFirstResult();
  }

  public List<String> getAllServerIds()
  {
    Query<ClusterMemberData> q = Queries.createQuery(ClusterMemberData.TYPE.get());
    q.withDistinct(true);
    // The cast lets the query be narrowed to the server ID column alone, and withDistinct makes
    // each ID come back once, as a QueryRow.
    IQueryResult<ClusterMemberData, QueryRow> select = ((DBQueryProcessor) q.select()).select(new QueryColumnBeanPath(ClusterMemberData.SERVERID_PROP.get()));
    List<QueryRow> rows = CollectionUtil.buildListFromIterator(select.iterator());
    // Guava's transform returns a lazy view, so the conversion runs whenever an element is read
    // rather than once here.
    return Lists.transform(rows, new Function<QueryRow, String>() {
      @Override
      public String apply(QueryRow queryRow) {
        return queryRow.getColumn(0).toString();
      }});
  }

  /**
   * @return List of ClusterMemberData. There is one entry per server ID - the latest run of that server.
   */
  public List<ClusterMemberData> findLatestRunOfEachServer()
  {
    Query<ClusterMemberData> query = Queries.createQuery(ClusterMemberData.TYPE.get());
    Query<ClusterMemberData> subquery = Queries.createQuery(ClusterMemberData.TYPE.get());
    // This is a correlated subquery: for each outer row it sees only rows with the same server ID,
    // and the outer row is kept when its start time equals their maximum. With starts 10 and 20
    // for one server, only the row started at 20 matches.
    subquery.compare(ClusterMemberData.SERVERID_PROP.get(), Relop.Equals, query.getColumnRef(ClusterMemberData.SERVERID_PROP.get()));
    query.subselect(ClusterMemberData.SERVERSTARTED_PROP.get(), InOperation.CompareIn, subquery, DBFunction.Max(ClusterMemberData.SERVERSTARTED_PROP.get()));
    IQueryResult<ClusterMemberData, ClusterMemberData> result = query.select();
    result.orderByDescending(ClusterMemberData.ID_PROP.get());
    return CollectionUtil.buildListFromIterator(result.iterator());
  }

  public List<ClusterMemberData> findHistoryForServer(String serverId, int max)
  {
    Query<ClusterMemberData> query = Queries.createQuery(ClusterMemberData.TYPE.get());
    query.compare(ClusterMemberData.SERVERID_PROP.get(), Relop.Equals, serverId);
    IQueryBeanResult<ClusterMemberData> select = query.select();
    select.orderByDescending(ClusterMemberData.LASTUPDATE_PROP.get());
    // A max of zero or less reads every row; otherwise the limit goes to both the chunking
    // processor and the list builder.
    if (max > 0) {
      InternalMethods.asIQueryResultInternal(select).setChunkingProcessor(new ResultSetChunkingProcessor(max));
      return CollectionUtil.buildListFromIterator(select.iterator(), max);
    }
    else
      return CollectionUtil.buildListFromIterator(select.iterator());
  }
}
