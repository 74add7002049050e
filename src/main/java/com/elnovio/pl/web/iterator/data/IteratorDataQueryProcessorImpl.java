/*
 * Loads one page of a database query's results for an iterator. The constructor puts the settings'
 * filters on the query, records the total filtered count through the per-request
 * QueryNumResultsCache, applies ordering and paging, and then reads the current page into
 * _queryResult. Display entries are that page followed by the superclass's new entries. Sums come
 * from a separate summary query, or are zero for an empty processor, and never from iterating
 * rows. Filter options run a distinct query over the same stored query and filters.
 */
package com.elnovio.pl.web.iterator.data;

import com.elnovio.commons.metadata.types.IQueryFilter;
import com.elnovio.commons.profiler.Profiler;
import com.elnovio.commons.system.database.QueryColumnBeanPath;
import com.elnovio.pl.system.database.EmptyQueryProcessor;
import com.elnovio.pl.system.database.OrderByColumn;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.database.impl.QueryProcessorImpl;
import com.elnovio.pl.system.database.impl.ResultSetChunkingProcessor;
import com.elnovio.pl.system.filters.BeanBasedQueryFilter;
import com.elnovio.pl.system.filters.QueryBasedQueryFilter;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;
import com.elnovio.pl.web.iterator.settings.IteratorWidgetSettings;
import com.elnovio.pl.web.iterator.settings.Paging;
import com.elnovio.pl.web.iterator.settings.SortSetting;
import com.elnovio.pl.web.listview.cell.SumValueWidget;

