/*
 * Wraps a Query as a result that is read lazily. Sort columns, filters, cache control and the
 * chunking processor are kept on this object and read again at every fetch, so later changes
 * affect iterators that are already running. Each ChunkIterator gets a filtered clone of the
 * stored query from getFilteredQuery() and passes it, with the current sort columns and chunk
 * size, to the QueryHelper taken from PLDependencies. Counts instead pass the unfiltered stored
 * query plus the filter list. A ColumnResult from select() delegates its sorting, filters and
 * chunking to this object, so a change made through either one changes both.
 */
package com.elnovio.pl.system.database.impl;

import com.elnovio.commons.metadata.types.IQueryFilter;
import com.elnovio.commons.system.database.QueryColumnBeanPath;
import com.elnovio.commons.system.database.SortColumn;
import com.elnovio.commons.system.database.SortOrder;
import com.elnovio.commons.system.exception.MultipleMatchesException;
import com.elnovio.pl.system.database.ChunkingProcessor;
import com.elnovio.pl.system.database.DBQueryProcessor;
import com.elnovio.pl.system.database.OrderByColumn;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.query.impl.QueryHelper;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.filters.QueryBasedQueryFilter;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.locale.PLDisplayKeys;

import gw.api.database.BeanCacheControl;
import gw.api.database.IQueryResult;
import gw.api.database.IQuerySelectColumn;
import gw.api.database.QueryRow;
import gw.entity.IEntityPropertyInfo;
import gw.lang.reflect.IType;
import gw.pl.persistence.core.Bean;
import gw.pl.persistence.core.Key;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * The result of a database query: runs the stored query through the query helper, with the sort
 * columns and filters set on this result, and reads the beans, their keys or chosen columns one
 * chunk at a time as the iterator goes.
 */
public class QueryProcessorImpl<T extends Bean> extends QueryProcessorBase<T> implements DBQueryProcessor<T> {
  private static final long serialVersionUID = 1L;

  /**
   * What the rows of a result are.
   */
  public enum FetchType {
    FETCH_IDS, FETCH_BEANS, FETCH_COLUMNS
  }

  /**
   * Never altered by filtering, because filters work on a deep clone.
   */
  private final Query<T> _query;
  /**
   * The order of addition is the sort priority. The list is copied into an array at every fetch,
   * so a change made while iterating applies to later chunks.
   */
  private final List<OrderByColumn> _orderByColumns = new ArrayList<OrderByColumn>();
  /**
   * Holds only QueryBasedQueryFilter instances; addFilter enforces this, and getFilteredQuery's
   * cast relies on it.
   */
  private final List<IQueryFilter> _filters = new ArrayList<IQueryFilter>();
  private ChunkingProcessor _chunkingProcessor = new ResultSetChunkingProcessor(ChunkingProcessor.DEFAULT_FETCH_SIZE);
  /**
   * Used only when fetching beans of a keyable type by their ids.
   */
  private BeanCacheControl _cacheControl = BeanCacheControl.LOAD_USING_GLOBAL_CACHE_ONLY;

  public QueryProcessorImpl(Query<T> query) {
    _query = query;
  }

  /**
   * The query as given, without the filters of this result.
   */
  public Query<T> getStoredQuery() {
    return _query;
  }

  public List<IQueryFilter> getFilters() {
    return Collections.unmodifiableList(_filters);
  }

  /**
   * The stored query with the filters applied, or null when a filter rules out every row.
   */
  @SuppressWarnings("unchecked")
  Query<T> getFilteredQuery() {
    // With no filters the stored query itself is returned and no clone is made.
    if (_filters.isEmpty()) {
      return _query;
    }
    // The clone keeps the filters from changing the stored query. With filters present, the stored
    // query must be a QueryImpl or the cast fails.
    Query q = ((QueryImpl) _query).deepClone();
    for (IQueryFilter filter : _filters) {
      // A filter returns null when it rules out every row. The loop stops there, and the null
      // makes the iterator end without querying.
      if (q == null) {
        break;
      }
      q = ((QueryBasedQueryFilter) filter).filterQuery(q);
    }
    return q;
  }

  private OrderByColumn[] getOrderByColumns() {
    return _orderByColumns.toArray(new OrderByColumn[_orderByColumns.size()]);
  }

  private static QueryHelper getQueryHelper() {
    return PLDependencies.getQueryHelper();
  }

  //------------------------------------------------------------------------
  // iteration
  //------------------------------------------------------------------------

  public Iterator<T> iterator() {
    return iterator(0);
  }

