/*
 * Steps one statistics object through message counts to show when retry and skip are allowed.
 * Unsent messages alone allow neither, inflight messages allow both, and an error then blocks
 * retry but still allows skip.
 */
package gw.api.admin;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class SafeOrderedObjectMessageStatisticsTest {

  @Test
  public void retryNeedsPendingMessagesAndNoHardErrors() {
    SafeOrderedObjectMessageStatistics stats = new SafeOrderedObjectMessageStatistics();
    stats.setSafeOrderedObjectKeyValue(42);
    stats.setUnsent(3);
    assertEquals("42", stats.getId());
    assertFalse(stats.canRetry());
    assertFalse(stats.canSkip());

    stats.setInflight(2);
    assertTrue(stats.canRetry());
    assertTrue(stats.canSkip());

    stats.setError(1);
    assertFalse(stats.canRetry());
    assertTrue(stats.canSkip());
  }
}
