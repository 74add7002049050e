/*
 * Passes every query-result operation straight to the wrapped bean result it was built with:
 * counting, caching, filters, sorting and iteration. The ordering methods return this wrapper, not
 * the inner result, so chained calls keep going through it. The calls that the public interface
 * lacks go through InternalMethods.asIQueryResultInternal. getWrappedQueryResult exposes the inner
 * result itself.
 */
package com.elnovio.pl.system.database.impl;

import com.elnovio.commons.metadata.types.IQueryFilter;
import com.elnovio.commons.system.database.QueryColumnBeanPath;
import com.elnovio.commons.system.database.SortColumn;
import com.elnovio.pl.system.database.ChunkingProcessor;
import com.elnovio.pl.system.database.IWrappedQueryResult;
import com.elnovio.pl.system.database.OrderByColumn;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.api.database.BeanCacheControl;
import gw.api.database.IQueryBeanResult;
import gw.api.database.IQueryResult;
import gw.api.database.IQuerySelectColumn;
import gw.lang.reflect.IType;
import gw.pl.persistence.core.Bean;
import gw.pl.persistence.core.Key;
import gw.pl.util.ArgCheck;

import java.util.Iterator;
import java.util.List;

public abstract class WrappingQueryProcessor<T extends Bean>
    extends QueryProcessorBase<T>
    implements IWrappedQueryResult<T, T> {

  /**
   * The wrapped result receives every call; the constructor rejects null.
   */
  protected final IQueryBeanResult<T> _processor;

  protected WrappingQueryProcessor(IQueryBeanResult<T> processor) {
    ArgCheck.nonNull(processor, "processor");
    _processor = processor;
  }

  @Override
  public void setChunkingProcessor(ChunkingProcessor processor) {
    // Chunking is set on the wrapped result through its internal interface, because the public
    // interface does not offer it.
    InternalMethods.asIQueryResultInternal(_processor).setChunkingProcessor(processor);
  }

  @Override
  public int getCount() {
    return _processor.getCount();
  }

  @Override
  public int getCountLimitedBy(int limit) {
    return _processor.getCountLimitedBy(limit);
  }

  @Override
  public boolean isCapped() {
    return _processor.isCapped();
  }

  @Override
  public void setCacheControl(BeanCacheControl cacheControl) {
    _processor.setCacheControl(cacheControl);
  }

  @Override
  public void addFilter(IQueryFilter filter) {
    _processor.addFilter(filter);
  }

  @Override
  public void clearFilters() {
    _processor.clearFilters();
  }

  @Override
  public String toString() {
    return _processor.toString();
  }

  /**
   * The sort is applied to the wrapped result, but this wrapper is returned so callers keep
   * working with it.
   */
  @Override
  public IQueryResult<T, T> orderBy(IQuerySelectColumn column) {
    _processor.orderBy(column);
    return this;
  }

  @Override
  public IQueryResult<T, T> orderByDescending(IQuerySelectColumn column) {
    _processor.orderByDescending(column);
    return this;
  }

  @Override
  public IQueryResult<T, T> thenBy(IQuerySelectColumn column) {
    _processor.thenBy(column);
    return this;
  }

  @Override
  public IQueryResult<T, T> thenByDescending(IQuerySelectColumn column) {
    _processor.thenByDescending(column);
    return this;
  }

  @Override
  public SortColumn addAscendingSortColumn(String strColumnPath) {
    return _processor.addAscendingSortColumn(strColumnPath);
  }

  @Override
  public SortColumn addDescendingSortColumn(String strColumnPath) {
    return _processor.addDescendingSortColumn(strColumnPath);
  }

  @Override
  public void clearSortColumns() {
    _processor.clearSortColumns();
  }

  /**
   * This orderBy and the QueryColumnBeanPath overloads below reach the internal interface, not the
   * public one.
   */
  @Override
  public IQueryResult<T, T> orderBy(List<OrderByColumn> sortCols) {
    InternalMethods.asIQueryResultInternal(_processor).orderBy(sortCols);
    return this;
  }

  @Override
  public IQueryResult<T, T> orderBy(QueryColumnBeanPath qualifiedColumn) {
    InternalMethods.asIQueryResultInternal(_processor).orderBy(qualifiedColumn);
    return this;
  }

  @Override
  public IQueryResult<T, T> orderByDescending(QueryColumnBeanPath qualifiedColumn) {
    InternalMethods.asIQueryResultInternal(_processor).orderByDescending(qualifiedColumn);
    return this;
  }

  @Override
  public IQueryResult<T, T> thenBy(QueryColumnBeanPath qualifiedColumn) {
    InternalMethods.asIQueryResultInternal(_processor).thenBy(qualifiedColumn);
    return this;
  }

  @Override
  public IQueryResult<T, T> thenByDescending(QueryColumnBeanPath qualifiedColumn) {
    InternalMethods.asIQueryResultInternal(_processor).thenByDescending(qualifiedColumn);
    return this;
  }

  @Override
  public IType getIntrinsicType() {
    return _processor.getIntrinsicType();
  }

  @Override
  public Iterator<Key> keyIterator() {
    return _processor.keyIterator();
  }

  @Override
  public Iterator<Key> keyIterator(int startRow) {
    return _processor.keyIterator(startRow);
  }

  /**
   * Iteration comes straight from the wrapped result, starting at the given row.
   */
  @Override
  public Iterator<T> iterator(int startRow) {
    return _processor.iterator(startRow);
  }

  @Override
  public Iterator<T> iterator() {
    return _processor.iterator();
  }

  @Override
  public IQueryResult<T, T> getWrappedQueryResult() {
    // The inner result is returned as is, not a copy.
    return _processor;
  }

}
