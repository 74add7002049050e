package com.elnovio.pl.system.database.impl;

import com.elnovio.commons.system.database.QueryColumnBeanPath;
import com.elnovio.pl.system.database.ChunkingProcessor;
import com.elnovio.pl.system.database.OrderByColumn;

import gw.api.database.IQueryResult;
import gw.pl.persistence.core.Bean;

import java.util.List;

/**
 * Internal sort and chunking operations beyond the public result API. Implementations here change
 * the result they are called on and then return a result.
 */
public interface IQueryResultInternal<QT extends Bean, RT> extends IQueryResult<QT, RT>
{
  /**
   * Orders the query by the list of sort columns.
   *
   * @param sortColumns The ordered list of columns to sort by.
   */
  IQueryResult<QT, RT> orderBy(List<OrderByColumn> sortColumns);

  /**
   * Attaches the orderBy clause to this query. The database will send back the query sorted by column.
   *
   * @param column The column to sort by
   * @return The Query
   */
  IQueryResult<QT, RT> orderBy(QueryColumnBeanPath column);

  /**
   * Attaches the orderBy clause to this query. The database will send back the query
   * sorted by the column in descending order.
   *
   * @param column The column to sort by
   * @return the Query
   */
  IQueryResult<QT, RT> orderByDescending(QueryColumnBeanPath column);

  /**
   * Modifies an existing orderBy clause to be able to manage a subsequent sort.
   * This must be called after either IQuery.orderBy or IQueryResult.thenBy
   *
   * @param column The order by column
   */
  IQueryResult<QT, RT> thenBy(QueryColumnBeanPath column);

  /**
   * Modifies an existing orderBy clause to be able to manage a subsequent sort. 
   * Sorts in descending order.
   * This must be called after either IQuery.orderBy or IQueryResult.thenBy
   *
   * @param column The order by column
   */
  IQueryResult<QT, RT> thenByDescending(QueryColumnBeanPath column);

  /**
   * Sets the chunking processor that will be used for the results of this query.
   */
  void setChunkingProcessor( ChunkingProcessor chunkingProcessor );

}
