/*
 * Groups the operations into fetches and aggregate counts. Each fetch takes the Query, optional
 * order-by columns and a startRow/chunkSize window, and fetching beans by ids also takes cache
 * control. The fetches return raw Lists, a KeyList or a Collection, while getNumRowsLimitedBy adds
 * an upper row limit to the count.
 */
package com.elnovio.pl.system.database.query.impl;

import com.elnovio.commons.system.database.QueryColumnBeanPath;
import com.elnovio.pl.system.database.OrderByColumn;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.entity.KeyList;

import gw.api.database.BeanCacheControl;

import java.util.Collection;
import java.util.List;

/**
 * Database operations behind generic queries.
 */
public interface QueryHelper {


  /* DATABASE/PERSISTENCE OPERATIONS */

  List fetchColumnsDirectly(Query query, QueryColumnBeanPath[] columns, OrderByColumn[] orderByColumns,
                                   int startRow, int chunkSize);
  List fetchKeyedColumns(Query query, QueryColumnBeanPath[] columns, OrderByColumn[] orderByColumns,
                                int startRow, int chunkSize);
  List fetchBeansDirectly(Query query, OrderByColumn[] orderByColumns, int startRow, int chunkSize);
  List fetchBeansByIds(Query query, OrderByColumn[] orderByColumns, int startRow, int chunkSize, BeanCacheControl beanCacheControl);
  KeyList fetchKeys(Query query, OrderByColumn[] orderByColumns, int startRow, int chunkSize);
  /**
   * Takes the cache hits alongside the query and returns a Collection rather than a List, so its
   * signature promises no order.
   */
  Collection fetchAndPopulateBeans(Query query, Collection cacheHits);


  /* AGGREGATE OPERATIONS */
  int getNumRows(Query query, List columns, List<QueryColumnBeanPath> selectColumns);
  int getNumRowsLimitedBy(Query query, List columns, List<QueryColumnBeanPath> selectColumns, int limit);

}
