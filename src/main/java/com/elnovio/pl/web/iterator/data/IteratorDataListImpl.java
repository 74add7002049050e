package com.elnovio.pl.web.iterator.data;

import com.elnovio.commons.profiler.Profiler;
import com.elnovio.pl.system.filters.BeanBasedQueryFilter;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.logging.PLLoggerCategory;
import com.elnovio.pl.web.config.codegen.PCFThisSymbolProvider;
import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;
import com.elnovio.pl.web.iterator.settings.IteratorWidgetSettings;
import com.elnovio.pl.web.iterator.settings.Paging;
import com.elnovio.pl.web.listview.cell.SumValueWidget;

import gw.api.financials.IMoney;
import gw.api.financials.IPairedMoney;
import gw.api.profiler.ProfilerFrame;
import gw.api.profiler.ProfilerTag;
import gw.entity.IEntityPropertyInfo;
import gw.internal.ext.org.apache.commons.collections.IteratorUtils;
import gw.lang.reflect.TypeSystem;
import gw.pl.currency.MonetaryAmount;
import gw.pl.persistence.core.Bean;
import gw.pl.util.ArgCheck;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * List-backed iterator data. On construction it takes a backing list, filters
 * it, sorts it and pages it according to the iterator settings. The filtered
 * list is stored as _filteredList, the current page as _displayList.
 */
public class IteratorDataListImpl extends AbstractIteratorData
{
  protected List _filteredList;
  protected List _displayList;
  protected IteratorWidgetSettings _settings;
  private PCFThisSymbolProvider _baseSymbols;

  /**
   * Create the data model.
   *
   * @param backingList original unfiltered unsorted true backing list
   * @param baseSymbols Symbol table for evaluating filters and column values
   * @param settings    Settings for the iterator
   */
  IteratorDataListImpl( List backingList, PCFThisSymbolProvider baseSymbols, IteratorWidgetSettings settings )
  {
    ProfilerFrame frame = Profiler.push( ProfilerTag.CREATE_ITERATOR_DATA_LIST );
    try
    {
      _baseSymbols = baseSymbols;
      _settings = settings;

      // Filtering runs before sorting so only accepted entries are compared, and sorting runs
      // before paging so the page is cut from the fully ordered list rather than sorted within
      // itself.
      _filteredList = filterList( backingList );
      sortList( _filteredList, baseSymbols );
      // The display list may be a subList view of _filteredList, so removing from it also removes
      // from the filtered list; structural changes made directly to _filteredList afterwards
      // invalidate that view.
      _displayList = pageList( _filteredList, settings.getPaging() );
    }
    finally
    {
      // If filtering throws, _filteredList is still null here, so the row counter is only recorded
      // when construction got at least that far.
      if( _filteredList != null )
      {
        frame.setCounterValue("IteratorDataListRows", _filteredList.size());
      }
      Profiler.pop( frame );
    }
  }

  public PCFThisSymbolProvider getBaseSymbols()
  {
    return _baseSymbols;
  }

  /**
   * {@inheritDoc}
   */
  public int getNumDisplayEntries()
  {
    // Entries on the current page come first, then new entries counted by the superclass, matching
    // the index order used by getDisplayEntryValue.
    return _displayList.size() + super.getNumDisplayEntries();
  }

  @Override
  public int getNumFilteredEntries()
  {
    return _filteredList.size() + super.getNumFilteredEntries();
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
    int dispListSize = _displayList.size();


    // Indexes below the page size address the page; higher indexes address the new-entry list,
    // offset by the page size. For a page of 10, index 12 maps to new entry 2.
    return entryIndex < dispListSize ? _displayList.get( entryIndex ) : getNewEntryList().get( entryIndex - _displayList.size() );
  }

  /**
   * {@inheritDoc}
   */
  public void removeEntry( Object entryValue )
  {
    // An entry not found on the current page is handed to the superclass, which holds the newly
    // added entries.
    boolean removed = _displayList.remove( entryValue );
    if( !removed )
    {
      super.removeEntry( entryValue );
    }
  }

  /**
   * {@inheritDoc}
   */
  public IteratorSumValue getReflectedSum( BaseMethodCall value,
                                           SumValueWidget sumValueWidget,
                                           Map entryValueToSumValueMap )
  {
    return getSum( value, sumValueWidget, null, entryValueToSumValueMap );
  }

  /**
   * {@inheritDoc}
   */
  public IteratorSumValue getSum( BaseMethodCall value,
                                  SumValueWidget sumValueWidget,
                                  String entrySymbolName )
  {
    return getSum( value, sumValueWidget, entrySymbolName, null );
  }

