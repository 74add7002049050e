package com.elnovio.pl.system.database.impl;

import com.elnovio.commons.system.database.QueryColumnBeanPath;
import com.elnovio.pl.system.database.OrderByColumn;

import gw.api.database.QueryRow;
import gw.pl.persistence.core.Bean;
import gw.pl.persistence.core.Key;

/**
 * Runs a query against a system outside the database (a contact or document store, say) for a
 * {@link DelegatingQueryProcessor}, one window of results at a time.
 */
public interface RemoteQueryExecutor {
  /**
   * Returns the window of numResultsToReturn rows from startRow, in the order of orderByColumns.
   */
  Bean[] getBeans(int startRow, int numResultsToReturn, OrderByColumn[] orderByColumns);

  Key[] getIds(int startRow, int numResultsToReturn, OrderByColumn[] orderByColumns);

  /**
   * Each row holds the selectColumns.
   */
  QueryRow[] getQueryRows(int startRow, int numResultsToReturn, OrderByColumn[] orderByColumns, QueryColumnBeanPath[] selectColumns);

  int getNumResults();
}
