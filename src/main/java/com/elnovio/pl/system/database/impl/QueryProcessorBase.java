/*
 * Holds the result-access and ordering logic shared by query processors. Subclasses supply
 * iteration, counting, sorting and chunking. The methods here build first, only, empty and list
 * results from iterator() and getCountLimitedBy. They also convert the various ordering arguments
 * into QueryColumnBeanPath calls, and page size into a chunking processor. The ordering methods
 * return this so calls can be chained.
 */
package com.elnovio.pl.system.database.impl;

import com.google.common.base.Preconditions;
import com.elnovio.commons.system.database.QueryColumnBeanPath;
import com.elnovio.commons.system.exception.MultipleMatchesException;
import com.elnovio.commons.util.CollectionUtil;
import com.elnovio.pl.system.database.ChunkingProcessor;
import com.elnovio.pl.system.database.OrderByColumn;
import com.elnovio.pl.system.locale.PLDisplayKeys;

import gw.api.database.IQueryResult;
import gw.api.database.IQuerySelectColumn;
import gw.entity.IEntityPropertyInfo;
import gw.pl.persistence.core.Bean;

import java.util.Iterator;
import java.util.List;

public abstract class QueryProcessorBase<T extends Bean> implements IQueryBeanResultInternal<T>
{
  protected QueryProcessorBase()
  {
  }

  /**
   * Counting is limited to one, so at most one matching row is needed to decide.
   */
  public boolean isEmpty() 
  {
    return getCountLimitedBy( 1 ) == 0;
  }

  /**
   * Installs a one-row chunking processor on this processor, which stays in place for later
   * iteration, and returns null when there are no rows.
   */
  public T getFirstResult()
  {
    setChunkingProcessor( new ResultSetChunkingProcessor( 1 ) );
    Iterator<T> it = iterator();
    return it.hasNext() ? it.next() : null;
  }

  /**
   * Reads at most two rows. It returns null for none, the row for exactly one, and throws
   * MultipleMatchesException as soon as a second row exists.
   */
  public T getOnlyResult()
          throws MultipleMatchesException
  {
    Iterator<T> it = iterator();
    if (it.hasNext())
    {
      T result = it.next();
      if (it.hasNext())
      {
        throw new MultipleMatchesException( PLDisplayKeys.Java_Database_Query_MultipleMatchesException.localize() );
      }
      return result;
    }
    return null;
  }

  public List getResultsAsList()
  {
    return CollectionUtil.buildListFromIterator( iterator() );
  }

  //------------------------------------------------------------------------
  // order by
  //------------------------------------------------------------------------
  public IQueryResult<T, T> orderBy( IQuerySelectColumn column )
  {
    // A null column fails fast with a localized message before any ordering is changed.
    Preconditions.checkNotNull(column, PLDisplayKeys.Java_Query_InvalidNullOrderByColumn.localize());
    orderBy( column.getQueryColumnBeanPath() );
    return this;
  }

  public IQueryResult<T, T> orderByDescending( IQuerySelectColumn column )
  {
    Preconditions.checkNotNull(column, PLDisplayKeys.Java_Query_InvalidNullOrderByColumn.localize());
    orderByDescending( column.getQueryColumnBeanPath() );
    return this;
  }

  public IQueryResult<T, T> thenBy( IQuerySelectColumn column )
  {
    Preconditions.checkNotNull(column, PLDisplayKeys.Java_Query_InvalidNullOrderByColumn.localize());
    thenBy( column.getQueryColumnBeanPath() );

    return this;
  }

  public IQueryResult<T, T> thenByDescending( IQuerySelectColumn column )
  {
    Preconditions.checkNotNull(column, PLDisplayKeys.Java_Query_InvalidNullOrderByColumn.localize());
    thenByDescending( column.getQueryColumnBeanPath() );
    return this;
  }

  /**
   * Replaces any existing ordering. Each entry is then appended in list order, so the first entry
   * becomes the primary sort key. Direction 0 means ascending and any other value means
   * descending, for example the list [(a,0),(b,1)] becomes a ascending, then b descending.
   */
  public IQueryResult<T, T> orderBy( List<OrderByColumn> sortColumns )
  {
    // all columns of existing sorters should be removed
    clearSortColumns();

    // add new sorters in specified order; direction 0 is ascending
    for ( OrderByColumn sortColumn : sortColumns )
    {
      if ( sortColumn.getDirection() == 0 )
      {
        thenBy( sortColumn.getSortColumn() );
      }
      else
      {
        thenByDescending( sortColumn.getSortColumn() );
      }
    }

    return this;
  }

  public IQueryResult<T, T> orderBy( IEntityPropertyInfo column )
  {
    return orderBy( new QueryColumnBeanPath( column ) );
  }

  public IQueryResult<T, T> orderByDescending( IEntityPropertyInfo column )
  {
    return orderByDescending( new QueryColumnBeanPath( column ) );
  }

  public IQueryResult<T, T> thenBy( IEntityPropertyInfo column )
  {
    return thenBy( new QueryColumnBeanPath( column ) );
  }

  public IQueryResult<T, T> thenByDescending( IEntityPropertyInfo column )
  {
    return thenByDescending( new QueryColumnBeanPath( column ) );
  }

  /**
   * A positive row count fetches results in chunks of that size, for example 50. Zero or a
   * negative count switches to the shared no-chunking processor.
   */
  public void setPageSize(int iRows)
  {
      ChunkingProcessor chunkingQp = NoChunkingProcessor.getInstance();
      if (iRows > 0)
          chunkingQp = new ResultSetChunkingProcessor(iRows);
      this.setChunkingProcessor(chunkingQp);
  }
}
