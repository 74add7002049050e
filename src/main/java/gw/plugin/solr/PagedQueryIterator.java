package gw.plugin.solr;

import com.elnovio.pl.system.database.EmptyQueryProcessor;

import gw.pl.persistence.core.Bean;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

public abstract class PagedQueryIterator<T extends Bean> implements Iterator<T>
{
  private final EmptyQueryProcessor _emptyQueryProcessor;
  private int _chunkSize;
  private int _unfilteredTotalRecords;
  private final int _viewableRecordLimit;
  private int _viewableRecordCount;
  /**
   * This caps the rows fetched while paging forward to reach one row, and exceeding it raises
   * FetchLimitExceededException.
   */
  private int _fetchLimit = 300; //maximum number of records fetched from solr while paging to a row
  private int _cacheTimeout;
  
  private Integer _iteratorKey;
  private Iterator<T> _iterator;

  public PagedQueryIterator(int totalRecords, int viewRecords, int chunkSize, int cacheTimeout, EmptyQueryProcessor<T> emptyQueryProcessor)
  {
    _unfilteredTotalRecords = totalRecords;
    _viewableRecordLimit = viewRecords;
    // Rows past the viewable limit are never shown, even when solr finds more.
    _viewableRecordCount = Math.min(_unfilteredTotalRecords, _viewableRecordLimit);
    _chunkSize = chunkSize;
    _cacheTimeout = cacheTimeout;
    _emptyQueryProcessor = emptyQueryProcessor;
  }

  public PagedQueryIterator init(int visibleRow)
  {
    SolrRecordMap<T> dataCache = getDataCache();
    List<SolrSortColumn> sortColumns = getSortColumns();

    //Check for a row at or before the visible row that we can use or we need to make the first fetch
    Map.Entry<Integer, SolrResultSet<T>> entry = dataCache.floorEntry(visibleRow, sortColumns);
    // Also refetch when the nearest cached page at or before the row has expired, so stale pages
    // are never used as the start of the walk.
    if (dataCache.size(sortColumns) == 0 || entry == null || resultSetExpired(entry.getValue()))
    {
      //We don't have anything cached, or we have wandered off to a part of the listview we haven't fetched yet, do the first solr query at the closest chunk boundary
      int startRow = visibleRow / _chunkSize * _chunkSize;
      fetchAndCache(dataCache, startRow, startRow);
      entry = dataCache.floorEntry(visibleRow, sortColumns);
    }
    _iteratorKey = entry.getKey();
    _iterator = null;

    //Page ahead until our visible row appears on the current page
    SolrResultSet<T> results = entry.getValue();
    int cumulativeFetchCount = 0;
    // Stop paging once the page starts past the viewable count. Otherwise rows beyond the limit
    // would keep triggering fetches.
    while (_iterator == null && results.getStartRow() < _viewableRecordCount)
    {
      List<T> records = results.getRecords();
      //we've found the page solr row we're looking for
      int iteratorEndKey = _iteratorKey + records.size();
      if (visibleRow < iteratorEndKey)
      {
        _iterator = records.listIterator(visibleRow - _iteratorKey);
      }
      else
      {
        // Every extra page counts a whole chunk, so with the default limit of 300 and chunk 25 the
        // twelfth extra page throws.
        cumulativeFetchCount += _chunkSize;
        if (cumulativeFetchCount >= _fetchLimit)
        {
          throw new FetchLimitExceededException(cumulativeFetchCount);
        }

        //not yet, load the next chunk
        int cacheTempStart = results.getStartRow() + _chunkSize;
        //Find the fetch start row. Fetching typically occurs from the end of the previous fetched result set,
        // but we start at the closest chunk for visibleRow if the visibleRow is beyond the last fetched result set.
        int destinationStartRow = (visibleRow / _chunkSize) * _chunkSize;
        // Jump straight to the row's own chunk when it lies more than one chunk past the current
        // page, so intermediate pages are not fetched.
        if (destinationStartRow > cacheTempStart)
        {
          results = fetchAndCache(dataCache, destinationStartRow, destinationStartRow);
          _iteratorKey = destinationStartRow;
        }
        else
        {          
          // The page is cached under the end of the previous page's records rather than its solr
          // start row, because a short page leaves those two values different.
          results = fetchAndCache(dataCache, cacheTempStart, iteratorEndKey);
          _iteratorKey = iteratorEndKey;
        }
      }
    }

    //If the fetch returned more records than viewableRecordCount, the iterator will still be null after the
    // loop above. Default to an empty iterator.
    if (_iterator == null)
      _iterator = _emptyQueryProcessor.iterator();
    return this;
  }