  @SuppressWarnings("unchecked")
  public Iterator<T> iterator(int startRow) {
    return new ChunkIterator<T>(startRow) {
      @Override
      List fetch(Query query, int start, int chunkSize) {
        // Beans of types that are not keyable are fetched whole. Keyable ones are fetched by their
        // ids, with _cacheControl deciding how they are loaded.
        if (!InternalMethods.asIEntityTypeInternal(query.getQueryType()).isKeyable()) {
          return getQueryHelper().fetchBeansDirectly(query, getOrderByColumns(), start, chunkSize);
        }
        return getQueryHelper().fetchBeansByIds(query, getOrderByColumns(), start, chunkSize, _cacheControl);
      }
    };
  }

  public Iterator<Key> keyIterator() {
    return keyIterator(0);
  }

  @SuppressWarnings("unchecked")
  public Iterator<Key> keyIterator(int startRow) {
    return new ChunkIterator<Key>(startRow) {
      @Override
      List fetch(Query query, int start, int chunkSize) {
        return getQueryHelper().fetchKeys(query, getOrderByColumns(), start, chunkSize);
      }
    };
  }

  /**
   * Reads a result a chunk at a time; without chunking, all rows at once.
   */
  private abstract class ChunkIterator<E> implements Iterator<E> {
    /**
     * The row offset of the next fetch; it starts at startRow and grows by the number of rows each
     * fetch returns.
     */
    private int _nextStart;
    /**
     * Starts empty so that the first hasNext() triggers a fetch.
     */
    private List<E> _chunk = Collections.emptyList();
    private int _index;
    /**
     * Set once no later fetch can return rows; after that hasNext() only checks what is left in
     * the current chunk.
     */
    private boolean _exhausted;

    ChunkIterator(int startRow) {
      _nextStart = startRow;
    }

    abstract List fetch(Query query, int start, int chunkSize);

    @SuppressWarnings("unchecked")
    public boolean hasNext() {
      // A fetch happens only when the current chunk is used up. Example with chunk size 100 and
      // 140 rows: the first fetch gets 100 rows and sets _nextStart to 100; the second gets 40,
      // and since 40 < 100 it sets _exhausted. With exactly 100 rows, the second fetch returns 0
      // and ends the iteration.
      while (_index >= _chunk.size() && !_exhausted) {
        // The filtered query is rebuilt for every chunk, so filters added mid-iteration apply to
        // the chunks that follow. A null or force-empty query ends the iteration without a fetch.
        Query<T> query = getFilteredQuery();
        if (query == null || query.isForceEmpty()) {
          _exhausted = true;
          break;
        }
        int chunkSize = _chunkingProcessor.doesChunking() ? _chunkingProcessor.getChunkSize() : ChunkingProcessor.NO_CHUNKING;
        // The fetched rows are copied into a list this iterator owns.
        _chunk = new ArrayList<E>(fetch(query, _nextStart, chunkSize));
        _index = 0;
        _nextStart += _chunk.size();
        // A chunk size of zero or less counts as reading all rows in one fetch. Otherwise a chunk
        // shorter than requested means the rows have run out.
        _exhausted = chunkSize <= 0 || _chunk.size() < chunkSize;
      }
      return _index < _chunk.size();
    }

    public E next() {
      // hasNext() may fetch the next chunk here, so next() can run a query.
      if (!hasNext()) {
        throw new NoSuchElementException();
      }
      return _chunk.get(_index++);
    }

    public void remove() {
      throw new UnsupportedOperationException();
    }
  }

  //------------------------------------------------------------------------
  // counts
  //------------------------------------------------------------------------

  public int getCount() {
    // A force-empty query is answered without the helper. The filters go to the helper as a list
    // rather than as a filtered clone, and an empty column list is passed.
    if (_query.isForceEmpty()) {
      return 0;
    }
    return getQueryHelper().getNumRows(_query, _filters, Collections.<QueryColumnBeanPath>emptyList());
  }

  public int getCountLimitedBy(int limit) {
    if (_query.isForceEmpty()) {
      return 0;
    }
    // The helper counts up to the limit; ColumnResult.isEmpty() uses a limit of 1.
    return getQueryHelper().getNumRowsLimitedBy(_query, _filters, Collections.<QueryColumnBeanPath>emptyList(), limit);
  }

  public boolean isCapped() {
    return false;
  }

  //------------------------------------------------------------------------
  // filters, caching, chunking
  //------------------------------------------------------------------------

