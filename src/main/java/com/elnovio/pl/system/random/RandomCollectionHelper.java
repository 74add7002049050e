/*
 * Picks uniformly random elements from lists, arrays, char arrays and collections, using the
 * GWRandom it was built with.
 */
package com.elnovio.pl.system.random;

import java.util.Collection;
import java.util.List;

public class RandomCollectionHelper {
  private final GWRandom GW_RANDOM;

  RandomCollectionHelper(GWRandom gwRandom) {
    GW_RANDOM = gwRandom;
  }

  public <E> E nextElementFrom(List<E> list) {
    // An empty list makes nextInt(0) throw IllegalArgumentException, and the same holds for the
    // array overloads.
    return list.get(GW_RANDOM.nextInt(list.size()));
  }

  public <E> E nextElementFrom(E[] array) {
    return array[GW_RANDOM.nextInt(array.length)];
  }

  public char nextCharFrom(char[] charArray) {
    return charArray[GW_RANDOM.nextInt(charArray.length)];
  }

  public <E> E nextElementFrom(Collection<E> coll) {
    // The collection is copied to an array, so the pick follows its iteration order.
    return (E) nextElementFrom(coll.toArray());
  }
}
