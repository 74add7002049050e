package com.elnovio.pl.system.util;

/**
 * Lets a costly sort key be computed once per element instead of once per comparison.
 */
public interface TwoPassComparator<T> {

  /**
   * Marker type; only compare needs to understand what it holds.
   */
  public interface TwoPassComparisonData {}

  /**
   * @param t object to precalculate the two pass comparison
   * @return the comparison data
   */
  TwoPassComparisonData precalculateComparisonData(T t);

  /**
   * @param d1 comparison data 1 as calculated by precalculateComparisonData
   * @param d2 comparison data 2 as calculated by precalculateComparisonData
   * @return a negative integer, zero, or a positive integer as the first argument is
   * less than, equal to, or greater than the second.
   */
  int compare(TwoPassComparisonData d1, TwoPassComparisonData d2);

}