  public void addFilter(IQueryFilter filter) {
    // A null filter is ignored. Any filter that is not query based is rejected here, before
    // getFilteredQuery could fail on its cast.
    if (filter != null) {
      if (!(filter instanceof QueryBasedQueryFilter)) {
        throw new IllegalArgumentException("A database query takes only query based filters: " + filter);
      }
      _filters.add(filter);
    }
  }

  public void clearFilters() {
    _filters.clear();
  }

  public void setCacheControl(BeanCacheControl cacheControl) {
    _cacheControl = cacheControl;
  }

  public void setChunkingProcessor(ChunkingProcessor chunkingProcessor) {
    // The processor is read at each fetch, so replacing it changes the chunk size of iterators
    // already in use, including those of ColumnResult.
    _chunkingProcessor = chunkingProcessor;
  }

  //------------------------------------------------------------------------
  // sorting
  //------------------------------------------------------------------------

  public SortColumn addAscendingSortColumn(String strColumnPath) {
    // The string path goes through SortColumn first, and its resulting column path is what gets
    // sorted on; the SortColumn is returned to the caller.
    SortColumn sc = new SortColumn(strColumnPath, SortOrder.ASCENDING);
    _orderByColumns.add(new OrderByColumn(sc.getColumnPath(), OrderByColumn.ASCENDING));
    return sc;
  }

  public SortColumn addDescendingSortColumn(String strColumnPath) {
    SortColumn sc = new SortColumn(strColumnPath, SortOrder.DESCENDING);
    _orderByColumns.add(new OrderByColumn(sc.getColumnPath(), OrderByColumn.DESCENDING));
    return sc;
  }

  public void clearSortColumns() {
    _orderByColumns.clear();
  }

  public IQueryResult<T, T> orderBy(QueryColumnBeanPath column) {
    // orderBy replaces every earlier sort column, whereas thenBy and thenByDescending append to
    // them.
    clearSortColumns();
    _orderByColumns.add(new OrderByColumn(column, OrderByColumn.ASCENDING));
    return this;
  }

  public IQueryResult<T, T> orderByDescending(QueryColumnBeanPath column) {
    clearSortColumns();
    _orderByColumns.add(new OrderByColumn(column, OrderByColumn.DESCENDING));
    return this;
  }

  public IQueryResult<T, T> thenBy(QueryColumnBeanPath column) {
    _orderByColumns.add(new OrderByColumn(column, OrderByColumn.ASCENDING));
    return this;
  }

  public IQueryResult<T, T> thenByDescending(QueryColumnBeanPath column) {
    _orderByColumns.add(new OrderByColumn(column, OrderByColumn.DESCENDING));
    return this;
  }

  public IType getIntrinsicType() {
    // The intrinsic type is the query type of the stored query's return type, not the type
    // parameter T.
    return InternalMethods.asIEntityTypeInternal(_query.getReturnType()).getQueryType();
  }

  @Override
  public String toString() {
    return "Query of " + _query.getReturnType().getName() + (_orderByColumns.isEmpty() ? "" : " ordered by " + _orderByColumns)
        + (_filters.isEmpty() ? "" : " with filters " + _filters);
  }

  //------------------------------------------------------------------------
  // column rows
  //------------------------------------------------------------------------

  /**
   * A result whose rows hold the given columns; its sorting, filters and chunking are those of
   * this result.
   */
  public IQueryResult<T, QueryRow> select(QueryColumnBeanPath... fields) {
    // Every call makes a new ColumnResult over the same shared state; the fields array is kept,
    // not copied.
    return new ColumnResult(fields);
  }

  private class ColumnResult implements IQueryResultInternal<T, QueryRow> {
    private final QueryColumnBeanPath[] _columns;

    ColumnResult(QueryColumnBeanPath[] columns) {
      _columns = columns;
    }

    public Iterator<QueryRow> iterator() {
      return iterator(0);
    }

    @SuppressWarnings("unchecked")
    public Iterator<QueryRow> iterator(int startRow) {
      return new ChunkIterator<QueryRow>(startRow) {
        @Override
        List fetch(Query query, int start, int chunkSize) {
          // Rows hold only the chosen columns, in the order of _columns.
          return getQueryHelper().fetchColumnsDirectly(query, _columns, getOrderByColumns(), start, chunkSize);
        }
      };
    }

    public int getCount() {
      if (_query.isForceEmpty()) {
        return 0;
      }
      // Unlike the outer count, this one passes the selected columns to the helper.
      return getQueryHelper().getNumRows(_query, _filters, Arrays.asList(_columns));
    }

