/*
 * Wraps another IQueryResult and forwards sorting, counting, paging and filtering calls to it,
 * returning itself from the chainable sort methods so callers keep working through the wrapper.
 * The QueryColumnBeanPath overloads and setChunkingProcessor reach the wrapped result through
 * InternalMethods.asIQueryResultInternal. The IEntityPropertyInfo overloads wrap the property in a
 * QueryColumnBeanPath and call those overloads. getFirstResult and getOnlyResult are built on
 * iterator(), which calls iterator(0), a method this class does not define itself.
 */
package com.elnovio.pl.system.database.impl;

import com.elnovio.commons.metadata.types.IQueryFilter;
import com.elnovio.commons.system.database.QueryColumnBeanPath;
import com.elnovio.commons.system.database.SortColumn;
import com.elnovio.commons.system.exception.MultipleMatchesException;
import com.elnovio.pl.system.database.ChunkingProcessor;
import com.elnovio.pl.system.database.IWrappedQueryResult;
import com.elnovio.pl.system.database.OrderByColumn;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.api.database.IQueryResult;
import gw.api.database.IQuerySelectColumn;
import gw.entity.IEntityPropertyInfo;
import gw.pl.persistence.core.Bean;

import java.util.Iterator;
import java.util.List;

public abstract class DelegatingResultSet<QT extends Bean, RT> implements IQueryResultInternal<QT, RT>, IWrappedQueryResult<QT, RT>
{
  /**
   * Wrapped result that every forwarding method delegates to; set once in the constructor and
   * handed out by both getProcessor and getWrappedQueryResult.
   */
  private IQueryResult<QT, RT> _processor;

  protected DelegatingResultSet( IQueryResult processor )
  {
    _processor = processor;
  }

  public IQueryResult<QT, RT> orderBy( IQuerySelectColumn column )
  {
    _processor.orderBy( column );
    // Returning this rather than the wrapped result keeps a call chain on the wrapper, so later
    // calls in the chain still pass through this class.
    return this;
  }

  public IQueryResult<QT, RT> orderByDescending( IQuerySelectColumn column )
  {
    _processor.orderByDescending( column );
    return this;
  }

  public IQueryResult<QT, RT> thenBy( IQuerySelectColumn column )
  {
    _processor.thenBy( column );
    return this;
  }

  public IQueryResult<QT, RT> thenByDescending( IQuerySelectColumn column )
  {
    _processor.thenByDescending( column );
    return this;
  }

  public SortColumn addAscendingSortColumn( String strColumnPath )
  {
    //noinspection deprecation
    return _processor.addAscendingSortColumn( strColumnPath );
  }

  public SortColumn addDescendingSortColumn( String strColumnPath )
  {
    //noinspection deprecation
    return _processor.addDescendingSortColumn( strColumnPath );
  }

  public void clearSortColumns()
  {
    _processor.clearSortColumns();
  }

  /**
   * These overloads need the wrapped result in its internal interface form, which
   * InternalMethods.asIQueryResultInternal provides before each call.
   */
  public IQueryResult<QT, RT> orderBy(List<OrderByColumn> sortColumns) {
    InternalMethods.asIQueryResultInternal(_processor).orderBy(sortColumns);
    return this;
  }

  public IQueryResult<QT, RT> orderBy(QueryColumnBeanPath column) {
    InternalMethods.asIQueryResultInternal(_processor).orderBy(column);
    return this;
  }

  public IQueryResult<QT, RT> orderByDescending(QueryColumnBeanPath column) {
    InternalMethods.asIQueryResultInternal(_processor).orderByDescending(column);
    return this;
  }

  public IQueryResult<QT, RT> thenBy(QueryColumnBeanPath column) {
    InternalMethods.asIQueryResultInternal(_processor).thenBy(column);
    return this;
  }

  public IQueryResult<QT, RT> thenByDescending(QueryColumnBeanPath column) {
    InternalMethods.asIQueryResultInternal(_processor).thenByDescending(column);
    return this;
  }

  /**
   * Wraps the property in a QueryColumnBeanPath and calls the matching overload above, so both
   * kinds of argument end at the same internal call.
   */
  public IQueryResult<QT, RT> orderBy(IEntityPropertyInfo column) {
    return orderBy(new QueryColumnBeanPath(column));
  }

  public IQueryResult<QT, RT> orderByDescending(IEntityPropertyInfo column) {
    return orderByDescending(new QueryColumnBeanPath(column));
  }

  public IQueryResult<QT, RT> thenBy(IEntityPropertyInfo column) {
    return thenBy(new QueryColumnBeanPath(column));
  }

  public IQueryResult<QT, RT> thenByDescending(IEntityPropertyInfo column) {
    return thenByDescending(new QueryColumnBeanPath(column));
  }

  public int getCount()
  {
    return this._processor.getCount();
  }

  public int getCountLimitedBy( int iLimit )
  {
    return this._processor.getCountLimitedBy( iLimit );
  }

  public void setPageSize( int iRows )
  {
    this._processor.setPageSize( iRows );
  }

  public boolean isCapped()
  {
    return _processor.isCapped();
  }

  public void addFilter( IQueryFilter filter )
  {
    _processor.addFilter( filter );
  }

  public void clearFilters()
  {
    _processor.clearFilters();
  }

  public boolean isEmpty()
  {
    return _processor.isEmpty();
  }

  public RT getFirstResult()
  {
    // Reads at most one element, and an empty result gives null rather than an exception.
    Iterator<RT> iterator = iterator();
    return !iterator.hasNext() ? null : iterator.next();
  }

  /**
   * Gives null for no rows and the row itself for exactly one. It throws MultipleMatchesException
   * as soon as a second row exists, so two matching rows fail after only two are read.
   */
  public RT getOnlyResult() throws MultipleMatchesException
  {
    Iterator<RT> iterator = iterator();
    if( !iterator.hasNext() )
    {
      return null;
    }
    RT obj = iterator.next();
    if( iterator.hasNext() )
    {
      throw new MultipleMatchesException( "Result set has more than one object" );
    }
    return obj;
  }

  public void setChunkingProcessor( ChunkingProcessor chunkingProcessor )
  {
    InternalMethods.asIQueryResultInternal( _processor ).setChunkingProcessor( chunkingProcessor );
  }

  protected IQueryResult<QT, RT> getProcessor()
  {
    return _processor;
  }

  /**
   * Starts iteration at row 0; getFirstResult and getOnlyResult depend on this starting point.
   */
  public Iterator<RT> iterator()
  {
    return iterator( 0 );
  }

  public IQueryResult<QT, RT> getWrappedQueryResult()
  {
    return _processor;
  }
}
