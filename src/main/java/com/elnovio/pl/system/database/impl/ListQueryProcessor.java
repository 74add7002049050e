/*
 * Filters and sorts a list of beans already in memory, answering the same query-result calls a
 * database-backed processor would. Filters and sort columns are only stored when added. Each call
 * to iterator, keyIterator or getCount reapplies every filter to the original list, and iteration
 * sorts a copy, so the list given to the constructor is never reordered. Results are walked
 * through the inner LocalQueryResults, which returns beans or their IDs according to its fetch
 * type. Chunking and cache-control calls are accepted and ignored.
 */
package com.elnovio.pl.system.database.impl;

import com.elnovio.commons.metadata.types.IQueryFilter;
import com.elnovio.commons.system.database.QueryColumnBeanPath;
import com.elnovio.commons.system.database.SortColumn;
import com.elnovio.commons.system.database.SortOrder;
import com.elnovio.pl.system.database.ChunkingProcessor;
import com.elnovio.pl.system.database.OrderByColumn;
import com.elnovio.pl.system.filters.BeanBasedQueryFilter;
import com.elnovio.pl.system.filters.QueryBasedQueryFilter;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.api.database.BeanCacheControl;
import gw.api.database.IQueryResult;
import gw.api.database.QueryRow;
import gw.entity.IEntityType;
import gw.lang.reflect.IType;
import gw.pl.persistence.core.Bean;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.util.ArgCheck;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * This class is an in-memory analog of the QueryProcessor class. It can be used
 * to filter and sort an existing set of beans.
 */
public class ListQueryProcessor<T extends Bean> extends QueryProcessorBase<T> {
  /**
   * Holds the beans as given, unchanged; every iteration and count starts again from this list.
   */
  private List _results;
  /**
   * Holds sort columns in order of precedence, first column first. Null or empty means results
   * keep the order of the source list.
   */
  private List<OrderByColumn> _orderByColumns = null;
  /**
   * Filters are combined with AND: a bean is kept only if every filter accepts it.
   */
  List _filterList = new ArrayList();
  private boolean _resultsCapped = false;
  private Integer _uncappedResultCount = null;
  private QueryColumnBeanPath[] _columns;
  /**
   * Caches rows built for column fetches. Keys are the ID for keyable beans and the bean itself
   * otherwise, so each bean's row is built once.
   */
  private Map<Object, QueryRowImpl> _queryRowsForBeans;
  private IEntityType _returnType;

  public ListQueryProcessor(List results, IType returnType) {
    ArgCheck.nonNull(results, "results");
    ArgCheck.nonNull(returnType, "returnType");
    // The later cast to IEntityType relies on this check passing.
    ArgCheck.isTrue(returnType instanceof IEntityType, "returnType must be an entity type");
    _results = results;
    _returnType = (IEntityType) returnType;
  }

  public ListQueryProcessor(Object[] results,  IType returnType) {
    // Arrays.asList wraps the array in a fixed-size list backed by it. Sorting therefore works on
    // a copy, never on this list.
    this(Arrays.asList(results),  returnType);
  }

  @Override
  public void addFilter(IQueryFilter filter) {
    // A null filter is dropped, so adding one has no effect.
    if (filter != null) {
      _filterList.add(filter);
    }
  }

  @Override
  public void clearFilters() {
    _filterList.clear();
  }

  @Override
  public void setChunkingProcessor(ChunkingProcessor chunkSize) {
  }

  @Override
  public Iterator<Key> keyIterator() {
    return keyIterator(0);
  }

  @Override
  public Iterator<Key> keyIterator(int startRow) {
    // Filtering and sorting are redone on every call, so filters or sort columns added since the
    // last iteration take effect. startRow indexes the filtered, sorted list and is passed to
    // listIterator, so a value below zero or above the size throws IndexOutOfBoundsException.
    List sortedList = sortList(filterList(_results, _filterList));
    return new LocalQueryResults(sortedList, startRow, QueryProcessorImpl.FetchType.FETCH_IDS);
  }

  @Override
  public Iterator<T> iterator() {
    return iterator(0);
  }

  @Override
  public Iterator<T> iterator(int startRow) {
    List sortedList = sortList(filterList(_results, _filterList));
    return new LocalQueryResults(sortedList, startRow, QueryProcessorImpl.FetchType.FETCH_BEANS);
  }

  @Override
  public int getCount() {
    return filterCount(_results, _filterList);
  }

