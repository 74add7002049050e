/*
 * Supplies list-view records from Solr rather than from the empty list handed to the superclass,
 * through paged iterators that subclasses build on SolrPagedQueryIterator. Each sort call is
 * forwarded to the superclass and also appended to _sortColumns as a SolrSortColumn. Every
 * iterator of one processor shares the same _data cache and reads _sortColumns live, so a changed
 * sort list makes SolrRecordMap drop pages fetched under the old order.
 */
package gw.plugin.solr;

import com.elnovio.commons.system.database.QueryColumnBeanPath;
import com.elnovio.commons.system.database.SortColumn;
import com.elnovio.pl.system.database.ChunkingProcessor;
import com.elnovio.pl.system.database.EmptyQueryProcessor;
import com.elnovio.pl.system.database.impl.ListQueryProcessor;

import gw.api.database.IQueryResult;
import gw.lang.reflect.IType;
import gw.pl.persistence.core.Bean;
import gw.pl.persistence.core.Key;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public abstract class SolrQueryProcessor<T extends Bean> extends ListQueryProcessor<T>
{
  protected final EmptyQueryProcessor<T> _emptyQueryProcessor;
  protected int _chunkSize;
  protected int _cacheTimeout;
  protected int _unfilteredTotalRecords = 0;
  /**
   * getCount never reports more than this, e.g. 1000 Solr hits with the default gives 300.
   */
  protected int _viewableRecordLimit = 300;
  /**
   * Lives as long as the processor, so cached pages outlast any single iterator.
   */
  protected SolrRecordMap<T> _data = new SolrRecordMap<T>();
  protected List<SolrSortColumn> _sortColumns;

  public SolrQueryProcessor(int defaultChunkSize, int cacheTimeout, IType returnType)
  {
    super(Collections.<Object>emptyList(), returnType);
    _emptyQueryProcessor = new EmptyQueryProcessor<T>(returnType);
    _chunkSize = defaultChunkSize;
    _cacheTimeout = cacheTimeout;
    _sortColumns = new ArrayList<SolrSortColumn>(2);
  }

  @Override
  public int getCount()
  {
    // Iterators copy the total at construction and track later changes only in their own field.
    return Math.min(_unfilteredTotalRecords, _viewableRecordLimit);
  }

  @Override
  public void setChunkingProcessor(ChunkingProcessor chunkSize)
  {
    //no-op
  }

  @SuppressWarnings("deprecation")
@Override
  public IQueryResult<T,T> orderBy(QueryColumnBeanPath column)
  {
    super.orderBy(column);
    // Only the leaf property name becomes the Solr column, with true meaning ascending.
    _sortColumns.add(new SolrSortColumn(column.getLeafProperty().getName(), true));
    return this;
  }

  @SuppressWarnings("deprecation")
@Override
  public IQueryResult<T,T> orderByDescending(QueryColumnBeanPath column)
  {
    super.orderByDescending(column);
    _sortColumns.add(new SolrSortColumn(column.getLeafProperty().getName(), false));
    return this;
  }

  @SuppressWarnings("deprecation")
@Override
  public IQueryResult<T,T> thenBy(QueryColumnBeanPath column)
  {
    super.thenBy(column);
    _sortColumns.add(new SolrSortColumn(column.getLeafProperty().getName(), true));
    return this;
  }

  @SuppressWarnings("deprecation")
@Override
  public IQueryResult<T,T> thenByDescending(QueryColumnBeanPath column)
  {
    super.thenByDescending(column);
    _sortColumns.add(new SolrSortColumn(column.getLeafProperty().getName(), false));
    return this;
  }

  @Override
  public SortColumn addAscendingSortColumn(String strColumnPath)
  {
    SortColumn sc = super.addAscendingSortColumn(strColumnPath);
    // The path string is used unchanged as the column name, unlike the orderBy methods.
    _sortColumns.add(new SolrSortColumn(strColumnPath, true));
    return sc;
  }

  @Override
  public SortColumn addDescendingSortColumn(String strColumnPath)
  {
    SortColumn sc = super.addDescendingSortColumn(strColumnPath);
    _sortColumns.add(new SolrSortColumn(strColumnPath, false));
    return sc;
  }

  @Override
  public void clearSortColumns()
  {
    super.clearSortColumns();
    // With an empty list, the next cache access sees a pattern differing from any earlier
    // non-empty one and clears the cache.
    _sortColumns = new ArrayList<SolrSortColumn>(2);
  }

  protected abstract class SolrPagedQueryIterator extends PagedQueryIterator<T>
  {
    public SolrPagedQueryIterator()
    {
      // These values are passed by value, so later changes to the processor's fields do not reach
      // an iterator already built.
      super(_unfilteredTotalRecords, _viewableRecordLimit, _chunkSize, _cacheTimeout, _emptyQueryProcessor);
    }

    @Override
    protected SolrRecordMap<T> getDataCache()
    {
      // Returning the shared field, not a copy, is what lets cached pages serve every iterator of
      // this processor.
      return _data;
    }

    @Override
    protected List<SolrSortColumn> getSortColumns()
    {
      return _sortColumns;
    }
  }

  @Override
  public abstract Iterator<T> iterator(int visibleRow);

  @Override
  public abstract Iterator<Key> keyIterator(int visibleRow);
}
