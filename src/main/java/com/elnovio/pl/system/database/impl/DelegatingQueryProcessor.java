package com.elnovio.pl.system.database.impl;

import com.elnovio.commons.metadata.types.IQueryFilter;
import com.elnovio.commons.system.database.QueryColumnBeanPath;
import com.elnovio.commons.system.database.SortColumn;
import com.elnovio.commons.system.database.SortOrder;
import com.elnovio.pl.system.database.ChunkingProcessor;
import com.elnovio.pl.system.database.OrderByColumn;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.api.database.BeanCacheControl;
import gw.api.database.IQueryResult;
import gw.entity.IEntityType;
import gw.lang.reflect.IType;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Query processor that fetches results in pages through a RemoteQueryExecutor instead of running
 * SQL itself.
 */
public class DelegatingQueryProcessor<T extends KeyableBean> extends QueryProcessorBase<T>
{
  private IEntityType _type;
  /**
   * Fetch-type codes read by DelegatingQueryResult to choose which executor method loads a page.
   */
  final static int FETCH_TYPE_IDS     = 0;
  final static int FETCH_TYPE_BEANS   = 1;
  final static int FETCH_TYPE_COLUMNS = 2;

  private static final int DEFAULT_RESULT_SIZE = 50;

  private RemoteQueryExecutor _remoteQueryExecutor;

  public DelegatingQueryProcessor( RemoteQueryExecutor remoteQueryExecutor, IEntityType type)
  {
    _remoteQueryExecutor = remoteQueryExecutor;
    _type = type;
  }

  public void addFilter( IQueryFilter filter )
  {
    // A null filter is accepted silently; any real filter is rejected.
    if ( filter != null )
    {
      throw new UnsupportedOperationException(getClass().getName() + " does not support addFilter()" );
    }
  }

  public void clearFilters()
  {
    // No filters on this query
  }

  public void setChunkingProcessor(ChunkingProcessor processor) {
    _chunkingProcessor = processor;
  }

  public Iterator<T> iterator(int startRow)
  {
    return new DelegatingQueryResult<T>(startRow, 
                                        getNumResultsToReturn(), 
                                        FETCH_TYPE_BEANS,
                                        _remoteQueryExecutor, 
                                        _orderByColumns, null);
  }

  public Iterator<T> iterator()
  {
    return iterator(0);
  }

  public Iterator<Key> keyIterator()
  {
    return keyIterator(0);
  }

  public Iterator<Key> keyIterator(int startRow)
  {
    return new DelegatingQueryResult<Key>(startRow, 
                                        getNumResultsToReturn(), 
                                        FETCH_TYPE_IDS, 
                                        _remoteQueryExecutor, 
                                        _orderByColumns, null);
  }

  public int getCount()
  {
    return _remoteQueryExecutor.getNumResults();
  }

  public int getCountLimitedBy(int limit)
  {
    // The count is fetched in full first and then capped, so the limit does not reduce the remote
    // work.
    return Math.min(getCount(), limit);
  }

  public boolean isEmpty()
  {
    return getCount() == 0;
  }

  public boolean isCapped()
  {
    // Always false, since the count comes straight from the executor with no cap.
    return false;
  }

  public void setCacheControl( BeanCacheControl cacheControl )
  {
    // No-op
  }

  public void setFetchIds()
  {
    // no-op
  }

  public IType getIntrinsicType() {
    return InternalMethods.asIEntityTypeInternal(_type).getQueryType();
  }

  /**
   * Passed by reference to each result iterator, so sort changes made after iteration begins
   * affect pages loaded later.
   */
  private List<OrderByColumn> _orderByColumns = new ArrayList<OrderByColumn>();
  private ChunkingProcessor _chunkingProcessor = new NoChunkingProcessor();

  private int getNumResultsToReturn() {
    int chunkSize = _chunkingProcessor.getChunkSize();
    // -1 is the chunk size meaning no chunking, which is replaced by a page size of 50.
    if (chunkSize == -1) { //ie NoChunkingProcessor
      chunkSize = DEFAULT_RESULT_SIZE;        
    }
    return chunkSize;

  }

  /**
   * Adds a column to order the query row results by, with results sorted in an ascending order.
   *
   * @param strColumnPath Dotted path to the column being sorted against.
   * @return The actual SortColumn instance.
   */
  public SortColumn addAscendingSortColumn(String strColumnPath)
  {
    SortColumn sc = new SortColumn(strColumnPath, SortOrder.ASCENDING);
    // Direction code 1 means descending and 0 ascending, matching BeanPathComparator.
    OrderByColumn orderByColumn = new OrderByColumn(sc.getColumnPath(), (sc.getOrder() == SortOrder.DESCENDING ? 1 : 0));
    _orderByColumns.add(orderByColumn);
    return sc;
  }

  /**
   * Adds a column to order the query row results by, with results sorted in a
   * descending order.
   *
   * @param strColumnPath Dotted path to the column being sorted against.
   * @return The actual SortColumn instance.
   */
  public SortColumn addDescendingSortColumn(String strColumnPath)
  {
    SortColumn sc = new SortColumn(strColumnPath, SortOrder.DESCENDING);
    OrderByColumn orderByColumn = new OrderByColumn(sc.getColumnPath(), (sc.getOrder() == SortOrder.DESCENDING ? 1 : 0));
    _orderByColumns.add(orderByColumn);
    return sc;
  }

  /**
   * Removes all order by columns from the query row query.
   */
  public void clearSortColumns()
  {
    _orderByColumns.clear();
  }

    /**
   * Orders the results of this query based on the specified column.  Removes any existing sort-by columns and replaces
   * with this new column.
   *
   * @param column the column to sort this query's results by
   * @return a query result that you can call thenBy() or thenByDescending() on.
   */
  public IQueryResult<T, T> orderBy( QueryColumnBeanPath column ) {
    // Replaces any earlier sort columns; use thenBy to add secondary keys.
    clearSortColumns();
    _orderByColumns.add(new OrderByColumn(column, 0));
    return this;
  }

  /**
   * The results of this query will be sorted descending on the given column.  Removes any existing sort-by columns
   * and replaces it with this one.
   *
   * @param column the column to sort this query's results by
   * @return a query result that you can call thenBy() or thenByDescending() on.
   */
  public IQueryResult<T, T> orderByDescending( QueryColumnBeanPath column ) {
    clearSortColumns();
    _orderByColumns.add(new OrderByColumn(column, 1));
    return this;
  }

  /**
   * Additional sorting on ascending by the given column.
   *
   * @param column the column to sort this query's results by next
   * @return the result, now sorted by two columns
   */
   public IQueryResult<T, T> thenBy( QueryColumnBeanPath column ) {
    _orderByColumns.add(new OrderByColumn(column, 0));
    return this;
  }

  /**
     * Additional sorting descending on the given column.
     *
     * @param column the column to sort this query's results by next
     * @return the result, now sorted by two columns
     */
  public IQueryResult<T, T> thenByDescending( QueryColumnBeanPath column ) {
    _orderByColumns.add(new OrderByColumn(column, 1));
    return this;
  }

}
