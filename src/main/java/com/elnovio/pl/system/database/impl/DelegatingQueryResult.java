/*
 * Iterates over results fetched in pages from a RemoteQueryExecutor, getting IDs, beans or query
 * rows according to the fetch type. hasNext loads a page of up to numResultsToReturn rows,
 * starting at the absolute index. next hands out entries and advances both the page-relative index
 * and the absolute index. A page shorter than the requested size is treated as the last one, so
 * nothing more is fetched after it is used up.
 */
package com.elnovio.pl.system.database.impl;

import com.elnovio.commons.system.database.QueryColumnBeanPath;
import com.elnovio.pl.system.database.OrderByColumn;

import gw.pl.util.Assert;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

class DelegatingQueryResult<T> implements Iterator<T> {
  private Object[] _currentResults;
  private int _currentAbsoluteIndex;
  private int _currentRelativeIndex;
  private final int _numResultsToReturn;
  private final int _fetchType;
  private final RemoteQueryExecutor _remoteQueryExecutor;
  private final List<OrderByColumn> _orderByColumns;
  private final QueryColumnBeanPath[] _selectColumns;

  DelegatingQueryResult(int startRow, int numResultsToReturn, int fetchType, 
            RemoteQueryExecutor remoteQueryExecutor, 
            List<OrderByColumn> orderByColumns, QueryColumnBeanPath[] selectColumns) {
    _numResultsToReturn = numResultsToReturn;
    _fetchType = fetchType;
    _remoteQueryExecutor = remoteQueryExecutor;
    // Null order or select lists become empty ones, so loadResults can always turn them into
    // arrays.
    _orderByColumns = orderByColumns == null ? Collections.<OrderByColumn>emptyList() : orderByColumns;

    _selectColumns = selectColumns == null ?EMPTY_SELECT_COLUMNS:selectColumns;
    _currentAbsoluteIndex = startRow;
  }
  
  public void remove() {
    throw new UnsupportedOperationException("Remove not supported on result Iterator for " + DelegatingQueryProcessor.class.getName());
  }

  public boolean hasNext() {
    // Fetches on first use, or when the current page is used up and was full. With size 50, a full
    // page leads to a new page starting at startRow+50; after a 30-item page, hasNext simply
    // returns false.
    if (_currentResults == null || (_currentRelativeIndex == _currentResults.length && _currentResults.length == _numResultsToReturn)) {
      _currentResults = loadResults(_currentAbsoluteIndex, _numResultsToReturn);
      _currentRelativeIndex = 0;
    }
    return _currentRelativeIndex < _currentResults.length;
  }

  public T next() {
    if (!hasNext()) {
      throw new NoSuchElementException();
    }
    T obj = (T) _currentResults[_currentRelativeIndex];
    _currentRelativeIndex++;
    // The absolute index is where the next page load starts, so it must advance together with the
    // relative index.
    _currentAbsoluteIndex++;
    return obj;
  }

  private Object[] loadResults(int startRow, int numResultsToReturn) {
    Object[] results;
    switch (_fetchType) {
      case DelegatingQueryProcessor.FETCH_TYPE_IDS:
        results = _remoteQueryExecutor.getIds(startRow, numResultsToReturn, _orderByColumns.toArray(new OrderByColumn[_orderByColumns.size()]));
        break;
      case DelegatingQueryProcessor.FETCH_TYPE_BEANS:
        results = _remoteQueryExecutor.getBeans(startRow, numResultsToReturn, _orderByColumns.toArray(new OrderByColumn[_orderByColumns.size()]));
        break;
      case DelegatingQueryProcessor.FETCH_TYPE_COLUMNS:
        results = _remoteQueryExecutor.getQueryRows(startRow, numResultsToReturn, _orderByColumns.toArray(new OrderByColumn[_orderByColumns.size()]), _selectColumns);
        break;
      default:
        Assert.check("Unknown fetchType: " + _fetchType);
        results = null;
    }
    return results;
  }

  private static final QueryColumnBeanPath[] EMPTY_SELECT_COLUMNS = new QueryColumnBeanPath[0];
}
