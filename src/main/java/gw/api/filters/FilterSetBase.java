/*
 * Combines query filters with AND by nesting two-input AndFilters. The four-input form joins q0
 * with q1 and q2 with q3, then joins the two pairs.
 */
package gw.api.filters;

import com.elnovio.pl.system.filters.AndFilter;
import com.elnovio.pl.system.filters.QueryBasedQueryFilter;

import gw.lang.PublishInGosu;

/**
 * Base class for web filter set classes. Provides methods to combine filters.
 */
@PublishInGosu
public class FilterSetBase
{
  public QueryBasedQueryFilter and(QueryBasedQueryFilter q0, QueryBasedQueryFilter q1) {
    return new AndFilter(q0, q1);
  }

  /**
   * Builds (q0 AND q1) AND q2.
   */
  public QueryBasedQueryFilter and(QueryBasedQueryFilter q0, QueryBasedQueryFilter q1, QueryBasedQueryFilter q2) {
    return and(and(q0, q1), q2);
  }

  public QueryBasedQueryFilter and(QueryBasedQueryFilter q0, QueryBasedQueryFilter q1,
                                   QueryBasedQueryFilter q2, QueryBasedQueryFilter q3) {
    return and(and(q0, q1), and(q2, q3));
  }

}
