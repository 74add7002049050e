package com.elnovio.pl.system.random;

import com.elnovio.pl.system.logging.PLLoggerCategory;

/**
 * All random generation should use this source.
 *
 */
public final class GlobalRandomSource {
  public static final GWRandom GW_RANDOM;

  /**
   * Prefer static calls in most cases.
   *
   * @return A newly allocated {@link GWRandom} generator seeded from the global source.
   */
  public static GWRandom nextGWRandom() {
    // Each generator is seeded from the shared source, so a run can be replayed from the logged
    // initial seed.
    return new GWRandom(GW_RANDOM.nextLong());
  }

  /**
   * Prefer static calls in most cases.
   *
   * @return A newly allocated {@link GWRandom} generator using the given seed.
   */
  public static GWRandom newGWRandom(final long seed) {
    return new GWRandom(seed);
  }

  private static final long INITIAL_SEED;
  static {
    //No way to reset.
    INITIAL_SEED = System.currentTimeMillis();
    // The seed is logged because it is the only way to reproduce a run.
    PLLoggerCategory.DATAGEN.info("GlobalRandomSource#INITIAL_SEED = " + INITIAL_SEED);
    GW_RANDOM = new GWRandom(INITIAL_SEED);
  }

  private GlobalRandomSource() {
  }
}
