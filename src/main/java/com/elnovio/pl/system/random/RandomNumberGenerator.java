/*
 * Draws random ints and longs between min and max, both ends inclusive, from the owning GWRandom.
 */
package com.elnovio.pl.system.random;

import org.apache.commons.math.random.RandomData;
import org.apache.commons.math.random.RandomDataImpl;

public class RandomNumberGenerator {

  private final GWRandom GW_RANDOM;
  private final RandomData RANDOM_DATA;

  RandomNumberGenerator(GWRandom gwRandom) {
    GW_RANDOM = gwRandom;
    RANDOM_DATA = new RandomDataImpl(gwRandom);
  }

  public int nextInt(int min, int max) {
    if (max < min) {
      throw new IllegalArgumentException("'max' must be greater than or equal to 'min'");
    }

    // Example: min 3, max 5 gives nextInt(3), so the result is 3, 4 or 5. If max - min + 1 exceeds
    // int range, nextInt gets a non-positive bound and throws.
    return min + GW_RANDOM.nextInt(max - min + 1);
  }

  public long nextLong(long min, long max) {
    if (max < min) {
      throw new IllegalArgumentException("'max' must be greater than or equal to 'min', but received values of min = " +
          min + " and max = " + max);
    }
    // RandomData.nextLong rejects an empty range, so an equal pair is answered directly
    if (max == min) {
      return min;
    }
    // Commons-Math nextLong includes both bounds, matching nextInt above.
    return RANDOM_DATA.nextLong(min,max);
  }

}
