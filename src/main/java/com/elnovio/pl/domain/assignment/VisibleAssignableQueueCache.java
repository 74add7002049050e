package com.elnovio.pl.domain.assignment;

import com.elnovio.pl.system.dependency.Startable;

import gw.api.tools.CacheByUserStatistics;
import gw.pl.persistence.core.Key;

import java.util.Set;

/**
 * Caches, per user, the IDs of the assignable queues visible to that user.
 */
public interface VisibleAssignableQueueCache extends Startable
{

  /**
   * Returns the IDs of assignable queues visible to the given user.
   */
  public Set<Key> getVisibleQueueIdsForUser(Key userId);

  /**
   * Returns the IDs of parent queues of those visible to the given user.
   */
  public Set<Key> getVisibleParentQueueIdsForUser(Key userId);

  /**
   * Returns per-user cache statistics.
   */
  public CacheByUserStatistics getStatistics();

}