  @Override
  public int getCountLimitedBy(int limit) {
    // Counts all matches and then caps the count. For example, 10 matching beans with a limit of 5
    // gives 5.
    return Math.min(getCount(), limit);
  }

  @Override
  public boolean isCapped() {
    // Reports only what setResultsCapped last stored; nothing in this class derives it from the
    // results.
    return _resultsCapped;
  }

  public void setResultsCapped(boolean resultsCapped) {
    _resultsCapped = resultsCapped;
  }

  public void setUncappedResultCount(Integer uncappedResultCount) {
    _uncappedResultCount = uncappedResultCount;
  }

  @Override
  public void setCacheControl(BeanCacheControl cacheControl) {
  }

  @Override
  public IType getIntrinsicType() {
    return InternalMethods.asIEntityTypeInternal(_returnType).getQueryType();
  }

  public IEntityType getReturnType() {
    return _returnType;
  }

  public int getCacheControl() {
    return 0;
  }

  public void setCacheControl(int cacheControl) {
  }


  protected List filterList(List list, List filterList) {
    // With no filters the input list itself is returned, not a copy.
    if (filterList.isEmpty()) {
      return list;
    }
    List filteredList = new ArrayList();
    for (int i = 0; i < list.size(); i++) {
      boolean accept = true;
      Object o = list.get(i);
      for (int j = 0; j < filterList.size(); j++) {
        // Filters here are cast to BeanBasedQueryFilter, as in filterCount; a filter of
        // another type causes a ClassCastException.
        BeanBasedQueryFilter filter = (BeanBasedQueryFilter) filterList.get(j);
        // Stops at the first filter that rejects the bean, so later filters are not evaluated for
        // it.
        if (!filter.applyFilter(o)) {
          accept = false;
          break;
        }
      }
      if (accept) {
        filteredList.add(o);
      }
    }
    return filteredList;
  }

  protected int filterCount(List list, List filterList) {
    // Applies the same acceptance rule as filterList but only counts matches, without building a
    // list.
    if (filterList.isEmpty()) {
      return list.size();
    }
    int filteredCount = 0;
    for (int i = 0; i < list.size(); i++) {
      boolean accept = true;
      Object o = list.get(i);
      for (int j = 0; j < filterList.size(); j++) {
        BeanBasedQueryFilter filter = (BeanBasedQueryFilter) filterList.get(j);
        if (!filter.applyFilter(o)) {
          accept = false;
          break;
        }
      }
      if (accept) {
        filteredCount++;
      }
    }
    return filteredCount;
  }

  protected List sortList(List list) {
    List result;
    if (_orderByColumns != null && !_orderByColumns.isEmpty()) {
      // Collections.sort is stable, so beans that tie on every sort column keep their relative
      // order from the source list.
      result = new ArrayList(list);
      Collections.sort(result, new BeanPathComparator(_orderByColumns));
    } else {
      result = list;
    }
    return result;
  }

  private QueryRow createQueryRowFromBean(Bean bean) {
    if (_queryRowsForBeans == null) {
      _queryRowsForBeans = new HashMap<Object, QueryRowImpl>();
    }
    // Keyable beans are keyed by ID so that two instances of the same entity share one row.
    Object key = bean instanceof KeyableBean ? ((KeyableBean) bean).getID() : bean;
    QueryRowImpl row =  _queryRowsForBeans.get(key);
    if (row == null) {
      row = new QueryRowImpl();
      for (int i = 0; i < _columns.length; i++) {
        try {
          // Each row gets one entry per selected column, keyed by that column's full path.
          row.addColumn(_columns[i].getFullPath(), _columns[i].getLeafFieldValue(bean));
        } catch ( IllegalArgumentException e) {
          // if the column value can't be read from the bean, store null for it
          row.addColumn(_columns[i].getFullPath(), null);
        }
      }
      _queryRowsForBeans.put(key, row );
    }
    return row;
  }

  @Override
  public SortColumn addAscendingSortColumn(String strColumnPath) {
    SortColumn sc = new SortColumn(strColumnPath, SortOrder.ASCENDING);
    // OrderByColumn takes 1 for descending and 0 for ascending; this method always passes 0
    // because the order is ascending.
    OrderByColumn orderByColumn = new OrderByColumn(sc.getColumnPath(), sc.getOrder() == SortOrder.DESCENDING ? 1 : 0);
    if (_orderByColumns == null) {
      _orderByColumns = new ArrayList<OrderByColumn>();
    }
    _orderByColumns.add(orderByColumn);
    return sc;
  }

