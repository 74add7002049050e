/*
 * Combines any number of query filters under one display key, and null members are skipped.
 * filterQuery lets each non-null member work on the same query and returns that query. applyFilter
 * accepts an object only when every non-null member accepts it. toString localizes the key, using
 * the parameter values when there are any.
 */
package com.elnovio.pl.system.filters;

import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.locale.DisplayKey;

import gw.pl.util.ArgCheck;

import org.apache.commons.lang.ArrayUtils;

/**
 * Compose multiple filters. This filter will AND together any non-null filters.
 */
public class CompositionFilter implements QueryBasedQueryFilter, ParameterizedFilter {
  private DisplayKey _name;
  private QueryBasedQueryFilter[] _members;
  private Object[] _parameterValues = ArrayUtils.EMPTY_OBJECT_ARRAY;

  public CompositionFilter(DisplayKey name, QueryBasedQueryFilter q1) {
    init(name, new QueryBasedQueryFilter[] {q1});
  }

  public CompositionFilter(DisplayKey name, QueryBasedQueryFilter q1, QueryBasedQueryFilter q2) {
    init(name, new QueryBasedQueryFilter[] {q1, q2});
  }

  public CompositionFilter(DisplayKey name, QueryBasedQueryFilter q1, QueryBasedQueryFilter q2, QueryBasedQueryFilter q3) {
    init(name, new QueryBasedQueryFilter[] {q1, q2, q3});
  }

  public CompositionFilter(DisplayKey name, QueryBasedQueryFilter q1, QueryBasedQueryFilter q2, QueryBasedQueryFilter q3, QueryBasedQueryFilter q4) {
    init(name, new QueryBasedQueryFilter[] {q1, q2, q3, q4});
  }

  public CompositionFilter(DisplayKey name, QueryBasedQueryFilter q1, QueryBasedQueryFilter q2, QueryBasedQueryFilter q3, QueryBasedQueryFilter q4, QueryBasedQueryFilter q5) {
    init(name, new QueryBasedQueryFilter[] {q1, q2, q3, q4, q5});
  }

  public CompositionFilter(DisplayKey name, QueryBasedQueryFilter[] members) {
    // The caller's array is copied, so later changes to it do not alter the members.
    init(name, members.clone());
  }

  public CompositionFilter(DisplayKey name, QueryBasedQueryFilter[] members, Object[] parameterValues) {
    init(name, members.clone());
    // Set after init, so these values feed both getParameterValues and toString.
    _parameterValues = parameterValues;
  }

  public Query filterQuery(Query query) {
    for (int i = 0; i < _members.length; i++) {
      QueryBasedQueryFilter member = _members[i];
      if (member != null) {
        // Each member's return value is ignored; the query object passed in is the one returned
        // after all members have run.
        member.filterQuery(query);
      }
    }
    return query;
  }

  @Override
  public boolean applyFilter(Object obj) {
    // Null members count as passing, so an array of only nulls accepts everything; the first
    // rejecting member ends the loop.
    for( int i = 0; i < _members.length; i++ ) {
      final QueryBasedQueryFilter member = _members[i];
      if( member != null && !member.applyFilter( obj ) )
        return false;
    }
    return true;
  }

  public String toString() {
    final Object[] nameArgs = getParameterValues();
    // Without parameters the key is localized plainly; otherwise the values fill its arguments.
    if (nameArgs == null || nameArgs.length == 0) {
      return _name.localize();
    } else {
      return _name.localize( nameArgs );
    }
  }

  public Object[] getParameterValues() {
    return _parameterValues;
  }

  private void init(DisplayKey name, QueryBasedQueryFilter[] queryFilters) {
    // A null name is rejected here because toString always localizes it.
    ArgCheck.nonNull(name, "name");
    _name = name;
    _members = queryFilters.clone();
  }

}
