/*
 * Declares what a query backend supplies: results for a query's selected column paths with
 * ordering and a row window given by a first index and count, plus result counts, optionally up to
 * a limit.
 */
package com.elnovio.pl.system.database.query.impl;

import com.elnovio.commons.system.database.QueryColumnBeanPath;
import com.elnovio.pl.system.database.OrderByColumn;
import com.elnovio.pl.system.database.Query;

import java.util.List;

/**
 * Executes queries and counts their result rows.
 */

public interface QueryExecuter {
  public List executeQuery(Query query, QueryColumnBeanPath[] expressions, OrderByColumn[] orderByColumns, int firstRowIndex, int numRows);

  public int getNumRows(Query query, List<QueryColumnBeanPath> expressions);

  public int getNumRowsLimitedBy(Query query, List<QueryColumnBeanPath> expressions, int limit);
}