import gw.api.database.IQueryResult;
import gw.api.database.QueryBeanResultWithSummary;
import gw.api.database.QueryRow;
import gw.api.profiler.ProfilerFrame;
import gw.api.profiler.ProfilerTag;
import gw.entity.IEntityPropertyInfo;
import gw.pl.currency.typekey.Currency;
import gw.pl.persistence.core.Bean;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.util.BigDecimalUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class IteratorDataQueryProcessorImpl extends AbstractIteratorData
{
  /**
   * The loader, the sum code and the filter-option code all use this processor; addFilters resets
   * its filters on every call.
   */
  private IQueryResult<? extends Bean, ?> _processor;
  private List _queryResult;
  private IteratorWidgetSettings _settings;
  /**
   * Total number of rows that pass the filters across all pages, not just the loaded page.
   */
  private int _numFilteredEntries;
  /**
   * The summary row is fetched at most once per instance; after loading, a null _summaryResult
   * means there was no row, or there were several rows and multiple rows were allowed.
   */
  private boolean _summaryResultLoaded = false;
  private Object _summaryResult = null;

  /**
   * Create the data model for a query processor.
   *
   * @param processor   Query processor to fill us with data
   * @param settings    Settings for the iterator
   * @param entityBundle Bundle to store the results into
   */
  IteratorDataQueryProcessorImpl( IQueryResult<?,?> processor,
                                  IteratorWidgetSettings settings,
                                  Bundle entityBundle )
  {
    ProfilerFrame frame = Profiler.push( ProfilerTag.CREATE_ITERATOR_DATA_QP );
    try
    {
      _processor = processor;
      _settings = settings;

      // Must run after _settings is assigned, because loading reads the filters, sort settings and
      // paging from it.
      _queryResult = loadQueryResult(entityBundle);
    }
    finally
    {
      Profiler.pop( frame );
    }
  }

  /**
   * {@inheritDoc}
   */
  public int getNumDisplayEntries()
  {
    // For example, a loaded page of 10 rows plus 2 new entries from the superclass gives 12.
    return _queryResult.size() + super.getNumDisplayEntries();
  }

  @Override
  public int getNumFilteredEntries()
  {
    return _numFilteredEntries + super.getNumFilteredEntries();
  }

  @Override
  protected IteratorWidgetSettings getIteratorSetting()
  {
    return _settings;
  }

  /**
   * {@inheritDoc}
   */
  public Object getDisplayEntryValue( int entryIndex )
      throws IllegalArgumentException
  {
    this.checkDisplayIndex( entryIndex );
    int dispListSize = _queryResult.size();

    // Indexes past the page map into the new-entry list: with a 10-row page, index 12 returns new
    // entry 2.
    return entryIndex < dispListSize ? _queryResult.get( entryIndex ) : getNewEntryList().get( entryIndex - _queryResult.size() );
  }

  /**
   * {@inheritDoc}
   */
  public IteratorSumValue getReflectedSum( BaseMethodCall value,
                                           SumValueWidget sumValueWidget,
                                           Map entryValueToNewValue )
  {
    throw new UnsupportedOperationException( "Not implemented" );
  }

  /**
   * {@inheritDoc}
   */
  public IteratorSumValue getSum( BaseMethodCall value,
                                  SumValueWidget sumValueWidget,
                                  String entrySymbolName )
  {
    // Only one page is in memory, so a column total can only come from the processor's summary
    // query.
    if ( _processor instanceof QueryBeanResultWithSummary )
    {
      if ( ! _summaryResultLoaded )
      {
        final IQueryResult<? extends Bean, ?> summaryProc = ((QueryBeanResultWithSummary)_processor).getSummaryResults();
        final Iterator it = summaryProc.iterator();

        // With no summary row, _summaryResult stays null and a zero sum is returned below.
        if( it.hasNext() )
        {
          _summaryResult = it.next();
          if( it.hasNext() )
          {                              
            // When multiple grouped rows are allowed, the result is reset to null and the caller
            // gets a zero sum.
            if( ! ((QueryBeanResultWithSummary)_processor).allowMultipleSummaryRows() )
            {
              throw new IllegalStateException( "Summary row query returned multiple results" );
            }
            // a single sum can't be taken from multiple grouped summary rows
            _summaryResult = null;
          }
        }

        // Set even when no row was found, so the summary query is not run again on later calls.
        _summaryResultLoaded = true;
      }

      if ( _summaryResult == null )
      {
        // No usable summary row: report a zero sum.
        return new IteratorSumValue( BigDecimalUtil.ZERO );
      }
      else
      {
        // The column's code string is the key into the summary row, so value must be non-null on
        // this path.
        Number numberValue = ((QueryBeanResultWithSummary)_processor).extractValue( _summaryResult, value.getCodeString() );
        final Currency currency = ((QueryBeanResultWithSummary)_processor).extractCurrency( _summaryResult, value.getCodeString() );
        final BigDecimal bgValue;
        // A Long of 5 becomes BigDecimal.valueOf(5.0). A null stays null, which marks the sum as
        // having a value but no amount.
        if ( !( numberValue instanceof BigDecimal ) && numberValue != null )
        {
          // Convert other number types to BigDecimal.
          bgValue = BigDecimal.valueOf ( numberValue.doubleValue() );
        }
        else
        {
          bgValue = (BigDecimal)numberValue;
        }

        final IteratorSumValue sumValue = new IteratorSumValue();
        sumValue.addToSum( bgValue, currency );
        return sumValue;
      }
    }
    else if ( _processor instanceof EmptyQueryProcessor )
    {
      // If there are no rows then the sum is 0
      return new IteratorSumValue( BigDecimalUtil.ZERO );
    }
    else
    {
      throw new UnsupportedOperationException( "Cannot compute sum column on query processor without a summary query" );
    }
  }

  /**
   * {@inheritDoc}
   */
  public void removeEntry( Object entryValue )
  {
    // Looks in the loaded page first and only falls back to the superclass when the entry is not
    // there.
    boolean removed = _queryResult.remove( entryValue );
    if (!removed) {
      super.removeEntry(entryValue);
    }
  }

  /**
   * {@inheritDoc}
   */
  public boolean KeepingBackingModelInSync()
  {
    return false;
  }

  /**
   * {@inheritDoc}
   */
  @SuppressWarnings( "unchecked" )
  public List<Object> getFilterOptions( IEntityPropertyInfo entityPropertyInfo )
  {
    // Only a QueryProcessorImpl exposes its stored query and filter list; every other processor
    // gets null.
    if( _processor instanceof QueryProcessorImpl )
    {
      // Refreshes the processor's filters from the settings so that the list read on the next line
      // is current.
      addFilters();
      QueryProcessorImpl procImpl = (QueryProcessorImpl) _processor;
      List<?> filters = procImpl.getFilters();
      Query baseQuery = procImpl.getStoredQuery();
      // The option query selects only the distinct, ordered values of the given property.
      Query<?> filterQuery = new QueryImpl( (QueryImpl) baseQuery );
      filterQuery.setDistinct( true );
      IQueryResult<? extends Bean, QueryRow> filterProc = filterQuery.select(
          new QueryColumnBeanPath( entityPropertyInfo ) );
      InternalMethods.asIQueryResultInternal( filterProc ).orderBy(
          new QueryColumnBeanPath( entityPropertyInfo ) );
      // Applying the same filters limits the options to values found in rows that pass the current
      // filters.
      for( Object filter : filters )
      {
        filterProc.addFilter( (IQueryFilter) filter );
      }

      List<Object> results = new ArrayList<Object>();
      for( QueryRow row : filterProc)
      {
        Object value = row.getColumn( 0 );
        if( value != null )
        {
          results.add( value );
        }
      }
      return results;
    }

    return null;
  }

  /**
   * Get the list of displayed entries. Add filters and sorting to the query,
   * then load a single page of its results into a list. Beans are added to the
   * entity bundle; beans marked for delete in it are skipped.
   *
   * @return the list containing the current page of entries
   */
  private List loadQueryResult(Bundle entityBundle)
  {
    addFilters();
    // Counted after the filters are added but before ordering and paging, so this is the full
    // filtered total; repeat counts in the same request come from the cache.
    _numFilteredEntries = QueryNumResultsCache.get().getNumResults(_processor);

    if( _settings.getSortSettings().length > 0 )
    {
      InternalMethods.asIQueryResultInternal( _processor ).orderBy( getOrderByColumns() );
    }

    // Zero means the iterator is unpaged.
    int maxPageResults = getMaxPageResults();
    if( maxPageResults > 0 )
    {
      InternalMethods.asIQueryResultInternal( _processor )
          .setChunkingProcessor( new ResultSetChunkingProcessor( maxPageResults ) );
    }
    else
    {
      _processor.setPageSize( -1 );
    }

    // Starts reading at the first row of the current page, for example row 40 for page 3 with a
    // page size of 20.
    Iterator iterator = _processor.iterator( getPageLowerLimit() );

    List<Object> displayList = new ArrayList<Object>();
    // Stops after a full page when paged; with a cap of zero it reads every remaining row.
    while ((maxPageResults == 0 || displayList.size() < maxPageResults) && iterator.hasNext()) {
      Object entry = iterator.next();
      
      // Beans that can be persisted are added to the bundle, and the instance returned by the
      // bundle is the one kept in the list.
      if (entityBundle != null && entry instanceof KeyableBean) {
        KeyableBean bean = (KeyableBean) entry;
        if (InternalMethods.asKeyableBeanInternal(bean).canPersistToDatabase()) {
          if (!(InternalMethods.asBundleInternal(entityBundle).isForDelete(bean.getID()))) {
            entry = entityBundle.add((KeyableBean) entry);
          } else {
            // Beans marked for delete in the bundle are skipped, so a page can hold fewer rows
            // than the page size.
            continue;
          }
        }
      }
      
      displayList.add(entry);
    }
    return displayList;
  }

  private void addFilters()
  {
    // Clearing first keeps repeated calls, such as one from getFilterOptions, from adding the same
    // filters twice.
    _processor.clearFilters();
    BeanBasedQueryFilter[] filters = _settings.getAllFilters();
    for( BeanBasedQueryFilter filter : filters )
    {
      // A query can only take query-based filters, so any bean-only filter is rejected here.
      if( filter instanceof QueryBasedQueryFilter )
      {
        _processor.addFilter( filter );
      }
      else
      {
        // This would only happen on an iterator we somehow configured to have bean filters and a query table
        throw new IllegalStateException( "A filter was defined on a query processor iterator that is not a QueryFilter" );
      }
    }
  }

  private int getPageLowerLimit()
  {
    Paging paging = _settings.getPaging();
    if( paging.isPaged() )
    {
      validateCurrentPage( paging );
      // The current page is validated first; page 3 with a page size of 20 gives an offset of 40.
      return ( paging.getCurrentPage() - 1 ) * getPageSize();
    }
    else
    {
      return 0;
    }
  }

  private int getPageSize()
  {
    return _settings.getPaging().getPageSize();
  }

  private int getMaxPageResults()
  {
    // Returns 0 when unpaged, which loadQueryResult reads as no cap on rows.
    int result = 0;
    if( _settings.getPaging().isPaged() )
    {
      result = getPageSize();
    }
    return result;
  }

  @SuppressWarnings( "unchecked" )
  private List<OrderByColumn> getOrderByColumns()
  {
    SortSetting[] sortSettings = _settings.getSortSettings();
    List<OrderByColumn> orderByColumns = new ArrayList<OrderByColumn>();
    for( SortSetting sortSetting : sortSettings )
    {
      // A single sort setting can contribute several order-by columns.
      OrderByColumn[] columns = sortSetting.getOrderByColumns( _processor );
      orderByColumns.addAll( Arrays.asList( columns ) );
    }

    // Drop columns whose path already appeared earlier in the list.
    Set<String> columnPaths = new HashSet<String>();
    // The first occurrence of each path is kept, so paths A, B, A become A, B. The i-- re-checks
    // the element that shifts into slot i after a removal.
    for ( int i = 0; i < orderByColumns.size(); i++ )
    {
      OrderByColumn orderByColumn = orderByColumns.get( i );
      String columnPath = orderByColumn.getSortColumn().getFullPath();
      if ( columnPaths.contains( columnPath ) )
      {
        orderByColumns.remove( i );
        i--;
      }
      else
      {
        columnPaths.add( columnPath );
      }
    }

    return orderByColumns;
  }

}
