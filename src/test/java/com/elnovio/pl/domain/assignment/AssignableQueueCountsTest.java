/*
 * Builds AssignableQueueCounts from a map of two queue ids with counts 3 and 4. It must not be
 * empty, must total 3 + 4 = 7 and must report both queues as non-empty. The shared EMPTY instance
 * is empty with a total of 0.
 */
package com.elnovio.pl.domain.assignment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class AssignableQueueCountsTest {
  @Test
  public void totalsTheCountsOfAllQueues() {
    Map<Object, Integer> counts = new HashMap<Object, Integer>();
    counts.put("queue1", 3);
    counts.put("queue2", 4);
    AssignableQueueCounts queueCounts = new AssignableQueueCounts(counts);
    assertFalse(queueCounts.isEmpty());
    assertEquals(7, queueCounts.getTotalCount());
    assertEquals(2, queueCounts.getNonEmptyQueueIds().size());
    assertTrue(AssignableQueueCounts.EMPTY.isEmpty());
    assertEquals(0, AssignableQueueCounts.EMPTY.getTotalCount());
  }
}
