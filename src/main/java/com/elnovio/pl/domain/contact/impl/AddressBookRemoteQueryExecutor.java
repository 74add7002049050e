/*
 * Adapts an address book query to the remote query executor interface. Each paged bean request or
 * count request builds a new result spec and runs the query once with it. A too-loose search
 * result becomes TooLooseContactSearchCriteriaException. Returned contacts are copied into the
 * results bundle given at construction, so callers get beans belonging to that bundle. Row and ID
 * retrieval are not provided and throw UnsupportedOperationException.
 */
package com.elnovio.pl.domain.contact.impl;

import com.elnovio.commons.system.database.QueryColumnBeanPath;
import com.elnovio.pl.system.bundle.BundleUtil;
import com.elnovio.pl.system.database.OrderByColumn;
import com.elnovio.pl.system.database.impl.RemoteQueryExecutor;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.api.contact.TooLooseContactSearchCriteriaException;
import gw.api.database.QueryRow;
import gw.pl.contact.entity.Contact;
import gw.pl.contact.entity.ContactSearchResult;
import gw.pl.contact.typekey.ContactSearchResultType;
import gw.pl.persistence.core.Bean;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.Key;
import gw.plugin.addressbook.AddressBookRemotableSearchResultSpec;
import gw.plugin.util.RemotableSortColumn;

/**
 * Provide the query interface over the address book API (IAddressBookAdapter).  Operations that are not
 * handled throw an {@link UnsupportedOperationException}.
 */
public class AddressBookRemoteQueryExecutor implements RemoteQueryExecutor
{
  private AddressBookAdapterQuery _query;
  private Bundle _bundle;

  public AddressBookRemoteQueryExecutor(AddressBookAdapterQuery query, Bundle resultsBundle)
  {
    _query = query;
    _bundle = resultsBundle;
  }

  /**
   * Fetches one page by passing the start row, page size and converted sort order to the query.
   * For example, startRow 20 with numResultsToReturn 10 asks for at most ten results starting at
   * row 20.
   */
  public Bean[] getBeans(int startRow, int numResultsToReturn, OrderByColumn[] orderByColumns)
  {
    AddressBookRemotableSearchResultSpec searchResultSpec = new AddressBookRemotableSearchResultSpec();
    searchResultSpec.setStartRow(startRow);
    searchResultSpec.setMaxResults(numResultsToReturn);
    searchResultSpec.setSortColumns(convertSortColumns(orderByColumns));

    ContactSearchResult searchResult = _query.execute(searchResultSpec);

    // This check runs before conversion, so no contacts are copied into the bundle when the
    // criteria are rejected.
    if (ContactSearchResultType.TC_TOO_LOOSE_SEARCH.get().equals(searchResult.getSearchResultType()))
    {
      throw new TooLooseContactSearchCriteriaException(_query.getContactSubtype(), null);
    }

    return convertQueryResults(searchResult.getResults());
  }

  public QueryRow[] getQueryRows(int startRow, int numResultsToReturn, OrderByColumn[] orderByColumns, QueryColumnBeanPath[] selectColumns)
  {
    throw new UnsupportedOperationException("Returning query rows not supported by " + getClass().getName());
  }

  public Key[] getIds(int startRow, int numResultsToReturn, OrderByColumn[] sortBy)
  {
    throw new UnsupportedOperationException("Returning IDs not supported by " + getClass().getName());
  }

  /**
   * Requests only the total count, leaving start row, page size and sort columns unset. It applies
   * the same too-loose check as getBeans.
   */
  public int getNumResults()
  {
    AddressBookRemotableSearchResultSpec searchResultSpec = new AddressBookRemotableSearchResultSpec();
    searchResultSpec.setGetNumResultsOnly(true);

    ContactSearchResult searchResult = _query.execute(searchResultSpec);

    if (ContactSearchResultType.TC_TOO_LOOSE_SEARCH.get().equals(searchResult.getSearchResultType()))
    {
      throw new TooLooseContactSearchCriteriaException(_query.getContactSubtype(), null);
    }

    return searchResult.getTotalResults();
  }

  private RemotableSortColumn[] convertSortColumns(OrderByColumn[] orderByColumns)
  {
    // Builds one remote sort column per order-by column at the same index, keeping the caller's
    // order and storing the column's full path. An empty array gives an empty array.
    RemotableSortColumn[] result = new RemotableSortColumn[orderByColumns.length];
    for (int i = 0; i < orderByColumns.length; i++)
    {
      OrderByColumn orderByColumn = orderByColumns[i];
      result[i] = new RemotableSortColumn();
      result[i].setSortPath(orderByColumn.getSortColumn().getFullPath());
      // direction 0 means ascending
      result[i].setAscending(orderByColumn.getDirection() == 0);
    }
    return result;
  }

  /**
   * Copies each returned contact graph into the results bundle, keeping the copy at its source's
   * index. It then attaches only the copies that have no bundle yet.
   */
  private Contact[] convertQueryResults(Contact[] results)
  {
    Contact[] convertedResults = new Contact[results.length];
    for (int i = 0; i < results.length; i++)
    {
      Contact result = results[i];
      convertedResults[i] = (Contact) BundleUtil.copyBeanGraphToBundle(result, _bundle);
    }
    //copies not yet in the bundle are added, evicting any existing bean with the same ID first

    for (Contact result : convertedResults)
    {
      // Copies that the graph copy already placed in a bundle are left as they are, so each copy
      // is added at most once.
      if (result.getBundle() == null)
      {
        // It has not already been added to the bundle, so evict potentially duplicate beans and then add it in.
        InternalMethods.asBundleInternal(_bundle).evict(result.getID());
        _bundle.add(result);
      }
    }
    return convertedResults;
  }
}
