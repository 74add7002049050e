package com.elnovio.pl.system.exim.beaniterator;

import gw.api.database.IQueryBeanResult;
import gw.entity.IEntityType;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

// Beans added to the trailing queue are only handed out once the stack and the
// master iterator have been exhausted.
public class TrailingQueueBeanIterator extends BeanIterator {
  /**
   * FIFO, unlike the stack: queued beans come out in the order they were added.
   */
  private Queue<KeyableBean> _trailingQueue = new LinkedList<KeyableBean>();

  /**
   * Initializes a bean iterator
   * @param type the type context of the iterator
   * @param qp a ready-to-run query processor
   * */
  public TrailingQueueBeanIterator( IEntityType type, IQueryBeanResult qp ) {
    super(type, qp);
  }

  /**
   * Initializes a bean iterator
   * @param type the type context of the iterator
   * @param qp a ready-to-run query processor
   * @param goDeep true if this iterator should unwind nested lists of beans
   * */
  public TrailingQueueBeanIterator( IEntityType type, IQueryBeanResult qp, boolean goDeep ) {
    super(type, qp, goDeep);
  }

  /**
   * Initializes a bean iterator
   * @param type the type context of the iterator
   * @param beanList a list of beans to serve as the root of this iterator
   * @param goDeep true if this iterator should unwind nested lists of beans
   * */
  public TrailingQueueBeanIterator( IEntityType type, List<KeyableBean> beanList, boolean goDeep ) {
    super(type, beanList, goDeep);
  }

  // queue extra work for later
  public void addToQueue( KeyableBean bean ) {
    _trailingQueue.add( bean );
  }

  protected boolean providersHaveMore() {
    // The queue is checked last, so the iterator reports more beans while any of the three sources
    // is non-empty.
    return super.providersHaveMore() || !_trailingQueue.isEmpty();
  }

  protected KeyableBean popCandidateBeanFromProvider() {
    KeyableBean candidateBean = super.popCandidateBeanFromProvider();
    // Only when both the stack and master iterator are empty; a bean pushed to the stack after
    // queuing still goes ahead of the queue.
    if( candidateBean == null && !_trailingQueue.isEmpty()) {
      candidateBean = _trailingQueue.remove();
    }
    return candidateBean;
  }
}
