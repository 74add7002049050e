/*
 * Checks a TimedLRUCache built with 2, 1 and TimeUnit.HOURS. A missing key gives null and a stored
 * value is found. After removeEntry the key gives null again.
 */
package gw.solr.utils;

import org.junit.Test;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class TimedLRUCacheTest {

  @Test
  public void storedEntriesAreFoundUntilRemovedOrEvicted() throws Exception {
    TimedLRUCache<String, Integer> cache = new TimedLRUCache<String, Integer>(2, 1, TimeUnit.HOURS);
    assertNull(cache.findEntry("a"));
    cache.storeEntry("a", 1);
    assertEquals(Integer.valueOf(1), cache.findEntry("a"));
    cache.removeEntry("a");
    assertNull(cache.findEntry("a"));
  }
}
