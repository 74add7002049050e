/*
 * Joins two non-null query filters. applyFilter requires both to accept, filterQuery runs the
 * first and then the second, and getParameterValues concatenates the parameter arrays of the
 * members that are ParameterizedFilters.
 */
package com.elnovio.pl.system.filters;

import com.elnovio.pl.system.database.Query;

import gw.pl.util.ArgCheck;

import org.apache.commons.lang.ArrayUtils;

/**
 * AND query filter.
 */
public class AndFilter implements QueryBasedQueryFilter, ParameterizedFilter {

  private QueryBasedQueryFilter _q1;
  private QueryBasedQueryFilter _q2;

  public AndFilter( QueryBasedQueryFilter q1, QueryBasedQueryFilter q2 ) {
    ArgCheck.nonNull(q1, "q1");
    ArgCheck.nonNull(q2, "q2");
    _q1 = q1;
    _q2 = q2;
  }
  
  /**
   * Apply q1 and then q2 to the query.
   */
  public Query filterQuery( Query query ) {
    Query result = _q1.filterQuery( query );
    // The second filter runs only when the first returned non-null; a null from the first becomes
    // the result.
    if( result != null ) {
      result = _q2.filterQuery( query );
    }
    return result;
  }

  /**
   * Argument would need to pass q1 AND q2
   */
  public boolean applyFilter( Object obj ) {
    // Short-circuits, so q2 is never consulted once q1 rejects the object.
    return _q1.applyFilter( obj ) && _q2.applyFilter( obj );
  }

  /**
   * {@inheritDoc}
   */
  public Object[] getParameterValues() {
    Object[] q1Values = getParameterValues( _q1 );
    Object[] q2Values = getParameterValues( _q2 );

    // Example: q1 values [a] and q2 values [b, c] give a new array [a, b, c]. If either side is
    // empty, the other side's array is returned as is, without a copy.
    if( q1Values.length > 0 && q2Values.length > 0 ) {
      Object[] result = new Object[q1Values.length + q2Values.length];
      System.arraycopy( q1Values, 0, result, 0, q1Values.length );
      System.arraycopy( q2Values, 0, result, q1Values.length, q2Values.length );
      return result;
    }

    return q1Values.length > 0 ? q1Values : q2Values;
  }

  protected QueryBasedQueryFilter getQ1() {
    return _q1;
  }

  protected QueryBasedQueryFilter getQ2() {
    return _q2;
  }

  /**
   * A member that is not a ParameterizedFilter contributes an empty array.
   */
  private Object[] getParameterValues( QueryBasedQueryFilter filter ) {
    return filter instanceof ParameterizedFilter ?
        ( (ParameterizedFilter) filter ).getParameterValues() : ArrayUtils.EMPTY_OBJECT_ARRAY;
  }

}
