package com.elnovio.pl.system.filters;

import com.elnovio.pl.system.database.Query;

import gw.lang.PublishInGosu;

/**
 * Used to modify a query at query creation time
 */
@PublishInGosu
public interface QueryBasedQueryFilter
   extends BeanBasedQueryFilter {
  /**
   * Callback to modify the query
   */
  public Query filterQuery(Query query);
}
