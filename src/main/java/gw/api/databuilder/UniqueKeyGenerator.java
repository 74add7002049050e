package gw.api.databuilder;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Gives out keys unique within this server run, for names of generated data.
 */
public final class UniqueKeyGenerator {
  private static final UniqueKeyGenerator INSTANCE = new UniqueKeyGenerator();

  /**
   * Starts at the server start time in milliseconds. A later run starts above this run's keys only
   * if this run gave out fewer keys than milliseconds passed between the two starts.
   */
  private final AtomicLong _next = new AtomicLong(System.currentTimeMillis());

  private UniqueKeyGenerator() {
  }

  public static UniqueKeyGenerator get() {
    return INSTANCE;
  }

  public long nextKey() {
    // The atomic increment gives each thread its own key; the first key is the start time plus 1.
    return _next.incrementAndGet();
  }
}
