package com.elnovio.pl.system.filters;

import com.elnovio.commons.metadata.types.IQueryFilter;

import gw.lang.PublishInGosu;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * This interface allows a filter to examine a Gosu <em>bean</em>  (which is a Java object, really) and determine whether
 * it satisfies the filtering conditions.
 */
@PublishInGosu
public interface BeanBasedQueryFilter extends IQueryFilter {

  /**
   * Applies this filter to the given bean, returning <tt>true</tt> if and only if the bean satisfies the filtering
   * conditions.
   */
  public boolean applyFilter( Object obj );

  /**
   * Static helpers for in-memory filtering. They return a new list and leave the input unchanged.
   */
  public static class Util {

    /**
     * Filters a non-{@code null} array using a non-{@code null} filter.  Each element
     * in the specified {@code unfilteredArray} that satisfies the specified filter is included in the
     * result.
     *
     * @return a List object containing the filtered result
     */
    public static List filterArray( Object[] unfilteredArray, BeanBasedQueryFilter filter ) {
      // The array is viewed as a list, not copied. Output order matches input order.
      return filterList( Arrays.asList( unfilteredArray ), filter );
    }

    /**
     * Filters a non-{@code null} List object of non-{@code null} instances using a non-{@code null} filter.  Each element in the specified {@code list} that
     * satisfies the specified filter is included in the result.
     *
     * @return a List object containing the filtered result
     */
    public static List filterList( List list, BeanBasedQueryFilter filter ) {
      final List result = new ArrayList();
      // Uses index access, so a list without fast random access makes this quadratic.
      for( int i = 0, n = list.size(); i < n; i++ ) {
        final Object obj = list.get( i );
        // An empty input gives an empty result. Matching elements keep their relative order.
        if( filter.applyFilter( obj ) ) {
          result.add( obj );
        }
      }
      return result;
    }

    // A non-instantiable utility class
    private Util() {
    }
  }
}