  /**
   * Sums cover every filtered entry, not just the current page, followed by any new entries. A
   * cached value in entryValueToSumValueMap takes precedence over evaluating the widget for that
   * entry.
   */
  private IteratorSumValue getSum( BaseMethodCall value,
                                   SumValueWidget sumValueWidget,
                                   String entrySymbolName,
                                   Map entryValueToSumValueMap )
  {
    IteratorSumValue sum = new IteratorSumValue();
    List newEntries = getNewEntryList();

    Iterator iterator =
        newEntries == null ? _filteredList.iterator() : IteratorUtils.chainedIterator( _filteredList.iterator(), newEntries.iterator() );
    Object entryValue;
    while ( iterator.hasNext() )
    {
      entryValue = iterator.next();
      Object evaluatedValue;

      if( entryValueToSumValueMap != null && entryValueToSumValueMap.containsKey( entryValue ) )
      {
        evaluatedValue = entryValueToSumValueMap.get( entryValue );
      }
      else
      {
        evaluatedValue = sumValueWidget.getSumValueForEntryValue( value, entryValue );
      }

      // When the declared return type is MonetaryAmount, each non-null value is cast directly;
      // null values are skipped and do not mark the sum as having a value.
      if( value != null && value.getRealReturnType().equals( TypeSystem.get( MonetaryAmount.class ) ) )
      {
        if( evaluatedValue != null )
        {
          MonetaryAmount ma = (MonetaryAmount) evaluatedValue;
          sum.addToSum( ma.getAmount(), ma.getCurrency() );
        }
      }
      else if( evaluatedValue instanceof IMoney )
      {
        IMoney moneyComponent = (IMoney) evaluatedValue;
        sum.addToSum( moneyComponent.getAmount(), moneyComponent.getCurrency() );

        if( moneyComponent instanceof IPairedMoney )
        {
          IMoney altMoneyComponent =
              ( (IPairedMoney) moneyComponent ).getSecondaryMoneyComponent();
          if( altMoneyComponent != null )
          {
            sum.addToAltSum(
                altMoneyComponent.getAmount(),
                altMoneyComponent.getCurrency()
            );
          }
        }

        // Stop once neither the primary nor the alternate sum can be computed.
        if( !sum.isAvailable() )
        {
          // Once both primary and alternate sums have become unavailable, further entries cannot
          // change the result, so iteration ends early.
          break;
        }
      }
      else if( evaluatedValue instanceof BigDecimal )
      {
        sum.addToSum( (BigDecimal) evaluatedValue );
      }
      else if( evaluatedValue instanceof Number )
      {
        BigDecimal bigDec;
        try
        {
          // Going through toString keeps the decimal form of the number, so a Double such as 0.1
          // becomes 0.1 rather than its exact binary expansion.
          bigDec = new BigDecimal( evaluatedValue.toString() );
        }
        catch ( NumberFormatException e )
        {
          PLLoggerCategory.UI.error( "Encountered NumberFormatException while converting " + evaluatedValue.toString() + " to a BigDecimal." );
          throw e;
        }
        sum.addToSum( bigDec );
      }
      else
      {
        // Only null is expected here; with assertions disabled, any other type is summed as if it
        // were null.
        assert evaluatedValue == null : "Can't calculate sum for value type " + evaluatedValue.getClass();
        sum.addToSum( null ); // handles the case where evaluatedValue is null
      }
    }
    return sum;
  }

  /**
   * {@inheritDoc}
   */
  public boolean KeepingBackingModelInSync()
  {
    return true;
  }

  /**
   * {@inheritDoc}
   */
  public List<Object> getFilterOptions( IEntityPropertyInfo entityPropertyInfo )
  {
    Set<Object> results = new HashSet<Object>();
    // Options come from the filtered entries, so values excluded by active filters are not
    // offered. The set drops duplicates and nulls, and the resulting order is unspecified.
    for( Object entry : _filteredList )
    {
      if( entry instanceof Bean )
      {
        Object value = InternalMethods.asBeanInternal( (Bean) entry ).getRawFieldValue( entityPropertyInfo );
        if( value != null )
        {
          results.add( value );
        }
      }
    }
    return new ArrayList<Object>( results );
  }

  /**
   * Filter the backing list based upon the filters defined in the settings.
   *
   * @param backingList the original unfiltered unsorted backing list
   * @return The filtered list
   */
  protected List filterList( List backingList )
  {
    List<Object> result = new ArrayList<Object>();
    BeanBasedQueryFilter[] filters = _settings.getAllFilters();
    for( Object entry : backingList )
    {
      boolean accept = true;
      for( BeanBasedQueryFilter filter : filters )
      {
        // Filters are combined with AND; the first rejecting filter stops the checks for that
        // entry.
        if( !filter.applyFilter( entry ) )
        {
          accept = false;
          break;
        }
      }
      if( accept )
      {
        result.add( entry );
      }
    }
    return result;
  }

  /**
   * Sort the iterator's display list based on the sorting setting on the
   * iterator.
   */
  private void sortList( List displayList, PCFThisSymbolProvider baseSymbols )
  {
    // With no sort settings, the filtered list keeps the order of the backing list.
    if( _settings.getSortSettings().length == 0 )
    {
      return;
    }

    Comparator comparator = getSortComparator( baseSymbols );
    Collections.sort( displayList, comparator );
  }

  protected IteratorDataComparator getSortComparator( PCFThisSymbolProvider baseSymbols )
  {
    return new IteratorDataComparator( _settings, baseSymbols );
  }

  /**
   * Cut the list to only a single page's worth of data. By cutting the
   * displayList, we minimize the number of entries we have to search through
   * to find entries added, removed, selected, checked, etc.
   *
   * @param displayList The list to cut down to a single page of entries
   * @param paging      The paging setting to determine the page bounds
   * @return The subList of the component from displayList
   * @pre displayList != null
   * @pre paging != null
   */
  protected List pageList( List displayList, Paging paging )
  {
    ArgCheck.nonNull( paging, "paging" );
    if( !paging.isPaged() )
    {
      return displayList;
    }

    validateCurrentPage( paging );

    // Pages are numbered from 1. With a page size of 25 and page 3, startIndex is 50 and endIndex
    // is at most 75.
    int startIndex = paging.getPageSize() * ( paging.getCurrentPage() - 1 );
    int endIndex = Math.min( displayList.size(), paging.getPageSize() + startIndex );

    // When a single page covers the whole list, the list itself is returned instead of a view.
    if( startIndex == 0 && endIndex == displayList.size() )
    {
      return displayList;
    }
    else if( startIndex >= endIndex )
    {
      // A page beyond the end of the list yields an immutable empty list, so removeEntry on it
      // cannot remove anything.
      return Collections.EMPTY_LIST;
    }
    else
    {
      return displayList.subList( startIndex, endIndex );
    }
  }

}
