package com.elnovio.pl.system.util;

import gw.pl.util.StaticInt;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.ObjectUtils;

/**
 *  Helper methods for things equal to something else.
 */
public class EqualityUtil {

  /**
   * Returns true if the objects are equal or both are null.
   */
  public static boolean isEqual( Object object1, Object object2 ) {
    // Two nulls count as equal; a single null never equals a non-null value.
    return (object1 == null && object2 == null) ||
        (object1 != null && object2 != null && object1.equals( object2 ));
  }

  /**
   * Returns <code>true</code> if <code>obj1</code> is null or <code>obj2</code> is null or <code>obj1.equals(obj2)</code> .
   */
  public static boolean nullOrEqual( Object obj1, Object obj2 ) {
    // Deliberately lenient: a null on either side matches anything, so this is true even when only
    // one argument is set.
    return obj1 == null || obj2 == null || obj1.equals( obj2 );
  }

  /**
   * Returns true if both arrays contain the same elements, but not
   * necesssarily in the same order. If the arrays are of the same size but
   * don't have the same set (or number) of elements, this does not have to
   * consistently traverse all elements to detect the discrepancy.
   */
  public static boolean arraysContainSameElements( Object[] array1, Object[] array2 ) {
    // The same reference, including both null, is trivially equal; this also skips all hashing
    // work.
    if ( array1 == array2 ) {
      return true;
    }
    if ( array1 == null || array2 == null || array1.length != array2.length ) {
      return false;
    }
    // Two empty arrays of equal length hold the same (empty) multiset.
    if ( array1.length == 0 ) {
      return true;
    }
    // Single element arrays need no histogram
    if ( array1.length == 1 ) {
      // Null-safe comparison, so two single null elements match.
      return ObjectUtils.equals(array1[0], array2[0]);
    }

    // Create a histogram of array1
    final Map<Object, Integer> histogram = new HashMap<Object, Integer>( array1.length );
    for ( int i = 0; i < array1.length; i++ ) {
      Object object = array1[ i ];
      Integer count = histogram.get(object);

      // Counts occurrences so duplicates must appear equally often in both arrays; for example [a,
      // a, b] against [a, b, b] fails on the second b.
      Integer newCount = count != null ? StaticInt.inc(count) : StaticInt.get(1);
      histogram.put( object, newCount );
    }

    // Process each element in array2. Remove element from histogram as we find elements that
    // exist in both arrays. Stop processing and return false immediately if you encounter an
    // element that only exists in array1 or array2.
    for ( int i = 0; i < array2.length; i++ ) {
      Object object = array2[ i ];
      Integer count = histogram.get(object);
      // An element absent from the histogram, or already used up, means array2 has more copies
      // than array1.
      if ( count == null ) {
        return false;
      } else if (count == 1) {
        // Entries reaching zero are removed so the final emptiness check works and a later repeat
        // returns null above.
        histogram.remove(object);
      } else {
        histogram.put(object, StaticInt.get(count - 1));
      }
    }

    // We know that all the elements in array2 were present in the histogram. So, the only way the
    // histogram could still have elements in it is if array1 contained elements not present in
    // array2.
    return histogram.size() == 0;
  }
}
