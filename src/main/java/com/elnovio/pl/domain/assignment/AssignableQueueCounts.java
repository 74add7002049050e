/*
 * Wraps a raw map from queue id to Integer count and answers per-queue, total and emptiness
 * queries from it.
 */
package com.elnovio.pl.domain.assignment;

import gw.pl.assignment.entity.AssignableQueue;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Holds the count of assignables per queue, keyed by queue id.
 */
public class AssignableQueueCounts {
  /**
   * Shared instance over an immutable empty map: isEmpty is true, and every count and the total
   * are 0.
   */
  public static final AssignableQueueCounts EMPTY = new AssignableQueueCounts( Collections.EMPTY_MAP );

  private Map _countsByQueueId;

  public AssignableQueueCounts( Map countsByQueueId ) {
    this._countsByQueueId = countsByQueueId;
  }

  public boolean isEmpty() {
    return _countsByQueueId.isEmpty();
  }

  public int getCountForQueue( AssignableQueue queue ) {
    // A queue with no entry in the map counts as 0.
    Integer count = (Integer) _countsByQueueId.get( queue.getID() );
    return null != count ? count.intValue() : 0;
  }

  public Set getNonEmptyQueueIds() {
    return Collections.unmodifiableSet( _countsByQueueId.keySet() );
  }

  public int getTotalCount() {
      int total = 0;
      // Sums every stored count; a total above Integer.MAX_VALUE wraps around.
      for (Iterator i = _countsByQueueId.values().iterator(); i.hasNext(); ) {
          Integer count = (Integer) i.next();
          total += count.intValue();
      }
      return total;
  }
}
