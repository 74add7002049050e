package com.elnovio.commons.collections;

import com.google.common.base.Function;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.util.Map;
import java.util.Set;

/**
 * Map helpers that build their results right away rather than returning views.
 */
public class GreedyMaps {

  /**
   * Transforms the values in a map from one type to another using the given transform function,
   * immediately creating a new map from the given one (the new map's values are *not* backed by the
   * input map)
   *
   * @param m The map whose values are transformed
   * @param f The transform function
   * @param <X> The key type
   * @param <Y> The input (from) value type
   * @param <Z> The output (target) value type
   * @return A new map from keys in m to output values
   */
  public static <X,Y,Z> Map<X,Z> transformValues( Map<X,Y> m, Function<Y,Z> f ) {
    // f runs once per entry, during this call.
    Map<X, Z> result = Maps.newHashMap();
    for (java.util.Map.Entry<X, Y> e : m.entrySet()) {
      result.put( e.getKey(), f.apply( e.getValue() ) );
    }
    return result;
  }

  /**
   * Merges any number of sets of items from N maps each of which maps a key of K to a set of
   * values into a new map with the same keys of type K but with the union of values the key maps to
   * from the union of all input maps.
   *
   * For example Map< 1, [1] > U Map< 1, [2] > => Map< 1, [1,2] >
   *
   * @param froms The maps containing set of values
   * @param <K> The key type
   * @param <V> The set value type
   * @return A map of type K -> Set(V) that merges the values of each of the input maps
   */
  @SafeVarargs
  public static <K,V> Map<K,Set<V>> mergedMappedSets( Map<K,Set<V>> ... froms ) {
    Map<K,Set<V>> result = Maps.newHashMap();
    for (Map<K, Set<V>> from : froms) {
      for (Map.Entry<K, Set<V>> entry : from.entrySet()) {
        // The first set seen for a key is stored as given. Later sets are combined with
        // Sets.union, which returns an unmodifiable view backed by both sets, so merged values
        // follow later changes to the input sets.
        final Set<V> merged = result.containsKey(entry.getKey())
          ? Sets.union(result.get( entry.getKey()), entry.getValue() )
          : entry.getValue()
          ;
        result.put(entry.getKey(), merged);
      }
    }
    return result;
  }
}
