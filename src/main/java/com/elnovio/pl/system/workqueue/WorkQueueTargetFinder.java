package com.elnovio.pl.system.workqueue;

import java.util.Iterator;

/**
 * Finds iteration targets and decides at runtime which of them should be processed.
 * Only iteration targets for which {@link #shouldProcessItem(Object)} returns {@code true} are included.
 *
 * @param <E> Data element type defined by the targets to the work queue.
 *
 */
public interface WorkQueueTargetFinder<E> {

  /**
   * Returns an iterator over all iteration targets for this work queue. The work queue will filter
   * over this result and call shouldProcessItem(Object) to determine whether an item should be included.
   */
  public Iterator<E> findTargets();

  /**
   * A runtime test on whether a target should be processed by a work queue.
   *
   * @param target A data item from the set of all targets returned by findTargets().
   * @return <code>true</code> if the work queue should include this item in the list of work items.
   */
  public boolean shouldProcessItem(E target);
}