    public int getCountLimitedBy(int limit) {
      if (_query.isForceEmpty()) {
        return 0;
      }
      return getQueryHelper().getNumRowsLimitedBy(_query, _filters, Arrays.asList(_columns), limit);
    }

    public boolean isEmpty() {
      return getCountLimitedBy(1) == 0;
    }

    public QueryRow getFirstResult() {
      // Replaces the chunking processor shared with the parent with one of size 1, so only one row
      // is fetched. The replacement stays in place for this result and its parent after the call.
      setChunkingProcessor(new ResultSetChunkingProcessor(1));
      Iterator<QueryRow> it = iterator();
      return it.hasNext() ? it.next() : null;
    }

    public QueryRow getOnlyResult() throws MultipleMatchesException {
      // A second hasNext() may run another fetch when the current chunk holds only one row. A
      // second row raises MultipleMatchesException, and no row gives null.
      Iterator<QueryRow> it = iterator();
      if (!it.hasNext()) {
        return null;
      }
      QueryRow row = it.next();
      if (it.hasNext()) {
        throw new MultipleMatchesException(PLDisplayKeys.Java_Database_Query_MultipleMatchesException.localize());
      }
      return row;
    }

    public boolean isCapped() {
      return false;
    }

    public void setPageSize(int rows) {
      QueryProcessorImpl.this.setPageSize(rows);
    }

    public void setChunkingProcessor(ChunkingProcessor chunkingProcessor) {
      QueryProcessorImpl.this.setChunkingProcessor(chunkingProcessor);
    }

    public void addFilter(IQueryFilter filter) {
      QueryProcessorImpl.this.addFilter(filter);
    }

    public void clearFilters() {
      QueryProcessorImpl.this.clearFilters();
    }

    public SortColumn addAscendingSortColumn(String columnPath) {
      return QueryProcessorImpl.this.addAscendingSortColumn(columnPath);
    }

    public SortColumn addDescendingSortColumn(String columnPath) {
      return QueryProcessorImpl.this.addDescendingSortColumn(columnPath);
    }

    public void clearSortColumns() {
      QueryProcessorImpl.this.clearSortColumns();
    }

    public IQueryResult<T, QueryRow> orderBy(List<OrderByColumn> sortColumns) {
      QueryProcessorImpl.this.orderBy(sortColumns);
      return this;
    }

    public IQueryResult<T, QueryRow> orderBy(QueryColumnBeanPath column) {
      QueryProcessorImpl.this.orderBy(column);
      return this;
    }

    public IQueryResult<T, QueryRow> orderByDescending(QueryColumnBeanPath column) {
      QueryProcessorImpl.this.orderByDescending(column);
      return this;
    }

    public IQueryResult<T, QueryRow> thenBy(QueryColumnBeanPath column) {
      QueryProcessorImpl.this.thenBy(column);
      return this;
    }

    public IQueryResult<T, QueryRow> thenByDescending(QueryColumnBeanPath column) {
      QueryProcessorImpl.this.thenByDescending(column);
      return this;
    }

    public IQueryResult<T, QueryRow> orderBy(IQuerySelectColumn column) {
      // Each of these overloads reduces its argument to a QueryColumnBeanPath and goes through the
      // delegating methods above, so it returns this ColumnResult rather than the parent.
      return orderBy(column.getQueryColumnBeanPath());
    }

    public IQueryResult<T, QueryRow> orderByDescending(IQuerySelectColumn column) {
      return orderByDescending(column.getQueryColumnBeanPath());
    }

    public IQueryResult<T, QueryRow> thenBy(IQuerySelectColumn column) {
      return thenBy(column.getQueryColumnBeanPath());
    }

    public IQueryResult<T, QueryRow> thenByDescending(IQuerySelectColumn column) {
      return thenByDescending(column.getQueryColumnBeanPath());
    }

    public IQueryResult<T, QueryRow> orderBy(IEntityPropertyInfo column) {
      return orderBy(new QueryColumnBeanPath(column));
    }

    public IQueryResult<T, QueryRow> orderByDescending(IEntityPropertyInfo column) {
      return orderByDescending(new QueryColumnBeanPath(column));
    }

    public IQueryResult<T, QueryRow> thenBy(IEntityPropertyInfo column) {
      return thenBy(new QueryColumnBeanPath(column));
    }

    public IQueryResult<T, QueryRow> thenByDescending(IEntityPropertyInfo column) {
      return thenByDescending(new QueryColumnBeanPath(column));
    }

    @Override
    public String toString() {
      return QueryProcessorImpl.this.toString() + " selecting " + Arrays.asList(_columns);
    }
  }
}