  @Override
  public boolean hasNext()
  {
    if (_iterator.hasNext())
      return true;

    List<SolrSortColumn> sortColumns = getSortColumns();
    SolrRecordMap<T> dataCache = getDataCache();
    //check if we have already cached this iterator number, but it has expired
    SolrResultSet<T> results = dataCache.get(_iteratorKey, sortColumns);
    // An expired page is only skipped if the next page is already cached and not empty. Otherwise
    // the loop below fetches a fresh one.
    if (resultSetExpired(results))
    {
      Integer key = _iteratorKey + results.getRecords().size();
      SolrResultSet<T> temp = dataCache.get(key, sortColumns);
      if (temp != null)
      {
        _iteratorKey = key;
        results = temp;
        List<T> tempRecords = results.getRecords();
        if (tempRecords.size() > 0)
        {
          _iterator = tempRecords.listIterator();
          return true;
        }
      }
    }

    int tempIteratorEndKey;
    int cumulativeFetchCount = 0;
    _iterator = null;
    // The loop ends when the current page reaches the viewable count. An empty fetch keeps the
    // iterator null, so the loop goes on to the next chunk.
    while (_iterator == null && (results.getStartRow() + results.getRecords().size()) < _viewableRecordCount)
    {
      cumulativeFetchCount += _chunkSize;
      if (cumulativeFetchCount >= _fetchLimit)
      {
        throw new FetchLimitExceededException(cumulativeFetchCount);
      }

      List<T> tempRecords = results.getRecords();

      tempIteratorEndKey = _iteratorKey + tempRecords.size();
      int cacheTempStart = results.getStartRow() + _chunkSize;
      results = fetchAndCache(dataCache, cacheTempStart, tempIteratorEndKey);
      _iteratorKey = tempIteratorEndKey;

      tempRecords = results.getRecords();

      if (tempRecords.size() > 0)
      {
        _iterator = tempRecords.listIterator();
      }
    }

    //If the fetch returned more records than viewableRecordCount, the iterator will still be null after the
    // loop above. Default to an empty iterator.
    if (_iterator == null)
      _iterator = _emptyQueryProcessor.iterator();
    return _iterator.hasNext();
  }

  private boolean resultSetExpired(SolrResultSet<T> data)
  {
    // A null result set counts as expired. A negative timeout turns off expiry, so cached pages
    // then never age out.
    return data == null || (_cacheTimeout >= 0 && data.getAgeInSeconds() > _cacheTimeout);
  }

  private SolrResultSet<T> fetchAndCache(SolrRecordMap<T> dataCache, int startRow, int start)
  {
    SolrResultSet<T> fetchedRows = fetch(startRow, _chunkSize, start);
    // numFound covers the whole query and is not capped by the view limit. Any change means the
    // index moved, so every cached page may be offset.
    int newTotalRecords = fetchedRows.getNumFound();
    //check if we have the same numFound as we've saved before
    if (_unfilteredTotalRecords != newTotalRecords)
    {
      //solr has got new results, throw away the old cached data
      _unfilteredTotalRecords = newTotalRecords;
      _viewableRecordCount = Math.min(_unfilteredTotalRecords, _viewableRecordLimit);
      dataCache.clearCache();
    }
    else
    {
      //Clear entries which overlap this result set.
      //This could happen if the solr index gets updated while we're displaying these results
      //The first cache entry which overlaps this new entry will start later than start. If that happens remove it,
      //including all subsequent entries which also overlap.
      clearOverlappedCacheEntries(dataCache, start, fetchedRows.getRecords().size());
    }
    // This put runs after the clearing, so the freshly fetched page always stays in the cache.
    dataCache.put(start, fetchedRows, getSortColumns());
    return fetchedRows;
  }

  private void clearOverlappedCacheEntries(SolrRecordMap<T> dataCache, int start, int size)
  {
    int end = start + size;
    // The search begins at start + 1 so the entry at start itself is left alone, and put then
    // replaces it.
    for(int i = start + 1; i < end;)
    {
      Map.Entry<Integer, SolrResultSet<T>> entry = dataCache.ceilingEntry(i, getSortColumns());
      if(entry == null)
      {
        break;
      }
      SolrResultSet<T> element = entry.getValue();
      if(element.getStartRow() < end)
      {
        dataCache.remove(entry.getKey());
      }
      // Moving ahead by the size of each entry it finds visits every cached page that overlaps the
      // span.
      i += element.getRecords().size();
    }
  }

  @Override
  public T next()
  {
    if (hasNext())
    {
      return  _iterator.next();
    }
    throw new NoSuchElementException();
  }

  @Override
  public void remove()
  {
    throw new UnsupportedOperationException("Remove not supported");
  }

  public int getFetchLimit()
  {
    return _fetchLimit;
  }

  public void setFetchLimit(int fetchLimit)
  {
    _fetchLimit = fetchLimit;
  }

  protected abstract SolrRecordMap<T> getDataCache();
  protected abstract List<SolrSortColumn> getSortColumns();
  protected abstract SolrResultSet<T> fetch(int startRow, int chunkSize, int start);
}