  @Override
  public SortColumn addDescendingSortColumn(String strColumnPath) {
    SortColumn sc = new SortColumn(strColumnPath, SortOrder.DESCENDING);
    OrderByColumn orderByColumn = new OrderByColumn(sc.getColumnPath(), sc.getOrder() == SortOrder.DESCENDING ? 1 : 0);
    if (_orderByColumns == null) {
      _orderByColumns = new ArrayList<OrderByColumn>();
    }
    _orderByColumns.add(orderByColumn);
    return sc;
  }

  @Override
  public void clearSortColumns() {
    _orderByColumns = null;
  }

  @Override
  public IQueryResult<T, T> orderBy(QueryColumnBeanPath column){

    // orderBy replaces any existing sort. clearSortColumns sets the list to null, so it is
    // recreated below with this column as the only entry.
    clearSortColumns();

    if (_orderByColumns == null) {
      _orderByColumns = new ArrayList<OrderByColumn>();
    }
    _orderByColumns.add(new OrderByColumn(column, 0));
    return this;
  }

  @Override
  public IQueryResult<T, T> orderByDescending(QueryColumnBeanPath column) {
    clearSortColumns();

    if (_orderByColumns == null) {
      _orderByColumns = new ArrayList<OrderByColumn>();
    }
    _orderByColumns.add(new OrderByColumn(column, 1));
    return this;
  }

  @Override
  public IQueryResult<T, T> thenBy(QueryColumnBeanPath column) {
    // Appends a lower-precedence column. Without a prior orderBy it simply becomes the first sort
    // column.
    if (_orderByColumns == null) {
      _orderByColumns = new ArrayList<OrderByColumn>();
    }
    _orderByColumns.add(new OrderByColumn(column, 0));
    return this;
  }

  @Override
  public IQueryResult<T, T> thenByDescending(QueryColumnBeanPath column) {
    if (_orderByColumns == null) {
      _orderByColumns = new ArrayList<OrderByColumn>();
    }
    _orderByColumns.add(new OrderByColumn(column, 1));
    return this;
  }

  /**
   * Walks a prepared list from a start row; the fetch type decides whether next returns beans, IDs
   * or query rows.
   */
  class LocalQueryResults<T> implements Iterator<T> {
    private QueryProcessorImpl.FetchType _fetchType = QueryProcessorImpl.FetchType.FETCH_BEANS;
    private Iterator _iterator;
    private List _list;

    public LocalQueryResults(List list, int startRow, QueryProcessorImpl.FetchType fetchType) {
      _list = list;
      _iterator = list.listIterator(startRow);
      _fetchType = fetchType;
    }

    public Object get(int index) {
      // Repositions the shared iterator, so later next calls continue after the given index. For
      // example, get(2) returns element 2 and the next call to next returns element 3.
      _iterator = _list.listIterator(index);
      return _iterator.next();
    }

    @Override
    public boolean hasNext() {
      return _iterator.hasNext();
    }

    @Override
    public T next() {
      Object bean = _iterator.next();
      if (_fetchType == QueryProcessorImpl.FetchType.FETCH_IDS) {
        // ID fetching casts each element to KeyableBean, so any other element type throws
        // ClassCastException here.
        return (T) ((KeyableBean) bean).getID();
      } else
      if (_fetchType == QueryProcessorImpl.FetchType.FETCH_COLUMNS) {
        return (T) createQueryRowFromBean((Bean) bean);
      } else {
        return (T) bean;
      }
    }

    @Override
    public void remove() {
      // Results are read-only; removing through the iterator always throws.
      throw new UnsupportedOperationException("Remove not supported");
    }

  }

  @Override
  public int hashCode() {
    // Only the source list and return type count, so processors over equal lists compare equal
    // even when their filters or sort columns differ.
    int result = _results != null ? _results.hashCode() : 0;
    result = 31 * result + (_returnType != null ? _returnType.hashCode() : 0);
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    ListQueryProcessor that = (ListQueryProcessor) o;

    if (_results != null ? !_results.equals(that._results) : that._results != null) return false;
    if (_returnType != null ? !_returnType.equals(that._returnType) : that._returnType != null)
      return false;

    return true;
  }
}
